/*
 * Hosts the deletion terms step. It reads the "answer" and "explanation" extras from the launching
 * intent and hands them, possibly null, to AccountDeleteTermsFragment, which it places in the
 * layout's container.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class AccountDeleteTermsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_delete_terms)

        val answer = intent.getStringExtra("answer")
        val comment = intent.getStringExtra("explanation")

        // replace swaps out any fragment already in the container, so recreating the activity does
        // not stack a second copy; commitAllowingStateLoss lets the commit go through even after
        // state was saved.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_account_delete_terms, AccountDeleteTermsFragment.newInstance(answer, comment), "AccountDeleteTermsFragment")
                .commitAllowingStateLoss()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

}
