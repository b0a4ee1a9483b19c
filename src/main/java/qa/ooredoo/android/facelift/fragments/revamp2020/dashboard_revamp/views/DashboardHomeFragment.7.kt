package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.clevertap.android.sdk.CleverTapAPI
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.DashboardSubscriptionGroupItemBinding
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.changeplan.BYOPSubscription
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service

class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener,
    RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {

    private var accountNumber: String? = null
    private var binding: FragmentHomeDashboardBinding? = null

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private var dasboardActivity: DashboardRevampActivity? = null
    private lateinit var listSubscriptions: ArrayList<Product>

    private lateinit var unSubscribedProducts: List<Product>

    private var service: Service? = null
    private var isCurrentPlanDispalyed = false

    private val requestedSubscriptions = ArrayList<BYOPSubscription>()

    private var activeBenefit: String? = null
    private var totalBenefit: String? = null
    private var productId: String? = null
    private var productDetailedId: String? = null

    // Builds the subscriptions, add-ons and requested-plan sections of the dashboard.
    private fun handleSubscriptionsClicked() {
        val eventAttr = mapOf(
            "environment" to Utils.getEnvironment()
        )
        // The `!!` throws if the CleverTap instance was never set, before any view is changed, so
        // it must be assigned before this runs.
        cleverTapDefaultInstance!!.pushEvent(CleverTapEventNameIDs.PostpaidAddons.value, eventAttr)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "dashboard::subscription")
                // The cast throws unless the host activity is a DashboardRevampActivity.
                putString("selected_msisdn_type", (activity as DashboardRevampActivity).getUserType())
                putString("environment", Utils.getEnvironment())
            }
        )

        // Every other dashboard section is hidden first, so only the subscription views chosen
        // below stay on screen.
        binding?.apply {

            billContainer.isVisible = false
            rvAllowances.isVisible = false
            paymentsHistoryContainer.isVisible = false
            noSubscriptionsContainer.isVisible = false
            moreAddOnsContainer.isVisible = false
            imgNoSubscriptions.isVisible = false
            tvNoSubscriptions.isVisible = false
            rvAllowances.isVisible = false
        }

        // With the current plan shown, the subscribed add-ons are listed; otherwise the benefits
        // of the requested plan are shown instead.
        if (isCurrentPlanDispalyed) {

            // listSubscriptions is lateinit and must be set before this call. An empty list falls
            // back to the no-subscriptions view.
            if (listSubscriptions.isNullOrEmpty()){
                handleNoSubscribed()
                return
            }
            binding?.subscriptionsContainer?.isVisible = true
            binding?.subscriptionsContainer1?.isVisible = true
            val subscribedAddons = getAddonsList(listSubscriptions, true)
            val addonsList = subscribedAddons.distinct()
            // This is stored in a field because the "more add-ons" click listener below reads it
            // later.
            unSubscribedProducts = getAddonsList(listSubscriptions, false)
            val productID = dasboardActivity?.productID
            val productDetailsID = dasboardActivity?.productDetailsID
            // The flag is cleared before navigating, so the add-ons screen opens only once per
            // request.
            if (dasboardActivity?.isOpenMoreAdons == true){
                dasboardActivity?.isOpenMoreAdons = false
                navigateDashBoardAddOnsBundle(Bundle().apply {
                    putSerializable("products", ArrayList(unSubscribedProducts))
                    putString("roamId", productId)
                    putString("productDetailsID", productDetailedId)
                })
            }else  if (productID.isNullOrBlank().not() && productDetailsID.isNullOrBlank().not()){
                val selectedProduct = addonsList.find { it.productId == productID }
                // toInt() throws if productDetailsID is not numeric. Only a subscribed tariff with
                // that CRM id matches.
                val selectedTariff =  selectedProduct?.availableTariffs?.find { it.crmTariffId == productDetailsID?.toInt() && it.subscribed == true}
                // Clearing the id makes the blank check above skip this branch on later calls.
                dasboardActivity?.productID = ""
                if(selectedProduct != null && selectedTariff != null) {
                    navigateDashBoardAddOnsDetailsBundle(
                        Bundle().apply {
                            putSerializable("tariff", selectedTariff)
                            putSerializable("selectedProduct", selectedProduct)
                            // Unsubscribe is offered only for a subscribed tariff whose actions
                            // include "UNSUB".
                            putBoolean("unsubscribe", selectedTariff.subscribed && selectedTariff.availableActions?.contains("UNSUB") == true )
                            if(selectedTariff.availableActions?.contains("LINK") == true) {
                                putString("signup_url", selectedTariff.deepLink)
                            }
                        }
                    )
                }
            }
            if (addonsList.isNullOrEmpty()){
                handleNoSubscribed()
                return
            }

            // Groups are keyed by categoryTitle, falling back to productName, and must use the
            // same key as the view loop below.
            val groups = HashMap<String, ArrayList<Product>>() // to show addons of subscribed tariffs by category
            // Old group views are removed so that repeated calls do not stack duplicates.
            binding?.subscriptionsContainer?.removeAllViews()
            val params = HashMap<String, String>()
            params["Service Number"] = service?.serviceNumber ?: ""
            params["Account Number"] = accountNumber ?: ""
            params["Current Plan"] = binding?.tvPlanName?.text.toString()

            // The counter runs across all products. Two products with 2 and 1 subscribed tariffs
            // give keys "Addon 1 " to "Addon 3 ", each with a trailing space.
            var addonCount = 1

            addonsList.forEach { subscribedAddon ->
                subscribedAddon.availableTariffs.forEach { tariff ->
                    if (tariff.subscribed) {
                        params["Addon ${addonCount++} "] = tariff.name
                    }
                }
                var groupIdentifier = subscribedAddon.categoryTitle
                    ?: subscribedAddon.productName
                // check if group is already created
                var c = groups[groupIdentifier]
                if (c == null) {
                    c = ArrayList()
                }
                c.add(subscribedAddon)
                groups[groupIdentifier] = c
            }

            cleverTapDefaultInstance?.pushEvent(CleverTapEventNameIDs.CurrentSubscriptions.value, params)

            // addonsList holds one entry per product, so this list makes sure only one group view
            // is built per category.
            val addedCategories = ArrayList<String>()
            addonsList.forEach { subscribedProduct ->
                val categoryIdentifier = subscribedProduct.categoryTitle
                    ?: subscribedProduct.productName
                if (addedCategories.contains(categoryIdentifier)) {
                    return@forEach
                } else {
                    addedCategories.add(categoryIdentifier)
                }
                val groupBinding =
                    DashboardSubscriptionGroupItemBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding?.subscriptionsContainer,
                        false
                    )
                cleverTapDefaultInstance?.pushEvent(CleverTapEventNameIDs.CurrentSubscriptions.value, params)
                with(groupBinding) {
                    tvGroupTitle.text = categoryIdentifier
                    rvSubscriptions.layoutManager = LinearLayoutManager(requireContext())
                    val subscribedTariffs =
                        getSubscribedAddonsList(groups.get(categoryIdentifier)!!.toTypedArray(),"")
                    rvSubscriptions.adapter = SubscriptionsAdapter(
                        subscribedTariffs,
                        this@DashboardHomeFragment,
                        groups[categoryIdentifier]!![0]
                    )
                    // The first product of a group decides its styling. The action button appears
                    // only for free-benefit groups.
                    tvGroupAction.text = if(groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true) getString(R.string.explore_more) else getString(R.string.add_ons)
                    tvGroupAction.isVisible = groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true
                    if(groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true) {
                        tvGroupDesc.isVisible = true
                        val key = "offers.label.active.count.withCategory"
                        // The "%@" placeholders are turned into "%s" for String.format. For
                        // example, "%@ of %@" with 2 and 5 becomes "2 of 5".
                        var sActiveBenefits = Localization.getString(key,"").replace(oldValue = "%@", "%s")
                        sActiveBenefits = String.format(resources.configuration.locale, sActiveBenefits, activeBenefit, totalBenefit)
                        tvGroupDesc.text =  sActiveBenefits
                    }else{
                        tvGroupDesc.isVisible = false
                    }
                    // The click handler reads groups when it runs, which is the local map captured
                    // for this call.
                    tvGroupAction.setOnClickListener {
                        if(groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true) {
                            val freeBenefit = groups[categoryIdentifier]?.get(0)
                            val promotionType: String? =
                                freeBenefit?.detailsInfo?.promotionType
                            navigateFreeBenefitDetailsBundle(
                                Bundle().apply {
                                    putSerializable("freeBenefitProduct",freeBenefit)
                                    putSerializable("isFreeBenefit",true)
                                    putString("promotionType",promotionType)
                                    putSerializable(
                                        "freeBenefitSubscriptions",
                                        ArrayList(groups[categoryIdentifier]!!)
                                    )
                                }
                            )
                        }else {
                            handleCategoryItemClick(categoryIdentifier, groups)
                        }
                    }
                    // A category with no subscribed tariffs builds a view but never adds it.
                    if (subscribedTariffs.isNotEmpty())
                        binding?.subscriptionsContainer?.addView(root)
                }
            }

            binding?.btnMorAddOns?.setOnClickListener {
                navigateDashBoardAddOnsBundle(
                    Bundle().apply {
                        putSerializable("products", ArrayList(unSubscribedProducts))
                    }
                )
            }

            // This uses the list before distinct(). A lone free-benefit add-on hides the free
            // benefits section and shows "more add-ons" only if unsubscribed products exist.
            if(subscribedAddons.size == 1 && subscribedAddons.get(0).isFreeBenefit){
                binding?.noSubscriptionsContainer?.isVisible = false
                if (unSubscribedProducts.isNullOrEmpty().not()) {
                    binding?.moreAddOnsContainer?.isVisible = true
                } else {
                    binding?.moreAddOnsContainer?.isVisible = false
                }
                binding?.freeBenefitsContainer?.isVisible = false
            }

            else if (unSubscribedProducts.isNullOrEmpty()) {
                binding?.moreAddOnsContainer?.isVisible = false
            } else {
                binding?.moreAddOnsContainer?.isVisible = true
            }

            val filteredProducts = ArrayList<Product>()

            for (product in addonsList) {
                // The price is compared as a string, so only exactly "0" counts as free; "0.00"
                // does not.
                val hasFreeTariff = product.availableTariffs?.any { tariff ->
                    tariff.subscribed && tariff.price == "0"
                } == true

                if (product.isFreeBenefit || hasFreeTariff) {
                    filteredProducts.add(product)
                }
            }

            // Any free product brings back the no-subscriptions container and the offers, even
            // though groups were already added.
            if (filteredProducts.isNotEmpty()) {
                binding?.noSubscriptionsContainer?.isVisible = true
                binding?.moreAddOnsContainerNoSubscription?.isVisible = false
                showOffers()
            }

            // The Baytna screen opens only when the launching intent carries "openManageBaytna"
            // set to true.
            if (dasboardActivity?.intent?.extras?.containsKey("openManageBaytna") == true && dasboardActivity?.intent?.extras?.getBoolean("openManageBaytna") == true){
                binding?.btnManageBaytna?.callOnClick()
            }
        } else {
            // In requested-plan mode, an empty requestedSubscriptions falls back to the
            // no-subscriptions view.
            if (requestedSubscriptions.isNullOrEmpty()){
                handleNoSubscribed()
                return
            }
            binding?.apply {
                moreAddOnsContainer.isVisible = false
                noSubscriptionsContainer.isVisible = false
                subscriptionsContainer.isVisible = true
                subscriptionsContainer1.isVisible = true
                // The requested plan always shows as one group with no action button.
                subscriptionsContainer.removeAllViews()
                val groupBinding =
                    DashboardSubscriptionGroupItemBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        subscriptionsContainer,
                        false
                    )
                with(groupBinding) {
                    tvGroupTitle.text = getString(R.string.requested_plan_selected_benefits)
                    rvSubscriptions.layoutManager = LinearLayoutManager(requireContext())
                    rvSubscriptions.adapter =
                        RequestedSubscriptionsAdapter(requestedSubscriptions)
                    tvGroupAction.isVisible = false
                }
                subscriptionsContainer.addView(groupBinding.root)
            }
        }
    }

}
