/*
 * Shows the React Native "Directory" component in a ReactFragment placed in content_rn_travel. The
 * activity closes itself in two cases: on back press when ReactToNative reports it is not at the
 * root directory, or when a sticky ReactBackNavigationEvent is delivered.
 */
package qa.ooredoo.android.react.rndirectory

import android.os.Bundle
import android.util.Log

import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.android.R
import qa.ooredoo.android.events.ReactBackNavigationEvent
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.react.ReactToNative

class RnDirectoryActivity : BaseActivity, DefaultHardwareBackBtnHandler {
    constructor() {}

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    /**
     * Empty, so a request from React Native to fall back to default back handling does nothing
     * here.
     */
    override fun invokeDefaultOnBackPressed() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rn_travel_activity)
        val mReactFragment = ReactFragment.Builder()
            .setComponentName("Directory").build()
        supportFragmentManager.beginTransaction().add(
            R.id.content_rn_travel,
            mReactFragment
        ).commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so when the flag is false the activity finishes
        // even if that handling kept it open.
        if (!ReactToNative.isOnRootDirectory) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReactBackNavigationEvent?) {
        Log.e("ReactBackNavigationEvent CALLED==", "=================")
        if (event == null) {
            return
        }
        finish()
        // Removing the sticky event after finishing stops the same event from being delivered
        // again to subscribers that register later.
        EventBus.getDefault().removeStickyEvent(event)
    }
}
