package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.clevertap.android.sdk.CleverTapAPI
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.changeplan.BYOPAllowances
import qa.ooredoo.android.facelift.changeplan.BYOPSubscription
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServices
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse

/**
 * The dashboard home screen shows the plan and bill area and three tabs: allowances, subscriptions
 * and third-party services. Its initial data comes from the hosting activity's intent, and later
 * updates arrive through the view model's LiveData.
 */
class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener,
    RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {
    /**
     * Selects which list the screen shows. A null selectedTab behaves like THIRD_PARTY wherever
     * the tab is re-applied.
     */
    enum class Tabs {
        ALLOWANCES,
        SUBSCRIPTIONS,
        THIRD_PARTY
    }

    private var service: Service? = null

    private var accountNumber: String? = null
    private var allowanceList: Array<AllowanceCardResponse>? = null
    private var listSubscriptions: ArrayList<Product> = arrayListOf()
    private var listThirdPartyService: ArrayList<TimweListServices> = arrayListOf()

    private var mainProduct: Product? = null
    private var subscribedTariff: Tariff? = null
    private var planTariffId = 0
    private var planTariffName : String? = null
    private var isCurrentPlanDispalyed = false
    private val requestedSubscriptions : ArrayList<BYOPSubscription> = arrayListOf()
    private val requestedAddOn : ArrayList<BYOPAllowances> = arrayListOf()
    private var startDate: String? = null
    private var currentPlanName: String? = null
    private var requestedPlanName: String? = null
    private var currentPlanPrice: String? = null
    private var requestedPlanPrice: String? = null
    private var changePlanButtontext: String? = null
    private var currentPlanEndDate: String? = null
    private var showCancelFlag = false
    private var isThirdPartyTabClicked = false
    private var isThirdPartyDeeplink: Boolean = false

    private var selectedTab: Tabs? = null
    private var binding: FragmentHomeDashboardBinding? = null
    private lateinit var sharedViewModel: SharedViewModel
    var dasboardActivity: DashboardRevampActivity? = null

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    private var activeBenefit: String? = null
    private var totalBenefit: String? = null
    private var message: String? =null
    private var productId: String? =null
    private var productDetailedId: String? =null

    private var offersLauncher: ActivityResultLauncher<Intent>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launcher is registered on every view creation. A RESULT_OK carrying
        // openThirdPartTab=true switches the screen to the third-party tab. Any other result
        // leaves the current tab as it is.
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
                            // While this flag is set, the subscriptions tab keeps its list hidden.
                            // The intent check in the setup below also skips setting the flag
                            // again.
                            isThirdPartyDeeplink = true
                            // callOnClick runs the same listener a user tap would run. It switches
                            // the visible list and the tab highlight.
                            binding?.tvThirdPartyServices?.callOnClick()
                        }
                    }

                }
            }


        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
        try {
            sharedViewModel =
                ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            // The flag is cleared before the observer is attached. The view model is scoped to the
            // activity and its LiveData replays its latest value to a new observer, so a leftover
            // true would pop this screen immediately.
            sharedViewModel.sendClose(false)
            sharedViewModel.isClose().observe(viewLifecycleOwner) {
                if (it) {
                    requireActivity().supportFragmentManager.popBackStack()
                }
            }


        } catch (ex: Exception) {
            Toast.makeText(requireContext(), ex.message, Toast.LENGTH_LONG).show()
        }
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

        // This is always true by this point, so the bill container is shown whenever current bill
        // details arrive.
        isCurrentPlanDispalyed = true
        // Shows the "no active subscriptions" card only when the list is empty. While the
        // third-party deeplink flag is set, the subscriptions list stays hidden even on this tab.
        binding?.tvSubscriptions?.setOnClickListener {
            selectedTab = Tabs.SUBSCRIPTIONS

            if (listSubscriptions.size > 0) {
                binding?.cardNoActiveSubscription?.visibility = View.GONE

            } else {
                binding?.cardNoActiveSubscription?.visibility = View.VISIBLE

            }
            binding?.rvServicesList?.visibility = View.GONE
            binding?.transparentLayout?.visibility = View.GONE
            // Resource 0 removes the selected-tab background from the other tabs.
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
        // Hides every other list and the empty-subscriptions card, whatever the lists contain.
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
        // All service-specific setup runs only when the hosting activity's intent has no
        // "productData" extra. Otherwise service, accountNumber and the tab lists stay at their
        // defaults.
        if (!requireActivity().intent.hasExtra("productData")) {
            activity?.let {
                // The host must be DashboardRevampActivity; the cast throws otherwise.
                dasboardActivity = activity as DashboardRevampActivity


                // A "appleWatchService" argument takes precedence over the activity's
                // "selectedService" extra. Both casts are non-null and throw when the value is
                // missing.
                service = if (arguments?.containsKey("appleWatchService") == true) {
                    arguments?.getSerializable("appleWatchService") as Service
                } else {
                    it.intent.getSerializableExtra("selectedService") as Service
                }
                accountNumber = it.intent.getStringExtra("accountNumber")
                totalBenefit = it.intent.getStringExtra("totalBenefit").orEmpty()
                activeBenefit = it.intent.getStringExtra("active").orEmpty()
                message = it.intent.getStringExtra("message").orEmpty()
                productId = "${it.intent.getStringExtra("productId")}"
                productDetailedId = "${it.intent.getStringExtra("productDetails")}"
                binding?.tvPhoneNumber?.text = service?.serviceNumber
                // as? yields null when the extra is missing or of another type.
                allowanceList = it.intent.getSerializableExtra("allowanceList") as? Array<AllowanceCardResponse>
                if (it.intent.getBooleanExtra("openAllowances", false)) {
                    selectedTab = Tabs.ALLOWANCES
                }

                // The tab is switched only when the result launcher has not already done so.
                if (it.intent.getBooleanExtra("openThirdPartTab", false)&& !isThirdPartyDeeplink) {
                    selectedTab = Tabs.THIRD_PARTY
                    isThirdPartyDeeplink = true
                }
                prepareAllowanceList()
                if (service != null && service?.prepaid == true) { // prepaid Users
                    dasboardActivity?.setUserType("prepaid")
                    getViewModel().getThirdPartySubscribedServices(service?.serviceNumber ?: "")
                    binding?.tvAllowances?.text =
                        Localization.getString(Constants.DASHBORD_REVAMP_BALANCES_TAB, "")
                    binding?.currentPaymentContainer?.visibility = View.GONE
                    binding?.tvValidity?.visibility = View.VISIBLE
                    binding?.tvValidity?.text=it.intent.getStringExtra("lineValidity").toString()
                    listSubscriptions.clear()
                    // The hard cast throws when the extra is missing. The catch then leaves
                    // listSubscriptions empty.
                    try {
                        var subs =
                            it.intent.getSerializableExtra("subscriptions") as Array<Product>
                        // Only products with a non-null availableTariffs are kept. The same filter
                        // is applied in every branch that fills this list.
                        listSubscriptions.addAll(subs.filter { it.availableTariffs != null })
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // Prepaid data comes straight from the intent, so the tab is chosen here. The
                    // postpaid branches choose it when subscriptionsLiveData delivers. A null
                    // selectedTab falls into the else branch and opens the third-party tab.
                    when (selectedTab) {
                        Tabs.SUBSCRIPTIONS -> binding?.tvSubscriptions?.callOnClick()
                        // allowancesClicked() is called directly rather than through
                        // tvAllowances.callOnClick(), because tvAllowances gets its click listener
                        // only further down in onViewCreated. At this point callOnClick would find
                        // no listener and do nothing.
                        Tabs.ALLOWANCES -> allowancesClicked()
                        else -> binding?.tvThirdPartyServices?.callOnClick()

                    }
                } else { // postpaid


                    // Branches on whether a logged-in user is available. Every string comparison
                    // on service ids below ignores case.
                    if (Utils.getUser() != null) {
                        if (service?.serviceId.equals(
                                Constants.CRMIDs.shahrySubscription.toString(),
                                true
                            )
                        ) { // postpaid users with Shahry2
                            dasboardActivity?.setUserType("postpaid")
                            getViewModel().getThirdPartySubscribedServices(service?.serviceNumber ?: "")
                            binding?.tvAllowances?.text =
                                Localization.getString(Constants.DASHBORD_REVAMP_ALLOWANCES_TAB, "")
                            getViewModel().getPostpaidSubscriptions(
                                service?.serviceNumber,
                                service?.isShahry2?:false
                            )

                        } else {
                            if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.mobileBroadband.toString(),
                                    true
                                )
                            ) { // postpaid users with mobile broadband
                                dasboardActivity?.setUserType("mbb")
                                binding?.tvThirdPartyServices?.visibility = View.GONE
                                binding?.tvAllowances?.text =
                                    Localization.getString(
                                        Constants.DASHBORD_REVAMP_ALLOWANCES_TAB,
                                        ""
                                    )
                                getViewModel().getMbbSubscriptions(
                                    service?.serviceNumber,
                                    service?.isShahry2?:false
                                )
                            }
                            else if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.ooredooTV.toString(),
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

                                // Stays null when no kept product is flagged as main. In that case
                                // the plan name, price and buttons are left untouched.
                                mainProduct =
                                    listSubscriptions.firstOrNull { it.mainProduct }

                                if (mainProduct != null) {
                                    // first { } throws NoSuchElementException when no tariff is
                                    // marked subscribed, so the main product must carry a
                                    // subscribed tariff. The filter above guarantees that
                                    // availableTariffs is not null.
                                    subscribedTariff =
                                        mainProduct?.availableTariffs?.first { it.subscribed }
                                    planTariffId = subscribedTariff?.crmTariffId ?: 0
                                    planTariffName = subscribedTariff?.name?:""
                                    binding?.tvPlanName?.text = subscribedTariff?.name
                                    // The price goes after the currency label in Arabic and before
                                    // it otherwise. For example, a price of 150 reads "150
                                    // <qr>/<month>" in Arabic and "<qr> 150/<month>" in other
                                    // languages.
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
                                    // The !! throws if the tariff name is null. That happens after
                                    // the plan texts above have already been set.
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
                                    // INVISIBLE keeps the button's space in the layout, unlike
                                    // GONE.
                                    binding?.btnChangePlan?.visibility = View.INVISIBLE
                                    binding?.btnManageBaytna?.visibility = View.GONE
                                    getViewModel().getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )
                                }
                                getViewModel().getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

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
                                    // This local val shadows the subscribedTariff property, which
                                    // stays unchanged in this branch. The btnChangePlan and
                                    // btnEditPlan click handlers read the property, not this
                                    // value.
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
                                getViewModel().getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }

                            else if (getServiceId(service?.serviceNumber ?: "").equals(
                                    Constants.CRMIDs.homeBroadband.toString(),
                                    true
                                )
                            ) { // postpaid users with home broadband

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
                                    // This local val shadows the subscribedTariff property, which
                                    // stays unchanged in this branch. The click handlers below
                                    // read the property.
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
                                getViewModel().getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }
                            else if (getServiceId(service?.serviceNumber ?: "")
                                    .equals(Constants.CRMIDs.OoredooOne.toString(), true)
                            ) { // ooredoo one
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
                                    // This local val shadows the subscribedTariff property, which
                                    // stays unchanged in this branch. The click handlers below
                                    // read the property.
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
                                getViewModel().getFixedLineSubscriptions( service?.lineServiceNumber,it.intent.getStringExtra("serviceID") ?: "" )

                            }
                        }
                    } else {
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
                            getViewModel().getMbbSubscriptions(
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
                            getViewModel().getPostpaidSubscriptions(
                                service?.serviceNumber,
                                service?.isShahry2?:false
                            )
                            getViewModel().getThirdPartySubscribedServices(service?.serviceNumber ?: "")
                        }
                        else if (Utils.getUserByMSISDN().userCategoryForTheme.equals("HALA_THEME", true)) {
                            dasboardActivity?.setUserType("prepaid")
                        }
                    }
                    // Applies to every postpaid branch above: the payment area is shown and the
                    // validity text is hidden.
                    binding?.currentPaymentContainer?.visibility = View.VISIBLE
                    binding?.tvValidity?.visibility = View.GONE
                }
            }

        }
        // A successful usage response replaces allowanceList and is also handed to the activity. A
        // missing card array becomes an empty one.
        getViewModel().shahryUsageLiveData.observe(viewLifecycleOwner) {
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
        // This is a one-shot flag. It is cleared before the request, so a later view creation
        // refetches only if the activity sets it again.
        if ((dasboardActivity?.reCallShahryUsageAPI == true)) {
            dasboardActivity?.reCallShahryUsageAPI = false
            getViewModel().getShahryUsageMs(service?.serviceNumber.orEmpty(), service?.isShahry2?:false)
        }
        binding?.tvAllowances?.setOnClickListener {
            allowancesClicked()
        }
        // Null fields are passed as empty strings, and showCancelFlag defaults to false. The
        // requested lists hold whatever the last byopDetails success put in them.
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
        // Null service fields and a null plan name are sent as empty strings.
        binding?.tvCancelPlan?.setOnClickListener{
            getViewModel().requestCancelPlan(
                requestedPlanName?:"",
                service?.serviceId?:"",
                service?.serviceNumber?:"",
                service?.lineServiceNumber?:""
            )
        }
        // Stored data is re-rendered only once the third-party tab has been clicked. An Error is
        // ignored, so the previous list stays.
        getViewModel().thirdPartyServicesLiveData.observe(viewLifecycleOwner) {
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


        getViewModel().byopDetailsLiveData.observe(viewLifecycleOwner) {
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
                    // A null isFuturePlanByop counts as false and hides the requested-plan views.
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
                        // The lists are cleared first so that repeated emissions replace the
                        // content instead of appending to it.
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


        getViewModel().subscriptionsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // mainProduct is picked from the unfiltered data. The list below keeps only
                    // products whose availableTariffs is not null.
                    mainProduct = it.data?.firstOrNull { it.mainProduct }


                    listSubscriptions.clear()
                    listSubscriptions.addAll(it.data?.filter { it.availableTariffs != null } ?: emptyList())

                    if (mainProduct != null) {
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
                            binding?.btnChangePlan?.visibility = View.INVISIBLE
                            binding?.btnEditPlan?.visibility = View.GONE
                            binding?.btnManageBaytna?.visibility = View.VISIBLE
                            binding?.pbBaytna?.visibility = View.VISIBLE
                            binding?.tvNoOfActiveLines?.visibility = View.VISIBLE

                            if(Utils.getUser() != null) {
                                // count the user's lines that are on the family plan
                                var activeLines = 0
                                // Counts every service on every account of the user that is on the
                                // family plan, not only the services of this screen's account.
                                Utils.getUser().accounts.forEach {
                                    it.services.forEach {
                                        if (it.isBaytnaFamilyPlan)
                                            activeLines += 1
                                    }
                                }

                                try {
                                    var text = Localization.getString("baytna.home.label.activeLines", "")

                                    // The two %@ placeholders become one %s. The single argument
                                    // "$activeLines/5" fills it, for example "3/5".
                                    text = text.replace("%@/%@", "%s", false)

                                    val message = String.format(resources.configuration.locale, text, "$activeLines/5")
                                    binding?.tvNoOfActiveLines?.text = message
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // The 5.0 forces floating-point division. With 3 active lines this
                                // is (3 / 5.0) * 100 = 60. An integer 3 / 5 would give 0.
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

                            val subscribedtariffPrice= subscribedTariff?.price?.toDouble()?:0.0
                            // last() cannot hit an empty list here, because first { it.subscribed
                            // } above has already found an element. The label compares the
                            // subscribed price with the last tariff's price. For example, 150
                            // against 300 gives the upgrade label, and 300 against 300 gives the
                            // manage label.
                            val highestTariff = mainProduct?.availableTariffs?.last()?.price?.toDouble()?:0.0
                            if(subscribedtariffPrice >= highestTariff){
                                binding?.btnChangePlan?.text = Localization.getString(Constants.DASHBORD_REVAMP_MANAGE_PLAN, "")
                            }
                            else {
                                binding?.btnChangePlan?.text = Localization.getString(Constants.DASHBORD_REVAMP_UPGRADE_PLAN, "")
                            }

                        }

                        // The button text is kept here so that the requested-plan details screen
                        // receives the same label.
                        changePlanButtontext = binding?.btnChangePlan?.text.toString()
                    }
                    // Re-runs the selected tab's click handler so the freshly loaded lists are
                    // shown. A null selectedTab opens the third-party tab.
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
            // planTariffId is 0 when no subscribed tariff was found.
            action.productTariffId = planTariffId.toLong()
            // A null subscribedTariff, or a null isByopPlan, fails the == false check and takes
            // the else branch.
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
            if(subscribedTariff?.isBaytnaFamilyPlan == true){
                findNavController().navigate(R.id.action_dashboard_home_to_add_line_mobile_number)
            }
            else {
                findNavController().navigate(R.id.action_dashboard_home_to_byop)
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

        getViewModel().currentBillDetailsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The container is hidden only when isCurrentPlanDispalyed is false.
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
                    // The lambda parameter is named _ so that `it` still refers to the observed
                    // Resource and not the clicked View.
                    binding?.tvViewBill?.setOnClickListener { _ ->
                        val action =
                            DashboardHomeFragmentDirections.actionDashboardHomeToCurrentBillFragment()
                        action.currentBill = it.data
                        findNavController().navigate(action)
                    }

                    // Missing values are sent as empty strings so that the event always carries
                    // all three keys.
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
        // Pops this fragment's parent manager, whereas the close signal above pops the activity's
        // manager.
        binding?.imgBack?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        try {
            getViewModel().requestPinLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        hideProgress()
                        // The PIN screen receives empty benefits, price and effective date. It
                        // also gets isFromChangePlan=false, because this request comes from the
                        // requested-plan flow.
                        it.data.putSerializable("benefits", hashMapOf<String, String>())
                        it.data.putString("totalPrice", "")
                        it.data.putString("serviceNumber", service?.serviceNumber ?: "")
                        it.data.putString("effectiveDate", "")
                        it.data.putBoolean("isFromChangePlan", false)
                        it.data.putString("tariffName", requestedPlanName)

                        // The LiveData is reset before navigating. A LiveData hands its latest
                        // value to every new observer, so a Success left in place would navigate
                        // to the PIN screen again when this view is recreated on return.
                        getViewModel().requestPinLiveData.value = Resource.Loading(null)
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
}
