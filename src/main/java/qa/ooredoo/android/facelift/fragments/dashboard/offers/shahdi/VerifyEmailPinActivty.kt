/*
 * Hosts a VerifyEmailPinFragment. It reads the number, the optional offer, the email, the maximum
 * validity and the service type from the launching intent. It then places the fragment in the
 * content container, tagged with the fragment's class simple name.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class VerifyEmailPinActivty : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? {
        return null;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verify_pin_offers)

        // mynumber must be present as a MyNumber or this cast throws. The offer and string extras
        // may be absent and are passed on as null.
        val myNumber: MyNumber = intent.getSerializableExtra("mynumber") as MyNumber
        val sdfOffer: SdfOffer? = intent.getSerializableExtra("sdfOffer") as? SdfOffer
        val email: String? = intent.getStringExtra("email")
        val maxvalidity: String? = intent.getStringExtra("maxvalidity")

        val ServiceType: String? = intent.getStringExtra("serviceType")


        // Begin the transaction
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_verify_email_pin,
                VerifyEmailPinFragment.newInstance(
                    myNumber,
                    sdfOffer,
                    email,
                    maxvalidity,
                    ServiceType
                ),
                VerifyEmailPinFragment::class.java.simpleName
            ).commit()
    }


}
