/*
 * Hosts AccountDeleteQuestionnaireFragment in R.id.content_account_delete, replacing whatever is
 * there under a fixed tag, and reports no analytics screen name.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class AccountDeleteQuestionnaireActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first so the container id exists when the transaction commits.
        setContentView(R.layout.account_delete_questionnaire)

        supportFragmentManager.beginTransaction().replace(
            R.id.content_account_delete, AccountDeleteQuestionnaireFragment.newInstance(),
            "AccountDeleteQuestionnaireFragment"
        ).commit()
    }
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
