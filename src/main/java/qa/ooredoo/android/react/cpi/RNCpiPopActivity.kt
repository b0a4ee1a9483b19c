/*
 * Shows the React Native component "UpdateContacts" inside a ReactFragment, with an empty
 * launch-options bundle. A back press first goes through the superclass, and then the activity
 * finishes unless ReactToNative.isOnGoodies is set. A sticky ReactBackNavigationEvent delivered on
 * the main thread also finishes the activity.
 */
package qa.ooredoo.android.react.cpi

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

class RNCpiPopActivity : BaseActivity(), DefaultHardwareBackBtnHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added to content_frame_gifter_ooredoo_events, so this layout must
        // contain a container with that id.
        setContentView(R.layout.gifter_ooredoo_events_activity)

        val bundle = Bundle()
        val reactFragment = ReactFragment.Builder()
            .setComponentName("UpdateContacts")
            .setLaunchOptions(bundle)
            .build()

        supportFragmentManager.beginTransaction()
            .add(R.id.content_frame_gifter_ooredoo_events, reactFragment)
            .commit()
    }

    override fun getGoogleAnalyticsScreenName() = "RNCpiPopACtivity"

    /**
     * React Native calls this when the JavaScript side does not consume a back press; here it only
     * logs, so nothing is closed on this path.
     */
    override fun invokeDefaultOnBackPressed() {
        Log.e("ReactBackNavigationEvent invokeDefaultOnBackPressed==", "=================")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.e("ReactBackNavigationEvent onBackPressed==", "=================")
        // While isOnGoodies is true, the activity is kept open after the superclass handling.
        if (!ReactToNative.isOnGoodies) {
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
        // finish() only schedules teardown and returns, so the sticky event removal below still
        // runs.
        finish()

        // Sticky events have to be removed, else,
        // on each subscription (e.g. fragment on resume) will be called
        EventBus.getDefault().removeStickyEvent(event)
    }
}
