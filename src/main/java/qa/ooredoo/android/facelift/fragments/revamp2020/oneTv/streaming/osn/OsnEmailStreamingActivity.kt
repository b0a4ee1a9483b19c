/*
 * Shows the email-entry fragment inside the osn_email_activity layout, placed under the tag
 * "OsnEmailFragment".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class OsnEmailStreamingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.osn_email_activity)

        // commitAllowingStateLoss lets the transaction run even after the activity state has been
        // saved, at the cost of the change possibly being lost on restore.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_osn_email_address, OsnEmailStreamingFragment.newInstance(),
                        "OsnEmailFragment")
                .commitAllowingStateLoss()
    }

    override fun getGoogleAnalyticsScreenName() = null

}
