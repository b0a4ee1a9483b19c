/*
 * Hosts AccountDeleteSuccessFragment in R.id.content_account_delete_success and hands it the alert
 * text from the "alertmsg" extra. The activity reports no analytics screen name.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class AccountDeleteSuccessActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_delete_success)

        // getStringExtra returns null when the extra is absent, and that null goes to newInstance
        // unchanged.
        val alertMsg = intent.getStringExtra("alertmsg")

        supportFragmentManager.beginTransaction().replace(
            R.id.content_account_delete_success, AccountDeleteSuccessFragment.newInstance(alertMsg),
            "AccountDeleteSuccessFragment"
        ).commit()
    }
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
