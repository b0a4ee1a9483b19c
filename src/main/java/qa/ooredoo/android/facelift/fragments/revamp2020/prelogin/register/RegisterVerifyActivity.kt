/*
 * Hosts the PIN-verification step of registration. It reads an MSISDN and an ID number from the
 * launching intent, builds RegisterVerifyPinFragment from them and shows it in
 * content_register_verifyPin under a tag equal to its simple class name.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.register

import android.os.Bundle

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseActivity

class RegisterVerifyActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_verify_pin)
        Utils.setStatusBarColor(window, Utils.getColor(R.color.OoredooRed))

        // Both extras are required: a missing "extraMsisdn" or "extraIdNumber" makes !! throw a
        // NullPointerException inside onCreate.
        val fragment = RegisterVerifyPinFragment.newInstance(intent.getStringExtra("extraMsisdn")!!, intent.getStringExtra("extraIdNumber")!!)
        supportFragmentManager.beginTransaction().replace(R.id.content_register_verifyPin, fragment,
            RegisterVerifyPinFragment::class.simpleName).commit()
    }

}
