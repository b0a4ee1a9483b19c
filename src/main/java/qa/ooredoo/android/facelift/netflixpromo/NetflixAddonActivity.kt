/*
 * Hosts NetflixAddOnsNumberFragment in its container and hands it the promo number that newIntent
 * places in the launching intent under a private key.
 */
package qa.ooredoo.android.facelift.netflixpromo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoMsisdn

class NetflixAddonActivity : BaseActivity() {

    override fun getGoogleAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.netflix_addon_activity)

        // The non-null cast throws if the extra is missing or null, so callers must pass a value
        // to newIntent even though its parameter is nullable.
        val promoMsisdns = intent.getSerializableExtra(EXTRA_NETFLIX_RESPONSE) as NetflixPromoMsisdn

        // Each onCreate, including after recreation, replaces whatever fragment is in the
        // container with a new one tagged by class name. commitAllowingStateLoss lets the commit
        // go ahead even if state was already saved.
        supportFragmentManager.beginTransaction()
                .replace(
                        R.id.contentNetflixAddons,
                        NetflixAddOnsNumberFragment.newInstance(promoMsisdns),
                        NetflixAddOnsNumberFragment::class.java.name
                )
                .commitAllowingStateLoss()

    }

    companion object {
        private const val EXTRA_NETFLIX_RESPONSE = "extraNetflixResponse"

        fun newIntent(context: Context?, promoMsisdn: NetflixPromoMsisdn?): Intent {
            val intent = Intent(context, NetflixAddonActivity::class.java)
            intent.putExtra(EXTRA_NETFLIX_RESPONSE, promoMsisdn)
            return intent
        }
    }
}
