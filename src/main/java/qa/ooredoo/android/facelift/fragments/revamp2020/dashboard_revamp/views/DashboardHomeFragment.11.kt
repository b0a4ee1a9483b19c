package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.fragment.findNavController

import com.clevertap.android.sdk.CleverTapAPI
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.Models.ProductResources
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBaseFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionAction
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionActionsTypes
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem

import retrofit2.Call
import retrofit2.Response

// This file shows part of the DashboardHomeFragment class: the netflix, offer, allowance,
// add-on and CleverTap handling, plus the screen-view and character helpers.
// Members used here and declared in other parts:
//   private val viewModel: DashboardHomeViewModel
//   private fun handleAllowancesClicked(service: Service?)
@Suppress("DEPRECATION")
class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener ,

    RequestedAllowancesAdapter.OnRequestedBreakDownClickListener{

    private var binding: FragmentHomeDashboardBinding? = null

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    internal var dasboardActivity: DashboardRevampActivity? = null
    private var isThirdPartyTabClicked = false
    internal var service: Service? = null
    private var selectedTab: Tabs? = null
    private var activeBenefit: String? = null
    private var totalBenefit: String? = null

    enum class Tabs {
        ALLOWANCES, SUBSCRIPTIONS, THIRD_PARTY
    }

    private fun showNetflixOptions() {
        val subscriptionsBottomSheetFragment =
            SubscriptionsBottomSheetFragment.newInstance(
                arrayOf(
                    SubscriptionAction(getString(R.string.netflix_forgot_pwd),SubscriptionActionsTypes.NetflixPromo),
                    SubscriptionAction(resources.getString(R.string.Unsubscribe),SubscriptionActionsTypes.Unsubscribe),
                    SubscriptionAction(resources.getString(R.string.close_label),SubscriptionActionsTypes.Dismiss)
                    )
            )

        subscriptionsBottomSheetFragment.setCallback {
            // Only NetflixPromo and Unsubscribe are handled here. Dismiss just closes the sheet.
            if (it == SubscriptionActionsTypes.NetflixPromo) {
                val uri = Uri.parse(
                    "https://www.netflix.com/qa-en/LoginHelp")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // When the fragment is detached, activity is null and no browser is opened.
                this.activity?.startActivity(intent)
            }
            if (it == SubscriptionActionsTypes.Unsubscribe)
            {

                val eventLogger = FirebaseEventLogger.getInstance()
                val eventName = FirebaseEventID.cta_app
                val bundle = Bundle()
                bundle.putString("clicked_item", "addon_detail::netflix::unsubscribe")
                // The safe cast leaves selected_msisdn_type null if the host is not a
                // DashboardRevampActivity.
                bundle.putString("selected_msisdn_type",(activity as? DashboardRevampActivity)?.getUserType())
                bundle.putString("environment", Utils.getEnvironment())
                eventLogger.logFirebaseEvent(eventName, bundle)
                // Without a service number, de-provisioning is requested with "".
                callNetflixDeProvision(service?.serviceNumber?:"")
            }
        }
        subscriptionsBottomSheetFragment.show(
            this.childFragmentManager,
            SubscriptionsBottomSheetFragment::class.java.name
        )
    }

    private fun callNetflixDeProvision(num : String) {
        showProgress()
        val service =  AsyncReop.deProvisioningToNetflix(ServiceNumberRequest(num))
        service.enqueue(object : retrofit2.Callback<NetflixResponse> {
            override fun onResponse(
                call: Call<NetflixResponse>,
                response: Response<NetflixResponse>
            ) {
                // Retrofit returns a null body for non-2xx responses, so HTTP errors show the
                // generic service error.
                if(response.body() == null) {
                    hideProgress()
                    showFailureMessage(getString(R.string.serviceError))
                }else {
                    val body = response.body()
                    // Only a body whose operationCode differs from "UnAuthorized-Android" reaches
                    // hideProgress and a success or error dialog here.
                    if (body!=null && body.operationCode != "UnAuthorized-Android") {
                        hideProgress()
                        if ((body as NetflixResponse).result) {
                            Utils.showSuccessDialog(activity as Context?, (body as NetflixResponse).alertMessage)
                        }else{
                            Utils.showErrorDialog(activity as Context?, (body as NetflixResponse).alertMessage)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {
            }
        })
    }

    private fun getSubscribeDialog(
        tariffWrapper: AdvancedTariff,
        productResources: ProductResources?
    ): SubscribeDialog {
        // Requires the AdvancedTariff to also be a Tariff, or the cast throws. A missing service
        // number becomes "" and missing product resources become -1 for the colour.
        return SubscribeDialog(activity as Context?, tariffWrapper as Tariff, tariffWrapper.tariffProduct,
            if (service?.serviceNumber == null) "" else service?.serviceNumber!!,
            SubscriptionsBaseFragment.isHala,
            productResources?.colorResourceId ?: -1,
            null);
    }

    override fun onOfferClicked(thisOffer: OfferRevampItem) {

        // Maps the activity's userType to the label sent with the offer events. Any other value
        // gives "".
        val offerType = if ((getActivity() as DashboardRevampActivity).userType.equals("postpaid"))"PostPaid" else if ((getActivity() as DashboardRevampActivity).userType.equals("prepaid"))"Prepaid" else if ((getActivity() as DashboardRevampActivity).userType.equals("ooredooOne"))"Home+" else if ((getActivity() as DashboardRevampActivity).userType.equals("mbb")) "MbbUser" else ""
        // A failure while building or pushing the CleverTap event is only printed, so the offer
        // screen still opens.
        try {
            // Self is "no" only when there is no user for the MSISDN and the primary number
            // differs from the selected service number. The Firebase "Self" param below follows
            // the same rule as "True" and "False".
            val Self=if(Utils.getUserByMSISDN()==null && !Utils.getUser().primaryNumber.equals(service?.serviceNumber)){
                "no"
            } else {
                "yes"
            }
            val Category=if(thisOffer.isPersonalized) "Personal" else "General"
            val attributesLogin = mapOf<String, Any?>(
                "Offer_Title" to thisOffer.title,
                "Offer_Description" to thisOffer.description,
                "Self" to Self,
                "Offer_for_Product" to offerType,
                "Offer_Category" to Category,
                "Offer Type" to thisOffer.type,
                "Offer_ID" to thisOffer.offerID
            )
            // Without a CleverTap instance no OfferViewed event is sent.
            if (cleverTapDefaultInstance != null) {
                cleverTapDefaultInstance!!.pushEvent(CleverTapEventNameIDs.OfferViewed.value, attributesLogin)
            }

        }catch (  ex: Exception){
            ex.printStackTrace()
        }

        val params = Bundle()
        if (Utils.getUserByMSISDN() != null) {
            params.putString("Self", "True")
        } else {
            if (Utils.getUser().primaryNumber.equals(service?.serviceNumber)) {
                params.putString("Self", "True")
            }else{
                params.putString("Self", "False")
            }
        }
        params.putString("Offer_for_Product", offerType)
        val myNumber = MyNumber()
        myNumber.number = service?.serviceNumber
        myNumber.serviceID = service?.serviceId
        // Always set to true for offers opened from the home screen, whatever the service's actual
        // eligibility.
        myNumber.eligibleForOffers=true
        displayOfferRevamp2022FromHome(thisOffer, myNumber, activeBenefit, totalBenefit, params)
    }

    fun cancelPlan() {

        showProgress()
        // With no service, the PIN is requested with a null number and isShahry2 false.
        viewModel.generatePin(service?.serviceNumber, service?.isShahry2 ?: false)
    }

    fun allowancesClicked() {

        val eventLogger = FirebaseEventLogger.getInstance()
        val eventName = FirebaseEventID.cta_app
        val bundle = Bundle()
        bundle.putString("clicked_item", "dashboard::allowance")
        bundle.putString("selected_msisdn_type", dasboardActivity?.userType)
        bundle.putString("environment", Utils.getEnvironment())
        eventLogger.logFirebaseEvent(eventName, bundle)
        // Marks the allowances tab as selected and clears the other tabs' backgrounds so only one
        // tab looks active.
        selectedTab = Tabs.ALLOWANCES
        isThirdPartyTabClicked = false
        binding?.tvSubscriptions?.setBackgroundColor(resources.getColor(R.color.white))
        binding?.tvAllowances?.background =
            resources.getDrawable(R.drawable.dashboard_tab_selected_bg)
        binding?.tvSubscriptions?.background = null
        binding?.tvThirdPartyServices?.background = null
        // The space is replaced by "_" downstream, so the logged screen name is
        // "allowance_&_usage".
        triggerScreenViewEvent("allowance & usage")
        handleAllowancesClicked(service)
    }

    private fun triggerMoreAddonsClickEvent() {
        val eventLogger = FirebaseEventLogger.getInstance()
        val eventName = FirebaseEventID.cta_app
        val bundle = Bundle()
        bundle.putString("environment", Utils.getEnvironment())
        bundle.putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType)
        bundle.putString("clicked_item", "addons")
        bundle.putString("category", "subscription_tab")
        eventLogger.logFirebaseEvent(eventName, bundle)
    }

    private fun showDialogNoAddon() {
        MyDialog(context).setMessage(Localization.getString("subscriptions.noAddons", "")).show()
    }

  fun cleverTapEventOfChangePlan() {
        val clevertapEventLogger = CleverTapEventLogger.getInstance()

        val mobileNumber = service?.serviceNumber
        // If binding or the button is null, the attribute below is sent as the string "null".
        val Plan_Name = binding?.btnChangePlan?.text

        //clevertap
        val attributesLogin = mapOf<String, Any?>(
            "journey_name" to "Plan Change",
            "service_number" to mobileNumber,
            "object_location" to "Manage Plan Page",
            "object" to "Button",
            "object_name" to Plan_Name.toString()
        )
        clevertapEventLogger.logCleverTapEvent(CleverTapEventNameIDs.Click.value, attributesLogin)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Every binding access in this class uses ?., so callbacks that arrive after this point do
        // nothing instead of crashing.
        binding = null
    }

    override fun logFirebaseEvent() {
    }

    private fun triggerScreenViewEvent(tabName: String) {
        val eventLogger = FirebaseEventLogger.getInstance()
        // Spaces become underscores, e.g. "allowance & usage" becomes "allowance_&_usage".
        val params = Utils.getFirebaseScreenParams(
            FirebaseScreenClassIDs.homepage.value,
            tabName.replace(" ", "_")
        ).apply {
            putString("journey_name", FirebaseScreenClassIDs.dashboard.value)
        }

        eventLogger.logFirebaseEvent("screen_view", params)
    }

    private fun onClickOfAlMahaClickEvent(
        clickItem: String,
        actionType: String,
        subscribed: String
    ) {
        val fBundle = Bundle()
        fBundle.putString("environment", Utils.getEnvironment())
        fBundle.putString("clicked_item", clickItem)
        // Always reported as postpaid, whatever the selected number's type.
        fBundle.putString("selected_msisdn_type", "postpaid")
        fBundle.putString("journey_name", "dashboard")
        // Once binding is null, toString() on the null text gives the string "null".
        fBundle.putString("sub_journey_name", binding?.tvSubscriptions?.text.toString())
        fBundle.putString("action", actionType)
        fBundle.putString("status", subscribed)

        FirebaseEventLogger.getInstance().logFirebaseEvent("cta_app", fBundle)
    }

    private fun triggerScreenViewEventForAllowances(tabName: String) {
        val eventLogger = FirebaseEventLogger.getInstance()
        // Uses the same screen name that triggerScreenViewEvent produces for the allowances tab,
        // plus a category for the balance details.
        val params =
            Utils.getFirebaseScreenParams("homepage", "allowance_&_usage")
                .apply {
                    putString("category", "remaining_balance_details")
                    putString("journey_name", FirebaseScreenClassIDs.dashboard.value)
                }

        eventLogger.logFirebaseEvent("screen_view", params)
    }

    fun navigateDashBoardAddOnsBundle(bundle: Bundle) {
        // Navigates only while the current destination is dashboard_home. The action ids belong to
        // that destination, and navigating them from another destination makes the Navigation
        // library throw. A second quick tap after the first navigation is ignored.
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.dashboard_home) {

            findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_add_ons,
                bundle
            )
        }
    }

    fun navigateDashBoardAddOnsDetailsBundle(bundle: Bundle) {
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.dashboard_home) {

            findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_add_ons_details,
                bundle
            )
        }
    }

    companion object {
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    fun Char.isArabic(): Boolean {
        // Tests the UTF-16 unit against the Unicode Arabic blocks: Arabic, Arabic Supplement,
        // Arabic Extended-A and Presentation Forms A and B. For example, 'ب' is U+0628 and gives
        // true, while 'A' is U+0041 and gives false. A single Char cannot hold a code point above
        // U+FFFF, so supplementary-plane Arabic symbols never match.
        return (this.toInt() in 0x0600..0x06FF) || (this.toInt() in 0x0750..0x077F) || (this.toInt() in 0x08A0..0x08FF) ||
                (this.toInt() in 0xFB50..0xFDFF) || (this.toInt() in 0xFE70..0xFEFF)
    }
}
