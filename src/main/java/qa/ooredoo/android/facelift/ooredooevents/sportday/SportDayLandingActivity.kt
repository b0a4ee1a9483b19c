/*
 * Shows the sport day landing screen: it inflates the layout and places a new
 * SportDayLandingFragment, tagged with its class name, in the content frame.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class SportDayLandingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_day_landing_activity)

        // commitAllowingStateLoss does not throw if state was already saved.
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame_sport_landing, SportDayLandingFragment.newInstance(), SportDayLandingFragment::class.java.name)
                .commitAllowingStateLoss()
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }
}
