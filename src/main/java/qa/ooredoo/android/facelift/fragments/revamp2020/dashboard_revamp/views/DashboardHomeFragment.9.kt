package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.changeplan.BYOPAllowances
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData

class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener,
    RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {

    private var binding: FragmentHomeDashboardBinding? = null

    internal var service: Service? = null
    internal var dasboardActivity: DashboardRevampActivity? = null

    private var planTariffName: String? = null
    private var halaUsage: HalaSmartBalanceResponse? = null

    private var unSubscribedProducts = emptySet<Product>().toList()
    private var mainProduct: Product? = null

    private var planTariffId: Int = 0
    private var activeBenefit: String = ""
    private var totalBenefit: String = ""
    private var message: String? = null
    private var productId: String? = null

    private fun showOffers() {
        // Without an "offersList" extra the benefits section stays hidden. A payload that is not
        // an AvailableOffersResponse makes personalOffer null, which also hides it.
        if (activity?.intent != null && activity?.intent!!.hasExtra("offersList")) {
            val personalOffer =
                activity?.intent?.getSerializableExtra("offersList") as? AvailableOffersResponse
            val personalOffersDataListTemp =
                personalOffer?.personalOffersDataList?.toList()
            // Tag every offer with the name of the category it belongs to
            if (!personalOffersDataListTemp.isNullOrEmpty()) {
                for (data in personalOffersDataListTemp) {
                    if (data.offers != null && data.offers.isNotEmpty()) {
                        for (offer in data.offers) {
                            offer.categoryName = data.categoryName
                        }
                    }
                }
            }
            // Keeps only offers that are not personalized, not subscribed and have a blank
            // lockText. A null list gives an empty result.
            val filterOfferList = filterBenefitsOffer(personalOffersDataListTemp)
            if (filterOfferList.isNotEmpty()) {
                val filteredSubscribeList = filterOfferList.filter { !it.isSubscribed }
                if (filteredSubscribeList.isNotEmpty()) {
                    binding?.freeBenefitsContainer?.visibility = View.VISIBLE

                    var subHeading =
                        Localization.getString("offers.label.active.count.withCategory", "")!!

                    // Localized templates use "%@" placeholders, which String.format does not
                    // accept, so they become "%s". The first is filled with activeBenefit and the
                    // second with totalBenefit, so "%@ of %@" would give "2 of 5".
                    subHeading = subHeading.replace("%@", "%s")
                    val formatSubHeading = String.format(
                        resources.configuration.locale,
                        subHeading,
                        activeBenefit,
                        totalBenefit
                    )

                    binding?.tvFreeBenefitsDesc?.text = formatSubHeading
                    binding?.rvFreeBenefits?.layoutManager =
                        LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                    binding?.rvFreeBenefits?.adapter =
                        FreeBenefitsAdapter(filteredSubscribeList, this)
                    binding?.btnFreeViewAll?.setOnClickListener {
                        val myNumber = MyNumber()
                        myNumber.number = service?.serviceNumber
                        myNumber.serviceID = service?.serviceId
                        myNumber.hala = true
                        myNumber.eligibleForOffers = true

                        val offersActivity =
                            Intent(requireContext(), OffersRevampActivity::class.java)
                        offersActivity.putExtra("number", myNumber)
                        offersActivity.putExtra("Offers", personalOffer)
                        offersActivity.putExtra("totalBenefit", totalBenefit)
                        offersActivity.putExtra("active", activeBenefit)
                        offersActivity.putExtra("message", message)
                        offersActivity.putExtra("from", "DashboardHomeFragment")
                        // Subscribing is turned off only when both counts are present and equal as
                        // strings. "3" and "03" count as different, and empty counts always leave
                        // it on.
                        if ((totalBenefit.isNotEmpty() && activeBenefit.isNotEmpty()) && (totalBenefit == activeBenefit))
                            offersActivity.putExtra("availableSubscribe", false)
                        else
                            offersActivity.putExtra("availableSubscribe", true)
                        offersLauncher.launch(offersActivity)
                    }

                } else {
                    binding?.freeBenefitsContainer?.visibility = View.GONE
                }
            } else {
                binding?.freeBenefitsContainer?.visibility = View.GONE
            }
        } else {
            binding?.freeBenefitsContainer?.visibility = View.GONE
        }
    }

    override fun onRequestedBreakDownClicked(allowance: BYOPAllowances) {
        // Handle click on requested allowance breakdown item
        val bundle = Bundle()
        bundle.putSerializable("requested_allowance", allowance)
        // Requested allowances always pass tariff id 0 instead of planTariffId.
        bundle.putInt("tariffId", 0)
        bundle.putString("tariffName", planTariffName)
        bundle.putSerializable("mainProduct", mainProduct)
        // open break down fragment with navgraph
        findNavController().navigate(
            R.id.action_dashboard_home_to_break_down_fragment,
            bundle
        )
    }

    override fun onBreakDownClicked(allowance: AllowanceCardResponse) {
        // Handle click on allowance breakdown item
        if (allowance.type.equals("FLEXI_POINTS", true)) {

            // FLEXI_POINTS is matched ignoring case. The analytics event is logged before the
            // screen-view event and navigation.
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app, Bundle().apply {
                    putString(
                        "clicked_item",
                        "dashboard::allownces_flexipoints"
                    )
                    putString("label", allowance.remaining.toString())
                    putString("selected_msisdn_type", dasboardActivity?.userType)
                    putString("environment", Utils.getEnvironment())
                }
            )
        }

        // Only single spaces are replaced, so " Local Data " becomes "local_data" and "Local
        // Data" becomes "local__data".
        val newText = allowance.title.trim().replace(" ", "_").lowercase()
        triggerScreenViewEventForAllowances(newText)

        if (allowance.type.equals("FLEXI_POINTS", true)) {
            val bundle = Bundle()
            bundle.putSerializable("allowance", allowance)
            bundle.putSerializable(Constants.HALA_FLEXI, dasboardActivity?.halaUsage)
            bundle.putSerializable("allowance", allowance)
            // The tabbed screen needs both pack and card usage. If either list is null, the single
            // breakdown screen opens instead.
            if (dasboardActivity?.halaUsage?.flexPackUsageList != null
                && dasboardActivity?.halaUsage?.flexCardUsageList != null
            ) {
                Log.d("TEST", "open Flexi tabs from Dashboard Home")
                findNavController().navigate(
                    R.id.action_dashboard_home_to_flexi_break_down_tabs_fragment,
                    bundle
                )
            } else {
                Log.d("TEST", "open Flexi from Dashboard Home")
                findNavController().navigate(
                    R.id.action_dashboard_home_to_flexi_break_down_fragment,
                    bundle
                )
            }
        } else {
            val bundle = Bundle()
            bundle.putSerializable("allowance", allowance)
            bundle.putInt("tariffId", planTariffId)
            bundle.putString("tariffName", planTariffName)
            bundle.putSerializable("mainProduct", mainProduct)
            bundle.putSerializable(
                "iddBenefits",
                mainProduct?.availableTariffs?.first { it.subscribed }?.iddBenefits
            )
            service?.let {
                if (it.prepaid) {
                    // Only prepaid services get add-ons. Copying into ArrayList makes the list
                    // Serializable for the bundle.
                    bundle.putSerializable("addOns", ArrayList(unSubscribedProducts))
                }
            }
            findNavController().navigate(
                R.id.action_dashboard_home_to_break_down_fragment,
                bundle
            )
        }
    }

    private fun filterBenefitsOffer(offersDataList: List<OffersRevampData?>?): List<OfferRevampItem> {
        val filterOffers = ArrayList<OfferRevampItem>()
        offersDataList?.let {
            for (data in offersDataList) {
                if (data?.offers != null) {
                    for (item in data.offers!!) {
                        if (!item.isPersonalized && !item.isSubscribed && item.lockText.isNullOrBlank()) {
                            filterOffers.add(item)
                        }
                    }
                }
            }
        }
        return filterOffers
    }

    private fun getAddonsList(
        products: List<Product>,
        isSubscribed: Boolean
    ): List<Product> {
        val list = mutableListOf<Product>()

        if (isSubscribed) {
            // Keeps add-ons, never the main product, that have at least one subscribed tariff. A
            // null tariff list counts as not subscribed.
            products.filter { product ->
                product.availableTariffs?.any { it.subscribed } == true && !product.mainProduct
            }.let { list.addAll(it) }

        } else {
            // Here isSubscribed is false, so every break below fires on the first matching tariff.
            // Each product is added at most once.
            for (product in products) {
                if (product.mainProduct) continue
                    val tariffs = product.availableTariffs ?: continue
                    for (tariff in tariffs) {
                        if (tariff.availableActions == null) {
                            if (tariff.subscribed == isSubscribed) {
                                // productId must be numeric, because toInt throws
                                // NumberFormatException otherwise. With no actions, the shahry
                                // subscription product is never listed.
                                if (product.productId.toInt() != Constants.CRMIDs.shahrySubscription.numericType) {
                                    list.add(product)
                                }
                                if (!isSubscribed) break
                            }
                        } else if ((tariff.subscribed == isSubscribed) || tariff.availableActions.size > 1) {
                            if (product.productId.toInt() != Constants.CRMIDs.shahrySubscription.numericType ||                                (product.productId.toInt() == Constants.CRMIDs.shahrySubscription.numericType && tariff.availableActions.contains(
                                    "SUB"
                                ))) {
                                    list.add(product)
                                }
                                if (!isSubscribed) break
                            }
                        }
                    }
        }
        return list
    }

    private fun getSubscribedAddonsList(
        crmProducts: Array<Product>,
        upgradeProductID: String
    ): List<Tariff> {

        val list = mutableListOf<Tariff>()
        var shahryTariff: Tariff? = null
        var shahryProduct : Product? = null

        for (product in crmProducts) {
            if (product.availableTariffs != null) {
                // The first product that matches upgradeProductID (ignoring case) and passes
                // showUpgradeButtonsProducts supplies the tariff that is later put at index 0. Its
                // other tariffs are kept out by the productId check below.
                val tariffs = getAdvancedTariffs(product)
                for (tariff in tariffs) {
                    Log.d("TEST", "getSubscribedAddonsList: ${tariff?.futureTarriffID}")


                    if (shahryTariff == null) {
                        if (product.productId.equals(upgradeProductID, true) && showUpgradeButtonsProducts(
                                product.productId,
                                product.mainProduct
                            )
                        ) {
                            shahryTariff = getSubscribedTariff(tariffs)
                            shahryProduct = product
                            // This skips the current tariff. Later tariffs of the same product are
                            // dropped because shahryProduct is now set.
                            continue
                        }
                    }

                    if (tariff != null && tariff.subscribed){
                        if(shahryProduct == null || !product.productId.equals(shahryProduct.productId,true)){
                            list.add(tariff)
                        }
                    }
                }
            }
        }
        // Result order is the upgrade product's subscribed tariff first, then subscribed tariffs
        // of the other products in input order.
        if (shahryTariff != null) {
            list?.add(0, shahryTariff)
        }

        return list
    }

    /**
     * Compares each crmTariffId as a string, ignoring case, and returns the first match's name.
     * Returns "" when nothing matches or the array is empty.
     */
    private fun getFuturePlanName(futureTarriffID: String, availableTarriffs: Array<Tariff>): String {
        availableTarriffs.forEach {
            if (it.crmTariffId.toString().equals(futureTarriffID, true)) {
                return it.name
            }
        }
        return ""
    }

}
