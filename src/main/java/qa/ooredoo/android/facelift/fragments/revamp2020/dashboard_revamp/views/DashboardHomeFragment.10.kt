package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import java.io.Serializable
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff

class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener, SubscriptionsAdapter.ProductClickItemListener, ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener, FreeBenefitsAdapter.OnOfferClickedListener, RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {
    var dasboardActivity: DashboardRevampActivity? = null
    var service: Service? = null

    private fun getAdvancedTariffs(tariffProduct : Product) : Array<Tariff> {
        val arrayOfAdvancedTariff: Array<out Tariff> = tariffProduct.availableTariffs
        // The new array holds the same Tariff objects as availableTariffs, so setting imageURL
        // below also changes the tariffs inside tariffProduct.
        val tariffs=Array<Tariff>(arrayOfAdvancedTariff.size){i ->  arrayOfAdvancedTariff[i] }
        for (i in tariffs.indices) {
            // A tariff with a null or empty image takes the product's image, so every returned
            // tariff has an image whenever the product has one.
            if(arrayOfAdvancedTariff[i].imageURL.isNullOrEmpty()){
                tariffs[i].imageURL=tariffProduct.imageURL
            }else{
                tariffs[i].imageURL=arrayOfAdvancedTariff[i].imageURL
            }
        }
        return tariffs
    }

    private fun showUpgradeButtonsProducts(productId : String?,mainProduct : Boolean) : Boolean{
        // Buttons are hidden only for a non-main product whose id matches SHAHRY_IDD, ignoring
        // case. A null productId never matches a non-null constant, so the buttons show.
        return !(productId.equals(Constants.SHAHRY_IDD, true) && !mainProduct)
    }

    /**
     * The first subscribed tariff in array order wins. The result is null for an empty array or
     * when none is subscribed.
     */
    private fun getSubscribedTariff(tariffs : Array<Tariff>) : Tariff?{
        for (i in tariffs.indices) {
            if(null != tariffs[i] && tariffs[i].subscribed){
                return tariffs[i]
            }
        }
        return null
    }
    /**
     * Groups are scanned in order, and the first group with a subscribed tariff gives the icon.
     * The result is "" when no tariff is subscribed or there are no groups.
     */
    private fun getSubscribedPossibleGroupIcon(tariffProduct : Product) : String{
        for (i in tariffProduct.getPosibleGroups()) {
            for (j in tariffProduct.getAvailableTariffs()) {
                // A tariff without a group has a null id here, and it matches only a group whose
                // id is also null.
                if (j.tariffGroup?.id.equals(i.id)) {
                    if(j.subscribed){
                        return i.getIconUrl()
                    }
                }
            }
        }
        return ""
    }

    override fun onSubscribedThirdPartyServiceClicked(service1: TimweListServices) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                // For example, a productName of " Foo " gives "dashboard::otherservices::foo". A
                // null name is appended as "null".
                putString("clicked_item", "dashboard::otherservices::" + service1.productName?.trim()?.lowercase())
                putString("selected_msisdn_type", dasboardActivity?.userType)
                putString("environment", Utils.getEnvironment())
            })
        // isUnsub is nullable. Only true opens the details screen; null or false just logs the
        // click.
        if(service1.isUnsub == true){
            val bundle = Bundle()
            bundle.putBoolean("unsubscribe", true)
            bundle.putSerializable("selectedThirdPartyService", service1 as Serializable)
            navigateDashBoardAddOnsDetailsBundle(bundle)
        }
    }

    override fun onProductClick(tariff: Tariff?, tag: View?, product: Product) {
        val activity = activity as? DashboardRevampActivity
        // Netflix and eGaming are matched by product id, ignoring case, before the action-based
        // handling, so their tariff actions are never consulted.
        when {
            product.productId.equals(Constants.NETFLIX, true) -> {
                // Without a user, a Netflix click opens nothing and only the analytics event below
                // is logged.
                if(Utils.getUserByMSISDN() != null || Utils.getUser() != null) {
                    QIDVerificationBottomSheetFragment.newInstance(Service().apply {
                        serviceNumber = serviceNumber
                        prepaid = prepaid
                    }).apply {
                        // Navigation waits for this callback, so the details screen opens only
                        // after QID verification calls back.
                        setCallback {
                            val bundle = Bundle()
                            bundle.putSerializable("tariff", tariff as Serializable?)
                            bundle.putSerializable("selectedProduct", product as Serializable)
                            bundle.putBoolean("unsubscribe", true)
                            navigateDashBoardAddOnsDetailsBundle(bundle)
                        }
                    }.show(childFragmentManager, QIDVerificationBottomSheetFragment::class.java.name)
                }
            }
            product.productId.equals(Constants.EGAMING_PROD_ID, true) -> {
            val bundle = Bundle()
            bundle.putSerializable("tariff", tariff as Serializable?)
            bundle.putSerializable("selectedProduct", product as Serializable)
            bundle.putBoolean("unsubscribe", true)
            navigateDashBoardAddOnsDetailsBundle(bundle)
        }else -> {
            // Non-main subscribed products are routed by their tariff actions. Main products and
            // unsubscribed tariffs open the details screen with unsubscribe set to true.
            if (!product.mainProduct && tariff?.subscribed!!) {
                // DEEPLINK takes precedence over the other actions. Only the two exact deep links
                // below navigate; any other DEEPLINK tariff opens nothing.
                if (tariff?.availableActions?.contains("DEEPLINK") == true) {
                    if (tariff?.deepLink != null) {
                        if (tariff?.deepLink == "ooredoo://Nojoom?categoryId=LMS_ALMAHHA") {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_app,
                                Bundle().apply {
                                    putString("clicked_item", "al-maha_service")
                                    putString("journey_name", "dashboard")
                                    putString("category", "subscription_tab")
                                    putString("action", product.categoryTitle ?: product.productName)
                                }
                            )
                            val myCurrentTariff = tariff
                            println("myCurrentTariff  $myCurrentTariff")
                            // A tariff that offers LINK is treated as not yet subscribed.
                            Utils.statusTariff = if (tariff?.availableActions!!.contains("LINK")) "unsubscribed" else "subscribed"
                            val bundle = Bundle().apply {
                                putString(
                                    "categoryId",
                                    // value after the first "="
                                    tariff?.deepLink?.substring(tariff?.deepLink?.indexOf("=")?.plus(1) ?: 0)
                                )
                            }
                            findNavController().navigate(R.id.action_dashboard_home_to_almaha_nojoom_fragment, bundle)
                        }else if (tariff?.deepLink == "ooredoo://Nojoom?categoryId=LMS_VALET") {
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_app,
                                Bundle().apply {
                                    putString("clicked_item", "valet_pass")
                                    putString("journey_name", "dashboard")
                                    putString("category", "subscription_tab")
                                    putString("action", product.categoryTitle ?: product.productName )
                                }
                            )
                            val bundle = Bundle().apply {
                                putString(
                                    "categoryId",
                                    // value after the first "="
                                    tariff?.deepLink?.substring(tariff?.deepLink?.indexOf("=")?.plus(1) ?: 0)
                                )
                            }
                            findNavController().navigate(R.id.action_dashboard_home_to_valet_pass_nojoom_fragment, bundle)
                        }
                    }
                }else if(tariff != null && tariff?.crmTariffId == Constants.CRMIDs.shahryKidsTariffId.getNumericType() && tariff?.subscribed!!){
                    findNavController().currentDestination?.let {
                        // The action is started only from dashboard_home, so a repeated tap after
                        // leaving that destination does not navigate again.
                        if (it.id == R.id.dashboard_home) {
                            val bundle = Bundle().apply {
                                putSerializable("tariff", tariff as Serializable?)
                                putSerializable("product", product as Serializable)
                                putSerializable("service", service as Serializable?)
                            }
                            findNavController().navigate(R.id.action_dashboard_home_to_shahry_kids_unsubscribe, bundle)
                        }
                    }

                }else if(tariff?.availableActions?.contains("UNSUB") == true || tariff?.availableActions?.contains("DETAILUNSUBDISABLED") == true) {
                    val bundle = Bundle()
                    bundle.putSerializable("tariff", tariff as Serializable)
                    bundle.putSerializable("selectedProduct", product as Serializable)
                    bundle.putBoolean("unsubscribe", tariff?.availableActions?.contains("UNSUB") == true)
                    navigateDashBoardAddOnsDetailsBundle(bundle)
                }else if(tariff?.availableActions?.contains("MANAGE") == true){
                    // The observer is registered before the request on the next call, so Loading,
                    // Success and Error from that request are handled. It is tied to
                    // viewLifecycleOwner and stops with the view.
                    viewModel.getAppleWatchManageLiveData().observe(viewLifecycleOwner, Observer { resource ->
                        when (resource) {
                            is Resource.Loading -> showProgress()
                            is Resource.Success -> {
                                hideProgress()
                                val bundle =
                                    Bundle().apply {
                                        putSerializable(
                                            "primary",
                                            resource.data.primary as Serializable?
                                        )
                                        putString("imageUrl", tariff?.imageURL)
                                        putSerializable("service", service as Serializable?)
                                        putSerializable(
                                            "secondary",
                                            resource.data.secondary as Serializable?
                                        )
                                    }
                                FirebaseEventLogger.getInstance().logFirebaseEvent(
                                    FirebaseEventID.cta_app,
                                    Bundle().apply {
                                        putString(
                                            "clicked_item",
                                            "dashboard::subscription::apple watch"
                                        )
                                        putString("status", "subscribed")
                                        putString("journey_name", "manage_apple_watch")
                                        putString("environment", Utils.getEnvironment())
                                    }
                                )
                                // Navigation happens only on Success, after the progress indicator
                                // is hidden and the event is logged.
                                findNavController().navigate(
                                    R.id.action_manage_apple_watch, bundle
                                )
                            }
                            is Resource.Error -> {
                                hideProgress()
                                showFailureMessage(resource.exception)
                            }
                        }
                    })
                    viewModel.getAppleWatchSubscription(service!!.serviceNumber)
                }else if(tariff?.availableActions?.contains("LINK") == true){
                    val bundle = Bundle()
                    bundle.putSerializable("tariff", tariff as Serializable)
                    bundle.putSerializable("selectedProduct", product as Serializable)
                    // For LINK, the tariff's deepLink is passed as the sign-up URL.
                    bundle.putString("signup_url", tariff?.deepLink)
                    navigateDashBoardAddOnsDetailsBundle(bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putSerializable("tariff", tariff as Serializable?)
                bundle.putSerializable("selectedProduct", product as Serializable)
                bundle.putBoolean("unsubscribe", true)
                navigateDashBoardAddOnsDetailsBundle(bundle)
            }
            }
        }
            // This runs after every branch, including Netflix, eGaming and clicks that navigate
            // nowhere. These two deep links differ from the Nojoom ones above and are reported
            // through onClickOfAlMahaClickEvent instead.
            if (tariff?.deepLink != "ooredoo://Almaha" && tariff?.deepLink != "ooredoo://Valet" ) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString(
                            "clicked_item",
                            "dashboard::subscription::" + tariff?.name?.trim()?.lowercase()
                        )
                        putString("selected_msisdn_type", activity?.userType)
                        // The status is "action needed" when LINK is offered, and "subscribed"
                        // otherwise.
                        putString(
                            "status",
                            if (tariff?.availableActions!!
                                    .contains("LINK")
                            ) "action needed" else "subscribed"
                        )
                        putString("environment", Utils.getEnvironment())
                    }
                )
            } else {
                onClickOfAlMahaClickEvent(
                    tariff!!.name, product.productName,
                    if (tariff?.availableActions!!
                            .contains("LINK")
                    ) "unsubscribed" else "subscribed"
                )
            }
    }

    override fun onUpgradeProductClick(tariff: AdvancedTariff?, tag: View?) {
        TODO("Not yet implemented")
    }

    override fun onUpgradeTariffClick(tariff: AdvancedTariff?, view: View?) {
        TODO("Not yet implemented")
    }

}
