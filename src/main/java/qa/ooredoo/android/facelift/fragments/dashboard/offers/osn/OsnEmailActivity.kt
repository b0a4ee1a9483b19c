/*
 * Hosts the OSN email step: it reads offer data from the launching intent and shows an
 * OsnEmailFragment built from that data in the layout's content container.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.osn

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class OsnEmailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.osn_email_activity)

        // as? turns a missing or differently typed extra into null instead of throwing, so the
        // fragment can receive null offers.
        val sdfOffer = intent.getSerializableExtra("sdfOffer") as? SdfOffer
        val offer = intent.getSerializableExtra("offer") as? OfferRevampItem

        // A missing title extra is passed on as an empty string.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_osn_email_address,
                OsnEmailFragment.newInstance(sdfOffer,intent.getStringExtra("title")?:"",offer),
                "OsnEmailFragment"
            )
            .commitAllowingStateLoss()

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
