/*
 * Hosts VerifyEmailFragment. On creation it sets the verify-email layout and replaces its
 * container with a fragment built from the "emailAddress" extra, tagged with the fragment's simple
 * class name.
 */
package qa.ooredoo.android.facelift.fragments.cpi

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity

class VerifyEmailActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cpi_verify_email)
        val email = intent.getStringExtra("emailAddress")
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.content_cpi_verify_email, VerifyEmailFragment.newInstance(email), VerifyEmailFragment::class.simpleName)
            .commit()
    }

}
