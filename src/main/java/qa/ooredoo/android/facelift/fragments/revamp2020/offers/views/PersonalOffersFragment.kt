package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentPersonalOffersBinding
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

/**
 * The offers home's first tab: the promo and personal offer groups passed in "offers", one row
 * per group. A tap opens the offer as a details screen or a bottom sheet, as the general tab does;
 * "active", "totalBenefit", "message" and "from" go on to the bottom sheet.
 */
class PersonalOffersFragment : Fragment(), PersonalOffersItemsAdapter.OnOfferClickListener {
    private var binding: FragmentPersonalOffersBinding? = null

    // A deeplink returned by the details screen goes back to the host activity, which closes
    private val offersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getStringExtra("deeplink") != null) {
                val deepLinkIntent = Intent()
                deepLinkIntent.putExtra("deeplink", result.data?.getStringExtra("deeplink"))
                activity?.setResult(RESULT_OK, deepLinkIntent)
                activity?.finish()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPersonalOffersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val offers = arguments?.getSerializable("offers") as? ArrayList<OffersRevampData> ?: return
        binding?.rvPersonalOffers?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvPersonalOffers?.adapter = PersonalOffersGroupsAdapter(offers, this)
    }

    override fun onOfferClicked(offer: OfferRevampItem) {
        val number = (activity as? OffersRevampActivity)?.myNumber
        val firebaseBundle = Bundle()
        firebaseBundle.putString("Offer_for_Product", number?.type)
        firebaseBundle.putString("Offer_Category", if (offer.isPersonalized) "Personal" else "General")
        if (offer.templateID != null && offer.templateID != "2") {
            val intent = Intent(activity, OffersDetailsActivity::class.java)
            intent.putExtra("offer", offer)
            intent.putExtra("firebaseBundleOffer", firebaseBundle)
            intent.putExtra("offer_category", Localization.getString("personal.offers.tab", ""))
            intent.putExtra("number", number)
            offersLauncher.launch(intent)
        } else {
            val myBundle = Bundle()
            myBundle.putSerializable("offer", offer)
            myBundle.putSerializable("number", number)
            myBundle.putBundle("firebaseBundle", firebaseBundle)
            myBundle.putBundle("firebaseBundleOffer", firebaseBundle)
            myBundle.putString("offer_category", Localization.getString("personal.offers.tab", ""))
            myBundle.putString("active", arguments?.getString("active"))
            myBundle.putString("totalBenefit", arguments?.getString("totalBenefit"))
            myBundle.putString("message", arguments?.getString("message"))
            myBundle.putString("from", arguments?.getString("from"))
            val offersBottomSheet = OffersDetailsBottomSheet()
            offersBottomSheet.arguments = myBundle
            offersBottomSheet.show(childFragmentManager, "Bottom Sheet")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
