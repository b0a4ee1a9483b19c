/*
 * Hosts NojoomNumberSelectionFragment, passing the "webURL" and "eventId" intent extras through
 * its newInstance; missing extras arrive there as null.
 */
package qa.ooredoo.android.facelift.ooredooevents

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class NojoomNumberSelectionActivity : BaseActivity() {
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nojoom_number_selection_activity)
        // Tags the fragment so it can be looked up by that name. commitAllowingStateLoss lets the
        // commit go through even after state has been saved, at the risk of the change being lost
        // on restore.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_nojoom_number_selection,
                NojoomNumberSelectionFragment.newInstance(
                    intent.getStringExtra("webURL"),
                    intent.getStringExtra("eventId")
                ),
                "NojoomNumberSelectionFragment"
            ).commitAllowingStateLoss()
    }
}
