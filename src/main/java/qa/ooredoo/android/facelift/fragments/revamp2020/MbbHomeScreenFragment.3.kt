package qa.ooredoo.android.facelift.fragments.revamp2020

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.clevertap.android.sdk.CTInboxListener
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.Models.Plan
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EShopActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.presenter.revamp2020.HomeScreenPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

// This file shows part 3 of the MbbHomeScreenFragment class. This part holds the click and
// refresh handlers for the home screen views, which start activities, log events and call presenters.
// Members used here and declared in other parts:
//   protected fun logFirebaseEvent()
//   fun openLiveChatSdk()
//   private fun mbbDeepLinking(deepLink: String?)
//   private fun getCurrentPosition(recyclerView: RecyclerView): Int
//   fun getServiceNumber(): String
//   class Companion
class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View, GifterBoxesContract.View,
    PersonalizedBannerContract.View, CallbackListener, CTInboxListener, CpiContract.View {
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var usageGraphList: List<UsageGraph>? = null
    private lateinit var service: Service
    private var addOns : List<Product>?= null
    private var serviceType: String? = null
    private var offers: AvailableOffersResponse? = null
    private var isInHomeScreen = false
    private var listAllowanceCards: Array<AllowanceCardResponse>? = null
    private lateinit var accountNumber: String
    private var binding: MbbHomeRevampFragmentBinding? = null
    private var paymentAmount: String? = null
    private var activeBenefit: String? = null
    private var totalBenefit: String? = null
    private var message: String? = null

    private fun refreshDashboard() {
        // The pull-to-refresh spinner is stopped at once instead of waiting for the loads below to
        // finish.
        binding?.swipeRefreshLayout?.isRefreshing = false
        homeScreenPresenter?.loadMbbDashboard(
            service.serviceNumber,
            requireContext(),
            service.isShahry2
        )
        // This throws if bannerPresenter has not been assigned yet. The service must also be
        // initialised before any refresh.
        bannerPresenter!!.getNojoom(requireActivity(), service.serviceNumber)
        // Roaming details are only requested for non-Shahry2 services.
        if (!service.isShahry2) {
            homeScreenPresenter?.loadRoamingDetails(service.serviceNumber, requireContext())
        }
        // This throws when UserDelegate has no service type for the current number.
        homeScreenPresenter?.loadOffers(
            service.serviceNumber, UserDelegate.getServiceType(getServiceNumber())!!,
            service.isShahry2, requireContext()
        )
    }

    private fun onUsageGraphPlusClick() {
        // When binding, usage or the list view is null, the index falls back to 0 rather than
        // skipping.
        val index = binding?.usage?.userGraphsRv?.let {
            if (binding != null && binding!!.usage != null && binding!!.usage!!.userGraphsRv != null
            ) getCurrentPosition(binding!!.usage!!.userGraphsRv!!) else null
        } ?: 0

        // A negative position skips both the event and the deep link. The log label reads
        // usageGraphList while the link reads the adapter, so both must hold the same items in the
        // same order.
        if (index >= 0) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(
                    "Home_cta|PlusSign: " + usageGraphList?.get(index)?.ctaDeepLink
                )
            )
            mbbDeepLinking(
                usageGraphAdapterPostpaid?.getItem(index)
                    ?.ctaDeepLink
            )
        }
    }

    private fun onManageAddonClick() {

        val rnBundle = Bundle()
        rnBundle.putString(
            "clicked_item",
            "homepage::manageaddon"
        )
        rnBundle.putString(
            "selected_msisdn_type",
            "mbb"
        )
        rnBundle.putString(
            "environment",
            Utils.getEnvironment()
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, rnBundle)

        val myNumber = MyNumber()
        myNumber.number = service.serviceNumber
        myNumber.serviceID = service.serviceId
        myNumber.color = getColor(service.serviceId, service.prepaid)
        myNumber.setEligibleForOffers(true)
        myNumber.accountNumber = accountNumber
        val intent = Intent(requireContext(), DashboardRevampActivity::class.java)
        intent.putExtra("selectedService", service)
        intent.putExtra(
            "accountNumber",
            accountNumber
        )
        intent.putExtra(
            "offersList",
            offers
        )
        intent.putExtra(
            "allowanceList",
            listAllowanceCards
        )
        intent.putExtra(
            "billAmount",
            paymentAmount
        )
        intent.putExtra(
            "active",
            activeBenefit
        )
        intent.putExtra(
            "totalBenefit",
            totalBenefit
        )
        intent.putExtra(
            "message",
            message
        )
        startActivity(intent)
        // This marks the fragment as no longer showing the home screen once the dashboard activity
        // is started.
        isInHomeScreen = false

        // The event label depends on whether a user is logged in.
        if (Utils.getUser() != null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(
                    "Account Login |Manage Plan"
                )
            )
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams(
                    "Manage Benefits clicked"
                )
            )
        }
    }

    private fun onViewAllOffersClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "view all offers"
            )
        )
        val rnBundle = Bundle()
        rnBundle.putString(
            "environment",
            Utils.getEnvironment()
        )
        rnBundle.putString(
            "clicked_item",
            "view_all_offers"
        )
        rnBundle.putString("journey_name", "hompage")
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, rnBundle)
        val myNumber = MyNumber()
        myNumber.number = service.serviceNumber
        myNumber.serviceID = service.serviceId
        myNumber.color = getColor(service.serviceId, service.prepaid)
        myNumber.setHala(true)
        myNumber.type = "MbbUser"
        myNumber.setEligibleForOffers(true)
        val intent =
            Intent(requireContext(), OffersRevampActivity::class.java)
        intent.putExtra("number", myNumber)
        intent.putExtra("Offers", offers)
        intent.putExtra("active", activeBenefit)
        intent.putExtra("totalBenefit", totalBenefit)
        intent.putExtra("message", message)
        intent.putExtra("from", "MbbHomeScreenFragment")
        // This goes through offersLauncher rather than startActivity so that the result of the
        // offers screen comes back to this fragment.
        offersLauncher.launch(intent)
    }

    private fun onViewAllBenefitsClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "view all offers"
            )
        )
        // The navigation is delegated to the benefits view's own button, so that button's click
        // listener decides what opens. The event above is logged under the "view all offers"
        // label.
        binding?.benefitsView?.viewAllBenefits?.performClick()
    }

    private fun onRechargeClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Home|Recharge"
            )
        )
        val intent = Intent(requireContext(), TopUpActivity::class.java)
        intent.putExtra("homeScreenNumber", service.serviceNumber)
        startActivity(intent)
    }

    private fun onPlansClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Home|Plans"
            )
        )
        // The current plan is the first main product and its first subscribed tariff. Either may
        // be null, and AdvancedTariff is still built from a null tariff.
        val product = addOns?.firstOrNull { it.mainProduct}
        val tariff = product?.availableTariffs?.firstOrNull {
            it.subscribed
        }
        val advancedTariff = AdvancedTariff(tariff)
        advancedTariff.tariffProduct = product
        // B2B users open the plan screen at once with no Firebase fetch. Everyone else waits for
        // the Firebase plan list.
        if (Utils.isB2BUser()) {
            // Open the B2B plan screen
            startActivity(
                B2BChangePlanActivity.newIntent(
                    activity,
                    service.serviceNumber,
                    product?.availableTariffs,
                    advancedTariff.name,
                    advancedTariff.crmTariffId.toString(),
                    "change_plan",
                    0,
                    true
                )
            )
        } else {
            showProgress()
            // The callback can arrive after the fragment is detached, and requireActivity() then
            // throws. The progress shown just before is hidden on both success and failure, so the
            // spinner never stays up when the fetch fails.
            FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                FirebaseCallback {
                override fun onSuccess(tariffList: MutableList<Plan>?) {
                    hideProgress()
                    val plan = FirebasePlanHelper.getPlanById(
                        tariffList,
                        advancedTariff.crmTariffId.toString()
                    )
                    val intent = Intent(requireActivity(), ChangePlanActivity::class.java)
                    intent.putExtra("number", service.serviceNumber)
                    intent.putExtra("plan", advancedTariff)
                    // Full plan details go only to a logged-in user, while add-ons and subscribed
                    // add-ons are always sent.
                    if (Utils.getUser() != null) {
                        intent.putExtra("PlanDetails", plan)
                    }
                    intent.putExtra("AddOn", plan.addOns)
                    intent.putExtra("subscribed", true)
                    intent.putExtra("subscribedAddOn", plan.subscribedAddOns)
                    // This throws when no main product exists or it has no user group, because
                    // product?.userGroup is forced non-null.
                    intent.putExtra(
                        "userGroups",
                        arrayOf<qa.ooredoo.selfcare.sdk.model.UserGroup>(product?.userGroup!!)
                    )
                    intent.putExtra("from", "MbbHomeScreenFragment")
                    startActivity(intent)
                }

                override fun onFail(errorMessage: String) {
                    hideProgress()
                }
            }
            )
        }
    }

    private fun onEShopClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Home|E-Shop"
            )
        )
        startActivity(
            Intent(
                requireActivity() as Context,
                EShopActivity::class.java
            )
        )
    }

    private fun onLiveChatClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Home|LiveChat"
            )
        )

        openLiveChatSdk()
    }

    private fun onPayBillClick() {
        val intent = Intent(activity, RnPaybillReactActivity::class.java)
        intent.putExtra(
            "accountNumber",
            accountNumber
        )
        // The "serviceType" extra carries the service id, not the service type string.
        intent.putExtra("serviceType", service.serviceId)
        intent.putExtra(
            "origin",
            "HOME"
        )
        startActivity(intent)

    }
}
