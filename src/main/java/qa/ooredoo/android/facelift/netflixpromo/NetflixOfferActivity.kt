/*
 * Hosts NetflixOfferNumberFragment in its container and hands it two values from the launching
 * intent: the promo number and an SdfOffer. newIntent stores both under private keys, and onCreate
 * reads them back with the same keys.
 */
package qa.ooredoo.android.facelift.netflixpromo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoMsisdn
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class NetflixOfferActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.netflix_offer_activity)

        // Both extras are cast to non-null types, so a missing or null value for either throws
        // before any fragment is added, even though newIntent accepts nulls.
        val promoMsisdns = intent.getSerializableExtra(EXTRA_NETFLIX_RESPONSE) as NetflixPromoMsisdn
        val offerData = intent.getSerializableExtra(EXTRA_OFFERS_DATA) as SdfOffer

        // The container is refilled on every onCreate, and commitAllowingStateLoss tolerates a
        // commit made after state has been saved.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.contentNetflixOffers,
                        NetflixOfferNumberFragment.newInstance(promoMsisdns, offerData),
                        NetflixOfferNumberFragment::class.java.name
                )
                .commitAllowingStateLoss()

    }

    companion object {
        private const val EXTRA_NETFLIX_RESPONSE = "extraNetflixResponse"
        private const val EXTRA_OFFERS_DATA = "extraOffersData"

        /**
         * The keys used here must match the ones onCreate reads, or the casts there fail.
         */
        fun newIntent(context: Context?, promoMsisdn: NetflixPromoMsisdn?, sdfOffer: SdfOffer?): Intent {
            val intent = Intent(context, NetflixOfferActivity::class.java)
            intent.putExtra(EXTRA_NETFLIX_RESPONSE, promoMsisdn)
            intent.putExtra(EXTRA_OFFERS_DATA, sdfOffer)
            return intent
        }
    }
}
