/*
 * Hosts an EmailAddressFragment. It reads the number, the optional offer and the service type from
 * the launching intent, builds the fragment with them, and places it in the content container,
 * tagged with the fragment's class simple name.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class EmailAddressActivty : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? {
        return null;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_address_offers)

        // The mynumber extra must be present as a MyNumber or this cast throws; a missing or
        // mistyped sdfOffer only becomes null.
        val myNumber: MyNumber = intent.getSerializableExtra("mynumber") as MyNumber
        val sdfOffer: SdfOffer? = intent.getSerializableExtra("sdfOffer") as? SdfOffer

        val ServiceType: String? = intent.getStringExtra("serviceType")

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_email_address,
                EmailAddressFragment.newInstance(myNumber, sdfOffer, ServiceType),
                EmailAddressFragment::class.java.simpleName
            ).commit()

    }


}
