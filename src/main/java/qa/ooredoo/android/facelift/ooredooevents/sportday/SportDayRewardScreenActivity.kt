/*
 * Hosts the reward claim fragment, which does the claiming and returns the result that closes the
 * scanner flow. The analytics screen name is empty.
 */
package qa.ooredoo.android.facelift.ooredooevents.sportday

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class SportDayRewardScreenActivity :BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sport_day_reward_success_activity)
        if(intent!=null)
            // Adds the fragment only when an intent is present. It replaces any restored instance
            // on recreation, and commitAllowingStateLoss does not throw after state is saved.
            supportFragmentManager.beginTransaction().replace(R.id.content_frame_sport_day, SportDayRewardScreenFragment.newInstance(),"SportDayRewardScreenActivity").commitAllowingStateLoss()

    }

    override fun getGoogleAnalyticsScreenName(): String {
        return ""
    }


}
