/*
 * Hosts the password step of registration: it reads the service number, ID number and email extras
 * sent by the email fragment and places a RegistrationPasswordFragment built from them into the
 * content container.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class RegistrationPasswordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_password)
        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // These literal keys must match the ones the email fragment writes; any missing extra
        // arrives as null.
        val msisdn = intent.getStringExtra("extraMsisdn")
        val idNumber = intent.getStringExtra("extraIdNumber")
        val email = intent.getStringExtra("extraEmail")
        fragmentTransaction.replace(R.id.content_register_password,
            RegistrationPasswordFragment.newInstance(msisdn, idNumber, email),
            RegistrationPasswordFragment::class.simpleName).commit()
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
