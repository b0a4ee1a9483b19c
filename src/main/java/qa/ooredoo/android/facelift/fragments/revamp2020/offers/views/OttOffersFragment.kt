/*
 * Shows the offers passed in the fragment arguments as a vertical list, and uses only the first
 * group's offers. A click logs the offer to CleverTap and Firebase, then opens either a bottom
 * sheet or a details activity, depending on the offer's template. When that activity returns a
 * "deeplink" extra, the fragment hands it back as the host activity's OK result and closes the
 * host. The view binding is held from onCreateView until onDestroyView. onResume posts a
 * screen_view event that reads the header texts set in onViewCreated. Click handling casts the
 * host to OffersRevampActivity to read its selected number.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentOttOffersBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

class OttOffersFragment : Fragment(),
    GeneralOffersAdapter.OnGeneralOfferClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through safe
     * calls and does nothing outside that window.
     */
    private var binding: FragmentOttOffersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentOttOffersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "offers" argument must be present and must be an Array<OffersRevampData>, or this
        // cast throws before any header text is set.
        val offers: Array<OffersRevampData> =
            arguments?.getSerializable("offers") as Array<OffersRevampData>
        binding?.tvRewards?.text = Localization.getString("available.rewards.offers", "")
        binding?.tvOtt?.text = arguments?.getString("ottText")
        binding?.tvBonus?.text = arguments?.getString("bonusText")

        // An empty array or a null first-group list leaves the RecyclerView with no adapter, so
        // only the header texts show.
        if (offers.isNotEmpty() && offers[0].offers != null) {
            binding?.rvGeneralOffers?.layoutManager = LinearLayoutManager(requireContext())
            binding?.rvGeneralOffers?.adapter =
                GeneralOffersAdapter(offers[0].offers, this)
        }
    }

    /**
     * Registered in a property initializer so that registration happens before the fragment
     * reaches STARTED, as the Activity Result API requires. Only a result that carries a
     * "deeplink" string is relayed, whatever its result code.
     */
    private val offersLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.data?.getStringExtra("deeplink") != null) {
            val returnIntent = Intent()
            returnIntent.putExtra("deeplink", it.data?.getStringExtra("deeplink") ?: null)
            activity?.setResult(Activity.RESULT_OK, returnIntent)
            activity?.finish()
        }
    }
    override fun onGeneralOfferClick(offer: OfferRevampItem) {
        try {
            // "Self" is "True" when no user is stored, or when the user's primary number equals
            // the host's selected number. It is "False" otherwise, and also when the primary
            // number is null. Example: primary "5551" and selected "5552" give "False".
            val useData = if (Utils.getUser() != null) (if (Utils.getUser()!!.primaryNumber != null && Utils.getUser()!!.primaryNumber == (requireActivity() as OffersRevampActivity).myNumber?.number)
                "True" else "False") else "True"
            val offersCategory = if (offer.isPersonalized) "Personal" else "General"
            val clevertapMap = mapOf(
                "Offer_Title" to offer.title,
                "Offer_Description" to offer.description,
                "Self" to useData,
                "Offer_for_Product" to (requireActivity() as OffersRevampActivity).myNumber?.type,
                "Offer_Category" to offersCategory,
                "Offer Type" to offer.type,
                "Offer_ID" to offer.offerID
            )
            // mapOf infers nullable String values here, so the map is cast to fit the logger's
            // parameter type.
            CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.OfferViewed.value, clevertapMap as Map<String, Any>?)
            val firebaseBundleUseData = Bundle()
            // Works out the same "Self" value as useData, for the bundle that goes to the details
            // screens.
            firebaseBundleUseData.putString("Self", if (Utils.getUser() == null) "True" else if (Utils.getUser()!!.primaryNumber != null && Utils.getUser()!!.primaryNumber == (requireActivity() as OffersRevampActivity).myNumber?.number
            ) "True" else "False")
            firebaseBundleUseData.putString("Offer_for_Product", (requireActivity() as OffersRevampActivity).myNumber?.type)
            firebaseBundleUseData.putString("Offer_Category", if (offer.isPersonalized) "Personal" else "General")
            val firebaseBundle = Bundle()
            firebaseBundle.putString("offer_category", Localization.getString("reward.offers.tab", ""))
            firebaseBundle.putString("clicked_item", "offer_clicked")
            firebaseBundle.putString("journey_name", "offers")
            firebaseBundle.putString("offer_prerequisite", "none")
            firebaseBundle.putString("offer_name", offer.title)
            firebaseBundle.putString("offer_id", offer.offerID)
            // An offer without a category name is reported as "other_offers".
            firebaseBundle.putString("offer_type", if (offer.categoryName != null)
                offer.categoryName else "other_offers")
            firebaseBundle.putString("sub_journey", "rewards")
            firebaseBundle.putString("environment", Utils.getEnvironment())

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.offers, firebaseBundle)

            val bundle = Bundle()
            bundle.putSerializable("offer", offer)
            bundle.putSerializable("number", (requireActivity() as OffersRevampActivity).myNumber)

            // A null template or template "2" opens the bottom sheet in this fragment's child
            // manager. Any other template starts OffersDetailsActivity through offersLauncher, so
            // that a returned deeplink can be relayed.
            if (offer.templateID == null || offer.templateID == "2") {
                val bottomSheet = OffersDetailsBottomSheet()
                // The same Self/product/category bundle is stored under both keys.
                bundle.putBundle("firebaseBundle", firebaseBundleUseData)
                bundle.putBundle("firebaseBundleOffer", firebaseBundleUseData)
                bundle.putString("offer_category", Localization.getString("reward.offers.tab", ""))
                bottomSheet.arguments = bundle
                bottomSheet.show(childFragmentManager, "Bottom Sheet")
            } else {
                val intent = Intent(
                    activity,
                    OffersDetailsActivity::class.java
                )
                intent.putExtra("offer", offer)
                intent.putExtra("firebaseBundleOffer", firebaseBundleUseData)
                intent.putExtra("number", (requireActivity() as OffersRevampActivity).myNumber)
                intent.putExtra("offer_category", Localization.getString("reward.offers.tab", ""))
                offersLauncher.launch(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the view is gone, while the fragment itself may live
        // on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue so the event is logged after the pending UI work. With a null
        // binding, the label and action become the text "null".
        view?.post {
            val firebase = Utils.getFirebaseScreenParams("homepage", "offers")
            firebase.putString("category", Localization.getString("reward.offers.tab", ""))
            firebase.putString("label", binding?.tvBonus?.text.toString())
            firebase.putString("action", binding?.tvOtt?.text.toString())
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, firebase)
        }
    }
}
