/*
 * Hosts the email entry step for a streaming offer: it reads the service, number, offer and
 * service type from the launching intent and places an EmailAddressStreamingFragment built from
 * them in the content container.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

class EmailAddressStreamingActivty : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_address_offers)
        // Extras are cast to non-null types, so a missing service, number or offer extra throws
        // here.
        val mServiceNumber = intent.getSerializableExtra("mServiceNumber") as Service
        val mynumber = intent.getSerializableExtra("mynumber") as MyNumber
        val sdfOffer =
            intent.getSerializableExtra("sdfOffer") as OoredooOneChannelModel
        val serviceType = intent.getStringExtra("serviceType")
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content_email_address,
                EmailAddressStreamingFragment.newInstance(
                    mServiceNumber,
                    mynumber,
                    sdfOffer,
                    serviceType
                ),
                "EmailAddressFragment"
            )
            .commit()
    }

    /**
     * Returning null reports no analytics screen name.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
