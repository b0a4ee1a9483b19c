/*
 * Hosts the code-entry step: it reads the number and flag that OtpLoginFragment put in the intent
 * and places a VerifyOtpPinFragment built from them in its container. Its result flows back to
 * OtpLoginFragment.onActivityResult.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.logins

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class VerifyOtpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp)

        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))

        supportFragmentManager.beginTransaction().replace(
            R.id.content_login_verify_otp,
            VerifyOtpPinFragment.newInstance(
                intent.getStringExtra("msisdn")!!,
                intent.getBooleanExtra("isExtraLogin", false)
            ),
            VerifyOtpPinFragment::class.simpleName
        ).commit()

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

}
