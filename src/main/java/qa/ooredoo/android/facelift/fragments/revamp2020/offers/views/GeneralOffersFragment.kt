/*
 * Shows general offers passed in the "offers" argument and handles taps on them by logging
 * analytics and opening offer details. onViewCreated binds the offers of the first array entry to
 * the RecyclerView through GeneralOffersAdapter, with this fragment as the click listener. A tap
 * builds CleverTap attributes and two Firebase bundles, then either launches OffersDetailsActivity
 * through offersLauncher or shows OffersDetailsBottomSheet, depending on templateID. The host
 * activity is cast to OffersRevampActivity, whose myNumber supplies the compared number, the
 * product type and the "number" extra. A deeplink returned by the details activity becomes the
 * host's result, and the host is then finished.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentGeneralOffersBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

class GeneralOffersFragment : Fragment(),
    GeneralOffersAdapter.OnGeneralOfferClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    private var binding: FragmentGeneralOffersBinding? = null

    // Passes a deeplink returned by the details screen back to the host activity and closes it
    private val offersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data?.getStringExtra("deeplink") != null) {
                // Only the deeplink extra is copied into a fresh Intent, so other extras in the
                // returned data are not passed on to the host's caller.
                val deepLinkIntent = Intent()
                deepLinkIntent.putExtra("deeplink", result.data?.getStringExtra("deeplink"))
                activity?.setResult(RESULT_OK, deepLinkIntent)
                activity?.finish()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGeneralOffersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val generalOffers =
            arguments?.getSerializable("offers") as Array<OffersRevampData>
        // Only the first OffersRevampData entry is shown and later entries are ignored; if the
        // array is empty or its offers are null, no adapter is set and the list stays blank.
        if (generalOffers.isNotEmpty() && generalOffers[0].offers != null) {
            binding?.rvGeneralOffers?.setLayoutManager(
                LinearLayoutManager(
                    requireContext()
                )
            )
            binding?.rvGeneralOffers?.setAdapter(
                GeneralOffersAdapter(
                    generalOffers[0].offers,
                    this
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the screen_view event until the main thread runs the queued runnable; if
        // there is no view, no event is logged.
        view?.post {
            val firebaseBundle = Utils.getFirebaseScreenParams("homepage", "offers")
            firebaseBundle.putString("category", Localization.getString("other.offers.tab", ""))
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screen_view,
                firebaseBundle
            )
        }
    }

    override fun onGeneralOfferClick(offer: OfferRevampItem) {
        // Any exception, such as a failed cast of the host activity, ends the click after printing
        // the stack trace, and events already logged stay sent.
        try {
            // Stays "True" when no user is logged in; with a user it is "True" only if the primary
            // number equals myNumber's number, so "5551" against "5551" gives "True", and a null
            // or different primary number gives "False".
            var self = "True"
            if (Utils.getUser() != null) {
                if (Utils.getUser()
                        .getPrimaryNumber() != null
                ) {
                    val number: String = Utils.getUser()
                        .getPrimaryNumber()
                    self = if (number == (requireActivity() as OffersRevampActivity).myNumber?.number) {
                        "True"
                    } else {
                        "False"
                    }
                } else {
                    self = "False"
                }
            }
            val offerCategory = if (offer.isPersonalized) "Personal" else "General"
            val userAttributes: Map<String, Any?> = mapOf(
                "Offer_Title" to offer.title,
                "Offer_Description" to offer.description,
                "Self" to self,
                "Offer_for_Product" to (requireActivity() as OffersRevampActivity).myNumber?.type,
                "Offer_Category" to offerCategory,
                "Offer Type" to offer.type,
                "Offer_ID" to offer.offerID
            )
            CleverTapEventLogger.getInstance()
                .logCleverTapEvent(CleverTapEventNameIDs.OfferViewed.value, userAttributes)
            // Repeats the Self and category choices for the Firebase bundle handed to the details
            // screen, but here a missing user sets Self directly to "True".
            val bundle = Bundle()
            if (Utils.getUser() == null) {
                bundle.putString("Self", "True")
            } else if (Utils.getUser()
                    .getPrimaryNumber() != null
            ) {
                val number: String = Utils.getUser()
                    .getPrimaryNumber()
                if (number == (requireActivity() as OffersRevampActivity).myNumber?.number) {
                    bundle.putString("Self", "True")
                } else {
                    bundle.putString("Self", "False")
                }
            } else {
                bundle.putString("Self", "False")
            }
            bundle.putString(
                "Offer_for_Product",
                (requireActivity() as OffersRevampActivity).myNumber?.type
            )
            if (offer.isPersonalized) {
                bundle.putString("Offer_Category", "Personal")
            } else {
                bundle.putString("Offer_Category", "General")
            }
            val additionalBundle = Bundle()
            additionalBundle.putString("offer_category",  Localization.getString("other.offers.tab", ""))
            additionalBundle.putString("clicked_item", "offer_clicked")
            additionalBundle.putString("journey_name", "offers")
            additionalBundle.putString("offer_prerequisite", "none")
            additionalBundle.putString("offer_name", offer.title)
            additionalBundle.putString("offer_id", offer.offerID)
            // Offers without a category name are reported with the offer_type "other_offers".
            if (offer.categoryName != null) {
                additionalBundle.putString("offer_type", offer.categoryName)
            } else {
                additionalBundle.putString("offer_type", "other_offers")
            }
            additionalBundle.putString("sub_journey", "rewards")
            additionalBundle.putString("environment", Utils.getEnvironment())
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.offers,
                additionalBundle
            )

            // Built before the branch but read only by the bottom sheet, which gets it as its
            // arguments.
            val myBundle = Bundle()
            myBundle.putSerializable("offer", offer)
            myBundle.putSerializable("number", (requireActivity() as OffersRevampActivity).myNumber)

            // A null templateID or "2" opens the bottom sheet; any other value, such as "1",
            // launches the activity through offersLauncher, the only path that can return a
            // deeplink.
            if (offer.templateID != null && offer.templateID != "2") {
                val intent = Intent(activity, OffersDetailsActivity::class.java)
                intent.putExtra("offer", offer)
                intent.putExtra("firebaseBundleOffer", bundle)
                intent.putExtra("offer_category", Localization.getString("other.offers.tab", ""))
                intent.putExtra("number", (requireActivity() as OffersRevampActivity).myNumber)
                offersLauncher.launch(intent)
            } else {
                val offersBottomSheet = OffersDetailsBottomSheet()
                // The same Firebase bundle is stored under both keys, so the sheet finds it under
                // either name.
                myBundle.putBundle("firebaseBundle", bundle)
                myBundle.putBundle("firebaseBundleOffer", bundle)
                myBundle.putString("offer_category", Localization.getString("other.offers.tab", ""))
                offersBottomSheet.setArguments(myBundle)
                offersBottomSheet.show(childFragmentManager, "Bottom Sheet")
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy
        // while the fragment instance lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
