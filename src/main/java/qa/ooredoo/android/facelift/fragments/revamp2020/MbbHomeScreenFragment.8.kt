package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.os.Bundle
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View,
    GifterBoxesContract.View, PersonalizedBannerContract.View, CallbackListener, CTInboxListener,
    CpiContract.View {

    private var binding: MbbHomeRevampFragmentBinding? = null
    private var offers: AvailableOffersResponse? = null
    private lateinit var accountNumber: String
    lateinit var service: Service
    private var tailoredAdapter: TailoredAdapter? = null
    private var activeBenefit: String? = null
    private var totalBenefit: String? = null

    /**
     * Builds the tailored offers adapter, handles an offer tap (tracking, then routing
     * to the offers screen or the offer view) and attaches it to the tailored list.
     */
    private fun configureTailored() {
        // Each tap reads tailoredAdapter!!.items[position] when the tap happens, so it sees the
        // list the adapter holds at that moment.
        tailoredAdapter = TailoredAdapter(activity) { position ->
            var hala: String? = null
            // Any exception here leaves hala null, which skips the CleverTap event below. With no
            // user, hala is "True". Otherwise it is "True" only when primaryNumber equals
            // service.serviceNumber.
            try {
                hala =
                    if (Utils.getUser() == null) "True" else if (Utils.getUser().primaryNumber == null) "False" else if (Utils.getUser().primaryNumber != service.serviceNumber) "False" else "True"
            } catch (e: Exception) {
            }
            var category: String? = null
            if (hala != null) {
                try {
                    category =
                        if (tailoredAdapter!!.items[position].isPersonalized) "Personal" else "General"
                    val param = mapOf(
                        "Offer_Title" to tailoredAdapter!!.items[position].title,
                        "Offer_Description" to tailoredAdapter!!.items[position].description,
                        "Self" to hala,
                        "Offer_for_Product" to "MbbUser",
                        "Offer_Category" to category,
                        "Offer Type" to tailoredAdapter!!.items[position].type,
                        "Offer_ID" to tailoredAdapter!!.items[position].offerID
                    )
                    CleverTapEventLogger.getInstance()
                        .logCleverTapEvent(CleverTapEventNameIDs.OfferViewed.value, param)
                } catch (e: Exception) {
                }
            }
            val bundle = Bundle()
            bundle.putString(
                "Offer_Title",
                tailoredAdapter!!.items[position].title
            )
            bundle.putString(
                "Offer_Description",
                tailoredAdapter!!.items[position].description
            )
            // Self follows the same rule as hala: "True" with no user, otherwise "True" only when
            // primaryNumber equals service.serviceNumber. Unlike hala, this runs outside a try
            // block.
            if (Utils.getUser() == null) bundle.putString(
                "Self",
                "True"
            ) else if (Utils.getUser().primaryNumber != null) if (Utils.getUser().primaryNumber == service.serviceNumber) bundle.putString(
                "Self",
                "True"
            ) else bundle.putString(
                "Self",
                "False"
            ) else bundle.putString("Self", "False")
            bundle.putString("Offer_for_Product", "MbbUser")
            // Category is computed again because the assignment inside the try block is skipped
            // when hala is null or an exception occurs.
            category =
                if (tailoredAdapter!!.items[position].isPersonalized) "Personal" else "General"
            bundle.putString("Offer_Category", category)
            bundle.putString(
                "Offer Type",
                tailoredAdapter!!.items[position].type
            )
            bundle.putString("Offer_ID", tailoredAdapter!!.items[position].offerID)
            // The CTA label depends only on whether a user is present, not on the Self value.
            if (Utils.getUser() != null)
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Account Login| Home screen accept offe")
                ) else FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    "New Hala | Home screen accept offe"
                )
            )
            val offerItem = tailoredAdapter!!.items[position]

            // The branch order matters: a reward item is handled first, whatever its
            // isGeneralOffer value. A null offerItem matches neither of the first two checks and
            // falls into the general branch.
            if (offerItem != null && offerItem.isReward) {
                val number = MyNumber()
                number.setNumber(service.serviceNumber)
                number.setServiceID(service.serviceId)
                number.setHala(true)
                number.setType("MbbUser")
                number.setColor(getColor(service.serviceId, service.prepaid))
                number.setEligibleForOffers(true)
                number.setAccountNumber(accountNumber)
                val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                intent.putExtra("number", number)
                intent.putExtra("Offers", offers)
                intent.putExtra("isReward", true)
                // Reward offers open the offers screen with isReward set. They skip the offer view
                // and the Firebase "offers" event.
                offersLauncher.launch(intent)
            } else if (offerItem != null && !offerItem.isGeneralOffer) {
                // Personal Offer
                val bundle2 = Bundle()
                bundle2.putString("offer_category", "personal offer")
                bundle2.putString("action", "cta")
                bundle2.putString("offer_prerequisite", "none")
                // A null offer type is reported as "other_offers".
                if (tailoredAdapter!!.items[position].type != null) {
                    bundle2.putString("offer_type", tailoredAdapter!!.items[position].type)
                } else {
                    bundle2.putString("offer_type", "other_offers")
                }
                bundle2.putString("offer_name", tailoredAdapter!!.items[position].title)
                bundle2.putString("offer_id", tailoredAdapter!!.items[position].offerID)
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.offers, bundle2)

                // This number carries no account number. Only myNumber below, which is sent to the
                // offers screen, gets one.
                val number = MyNumber()
                number.setNumber(service.serviceNumber)
                number.setServiceID(service.serviceId)
                number.setColor(getColor(service.serviceId, service.prepaid))
                number.setHala(true)
                number.setType("MbbUser")
                number.setEligibleForOffers(true)
                // A non-empty lockText marks the offer as locked. The offers screen opens instead
                // of the offer view, and return@TailoredAdapter ends the tap before
                // displayOfferRevamp2022FromHome. A null or empty lockText continues to the offer
                // view.
                if (tailoredAdapter!!.items[position].lockText != null) {
                    if (tailoredAdapter!!.items[position].lockText
                            .isNotEmpty()
                    ) {
                        val myNumber = MyNumber()
                        myNumber.setNumber(service.serviceNumber)
                        myNumber.setServiceID(service.serviceId)
                        myNumber.setHala(true)
                        myNumber.setType("MbbUser")
                        myNumber.setColor(getColor(service.serviceId, service.prepaid))
                        myNumber.setEligibleForOffers(true)
                        myNumber.setAccountNumber(accountNumber)
                        val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                        intent.putExtra("number", myNumber)
                        intent.putExtra("Offers", offers)
                        offersLauncher.launch(intent)
                        return@TailoredAdapter
                    }
                }
                // This passes the first bundle, with Self, category and the other fields, not
                // bundle2. A null item is replaced by an empty OfferRevampItem.
                displayOfferRevamp2022FromHome(
                    tailoredAdapter!!.items[position] ?: OfferRevampItem(),
                    number,
                    activeBenefit,
                    totalBenefit,
                    bundle
                )
            } else {
                // This branch handles general offers and also a null offerItem.
                val bundle1 = Bundle()
                bundle1.putString("offer_category", "general offer")
                bundle1.putString("action", "cta")
                bundle1.putString("offer_prerequisite", "none")
                if (tailoredAdapter!!.items[position].type != null) {
                    bundle1.putString("offer_type", tailoredAdapter!!.items[position].type)
                } else {
                    bundle1.putString("offer_type", "other_offers")
                }
                bundle1.putString("offer_name", tailoredAdapter!!.items[position].title)
                bundle1.putString("offer_id", tailoredAdapter!!.items[position].offerID)
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.offers, bundle1)

                val number = MyNumber()
                number.setNumber(service.serviceNumber)
                number.setServiceID(service.serviceId)
                number.setColor(getColor(service.serviceId, service.prepaid))
                number.setHala(true)
                number.setType("MbbUser")
                number.setEligibleForOffers(true)
                if (tailoredAdapter!!.items[position].lockText != null) {
                    if (tailoredAdapter!!.items[position].lockText
                            .isNotEmpty()
                    ) {
                        val myNumber = MyNumber()
                        myNumber.setNumber(service.serviceNumber)
                        myNumber.setServiceID(service.serviceId)
                        myNumber.setHala(true)
                        myNumber.setType("MbbUser")
                        myNumber.setColor(getColor(service.serviceId, service.prepaid))
                        myNumber.setEligibleForOffers(true)
                        myNumber.setAccountNumber(accountNumber)
                        val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                        intent.putExtra("number", myNumber)
                        intent.putExtra("Offers", offers)
                        offersLauncher.launch(intent)
                        return@TailoredAdapter
                    }
                }
                displayOfferRevamp2022FromHome(
                    tailoredAdapter!!.items[position] ?: OfferRevampItem(),
                    number,
                    activeBenefit,
                    totalBenefit,
                    bundle
                )
            }
        }
        // When binding is null, the adapter is built but never attached to the list.
        binding?.tailoredView?.rvTrailoed?.adapter = tailoredAdapter
    }
}
