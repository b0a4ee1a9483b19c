/*
 * Shows the React Native "Travel" component in a ReactFragment and closes the activity when a
 * sticky ReactBackNavigationEvent arrives on the main thread. A hardware back press runs the base
 * handling and then finishes the activity only while ReactToNative.isOnTravel is false. A back
 * press that React Native hands back through invokeDefaultOnBackPressed does nothing.
 */
package qa.ooredoo.android.react.travel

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

class TravelActivity : BaseActivity(), DefaultHardwareBackBtnHandler {
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rn_travel_activity)
        val reactFragment = ReactFragment.Builder().setComponentName("Travel").build()
        supportFragmentManager.beginTransaction()
            .add(R.id.content_rn_travel, reactFragment).commit()

    }

    /**
     * Left empty, so a back press that JavaScript does not consume has no native effect.
     */
    override fun invokeDefaultOnBackPressed() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.e("TravelActivity", "called")
        // The flag is read at the moment back is pressed, and while it is true the activity stays
        // open after the base handling.
        if (!ReactToNative.isOnTravel) {
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(reactBackNavigationEvent: ReactBackNavigationEvent?) {
        Log.e("ReactBackNavigationEvent CALLED==", "=================")
        if (reactBackNavigationEvent == null) return
        finish()
        // Clearing the sticky event keeps it from finishing the next activity that subscribes.
        EventBus.getDefault().removeStickyEvent(reactBackNavigationEvent)
    }

}
