package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OfferSequence
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse

// This file holds a section of the MbbHomeScreenFragment class: offer display,
// deep link routing, banner and number handling, and the preferred-number star.
// Members declared in other sections and used here:
//   fun openPlans()
//   fun openPlans(id: String)
class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View, GifterBoxesContract.View, PersonalizedBannerContract.View,
        CallbackListener, CTInboxListener, CpiContract.View {

    private var addOns: List<Product>? = null
    private var binding: MbbHomeRevampFragmentBinding? = null
    lateinit var service: Service
    private var tailoredAdapter: TailoredAdapter? = null
    private val PERSONALISED_BANNER_REQUEST_CODE: Int = 0
    private var paymentAmount: String? = null
    private var listAllowanceCards: Array<AllowanceCardResponse>? = null

    private fun showOffers(list: List<OfferRevampItem>, offersList: List<OfferRevampItem>, holaOffersList: List<OfferRevampItem>, halaGoOfferList: List<OfferRevampItem>, mOfferSequence: OfferSequence?) {
        try {
            binding?.tailoredView?.root?.visibility = View.GONE
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding?.tailoredView?.rvTrailoed?.layoutManager = manager
            // apply returns the same object, so isGeneralOffer = false is written onto the
            // caller's items, not onto copies.
            val personalizedOfferList = list.map {
                it.apply {
                    isGeneralOffer = false
                }
            }
                    .filter { offer ->
                        offer.isPersonalized && !offer.isSubscribed
                    }

            // With no sequence, the order is fixed: HalaGo, then only reward Hola offers, then
            // personalised, then general.
            if (mOfferSequence == null) {
                val offerList: MutableList<OfferRevampItem> = mutableListOf()
                offerList.addAll(halaGoOfferList)
                offerList.addAll(holaOffersList.filter { it.isReward })
                offerList.addAll(personalizedOfferList)
                offerList.addAll(offersList)
                tailoredAdapter?.setItems(offerList)
            } else {
                // Each group is added only if its sequence value parses as an Int. A null or
                // non-numeric value drops that whole group. The Hola group here is not filtered by
                // isReward.
                val hashmapOffers: MutableList<Pair<Int, List<OfferRevampItem>>> = mutableListOf()
                mOfferSequence.promoOffersDataList?.toIntOrNull()?.let {
                    hashmapOffers.add(Pair(it, halaGoOfferList?.toList()
                            ?: listOf()))
                }
                mOfferSequence.rewardOffersDataList?.toIntOrNull()?.let {
                    hashmapOffers.add(Pair(it, holaOffersList?.toList()
                            ?: listOf()))
                }
                mOfferSequence.generalOffersDataList?.toIntOrNull()?.let {
                    hashmapOffers.add(Pair(it, offersList?.toList()
                            ?: listOf()))
                }
                mOfferSequence.personalOffersDataList?.toIntOrNull()?.let {
                    hashmapOffers.add(Pair(it, personalizedOfferList?.toList()
                            ?: listOf()))
                }

                // sortedBy is stable, so groups with equal numbers keep insertion order: promo,
                // reward, general, personal. Example: promo "2", reward "1", general "3", personal
                // null gives Hola, HalaGo, general, with no personalised offers.
                val finalList = hashmapOffers.sortedBy { it.first }.map {
                    it.second
                }.flatMap {
                    it.asIterable()
                }
                tailoredAdapter?.setItems(finalList)
            }
            // A null adapter also leaves the strip hidden.
            if (tailoredAdapter?.getItems()?.isNotEmpty() == true) binding?.tailoredView?.root?.visibility = View.VISIBLE else binding?.tailoredView?.root?.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    private fun mbbDeepLinking(deepLink: String?) {
        if (!deepLink.isNullOrEmpty()) {
            val uri = Uri.parse(deepLink)
            // Host matching is exact and case-sensitive.
            if (uri.host == "EIP") {
                binding?.usage?.btnAdd?.performClick()
            } else if (uri.host == "SpeedBooster") {
                val addOnsSpeedBooster: ArrayList<Product> = arrayListOf()
                // A product is kept only if it is not a main product and has at least one
                // unsubscribed tariff. A null tariff list excludes it.
                addOns?.forEach { product ->
                    val hasNonSubscribedTariffs = product.availableTariffs?.any { tariff->
                        !tariff.subscribed && !product.mainProduct
                    }

                    if (hasNonSubscribedTariffs == true) {
                        addOnsSpeedBooster.add(product)
                    }
                }

                // The title is looked up in the filtered list, so it is null when the PCRF product
                // was filtered out.
                val addOnsTitle = addOnsSpeedBooster?.firstOrNull { it?.productId == Constants.PCRF_MBB_KEY }
                val bundle = Bundle()
                bundle.putSerializable("product", addOns?.firstOrNull { it.productId == Constants.PCRF_MBB_KEY })
                bundle.putString("serviceNumber", service.serviceNumber)
                bundle.putString("displayNumber", service.serviceNumber)
                bundle.putBoolean("isHala", false)
                bundle.putBoolean("isHalaGo", false)
                val intent = Intent(activity, DashboardRevampActivity::class.java)
                intent.putExtra("selectedService", service)
                intent.putExtra("addOns", addOnsSpeedBooster)
                intent.putExtra("addOnsTitle", addOnsTitle?.productName)
                intent.putExtra("billAmount", paymentAmount)
                intent.putExtra("allowanceList",listAllowanceCards)
                startActivity(intent)
            } else if (uri.host == "MBBAddOn") {
                val newAddOnList: ArrayList<Product> = arrayListOf()
                addOns?.forEach { product ->
                    val hasNonSubscribedTariffs = product.availableTariffs?.any { tariff->
                        !tariff.subscribed && !product.mainProduct
                    }

                    if (hasNonSubscribedTariffs == true) {
                        newAddOnList.add(product)
                    }
                }
                    val bundle = Bundle()
                    bundle.putSerializable(Constants.ADD_ONS_PRODUCTSS_KEY, newAddOnList)
                    bundle.putString("serviceNumber", service.serviceNumber)
                    bundle.putString("displayNumber", service.serviceNumber)
                    bundle.putBoolean("isHala", false)
                    bundle.putBoolean("isHalaGo", false)
                    val intent = Intent(activity, DashboardRevampActivity::class.java)
                    intent.putExtra("selectedService", service)
                    intent.putExtra("addOns", newAddOnList)
                    intent.putExtra("allowanceList",listAllowanceCards)
                    startActivity(intent)
            } else if(uri.host == "ChangePlan"){
                openPlans()
            }
            else if (!deepLink.startsWith("http") &&  !deepLink.startsWith("https")) {
               if( deepLink.startsWith("ooredoo:"))
               {
                   (activity as BaseScreenActivity).goToScreen(uri.path?.replace("/",""))
               }
                else{
                   (activity as BaseScreenActivity).goToScreen(uri.host)
               }
            } else {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                    startActivity(intent)

            }
        }
    }

    override fun displayAvailableBoxes(availableBoxes: ArrayMap<String, Long>?) {
        // A missing key or a null map shows the text "null", because toString() on a null Long?
        // returns "null".
        binding?.boxAndNojoomView?.bocOfJoyExpires?.text = availableBoxes?.get("EXPIRISONTODAY").toString()
    }

    private fun RecyclerView.getCurrentPosition(): Int {
        // Throws if no layout manager is set or if it is not a LinearLayoutManager.
        return (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
    }

    override fun onPersonalizedBanner(personalizedBannerResponse: PersonalizedBannerResponse?) {
        // A null response throws here, before any banner check.
        Log.e("Personalised Banner===",personalizedBannerResponse!!.heroCallToActionId)
        if (personalizedBannerResponse.showBanner) {
            // The flag is cleared before the banner activity launches. Its result comes back with
            // request code 0.
            DataHolder.getInstance().isRamdanBannerLogin = false
            startActivityForResult(Intent(mActivity, PersonalizedBannerActivity::class.java).putExtra("bannerResponse", personalizedBannerResponse)
                    , PERSONALISED_BANNER_REQUEST_CODE)
        }
    }

    /**
     * Skips null entries, categories without offers, and categories whose name starts with
     * "Postpaid Offer" in any case. It keeps offers that are neither personalised nor subscribed,
     * plus subscribed offers that are copyable.
     */
    private fun filterBenefitsOffer(offersDataList: List<OffersRevampData?>?): List<OfferRevampItem> {
        val filteredList = mutableListOf<OfferRevampItem>()
        offersDataList?.forEach {
            if (null != it?.offers) {
                if (!it.categoryName.startsWith("Postpaid Offer", true)) {
                    it.offers?.forEach { offer ->
                        if ((!offer.isPersonalized && !offer.isSubscribed) || (offer.isSubscribed && offer.isCopyable)) {
                            filteredList.add(offer)
                        }
                    }
                }
            }
        }
        return filteredList
    }

    override fun onNumberClicked(number: MyNumber) {
        val selectedNumber = number.number
        val defaultNumber = service.serviceNumber
        // Selecting the number already shown does not reload the home fragments.
        if (selectedNumber == defaultNumber) return
        (activity as BaseScreenActivity).updateHomeFragments(number)
    }

    override fun getServiceNumber(): String {
        return service.serviceNumber
    }

    /**
     * Visibility comes from the stored preferred number, not from isAdded. An empty preference
     * never shows the star. INVISIBLE keeps the star's layout space.
     */
    override fun showStar(isAdded: Boolean) {
        if (Utils.getPreferredNumber(context).isNotEmpty()
                && Utils.getPreferredNumber(context) == service.serviceNumber) {
            binding?.usage?.MbbstarLayoutHome?.visibility=View.VISIBLE
        } else {
            binding?.usage?.MbbstarLayoutHome?.visibility = View.INVISIBLE
        }
    }
}
