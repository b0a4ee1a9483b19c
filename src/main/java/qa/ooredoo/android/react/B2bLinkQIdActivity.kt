package qa.ooredoo.android.react

import android.os.Bundle
import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.R
import qa.ooredoo.android.databinding.ActivityB2bLinkQidBinding
import qa.ooredoo.android.events.ReactBackNavigationEvent
import qa.ooredoo.android.facelift.activities.BaseActivity

/**
 * Hosts the React Native screen where a B2B user links a QID, opened from the B2B QID dialog of the
 * home screen, in content_b2b_screen. It closes on a back press that React Native does not handle
 * (ReactToNative.isOnB2bProfile false), or when a ReactBackNavigationEvent arrives.
 */
class B2bLinkQIdActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityB2bLinkQidBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val reactFragment = ReactFragment.Builder().setComponentName("B2bLinkQId").build()
        supportFragmentManager.beginTransaction()
            .add(R.id.content_b2b_screen, reactFragment).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String = "B2bLinkQId"

    override fun invokeDefaultOnBackPressed() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (!ReactToNative.isOnB2bProfile) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ReactBackNavigationEvent?) {
        if (event == null) return
        finish()
        // Sticky events have to be removed, else the next subscriber is closed too.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
