/*
 * Hosts the email PIN verification step for a streaming offer: it unpacks the service, the number,
 * the offer and three strings from the intent and passes them to
 * VerifyEmailPinStreamingFragment.newInstance, which it places in its content container. It uses
 * the same fragment tag as the success activity.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service

class VerifyEmailPinStreamingActivty : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_email_verify_pin_offers)

        // These three casts are to non-null types, so if the "mServiceNumber", "mynumber" or
        // "sdfOffer" extra is missing, the cast throws and onCreate fails.
        var mServiceNumber= intent.getSerializableExtra("mServiceNumber") as Service
        var mydata=intent.getSerializableExtra("mynumber") as MyNumber
        var mOffer=intent.getSerializableExtra("sdfOffer") as OoredooOneChannelModel
        // The string extras stay nullable, and a missing one reaches the fragment as null.
        var email=intent.getStringExtra("email")
        var maxvalidity=intent.getStringExtra("maxvalidity")
        var serviceType = intent.getStringExtra("serviceType")

        // Like the success activity, this replaces the container on each onCreate, including after
        // recreation.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.content_verify_email_pin, VerifyEmailPinStreamingFragment.newInstance(
                        mServiceNumber,
                        mydata,
                        mOffer,
                        email,
                        maxvalidity,
                        serviceType
                )
                , "VerifyEmailPinFragment"
                ).commit()
    }
}
