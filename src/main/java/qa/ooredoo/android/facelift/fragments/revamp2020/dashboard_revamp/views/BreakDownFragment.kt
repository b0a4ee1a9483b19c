/*
 * Shows the breakdown of one allowance card as lists grouped by category. When a "type" argument
 * is present, it shows a prepaid credit balance instead. It also shows an optional "activate soon"
 * list and a horizontal pager of recommended add-ons. onViewCreated reads the card from the
 * fragment arguments or from the host DashboardRevampActivity, fills the header and groups, then
 * observes view-model LiveData for activate-soon items, recommendations, offer acceptance,
 * subscriptions, provisioning and refreshed usage. Breakdown taps reach onBreakDownClicked, which
 * dispatches on the last deep-link path segment. Offer acceptance can chain through PIN and email
 * activities keyed by request code in onActivityResult, while flags carry the pending action
 * across asynchronous responses.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.transition.TransitionInflater
import com.thefinestartist.finestwebview.FinestWebView
import java.io.Serializable
import java.util.Locale
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentDashboardAllowanceBreakdownBinding
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.OoredooFinestWebViewActivity
import qa.ooredoo.android.facelift.activities.TravellingActivity
import qa.ooredoo.android.facelift.changeplan.BYOPAllowances
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.custom.MyDialog
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.ChangePasswordActivity
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.dashboard.offers.osn.OsnEmailActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.Bills2021Activity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.AddOnsOffers
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.StaticAddOns
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.AllowanceBreakDownViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.DashboardHomeViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models.MoreAddOnsDetailsViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampSuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.facelift.ooredooevents.OoredooEventsActivity
import qa.ooredoo.android.facelift.ooredooevents.iaaf2019.quiz.IAAFQuizLandingActivity
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.react.travel.TravelActivity
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount
import qa.ooredoo.selfcare.sdk.model.IddBenefitItem
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.BreakDown
import qa.ooredoo.selfcare.sdk.model.response.CreditBreakDown
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer
import qa.ooredoo.selfcare.sdk.model.response.ValidateNumberGetBalanceResponse

/**
 * Serves as the click listener for both the breakdown group adapter and the recommended add-ons
 * adapter, so both adapters receive `this` and call back into onBreakDownClicked,
 * onAcceptOfferClickListener and onStaticAddOnsClick.
 */
class BreakDownFragment : RootFragment(), AllowancesBreakDownItemAdapter.OnBreakDownActionClickListener,
    RecommendedAddOnsAdapter.OnReceommendedAddOnsListener {


    /**
     * The viewModels() delegate scopes all three view models to this fragment. Their LiveData
     * therefore only carries responses to requests made from this screen, and they are created
     * again for a new fragment instance.
     */
    private val viewModel by viewModels<AllowanceBreakDownViewModel>()
    private val homeViewModel by viewModels<DashboardHomeViewModel>()
    private val moreddAddOnsDetailsViewModel by viewModels<MoreAddOnsDetailsViewModel>()
    /**
     * Assigned only when a subscriptions response with a main product arrives. The ChangeIDD
     * branch reads it when the arguments carry no "iddBenefits", and a read before assignment
     * throws UninitializedPropertyAccessException, which the try block there turns into the
     * deep-link fallback.
     */
    lateinit var iddBenefitItemlist: Array<IddBenefitItem>
    /**
     * Set in onCreateView and cleared in onDestroyView. Every access uses safe calls, so observer
     * callbacks or listeners that run without a view leave the UI untouched instead of crashing.
     */
    private var binding: FragmentDashboardAllowanceBreakdownBinding? = null
    /**
     * Filled only in credit mode, from the Constants.HALA_FLEXI argument; its creditBreakDown list
     * drives the credit grouping.
     */
    var  halaUsage:HalaSmartBalanceResponse? = null
    /**
     * When non-null, this takes precedence over allowance for the title, the icon and the
     * breakdown list, and it also suppresses the activate-soon request.
     */
    var requestedAllowance: BYOPAllowances? = null
    /**
     * Comes from the "allowance" argument or from the host activity's allowanceCard. After a
     * refreshed usage response, it is replaced by the card of the same type from the new list.
     */
    var allowance: AllowanceCardResponse? = null
    private var service: Service? = null
    /**
     * Zero means no tariff is known yet. It is read from the "tariffId" argument, overwritten with
     * the subscribed tariff's crmTariffId when subscriptions load, and passed on as text to the
     * change-plan screens.
     */
    private var tariffId = 0
    /**
     * Holds only products whose availableTariffs is non-null, taken from the last subscriptions
     * response. The prepaid MBBAddOn and SpeedBooster branches instead replace it with the
     * "addOns" argument list.
     */
    var listSubscriptions = ArrayList<Product>()
    /**
     * Holds the last recommended offer the user tried to accept. onActivityResult, getSdfOffer and
     * the accept-offer observer read it after the asynchronous steps complete.
     */
    private var offer: AddOnsOffers? = null
    /**
     * Set before getTariffID so that the next subscriptions response opens the add-ons screen
     * instead of reloading recommendations; the observer clears it when it acts on it.
     */
    private var isMbbAddOn = false
    /**
     * Works like isMbbAddOn, but the subscriptions observer also finishes the host activity after
     * launching the speed-booster screen.
     */
    private var isSpeedBoster = false
    /**
     * Becomes true after refreshed usage has been shown. The back button then tells the previous
     * destination to reload its allowances.
     */
    private var isShahryApiCalled = false
    /**
     * Holds the product flagged mainProduct from the last subscriptions response. The Baytna and
     * change-plan branches fall back to it when no "mainProduct" argument was passed.
     */
    private var mainProduct: Product? = null

    /**
     * Runs in a fixed order: resolve the data source, issue requests, fill the header and lists,
     * then attach observers. Requests are made before observing, so responses are picked up as
     * LiveData values when the observers attach.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "type" argument this is allowance mode. When the fragment has no arguments at
        // all, the card comes from the host activity. When arguments exist, the safe cast leaves
        // allowance null if "allowance" is missing or of another type.
        if (arguments?.containsKey("type") != true) {
            allowance = if (arguments != null) {
                arguments?.getSerializable("allowance") as? AllowanceCardResponse
            } else {
                (activity as DashboardRevampActivity).allowanceCard
            }
        }
        // Unlike the other reads, this cast is unchecked, so a "requested_allowance" value of
        // another type throws here.
        if (arguments?.containsKey("requested_allowance") == true) {
            requestedAllowance = arguments?.getSerializable("requested_allowance") as BYOPAllowances
        }
        // getInt falls back to 0 when the key is missing, and the elvis operator covers null
        // arguments, so tariffId is 0 unless a tariff was passed.
        tariffId = arguments?.getInt("tariffId", 0) ?: 0
        service = (activity as DashboardRevampActivity).service
        // A null service counts as non-prepaid here. Prepaid services and requested allowances get
        // no activate-soon list.
        if (service?.prepaid != true && requestedAllowance == null) {
            viewModel.getBreakDownActivateSoon(service?.serviceNumber ?: "", service?.isShahry2 ?: false)
        }
        // INVISIBLE hides the recommendation header and pager but keeps their layout space. The
        // branches below may make them visible again once a tariff is fetched or a default request
        // is sent.
        if (tariffId != 0) {
            viewModel.getRecommendedAddOns(tariffId.toString(), service?.serviceNumber ?: "")
        } else {
            binding?.tvRecommendedAddOns?.visibility = View.INVISIBLE
            binding?.recommendedViewPager?.visibility = View.INVISIBLE
        }
        // Kotlin's nullable string concatenation turns a missing part into the text "null". For
        // example, remaining "5 GB" and title "Data" give "5 GB Data".
        binding?.tvBreakdownTitle?.text = if (requestedAllowance == null) {
            allowance?.remaining + " " + allowance?.title
        } else {
            requestedAllowance?.upcoming + " " + requestedAllowance?.title
        }
        // The icon follows whichever allowance drives the title. Unknown or null types get the
        // passport icon, and credit mode overrides the choice just below.
        when (if (requestedAllowance == null) allowance?.type else requestedAllowance?.type) {
            "ROAMING_DATA", "LOCAL_DATA" -> binding?.imgIcon?.setImageResource(R.drawable.ic_allowance_data)
            "LOCAL_UNITS" -> binding?.imgIcon?.setImageResource(R.drawable.ic_allowances_local_units)
            "INT_MINUTES" -> binding?.imgIcon?.setImageResource(R.drawable.ic_allowance_international)
            "FLEXI_POINTS" -> binding?.imgIcon?.setImageResource(R.drawable.ic_allowance_flexi)
            else -> {
                binding?.imgIcon?.setImageResource(R.drawable.ic_dashboard_revamp_passport)
            }
        }
        // Credit mode replaces both the icon and the title set above, and it builds its groups
        // from the credit breakdown instead of an allowance card.
        if (arguments?.containsKey("type") == true) {
            binding?.imgIcon?.setImageResource(R.drawable.ic_allowance_credit)
            var creditHashMap: HashMap<String, ArrayList<CreditBreakDown>> = HashMap()
            val newList = ArrayList<ArrayList<CreditBreakDown?>>()
            halaUsage = arguments?.getSerializable(Constants.HALA_FLEXI) as? HalaSmartBalanceResponse
            // The balance is read from the host activity's intent, not from the fragment
            // arguments, so it depends on how that activity was started.
            val data = activity?.intent?.getSerializableExtra("prepaidBalance")  as? ValidateNumberGetBalanceResponse

            // Arabic puts the amount before the R.string.qr label, while other locales put the
            // label first. For example, a balance of 25.5 reads "25.5 <qr> <title>" in Arabic and
            // "<qr> 25.5 <title>" otherwise; a missing response shows "null".
            binding?.tvBreakdownTitle?.text = if (Localization.isArabic()) data?.balance.toString()  + " " + getString(R.string.qr) + " " + getString(R.string.tvHalaFlexiCreditBalance)
            else getString(R.string.qr) + " " + data?.balance.toString()  + " " + getString(R.string.tvHalaFlexiCreditBalance)
            // Groups items by categoryTitle while keeping the order in which each title first
            // appears. The map only records which titles have been seen, and newList holds the
            // groups the adapter shows. For example, titles A, B, A give the groups [A1, A2] and
            // [B1]. A missing title is grouped under the empty string.
            for (breakDown in halaUsage?.creditBreakDown.orEmpty()) {
                if (creditHashMap.containsKey(breakDown?.categoryTitle.orEmpty())) {
                    creditHashMap[breakDown?.categoryTitle.orEmpty()]?.add(breakDown)

                    // Finds the group for a repeated title by scanning groups in creation order
                    // and taking the first whose first item's title contains the key.
                    for (group in newList) {
                        if (group[0]?.categoryTitle?.contains(breakDown?.categoryTitle.orEmpty()) == true) {
                            group.add(breakDown)
                            break
                        }
                    }
                } else {
                    creditHashMap[breakDown?.categoryTitle.orEmpty()] = arrayListOf(breakDown)
                    newList.add(arrayListOf(breakDown))
                }
            }
            binding?.rvPlans?.layoutManager = LinearLayoutManager(requireContext())
            binding?.rvPlans?.adapter = AllowancesCreditBreakDownGroupAdapter(newList)
        }
        else {
            // Uses the same first-seen grouping as credit mode, keyed by BreakDown.category. The
            // source is the requested allowance's list when present, otherwise the card's array.
            var breakDownHashMap: HashMap<String, ArrayList<BreakDown?>> = HashMap()
            val newList = ArrayList<ArrayList<BreakDown?>>()
            val breakDowns = if (requestedAllowance == null) {
                allowance?.breakDown?.toList().orEmpty()
            } else {
                requestedAllowance?.breakDown.orEmpty()
            }
            for (breakDown in breakDowns) {
                if (breakDownHashMap.containsKey(breakDown?.category.orEmpty())) {
                    breakDownHashMap[breakDown?.category.orEmpty()]?.add(breakDown)

                    for (group in newList) {
                        if (group[0]?.category?.contains(breakDown?.category.orEmpty()) == true) {
                            group.add(breakDown)
                            break
                        }
                    }
                } else {
                    breakDownHashMap[breakDown?.category.orEmpty()] = arrayListOf(breakDown)
                    newList.add(arrayListOf(breakDown))
                }
            }
            binding?.rvPlans?.layoutManager = LinearLayoutManager(requireContext())
            // The adapter gets this fragment as its click listener, so deep-link taps inside the
            // groups come back to onBreakDownClicked. The host's userType is passed with null
            // turned into an empty string.
            binding?.rvPlans?.adapter = AllowancesBreakDownGroupAdapter(
                newList,
                this,
                (activity as DashboardRevampActivity).userType.orEmpty()
            )
            // Covers the case where the card came from the host activity for a non-prepaid
            // service. Subscriptions are fetched only once per arrival from home, because
            // isFromHome is cleared right after; any later recommendations then come through the
            // subscriptions observer.
            if (arguments == null && service?.prepaid != true) {
                if (tariffId == 0 && (activity as DashboardRevampActivity).isFromHome) {
                    getTariffID()
                    (activity as DashboardRevampActivity).isFromHome = false
                    binding?.tvRecommendedAddOns?.visibility = View.VISIBLE
                    binding?.recommendedViewPager?.visibility = View.VISIBLE
                }
            } else {
                // All other cases without a known tariff request recommended add-ons with a fixed tariff id.
                if (tariffId == 0) viewModel.getRecommendedAddOns("00000", service?.serviceNumber ?: "")
                // Shown even when no request is sent. The recommendations observer later hides the
                // header again if both offer lists come back empty.
                binding?.tvRecommendedAddOns?.visibility = View.VISIBLE
                binding?.recommendedViewPager?.visibility = View.VISIBLE
            }
        }
        // An empty add-on list leaves the list and its title at their layout defaults. Errors are
        // shown only for non-prepaid services, matching the condition under which the request is
        // made.
        viewModel.activateSoonLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    if (it.data.addOns.orEmpty().isNotEmpty()) {
                        binding?.rvActivateSoon?.visibility = View.VISIBLE
                        binding?.tvActivateSoonTitle?.visibility = View.VISIBLE
                        binding?.rvActivateSoon?.layoutManager = LinearLayoutManager(requireContext())
                        binding?.rvActivateSoon?.adapter = ActivateSoonAdapter(it.data.addOns.orEmpty())
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    if (service?.prepaid != true) {
                        showFailureMessage(it.exception)
                    }
                }
                else -> {}
            }
        }
        // Each offer list is used only when its show flag is set, otherwise it is treated as
        // empty. The header hides when both lists are empty, but the pager still receives an
        // adapter.
        viewModel.recommendedAddOnsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    binding?.recommendedViewPager?.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding?.recommendedViewPager?.setHasFixedSize(true)

                    // Each offer list is used only when its show flag is set.
                    val fastermindOffers = if (it.data.showFasterMindOffers) it.data.fastermindOffers.orEmpty() else emptyList()
                    val staticAddons = if (it.data.showStaticOfffers)  it.data.staticAddons.orEmpty() else emptyList()

                    if(staticAddons.isEmpty() && fastermindOffers.isEmpty()){
                        binding?.tvRecommendedAddOns?.visibility = View.INVISIBLE
                    }else{
                        binding?.tvRecommendedAddOns?.visibility = View.VISIBLE
                    }
                    binding?.recommendedViewPager?.adapter = RecommendedAddOnsRecyclerAdapter(
                        fastermindOffers,
                        staticAddons,
                        this
                    )

                    // Success can arrive more than once, for example after the subscriptions
                    // response triggers a new recommendations request. RecyclerView's SnapHelper
                    // throws IllegalStateException when an OnFlingListener is already set, and the
                    // item-decoration check keeps page indicators from stacking.
                    val snapHelper = PagerSnapHelper()
                    if (binding?.recommendedViewPager?.onFlingListener == null) snapHelper.attachToRecyclerView(
                        binding?.recommendedViewPager
                    )
                    if (binding?.recommendedViewPager?.itemDecorationCount == 0) binding?.recommendedViewPager?.addItemDecoration(
                        CirclePagerIndicatorDecoration()
                    )

                    hideProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }
        // A successful result with operation code 1006 both opens the PIN screen and runs
        // onOfferActivated. An unsuccessful result with that code only opens the PIN screen. Any
        // other failure shows the response's alert message.
        viewModel.acceptOfferLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    val res = it.data

                    if (res != null && res.result) {
                        if (res.operationCode.equals("1006", true)) {
                            navigateToNetflixOTP(res.alertMessage, "AcceptOffer")
                        }
                        onOfferActivated(
                            res,
                            offer?.bonusOfferType,
                            offer?.offerId,
                            offer?.refillId
                        )
                    } else if (res!!.operationCode.equals("1006", true)) {
                        navigateToNetflixOTP(res.alertMessage, "AcceptOffer")
                    } else {
                        showFailureMessage(res.alertMessage)
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    // An error tagged with the "AcceptOffer" operation sends its message text to
                    // the PIN screen instead of a failure dialog.
                    if (it.operation.equals("AcceptOffer")) {
                        navigateToNetflixOTP(it.exception, it.operation)
                    } else {
                        showFailureMessage(it.exception)
                    }
                }
                else -> {}
            }
        }
        // Each success replaces listSubscriptions with the products that have tariffs. With a main
        // product present, tariffId and the international benefits come from its subscribed
        // tariff; the first call throws NoSuchElementException if none is subscribed. The pending
        // flag then chooses the next step.
        homeViewModel.subscriptionsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    mainProduct = it.data?.firstOrNull { it.mainProduct }
                    listSubscriptions.clear()
                    listSubscriptions.addAll(it.data?.filter { it.availableTariffs != null }.orEmpty())
                    if (mainProduct != null) {
                        val tariff: Tariff? = mainProduct?.availableTariffs?.first { it.subscribed }
                        tariffId = tariff?.crmTariffId ?: 0
                        iddBenefitItemlist = tariff?.iddBenefits ?: emptyArray()

                        // This response was requested for the MBBAddOn deep link. The host
                        // activity is started again with the unsubscribed add-ons and the flag is
                        // cleared.
                        if (isMbbAddOn) {
                            isMbbAddOn = false
                            val addOns = getAddonsList(listSubscriptions, false)
                            val intent = Intent(activity, DashboardRevampActivity::class.java)
                            intent.putExtra("selectedService", service)
                            intent.putExtra("addOns", addOns)
                            startActivity(intent)
                        } else if (isSpeedBoster) {
                            isSpeedBoster = false
                            val addOns = getAddonsList(listSubscriptions, false)

                            val speedBooster =
                                addOns.firstOrNull { it.productId == Constants.PCRF_MBB_KEY }
                            val intent = Intent(activity, DashboardRevampActivity::class.java)
                            intent.putExtra("selectedService", service)
                            intent.putExtra("addOns", addOns)
                            intent.putExtra("addOnsTitle", speedBooster?.productName)
                            startActivity(intent)

                            activity?.finish()
                        } else {
                            // With no pending add-on action, the response only refreshes the
                            // recommendations for the subscribed tariff; a missing tariff sends
                            // "0".
                            viewModel.getRecommendedAddOns(
                                (tariff?.crmTariffId ?: 0).toString(),
                                service?.serviceNumber ?: ""
                            )
                        }
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }
        // Both provisioning results come from onStaticAddOnsClick. A null value shows the generic
        // service error, and anything else goes through handelProvisionServiceResponse.
        moreddAddOnsDetailsViewModel.provisionPostpaidServiceLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } else {
                handelProvisionServiceResponse(it)
            }
        }

        moreddAddOnsDetailsViewModel.provisionPrepaidServiceLiveData.observe(viewLifecycleOwner) {
            if (it == null) {
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } else {
                handelProvisionServiceResponse(it)
            }
        }

        // Refreshed usage replaces the host activity's card list and picks the card whose type
        // matches the current allowance. The lambda reads the old allowance before the assignment
        // finishes. If no card matches, allowance becomes null and the group list is rebuilt
        // empty, while the title stays as it was.
        viewModel.shahryUsageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Marks that the host's card list changed, so the back button can ask the
                    // previous screen to refresh.
                    isShahryApiCalled = true

                    val dashboardActivity = (activity as DashboardRevampActivity)
                    dashboardActivity.listAllowanceCards = it.data.allowncesCard ?: arrayOf()
                    allowance = dashboardActivity.listAllowanceCards
                        .firstOrNull { allowance?.type == it.type }

                    val newList = ArrayList<ArrayList<BreakDown?>>()
                    val breakDownHashMap: HashMap<String, ArrayList<BreakDown?>> = HashMap()
                    for (breakDown in allowance?.breakDown.orEmpty()) {
                        if (breakDownHashMap.containsKey(breakDown?.category.orEmpty())) {
                            breakDownHashMap[breakDown?.category.orEmpty()]?.add(breakDown)

                            for (group in newList) {
                                if (group[0]?.category?.contains(breakDown?.category.orEmpty()) == true) {
                                    group.add(breakDown)
                                    break
                                }
                            }
                        } else {
                            breakDownHashMap[breakDown?.category.orEmpty()] = arrayListOf(breakDown)
                            newList.add(arrayListOf(breakDown))
                        }
                    }
                    binding?.rvPlans?.layoutManager = LinearLayoutManager(requireContext())
                    binding?.rvPlans?.adapter = AllowancesBreakDownGroupAdapter(
                        newList,
                        this,
                        (activity as DashboardRevampActivity).userType.orEmpty()
                    )
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(it.exception)
                }
                else -> {}
            }
        }
        // A destination opened from here can set "key" on this entry's saved state when returning.
        // Any value triggers a usage reload, because only its arrival matters and the text is just
        // logged.
        findNavController().currentBackStackEntry?.savedStateHandle?.
        getLiveData<String>("key")?.observe(viewLifecycleOwner) { key ->
                Log.d("TEST", key.toString())
                viewModel.getShahryUsageMs(service?.serviceNumber ?: "", service?.isShahry2 ?: false)
            }
        // The refresh request is posted to the previous back-stack entry only after a usage reload
        // happened here. Back handling is then delegated to the activity.
        binding?.imgBack?.setOnClickListener {
            Log.d("onResume", "onBackClicked")
            if (isShahryApiCalled) {
                findNavController().previousBackStackEntry?.savedStateHandle?.set("key", "refreshAllowances")
            }
            activity?.onBackPressed()
        }
    }

    /**
     * The binding holds the view hierarchy, so it is released with the view. The observers use
     * viewLifecycleOwner and stop with it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the binding again at fragment destruction; it is normally already null from
     * onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDashboardAllowanceBreakdownBinding.inflate(inflater, container, false)
        // The platform move transition animates shared elements back to the previous screen when
        // this fragment is popped.
        sharedElementReturnTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
        return binding?.root
    }

    /**
     * The observer is registered before the PIN request is sent, so it sees the response. On
     * success, the returned bundle is completed with fixed empty or false plan fields plus the
     * benefit's tariff and product ids and this screen's tariff id as "upperTariffId", then passed
     * to the PIN destination.
     */
    fun generatePinForChangePlan(iddBenefitItem: IddBenefitItem) {
        showProgress()
        homeViewModel.requestPinLiveData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                hideProgress()
                it.data.putSerializable("benefits", HashMap<String, String>())
                it.data.putString("totalPrice", "")
                it.data.putString("serviceNumber", service?.serviceNumber ?: "")
                it.data.putString("effectiveDate", "")
                it.data.putBoolean("isFromChangePlan", false)
                it.data.putString("tariffName", "")
                it.data.putString("tariffId", iddBenefitItem.tariffId)
                it.data.putString("productId", iddBenefitItem.productId)
                it.data.putString("upperTariffId", tariffId.toString())
                val bundle = it.data
                // Resetting to Loading stops a later observer registration from receiving the old
                // Success again and navigating twice, because LiveData replays its last value to
                // new observers and this observer ignores Loading.
                homeViewModel.requestPinLiveData.value = Resource.Loading(null)
                findNavController().navigate(
                    R.id.action_break_down_fragment_to_change_plan_ms_pin,
                    bundle
                )
            } else if (it is Resource.Error) {
                hideProgress()
                showFailureMessage(it.exception)
            }
        }
        // The PIN request is sent only when a service is known.
        service?.let {
            homeViewModel.generatePin(
                service?.serviceNumber, service?.isShahry2 ?: false
            )
        }
    }

    /**
     * s is the text after the last "/", or empty when there is no slash, in which case no keyword
     * matches and nothing happens. Matching is case-insensitive with contains, tested in a fixed
     * order where the first match wins. For example, "a/b/ChangePlan?id=12" gives
     * "ChangePlan?id=12".
     */
    override fun onBreakDownClicked(deepLink: String) {
        if (deepLink.isNotEmpty()) {
            val s = if (deepLink.contains("/")) deepLink.substring(
                deepLink.lastIndexOf("/") + 1
            ) else ""

            if (s.contains("ChangePlan", true)) {

                service?.let {

                    // Baytna family plans go to the family management destination with the
                    // subscribed tariff of the main product, taken from the arguments or from the
                    // field, and then return before the general change-plan flow.
                    if (it.isBaytnaFamilyPlan) {
                        val mProduct = if (arguments?.containsKey("mainProduct") == true) {
                            arguments?.getSerializable("mainProduct") as Product
                        } else {
                            mainProduct
                        }

                        val tariff = mProduct?.availableTariffs?.firstOrNull { it.subscribed }
                        val bundle = Bundle()
                        bundle.putString("serviceNumber", it.serviceNumber)
                        bundle.putString("planName", tariff?.name)
                        bundle.putString("planPrice", tariff?.price)
                        bundle.putSerializable("tariff", tariff)
                        bundle.putString("serviceNumber", service?.getServiceNumber())
                        bundle.putSerializable("availableTariffs", mProduct?.availableTariffs)
                        bundle.putString("subscribeTariffID", "${tariff?.crmTariffId}")
                        findNavController().navigate(
                            R.id.action_break_down_fragment_to_manage_baytna_fragment,
                            bundle
                        )
                        return
                    }
                }
                // The item id is the text after the first "=". For example, "ChangePlan?id=12"
                // gives "12". Without an "=", indexOf returns -1 and substring(0) yields the whole
                // segment.
                if (s.contains("?")) {
                    val itemId = s.substring(s.indexOf("=") + 1)
                    // B2B users open the B2B change-plan screen directly. Other users first fetch
                    // the plan list from the Firebase database and keep the progress indicator up
                    // until the callback, which either starts the screen or shows the error.
                    if (Utils.isB2BUser()) {
                        startActivity(
                            B2BChangePlanActivity.newIntent(
                                activity,
                                service?.serviceNumber ?: "",
                                if (arguments?.containsKey("mainProduct") != null) (arguments?.getSerializable("mainProduct") as Product).availableTariffs else mainProduct?.availableTariffs,
                                arguments?.getString("tariffName") ?: "",
                                tariffId.toString(),
                                itemId,
                                getServiceType().equals("mbb", true)
                            )
                        )
                    } else {
                        showProgress()

                        FirebasePlanHelper.fetchPlansFromFireBaseDB(object : FirebaseCallback {
                            override fun onSuccess(tariffList: List<Tariff>) {
                                startActivity(
                                    ChangePlanActivity.newIntent(
                                        activity,
                                        service?.serviceNumber ?: "",
                                        if (arguments?.containsKey("mainProduct") != null) (arguments?.getSerializable("mainProduct") as Product).availableTariffs else mainProduct?.availableTariffs,
                                        tariffList.toTypedArray(),
                                        arguments?.getString("tariffName") ?: "",
                                        tariffId.toString(),
                                        itemId,
                                        getServiceType().equals("mbb", true)
                                    )
                                )
                                hideProgress()
                            }

                            override fun onError(errorMessage: String) {
                                hideProgress()
                                showFailureMessage(errorMessage)
                            }
                        })

                    }
                } else {
                    // Without a query the same screens open, with "change_plan" and 0 passed where
                    // an item id would go.
                    if (Utils.isB2BUser()) {
                        startActivity(
                            B2BChangePlanActivity.newIntent(
                                activity,
                                service?.serviceNumber ?: "",
                                if (arguments?.containsKey("mainProduct") != null) (arguments?.getSerializable("mainProduct") as Product).availableTariffs else mainProduct?.availableTariffs,
                                arguments?.getString("tariffName") ?: "",
                                tariffId.toString(),
                                "change_plan",
                                0,
                                getServiceType().equals("mbb", true)
                            )
                        )
                    } else {
                        showProgress()

                        FirebasePlanHelper.fetchPlansFromFireBaseDB(object : FirebaseCallback {
                            override fun onSuccess(tariffList: List<Tariff>) {
                                startActivity(
                                    ChangePlanActivity.newIntent(
                                        activity,
                                        service?.serviceNumber ?: "",
                                        if (arguments?.containsKey("mainProduct") != null) (arguments?.getSerializable("mainProduct") as Product).availableTariffs else mainProduct?.availableTariffs,
                                        tariffList.toTypedArray(),
                                        arguments?.getString("tariffName") ?: "",
                                        tariffId.toString(),
                                        "change_plan",
                                        0,
                                        getServiceType().equals("mbb", true)
                                    )
                                )
                                hideProgress()
                            }

                            override fun onError(errorMessage: String) {
                                hideProgress()
                                showFailureMessage(errorMessage)
                            }
                        })

                    }
                }
            } else {
                // Any exception in the keyword branches, such as the uninitialised benefit list or
                // a missing intent extra cast to a non-null type, falls through to the catch. The
                // catch reopens the base screen with the segment as a deep-link host.
                try {
                    // International packs open as a bottom sheet, with the benefits from the
                    // arguments taking precedence over those loaded with subscriptions.
                    if (s.contains("ChangeIDD", true)) {
                        val bottomSheet = ChangeInternationalPackBottomSheet()
                        val bundle = Bundle()
                        if (arguments?.getSerializable("iddBenefits") != null) {
                            bundle.putSerializable("iddBenefits", arguments?.getSerializable("iddBenefits"))
                        } else {
                            bundle.putSerializable("iddBenefits", iddBenefitItemlist)
                        }

                        bottomSheet.arguments = bundle
                        bottomSheet.show(childFragmentManager, "ChangeInternationalPackBottomSheet")
                    } else
                        if (s.contains("TopUp", true)) {
                            startActivity(Intent(requireContext(), TopUpActivity::class.java))
                        } else
                            if (s.contains("PayBill", true)) {
                                // Without a logged-in user, the bills screen gets an empty
                                // "number" extra.
                                if (Utils.getUser() != null) {
                                    startActivity(Intent(requireContext(), Bills2021Activity::class.java))
                                } else {
                                    val intent = Intent(requireContext(), Bills2021Activity::class.java)
                                    intent.putExtra("number", "")
                                    startActivity(intent)
                                }
                            } else
                                if (s.contains("Traveling", true)) {
                                    if (Utils.isB2BUser()) {
                                        startActivity(Intent(requireContext(), TravellingActivity::class.java))

                                    } else {
                                        startActivity(Intent(requireContext(), TravelActivity::class.java))
                                    }
                                } else
                                    if (s.contains("Goodies", true)) {
                                        startActivity(Intent(requireContext(), OoredooEventsActivity::class.java))
                                    } else
                                        if (s.contains("FixedServices", true)) {
                                            // This entry opens its screen through Utils.goToScreen
                                            // with the fragment's fragmentManager instead of
                                            // starting an activity.
                                            Utils.goToScreen("19", fragmentManager)
                                        } else
                                            if (s.contains("QUIZ", true)) {
                                                startActivity(Intent(requireContext(), IAAFQuizLandingActivity::class.java))
                                            } else
                                                if (s.contains("UpdatePassword", true)) {
                                                    val intent = Intent(requireContext(), ChangePasswordActivity::class.java)
                                                    intent.putExtra("icon", R.drawable.ic_ooredoo_app_logo)
                                                    startActivity(intent)
                                                } else if (s.contains("MBBAddOn",true)){
                                                    // Prepaid with nothing loaded: the "addOns" argument
                                                    // becomes the list, and the add-ons destination gets
                                                    // a copy. The getAddonsList result is not used on
                                                    // this path. Non-prepaid with nothing loaded:
                                                    // subscriptions are fetched and the observer
                                                    // finishes the launch. Otherwise the add-ons screen
                                                    // starts at once.
                                                    if(listSubscriptions.isEmpty() && service?.prepaid == true){
                                                        listSubscriptions = arguments?.getSerializable("addOns") as ArrayList<Product>
                                                        isMbbAddOn = true
                                                        getAddonsList(listSubscriptions, false)
                                                        val bundle = Bundle()
                                                        bundle.putSerializable("products", ArrayList(listSubscriptions))
                                                        findNavController().navigate(R.id.action_break_down_fragment_to_dashboard_add_ons, bundle)
                                                    }else if(listSubscriptions.isEmpty()){
                                                        isMbbAddOn = true
                                                        getTariffID()
                                                    }else{
                                                        isMbbAddOn = true
                                                        val addOns = getAddonsList(listSubscriptions, false)
                                                        val intent = Intent(activity, DashboardRevampActivity::class.java)
                                                        intent.putExtra("selectedService", service)
                                                        intent.putExtra("addOns", addOns)
                                                        startActivity(intent)
                                                        isMbbAddOn = false
                                                    }
                                                }else if (s.contains("SpeedBooster",true)){
                                                    // Loaded subscriptions launch the speed-booster
                                                    // screen at once. Prepaid services use the "addOns"
                                                    // argument and also forward the add-ons array and
                                                    // the host's prepaid balance. Anything else fetches
                                                    // subscriptions and lets the observer launch and
                                                    // finish.
                                                    if(listSubscriptions.isNotEmpty()) {
                                                        isSpeedBoster = true
                                                        val addOns = getAddonsList(listSubscriptions, false)
                                                        val speedBooster = addOns.firstOrNull {it.productId == Constants.PCRF_MBB_KEY}
                                                        val intent = Intent(activity, DashboardRevampActivity::class.java)
                                                        intent.putExtra("selectedService", service)
                                                        intent.putExtra("addOns", addOns)
                                                        intent.putExtra("addOnsTitle",speedBooster?.productName)
                                                        startActivity(intent)
                                                        isSpeedBoster = false
                                                    }else if (service?.prepaid == true) {
                                                        listSubscriptions = arguments?.getSerializable("addOns") as ArrayList<Product>
                                                        isSpeedBoster = true
                                                        val addOns = getAddonsList(listSubscriptions, false)
                                                        val speedBooster = addOns.firstOrNull {it.productId == Constants.PCRF_MBB_KEY}
                                                        val intent = Intent(activity, DashboardRevampActivity::class.java)
                                                        intent.putExtra("selectedService", service)
                                                        intent.putExtra("addOns", addOns)
                                                        intent.putExtra("subscriptions", addOns.toTypedArray() as Serializable?)
                                                        intent.putExtra("prepaidBalance",activity?.intent?.getSerializableExtra("prepaidBalance"))
                                                        intent.putExtra("addOnsTitle",speedBooster?.productName)
                                                        startActivity(intent)
                                                    } else {
                                                        isSpeedBoster = true
                                                        getTariffID()
                                                    }
                                                }
                                                else if (s.contains("Offers",true)) {
                                                    // The offers list must be present in the host
                                                    // activity's intent. A null value makes this cast
                                                    // throw, which lands in the catch below.
                                                    val response = activity?.intent?.getSerializableExtra("offersList") as AvailableOffersResponse

                                                    val myNumber = MyNumber()
                                                    myNumber.setNumber(service?.serviceNumber)
                                                    myNumber.setServiceID(service?.serviceId)
                                                    myNumber.setHala(true)
                                                    myNumber.setEligibleForOffers(true)

                                                    val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                                                    intent.putExtra("number", myNumber)
                                                    intent.putExtra("Offers", response)
                                                    startActivity(intent)
                                                }
                } catch (e: Exception) {
                    // The fallback marks the deep link as coming from SMS in DataHolder, opens
                    // BaseScreenActivity in a new task above a cleared stack with the segment as
                    // "deeplinkHost", and finishes the current activity.
                    val intent = Intent(requireContext(), BaseScreenActivity::class.java)
                    DataHolder.getInstance().setDeeplinkSMS(true)
                    intent.putExtra("deeplinkHost", s)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Logs the tap with the trimmed, lower-cased offer title, then stores the offer before the
     * profile check, so a later result can still use it. When the user's contact info needs an
     * update, the profile dialog appears and no activation is sent, so the user has to tap again.
     */
    override fun onAcceptOfferClickListener(sdfOffer: AddOnsOffers) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app,
            Bundle().apply {
                putString("clicked_item", "allownces_breakdown::recommendedaddon::${sdfOffer.title?.trim()?.toLowerCase(Locale.ROOT) }::acceptoffer")
                putString("selected_msisdn_type", (activity as? DashboardRevampActivity)?.userType)
                putString("environment", Utils.getEnvironment())
            }
        )
        offer = sdfOffer

        if (Utils.getUser() != null && Utils.getUser().contactInfo != null && Utils.getUser().contactInfo.isUpdateRequired) {
            mandatoryCPIProfileUpdate()
            return
        }

        // The empty string fills the slot that the request code 7784 path in onActivityResult
        // fills with the returned email.
        viewModel.activateOffer(
            service?.serviceNumber ?: "",
            getServiceType(),
            sdfOffer.offerId,
            sdfOffer.refillId,
            sdfOffer.bonusOfferType,
            "",
            requireActivity()
        )
    }

    /**
     * The dialog is shown only when the first popup option from the in-memory repository is
     * enabled; an empty option list makes the index throw. Update dismisses the dialog, while skip
     * and change password do nothing here.
     */
    private fun mandatoryCPIProfileUpdate() {
        if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().popupOptions[0].isEnabled) {
            val fragment = CpiDialogFragment.newInstance(false)
            fragment.callback = object : CpiDialogFragment.Callback {
                override fun onUpdate() = onDismissed()
                override fun skip() {}
                override fun changePassword() {}
                fun onDismissed() {
                    fragment.dismiss()
                }
            }
            fragment.show(childFragmentManager, "")
        }
    }

    /**
     * Prepaid services provision with serviceGroup, while others use subscriptionHandle; both send
     * subscriptionCode, with null sent as empty text. The outcome arrives on the provisioning
     * LiveData observed in onViewCreated.
     */
    override fun onStaticAddOnsClick(addOn: StaticAddOns) {
        if (service?.prepaid == true) {
            moreddAddOnsDetailsViewModel.provisionToPrepaidService(
                service?.serviceNumber ?: "",
                addOn.serviceGroup ?: "",
                addOn.subscriptionCode ?: ""
            )
        } else {
            moreddAddOnsDetailsViewModel.provisionToPostpaidService(
                service?.serviceNumber ?: "",
                addOn.subscriptionHandle ?: "",
                addOn.subscriptionCode ?: ""
            )
        }
    }

    /**
     * Resolves the current service from the user data, then checks the service ids in a fixed
     * order before the prepaid flag. Each match stores its label in the "OfferType" preference.
     * For example, a service whose id equals the mobile broadband CRM id returns "mbb" and stores
     * "mbb". When no service is found, it returns "postpaid" without storing anything.
     */
    fun getServiceType(): String {
        return when {
            getCurrentService(service?.serviceNumber ?: "", getUser()) == null -> {
                "postpaid"
            }
            getCurrentService(service?.serviceNumber ?: "", getUser())!!.serviceId.equals(
                Constants.CRMIDs.shahrySubscription.toString(),
                true
            ) -> {
                Utils.setPreference(requireContext(), "OfferType", "shahry")
                "shahry"
            }
            getCurrentService(service?.serviceNumber ?: "", getUser())!!.serviceId.equals(
                Constants.CRMIDs.mobileBroadband.toString(),
                true
            ) -> {
                Utils.setPreference(requireContext(), "OfferType", "mbb")
                "mbb"
            }
            getCurrentService(service?.serviceNumber ?: "", getUser())!!.serviceId.equals(
                Constants.CRMIDs.fibreVoice.toString(),
                true
            ) -> {
                Utils.setPreference(requireContext(), "OfferType", "landline")
                "landline"
            }
            getCurrentService(service?.serviceNumber ?: "", getUser())!!.serviceId.equals(
                Constants.CRMIDs.halaGO.toString(),
                true
            ) -> {
                Utils.setPreference(requireContext(), "OfferType", "halago")
                "halago"
            }
            getCurrentService(service?.serviceNumber ?: "", getUser())!!.prepaid -> {
                Utils.setPreference(requireContext(), "OfferType", "prepaid")
                "prepaid"
            }
            else -> {
                Utils.setPreference(requireContext(), "OfferType", "postpaid")
                "postpaid"
            }
        }
    }

    /**
     * Dispatches on the runtime type of the user object; any other type, or null, finds no
     * service.
     */
    private fun getCurrentService(serviceNumber: String?, userData: Any?): Service? {

        return if (userData is Subscriber) {
            getCurrentService2(serviceNumber, userData)
        } else if (userData is AuthenticatedSubscriber) {
            getCurrentService2(serviceNumber, userData)
        } else {
            null
        }
    }

    /**
     * Prefers the logged-in user and falls back to the user found by MSISDN, returning null when
     * neither exists.
     */
    private fun getUser(): Any? {
        return when {
            Utils.getUser() != null -> {
                Utils.getUser()
            }
            Utils.getUserByMSISDN() != null -> {
                Utils.getUserByMSISDN()
            }
            else -> {
                null
            }
        }
    }

    /**
     * Requires both a trimmed number match and a service id equal to the id held statically in
     * OoredooOneDashBoardFragment. With openSub set and a non-empty id, the match also clears
     * openSub, writes the id onto the matched service and calls setServiceId(). The search
     * therefore changes shared state, and the first match found is returned.
     */
    private fun getCurrentService2(serviceNumber: String?, subscriber: Subscriber): Service? {
        val serviceId = OoredooOneDashBoardFragment.serviceId
        for (account in subscriber.accounts) {
            if (account != null && account.services != null) {
                for (service in account.services) {
                    if (service != null) {
                        if (ServiceDashboardContainerFragment.openSub) {
                            if (serviceId.isEmpty()) {
                                // The trim lambda removes spaces and control characters at both
                                // ends before comparing.
                                if (service.serviceNumber.trim { it <= ' ' } == serviceNumber && service.serviceId == OoredooOneDashBoardFragment.serviceId) {
                                    return service
                                }
                            } else if (service.serviceNumber.trim { it <= ' ' } == serviceNumber && serviceId == OoredooOneDashBoardFragment.serviceId) {
                                ServiceDashboardContainerFragment.openSub = false
                                service.serviceId = serviceId
                                OoredooOneDashBoardFragment.setServiceId()
                                return service
                            }
                        } else {

                            if (service.serviceNumber.trim { it <= ' ' } == serviceNumber && service.serviceId == OoredooOneDashBoardFragment.serviceId) {
                                return service
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * For authenticated subscribers, only the trimmed service number is compared, and the first
     * matching service across all accounts is returned.
     */
    private fun getCurrentService2(serviceNumber: String?, subscriber: AuthenticatedSubscriber): Service? {
        for (account: AuthenticatedSubscriberAccount? in subscriber.accounts) {
            if (account != null && account.services != null) {
                for (service in account.services) {
                    if (service != null) {
                        if (service.serviceNumber.trim { it <= ' ' } == serviceNumber) {
                            return service
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Results other than 1102 are ignored unless an offer was chosen here, since those branches
     * need offer to build the request or to read its title.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (offer != null || requestCode == 1102) {
            // Request code 7784 returns from the email screen, and the offer is activated again
            // with the entered email.
            if (requestCode == 7784) {
                viewModel.activateOffer(
                    service?.serviceNumber ?: "",
                    getServiceType(),
                    offer?.offerId,
                    offer?.refillId,
                    offer?.bonusOfferType,
                    data?.getStringExtra("osnEmail"),
                    requireContext()
                )
            }
            val result = data?.getSerializableExtra("data")
            // Request code 1101 returns from the PIN screen. A successful result whose offer title
            // contains either of two provider names, ignoring case, opens the email screen under
            // 7784. Separately, a sign-up URL opens the web view; otherwise the host activity
            // receives RESULT_OK with an empty alert message.
            if (requestCode == 1101) {
                if (result is AcceptOfferResponse) {
                    if (result.result) {
                        if (offer?.title?.contains("OSN", true) == true || offer?.title?.contains(
                                "starzplay",
                                true
                            ) == true
                        ) {
                            startActivityForResult(
                                Intent(
                                    requireActivity(),
                                    OsnEmailActivity::class.java
                                ), 7784
                            )
                        }
                    }
                    if (result.signupURL.isNotEmpty()) {

                        // Opens the sign-up page in OoredooFinestWebViewActivity with JavaScript
                        // enabled, zoom controls, swipe refresh and the forward icon off, no copy,
                        // share or open-with menu items, and custom open and close animations.
                        FinestWebView.Builder(requireActivity())
                            .theme(R.style.RedTheme)
                            .webViewBuiltInZoomControls(false)
                            .webViewMediaPlaybackRequiresUserGesture(false)
                            .webViewMediaPlaybackRequiresUserGesture(true)
                            .webViewDisplayZoomControls(false)
                            .showMenuCopyLink(false)
                            .showMenuOpenWith(false)
                            .showMenuShareVia(false)
                            .showSwipeRefreshLayout(false)
                            .disableIconForward(true)
                            .showIconForward(false)
                            .urlSize(0)
                            .swipeRefreshColorRes(R.color.colorPrimary)
                            .progressBarColorRes(R.color.colorPrimary)
                            .dividerHeight(0)
                            .gradientDivider(false)
                            .webViewJavaScriptEnabled(true)
                            .setCustomAnimations(
                                R.anim.activity_open_enter,
                                R.anim.activity_open_exit,
                                R.anim.activity_close_enter,
                                R.anim.activity_close_exit
                            )
                            .show(result.signupURL, null, OoredooFinestWebViewActivity::class.java)
                    } else {
                        val intent = Intent()
                        intent.putExtra("alertMessage", "")
                        activity?.setResult(Activity.RESULT_OK, intent)
                    }
                }
            } else if (requestCode == 1102) {
                if (resultCode == Activity.RESULT_OK) {
                    // The response object comes from the "data" extra, and its alert text is
                    // replaced with the separate "AlertMessage" extra before being shown.
                    val response = data!!.getSerializableExtra("data") as ProvisionServiceResponse
                    response.alertMessage =
                        data.getStringExtra("AlertMessage")
                    val dialog = MyDialog(context).setMessage(response.alertMessage)
                    dialog.setCancelText(resources.getString(R.string.close_label))
                        .setCancelListener { v: View? ->
                            dialog.dismiss()
                        }
                    // Dismissing the dialog broadcasts "Unsubscribed" and pops back to the
                    // dashboard home destination, keeping that destination itself because
                    // inclusive is false.
                    dialog.setOnDismissListener {
                        val intent = Intent()
                        intent.action = "Unsubscribed"
                        activity?.sendBroadcast(intent)
                        findNavController().popBackStack(R.id.dashboard_home, false)
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Opens the PIN activity for request code 1101 with the offer rebuilt by getSdfOffer; that
     * value is null when no offer was chosen. The message and operation name are passed for
     * display and for the PIN request.
     */
    fun navigateToNetflixOTP(message: String?, operation: String?) {
        Log.e("TEST", "dealsDetails operation: $operation")
        val intent = Intent(requireActivity(), OfferPinActivity::class.java)
        intent.putExtra("mynumber", service?.serviceNumber ?: "")
        intent.putExtra("serviceType", getServiceType())
        intent.putExtra("sdfOffer", getSdfOffer())
        intent.putExtra("isAddon", false)
        intent.putExtra("operationName", operation)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startActivityForResult(intent, 1101)
    }

    /**
     * Maps the chosen add-on offer onto the SDK offer model, using actionText for both the button
     * and the confirmation text. A null offer id gives -1 as the dynamic id, and a non-numeric id
     * makes toInt throw NumberFormatException.
     */
    fun getSdfOffer(): SdfOffer? {
        val addOnsOffers = offer ?: return null
        val myOffer = SdfOffer()

        myOffer.setButtonText(addOnsOffers.actionText)
        myOffer.setCardType(addOnsOffers.bonusOfferType)
        myOffer.setCategoryId(addOnsOffers.category)
        myOffer.setConfirmationText(addOnsOffers.actionText)
        myOffer.setDescription(addOnsOffers.description)
        val dynamicOfferId = addOnsOffers.offerId?.toInt() ?: -1
        myOffer.setDynamicOfferId(dynamicOfferId)
        myOffer.setIsSubscribed(false)
        myOffer.setOfferID(addOnsOffers.offerId)
        myOffer.setRefillId(addOnsOffers.refillId)
        myOffer.setTitle(addOnsOffers.title)
        return myOffer
    }

    /**
     * Only AcceptOfferResponse values are handled. An empty sign-up URL shows the success dialog
     * with the alert message, while a non-empty URL opens it in the same web view setup that
     * onActivityResult uses.
     */
    fun onOfferActivated(response: Any?, type: String?, offerID: String?, refillId: String?) {
        if (response is AcceptOfferResponse) {
            val msg = response.alertMessage
            val signupURL = response.signupURL
            if (signupURL.isEmpty()) {
                showSuccessDialog(msg)
                val intent = Intent()
                intent.putExtra("alertMessage", msg)
            } else {
                FinestWebView.Builder(requireActivity())
                    .theme(R.style.RedTheme)
                    .webViewBuiltInZoomControls(false)
                    .webViewMediaPlaybackRequiresUserGesture(false)
                    .webViewMediaPlaybackRequiresUserGesture(true)
                    .webViewDisplayZoomControls(false)
                    .showMenuCopyLink(false)
                    .showMenuOpenWith(false)
                    .showMenuShareVia(false)
                    .showSwipeRefreshLayout(false)
                    .disableIconForward(true)
                    .showIconForward(false)
                    .urlSize(0)
                    .swipeRefreshColorRes(R.color.colorPrimary)
                    .progressBarColorRes(R.color.colorPrimary)
                    .dividerHeight(0)
                    .gradientDivider(false)
                    .webViewJavaScriptEnabled(true)
                    .setCustomAnimations(
                        R.anim.activity_open_enter,
                        R.anim.activity_open_exit,
                        R.anim.activity_close_enter,
                        R.anim.activity_close_exit
                    )
                    .show(response.signupURL, null, OoredooFinestWebViewActivity::class.java)


            }
        }
    }

    /**
     * Returns without showing anything when the fragment is not attached. A null message falls
     * back to the generic service error text. The dialog goes on the activity's fragment manager,
     * so it is not tied to this fragment's child manager.
     */
    private fun showSuccessDialog(messages: String?) {
        if (!isAdded) return
        var message = messages
        if (message == null) message = getString(R.string.serviceError)
        val fragment = OffersRevampSuccessDialogFragment.newInstance(
            "",
            message,
            getServiceType(),
            service?.serviceNumber ?: ""
        )

        fragment.show(requireActivity().supportFragmentManager, "Success")
    }

    /**
     * Both overrides return null, so this screen reports no analytics screen name and no error
     * type.
     */
    override fun getGoogleAnalyticsScreenName(): String? {
        return null
    }

    override fun getErrorType(): String? {
        return null
    }


    /**
     * Intentionally left empty; this screen logs no page event through the base class.
     */
    override fun logFirebaseEvent() {

    }

    /**
     * Chooses the subscriptions request by service type, and the result arrives at the
     * subscriptions observer in onViewCreated. This local list shadows the field, so these
     * fixed-line steps never change listSubscriptions.
     */
    private fun getTariffID() {
        val listSubscriptions = ArrayList<Product>()
        if (Utils.getUser() != null) {

            when {
                // For a logged-in user, the service id comes from getServiceId, which searches the
                // accounts of Utils.getUser().
                getServiceId(service?.serviceNumber ?: "").equals(Constants.CRMIDs.shahrySubscription.toString(), true) -> {
                    homeViewModel.getPostpaidSubscriptions(service?.serviceNumber, service?.isShahry2 ?: false)

                }
                getServiceId(service?.serviceNumber ?: "").equals(Constants.CRMIDs.mobileBroadband.toString(), true) -> {
                    homeViewModel.getMbbSubscriptions(service?.serviceNumber, service?.isShahry2 ?: false)
                }
                // Fixed services read their products from the host intent's "subscriptions" extra,
                // and a missing extra makes the cast throw. Recommendations are requested at once
                // for the subscribed tariff. Fixed-line subscriptions are fetched only when an
                // add-on or speed-booster action is pending.
                getServiceId(service?.serviceNumber ?: "").equals(Constants.CRMIDs.ooredooTV.toString(), true) ||
                        getServiceId(service?.serviceNumber ?: "").equals(Constants.CRMIDs.fibreVoice.toString(), true) ||
                        getServiceId(service?.serviceNumber ?: "").equals(Constants.CRMIDs.homeBroadband.toString(), true) ||
                        getServiceId(service?.serviceNumber ?: "").equals(Constants.CRMIDs.OoredooOne.toString(), true) -> {

                    listSubscriptions.clear()
                    val products = activity?.intent?.getSerializableExtra("subscriptions") as Array<Product>
                    listSubscriptions.addAll(products.filter { it.availableTariffs != null })

                    val mainProduct = listSubscriptions.firstOrNull { it.mainProduct }

                    mainProduct?.let {
                        val tariff: Tariff? = it.availableTariffs?.first { it.subscribed }
                        viewModel.getRecommendedAddOns((tariff?.crmTariffId ?: 0).toString(), service?.serviceNumber ?: "")
                    }


                    if (isMbbAddOn || isSpeedBoster) {
                        homeViewModel.getFixedLineSubscriptions(service?.getLineServiceNumber(), activity?.intent?.getStringExtra("serviceID") ?: "")
                    }
                }
            }
        }else{
            // Without a logged-in user, the service's own id decides between the MBB and postpaid
            // subscription requests.
            if(service?.getServiceId().equals(Constants.CRMIDs.mobileBroadband.toString(),true)){
                homeViewModel.getMbbSubscriptions(service?.serviceNumber, service?.isShahry2 ?: false)
            }else if (service?.getServiceId().equals(Constants.CRMIDs.shahrySubscription.toString(),true)){
                homeViewModel.getPostpaidSubscriptions(service?.serviceNumber, service?.isShahry2 ?: false)
            }else if (Utils.getUserByMSISDN().userCategoryForTheme.equals("HALA_THEME", true)) {
            }
        }
    }

    /**
     * Returns the id of the first service whose number equals the given one, ignoring case.
     * Utils.getUser() must be non-null here, which the only caller checks first. When no account
     * or service matches, it returns the fixed string below instead of null.
     */
    private fun getServiceId(number: String): String? {
        val tempAccounts = Utils.getUser().accounts
        if (tempAccounts != null && tempAccounts.isNotEmpty()) {
            for (tempAccount in tempAccounts) {
                if (tempAccount.services != null && tempAccount.services.isNotEmpty()) {
                    for (service in tempAccount.services) {
                        if (service.serviceNumber.equals(number, true)) {
                            return service.getServiceId()
                        }
                    }
                }
            }
        }
        return "Ooredoo TV"
    }

    /**
     * With isSubscribed true, it keeps non-main products that have at least one subscribed tariff.
     * With false, the only mode used here, it adds each non-main product once, as soon as one
     * tariff is unsubscribed or offers more than one action, and skips the product whose numeric
     * id equals the shahry CRM numericType. For example, tariffs [subscribed with one action,
     * unsubscribed] add the product once.
     */
    private fun getAddonsList(
        listSubscriptions: List<Product>,
        isSubscribed: Boolean
    ): ArrayList<Product> {
        val newList = ArrayList<Product>()
        if (isSubscribed) {
            return ArrayList(listSubscriptions.filter { it.availableTariffs != null }
                .filter { it.availableTariffs.any { it.subscribed } }
                .filter { !it.mainProduct })
        } else {
            for (listSubscription in listSubscriptions) {
                if (listSubscription.mainProduct) continue
                for (tariff in listSubscription.availableTariffs ?: continue) {
                    if (tariff.subscribed == isSubscribed ||
                        (tariff.availableActions?.size ?: 0) > 1
                    ) {
                        // A non-numeric productId gives null from toIntOrNull, which never equals
                        // the numeric type, so such products are kept.
                        if (listSubscription.productId.toIntOrNull() !=
                            Constants.CRMIDs.shahrySubscription.numericType
                        ) {
                            newList.add(listSubscription)
                        }
                        if (!isSubscribed) {
                            break
                        }
                    }
                }
            }
            return newList
        }
    }

    /**
     * Every path first dismisses the loading dialog. A response with one of codes 1000 to 1004
     * returns before the result flag is checked, so it shows no dialog even when successful. Code
     * 1006 opens the PIN activity under request code 1102.
     */
    private fun handelProvisionServiceResponse(provisionServiceResponse: ProvisionServiceResponse?) {
        if (provisionServiceResponse != null) {
            try {
                Utils.dismissLoadingDialog()
                // Operation codes 1000 to 1004 need no further handling here
                if ("1000".equals(provisionServiceResponse.operationCode, ignoreCase = true)) {
                } else if ("1001".equals(provisionServiceResponse.operationCode, ignoreCase = true)) {
                } else if ("1002".equals(provisionServiceResponse.operationCode, ignoreCase = true)) {
                } else if ("1003".equals(provisionServiceResponse.operationCode, ignoreCase = true)) {
                } else if ("1004".equals(provisionServiceResponse.operationCode, ignoreCase = true)) {
                } else if ("1006".equals(provisionServiceResponse.operationCode, ignoreCase = true)) {
                    val intent = Intent(requireContext(), OfferPinActivity::class.java)
                    intent.putExtra("number", service?.serviceNumber ?: "")
                    intent.putExtra("type", "")
                    intent.putExtra("isAddon", true)
                    intent.putExtra("operationName", "ProvisionToPostpaidService")
                    intent.putExtra("requestCode", 1101)
                    intent.putExtra("message", provisionServiceResponse.alertMessage)
                    startActivityForResult(intent, 1102)
                    return
                } else if (provisionServiceResponse.result) {
                    Utils.dismissLoadingDialog()
                    val dialog = MyDialog(context).setMessage(provisionServiceResponse.alertMessage)
                    dialog.setCancelText(resources.getString(R.string.close_label)).setCancelListener { v ->
                        dialog.dismiss()
                    }
                    dialog.setOnDismissListener {
                        val intent = Intent()
                        intent.action = "Unsubscribed"
                        activity?.sendBroadcast(intent)
                        findNavController().popBackStack(R.id.dashboard_home, false)
                    }
                    dialog.show()
                } else {
                    // A failed result shows its own alert message in the error dialog.
                    Utils.dismissLoadingDialog()
                    MyDialog(context)
                    Utils.showErrorDialog(context, provisionServiceResponse.alertMessage)
                }
            } catch (npe: NullPointerException) {
                npe.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            } catch (e: Exception) {
                e.printStackTrace()
                Utils.dismissLoadingDialog()
                Utils.showErrorDialog(context, getString(R.string.serviceError))
            }
        } else {
            // A null response shows the same generic error as the observers do for null
            // provisioning values.
            Utils.dismissLoadingDialog()
            Utils.showErrorDialog(context, getString(R.string.serviceError))
        }
    }
}
