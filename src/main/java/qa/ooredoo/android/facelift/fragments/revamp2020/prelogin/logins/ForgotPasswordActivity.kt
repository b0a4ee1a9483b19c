/*
 * Hosts the forgot-password flow by setting the status bar color and placing a
 * ForgotPasswordFragment, tagged with its class name, into the content container.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class ForgotPasswordActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password_revamp)

        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))
        supportFragmentManager.beginTransaction().replace(R.id.content_forgot_password, ForgotPasswordFragment(), ForgotPasswordFragment::class.simpleName).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        // No screen name is reported from this activity itself.
        return null
    }
}
