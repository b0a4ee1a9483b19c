/*
 * Shows a PIN-verification screen by reading the launching intent's extras and placing one of two
 * fragments into the layout's content container. The "isAddon" flag picks the branch. When true,
 * NetflixAddonVerifyPinFragment is built from number, type, request code, tariff, product and
 * renewal flags. When false, OfferVerifyPinFragment is built from a MyNumber, an SdfOffer and an
 * optional offer item.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix

import android.os.Bundle
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

class OfferPinActivity : BaseActivity() {

    private var tariff: Tariff? = null
    private var product: Product? = null
    private var isAutoRenewedClicked = false
    private var isFromAutoRenewed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.netflix_verify_pin_activity)

        // A missing "isAddon" extra defaults to false, which selects the non-addon branch.
        val addon = intent.getBooleanExtra("isAddon", false)
        // With this cast, a missing extra gives null, but an extra of another type throws; the
        // product read below uses as? and gets null instead.
        tariff = intent.getSerializableExtra("tariff") as Tariff?

        product = intent.getSerializableExtra("product") as? Product
        // Both renewal flags default to false when absent and are passed only to the addon
        // fragment.
        isAutoRenewedClicked = intent.getBooleanExtra("isAutoRenewedClicked", false)
        isFromAutoRenewed = intent.getBooleanExtra("isFromAutoRenewed", false)

        if (addon) {
            // replace removes any fragment already in the container, so a recreated activity still
            // shows one. commitAllowingStateLoss runs even after state was saved.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_verify_netflix_pin,
                    NetflixAddonVerifyPinFragment.newInstance(
                        intent.getStringExtra("number"),
                        intent.getStringExtra("type"),
                        intent.getStringExtra("operationName"),
                        intent.getIntExtra("requestCode", -1),
                        intent.getStringExtra("message"),
                        tariff,
                        product,
                        isAutoRenewedClicked,
                        isFromAutoRenewed,
                        intent.getStringExtra("index"),
                        intent.getStringExtra("userType")
                    ),
                    "NetflixAddonVerifyPinFragment"
                )
                .commitAllowingStateLoss()
        } else {
            // These casts are non-nullable, so a missing "mynumber" or "sdfOffer" extra throws;
            // callers of this branch must supply both.
            val mYNumber =
                intent.getSerializableExtra("mynumber") as MyNumber
            val serviceType = intent.getStringExtra("serviceType")
            val sdfOffer = intent.getSerializableExtra("sdfOffer") as SdfOffer
            // The offer item is optional: as? yields null when it is absent or of another type.
            val offerItem = intent.getSerializableExtra("OFFER") as? OfferRevampItem
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.content_verify_netflix_pin,
                    OfferVerifyPinFragment.newInstance(
                        mYNumber,
                        sdfOffer,
                        intent.getStringExtra("operationName"),
                        serviceType,
                        intent.getStringExtra("message"),
                        offerItem
                    ),
                    "OfferVerifyPinFragment"
                )
                .commitAllowingStateLoss()
        }

    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
