/*
 * Hosts the offers screen: it picks a theme from the launching intent, inflates the layout, then
 * fills the R.id.offers_fragment container with an OffersHomeFragment. Two paths can fill it: the
 * observer on the view model's offersLiveData, which turns Loading, Success and Error into a
 * progress indicator, a fragment swap or a failure message, and, on first creation only, offer
 * data passed in the intent extras. Both paths hand the fragment its data under the "offers"
 * argument. The view model is public so that a dialog shown over this activity can ask it to
 * reload offers.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.os.Bundle
import androidx.activity.viewModels
import java.io.Serializable
import qa.ooredoo.android.R
import qa.ooredoo.android.facelift.activities.BaseActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.view_models.OffersViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

class OffersRevampActivity  : BaseActivity() {

    /**
     * Public and scoped to the activity, so OffersRevampSuccessDialogFragment reads this same
     * instance and its getOffers results reach the observer below.
     */
    val viewModel by viewModels<OffersViewModel>()
    var myNumber: MyNumber? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Only the presence of "showDetails" is checked, not its value, so any value selects the
        // transparent theme.
        if (intent.hasExtra("showDetails")) {
            setTheme(R.style.transparentTheme)
        } else {
            setTheme(R.style.myStyle)
        }
        setContentView(R.layout.activity_offers_revamp)
        // The "number" extra must be present and be a MyNumber, because this non-null cast throws
        // otherwise.
        myNumber = intent.getSerializableExtra("number") as MyNumber

        // The observer is tied to this activity's lifecycle, so it only receives values while the
        // activity is started and stops when it is destroyed.
        viewModel.offersLiveData.observe(this) {
            when (it) {
                is Resource.Loading -> showProgress()
                is Resource.Success -> {
                    hideProgress()
                    // Each Success builds a new OffersHomeFragment, so the fragment and its state
                    // are rebuilt every time offers reload.
                    supportFragmentManager.beginTransaction().replace(
                        R.id.offers_fragment, OffersHomeFragment().apply {
                            arguments = Bundle().apply {
                                // The Success payload is passed as is and may be null, so the
                                // fragment must accept a missing "offers" value.
                                putSerializable("offers", it.data as Serializable?)
                            }
                        }
                    ).commit()
                }

                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }
        // On first creation, an "Offers" extra shows the fragment right away from the intent data,
        // without waiting for the view model. Any later Success replaces this fragment.
        if (savedInstanceState == null && intent.hasExtra("Offers")) {
            // A safe cast yields null when the extra is not an AvailableOffersResponse, and in
            // that case no fragment is added here.
            var offer =
                intent.getSerializableExtra("Offers") as? AvailableOffersResponse
            val offerID = intent.getStringExtra("offerID")
            if (offer != null) {
                var navigateTo = OffersHomeFragment();
                var bundle = Bundle()
                if (offerID != null) {
                    bundle.putString("offerID", offerID)
                }
                bundle.putSerializable("offers", offer)
                // A missing extra is stored as an empty string, so the fragment always finds the
                // "active", "totalBenefit", "message" and "from" keys.
                if (intent.hasExtra("active")) {
                    bundle.putString("active", intent.getStringExtra("active"))
                }else{
                    bundle.putString("active", "")
                }
                if (intent.hasExtra("totalBenefit")) {
                    bundle.putString("totalBenefit", intent.getStringExtra("totalBenefit"))
                }else{
                    bundle.putString("totalBenefit", "")
                }
                if (intent.hasExtra("message")) {
                    bundle.putString("message", intent.getStringExtra("message"))
                }else{
                    bundle.putString("message", "")
                }
                if (intent.hasExtra("from")) {
                bundle.putString("from", intent.getStringExtra("from"))
                }else{
                    bundle.putString("from", "")
                }
                // "isReward" is set to true whenever the extra exists, whatever its value, and is
                // left out of the bundle otherwise.
                if (intent.hasExtra("isReward")) {
                    bundle.putBoolean("isReward", true)
                }
                navigateTo.arguments = bundle
                supportFragmentManager.beginTransaction().replace(R.id.offers_fragment, navigateTo)
                    .commit()
            }
        }
    }

    /**
     * Returning null gives this screen no analytics screen name.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }
}
