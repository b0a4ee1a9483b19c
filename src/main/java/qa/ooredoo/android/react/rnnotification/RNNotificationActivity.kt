/*
 * Shows the React Native "Notification" component in a ReactFragment inside this activity's layout
 * and closes the activity when a ReactBackNavigationEvent arrives. That event is taken as sticky
 * on the main thread, so one posted earlier can still be delivered once this activity subscribes.
 * A hardware back press runs the base handling, logs and then finishes the activity, while a back
 * press that React Native hands back here only logs.
 */
package qa.ooredoo.android.react.rnnotification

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

class RNNotificationActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rn_notification)
        // The name must match a component registered on the JavaScript side.
        val reactFragment = ReactFragment.Builder().setComponentName("Notification").build()
        supportFragmentManager.beginTransaction()
            .add(R.id.content_frame_rn_notification, reactFragment).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return "radio"
    }

    /**
     * React Native calls this when JavaScript does not consume a back press, and it only logs
     * here, so the activity stays open.
     */
    override fun invokeDefaultOnBackPressed() {
        Log.e("ReactBackNavigationEvent invokeDefaultOnBackPressed==", "=================");
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.e("ReactBackNavigationEvent onBackPressed==", "=================");
        finish()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(reactBackNavigationEvent: ReactBackNavigationEvent?) {
        Log.e("ReactBackNavigationEvent CALLED==", "11=================");
        // A null event is ignored and leaves the activity open.
        if (reactBackNavigationEvent == null) return
        finish()
        // Removing the sticky event after finishing stops it from closing the next subscriber that
        // registers for it.
        EventBus.getDefault().removeStickyEvent(reactBackNavigationEvent);
    }


}
