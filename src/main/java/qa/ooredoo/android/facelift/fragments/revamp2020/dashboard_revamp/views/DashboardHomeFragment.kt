package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.clevertap.android.sdk.CleverTapAPI
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.changeplan.BYOPAllowances
import qa.ooredoo.android.facelift.changeplan.BYOPSubscription
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.DashboardHomeViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsActivity
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.selfcare.sdk.model.response.ValidateNumberGetBalanceResponse
import com.dynatrace.android.callback.Callback
import qa.ooredoo.android.databinding.DashboardSubscriptionGroupItemBinding
import androidx.core.view.isVisible
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData
import androidx.lifecycle.Observer
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.facelift.fragments.QIDVerificationBottomSheetFragment
import android.content.Context
import android.net.Uri
import qa.ooredoo.android.Models.ProductResources
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.custom.SubscribeDialog
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBaseFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.SubscriptionsBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionAction
import qa.ooredoo.android.facelift.fragments.dashboard.subscriptions.subactions.SubscriptionActionsTypes
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Dashboard home fragment holding the allowances, subscriptions and third party
 * services tabs.
 */
@Suppress("DEPRECATION")
class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener, RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView and onDestroy. Every access uses ?., so
     * work that finishes after the view is gone, such as the network callback in
     * callNetflixDeProvision, updates nothing instead of touching a dead view.
     */
    private var binding: FragmentHomeDashboardBinding? = null
    /**
     * Fragment-scoped view model. Every observer in onViewCreated uses viewLifecycleOwner, so
     * observers are dropped with the view and attached again when the view is recreated.
     */
    private val viewModel by viewModels<DashboardHomeViewModel>()
    /**
     * Read from the host intent's "accountNumber" extra. It is sent in the CleverTap bill-due and
     * current-subscriptions maps, as an empty string when null, and is passed to the bill payment
     * screen by viewBillClicked.
     */
    private var accountNumber: String? = null
    /**
     * Allowance cards shown in rvAllowances. Filled from the intent's "allowanceList" extra, then
     * replaced by a shahryUsageLiveData success and by onResume when a "key" result arrives. A
     * null or empty value hides the list in prepareAllowanceList.
     */
    private var allowanceList: Array<AllowanceCardResponse>? = null
    /**
     * The first product flagged mainProduct. It comes from the subscriptions result or, in the
     * fixed-line branches, from the intent's "subscriptions" extra. Its subscribed tariff is the
     * plan shown on the card, and the product itself goes to the break-down and manage-Baytna
     * screens.
     */
    internal var mainProduct: Product? = null
    /**
     * The selected line. Taken from the "appleWatchService" argument when present, otherwise from
     * the intent's "selectedService" extra. Its prepaid flag and ids choose the onViewCreated
     * branch, and its numbers go into every request and most navigation bundles.
     */
    internal var service: Service? = null
    /**
     * Subscribed tariff of mainProduct. Its isBaytnaFamilyPlan and isByopPlan flags decide which
     * plan button is visible and where btnChangePlan and btnEditPlan navigate. It stays null until
     * a branch or the subscriptions observer sets it.
     */
    internal var subscribedTariff: Tariff? = null
    /**
     * Host activity, cast in onViewCreated. It stays null when the host intent carries the
     * "productData" extra, and then every dasboardActivity?. call, including setUserType, does
     * nothing.
     */
    internal var dasboardActivity: DashboardRevampActivity? = null
    private var isOpenAddons = false
    /**
     * Read from the intent's "halaUsage" extra each time the prepaid allowances tab is drawn. Its
     * first creditBreakDown entry supplies the credit expiry text.
     */
    private var halaUsage: HalaSmartBalanceResponse? = null
    /**
     * Set at the start of onViewCreated. handleAllowancesClicked, handleThirdPartyClicked and
     * handleSubscriptionsClicked use it with !!, so they must not run before onViewCreated.
     */
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    /**
     * Products that have non-null availableTariffs. Each source clears the list and then adds its
     * filtered result, so results never pile up across loads. It drives the subscriptions tab and
     * the no-subscriptions card.
     */
    private var listSubscriptions: ArrayList<Product> = ArrayList()
    /**
     * Add-on products the line can still take, computed by getAddonsList with isSubscribed false
     * in handleSubscriptionsClicked. It stays empty until the subscriptions tab has been drawn
     * with the current plan; while it is empty, several more add-ons handlers show the no-add-on
     * dialog instead of navigating.
     */
    private var unSubscribedProducts: List<Product> = emptyList()
    /**
     * Replaced as a whole on each thirdPartyServicesLiveData success. An error leaves the previous
     * list in place.
     */
    private var listThirdPartyService: ArrayList<TimweListServices> = ArrayList()
    /**
     * Entries of listThirdPartyService whose subscribed flag is false. It is recomputed on every
     * handleThirdPartyClicked run that gets past the empty check, and it is what the third-party
     * add-ons screen receives.
     */
    private var unSubscribedThirdPartySerives: List<TimweListServices> = emptyList()
    /**
     * crmTariffId of the subscribed tariff, or 0 when there is none. It is sent as productTariffId
     * to the change-plan destination and as tariffId to the break-down screen.
     */
    private var planTariffId: Int = 0
    /**
     * Set when the intent or an offers result asks for the third-party tab. While it is set, the
     * next handleThirdPartyClicked run that finds unsubscribed services opens an add-ons screen
     * once and then clears the flag.
     */
    private var isThirdPartyDeeplink = false
    /**
     * Name of the subscribed tariff. Both break-down click handlers pass it as "tariffName".
     */
    private var planTariffName: String = ""
    /**
     * True while the plan card shows the current plan and false while it shows the requested BYOP
     * plan. It starts true in onViewCreated and is flipped by onCurrentPlanToggleClick. The
     * subscriptions, allowances and bill sections read it to choose which data to draw.
     */
    private var isCurrentPlanDispalyed = false
    /**
     * Filled from a BYOP details result that has isFuturePlanByop set. It is cleared before each
     * refill, so repeated results do not duplicate entries. The requested-plan branch of
     * handleSubscriptionsClicked draws it, and it is sent to the requested-plan details screen.
     */
    private val requestedSubscriptions: ArrayList<BYOPSubscription> = ArrayList()
    /**
     * Requested allowances from the same BYOP result. They are shown through
     * RequestedAllowancesAdapter while the requested plan is displayed.
     */
    private val requestedAddOn: ArrayList<BYOPAllowances> = ArrayList()
    /**
     * Start date of the requested plan, taken from the BYOP result and shown in the "starting on"
     * labels.
     */
    private var startDate: String = ""
    /**
     * Name of the current plan, set together with the plan card. It is restored on the card when
     * switching back from the requested plan and is passed to the BYOP edit flow.
     */
    private var currentPlanName: String = ""
    /**
     * Requested plan name from the BYOP result. It is sent to requestCancelPlan and becomes the
     * PIN screen's "tariffName".
     */
    private var requestedPlanName: String = ""
    /**
     * Already formatted with currency and month, e.g. "<qr_nospace> 150/<month>" outside Arabic,
     * so it is put back on the card unchanged.
     */
    private var currentPlanPrice: String = ""
    /**
     * Raw price from the BYOP result. onCurrentPlanToggleClick adds the currency and month around
     * it when the requested plan is shown.
     */
    private var requestedPlanPrice: String = ""
    /**
     * Activity-scoped, so other screens in the same activity can post a close request that this
     * fragment observes.
     */
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Copy of btnChangePlan's label, taken after each subscriptions result. Switching back from
     * the requested plan restores the "manage" or "upgrade" text from it.
     */
    private var changePlanButtontext: String = ""
    /**
     * True after the third-party tab handler runs. The thirdPartyServicesLiveData observer redraws
     * only while it is true, and the more add-ons handlers use it to pick third-party services
     * over products. Most of those handlers reset it to false after reading it.
     */
    private var isThirdPartyTabClicked = false
    /**
     * End date of the current plan from the BYOP result, shown in the "expiring on" labels.
     */
    private var currentPlanEndDate: String = ""
    /**
     * Tab to show once data arrives. The observers and the prepaid branch click this tab after
     * filling the lists, so a tab chosen before loading finishes is the one that gets drawn.
     */
    private var selectedTab = Tabs.SUBSCRIPTIONS
    /**
     * Benefit counts read from the intent's "active" and "totalBenefit" extras, empty when
     * missing. They are inserted into the free-benefit headings and compared in showOffers to
     * decide availableSubscribe.
     */
    private var activeBenefit: String = ""
    private var totalBenefit: String = ""

    /**
     * Intent "message" extra, forwarded to the manage-Baytna and offers screens.
     */
    private var message = ""
    /**
     * Built with a string template, so a missing "productId" extra gives the text "null". It is
     * sent as "roamId" when the more add-ons screen opens because of the activity's
     * isOpenMoreAdons flag.
     */
    private var productId = ""
    /**
     * Same template rule for the "productDetails" extra; it is sent as "productDetailsID"
     * alongside roamId.
     */
    private var productDetailedId = ""
    /**
     * From the BYOP result. When true, the cancel-plan link shows while the requested plan is
     * displayed, and the flag is also passed to the requested-plan details screen.
     */
    private var showCancelFlag = false

    /**
     * Registered in onViewCreated and launched from the offers entry points. Its result can switch
     * the screen to the third-party tab.
     */
    private lateinit var offersLauncher: ActivityResultLauncher<Intent>


    /**
     * Tabs of the dashboard. ALLOWANCES also covers the tab labelled as balances or usage for
     * prepaid and home lines.
     */
    enum class Tabs {
        ALLOWANCES, SUBSCRIPTIONS, THIRD_PARTY
    }


    /**
     * Only inflates the binding; all wiring happens in onViewCreated.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHomeDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }


    /**
     * The companion's private functions take the fragment as a parameter and reach its private
     * fields through it. SIGNUP_URL holds the same "signup_url" key that the add-on detail bundles
     * carry.
     */
    companion object {
        const val SIGNUP_URL = "signup_url"

        /**
         * Selects the subscriptions tab in this order: tab state, highlight, a screen-view event
         * named after the tab's text, then handleSubscriptionsClicked, which builds the content
         * from listSubscriptions or the requested lists.
         */
        private fun onSubscriptionsTabClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            dashboardHomeFragment.selectedTab = Tabs.SUBSCRIPTIONS
            // Cleared so more add-ons buttons on this tab open product add-ons, and so a late
            // third-party result does not redraw over this tab.
            dashboardHomeFragment.isThirdPartyTabClicked=false
            dashboardHomeFragment.binding?.tvAllowances?.background = null
            dashboardHomeFragment.binding?.tvSubscriptions?.background = dashboardHomeFragment.resources.getDrawable(R.drawable.dashboard_tab_selected_bg)
            dashboardHomeFragment.binding?.tvThirdPartyServices?.background = null
            dashboardHomeFragment.triggerScreenViewEvent(dashboardHomeFragment.binding?.tvSubscriptions?.text.toString())
            dashboardHomeFragment.handleSubscriptionsClicked()
        }

        /**
         * Selects the third-party tab. selectedTab is set before handleThirdPartyClicked runs,
         * because that method's loading observer redraws only while selectedTab is still
         * THIRD_PARTY.
         */
        private fun onThirdPartyTabClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            dashboardHomeFragment.selectedTab = Tabs.THIRD_PARTY
            // Set so the thirdPartyServicesLiveData observer redraws this tab when services
            // arrive, and so the more add-ons actions open third-party services.
            dashboardHomeFragment.isThirdPartyTabClicked=true
            dashboardHomeFragment.binding?.tvAllowances?.background = null
            dashboardHomeFragment.binding?.tvSubscriptions?.background = null
            dashboardHomeFragment.binding?.tvThirdPartyServices?.background = dashboardHomeFragment.resources.getDrawable(R.drawable.dashboard_tab_selected_bg)
            dashboardHomeFragment.triggerScreenViewEvent(dashboardHomeFragment.binding?.tvThirdPartyServices?.text.toString())
            dashboardHomeFragment.handleThirdPartyClicked()
        }

        /**
         * Delegates to allowancesClicked, which highlights the tab and draws the allowances
         * section.
         */
        private fun onAllowancesClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            dashboardHomeFragment.allowancesClicked()
        }

        // Switches the plan card between the current plan and the requested plan.
        private fun onCurrentPlanToggleClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
                   // Requested-plan side of the toggle. The small strip is relabelled to point
                   // back at the current plan, while the card body takes the requested name, price
                   // and start date.
                   if(dashboardHomeFragment.isCurrentPlanDispalyed){
                       dashboardHomeFragment.isCurrentPlanDispalyed=false
                       dashboardHomeFragment.binding?.tvRequestedPlanTitle?.text=dashboardHomeFragment.getString(R.string.requested_plan_current_plan)
                       dashboardHomeFragment.binding?.tvPlanExpiry?.text=dashboardHomeFragment.getString(R.string.requested_plan_starting_on)+"  "+dashboardHomeFragment.startDate
                       val endDate=dashboardHomeFragment.mainProduct?.subscribedTariff?.currentTariffExpiryDate
                       Log.e("EXPIRY ON===",endDate.toString())
                       dashboardHomeFragment.binding?.tvRequestedPlanDate?.text=dashboardHomeFragment.getString(R.string.requested_plan_expiring_on)+" "+dashboardHomeFragment.currentPlanEndDate
                       // The cancel link appears only on the requested side, and only when the
                       // BYOP result allowed it through showCancelFlag.
                       if(dashboardHomeFragment.showCancelFlag){
                           dashboardHomeFragment.binding?.tvCancelPlan?.visibility=View.VISIBLE
                       }else{
                           dashboardHomeFragment.binding?.tvCancelPlan?.visibility=View.GONE
                       }
                       dashboardHomeFragment.binding?.tvCurrentPlanStatus?.text=dashboardHomeFragment.getString(R.string.requested_plan)
                       dashboardHomeFragment.binding?.tvCurrentPlan?.text=dashboardHomeFragment.getString(R.string.requested_plan)
                       dashboardHomeFragment.binding?.tvPlanName?.text=dashboardHomeFragment.requestedPlanName
                       // Arabic puts the amount before the currency, e.g. "150
                       // <qr_nospace>/<month>"; other locales give "<qr_nospace> 150/<month>".
                       dashboardHomeFragment.binding?.tvCurrentSuspended?.text=if(Localization.isArabic()){"${dashboardHomeFragment.requestedPlanPrice} ${dashboardHomeFragment.getString(R.string.qr_nospace)}/${dashboardHomeFragment.getString(R.string.dashboard_revamp_month)}"}
                       else { "${dashboardHomeFragment.getString(R.string.qr_nospace)} ${dashboardHomeFragment.requestedPlanPrice}/${dashboardHomeFragment.getString(R.string.dashboard_revamp_month)}" }
                       // INVISIBLE keeps the change-plan button's space in the layout while the
                       // edit button stands in for the requested plan.
                       dashboardHomeFragment.binding?.btnChangePlan?.visibility=View.INVISIBLE
                       dashboardHomeFragment.binding?.btnManageBaytna?.visibility=View.GONE
                       dashboardHomeFragment.binding?.btnEditPlan?.visibility=View.VISIBLE
                       dashboardHomeFragment.binding?.btnEditPlan?.text= Localization.getString("byop.edit.plan.label", "Edit")
                   }else{
                       // Current-plan side. It restores currentPlanName, the preformatted
                       // currentPlanPrice and the saved changePlanButtontext, and swaps the strip
                       // back to pointing at the requested plan.
                       dashboardHomeFragment.isCurrentPlanDispalyed=true
                       dashboardHomeFragment.binding?.tvRequestedPlanTitle?.text=dashboardHomeFragment.getString(R.string.requested_plan)
                       dashboardHomeFragment.binding?.tvPlanExpiry?.text=dashboardHomeFragment.getString(R.string.requested_plan_expiring_on)+" "+dashboardHomeFragment.currentPlanEndDate
                       dashboardHomeFragment.binding?.tvRequestedPlanDate?.text=dashboardHomeFragment.getString(R.string.requested_plan_starting_on)+" "+dashboardHomeFragment.startDate
                       dashboardHomeFragment.binding?.tvCancelPlan?.visibility=View.GONE
                       dashboardHomeFragment.binding?.tvCurrentPlanStatus?.text=dashboardHomeFragment.getString(R.string.requested_plan_current_plan)
                       dashboardHomeFragment.binding?.tvCurrentPlan?.text=dashboardHomeFragment.getString(R.string.requested_plan_current_plan)
                       dashboardHomeFragment.binding?.tvPlanName?.text=dashboardHomeFragment.currentPlanName
                       dashboardHomeFragment.binding?.tvCurrentSuspended?.text=dashboardHomeFragment.currentPlanPrice
                       // A Baytna family plan shows the manage button instead of change plan, the
                       // same choice the subscriptions observer makes.
                       if (dashboardHomeFragment.subscribedTariff!=null && dashboardHomeFragment.subscribedTariff?.isBaytnaFamilyPlan() == true) {
                           dashboardHomeFragment.binding?.btnChangePlan?.visibility = View.GONE
                           dashboardHomeFragment.binding?.btnChangePlan?.text=dashboardHomeFragment.changePlanButtontext
                           dashboardHomeFragment.binding?.btnEditPlan?.visibility=View.GONE
                           dashboardHomeFragment.binding?.btnManageBaytna?.visibility = View.VISIBLE
                       } else {
                           dashboardHomeFragment.binding?.btnChangePlan?.visibility = View.VISIBLE
                           dashboardHomeFragment.binding?.btnChangePlan?.text=dashboardHomeFragment.changePlanButtontext
                           dashboardHomeFragment.binding?.btnEditPlan?.visibility=View.GONE
                           dashboardHomeFragment.binding?.btnManageBaytna?.visibility = View.GONE
                       }
                   }
            // Clicking the subscriptions tab runs onSubscriptionsTabClick again, so the section
            // below redraws from listSubscriptions or requestedSubscriptions to match the side
            // just shown.
            dashboardHomeFragment.binding?.tvSubscriptions?.callOnClick()
        }

        /**
         * Shows the cancel sheet under the tag "CancelRequestPlan", passing the plan name as
         * currently displayed on the card.
         */
        private fun onCancelPlanClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            val bundleDialog=CancelRequestedPlanBottomSheet()
            val bundle=Bundle()
            bundle.putString("planName",dashboardHomeFragment.binding?.tvPlanName?.text.toString())
            bundleDialog.arguments=bundle
            bundleDialog.show(dashboardHomeFragment.childFragmentManager,"CancelRequestPlan")
        }

        /**
         * Logs the change-plan tap with the plan name and price text lowercased from the card,
         * then picks one of three routes by user type and B2B status.
         */
        private fun openChangePlan(baseclass: DashboardHomeFragment, v:View) {

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf("clicked_item" to "dashboard::change_plan",
                    "selected_msisdn_type" to baseclass.dasboardActivity?.userType,
                    "item_brand" to "sim",
                    "existing_plan_name" to baseclass.binding?.tvPlanName?.text.toString().trim().lowercase(),
                    "existing_plan_price" to baseclass.binding?.tvCurrentSuspended?.text.toString().trim().lowercase(),
                    "existing_plan_id" to baseclass.planTariffId.toString(),
                    "environment" to Utils.getEnvironment()))

            // ooredooOne lines go to OneDetailsActivity, which receives the service and the
            // "openChangePlan" flag.
            if (baseclass.dasboardActivity?.userType == "ooredooOne") {
                baseclass.startActivity(Intent(baseclass.context, OneDetailsActivity::class.java).apply {
                    putExtra("SERVICE", baseclass.service as Serializable?)
                    putExtra("openChangePlan", true)
                })
            } else if (Utils.isB2BUser()) {
                // B2B lines pass the service number, available tariffs, subscribed tariff name and
                // crm id (empty strings when missing), a fixed "change_plan" source and 0, plus
                // whether the user type is "mbb" ignoring case.
                baseclass.startActivity(B2BChangePlanActivity.Companion.newIntent(baseclass.activity, baseclass.service?.serviceNumber
                        ?: "", baseclass.mainProduct?.availableTariffs, baseclass.subscribedTariff?.name
                        ?: "", baseclass.subscribedTariff?.crmTariffId?.toString()
                        ?: "", "change_plan", 0, baseclass.dasboardActivity?.userType.equals("mbb", ignoreCase = true)))
            } else {
                // Other lines fetch plans first. On success the progress is hidden and the plans
                // are stored for the user's number before the change-plan screen opens.
                baseclass.showProgress()
                val planFirebaseCallback = object : FirebaseCallback {
                    override fun onSuccess(offers: List<Tariff>) {
                        baseclass.hideProgress()
                        ApplicationLoader.getInstance().setPlan(Utils.getMyNumber(), offers)
                        baseclass.goToFixedPlanChangePlan()
                    }

                    // A failed fetch still opens the change-plan screen, without the setPlan step.
                    override fun onError(errorMessage: String) {
                        baseclass.goToFixedPlanChangePlan()
                    }
                }
                FirebasePlanHelper.fetchPlansFromFireBaseDB(planFirebaseCallback)
            }
        }

        /**
         * Reuses btnChangePlan's listener, so both entry points follow the same routing.
         */
        private fun triggerChangePlanClick(baseclass: DashboardHomeFragment, v:View) {
            baseclass.binding?.btnChangePlan?.callOnClick()
        }

        private fun openManageBaytna(baseclass: DashboardHomeFragment, v:View) {

            // Precondition: mainProduct has a subscribed tariff and service is set; otherwise the
            // !! here or on service below throws. The tariff's price string must also parse as a
            // double for the event.
            val tariff = baseclass.mainProduct?.availableTariffs?.find { it.subscribed }!!
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf(
                    "item_brand" to "sim",
                    "clicked_item" to "dashboard::manage_baytna",
                    "environment" to Utils.getEnvironment(),
                    "existing_plan_name" to tariff.name,
                    "existing_plan_id" to tariff.crmTariffId,
                    "existing_plan_price" to tariff.price.toDouble()))

            // The bundle carries the card's displayed name and price text plus the full list of
            // available tariffs. The subscribed tariff goes in as "tariff" and its crm id as a
            // string.
            val args = Bundle().apply {
                putString("serviceNumber", baseclass.service!!.serviceNumber)
                putString("planName", baseclass.binding?.tvPlanName?.text.toString())
                putString("planPrice", baseclass.binding?.tvCurrentSuspended?.text.toString())
                putSerializable("tariff", baseclass.mainProduct?.availableTariffs?.first { it.subscribed } as Serializable?)
                putString("serviceNumber", baseclass.service?.serviceNumber)
                putSerializable("availableTariffs", baseclass.mainProduct?.availableTariffs as Serializable?)
                putString("subscribeTariffID", tariff.crmTariffId.toString())
            }
            baseclass.findNavController().navigate(R.id.action_dashboard_home_to_manage_baytna_fragment, args)
        }

        /**
         * Opens the bill payment screen with the account number and the "ALLOWANCE_PAYBILL"
         * origin. paybillClicked below does the same without the account number.
         */
        private fun viewBillClicked(baseclass: DashboardHomeFragment, v:View) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf("clicked_item" to "dashboard::allownces::viewbill",
                    "selected_msisdn_type" to baseclass.dasboardActivity?.userType,
                    "environment" to Utils.getEnvironment()))

            val intent = Intent(baseclass.activity, RnPaybillReactActivity::class.java)
            intent.putExtra("accountNumber", baseclass.accountNumber)
            intent.putExtra("origin", "ALLOWANCE_PAYBILL")
            intent.putExtra("serviceType", baseclass.service?.serviceId)
            baseclass.startActivity(intent)
        }

        private fun paybillClicked(baseclass: DashboardHomeFragment, v:View) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf("clicked_item" to "dashboard::allownces::paybill",
                    "selected_msisdn_type" to baseclass.dasboardActivity?.userType,
                    "environment" to Utils.getEnvironment()))

            val intent = Intent(baseclass.activity, RnPaybillReactActivity::class.java)
            intent.putExtra("origin", "ALLOWANCE_PAYBILL")
            intent.putExtra("serviceType", baseclass.service?.serviceId)
            baseclass.startActivity(intent)
        }

        /**
         * Delegates to the activity's back handling.
         */
        private fun navigateBack(baseclass: DashboardHomeFragment, v:View) {
            baseclass.activity?.onBackPressed()
        }
    }

    /**
     * The order here matters. The result launcher and shared close observer are set up first, then
     * labels are localized and tab listeners installed, then the intent is read and requests
     * start, and only then are the result observers attached. LiveData hands a value it already
     * holds to a new observer, so results are not lost by attaching late.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered in onViewCreated, before the fragment is started, as
        // registerForActivityResult requires. An OK result with "openThirdPartTab" true switches
        // to the third-party tab and sets isThirdPartyDeeplink, so the third-party handler goes
        // straight to an add-ons screen.
        offersLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val deeplink = data.getBooleanExtra("openThirdPartTab", false)
                        val extra = data.getStringExtra("deeplink")

                        if (deeplink) {
                            Log.e("DashboardHomeFragment", "Switching to Third Party tab")
                            selectedTab = Tabs.THIRD_PARTY
                            isThirdPartyDeeplink = true
                            binding?.tvThirdPartyServices?.callOnClick()
                        }
                    }

                }
            }


        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
        try {
            // The SharedViewModel comes from the activity's store. sendClose(false) is sent before
            // observing, and afterwards any true from isClose() pops the activity's fragment back
            // stack. A failure here only shows a toast with the exception message.
            sharedViewModel =
                ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            sharedViewModel.sendClose(false)
            sharedViewModel.isClose().observe(viewLifecycleOwner) {
                if (it) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }


        } catch (ex: Exception) {
            Toast.makeText(requireContext(), ex.message, Toast.LENGTH_LONG).show()
        }
        // Tab and section labels come from the Localization keys in Constants, so the layout's own
        // text is replaced before any data arrives.
        binding?.tvCurrentPlan?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_CURRENT_PLAN, "")
        binding?.tvSubscriptions?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_SUBSCRIPTIONS_TAB, "")
        binding?.tvThirdPartyServices?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_OTHER_SERVICES, "")
        binding?.tvNoSubscriptions?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_NO_ACTIVE_SUBSCRIPTIONS, "")
        binding?.tvFreeBenefits?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_FREE_BENEFITS, "")
        binding?.tvGetMoreAddOns?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_GET_MORE_ADD_ONS, "")
        binding?.tvGetMoreAddOnsDesc?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_MESSAGE_ADD_ONS, "")
        binding?.tvGetMoreAddOnsNoSubscription?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_GET_MORE_ADD_ONS, "")
        binding?.tvGetMoreAddOnsDescNoSubscription?.text =
            Localization.getString(Constants.DASHBORD_REVAMP_MESSAGE_ADD_ONS, "")
        binding?.btnManageBaytna?.text = Localization.getString("baytna.home.cta.manage", "")

        // The screen starts on the current plan. The subscriptions, allowances and bill handlers
        // read this flag.
        isCurrentPlanDispalyed = true
        binding?.tvSubscriptions?.setOnClickListener {
            selectedTab = Tabs.SUBSCRIPTIONS

            if (listSubscriptions.size > 0) {
                binding?.cardNoActiveSubscription?.visibility = View.GONE

            } else {
                binding?.cardNoActiveSubscription?.visibility = View.VISIBLE

            }
            binding?.rvServicesList?.visibility = View.GONE
            binding?.transparentLayout?.visibility = View.GONE
            binding?.tvThirdPartyServices?.setBackgroundResource(0)
            binding?.tvAllowances?.setBackgroundResource(0)
            binding?.rvAllowanceList?.visibility = View.GONE
            if(isThirdPartyDeeplink.not()) {
                binding?.rvSubscriptionsList?.visibility = View.VISIBLE
            }
            else{
                binding?.rvSubscriptionsList?.visibility = View.GONE
            }
            binding?.tvChosenTab?.text =
                Localization.getString(Constants.DASHBORD_REVAMP_SUBSCRIPTIONS_TAB, "")
            binding?.tvSubscriptions?.setBackgroundResource(R.drawable.selected_tab)


        }
        binding?.tvThirdPartyServices?.setOnClickListener {
            selectedTab = Tabs.THIRD_PARTY
            binding?.cardNoActiveSubscription?.visibility = View.GONE

            binding?.rvServicesList?.visibility = View.VISIBLE

            binding?.transparentLayout?.visibility = View.GONE
            binding?.tvSubscriptions?.setBackgroundResource(0)
            binding?.tvAllowances?.setBackgroundResource(0)
            binding?.rvAllowanceList?.visibility = View.GONE
            binding?.rvSubscriptionsList?.visibility = View.GONE

            binding?.tvChosenTab?.text =
                Localization.getString(Constants.DASHBORD_REVAMP_OTHER_SERVICES, "")
            binding?.tvThirdPartyServices?.setBackgroundResource(R.drawable.selected_tab)

        }
        // The tabs' handlers that fill the lists (the companion's onSubscriptionsTabClick and onThirdPartyTabClick)
        binding?.tvSubscriptions?.setOnClickListener { onSubscriptionsTabClick(this, it) }
        binding?.tvThirdPartyServices?.setOnClickListener { onThirdPartyTabClick(this, it) }
        // Everything in this block runs only when the host intent has no "productData" extra.
        // Otherwise no branch runs, service stays null and no request is made here, although the
        // observers below are still attached.
        if (!requireActivity().intent.hasExtra("productData")) {
            activity?.let {
                // Unchecked cast: a host that is not DashboardRevampActivity throws
                // ClassCastException here.
                dasboardActivity = activity as DashboardRevampActivity


                // Precondition: one of the two sources holds a Service. A missing intent extra
                // makes the non-null cast throw.
                service = if (arguments?.containsKey("appleWatchService") == true) {
                    arguments?.getSerializable("appleWatchService") as Service
                } else {
                    it.intent.getSerializableExtra("selectedService") as Service
                }
                accountNumber = it.intent.getStringExtra("accountNumber")
                totalBenefit = it.intent.getStringExtra("totalBenefit").orEmpty()
                activeBenefit = it.intent.getStringExtra("active").orEmpty()
                message = it.intent.getStringExtra("message").orEmpty()
                // String templates turn a missing extra into the text "null", so these two fields
                // are never null.
                productId = "${it.intent.getStringExtra("productId")}"
                productDetailedId = "${it.intent.getStringExtra("productDetails")}"
                binding?.tvPhoneNumber?.text = service?.serviceNumber
                // The as? cast leaves allowanceList null when the extra is missing or of another
                // type, and prepareAllowanceList then hides the list.
                allowanceList = it.intent.getSerializableExtra("allowanceList") as? Array<AllowanceCardResponse>
                if (it.intent.getBooleanExtra("openAllowances", false)) {
                    selectedTab = Tabs.ALLOWANCES
                }

                // The flag guard makes the intent's request count only once.
                // handleThirdPartyClicked also removes the extra from the intent after acting on
                // it.
                if (it.intent.getBooleanExtra("openThirdPartTab", false)&& !isThirdPartyDeeplink) {
                    selectedTab = Tabs.THIRD_PARTY
                    isThirdPartyDeeplink = true
                }
                // Draws the intent's allowance cards right away, before any usage result can
                // replace them.
                prepareAllowanceList()
                // Prepaid: subscriptions come only from the intent, so the tab in selectedTab is
                // clicked here directly. Only third-party services are requested from the view
                // model.
                if (service != null && service?.prepaid == true) { // prepaid Users
                    dasboardActivity?.setUserType("prepaid")
                    viewModel.getThirdPartySubscribedServices(service?.serviceNumber ?: "")
                    binding?.tvAllowances?.text =
                        Localization.getString(Constants.DASHBORD_REVAMP_BALANCES_TAB, "")
                    binding?.currentPaymentContainer?.visibility = View.GONE
                    binding?.tvValidity?.visibility = View.VISIBLE
                    // A missing "lineValidity" extra shows the text "null", since toString on a
                    // null String? returns "null".
                    binding?.tvValidity?.text=(it.intent.getStringExtra("lineValidity") as String?).toString()
                    listSubscriptions.clear()
                    // A missing or mistyped "subscriptions" extra makes the cast throw. The
                    // exception is printed, listSubscriptions stays empty, and the subscriptions
                    // tab shows the empty state.
                    try {
                        var subs =
                            it.intent.getSerializableExtra("subscriptions") as Array<Product>
                        listSubscriptions.addAll(subs.filter { it.availableTariffs != null })
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // For THIRD_PARTY, the third-party handler may run while services are still
                    // loading. In that case it waits on thirdPartyServicesLoading and draws once
                    // loading ends.
                    when (selectedTab) {
                        Tabs.SUBSCRIPTIONS -> binding?.tvSubscriptions?.callOnClick()
                        Tabs.ALLOWANCES -> allowancesClicked()
                        else -> binding?.tvThirdPartyServices?.callOnClick()

                    }
                } else { // postpaid


                    // Logged-in postpaid users. A Shahry service id is matched on the service
                    // itself; other kinds go through getServiceId, which looks the number up
                    // across the user's accounts.
                    if (Utils.getUser() != null) {
                        if (service?.serviceId.equals(
                                Constants.CRMIDs.shahrySubscription.toString(),
                                true
                            )
                        ) { // postpaid users with Shahry2
                            // Requests third-party services and postpaid subscriptions. The
                            // subscriptions observer then fills the plan card and clicks the tab
                            // in selectedTab.
                            dasboardActivity?.setUserType("postpaid")
                            viewModel.getThirdPartySubscribedServices(service?.serviceNumber ?: "")
                            binding?.tvAllowances?.text =
                                Localization.getString(Constants.DASHBORD_REVAMP_ALLOWANCES_TAB, "")
                            viewModel.getPostpaidSubscriptions(
                                service?.serviceNumber,
                                service?.isShahry2?:false
                            )

                        } else {
                            if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.mobileBroadband.toString(),
                                    true
                                )
                            ) { // postpaid users with mobile broadband
                                // Mobile broadband hides the third-party tab and loads its
                                // subscriptions through getMbbSubscriptions.
                                dasboardActivity?.setUserType("mbb")
                                binding?.tvThirdPartyServices?.visibility = View.GONE
                                binding?.tvAllowances?.text =
                                    Localization.getString(
                                        Constants.DASHBORD_REVAMP_ALLOWANCES_TAB,
                                        ""
                                    )
                                viewModel.getMbbSubscriptions(
                                    service?.serviceNumber,
                                    service?.isShahry2?:false
                                )
                            }
                            else if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.ooredooTV.toString(),
                                    true
                                )) {

                                // This branch and the fibre voice, home broadband and OoredooOne
                                // branches below share one pattern. Subscriptions and the main
                                // product come from the intent, the plan card is filled here with
                                // change plan hidden, and fixed-line subscriptions are requested
                                // by lineServiceNumber and the intent's "serviceID".
                                dasboardActivity?.setUserType("ooredooOne")
                                binding?.tvThirdPartyServices?.visibility = View.GONE
                                binding?.tvAllowances?.text =
                                    Localization.getString(Constants.DASHBORD_REVAMP_USAGE_TAB, "")

                                listSubscriptions.clear()
                                var subs =
                                    it.intent.getSerializableExtra("subscriptions") as? Array<Product>
                                if (subs != null) {
                                    listSubscriptions.addAll(subs.filter { it.availableTariffs != null })
                                } else {
                                    listSubscriptions.addAll(emptyList())
                                }

                                mainProduct =
                                    listSubscriptions.firstOrNull { it.mainProduct }

                                if (mainProduct != null) {
                                    // first throws NoSuchElementException when the main product
                                    // has no subscribed tariff, and the !! on its name below
                                    // throws when that name is null.
                                    subscribedTariff =
                                        mainProduct?.availableTariffs?.first { it.subscribed }
                                    planTariffId = subscribedTariff?.crmTariffId ?: 0
                                    planTariffName = subscribedTariff?.name?:""
                                    binding?.tvPlanName?.text = subscribedTariff?.name
                                    // Same locale-dependent layout as currentPlanPrice: amount
                                    // first in Arabic, currency first otherwise.
                                    binding?.tvCurrentSuspended?.text =
                                        if (Localization.isArabic())
                                            "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                        else
                                            "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                    currentPlanName = subscribedTariff?.name!!
                                    currentPlanPrice = if (Localization.isArabic())
                                        "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                            getString(
                                                R.string.dashboard_revamp_month
                                            )
                                        }"
                                    else
                                        "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                            getString(
                                                R.string.dashboard_revamp_month)}"
                                    // INVISIBLE keeps the button's space. These fixed-line kinds
                                    // get neither a change-plan nor a manage-Baytna button on the
                                    // card.
                                    binding?.btnChangePlan?.visibility = View.INVISIBLE
                                    binding?.btnManageBaytna?.visibility = View.GONE
                                    viewModel.getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )
                                }
                                // Uses the intent's "serviceID" extra, or an empty id when it is
                                // absent.
                                viewModel.getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }
                            else if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.fibreVoice.toString(),
                                    true
                                )) {

                                dasboardActivity?.setUserType("ooredooOne")
                                binding?.tvThirdPartyServices?.visibility = View.GONE
                                binding?.tvAllowances?.text =
                                    Localization.getString(Constants.DASHBORD_REVAMP_USAGE_TAB, "")

                                listSubscriptions.clear()
                                var subs =
                                    it.intent.getSerializableExtra("subscriptions") as? Array<Product>
                                if (subs != null) {
                                    listSubscriptions.addAll(subs.filter { it.availableTariffs != null })
                                } else {
                                    listSubscriptions.addAll(emptyList())
                                }

                                mainProduct =
                                    listSubscriptions.firstOrNull { it.mainProduct }

                                if (mainProduct != null) {
                                    // Declared as a local val, so it fills the card, planTariffId
                                    // and the plan name fields here while the subscribedTariff
                                    // field keeps whatever value it had before.
                                    val subscribedTariff =
                                        mainProduct?.availableTariffs?.first { it.subscribed }
                                    planTariffId = subscribedTariff?.crmTariffId ?: 0
                                    planTariffName = subscribedTariff?.name?:""
                                    binding?.tvPlanName?.text = subscribedTariff?.name
                                    binding?.tvCurrentSuspended?.text =
                                        if (Localization.isArabic())
                                            "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                        else
                                            "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                    currentPlanName = subscribedTariff?.name!!
                                    currentPlanPrice = if (Localization.isArabic())
                                        "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                            getString(
                                                R.string.dashboard_revamp_month
                                            )
                                        }"
                                    else
                                        "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                            getString(
                                                R.string.dashboard_revamp_month)}"
                                    binding?.btnChangePlan?.visibility = View.INVISIBLE
                                    binding?.btnManageBaytna?.visibility = View.GONE
                                }
                                viewModel.getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }

                            else if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.homeBroadband.toString(),
                                    true
                                )
                            ) { // postpaid users with home broadband

                                // Home broadband is marked "mbb" like mobile broadband, but it
                                // takes its plan and subscriptions from the intent and requests
                                // fixed-line subscriptions.
                                dasboardActivity?.setUserType("mbb")
                                binding?.tvThirdPartyServices?.visibility = View.GONE
                                binding?.tvAllowances?.text =
                                    Localization.getString(
                                        Constants.DASHBORD_REVAMP_ALLOWANCES_TAB,
                                        ""
                                    )

                                listSubscriptions.clear()
                                var subs =
                                    it.intent.getSerializableExtra("subscriptions") as? Array<Product>
                                if (subs != null) {
                                    listSubscriptions.addAll(subs.filter { it.availableTariffs != null })
                                } else {
                                    listSubscriptions.addAll(emptyList())
                                }

                                mainProduct =
                                    listSubscriptions.firstOrNull { it.mainProduct }

                                if (mainProduct != null) {
                                    // As in the fibre voice branch, this local val leaves the
                                    // subscribedTariff field untouched.
                                    val subscribedTariff =
                                        mainProduct?.availableTariffs?.first { it.subscribed }
                                    planTariffId = subscribedTariff?.crmTariffId ?: 0
                                    planTariffName = subscribedTariff?.name?:""
                                    binding?.tvPlanName?.text = subscribedTariff?.name
                                    binding?.tvCurrentSuspended?.text =
                                        if (Localization.isArabic())
                                            "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                        else
                                            "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                    currentPlanName = subscribedTariff?.name!!
                                    currentPlanPrice = if (Localization.isArabic())
                                        "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                            getString(
                                                R.string.dashboard_revamp_month
                                            )
                                        }"
                                    else
                                        "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                            getString(
                                                R.string.dashboard_revamp_month)}"
                                    binding?.btnChangePlan?.visibility = View.INVISIBLE
                                    binding?.btnManageBaytna?.visibility = View.GONE
                                }
                                viewModel.getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }
                            else if (getServiceId(service?.serviceNumber ?: "")
                                    .equals(Constants.CRMIDs.OoredooOne.toString(), true)
                            ) { // ooredoo one
                                // OoredooOne follows the same intent-based pattern as the TV
                                // branch.
                                dasboardActivity?.setUserType("ooredooOne")
                                binding?.tvThirdPartyServices?.visibility = View.GONE
                                binding?.tvAllowances?.text =
                                    Localization.getString(Constants.DASHBORD_REVAMP_USAGE_TAB, "")
                                listSubscriptions.clear()
                                var subs =
                                    it.intent.getSerializableExtra("subscriptions") as? Array<Product>
                                if (subs != null) {
                                    listSubscriptions.addAll(subs.filter { it.availableTariffs != null })
                                } else {
                                    listSubscriptions.addAll(emptyList())
                                }

                                mainProduct =
                                    listSubscriptions.firstOrNull { it.mainProduct }

                                if (mainProduct != null) {
                                    // Again a local val, so btnChangePlan and btnEditPlan still
                                    // read the field's earlier value.
                                    val subscribedTariff =
                                        mainProduct?.availableTariffs?.first { it.subscribed }
                                    planTariffId = subscribedTariff?.crmTariffId ?: 0
                                    planTariffName = subscribedTariff?.name?:""
                                    binding?.tvPlanName?.text = subscribedTariff?.name
                                    binding?.tvCurrentSuspended?.text =
                                        if (Localization.isArabic())
                                            "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                        else
                                            "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                                getString(
                                                    R.string.dashboard_revamp_month
                                                )
                                            }"
                                    currentPlanName = subscribedTariff?.name!!
                                    currentPlanPrice = if (Localization.isArabic())
                                        "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${
                                            getString(
                                                R.string.dashboard_revamp_month
                                            )
                                        }"
                                    else
                                        "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${
                                            getString(
                                                R.string.dashboard_revamp_month)}"
                                    binding?.btnChangePlan?.visibility = View.INVISIBLE
                                    binding?.btnManageBaytna?.visibility = View.GONE
                                }
                                viewModel.getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }
                        }
                    } else {
                        // Without a logged-in user, the service's own serviceId chooses between
                        // mobile broadband and Shahry. A HALA_THEME user is only marked prepaid,
                        // and no data is requested for them.
                        if (service?.serviceId.equals(
                                Constants.CRMIDs.mobileBroadband.toString(),
                                true
                            )
                        ) { // mobile broadband
                            dasboardActivity?.setUserType("mbb")
                            binding?.tvThirdPartyServices?.visibility = View.GONE
                            binding?.tvAllowances?.text =
                                Localization.getString(
                                    Constants.DASHBORD_REVAMP_ALLOWANCES_TAB,
                                    ""
                                )
                            viewModel.getMbbSubscriptions(
                                service?.serviceNumber,
                                service?.isShahry2?:false
                            )
                        }
                        else if (service?.serviceId.equals(
                                Constants.CRMIDs.shahrySubscription.toString(),
                                true
                            )
                        ) { // Shahry2
                            dasboardActivity?.setUserType("postpaid")
                            binding?.tvAllowances?.text =
                                Localization.getString(Constants.DASHBORD_REVAMP_ALLOWANCES_TAB, "")
                            viewModel.getPostpaidSubscriptions(
                                service?.serviceNumber,
                                service?.isShahry2?:false
                            )
                            // This Shahry path requests third-party services after the
                            // subscriptions and keeps the third-party tab visible.
                            viewModel.getThirdPartySubscribedServices(service?.serviceNumber ?: "")
                        }
                        else if (Utils.getUserByMSISDN().userCategoryForTheme.equals("HALA_THEME", true)) {
                            dasboardActivity?.setUserType("prepaid")
                        }
                    }
                    // Both postpaid paths show the payment container and hide the validity label
                    // that prepaid uses.
                    binding?.currentPaymentContainer?.visibility = View.VISIBLE
                    binding?.tvValidity?.visibility = View.GONE
                }
            }

        }
        // Usage result. The cards are also stored on the activity, so onResume can read them back
        // after another screen returns a result.
        viewModel.shahryUsageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    dasboardActivity?.setListAllowanceCards(it.data.allowncesCard ?: arrayOf())
                    allowanceList = it.data.allowncesCard ?: arrayOf()
                    prepareAllowanceList()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }
        }
        // The flag is cleared before the request, so each time it is set it triggers one usage
        // call.
        if ((dasboardActivity?.reCallShahryUsageAPI == true)) {
            dasboardActivity?.reCallShahryUsageAPI = false
            viewModel.getShahryUsageMs(service?.serviceNumber.orEmpty(), service?.isShahry2?:false)
        }
        binding?.tvAllowances?.setOnClickListener {
            allowancesClicked()
        }
        // Opens the requested-plan details with every requested field plus the current plan's
        // name, price and expiry, so the details screen gets the same data the card shows.
        binding?.requestedPlanContainer?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                Constants.DashboardConstants.START_DATE,
                startDate ?: ""
            )
            bundle.putString(
                Constants.DashboardConstants.CURRENT_PLAN_NAME,
                currentPlanName ?: ""
            )
            bundle.putString(
                Constants.DashboardConstants.REQUESTED_PLAN_NAME,
                requestedPlanName ?: ""
            )
            bundle.putString(
                Constants.DashboardConstants.CURRENT_PLAN_PRICE,
                currentPlanPrice ?: ""
            )
            bundle.putString(
                Constants.DashboardConstants.REQUESTED_PLAN_PRICE,
                requestedPlanPrice ?: ""
            )
            bundle.putSerializable(
                Constants.DashboardConstants.REQUESTED_SUBSCRIPTIONS,
                requestedSubscriptions
            )
            bundle.putSerializable(
                Constants.DashboardConstants.REQUESTED_ALLOWANCES,
                requestedAddOn
            )
            bundle.putString(
                Constants.DashboardConstants.CHANGE_PLAN_BUTTON_TEXT,
                changePlanButtontext ?: ""
            )
            bundle.putString(
                Constants.DashboardConstants.CURRENT_PLAN_EXPIRY_DATE,
                currentPlanEndDate ?: ""
            )
            bundle.putBoolean(Constants.DashboardConstants.CHANCEL_BUTTON_FLAG , showCancelFlag)
            findNavController().navigateSafe(R.id.action_dashboard_home_to_requested_plan_details,bundle)
        }
        binding?.tvCancelPlan?.setOnClickListener{
            // Cancels the requested plan by name, passing the service id, number and line number,
            // each as an empty string when missing.
            viewModel.requestCancelPlan(
                requestedPlanName?:"",
                service?.serviceId?:"",
                service?.serviceNumber?:"",
                service?.lineServiceNumber?:""
            )
        }
        // Only Success and Error are handled. A redraw happens only when the third-party tab was
        // opened, so a background result does not replace another tab's content.
        viewModel.thirdPartyServicesLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    listThirdPartyService.clear()
                    listThirdPartyService.addAll(it.data)
                    if(isThirdPartyTabClicked){
                        handleThirdPartyClicked()
                    }

                }
                is Resource.Error -> {
                }
            }
        }


        // A future BYOP plan reveals the requested-plan strip and stores its fields for the toggle
        // and the details screen. Otherwise both the strip and the expiry label are hidden.
        viewModel.byopDetailsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                is Resource.Success -> {
                    hideProgress()
                    if (it.data.isFuturePlanByop==true) {
                        binding?.requestedPlanContainer?.visibility = View.VISIBLE
                        binding?.tvPlanExpiry?.visibility = View.VISIBLE
                        startDate = it.data.startDate?:""
                        requestedPlanName = it.data.planName?:""
                        requestedPlanPrice = it.data.price?:""
                        currentPlanEndDate = it.data.currentPlanEndDate?:""
                        showCancelFlag = it.data.showCancelFlag?:false
                        binding?.tvPlanExpiry?.text = "${getString(R.string.requested_plan_expiring_on)} ${currentPlanEndDate}"
                        binding?.tvRequestedPlanDate?.text = "${getString(R.string.requested_plan_starting_on)} ${startDate}"
                        requestedSubscriptions.clear()
                        requestedSubscriptions.addAll(it.data.subscriptions)
                        requestedAddOn.clear()
                        requestedAddOn.addAll(it.data.allowncesCard)
                    }
                    else {
                        binding?.tvPlanExpiry?.visibility = View.GONE
                        binding?.requestedPlanContainer?.visibility = View.GONE
                    }
                }
            }
        }


        // mainProduct is searched in the full result before the availableTariffs filter is
        // applied; the filtered list then replaces listSubscriptions.
        viewModel.subscriptionsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    mainProduct = it.data?.firstOrNull { it.mainProduct }


                    listSubscriptions.clear()
                    listSubscriptions.addAll(it.data?.filter { it.availableTariffs != null } ?: emptyList())

                    if (mainProduct != null) {
                        // first throws NoSuchElementException if the main product has no
                        // subscribed tariff. A main product with null availableTariffs gives null
                        // instead.
                        subscribedTariff =
                            mainProduct?.availableTariffs?.first { it.subscribed }
                        planTariffId = subscribedTariff?.crmTariffId ?: 0
                        planTariffName = subscribedTariff?.name?:""
                        binding?.tvPlanName?.text = subscribedTariff?.name
                        binding?.tvCurrentSuspended?.text = if (Localization.isArabic())
                            "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${getString(R.string.dashboard_revamp_month)}"
                        else
                            "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${getString(R.string.dashboard_revamp_month)}"
                        currentPlanName = subscribedTariff?.name!!
                        currentPlanPrice = if (Localization.isArabic())
                            "${subscribedTariff?.price} ${getString(R.string.qr_nospace)}/${getString(R.string.dashboard_revamp_month)}"
                        else
                            "${getString(R.string.qr_nospace)} ${subscribedTariff?.price}/${getString(R.string.dashboard_revamp_month)}"

                        // Handle Family Plan
                        if (subscribedTariff?.isBaytnaFamilyPlan == true) {
                            // Family plan: change plan is hidden, and the manage button, progress
                            // bar and active-lines label are shown.
                            binding?.btnChangePlan?.visibility = View.INVISIBLE
                            binding?.btnEditPlan?.visibility = View.GONE
                            binding?.btnManageBaytna?.visibility = View.VISIBLE
                            binding?.pbBaytna?.visibility = View.VISIBLE
                            binding?.tvNoOfActiveLines?.visibility = View.VISIBLE

                            if(Utils.getUser() != null) {
                                // count the user's lines that are on the family plan
                                var activeLines = 0
                                // Counts services flagged isBaytnaFamilyPlan across all of the
                                // user's accounts. For example, 3 such services give the label
                                // value "3/5" and progress (3 / 5.0) * 100 = 60.
                                Utils.getUser().accounts.forEach {
                                    it.services.forEach {
                                        if (it.isBaytnaFamilyPlan)
                                            activeLines += 1
                                    }
                                }

                                try {
                                    var text = Localization.getString("baytna.home.label.activeLines", "")

                                    // The localized text holds the pair "%@/%@", which is replaced
                                    // with a single "%s" so String.format inserts the prebuilt
                                    // "3/5"-style string. Any formatting exception is printed, and
                                    // the label keeps its previous text.
                                    text = text.replace("%@/%@", "%s", false)

                                    val message = String.format(resources.configuration.locale, text, "$activeLines/5")
                                    binding?.tvNoOfActiveLines?.text = message
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // toInt truncates the result: 1 line gives (1 / 5.0) * 100 = 20,
                                // and 2 lines give 40.
                                binding?.pbBaytna?.progress = ((activeLines / 5.0) * 100).toInt()
                            } else {
                                binding?.btnChangePlan?.visibility = View.INVISIBLE
                                binding?.btnManageBaytna?.visibility = View.GONE
                                binding?.pbBaytna?.visibility = View.GONE
                                binding?.tvNoOfActiveLines?.visibility = View.GONE
                                binding?.btnEditPlan?.visibility = View.GONE
                                binding?.tvCurrentSuspended?.visibility = View.INVISIBLE
                            }
                        }
                        else if(subscribedTariff?.isByopPlan == true){
                            // BYOP plans hide change plan and show the edit button, labelled from
                            // "byop.edit.plan.label".
                            binding?.btnChangePlan?.visibility = View.INVISIBLE
                            binding?.btnManageBaytna?.visibility = View.GONE
                            binding?.pbBaytna?.visibility = View.GONE
                            binding?.tvNoOfActiveLines?.visibility = View.GONE
                            binding?.btnEditPlan?.visibility = View.VISIBLE
                            binding?.btnEditPlan?.text = Localization.getString("byop.edit.plan.label", "")
                        }
                        else { // normal change plan
                            binding?.btnChangePlan?.visibility = View.VISIBLE
                            binding?.btnManageBaytna?.visibility = View.GONE
                            binding?.pbBaytna?.visibility = View.GONE
                            binding?.tvNoOfActiveLines?.visibility = View.GONE
                            binding?.btnEditPlan?.visibility = View.GONE

                            // The subscribed price is compared with the price of the last
                            // available tariff: subscribed "300" against last "250" gives manage,
                            // and "100" against "250" gives upgrade. Missing prices count as 0.0,
                            // so two missing prices give manage. Prices must parse as doubles, and
                            // last() throws on an empty tariff array.
                            val subscribedtariffPrice= subscribedTariff?.price?.toDouble()?:0.0
                            val highestTariff = mainProduct?.availableTariffs?.last()?.price?.toDouble()?:0.0
                            if(subscribedtariffPrice >= highestTariff){
                                binding?.btnChangePlan?.text = Localization.getString(Constants.DASHBORD_REVAMP_MANAGE_PLAN, "")
                            }
                            else {
                                binding?.btnChangePlan?.text = Localization.getString(Constants.DASHBORD_REVAMP_UPGRADE_PLAN, "")
                            }

                        }

                        // Saved so onCurrentPlanToggleClick can restore this label.
                        changePlanButtontext = binding?.btnChangePlan?.text.toString()
                    }
                    // Clicks the chosen tab again so its handler redraws with the new lists.
                    when (selectedTab) {
                        Tabs.SUBSCRIPTIONS -> binding?.tvSubscriptions?.callOnClick()
                        Tabs.ALLOWANCES -> binding?.tvAllowances?.callOnClick()
                        else -> binding?.tvThirdPartyServices?.callOnClick()

                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
            }


        }

        binding?.btnChangePlan?.setOnClickListener {

            cleverTapDefaultInstance?.pushEvent(CleverTapEventNameIDs.OpenChangePlan.value)
            val action = DashboardHomeFragmentDirections.actionDashboardHomeToChangePlanPrepaid()
            action.productTariffId = planTariffId.toLong()
            // isByopPlan == false splits into family plan (manage Baytna home) or the change-plan
            // destination carrying planTariffId. Any other value, including a null
            // subscribedTariff, goes to the BYOP flow.
            if(subscribedTariff?.isByopPlan == false){
                if(subscribedTariff?.isBaytnaFamilyPlan == true){
                    findNavController().navigate(R.id.action_dashboard_home_to_manage_baytna_home_fragment)
                }
                else {
                    findNavController().navigate(action)
                }
            }
            else {
                findNavController().navigate(R.id.action_dashboard_home_to_byop)
            }
        }
        binding?.btnEditPlan?.setOnClickListener {
            // Family plans go to adding a line. Other plans open the BYOP flow, with the current
            // plan's name as both item and existing plan name.
            if(subscribedTariff?.isBaytnaFamilyPlan == true){
                findNavController().navigate(R.id.action_dashboard_home_to_add_line_mobile_number)
            }
            else {
                findNavController().navigate(R.id.action_dashboard_home_to_byop, bundleOf("serviceNumber" to service?.serviceNumber,
                    "item_name" to currentPlanName, "existing_plan_name" to currentPlanName, "afterTerminate" to ""))
            }
        }

        binding?.btnManageBaytna?.setOnClickListener {
            val action = DashboardHomeFragmentDirections.actionDashboardHomeToManageBaytnaHomeFragment()
            action.serviceNumber = service?.serviceNumber
            action.iccId = service?.IccID
            action.subscribedTariff = mainProduct
            action.message = message
            action.uploadForm = service?.uploadForm?:""
            findNavController().navigate(action)

        }
        // Clicks on btnManageBaytna run openManageBaytna, which needs a subscribed tariff on
        // mainProduct and a non-null service.
        binding?.btnManageBaytna?.setOnClickListener { openManageBaytna(this, it) }

        viewModel.currentBillDetailsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The bill card shows only while the current plan is displayed. The amount
                    // comes from the activity's billAmount; the due date comes from this result.
                    if (!isCurrentPlanDispalyed) {
                        binding?.billContainer?.visibility =
                            View.GONE
                    } else {
                        binding?.billContainer?.visibility =
                            View.VISIBLE
                    }
                    binding?.paymentsHistoryContainer?.visibility = View.GONE
                    binding?.tvBillDesc?.text =
                        getString(R.string.payment_due_on) + " " + it.data?.billDueDate

                    binding?.tvBillAmount?.text =
                        if (Localization.isArabic(requireContext()))
                            "${dasboardActivity?.billAmount} ${getString(R.string.qr_nospace)}"
                        else
                            "${getString(R.string.qr_nospace)} ${dasboardActivity?.billAmount}"
                    // Both listeners capture this result's bill. tvViewBill is hidden just below,
                    // so btnPayBill, which adds paynow = true, is the visible entry.
                    binding?.tvViewBill?.setOnClickListener { _ ->
                        val action =
                            DashboardHomeFragmentDirections.actionDashboardHomeToCurrentBillFragment()
                        action.currentBill = it.data
                        findNavController().navigate(action)
                    }

                    // CleverTap bill-due event; null values are sent as empty strings.
                    val map = HashMap<String, Any>()
                    map["Service Number"] = service?.serviceNumber ?: ""
                    map["Account Number"] = accountNumber ?: ""
                    map["DD-MM-YYYY"] = it.data?.billDueDate ?: ""
                    cleverTapDefaultInstance?.pushEvent(
                        CleverTapEventNameIDs.BillDueDate.value,
                        map
                    )

                    binding?.btnPayBill?.text= Localization.getString("pay.now", "")

                    binding?.tvViewBill?.visibility=View.INVISIBLE

                    binding?.btnPayBill?.setOnClickListener{ _ ->

                        val action =
                            DashboardHomeFragmentDirections.actionDashboardHomeToCurrentBillFragment()
                        action.currentBill = it.data
                        action.paynow = true
                        findNavController().navigate(action)


                    }
                }

                is Resource.Error -> {
                    showFailureMessage(it.exception)
                }
            }
        }
        // Pops the parent fragment manager, not the navigation back stack.
        binding?.imgBack?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        try {
            // On success, the PIN bundle gets fixed placeholders and the requested plan name. The
            // value is reset to Loading(null) before navigating. Loading has no branch here, so
            // when the view is recreated on return, the observer receives Loading instead of the
            // old Success and does not navigate again.
            viewModel.requestPinLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        hideProgress()
                        it.data.putSerializable("benefits", hashMapOf<String, String>())
                        it.data.putString("totalPrice", "")
                        it.data.putString("serviceNumber", service?.serviceNumber ?: "")
                        it.data.putString("effectiveDate", "")
                        it.data.putBoolean("isFromChangePlan", false)
                        it.data.putString("tariffName", requestedPlanName)

                        viewModel.requestPinLiveData.value = Resource.Loading(null)
                        findNavController().navigate(
                            R.id.action_dashboard_home_to_change_plan_ms_pin,
                            it.data
                        )
                    }
                    is Resource.Error -> {
                        hideProgress()
                        showFailureMessage(it.exception)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Draws the current allowance cards with a fresh adapter, or hides the list when there are
     * none.
     */
    private fun prepareAllowanceList(){
        allowanceList?.let {
            if (it.isNotEmpty()){
                binding?.rvAllowances?.visibility = View.VISIBLE

                binding?.rvAllowances?.layoutManager = LinearLayoutManager(requireContext())
                binding?.rvAllowances?.adapter =  AllowancesAdapter(it.toList(), this)
            } else {
                binding?.rvAllowances?.visibility = View.GONE
            }
        } ?: run {
            binding?.rvAllowances?.visibility = View.GONE
        }
    }

    // Returns the id of the first service whose number matches, falling back to the TV service id
    private fun getServiceId(number:String):String {
        // forEach is inline, so this return leaves getServiceId with the first matching service's
        // id. Null accounts or services lists are skipped.
        Utils.getUser().accounts?.forEach { account ->
            account.services?.forEach { service ->
                if(service.serviceNumber.equals(number, true)){
                    return service.serviceId
                }
            }

        }
        return "Ooredoo TV"
    }

    /**
     * Fills the allowances tab. Prepaid lines get a credit balance card built from intent extras,
     * other logged-in lines trigger the bill request, and without a user the bill card is hidden.
     * The allowance list and payment-history wiring below apply in all cases.
     */
    private fun handleAllowancesClicked(service: Service?) {
        val evtData = mapOf("environment" to Utils.getEnvironment())
        // The !! requires onViewCreated to have set the CleverTap instance.
        cleverTapDefaultInstance!!.pushEvent(CleverTapEventNameIDs.PostpaidAddons.value, evtData)


        if (Utils.getUser() != null) {
            if (service?.prepaid == true) {

                halaUsage = activity?.intent?.getSerializableExtra("halaUsage") as? HalaSmartBalanceResponse
                binding?.billContainer?.visibility = View.VISIBLE
                binding?.paymentsHistoryContainer?.visibility = View.VISIBLE
                val prepaidBalance =
                    activity?.intent?.getSerializableExtra("prepaidBalance") as? ValidateNumberGetBalanceResponse

                binding?.tvMyBill?.text = getString(R.string.tvCreditBalance)
                // A zero credit balance has no expiry to show
                if ((halaUsage?.creditBreakDown?.get(0)?.value.equals("0.0")) or (halaUsage?.creditBreakDown?.get(
                        0
                    )?.value.equals("0"))
                ) {
                    binding?.tvBillDesc?.visibility = View.INVISIBLE
                } else {
                    // A missing halaUsage fails both zero tests and lands here, so the text reads
                    // "<expires_in> null". An empty creditBreakDown throws on get(0) in the tests
                    // above.
                    val expiresIn = halaUsage?.creditBreakDown?.get(0)?.expiresIn
                    binding?.tvBillDesc?.text = getString(R.string.expires_in) + " " + expiresIn
                }

                // Arabic shows the balance before the currency and other locales after it; a
                // missing balance shows "null".
                binding?.tvBillAmount?.text =
                    if (Localization.isArabic()) prepaidBalance?.balance?.toString() + " " + getString(R.string.qr_nospace) else getString(
                        R.string.qr_nospace
                    ) + " " + prepaidBalance?.balance

                binding?.btnPayBill?.text = getString(R.string.topup_title)
                binding?.tvViewBill?.text = getString(R.string.view_details)

                // Top-up opens with the line's number as "homeScreenNumber".
                binding?.btnPayBill?.setOnClickListener {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            putString(
                                "clicked_item",
                                "dashboard::allownces::recharge"
                            )
                            putString(
                                "selected_msisdn_type",
                                dasboardActivity?.userType
                            )
                            putString(
                                "environment",
                                Utils.getEnvironment()
                            )
                        }
                    )
                    val intentToTopUp = Intent(requireContext(), TopUpActivity::class.java)
                    intentToTopUp.putExtra(
                        "homeScreenNumber",
                        service.serviceNumber ?: ""
                    )
                    startActivity(intentToTopUp)
                }
                // Credit details come from the activity's halaUsage, not from the intent copy read
                // above.
                binding?.tvViewBill?.setOnClickListener {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            putString(
                                "clicked_item",
                                "dashboard::allownces::rechargedetail"
                            )
                            putString(
                                "selected_msisdn_type",
                                dasboardActivity?.userType
                            )
                            putString(
                                "environment",
                                Utils.getEnvironment()
                            )
                        }
                    )
                    val bundle = Bundle().apply {
                        putSerializable(
                            Constants.HALA_FLEXI,
                            dasboardActivity?.halaUsage
                        )
                        putString("type", "credit")
                    }
                    findNavController().navigate(R.id.action_dashboard_home_to_break_down_fragment, bundle)
                }
            } else {
                // Posts [accountNumber extra, serviceNumber] to currentBillDetailsRequest. The
                // bill card is then drawn by the currentBillDetailsLiveData observer in
                // onViewCreated.
                viewModel.currentBillDetailsRequest.value =
                    listOf(
                        activity?.intent?.getStringExtra("accountNumber") ?: "",
                        service?.serviceNumber ?: ""
                    )
            }

        } else {
            binding?.billContainer?.visibility = View.GONE
            binding?.paymentsHistoryContainer?.visibility = View.VISIBLE
        }
        binding?.rvAllowances?.setLayoutManager(LinearLayoutManager(requireContext()))
        if (allowanceList != null && allowanceList!!.isNotEmpty()) {
            binding?.rvAllowances?.visibility = View.VISIBLE
        } else {
            binding?.rvAllowances?.visibility = View.INVISIBLE
        }
        // Requested plan: bill and history are hidden and the list shows requestedAddOn through
        // RequestedAllowancesAdapter. Otherwise it shows the current cards, or an empty list when
        // allowanceList is null.
        if (!isCurrentPlanDispalyed) {
            binding?.billContainer?.visibility = View.GONE
            binding?.paymentsHistoryContainer?.visibility = View.GONE
            binding?.rvAllowances?.setAdapter(
                RequestedAllowancesAdapter(
                    requestedAddOn,
                    this
                )
            )
        } else {
            binding?.rvAllowances?.setAdapter(AllowancesAdapter(allowanceList?.toList() ?: emptyList(), this))
        }
        binding?.rvAllowances?.setVisibility(View.VISIBLE)
        // Hides the subscription areas so only the allowances content stays visible.
        binding?.imgNoSubscriptions?.setVisibility(View.GONE)
        binding?.tvNoSubscriptions?.setVisibility(View.GONE)
        binding?.noSubscriptionsContainer?.setVisibility(View.GONE)
        binding?.subscriptionsContainer?.setVisibility(View.GONE)
        binding?.subscriptionsContainer1?.setVisibility(View.GONE)

        // History opens the bills screen with the Hala flag for prepaid lines, and the bill
        // payment screen otherwise.
        binding?.paymentsHistoryContainer?.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_app,
                Bundle().apply {
                    putString(
                        "clicked_item",
                        "dashboard::allownces::transactionhistory"
                    )
                    putString(
                        "selected_msisdn_type",
                        dasboardActivity?.userType
                    )
                    putString(
                        "environment",
                        Utils.getEnvironment()
                    )
                }
            )
            if (service?.prepaid == true) {
                val intent = Intent(context, Bills2021Activity::class.java)
                intent.putExtra("number", service.serviceNumber)
                intent.putExtra(Constants.IS_HALA_KEY, true)
                startActivity(intent)
            } else {
                val intent = Intent(activity, RnPaybillReactActivity::class.java)

                intent.putExtra("origin", "ALLOWANCE_PAYBILL")
                intent.putExtra("serviceType", service?.serviceId)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the allowance cards whenever a result is posted back under "key"
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) { s ->
                Log.d("TEST", s.toString())
                // Reads the cards the usage observer stored on the activity; the cast throws if
                // the host is another activity.
                allowanceList = (activity as DashboardRevampActivity).listAllowanceCards
                if (!allowanceList.isNullOrEmpty()) {
                    binding?.rvAllowances?.visibility = View.VISIBLE
                    binding?.rvAllowances?.layoutManager = LinearLayoutManager(requireContext())
                    binding?.rvAllowances?.adapter =
                        AllowancesAdapter(allowanceList?.toList() ?: emptyList(), this)
                } else {
                    binding?.rvAllowances?.visibility = View.GONE
                }
            }
    }

    /**
     * Draws the third-party tab from listThirdPartyService: the empty state when there are no
     * services, one card of subscribed services, and a more add-ons entry when unsubscribed ones
     * exist.
     */
    private fun handleThirdPartyClicked() {
        cleverTapDefaultInstance!!.pushEvent(
            CleverTapEventNameIDs.PostpaidAddons.value,
            mapOf("environment" to Utils.getEnvironment())
        )
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "dashboard::third_party")
                putString("selected_msisdn_type", (activity as DashboardRevampActivity).userType)
                putString("environment", Utils.getEnvironment())
            }
        )
        // While the services are still loading, wait for the result and run again
        if (viewModel.thirdPartyServicesLoading.value == true) {
            // When loading turns false, the progress is hidden and this method runs again if the
            // third-party tab is still selected, so the services are drawn only after they arrive.
            viewModel.thirdPartyServicesLoading.removeObservers(viewLifecycleOwner)
            viewModel.thirdPartyServicesLoading.observe(viewLifecycleOwner) { loading ->
                if (loading) {
                    showProgress()
                } else {
                    hideProgress()
                    viewModel.thirdPartyServicesLoading.removeObservers(viewLifecycleOwner)
                    if (selectedTab == Tabs.THIRD_PARTY) {
                        handleThirdPartyClicked()
                    }
                }
            }
            return
        }
        // The data is ready, so any progress shown while waiting is hidden and the other tabs'
        // sections are cleared.
        hideProgress()
        binding?.moreAddOnsContainer?.visibility = View.GONE
        binding?.billContainer?.visibility = View.GONE
        binding?.rvAllowances?.visibility = View.GONE
        binding?.rvAllowances?.visibility = View.GONE
        binding?.paymentsHistoryContainer?.visibility = View.GONE
        binding?.noSubscriptionsContainer?.visibility = View.GONE
        binding?.imgNoSubscriptions?.visibility = View.GONE
        binding?.tvNoSubscriptions?.visibility = View.GONE
        binding?.moreAddOnsContainerNoSubscription?.visibility = View.GONE
        if (listThirdPartyService.isEmpty()) {
            handleNoSubscribedThirdParty()
            return
        }
        binding?.subscriptionsContainer?.visibility = View.VISIBLE
        binding?.subscriptionsContainer1?.visibility = View.VISIBLE

        // subscribed is compared with true and with false, so an entry with a null flag lands in
        // neither list.
        val subscribedServices = listThirdPartyService.filter { it.subscribed == true }
        unSubscribedThirdPartySerives = listThirdPartyService.filter { it.subscribed == false }
        if (unSubscribedThirdPartySerives.isNotEmpty()) {
            binding?.moreAddOnsContainer?.visibility = View.VISIBLE
            // One-shot deeplink. The flag is cleared, the intent extra removed so a recreated view
            // will not repeat it, and selectedTab reset to SUBSCRIPTIONS before navigating.
            // Without isThirdPartyTabClicked the product add-ons open; otherwise the third-party
            // add-ons open.
            if (isThirdPartyDeeplink) {
                isThirdPartyDeeplink = false
                activity?.intent?.removeExtra("openThirdPartTab")
                selectedTab = Tabs.SUBSCRIPTIONS
                if (!isThirdPartyTabClicked) {
                    val bundle = Bundle()
                    bundle.putSerializable("products", unSubscribedProducts.toCollection(ArrayList()))
                    navigateDashBoardAddOnsBundle(bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "unSubscribedThirdPartyServices",
                        unSubscribedThirdPartySerives.toCollection(ArrayList())
                    )
                    isThirdPartyTabClicked = false
                    findNavController().navigate(
                        R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                        bundle
                    )
                }
            }
            // The Callback.onClick_enter/onClick_exit pair wraps the handler, and finally makes
            // exit run even when navigation throws. An empty target list shows the no-add-on
            // dialog instead of navigating.
            binding?.btnMorAddOns?.setOnClickListener { view ->
                Callback.onClick_enter(view)
                try {
                    if (!isThirdPartyTabClicked) {
                        val bundle = Bundle()
                        bundle.putSerializable("products", unSubscribedProducts.toCollection(ArrayList()))
                        if (unSubscribedProducts.isNotEmpty()) {
                            navigateDashBoardAddOnsBundle(bundle)
                        } else {
                            showDialogNoAddon()
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putSerializable(
                            "unSubscribedThirdPartyServices",
                            unSubscribedThirdPartySerives.toCollection(ArrayList())
                        )
                        isThirdPartyTabClicked = false
                        if (unSubscribedThirdPartySerives.isNotEmpty()) {
                            findNavController().navigate(
                                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                                bundle
                            )
                        } else {
                            showDialogNoAddon()
                        }
                    }
                    triggerMoreAddonsClickEvent()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
        if (subscribedServices.isNotEmpty()) {
            // The container is emptied before the single group card is added, so repeated tab
            // clicks do not stack cards.
            binding?.subscriptionsContainer?.removeAllViews()
            val groupBinding = DashboardSubscriptionGroupItemBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding?.subscriptionsContainer,
                false
            )
            groupBinding?.tvGroupAction?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                resources.getDrawable(R.drawable.ic_add_ons_revamp), null, null, null
            )
            groupBinding?.tvGroupAction?.text = getString(R.string.add_ons)
            groupBinding?.tvGroupTitle?.visibility = View.GONE
            groupBinding?.rvSubscriptions?.layoutManager = LinearLayoutManager(requireContext())
            groupBinding?.rvSubscriptions?.adapter = ThirdPartyServicesAdapter(subscribedServices, this)
            // The card's action clears isThirdPartyTabClicked and opens the third-party add-ons
            // with the unsubscribed list, even when that list is empty.
            groupBinding?.tvGroupAction?.setOnClickListener { view ->
                Callback.onClick_enter(view)
                try {
                    isThirdPartyTabClicked = false
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_app,
                        Bundle().apply {
                            putString("clicked_item", "dashboard::otherservices::thirdparty::moreaddon")
                            putString("selected_msisdn_type", dasboardActivity?.userType)
                            putString("environment", Utils.getEnvironment())
                        }
                    )
                    val bundle = Bundle()
                    bundle.putSerializable(
                        "unSubscribedThirdPartyServices",
                        unSubscribedThirdPartySerives.toCollection(ArrayList())
                    )
                    findNavController().navigate(
                        R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                        bundle
                    )
                } finally {
                    Callback.onClick_exit()
                }
            }
            binding?.subscriptionsContainer?.addView(groupBinding?.root)
            return
        }
        // Reached when services exist but none has subscribed == true.
        handleNoSubscribedThirdParty()
    }

    // Builds the subscriptions, add-ons and requested-plan sections of the dashboard.
    private fun handleSubscriptionsClicked() {
        // The activity cast below throws if the host is not DashboardRevampActivity.
        val eventAttr = mapOf(
            "environment" to Utils.getEnvironment()
        )
        cleverTapDefaultInstance!!.pushEvent(CleverTapEventNameIDs.PostpaidAddons.value, eventAttr)

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "dashboard::subscription")
                putString("selected_msisdn_type", (activity as DashboardRevampActivity).getUserType())
                putString("environment", Utils.getEnvironment())
            }
        )

        // Starts from a clean slate: the allowances and add-on sections are hidden, and then one
        // of the branches below decides what shows.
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

        // Current plan: subscribed add-ons are grouped by category into cards. Requested plan: a
        // single card of requestedSubscriptions.
        if (isCurrentPlanDispalyed) {

            if (listSubscriptions.isNullOrEmpty()){
                handleNoSubscribed()
                return
            }
            binding?.subscriptionsContainer?.isVisible = true
            binding?.subscriptionsContainer1?.isVisible = true
            // Non-main products with any subscribed tariff; distinct removes repeats by Product
            // equality. unSubscribedProducts is recomputed on every run.
            val subscribedAddons = getAddonsList(listSubscriptions, true)
            val addonsList = subscribedAddons.distinct()
            unSubscribedProducts = getAddonsList(listSubscriptions, false)
            val productID = dasboardActivity?.productID
            val productDetailsID = dasboardActivity?.productDetailsID
            // An activity flag consumed once: the add-ons screen opens with the intent's productId
            // and productDetails as "roamId" and "productDetailsID".
            if (dasboardActivity?.isOpenMoreAdons == true){
                dasboardActivity?.isOpenMoreAdons = false
                navigateDashBoardAddOnsBundle(Bundle().apply {
                    putSerializable("products", ArrayList(unSubscribedProducts))
                    putString("roamId", productId)
                    putString("productDetailsID", productDetailedId)
                })
            }else  if (productID.isNullOrBlank().not() && productDetailsID.isNullOrBlank().not()){
                // Opens one subscribed add-on's details when the activity holds both a product id
                // and a detail id. Only productID is cleared afterwards, which is enough to stop a
                // repeat. productDetailsID must be numeric, because toInt throws otherwise.
                val selectedProduct = addonsList.find { it.productId == productID }
                val selectedTariff =  selectedProduct?.availableTariffs?.find { it.crmTariffId == productDetailsID?.toInt() && it.subscribed == true}
                dasboardActivity?.productID = ""
                if(selectedProduct != null && selectedTariff != null) {
                    navigateDashBoardAddOnsDetailsBundle(
                        Bundle().apply {
                            putSerializable("tariff", selectedTariff)
                            putSerializable("selectedProduct", selectedProduct)
                            // unsubscribe is true only when the tariff is subscribed and lists
                            // "UNSUB"; a "LINK" action adds the signup URL.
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

            // Example: products A and B with categoryTitle "Roaming" and C with no category and
            // productName "X" give {"Roaming": [A, B], "X": [C]}.
            val groups = HashMap<String, ArrayList<Product>>() // to show addons of subscribed tariffs by category
            binding?.subscriptionsContainer?.removeAllViews()
            val params = HashMap<String, Any>()
            params["Service Number"] = service?.serviceNumber ?: ""
            params["Account Number"] = accountNumber ?: ""
            params["Current Plan"] = binding?.tvPlanName?.text.toString()

            var addonCount = 1

            addonsList.forEach { subscribedAddon ->
                subscribedAddon.availableTariffs.forEach { tariff ->
                    if (tariff.subscribed) {
                        // Keys run "Addon 1 ", "Addon 2 " and so on across all products, trailing
                        // space included, one per subscribed tariff.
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

            // Cards follow the first-seen order of addonsList rather than the HashMap's order, and
            // the first product of each category represents it.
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
                with(groupBinding) {
                    tvGroupTitle.text = categoryIdentifier
                    rvSubscriptions.layoutManager = LinearLayoutManager(requireContext())
                    // The group's subscribed tariffs, with product images filled in by
                    // getAdvancedTariffs. The !! holds because every category of addonsList was
                    // put into groups above.
                    val subscribedTariffs =
                        getSubscribedAddonsList(groups.get(categoryIdentifier)!!.toTypedArray(),"")
                    rvSubscriptions.adapter = SubscriptionsAdapter(
                        subscribedTariffs,
                        this@DashboardHomeFragment,
                        groups[categoryIdentifier]!![0]
                    )
                    // Free-benefit groups show an "explore more" action and an active/total
                    // description; other groups hide the action.
                    tvGroupAction.text = if(groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true) getString(R.string.explore_more) else getString(R.string.add_ons)
                    tvGroupAction.isVisible = groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true
                    if(groups[categoryIdentifier]?.get(0)?.isFreeBenefit == true) {
                        tvGroupDesc.isVisible = true
                        val key = "offers.label.active.count.withCategory"
                        var sActiveBenefits = Localization.getString(key,"").replace(oldValue = "%@", "%s")
                        // "%@" is replaced with "%s", and the active and total counts are inserted
                        // in that order. With a text such as "%@ of %@" and counts "2" and "5",
                        // the label reads "2 of 5".
                        sActiveBenefits = String.format(resources.configuration.locale, sActiveBenefits, activeBenefit, totalBenefit)
                        tvGroupDesc.text =  sActiveBenefits
                    }else{
                        tvGroupDesc.isVisible = false
                    }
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
                    // A card is added only if its group has a subscribed tariff, so a category can
                    // be missing even though its product was counted.
                    if (subscribedTariffs.isNotEmpty())
                        binding?.subscriptionsContainer?.addView(root)
                }
            }

            // Opens the product add-ons with every unsubscribed product, replacing any earlier
            // listener on this button.
            binding?.btnMorAddOns?.setOnClickListener {
                navigateDashBoardAddOnsBundle(
                    Bundle().apply {
                        putSerializable("products", ArrayList(unSubscribedProducts))
                    }
                )
            }

            // A single free-benefit add-on: the no-subscriptions and free-benefits areas stay
            // hidden, and more add-ons shows only when unsubscribed products exist.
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

            // A product counts as free when it is flagged isFreeBenefit or when one of its
            // subscribed tariffs has a price of exactly "0". This is a string comparison, so "0.0"
            // does not match.
            for (product in addonsList) {
                val hasFreeTariff = product.availableTariffs?.any { tariff ->
                    tariff.subscribed && tariff.price == "0"
                } == true

                if (product.isFreeBenefit || hasFreeTariff) {
                    filteredProducts.add(product)
                }
            }

            // Free products bring back the no-subscriptions container and let showOffers fill the
            // free-benefits row.
            if (filteredProducts.isNotEmpty()) {
                binding?.noSubscriptionsContainer?.isVisible = true
                binding?.moreAddOnsContainerNoSubscription?.isVisible = false
                showOffers()
            }

            // The "openManageBaytna" extra stays in the intent, so every run of this branch clicks
            // the manage button again.
            if (dasboardActivity?.intent?.extras?.containsKey("openManageBaytna") == true && dasboardActivity?.intent?.extras?.getBoolean("openManageBaytna") == true){
                binding?.btnManageBaytna?.callOnClick()
            }
        } else {
            // Requested plan: the requested subscriptions form one card with a fixed title and no
            // action.
            if (requestedSubscriptions.isNullOrEmpty()){
                handleNoSubscribed()
                return
            }
            binding?.apply {
                moreAddOnsContainer.isVisible = false
                noSubscriptionsContainer.isVisible = false
                subscriptionsContainer.isVisible = true
                subscriptionsContainer1.isVisible = true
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


    /**
     * Reads the clicked group's title for the event from the binding held in the Ref. Free-benefit
     * groups open the offers activity through offersLauncher with the intent's "offersList", which
     * must be present because the cast is non-null. Other groups open the product add-ons with the
     * title.
     */
    private fun handleSubscriptionItemClick(
        subscriptionsGroupedProducts: HashMap<String, ArrayList<Product>>,
        title: String,
        dashboardHomeFragment: DashboardHomeFragment,
        groupItemBinding: Ref.ObjectRef<*>,
        v: View?
    ) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app,Bundle().apply {
            putString("clicked_item","dashboard::subscriptions::${(groupItemBinding.element as? DashboardSubscriptionGroupItemBinding)?.tvGroupTitle?.text.toString().trim().lowercase()}::moreaddon")
            putString("selected_msisdn_type",dashboardHomeFragment.dasboardActivity?.getUserType())
            putString("environment",Utils.getEnvironment())
        })
        if (subscriptionsGroupedProducts.get(title)?.get(0)?.isFreeBenefit == true) {
            val actOfferResultLauncher = dashboardHomeFragment.activity
            val offersList =
                actOfferResultLauncher?.intent?.getSerializableExtra("offersList") as AvailableOffersResponse
            val number = MyNumber()
            number.setNumber(dashboardHomeFragment.service?.serviceNumber)
            number.setServiceID(dashboardHomeFragment.service?.serviceId)
            number.setHala(true)
            number.setEligibleForOffers(true)
            val intent =
                Intent(dashboardHomeFragment.requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number", number)
            intent.putExtra("Offers", offersList)
            intent.putExtra("active", dashboardHomeFragment.activeBenefit)
            intent.putExtra("totalBenefit", dashboardHomeFragment.totalBenefit)
            intent.putExtra("message", dashboardHomeFragment.message)
            intent.putExtra("from", "DashboardHomeFragment")
            dashboardHomeFragment.offersLauncher.launch(intent)
        } else {
            val bundle = Bundle()
            bundle.putSerializable(
                "products", dashboardHomeFragment.unSubscribedProducts.toCollection(
                    ArrayList()
                )
            )
            bundle.putString("title", title)
            dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)

    }
}

/**
 * More add-ons for the subscriptions tab: product add-ons, or third-party services when
 * isThirdPartyTabClicked is set, which is then cleared. An empty list shows the no-add-on dialog,
 * and the click event is logged in both cases.
 */
private fun handleSubscriptionsMoreAddOnsClick(dashboardHomeFragment: DashboardHomeFragment, it: View?) {
    if (!dashboardHomeFragment.isThirdPartyTabClicked) {
        val bundle = Bundle()
        bundle.putSerializable(
            "products", dashboardHomeFragment.unSubscribedProducts.toCollection(
                ArrayList()
            )
        )
        if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
            dashboardHomeFragment.showDialogNoAddon()
        } else dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
    } else {
        val bundle = Bundle()
        bundle.putSerializable(
            "unSubscribedThirdPartyServices",
            dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(
                ArrayList()
            )
        )
        dashboardHomeFragment.isThirdPartyTabClicked = false
        if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
            dashboardHomeFragment.showDialogNoAddon()
        else
            dashboardHomeFragment.findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                bundle
            )
    }
    dashboardHomeFragment.triggerMoreAddonsClickEvent()
}

/**
 * Empty state. With the current plan shown, the more add-ons buttons are wired and showOffers may
 * fill the free-benefits row. With the requested plan shown, every add-on and benefit area is
 * hidden.
 */
private fun handleNoSubscribed() {
    if (isCurrentPlanDispalyed) {
        binding?.subscriptionsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer1?.visibility = View.VISIBLE
        binding?.imgNoSubscriptions?.visibility = View.VISIBLE
        binding?.tvNoSubscriptions?.visibility = View.VISIBLE
        binding?.noSubscriptionsContainer?.visibility = View.VISIBLE
        binding?.moreAddOnsContainer?.visibility = View.VISIBLE
        binding?.moreAddOnsContainerNoSubscription?.visibility=View.GONE
        binding?.btnMorAddOns?.setOnClickListener {
            handleNoSubscribedMoreAddOnsClick(this, it)
        }
        binding?.btnMorAddOnsNoSubscription?.setOnClickListener {
            handleNoSubscribedMoreAddOnsNoSubscriptionClick(this, it)
        }
        showOffers()
    } else {
        binding?.freeBenefitsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer1?.visibility = View.GONE
        binding?.imgNoSubscriptions?.visibility = View.VISIBLE
        binding?.tvNoSubscriptions?.visibility = View.VISIBLE
        binding?.noSubscriptionsContainer?.visibility = View.VISIBLE

        binding?.moreAddOnsContainer?.visibility = View.GONE
        binding?.moreAddOnsContainerNoSubscription?.visibility=View.GONE
    }
}

/**
 * Same routing as handleSubscriptionsMoreAddOnsClick, used by the empty-state more add-ons button.
 */
private fun handleNoSubscribedMoreAddOnsClick(
    dashboardHomeFragment: DashboardHomeFragment,
    it: View?
) {
    if (!dashboardHomeFragment.isThirdPartyTabClicked) {
        val bundle = Bundle()
        bundle.putSerializable(
            "products",
            dashboardHomeFragment.unSubscribedProducts.toCollection(ArrayList())
        )
        if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
            dashboardHomeFragment.showDialogNoAddon()
        } else
            dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
    } else {
        val bundle = Bundle()
        bundle.putSerializable(
            "unSubscribedThirdPartyServices",
            dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(ArrayList())
        )
        dashboardHomeFragment.isThirdPartyTabClicked = false
        if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
            dashboardHomeFragment.showDialogNoAddon()
        else
            dashboardHomeFragment.findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                bundle
            )
    }
    dashboardHomeFragment.triggerMoreAddonsClickEvent()
}

/**
 * The variant for the button inside the no-subscription card. It routes the same way but logs no
 * click event.
 */
private fun handleNoSubscribedMoreAddOnsNoSubscriptionClick(
    dashboardHomeFragment: DashboardHomeFragment,
    it: View?
) {
    if (!dashboardHomeFragment.isThirdPartyTabClicked) {
        val bundle = Bundle()
        bundle.putSerializable(
            "products",
            dashboardHomeFragment.unSubscribedProducts.toCollection(ArrayList())
        )
        if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
            dashboardHomeFragment.showDialogNoAddon()
        } else
            dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
    } else {
        val bundle = Bundle()
        bundle.putSerializable(
            "unSubscribedThirdPartyServices",
            dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(ArrayList())
        )
        dashboardHomeFragment.isThirdPartyTabClicked = false
        if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
            dashboardHomeFragment.showDialogNoAddon()
        else
            dashboardHomeFragment.findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                bundle
            )
    }
}


/**
 * Third-party empty state: the no-subscriptions card shows without free benefits, and more add-ons
 * uses the third-party handler.
 */
private fun handleNoSubscribedThirdParty() {
        binding?.subscriptionsContainer?.visibility = View.GONE
        binding?.subscriptionsContainer1?.visibility = View.VISIBLE
        binding?.imgNoSubscriptions?.visibility = View.VISIBLE
        binding?.tvNoSubscriptions?.visibility = View.VISIBLE
        binding?.noSubscriptionsContainer?.visibility = View.VISIBLE
        binding?.freeBenefitsContainer?.visibility = View.GONE
        binding?.btnMorAddOns?.setOnClickListener {
            handleNoSubscribedThirdPartyMoreAddOnsClick(this, it)
        }
    }

    /**
     * Routes by isThirdPartyTabClicked like the other more add-ons handlers. A failure while
     * building the products entry is only printed, and the empty check below still runs.
     */
    private fun handleNoSubscribedThirdPartyMoreAddOnsClick(
        dashboardHomeFragment: DashboardHomeFragment,
        it: View?
    ) {
        if (!dashboardHomeFragment.isThirdPartyTabClicked) {
            val bundle = Bundle()
            try {
                bundle.putSerializable(
                    "products",
                    dashboardHomeFragment.unSubscribedProducts.toCollection(ArrayList())
                )
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            if (dashboardHomeFragment.unSubscribedProducts.isNullOrEmpty()) {
                dashboardHomeFragment.showDialogNoAddon()
            } else
                dashboardHomeFragment.navigateDashBoardAddOnsBundle(bundle)
        } else {
            val bundle = Bundle()
            bundle.putSerializable(
                "unSubscribedThirdPartyServices",
                dashboardHomeFragment.unSubscribedThirdPartySerives.toCollection(
                    ArrayList()
                )
            )
            dashboardHomeFragment.isThirdPartyTabClicked = false
            if (dashboardHomeFragment.unSubscribedThirdPartySerives.isNullOrEmpty())
                dashboardHomeFragment.showDialogNoAddon()
            else
                dashboardHomeFragment.findNavController().navigate(
                    R.id.action_dashboard_home_to_dashboard_third_party_add_ons,
                    bundle
                )
        }
        dashboardHomeFragment.triggerMoreAddonsClickEvent()
    }

    /**
     * Shows the free-benefits row when the intent's "offersList" holds unlocked, non-personalized
     * offers that are not yet subscribed; otherwise the row is hidden.
     */
    private fun showOffers() {
        if (activity?.intent != null && activity?.intent!!.hasExtra("offersList")) {
            val personalOffer =
                activity?.intent?.getSerializableExtra("offersList") as? AvailableOffersResponse
            val personalOffersDataListTemp =
                personalOffer?.personalOffersDataList?.toList()
            // Tag every offer with the name of the category it belongs to
            if (!personalOffersDataListTemp.isNullOrEmpty()) {
                // Copies each group's categoryName onto its offers before flattening, so the
                // filtered items keep their category.
                for (data in personalOffersDataListTemp) {
                    if (data.offers != null && data.offers.isNotEmpty()) {
                        for (offer in data.offers) {
                            offer.categoryName = data.categoryName
                        }
                    }
                }
            }
            // filterBenefitsOffer flattens the groups into one list of offers.
            val filterOfferList = filterBenefitsOffer(personalOffersDataListTemp)
            if (filterOfferList.isNotEmpty()) {
                val filteredSubscribeList = filterOfferList.filter { !it.isSubscribed }
                if (filteredSubscribeList.isNotEmpty()) {
                    binding?.freeBenefitsContainer?.visibility = View.VISIBLE

                    var subHeading =
                        Localization.getString("offers.label.active.count.withCategory", "")!!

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
                    // View all opens the offers activity with the line marked Hala and eligible,
                    // plus the same offers response.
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
                        // availableSubscribe is false only when both counts are present and equal:
                        // "3" and "3" give false, while "3" and "5", or a missing count, give
                        // true.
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

    /**
     * Requested allowances carry no tariff id, so 0 is sent along with the plan name and main
     * product.
     */
    override fun onRequestedBreakDownClicked(allowance: BYOPAllowances) {
        // Handle click on requested allowance breakdown item
        val bundle = Bundle()
        bundle.putSerializable("requested_allowance", allowance)
        bundle.putInt("tariffId", 0)
        bundle.putString("tariffName", planTariffName)
        bundle.putSerializable("mainProduct", mainProduct)
        // open break down fragment with navgraph
        findNavController().navigate(
            R.id.action_dashboard_home_to_break_down_fragment,
            bundle
        )
    }

    /**
     * Flexi points log their own event, and every card logs a screen view. Flexi cards then open
     * the tabs screen when the activity's halaUsage has both flex pack and flex card usage lists,
     * otherwise the single flexi break-down. Other cards open the general break-down.
     */
    override fun onBreakDownClicked(allowance: AllowanceCardResponse) {
        // Handle click on allowance breakdown item
        if (allowance.type.equals("FLEXI_POINTS", true)) {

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

        // Example: " Local Data " becomes "local_data".
        val newText = allowance.title.trim().replace(" ", "_").lowercase()
        triggerScreenViewEventForAllowances(newText)

        if (allowance.type.equals("FLEXI_POINTS", true)) {
            val bundle = Bundle()
            bundle.putSerializable("allowance", allowance)
            bundle.putSerializable(Constants.HALA_FLEXI, dasboardActivity?.halaUsage)
            bundle.putSerializable("allowance", allowance)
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
            // first throws when mainProduct has no subscribed tariff; a null mainProduct sends
            // null.
            bundle.putSerializable(
                "iddBenefits",
                mainProduct?.availableTariffs?.first { it.subscribed }?.iddBenefits
            )
            service?.let {
                // Prepaid lines also pass the unsubscribed add-ons.
                if (it.prepaid) {
                    bundle.putSerializable("addOns", ArrayList(unSubscribedProducts))
                }
            }
            findNavController().navigate(
                R.id.action_dashboard_home_to_break_down_fragment,
                bundle
            )
        }
    }

    /**
     * Keeps offers that are not personalized, not subscribed and have no lock text, flattened
     * across groups in order. A null list or a group with null offers contributes nothing.
     */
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

    /**
     * Subscribed mode keeps non-main products with any subscribed tariff. The loop below runs only
     * when isSubscribed is false, so each break fires and a product is added at most once.
     */
    private fun getAddonsList(
        products: List<Product>,
        isSubscribed: Boolean
    ): List<Product> {
        val list = mutableListOf<Product>()

        if (isSubscribed) {
            products.filter { product ->
                product.availableTariffs?.any { it.subscribed } == true && !product.mainProduct
            }.let { list.addAll(it) }

        } else {
            // Example: product P with tariffs [T1 subscribed, actions ["UNSUB"]] and [T2
            // unsubscribed, actions null]. T1 is skipped because it is subscribed with one action;
            // T2 adds P and ends the loop.
            for (product in products) {
                if (product.mainProduct) continue
                    val tariffs = product.availableTariffs ?: continue
                    for (tariff in tariffs) {
                        if (tariff.availableActions == null) {
                            if (tariff.subscribed == isSubscribed) {
                                // A productId that is not a number (NETFLIX) is never the shahry
                                // subscription product. With no actions, the shahry subscription
                                // product is never listed.
                                if (product.productId.toIntOrNull() != Constants.CRMIDs.shahrySubscription.numericType) {
                                    list.add(product)
                                }
                                if (!isSubscribed) break
                            }
                        } else if ((tariff.subscribed == isSubscribed) || tariff.availableActions.size > 1) {
                            // Reached for a tariff with actions that is unsubscribed or has more
                            // than one action. The Shahry subscription product is added only when
                            // that tariff lists "SUB"; every other product is added.
                            if (product.productId.toIntOrNull() != Constants.CRMIDs.shahrySubscription.numericType ||                                (product.productId.toIntOrNull() == Constants.CRMIDs.shahrySubscription.numericType && tariff.availableActions.contains(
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

    /**
     * Collects subscribed tariffs in product order, then tariff order. A product matching
     * upgradeProductID, unless it is a non-main SHAHRY_IDD product, has its subscribed tariff
     * moved to the front and its other tariffs left out.
     */
    private fun getSubscribedAddonsList(
        crmProducts: Array<Product>,
        upgradeProductID: String
    ): List<Tariff> {

        val list = mutableListOf<Tariff>()
        var shahryTariff: Tariff? = null
        var shahryProduct : Product? = null

        for (product in crmProducts) {
            if (product.availableTariffs != null) {
                val tariffs = getAdvancedTariffs(product)
                for (tariff in tariffs) {
                    Log.d("TEST", "getSubscribedAddonsList: ${tariff?.futureTarriffID}")


                    // Only the first match is taken; once shahryTariff is set, this check is
                    // skipped.
                    if (shahryTariff == null) {
                        if (product.productId.equals(upgradeProductID, true) && showUpgradeButtonsProducts(
                                product.productId,
                                product.mainProduct
                            )
                        ) {
                            shahryTariff = getSubscribedTariff(tariffs)
                            shahryProduct = product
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
        if (shahryTariff != null) {
            list?.add(0, shahryTariff)
        }

        return list
    }

    /**
     * Returns the name of the tariff whose crmTariffId text equals the id ignoring case, or an
     * empty string when none does.
     */
    private fun getFuturePlanName(futureTarriffID: String, availableTarriffs: Array<Tariff>): String {
        availableTarriffs.forEach {
            if (it.crmTariffId.toString().equals(futureTarriffID, true)) {
                return it.name
            }
        }
        return ""
    }

    /**
     * The new array holds the same Tariff objects, so filling a missing imageURL with the
     * product's image also changes the product's own tariffs.
     */
    private fun getAdvancedTariffs(tariffProduct : Product) : Array<Tariff> {
        val arrayOfAdvancedTariff: Array<out Tariff> = tariffProduct.availableTariffs
        val tariffs=Array<Tariff>(arrayOfAdvancedTariff.size){i ->  arrayOfAdvancedTariff[i] }
        for (i in tariffs.indices) {
            if(arrayOfAdvancedTariff[i].imageURL.isNullOrEmpty()){
                tariffs[i].imageURL=tariffProduct.imageURL
            }else{
                tariffs[i].imageURL=arrayOfAdvancedTariff[i].imageURL
            }
        }
        return tariffs
    }

    /**
     * False only for a non-main product whose id equals SHAHRY_IDD ignoring case.
     */
    private fun showUpgradeButtonsProducts(productId : String?,mainProduct : Boolean) : Boolean{
        return !(productId.equals(Constants.SHAHRY_IDD, true) && !mainProduct)
    }

    /**
     * First subscribed tariff, or null when none is subscribed.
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
     * Icon of the first possible group, in getPosibleGroups order, that contains a subscribed
     * tariff; an empty string when none does.
     */
    private fun getSubscribedPossibleGroupIcon(tariffProduct : Product) : String{
        for (i in tariffProduct.getPosibleGroups()) {
            for (j in tariffProduct.getAvailableTariffs()) {
                if (j.tariffGroup?.id == i.id) {
                    if(j.subscribed){
                        return i.getIconUrl()
                    }
                }
            }
        }
        return ""
    }

    /**
     * The tap is always logged. Only services flagged isUnsub open the details screen, with
     * unsubscribe set.
     */
    override fun onSubscribedThirdPartyServiceClicked(service1: TimweListServices) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "dashboard::otherservices::" + service1.productName?.trim()?.lowercase())
                putString("selected_msisdn_type", dasboardActivity?.userType)
                putString("environment", Utils.getEnvironment())
            })
        if(service1.isUnsub == true){
            val bundle = Bundle()
            bundle.putBoolean("unsubscribe", true)
            bundle.putSerializable("selectedThirdPartyService", service1 as Serializable)
            navigateDashBoardAddOnsDetailsBundle(bundle)
        }
    }

    /**
     * Routes a subscription tap by product id first. For subscribed add-ons it then checks the
     * tariff's actions in priority order: DEEPLINK, the Shahry kids tariff, UNSUB or
     * DETAILUNSUBDISABLED, MANAGE, then LINK. Main products and unsubscribed tariffs open details
     * with unsubscribe set. An analytics event is logged after any route.
     */
    override fun onProductClick(tariff: Tariff?, tag: View?, product: Product) {
        val activity = activity as? DashboardRevampActivity
        when {
            product.productId.equals(Constants.NETFLIX, true) -> {
                // Needs a known user. The QID check runs on a Service carrying only the number and
                // prepaid flag, and the details screen opens only from its callback.
                if(Utils.getUserByMSISDN() != null || Utils.getUser() != null) {
                    QIDVerificationBottomSheetFragment.newInstance(Service().apply {
                        serviceNumber = service?.serviceNumber
                        prepaid = service?.prepaid ?: false
                    }).apply {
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
            // tariff must be non-null here, because the !! on its subscribed flag throws
            // otherwise.
            if (!product.mainProduct && tariff?.subscribed!!) {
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
                            // The status records "unsubscribed" when the tariff also lists LINK.
                            Utils.statusTariff = if (tariff?.availableActions!!.contains("LINK")) "unsubscribed" else "subscribed"
                            // For this deep link, categoryId becomes LMS_ALMAHHA; the valet branch
                            // below gets LMS_VALET the same way.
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
                    // Navigates only from dashboard_home, so a repeated tap after leaving does
                    // nothing.
                    findNavController().currentDestination?.let {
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
                    // Observers are removed before observing again, so repeated taps keep a single
                    // observer on appleWatchManageLiveData.
                    viewModel.appleWatchManageLiveData.removeObservers(viewLifecycleOwner)
                    viewModel.appleWatchManageLiveData.observe(viewLifecycleOwner, Observer { resource ->
                        when (resource) {
                            is Resource.Loading -> showProgress()
                            is Resource.Success -> {
                                hideProgress()
                                val bundle =
                                    Bundle().apply {
                                        putSerializable(
                                            "primary",
                                            resource.data?.primary as Serializable?
                                        )
                                        putString("imageUrl", tariff?.imageURL)
                                        putSerializable("service", service as Serializable?)
                                        putSerializable(
                                            "secondary",
                                            resource.data?.secondary as Serializable?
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
                                // Navigation happens only on Success while still on
                                // dashboard_home, after the progress indicator is hidden and the
                                // event is logged.
                                if (findNavController().currentDestination?.id == R.id.dashboard_home) {
                                    findNavController().navigate(
                                        R.id.action_manage_apple_watch, bundle
                                    )
                                }
                            }
                            is Resource.Error -> {
                                hideProgress()
                                showFailureMessage(resource.exception)
                            }
                        }
                    })
                    // Requires service to be set; the !! throws otherwise.
                    viewModel.getAppleWatchSubscription(service!!.serviceNumber)
                }else if(tariff?.availableActions?.contains("LINK") == true){
                    val bundle = Bundle()
                    bundle.putSerializable("tariff", tariff as Serializable)
                    bundle.putSerializable("selectedProduct", product as Serializable)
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
            // Runs after every route, including the QID path before verification. Tariffs whose
            // deepLink equals either value compared here are logged through
            // onClickOfAlMahaClickEvent, which needs tariff to be non-null.
            if (tariff?.deepLink != "ooredoo://Almaha" && tariff?.deepLink != "ooredoo://Valet" ) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_app,
                    Bundle().apply {
                        putString(
                            "clicked_item",
                            "dashboard::subscription::" + tariff?.name?.trim()?.lowercase()
                        )
                        putString("selected_msisdn_type", activity?.userType)
                        putString(
                            "status",
                            if (tariff?.availableActions
                                    ?.contains("LINK") == true
                            ) "action needed" else "subscribed"
                        )
                        putString("environment", Utils.getEnvironment())
                    }
                )
            } else {
                onClickOfAlMahaClickEvent(
                    tariff!!.name, product.productName,
                    if (tariff?.availableActions
                            ?.contains("LINK") == true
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

    /**
     * Bottom sheet with three actions. The first opens a help page through ACTION_VIEW,
     * Unsubscribe logs an event and calls callNetflixDeProvision, and Dismiss has no handler here.
     */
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
            if (it == SubscriptionActionsTypes.NetflixPromo) {
                val uri = Uri.parse(
                    "https://www.netflix.com/qa-en/LoginHelp")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                this.activity?.startActivity(intent)
            }
            if (it == SubscriptionActionsTypes.Unsubscribe)
            {

                val eventLogger = FirebaseEventLogger.getInstance()
                val eventName = FirebaseEventID.cta_app
                val bundle = Bundle()
                bundle.putString("clicked_item", "addon_detail::netflix::unsubscribe")
                bundle.putString("selected_msisdn_type",(activity as? DashboardRevampActivity)?.getUserType())
                bundle.putString("environment", Utils.getEnvironment())
                eventLogger.logFirebaseEvent(eventName, bundle)
                callNetflixDeProvision(service?.serviceNumber?:"")
            }
        }
        subscriptionsBottomSheetFragment.show(
            this.childFragmentManager,
            SubscriptionsBottomSheetFragment::class.java.name
        )
    }

    /**
     * Asynchronous call through the retrofit Callback. A null body shows the service error; a body
     * whose operationCode is not "UnAuthorized-Android" shows a success or error dialog, chosen by
     * result, with its alertMessage.
     */
    private fun callNetflixDeProvision(num : String) {
        showProgress()
        val service =  AsyncReop.deProvisioningToNetflix(ServiceNumberRequest(num))
        service.enqueue(object : retrofit2.Callback<NetflixResponse> {
            override fun onResponse(
                call: Call<NetflixResponse>,
                response: Response<NetflixResponse>
            ) {
                if(response.body() == null) {
                    hideProgress()
                    showFailureMessage(getString(R.string.serviceError))
                }else {
                    val body = response.body()
                    if (body!=null && body.operationCode != "UnAuthorized-Android") {
                        hideProgress()
                        if (body.result) {
                            Utils.showSuccessDialog(activity as Context?, body.alertMessage)
                        }else{
                            Utils.showErrorDialog(activity as Context?, body.alertMessage)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {
            }
        })
    }

    /**
     * Builds the subscribe dialog from the wrapper cast to Tariff, its product, the number or an
     * empty string, the Hala flag, and a color id of -1 when no resources are given.
     */
    private fun getSubscribeDialog(
        tariffWrapper: AdvancedTariff,
        productResources: ProductResources?
    ): SubscribeDialog {
        return SubscribeDialog(activity as Context?, tariffWrapper as Tariff, tariffWrapper.tariffProduct,
            if (service?.serviceNumber == null) "" else service?.serviceNumber!!,
            SubscriptionsBaseFragment.isHala,
            productResources?.colorResourceId ?: -1,
            null);
    }

    override fun onOfferClicked(thisOffer: OfferRevampItem) {

        // Maps the activity's user type to the offer product label: postpaid to "PostPaid",
        // prepaid to "Prepaid", ooredooOne to "Home+", mbb to "MbbUser", and anything else to an
        // empty label.
        val offerType = if ((getActivity() as DashboardRevampActivity).userType.equals("postpaid"))"PostPaid" else if ((getActivity() as DashboardRevampActivity).userType.equals("prepaid"))"Prepaid" else if ((getActivity() as DashboardRevampActivity).userType.equals("ooredooOne"))"Home+" else if ((getActivity() as DashboardRevampActivity).userType.equals("mbb")) "MbbUser" else ""
        try {
            // CleverTap Self is "no" only when no MSISDN user exists and the line is not the
            // user's primary number. Any exception, such as a null user, skips only the CleverTap
            // event.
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
            if (cleverTapDefaultInstance != null) {
                cleverTapDefaultInstance!!.pushEvent(CleverTapEventNameIDs.OfferViewed.value, attributesLogin)
            }

        }catch (  ex: Exception){
            ex.printStackTrace()
        }

        // The Firebase params repeat the Self rule as "True" or "False" before the offer opens.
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
        myNumber.eligibleForOffers=true
        displayOfferRevamp2022FromHome(thisOffer, myNumber, activeBenefit, totalBenefit, params)
    }

    /**
     * Starts PIN generation; the requestPinLiveData observer hides the progress and navigates to
     * the PIN screen.
     */
    fun cancelPlan() {

        showProgress()
        viewModel.generatePin(service?.serviceNumber, service?.isShahry2 ?: false)
    }

    /**
     * Logs the tab event, marks ALLOWANCES and clears isThirdPartyTabClicked before redrawing, so
     * more add-ons buttons go back to product add-ons.
     */
    fun allowancesClicked() {

        val eventLogger = FirebaseEventLogger.getInstance()
        val eventName = FirebaseEventID.cta_app
        val bundle = Bundle()
        bundle.putString("clicked_item", "dashboard::allowance")
        bundle.putString("selected_msisdn_type", dasboardActivity?.userType)
        bundle.putString("environment", Utils.getEnvironment())
        eventLogger.logFirebaseEvent(eventName, bundle)
        selectedTab = Tabs.ALLOWANCES
        isThirdPartyTabClicked = false
        binding?.tvSubscriptions?.setBackgroundColor(resources.getColor(R.color.white))
        binding?.tvAllowances?.background =
            resources.getDrawable(R.drawable.dashboard_tab_selected_bg)
        binding?.tvSubscriptions?.background = null
        binding?.tvThirdPartyServices?.background = null
        triggerScreenViewEvent("allowance & usage")
        handleAllowancesClicked(service)
    }

    /**
     * The activity cast throws if the host is not DashboardRevampActivity.
     */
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

    /**
     * The message text comes from the "subscriptions.noAddons" key.
     */
    private fun showDialogNoAddon() {
        MyDialog(context).setMessage(Localization.getString("subscriptions.noAddons", "")).show()
    }

  /**
   * Uses btnChangePlan's current label as the plan name attribute.
   */
  fun cleverTapEventOfChangePlan() {
        val clevertapEventLogger = CleverTapEventLogger.getInstance()

        val mobileNumber = service?.serviceNumber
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


    /**
     * Cleared here so no view reference outlives the view; the clear in onDestroy covers a destroy
     * without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Spaces become underscores, e.g. "allowance & usage" becomes "allowance_&_usage".
     */
    private fun triggerScreenViewEvent(tabName: String) {
        val eventLogger = FirebaseEventLogger.getInstance()
        val params = Utils.getFirebaseScreenParams(
            FirebaseScreenClassIDs.homepage.value,
            tabName.replace(" ", "_")
        ).apply {
            putString("journey_name", FirebaseScreenClassIDs.dashboard.value)
        }

        eventLogger.logFirebaseEvent("screen_view", params)
    }

    /**
     * The selected MSISDN type is fixed at "postpaid", and the sub-journey is the subscriptions
     * tab's label.
     */
    private fun onClickOfAlMahaClickEvent(
        clickItem: String,
        actionType: String,
        subscribed: String
    ) {
        val fBundle = Bundle()
        fBundle.putString("environment", Utils.getEnvironment())
        fBundle.putString("clicked_item", clickItem)
        fBundle.putString("selected_msisdn_type", "postpaid")
        fBundle.putString("journey_name", "dashboard")
        fBundle.putString("sub_journey_name", binding?.tvSubscriptions?.text.toString())
        fBundle.putString("action", actionType)
        fBundle.putString("status", subscribed)

        FirebaseEventLogger.getInstance().logFirebaseEvent("cta_app", fBundle)
    }

    /**
     * Logs a fixed homepage allowance screen with the remaining-balance category.
     */
    private fun triggerScreenViewEventForAllowances(tabName: String) {
        val eventLogger = FirebaseEventLogger.getInstance()
        val params =
            Utils.getFirebaseScreenParams("homepage", "allowance_&_usage")
                .apply {
                    putString("category", "remaining_balance_details")
                    putString("journey_name", FirebaseScreenClassIDs.dashboard.value)
                }

        eventLogger.logFirebaseEvent("screen_view", params)
    }

    /** Opens the change-plan screen for the subscribed tariff once the plans have been fetched. */
    fun goToFixedPlanChangePlan() {
        // planTariffId is 0 when no subscribed tariff was found.
        val action = DashboardHomeFragmentDirections.actionDashboardHomeToChangePlanPrepaid()
        action.productTariffId = planTariffId.toLong()
        findNavController().navigate(action)
    }

    /** Opens the details of a free benefit group, from dashboard_home only (as the add-ons navigation). */
    private fun navigateFreeBenefitDetailsBundle(bundle: Bundle) {
        if (findNavController().currentDestination?.id == R.id.dashboard_home) {
            findNavController().navigate(R.id.action_dashboard_home_to_dashboard_add_ons_details, bundle)
        }
    }

    /** A category's add-ons action: every unsubscribed product, with the category as the title. */
    private fun handleCategoryItemClick(title: String, groups: HashMap<String, ArrayList<Product>>) {
        val bundle = Bundle()
        bundle.putSerializable("products", unSubscribedProducts.toCollection(ArrayList()))
        bundle.putString("title", title)
        navigateDashBoardAddOnsBundle(bundle)
    }

    /**
     * Navigation throws when the action is not available from the current destination, so this
     * check makes taps after leaving dashboard_home do nothing.
     */
    fun navigateDashBoardAddOnsBundle(bundle: Bundle) {
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.dashboard_home) {

            findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_add_ons,
                bundle
            )
        }
    }

    /**
     * Same guard as navigateDashBoardAddOnsBundle, for the add-on details destination.
     */
    fun navigateDashBoardAddOnsDetailsBundle(bundle: Bundle) {
        if (findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.dashboard_home) {

            findNavController().navigate(
                R.id.action_dashboard_home_to_dashboard_add_ons_details,
                bundle
            )
        }
    }

    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }

    /**
     * True when the char code falls in any of the five listed ranges; e.g. 0x0627 lies in the
     * first, while 'A' (0x41) lies in none.
     */
    fun Char.isArabic(): Boolean {
        return (this.toInt() in 0x0600..0x06FF) || (this.toInt() in 0x0750..0x077F) || (this.toInt() in 0x08A0..0x08FF) ||
                (this.toInt() in 0xFB50..0xFDFF) || (this.toInt() in 0xFE70..0xFEFF)
    }
}
