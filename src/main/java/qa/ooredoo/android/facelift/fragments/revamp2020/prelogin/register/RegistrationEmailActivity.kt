/*
 * Hosts the email step of registration. It sets the layout and a red status bar, then reads the
 * service number and ID number extras sent by the PIN fragment. It places an email fragment built
 * from those values into content_register_email.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class RegistrationEmailActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_email)
        Utils.setStatusBarColor(
            this@RegistrationEmailActivity.window, Utils.getColor(
                R.color.OoredooRed
            )
        )
        val transaction = supportFragmentManager.beginTransaction()

        // Either value is null if the extra is absent; it is passed on unchecked.
        val serviceNumber = intent.getStringExtra("extraMsisdn")
        val idNumber = intent.getStringExtra("extraIdNumber")

        transaction.replace(
            R.id.content_register_email,
            RegistrationEmailAdressFragment.newInstance(serviceNumber, idNumber),
            RegistrationEmailAdressFragment::class.simpleName
        ).commit()

    }

    /**
     * Returns null, so no screen name is given.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
