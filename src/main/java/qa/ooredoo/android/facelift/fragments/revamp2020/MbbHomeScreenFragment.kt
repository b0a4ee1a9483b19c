/*
 * Drives one service's home screen. onCreate reads the Service, service type and account number
 * from the arguments that newInstance sets. onViewCreated then wires analytics, view models,
 * adapters and click listeners, and asks the presenters to load the dashboard, roaming details
 * (skipped when isShahry2 is true), points and offers. Results come back through view callbacks
 * such as showUsageGraphs, showAllowances, showAvailableOffers, showBillTotal,
 * onLoadingRoamingDetails and onNojoomLoaded, which store offers, allowance cards, the bill amount
 * and benefit counts in fields and update the bindings. Those fields are copied as extras into the
 * dashboard and offers screen launches, so a screen opened before the matching callback arrives
 * gets empty or null values. One-shot deep-link flags on BaseScreenActivity are read and cleared
 * in showAllowances and showAvailableOffers.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.clevertap.android.sdk.CTInboxListener
import com.clevertap.android.sdk.CleverTapAPI
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.MbbHomeRevampFragmentBinding
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.AsyncViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.base.views.Base2021Fragment
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models.PromiseToPayViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.fetcher.PersonalizedBannerFetcher
import qa.ooredoo.android.mvp.fetcher.cpi.CPIFetcher
import qa.ooredoo.android.mvp.fetcher.ooredooevents.boxofjoy.GifterInteractor
import qa.ooredoo.android.mvp.fetcher.revamp2020.HomeScreenFetcher
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.presenter.cpi.CpiPresenter
import qa.ooredoo.android.mvp.presenter.ooredooevents.boxofjoy.GifterBoxesPresenter
import qa.ooredoo.android.mvp.presenter.revamp2020.HomeScreenPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.android.mvp.view.cpi.CpiContract
import qa.ooredoo.android.mvp.view.ooredooevents.boxofjoy.GifterBoxesContract
import qa.ooredoo.android.mvp.view.revamp2020.HomeScreenView
import qa.ooredoo.android.mvvm.viewmodel.PromotionsViewModel
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer
import android.content.Context
import android.content.Intent
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.qualtrics.digital.Qualtrics
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.UserDelegate
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventLogger
import qa.ooredoo.android.Utils.clevertapevents.CleverTapEventNameIDs
import qa.ooredoo.android.Utils.clevertapevents.customerInfoCleverTapEvent
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.dashboard.UberVoucherDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.OffersRevampActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.selfcare.sdk.model.response.OfferRevampItem
import qa.ooredoo.android.Models.AdvancedTariff
import qa.ooredoo.android.Models.Plan
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.EShopActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.views.activities.TopUpActivity
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity
import qa.ooredoo.android.PromotionFragment
import qa.ooredoo.android.Utils.LiveChatHelper
import qa.ooredoo.android.Utils.SecurePreferences
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.ramadan.RamadanBottomSheet
import qa.ooredoo.android.facelift.newnojoom.views.activities.NojoomEnrollActivity
import qa.ooredoo.android.react.MainActivity
import android.graphics.Color
import com.google.firebase.iid.FirebaseInstanceId
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import android.util.TypedValue
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import qa.ooredoo.android.Utils.clevertapevents.loadOtpLoginProfileCT
import qa.ooredoo.android.Utils.clevertapevents.loadUserLoginProfileCT
import qa.ooredoo.selfcare.sdk.model.response.OffersRevampData
import android.os.CountDownTimer
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData
import android.net.Uri
import android.util.ArrayMap
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity
import qa.ooredoo.selfcare.sdk.model.response.OfferSequence
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse
import com.thefinestartist.finestwebview.FinestWebView
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeBenefitFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeRemoteConfigFragment
import qa.ooredoo.selfcare.sdk.model.Tariff
import android.text.SpannableString
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import androidx.activity.result.ActivityResultLauncher
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.timwetech.generationon_sdk.api.to.UserProgression
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.android.Utils.clevertapevents.getValueOrDefault
import qa.ooredoo.android.events.ShowStarLayoutEvent
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.views.PromiseToPayReminderBottomSheetFragment
import qa.ooredoo.android.react.rnnotification.RNNotificationActivity
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse

/**
 * Handles the allowance list and routes deep links and identity flags to the
 * dashboard, add-on, subscription, third-party and top-up screens.
 */
class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View,
        GifterBoxesContract.View, PersonalizedBannerContract.View,
        CallbackListener, CTInboxListener, CpiContract.View {

    /**
     * Set in onCreateView and read almost everywhere through safe calls, so view updates that
     * arrive with no view are skipped rather than applied later.
     */
    private var binding: MbbHomeRevampFragmentBinding? = null
    /**
     * Obtained with this fragment as the owner, so the same instance is returned each time
     * ViewModelProvider(this) is asked for AsyncViewModel. That includes the lookup inside
     * onNojoomLoaded.
     */
    private lateinit var asyncViewModel: AsyncViewModel
    private var serviceType: String? = null
    /**
     * Only assigned from the EXTRA_Account_NUMBER argument in onCreate. A fragment built without
     * newInstance would throw UninitializedPropertyAccessException at the first read, for example
     * in getP2pStatus or a dashboard launch.
     */
    private lateinit var accountNumber: String
    /**
     * Lateinit like accountNumber, and filled only from the serialized argument. Nearly every
     * loader and every launched screen reads its serviceNumber, serviceId, prepaid or isShahry2,
     * so it must be set before onViewCreated runs.
     */
    private lateinit var service: Service
    /**
     * Assigned in showThrottled. It is read by the roaming filters, the speed-boost shortcut and
     * the CleverTap bill event, and while it is null those filters pass null to the adapter.
     */
    private var usageGraphList: List<UsageGraph>? = null
    /**
     * Holds the latest response stored by showAvailableOffers. It is forwarded unchanged as the
     * "Offers" or "offersList" extra and stays null until the first offers callback.
     */
    private var offers: AvailableOffersResponse? = null
    private var tailoredOfferData: SdfOffer? = null
    /**
     * Product list delivered through showAddons. The plan and add-on paths search it for the main
     * product (mainProduct == true) or for products that still have unsubscribed tariffs.
     */
    private var addOns: List<Product>? = null
    /**
     * Created once in configureTailored. Its click lambda reads items[position] at tap time, so it
     * always reflects the list most recently given to setItems.
     */
    private var tailoredAdapter: TailoredAdapter? = null
    /**
     * Built in onViewCreated and fed by showBenefits with the filtered, non-postpaid offers.
     */
    private var benefitsAdapter: BenefitsAdapter? = null
    /**
     * Starts as the MORNING adapter and is swapped for a NIGHT instance when the night theme is
     * chosen. The swap happens before the RecyclerView gets its adapter, so the user only ever
     * sees the final one.
     */
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var gifterBoxesPresenter: GifterBoxesPresenter? = null
    /**
     * Created in onCreate and used for every dashboard, roaming, points and offers load. Creating
     * it there ensures it exists before onViewCreated starts the first loads.
     */
    private var homeScreenPresenter: HomeScreenPresenter? = null
    /**
     * Used with a non-null assertion when Nojoom is requested, which relies on onCreate having run
     * first.
     */
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    /**
     * Request code for launching PersonalizedBannerActivity through startActivityForResult.
     * onActivityResult has no branch for it, so that screen's result causes no action here.
     */
    private val PERSONALISED_BANNER_REQUEST_CODE = 8898
    /**
     * Stays "" until showBillTotal sees a logged-in user with a non-null amount. It is then
     * appended to a currency string for analytics and passed as the "billAmount" extra.
     */
    private var paymentAmount = ""
    /**
     * Becomes "Yes" when showUsageGraphs finds a suspended graph and is never set back.
     * billDueCleverTapEvent and setUserProperty compare against it.
     */
    private var suspended: String = ""
    /**
     * Set to true with suspended and read by the promise-to-pay observer. The reminder is only
     * suppressed if showUsageGraphs has run before the status result arrives.
     */
    private var isSuspend = false
    private var isP2pEligible = false
    /**
     * Turned on by showPromiseToPayReminder and reported as "displayed" or "not_displayed" in the
     * HomePageVisited event.
     */
    private var isP2pReminderDisplayed = false
    /**
     * Inbox unread count captured in onResume; it drives the badge on the notification icon.
     */
    private var unreadedMsg = 0
    private lateinit var p2pViewModel: PromiseToPayViewModel
    private var promotionsViewModel: PromotionsViewModel? = null
    /**
     * Created in onCreate and given to showCpiDialog only when a logged-in user exists.
     */
    private lateinit var cpiPresenter: CpiPresenter
    /**
     * Assigned with a non-null assertion in onViewCreated. onResume and the notification click
     * read it afterwards, which the fragment lifecycle orders after onViewCreated.
     */
    lateinit var cleverTapDefaultInstance: CleverTapAPI
    private var profileUpdate: HashMap<String, Any> = HashMap()
    /**
     * Public so the host can mark the screen as shown. This class only ever sets it to false, on
     * pause and when a dashboard is opened, and the first-time tooltip appears only while it is
     * true.
     */
    var isInHomeScreen = false
    /**
     * Array form of the last allowances list. A tapped usage card is matched to an entry here by
     * type, and the whole array goes out as the "allowanceList" extra.
     */
    private var listAllowanceCards: Array<AllowanceCardResponse> = arrayOf()
    /**
     * Raw roaming flag from onLoadingRoamingDetails. A non-empty value means roaming mode, which
     * decides whether the local toggle removes roaming graphs.
     */
    private var mFlag = ""
    /**
     * Copied from availedOTT. It shares the lifecycle of totalBenefit and message: all three are
     * "" until offers load and are then forwarded to the dashboard and offers screens.
     */
    private var activeBenefit = ""
    private var totalBenefit = ""
    var message = ""
    /**
     * The five promise-to-pay fields are filled with toString(), so a null from the response
     * becomes the text "null". That is why the observer also compares p2pDate with "null".
     */
    private var p2pTitle: String = ""
    private var p2pSubTitle: String = ""
    private var p2pDate: String = ""
    private var p2pDes: String = ""
    private var p2pIcon: String = ""

    companion object {
        private val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private val EXTRA_Account_NUMBER = "extraAccountNumber"
        private val EXTRA_SERVICE_TYPE = "extraServiceType"
        /**
         * Lives in the companion, so every instance shares one value: the type of the usage card
         * tapped last. It is "" until the first tap.
         */
        private var selectedData : String = ""

        /**
         * Returns the shared value, which is typed nullable but is never null here because it
         * starts as "" and is only set from toString().
         */
        fun getSelectedData(): String? {
            return selectedData
        }

        @JvmStatic
        fun newInstance(service: Service, serviceType: String, accountNumber: String): MbbHomeScreenFragment {
            val fragment = MbbHomeScreenFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_SERVICE_NUMBER, service)
            args.putString(EXTRA_SERVICE_TYPE, serviceType)
            args.putString(EXTRA_Account_NUMBER, accountNumber)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Screen name given to the base class's analytics hook.
     */
    override fun getGoogleAnalyticsScreenName(): String = "Home Screen Revamp - MBB"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The CPI presenter needs no arguments, so it is created before they are read.
        cpiPresenter = CpiPresenter(CPIFetcher.newInstance(), this)

        // The cast assumes the serialized value is a Service, and Utils.setService publishes the
        // same instance beyond this fragment.
        arguments?.getSerializable(EXTRA_SERVICE_NUMBER)?.let {
            this.service = it as Service
            Utils.setService(service)
        }
        arguments?.getString(EXTRA_SERVICE_TYPE)?.let {
            this.serviceType = it
        }
        arguments?.getString(EXTRA_Account_NUMBER)?.let {
            this.accountNumber = it
        }

        // All three presenters take this fragment as their view, so their results come back
        // through the overrides declared in this class.
        gifterBoxesPresenter = GifterBoxesPresenter(this, GifterInteractor.newInstance())
        homeScreenPresenter = HomeScreenPresenter(this, HomeScreenFetcher.newInstance())
        bannerPresenter = PersonalizedBannerPresenter(this, PersonalizedBannerFetcher.newInstance())
    }

    override fun logFirebaseEvent() {
        // Screen-view event keyed by the homepage class ID with "mbb" as the extra parameter.
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams(
                FirebaseScreenClassIDs.homepage.value, FirebaseScreenClassIDs.homepage.value, "mbb"))
    }

    /**
     * Registered as a property initializer, so registration happens during construction, which the
     * Activity Result API requires. A result that carries a "promiseToPay" extra reloads the
     * dashboard and asks for a fresh promise-to-pay status.
     */
    private val billsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getStringExtra("promiseToPay") != null) {
            homeScreenPresenter?.loadMbbDashboard(service.serviceNumber, requireContext(), service.isShahry2)
            getP2pStatus()
        }
    }

    /**
     * Launcher used by navigteToOtpScreen. Only a RESULT_OK intent whose "data" extra is a
     * CustomerContactResponse is handled: a successful one saves the contact info and shows a
     * success dialog, and any other outcome shows its alert message as an error.
     */
    private val startForResult =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val value = intent?.getSerializableExtra("data")

            if (value is CustomerContactResponse) {
                if (value.result) {
                    RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(value.contactInfo)
                    Utils.showSuccessDialog(requireActivity(), value.alertMessage)
                } else {
                    Utils.showErrorDialog(requireActivity(), value.alertMessage)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the binding without attaching it; Android adds the returned root to the
        // container.
        binding = MbbHomeRevampFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }





    /**
     * The order of steps matters here. Analytics and the inbox come first, then the view models
     * and their observers, then adapters and listeners, and the data loads last, so any callback
     * they trigger finds its adapter already in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if CleverTap cannot supply a default instance; the lateinit field depends on this
        // succeeding.
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)!!
        // The listener is registered before initializeInbox, so inboxDidInitialize can reach this
        // fragment when setup completes.
        cleverTapDefaultInstance.setCTNotificationInboxListener(this)
        cleverTapDefaultInstance.initializeInbox()
        customerInfoCleverTapEvent(
            cleverTapDefaultInstance,
            getServiceNumber()
        )

        asyncViewModel = ViewModelProvider(this).get(AsyncViewModel::class.java)
        p2pViewModel = ViewModelProvider(this).get(PromiseToPayViewModel::class.java)
        // Lets the base class surface errors reported by asyncViewModel.
        handleCloudError(asyncViewModel)
        // Every offers screen launch in this class uses this launcher. An "openManage" result of
        // "true" clicks the manage button, and any other non-null value does nothing. With no
        // "openManage" extra, a "deeplink" extra navigates and its absence reloads the dashboard;
        // in both of those cases roaming (unless isShahry2) and offers are reloaded as well.
        offersLauncher = registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data?.getStringExtra("openManage") != null) {
                if (result.data?.getStringExtra("openManage") == "true") {
                    binding?.usage?.btnManageBenefits?.callOnClick()
                }
            } else {
                if (result.data?.getStringExtra("deeplink") != null) {
                    (activity as BaseScreenActivity).goToScreen(result.data?.getStringExtra("deeplink"))
                } else {
                    homeScreenPresenter?.loadMbbDashboard(
                        service.serviceNumber,
                        requireContext(),
                        service.isShahry2
                    )
                }
                // Roaming details are only requested when isShahry2 is false;
                // onLoadingRoamingDetails is never fed otherwise.
                if (!service.isShahry2)
                    homeScreenPresenter?.loadRoamingDetails(
                        service.serviceNumber,
                        requireContext(),
                    )

                // getServiceType is asserted non-null, so a number with no known service type
                // throws here.
                homeScreenPresenter?.loadOffers(
                    service.serviceNumber,
                    UserDelegate.getServiceType(getServiceNumber())!!,
                    service.isShahry2,
                    requireContext(),
                )
            }
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.ord_screen_view, bundleOf(
                "screen_name" to "homepage",
                "selected_msisdn_type" to "mbb", "environment" to Utils.getEnvironment()
            )
        )
        // Tags the analytics user as the MBB line type, and when CleverTap is available links its
        // ID so both tools can be joined.
        FirebaseAnalytics.getInstance(requireContext()).let { firebaseAnalytics ->
            firebaseAnalytics.setUserProperty(
                "selected_msisdn_type",
                "mbb"
            )
            CleverTapAPI.getDefaultInstance(requireContext())?.let { cleverTapAPI ->
                firebaseAnalytics.setUserProperty(
                    "ct_objectId",
                    cleverTapAPI.cleverTapID
                )
            }
        }
        // The banner observer must exist before personalizedBanner is requested further down.
        initViewModel()
        // The status is requested before the observer is attached; LiveData still delivers the
        // latest value once observed.
        getP2pStatus()
        p2pViewModel.promiseToPayStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    p2pTitle = it.data.title.toString()
                    p2pSubTitle = it.data.subTitle.toString()
                    p2pDate = it.data.p2pDate.toString()
                    p2pDes = it.data.description.toString()
                    p2pIcon = it.data.iconUrl.toString()
                    // A false or null eligibility never resets the flag, so it stays true for the
                    // rest of the fragment's life.
                    if (it.data.p2pEligible == true) {
                        isP2pEligible = true
                    }
                    // A pending promise-to-pay date shows the reminder unless the line is suspended
                    if (p2pDate.isNullOrBlank() ||p2pDate=="null" || isSuspend) {
                        // Example: a Success whose p2pDate is null arrives here as "null" and logs
                        // not_eligible. A date such as a real due string on an unsuspended line
                        // takes the else branch and shows the reminder.
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, bundleOf(
                                "environment" to Utils.getEnvironment(),
                                "screen_name" to "homepage",
                                "p2p" to "not_eligible",
                            )
                        )
                    }
                    else {
                        // The reminder is shown before the event is logged, so
                        // isP2pReminderDisplayed is already true for any later bill event.
                        showPromiseToPayReminder()
                        FirebaseEventLogger.getInstance().logFirebaseEvent(
                            FirebaseEventID.ord_screen_view, bundleOf(
                                "environment" to Utils.getEnvironment(),
                                "screen_name" to "homepage::p2p::reminder",
                                "p2p" to "eligible",
                            )
                        )
                    }
                }
                else -> {}
            }
        }
        // Chooses the heavy Arabic or Latin face for the pay button from the cached fonts.
        if (Localization.isArabic()) {
            binding?.billView?.btnPayBill?.typeface =
                context.let {
                    FontCache.getFont(
                        it,
                        Constants.HEAVY_AR
                    )
                }
        } else {
            binding?.billView?.btnPayBill?.typeface =
                context.let { FontCache.getFont(it, Constants.HEAVY) }
        }
        if(Utils.getUser() != null)
        {
            binding?.billView?.btnPayBill?.text=Localization.getString("pay.now","")
        }else{
            binding?.billView?.btnPayBill?.text=Localization.getString("pay.now","")
        }
        // Requests the loyalty profile for this number. The box is then driven by this class's
        // onNojoomLoading, onNojoomLoaded and onNojoomError callbacks.
        bannerPresenter!!.getNojoom(requireActivity(), service.serviceNumber)
        binding?.usage?.tvManage?.text = getString(R.string.one_text)
        binding?.billView?.billAmount?.text = Localization.getString("bills.await","")
        binding?.billView?.billJoy?.text = Localization.getString("billpay.boxOfJoy","")
        binding?.billView?.btnPayBill?.text = Localization.getString("pay.now","")
        // An empty localized gift text hides the gift icon but keeps its space, because it uses
        // INVISIBLE rather than GONE.
        if(Localization.getString("billpay.boxOfJoy","").isEmpty())
        {
            binding?.billView?.giftBill?.visibility = View.INVISIBLE
        }
        // Child fragments are committed with state loss allowed, and configureTailored attaches
        // its adapter before any offers can arrive.
        showBottomView()
        configureTailored()
        binding?.swipeRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.colorPrimary))
        // Raises the pull distance needed to start a refresh.
        binding?.swipeRefreshLayout?.setDistanceToTriggerSync(700)
        // The star shows only when the stored preferred number is non-empty and equals this
        // service number; showStar applies the same rule later.
        val isMstar = Utils.getPreferredNumber(context)
        if (isMstar.isNotEmpty() && isMstar == service.serviceNumber) {
            binding?.usage?.MbbstarLayoutHome?.visibility = View.VISIBLE
        } else {
            binding?.usage?.MbbstarLayoutHome?.visibility = View.INVISIBLE
        }
        // MORNING adapter; it may be replaced below once the screen template picks a theme.
        usageGraphAdapterPostpaid =
            MBBUserGraphsAdapter(
                activity,
                object : MBBUserGraphsAdapter.MyOnRecyclerItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The type is stored before the suspended check, so even a tap on a
                        // suspended card updates getSelectedData.
                        selectedData = usageGraphAdapterPostpaid?.getItem(position)?.type.toString()

                        // A suspended card acts as a shortcut to the pay-bill button instead of
                        // opening the dashboard.
                        if (usageGraphAdapterPostpaid?.getItem(position)?.isSuspended == true) {
                            binding?.billView?.btnPayBill?.performClick()
                            return
                        }

                        val myNumber = MyNumber()
                        myNumber.number = service.serviceNumber
                        myNumber.serviceID = service.serviceId
                        myNumber.color = getColor(service.serviceId, service.prepaid)
                        myNumber.setEligibleForOffers(true)
                        myNumber.accountNumber = accountNumber

                        // Picks the first allowance card whose type equals the tapped graph's
                        // type, ignoring case. When none matches, the "allowanceCard" extra is
                        // left out.
                        val selectedAllowanceCard =
                            listAllowanceCards.firstOrNull { it.type.equals(selectedData, true) }


                        val intent =
                            Intent(requireContext(), DashboardRevampActivity::class.java)
                        intent.putExtra(
                            "selectedService",
                            service
                        )
                        intent.putExtra("accountNumber", accountNumber)
                        intent.putExtra("offersList", offers)
                        intent.putExtra("allowanceList", listAllowanceCards)
                        intent.putExtra("billAmount", paymentAmount)
                        if (selectedAllowanceCard != null) {
                            intent.putExtra(
                                "allowanceCard",
                                selectedAllowanceCard
                            )
                        }
                        // The dashboard receives the same service, account, offers, allowances and
                        // bill amount that this screen has stored.
                        startActivity(intent)
                        isInHomeScreen = false
                    }

                    // Called by the adapter to hide the add button.
                    override fun hideAddButton() {
                        binding?.usage?.btnAdd?.visibility = View.INVISIBLE
                    }

                    // Logs the card's deep link and then routes it through mbbDeepLinking.
                    override fun onAddPlusBtnClick(usageGraph: UsageGraph?) {
                        FirebaseEventLogger.getInstance()
                            .logFirebaseEvent(
                                FirebaseEventID.cta_clicks,
                                Utils.getFirebaseButtonParams("Home_cta|PlusSign: "+usageGraph?.ctaDeepLink)
                            )
                        mbbDeepLinking(usageGraph?.ctaDeepLink)
                    }
                }, Themes.MORNING
            )
        // A pull only reruns reloadFragment, which rebuilds the loyalty box from the cached Nojoom
        // profile.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            reloadFragment()
        }
        showArrow()
        // PagerSnapHelper settles on one card at a time, so the first visible position is the card
        // in view.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding?.usage?.userGraphsRv)
        binding?.usage?.userGraphsRv?.setClipToPadding(false)
        // A photo stored on the device for this number takes priority over the generated icon.
        val bitmap = Utils.retrieveContactPhoto(
            activity,
            service.serviceNumber

        )

        // With no photo, a circle with the service's icon and color stands in, and the image view
        // is removed from layout.
        if (bitmap == null) {
            binding?.usage?.profileImageContinar?.setOoredooCircleBackgroundImage(
                getHomeIcon(
                    service.serviceId, service.prepaid

                )
            )
            binding?.usage?.profileImageContinar?.setOoredooCircleColor(
                ContextCompat.getColor(requireActivity() as Context, getHomeColor(
                    service.serviceId, service.prepaid
                ))
            )
            binding?.usage?.ivNumberProfileImg?.visibility = View.GONE
        } else {
            binding?.usage?.ivNumberProfileImg?.setImageBitmap(bitmap)
        }
        binding?.usage?.tvServiceName?.text = service.serviceName
        binding?.usage?.tvServiceNumber?.text = service.serviceNumber

        homeScreenPresenter?.loadMbbDashboard(
            service.serviceNumber,
            requireContext(),
            service.isShahry2
        )

        if(!service.isShahry2)
            homeScreenPresenter?.loadRoamingDetails(
                service.serviceNumber,
                requireContext(),
            )

        homeScreenPresenter?.loadPoints(
            requireContext()
        )

        homeScreenPresenter?.loadOffers(
            service.serviceNumber,
            UserDelegate.getServiceType(getServiceNumber())!!,
            service.isShahry2,
            requireContext(),
        )

        // The template supplies the background image, greeting and colors used by configureTheme.
        val mbbHomeTemplate = getScreenTemplate()

        Glide.with(this).load(mbbHomeTemplate?.imageUrl?.trim())
            .into(binding!!.usage.imgBackground)

        // Black text selects MORNING. Otherwise NIGHT is chosen when screenType does not contain
        // "#000000". Example: textColor "#FFFFFF" with screenType "evening" gives NIGHT, but
        // textColor "#FFFFFF" with screenType "#000000" applies no theme and keeps the morning
        // adapter.
        if (mbbHomeTemplate?.textColor?.contains("#000000", ignoreCase = true)!!) {
            configureTheme(Themes.MORNING)
        } else if (mbbHomeTemplate?.screenType?.contains("#000000", ignoreCase = true)!!.not()) {
            configureTheme(Themes.NIGHT)

            // Rebuilt so the cards render in the night style. The listener repeats the morning one
            // so taps behave the same in both themes.
            usageGraphAdapterPostpaid =
                MBBUserGraphsAdapter(
                    activity,
                    object : MBBUserGraphsAdapter.MyOnRecyclerItemClickListener {
                        override fun onItemClick(position: Int) {
                            selectedData = usageGraphAdapterPostpaid?.getItem(position)?.type.toString()

                            if (usageGraphAdapterPostpaid?.getItem(position)?.isSuspended == true) {
                                binding?.billView?.btnPayBill?.performClick()
                                return
                            }

                            val myNumber = MyNumber()
                            myNumber.number = service.serviceNumber
                            myNumber.serviceID = service.serviceId
                            myNumber.color = getColor(service.serviceId, service.prepaid)
                            myNumber.setEligibleForOffers(true)
                            myNumber.accountNumber = accountNumber

                            val selectedAllowanceCard =
                                listAllowanceCards.firstOrNull { it.type.equals(selectedData, true) }


                            val intent =
                                Intent(requireContext(), DashboardRevampActivity::class.java)
                            intent.putExtra(
                                "selectedService",
                                service
                            )
                            intent.putExtra("accountNumber", accountNumber)
                            intent.putExtra("offersList", offers)
                            intent.putExtra("allowanceList", listAllowanceCards)
                            intent.putExtra("billAmount", paymentAmount)
                            if (selectedAllowanceCard != null) {
                                intent.putExtra(
                                    "allowanceCard",
                                    selectedAllowanceCard
                                )
                            }
                            startActivity(intent)
                            isInHomeScreen = false
                        }

                        override fun hideAddButton() {
                            binding?.usage?.btnAdd?.visibility = View.INVISIBLE
                        }

                        override fun onAddPlusBtnClick(usageGraph: UsageGraph?) {
                            FirebaseEventLogger.getInstance()
                                .logFirebaseEvent(
                                    FirebaseEventID.cta_clicks,
                                    Utils.getFirebaseButtonParams("Home_cta|PlusSign: "+usageGraph?.ctaDeepLink)
                                )
                            mbbDeepLinking(usageGraph?.ctaDeepLink)
                        }
                    }, Themes.NIGHT
                )
        }

        // Attached only after the theme choice, so whichever adapter won is the one displayed.
        binding?.usage?.userGraphsRv?.adapter = usageGraphAdapterPostpaid
        binding?.usage?.btnAdd?.setOnClickListener {
            // The non-null assertion expects the host to have set drawerListener before this
            // button can be tapped.
            drawerListener!!.addNewNumber()
        }
        binding?.usage?.btnManageBenefits?.setOnClickListener {
            // Delegates benefit management to the host through drawerListener.
            drawerListener?.manageNumber(
                service.serviceNumber,
                service.serviceId,
                requireContext(),

                service.isShahry2
            )
        }

        benefitsAdapter =
            BenefitsAdapter(activity, object : BenefitsAdapter.OnBenefitclickListener {
                // The category, "Self" and CleverTap properties are computed for every tap before
                // the routing decides what to open.
                override fun onBenefitClick(item: OfferRevampItem) {
                    // Any exception here ends the tap with nothing logged and nothing opened.
                    // Missing title, description, type or offerID values are logged as empty text.
                    try {
                        // The category is "Personal" for personalized offers and "General" for all
                        // others.
                        val isPersonalized = if (item.isPersonalized) {
                            "Personal"
                        } else "General"
                        // "Self" is "True" with no logged-in user or when the primary number
                        // equals this service number, and "False" otherwise, including a user with
                        // no primary number.
                        var self = "False"
                        if (Utils.getUser() == null) {
                            self = "True"
                        } else {
                            if (Utils.getUser()!!.getPrimaryNumber() != null) {
                                self = if (
                                    Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber) "True" else "False"
                            }
                        }

                        CleverTapEventLogger.getInstance().logCleverTapEvent(
                            CleverTapEventNameIDs.OfferViewed.value,
                            mapOf(
                                "Offer_Title" to (item.title ?: ""),
                                "Offer_Description" to (item.description ?: ""),
                                "Self" to self,
                                "Offer_for_Product" to "MbbUser",
                                "Offer_Category" to isPersonalized,
                                "Offer Type" to (item.type ?: ""),
                                "Offer_ID" to (item.offerID ?: "")
                            )
                        )

                        val myEvents = Bundle()
                        if (Utils.getUser() == null) {
                            myEvents.putString(
                                "Self",
                                "True"
                            )
                        } else {
                            if (Utils.getUser()!!.getPrimaryNumber() != null) {
                                myEvents.putString(
                                    "Self", if (
                                        Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber
                                    ) "True" else "False"
                                )
                            } else {
                                myEvents.putString(
                                    "Self",
                                    "False"
                                )
                            }
                        }
                        myEvents.putString("Offer_for_Product", "MbbUser")


                        // Routing example: a subscribed, copyable offer opens the voucher dialog.
                        // An offer with non-empty lockText opens the offers list through
                        // offersLauncher. Anything else opens the single-offer view from the base
                        // class with an empty tracking bundle.
                        if (item.isSubscribed && item.isCopyable) {
                            val dialog = UberVoucherDialogFragment.newInstance(
                                item.voucherNumber,
                                item.title,
                                item.description,
                                item.type
                            )
                            dialog.show(childFragmentManager, "tag")
                        } else if (item.lockText != null && item.lockText.isNotEmpty()) {

                            val number = MyNumber()
                            number.number = service.serviceNumber
                            number.serviceID = service.serviceId
                            number.color = getColor(service.serviceId, service.prepaid)
                            number.setHala(true)
                            number.setType("MbbUser")
                            number.setEligibleForOffers(true)

                            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                            intent.putExtra("number", number)
                            intent.putExtra("Offers", offers)
                            offersLauncher.launch(intent)

                        } else {
                            val number = MyNumber()
                            number.number = service.serviceNumber
                            number.serviceID = service.serviceId
                            number.color = getColor(service.serviceId, service.prepaid)
                            number.setHala(true)
                            number.setType("MbbUser")
                            number.setEligibleForOffers(true)

                            displayOfferRevamp2022FromHome(
                                item,
                                number,
                                activeBenefit,
                                totalBenefit,
                                Bundle()
                            )

                        }

                    }catch (e:Exception){

                    }

                }

                override fun onItemClick(position: Int) {
                }

            })

        // Benefits taps and their view-all button share offersLauncher, so returning from the
        // offers screen reloads this screen the same way.
        binding?.benefitsView?.benefitsRV?.adapter = benefitsAdapter
        // Opens the full offers list marked with setHala(true), type "MbbUser" and offer
        // eligibility.
        binding?.benefitsView?.viewAllBenefits?.setOnClickListener {

            val number = MyNumber()
            number.number         = service.serviceNumber
            number.serviceID      = service.serviceId
            number.color          = getColor(service.serviceId, service.prepaid)
            number.setHala(true)
            number.setType("MbbUser")
            number.setEligibleForOffers(true)

            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number" , number)
            intent.putExtra("Offers" , offers)
            offersLauncher.launch(intent)
        }
        // Unlike the benefits view-all, this number object is not given setHala or a type before
        // the list opens.
        binding?.tailoredView?.viewAllTailored?.setOnClickListener {
            val number = MyNumber()
            number.number = service.serviceNumber
            number.serviceID = service.serviceId
            number.color = getColor(service.serviceId, service.prepaid)

            number.setEligibleForOffers(true)

            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number", number)
            intent.putExtra("Offers", offers)
            offersLauncher.launch(intent)
        }

        // Both product buttons open the same products screen with type "MbbUser"; add-ons use tab
        // 3 and plans use tab 0.
        binding?.likeSeeView?.btnAddons?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Addons")
                )
            (activity as BaseScreenActivity).goToProductsAndServices(type  = "MbbUser",tab = 3)
        }
        binding?.likeSeeView?.btnPlans?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Plans")
                )
            (activity as BaseScreenActivity).goToProductsAndServices(type  = "MbbUser" , tab = 0)
        }
        // Logs the tap and hands navigation to the host activity.
        binding?.likeSeeView?.btnEshop?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Eshop")
                )
            (activity as BaseScreenActivity).goToEshop()
        }



        // Chat opens the host's support screen rather than starting live chat directly.
        binding?.usage?.btnChat?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Chat")
                )
            (activity as BaseScreenActivity).goToSupports()
        }
        binding?.billView?.btnPayBill?.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Pay Bill")
                )
            // With a user, a bill and no primary number, the pay-later sheet opens only if the
            // back-bill status is true; false or null shows the error toast instead. With a user,
            // a bill and a primary number set, it opens the bill payment screen.
            if (Utils.getUser() != null && Utils.getUserBill() != null) {
                // This branch runs with a logged-in user and a bill on record.
                if (Utils.getUser()!!.getPrimaryNumber() == null) {
                    if((Utils.getBackBillStatus()==false ||Utils.getBackBillStatus()==null ))
                    {
                        toastUtils(
                            Localization.getString("payNow.error", ""),
                            requireContext()
                        )
                        return@setOnClickListener
                    }
                    else{
                        val payLaterSheetDialog = PayLaterBottomSheetDialog(service.serviceNumber,service.serviceType,"")
                        payLaterSheetDialog?.show(parentFragmentManager, "give offer")
                        Utils.isFromDeepLinking(false)
                    }

                } else {
                    onPayBillClick()
                }


            }

            else {
                // With no logged-in user or no bill, the pay-later sheet always opens and the
                // gift-box pay event is logged.
                val payLaterSheetDialog = PayLaterBottomSheetDialog(
                    service.serviceNumber,
                    service.serviceType, ""
                )

                payLaterSheetDialog.show(parentFragmentManager, "give offer")
                Utils.isFromDeepLinking(false)
                FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.BOJ_PAY_BILL, Utils.getFirebaseGifterBoxScreenParams())


            }

        }

        // Shows the enrollment dialog with no state checks here.
        binding?.boxAndNojoomView?.btnEnrollNojoom?.setOnClickListener {
            NojomEnrollDialog().show(childFragmentManager, "enroll")
        }
        binding?.bottomView?.promAll?.setOnClickListener {
            // "Self" follows the same rule as offer taps, and is logged to CleverTap and, through
            // the bundle, to Firebase.
            var self = "False"
            if (Utils.getUser() == null) {
                self = "True"
            } else {
                if (Utils.getUser()!!.getPrimaryNumber() != null) {
                    self = if (
                        Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber)"True" else "False"
                }
            }

            CleverTapEventLogger.getInstance().logCleverTapEvent(
                CleverTapEventNameIDs.ViewAllPromotions.value,
                mapOf(
                    "Self" to self,
                    "Offer_for_Product" to "MbbUser"
                )
            )
            val myEvents = Bundle()
            if (Utils.getUser() == null) {
                myEvents.putString(
                    "Self",
                    "True"
                )
            } else {
                if (Utils.getUser()!!.getPrimaryNumber() != null) {
                    myEvents.putString(
                        "Self", if (
                            Utils.getUser()!!.getPrimaryNumber() == service.serviceNumber
                        ) "True" else "False"
                    )
                } else {
                    myEvents.putString(
                        "Self",
                        "False"
                    )
                }
            }
            myEvents.putString("Offer_for_Product", "MbbUser")
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.ViewAllPromotions,myEvents
                )

            val number = MyNumber()
            number.number = service.serviceNumber
            number.serviceID = service.serviceId
            number.color = getColor(service.serviceId, service.prepaid)
            number.setHala(true)
            number.setType("MbbUser")
            // Promotions is the one path that marks the number as not eligible for offers before
            // opening the list.
            number.setEligibleForOffers(false)

            val intent = Intent(requireContext(), OffersRevampActivity::class.java)
            intent.putExtra("number", number)
            intent.putExtra("Offers", offers)
            offersLauncher.launch(intent)
        }

        // The gift-box screen opens first and the tap is logged afterwards.
        binding?.boxAndNojoomView?.btnBoxOfJoy?.setOnClickListener {
            gotoGifterBoxes()
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Home_cta|Box Of Joy")
                )
        }
        // Speed boost is delegated to the host with this service number.
        binding?.usage?.speedBoostView?.setOnClickListener{
            drawerListener?.showSpeedBoostCallback(service.serviceNumber)
        }
        binding?.usage?.suspendedView?.setOnClickListener{
            (activity as BaseScreenActivity).goToContactUs()
        }
        // Only the first account's read status is checked: unread messages show the filled bell,
        // and no MSISDN user or all read shows the blank one.
        if (Utils.getUserByMSISDN() != null) {
            if (!Utils.getUserByMSISDN()!!.accounts[0].isPushNotificationReadStatus) {
                binding?.usage?.mbbBtnNotification?.setImageResource(R.drawable.ic_notification_home_revamp)
            } else {
                binding?.usage?.mbbBtnNotification?.setImageResource(R.drawable.ic_notification_home_revamp_blank)
            }
        }
        else{
            binding?.usage?.mbbBtnNotification?.setImageResource(R.drawable.ic_notification_home_revamp_blank)
        }
        // The banner request is skipped after a login that already set the Ramadan banner flag.
        // The answer goes to the observer installed in initViewModel.
        if (!DataHolder.getInstance().isRamdanBannerLogin) {
            asyncViewModel.personalizedBanner(mutableListOf(Utils.getScreenResolution(activity).toString()))
        }
        // The CPI dialog is offered only to logged-in users.
        if (Utils.getUser() != null) {
            showCpiDialog(cpiPresenter)
        }
        binding?.usage?.mbbServiceLL?.setOnClickListener {
            drawerListener?.openServices(service.serviceNumber, service.serviceType)
        }
        // Cards stay hidden until showUsageGraphs makes the list visible.
        binding?.usage?.userGraphsRv?.visibility = View.INVISIBLE
        // Collapse the activity toolbar while this screen is the one shown
        if (isAdded && isVisible && userVisibleHint) {
            var params = (activity as BaseScreenActivity).toolbar.layoutParams as RelativeLayout.LayoutParams
            params.height = 0
            (activity as BaseScreenActivity).toolbar.layoutParams = params
        }
        else
        {
            var params = (activity as BaseScreenActivity).toolbar.layoutParams as RelativeLayout.LayoutParams
            // The value is in pixels, since layout params heights are raw pixel sizes.
            params.height = 100
            (activity as BaseScreenActivity).toolbar.layoutParams = params
        }
        // Builds the loyalty box straight away from any cached profile, before the network answer
        // arrives.
        reloadFragment()
        // Tells the Qualtrics survey SDK the language and this screen, then asks it to evaluate
        // surveys with the callback.
        Qualtrics.instance().properties.setString(
            "Language",
            if (Localization.isArabic()) "AR-QU" else "EN"
        )
        Qualtrics.instance().properties.setString("activity", "MbbHomeScreenFragment")
        Qualtrics.instance().registerViewVisit("MbbHomeScreenFragment")
        Qualtrics.instance().evaluateProject(QualtricsCallBack())


        binding?.usage?.roamingView?.setOnClickListener {
            (activity as BaseScreenActivity).goToRoaming()
        }
        // The prayer-time shortcut appears only while the in-memory Ramadan status is on.
        if (RepositoriesInjector.inMemoryRamadanRepository().status) {
            binding?.usage?.btnPrayerTime?.visibility = View.VISIBLE
            binding?.usage?.btnPrayerTime?.setOnClickListener {
                drawerListener!!.goToScreen(Constants.PRAYER_TIME_DEEPLINK)
            }
        }
        else{
            binding?.usage?.btnPrayerTime?.visibility = View.GONE
        }
    }

    /**
     * Stops the pull spinner and repeats the full load set: dashboard, loyalty profile, roaming
     * (unless isShahry2) and offers.
     */
    private fun refreshDashboard() {
        binding?.swipeRefreshLayout?.isRefreshing = false
        homeScreenPresenter?.loadMbbDashboard(
            service.serviceNumber,
            requireContext(),
            service.isShahry2
        )
        bannerPresenter!!.getNojoom(requireActivity(), service.serviceNumber)
        if (!service.isShahry2) {
            homeScreenPresenter?.loadRoamingDetails(service.serviceNumber, requireContext())
        }
        homeScreenPresenter?.loadOffers(
            service.serviceNumber, UserDelegate.getServiceType(getServiceNumber())!!,
            service.isShahry2, requireContext()
        )
    }

    /**
     * The index comes from the first visible card, with a missing RecyclerView mapped to 0. The
     * check below skips RecyclerView.NO_POSITION (-1), which is returned when no card is visible.
     */
    private fun onUsageGraphPlusClick() {
        val index = binding?.usage?.userGraphsRv?.let {
            if (binding != null && binding!!.usage != null && binding!!.usage!!.userGraphsRv != null
            ) binding!!.usage!!.userGraphsRv!!.getCurrentPosition() else null
        } ?: 0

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

    /**
     * Logs the tap, then opens the dashboard with the same extras as a card tap plus the benefit
     * counts and message. The click label then depends on whether a user is logged in.
     */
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
        isInHomeScreen = false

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

    /**
     * Logs the tap in two forms, then opens the offers list with the benefit counts and a "from"
     * marker through offersLauncher.
     */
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
        offersLauncher.launch(intent)
    }

    /**
     * Logs the tap and then reuses the view-all benefits button's own click listener.
     */
    private fun onViewAllBenefitsClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "view all offers"
            )
        )
        binding?.benefitsView?.viewAllBenefits?.performClick()
    }

    /**
     * Opens top-up prefilled with this service number.
     */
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

    /**
     * Uses the main product's subscribed tariff. When no product or tariff matches, AdvancedTariff
     * is built from null.
     */
    private fun onPlansClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Home|Plans"
            )
        )
        val product = addOns?.firstOrNull { it.mainProduct}
        val tariff = product?.availableTariffs?.firstOrNull {
            it.subscribed
        }
        val advancedTariff = AdvancedTariff(tariff)
        advancedTariff.tariffProduct = product
        // B2B users go straight to the B2B plan screen. Everyone else first waits for the plan
        // catalogue from Firebase, with the progress indicator shown.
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
            FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                FirebaseCallback {
                override fun onSuccess(tariffList: List<Tariff>) {
                    hideProgress()
                    // The catalogue plan is matched by CRM tariff ID. No match leaves plan null,
                    // and it is attached only for logged-in users.
                    val plan = tariffList.firstOrNull {
                        it.crmTariffId == advancedTariff.crmTariffId
                    }
                    val intent = Intent(requireActivity(), ChangePlanActivity::class.java)
                    intent.putExtra("number", service.serviceNumber)
                    intent.putExtra("plan", advancedTariff)
                    if (Utils.getUser() != null) {
                        intent.putExtra("PlanDetails", plan)
                    }
                    intent.putExtra("subscribed", true)
                    intent.putExtra(
                        "userGroups",
                        arrayOf<qa.ooredoo.selfcare.sdk.model.UserGroup>(product?.userGroup!!)
                    )
                    intent.putExtra("from", "MbbHomeScreenFragment")
                    startActivity(intent)
                }

                // A failed catalogue fetch only hides the progress indicator.
                override fun onError(errorMessage: String) {
                    hideProgress()
                }
            }
            )
        }
    }

    /**
     * Logs the tap and opens the e-shop screen.
     */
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

    /**
     * Logs the tap and then starts live chat through openLiveChatSdk.
     */
    private fun onLiveChatClick() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams(
                "Home|LiveChat"
            )
        )

        openLiveChatSdk()
    }

    /**
     * Opens the pay-bill screen for the stored account. The "serviceType" extra carries serviceId,
     * and the origin is marked "HOME".
     */
    private fun onPayBillClick() {
        val intent = Intent(activity, RnPaybillReactActivity::class.java)
        intent.putExtra(
            "accountNumber",
            accountNumber
        )
        intent.putExtra("serviceType", service.serviceId)
        intent.putExtra(
            "origin",
            "HOME"
        )
        startActivity(intent)

    }


    override fun onPause() {
        super.onPause()
        // Cleared on pause, so a tooltip can only appear after something sets the flag true again.
        isInHomeScreen = false
    }

    /**
     * Tried in order. With the retry control visible, it reloads the profile and stops. Corporate
     * ("COR") users get a message. With no cached profile, MainActivity restarts. Enrolled members
     * get the Nojoom container. QID holders with a primary number get the enrollment screen. Other
     * ID types get the QID message.
     */
    private fun onNojoomClick(fragment: MbbHomeScreenFragment, view: View) {
        if (fragment.binding?.boxAndNojoomView?.clRefresh?.visibility == View.VISIBLE) {

            fragment.bannerPresenter?.getNojoom(
                fragment.requireActivity(),
                fragment.service.serviceNumber
            )

            return
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Home|Nojoom")
        )

        (fragment.activity as BaseScreenActivity).showTitleHideLogo(true)
        fragment.setHeaderTitle(R.string.nojoom_title)

        if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN()
                .accounts[0].userType != null && Utils.getUserByMSISDN()
                .accounts[0].userType.equals("COR", ignoreCase = true)
        ) {
            fragment.showFailureMessage(fragment.getString(R.string.nojoom_corporate_users))
            return
        }
        // With no cached profile, the stack is cleared and restarted from MainActivity instead of
        // showing the box.
        if (Utils.getNojoomInfoResponse() == null) {
            val i = Intent(fragment.activity, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.requireActivity().startActivity(i)
        } else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null) {
            if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIsEnrolled()) {
                if (fragment.isAdded) {
                    RootFragment.safelyAddFragment(
                        fragment.activity,
                        R.id.homeMainContainer, NojoomMainContainerFragment(),
                        "nojoom", ""
                    )
                }
            } else if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIdType()
                    .equals("QID", ignoreCase = true)
            ) {
                // A QID holder without a defined primary number gets no action from this tap.
                if (Utils.getNojoomInfoResponse().lmsMemberProfileInfo.getIsPrimaryDefined()) {
                    fragment.requireActivity().startActivityForResult(
                        Intent(
                            fragment.activity,
                            NojoomEnrollActivity::class.java
                        ), 111
                    )
                }
            } else {
                fragment.showFailureMessage(fragment.getString(R.string.nojoom_qid))
            }
        }
    }

    /**
     * Adds the promotions fragment only while this fragment is attached.
     */
    private fun onPromotionClick(fragment: MbbHomeScreenFragment, view: View) {
        if (fragment.isAdded) {
            RootFragment.safelyAddFragment(
                fragment.activity,
                R.id.homeMainContainer, PromotionFragment(),
                "going to promotion screen", ""
            )
        }
    }

    private fun onRechargeClick(fragment: MbbHomeScreenFragment, view: View) {
        fragment.triggerCtaAppFirebaseEvent()
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("Home|Recharge")
        )
        // Marks the recharge journey globally before top-up opens.
        Utils.rechargeJourney = "recharge&transfer"
        val intent = Intent(fragment.requireContext(), TopUpActivity::class.java)
        intent.putExtra("homeScreenNumber", fragment.service.serviceNumber)
        fragment.startActivity(intent)
    }

    private fun onSpeedBoostClick(fragment: MbbHomeScreenFragment, view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Home|SpeedBoost")
        )
        // Uses the deep link of the first stored graph; with no graphs, mbbDeepLinking receives
        // null and does nothing.
        fragment.mbbDeepLinking(fragment.usageGraphList?.firstOrNull()?.ctaDeepLink)
    }

    private fun onPayBillClick(fragment: MbbHomeScreenFragment, view: View) {
        // Reuses the pay-bill button's listener so both entry points share its checks.
        fragment.binding?.billView?.btnPayBill?.performClick()
    }

    private fun onDropdownClick(fragment: MbbHomeScreenFragment, view: View) {
        // A user with at most one service gets no dropdown, and the arrow is hidden.
        if (fragment.hasOnlyOneNumber()) {
            fragment.binding?.usage?.imArrow?.visibility = View.GONE
            return
        }

        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("Account Login | Dropdown Event")
        )
        // The preferred-number dialog, which cannot be cancelled, is offered only when no MSISDN
        // user exists.
        if (Utils.getUserByMSISDN() == null) {
            val dnd = PreferredNumberDialog(fragment)
            dnd.isCancelable = false
            dnd.show(fragment.parentFragmentManager, "signature")
        }
    }

    /**
     * Switches between the local and international views. Example: while local is visible, the tap
     * shows only the roaming types, including the two RLOCAL ones. The next tap shows every graph,
     * or only non-roaming ones when mFlag is set.
     */
    private fun onToggleLocalClick(fragment: MbbHomeScreenFragment, view: View) {
        if (fragment.binding?.usage?.roamingLocalView?.visibility == View.VISIBLE) {
            fragment.binding?.usage?.roamingLocalView?.visibility = View.GONE
            fragment.binding?.usage?.roamingInternationalView?.visibility = View.VISIBLE
            fragment.usageGraphAdapterPostpaid?.setItems(fragment.usageGraphList?.filter { item ->
                item.type.equals(
                    "ROAMING_MINUTES",
                    ignoreCase = true
                ) || item.type.equals("ROAMING_DATA", ignoreCase = true) || item.type.equals(
                    "PAY_AS_YOU_GO",
                    ignoreCase = true
                ) || item.type.equals("ROAMING_PROTECTED", ignoreCase = true) || item.type.equals(
                    "RLOCAL_UNITS",
                    ignoreCase = true
                ) || item.type.equals(
                    "RLOCAL_DATA",
                    ignoreCase = true
                ) || item.type.equals("ROAMING_FLEXI_POINTS", ignoreCase = true)
            })
            // In the roaming view, the add button follows the first card's ctaText.
            if (fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaText == null
                || fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaText == ""
            ) {
                fragment.binding?.usage?.btnAdd?.visibility = View.GONE
            } else {
                fragment.binding?.usage?.btnAdd?.visibility = View.VISIBLE
            }

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    "New Shahry | Local home screen"
                )
            )
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName, Utils.getFirebaseScreenParams(
                    "New Shahry | Roaming home screen"
                )
            )
        } else {
            fragment.binding?.usage?.roamingLocalView?.visibility = View.VISIBLE
            fragment.binding?.usage?.roamingInternationalView?.visibility = View.GONE
            // mFlag is non-null, so the assertion never fails. A non-empty flag removes the five
            // roaming types, while RLOCAL types stay in the local view.
            if (fragment.mFlag!!.isNotEmpty()) {
                fragment.usageGraphAdapterPostpaid?.setItems(fragment.usageGraphList?.filter { item ->
                    !item.type.equals("ROAMING_MINUTES", ignoreCase = true)
                            && !item.type.equals("ROAMING_DATA", ignoreCase = true)
                            && !item.type.equals("PAY_AS_YOU_GO", ignoreCase = true)
                            && !item.type.equals("ROAMING_PROTECTED", ignoreCase = true)
                            && !item.type.equals("ROAMING_FLEXI_POINTS", ignoreCase = true)
                })
            } else {
                fragment.usageGraphAdapterPostpaid?.setItems(fragment.usageGraphList)
            }

            // In the local view, the add button follows the first card's ctaDeepLink rather than
            // its ctaText.
            if (fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaDeepLink == null
                || fragment.usageGraphAdapterPostpaid?.getItem(0)?.ctaDeepLink!!.isEmpty()
            ) {
                fragment.binding?.usage?.btnAdd?.visibility = View.GONE
            } else {
                fragment.binding?.usage?.btnAdd?.visibility = View.VISIBLE
            }

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    " New Shahry | Toggle local"
                )
            )
        }
    }

    /**
     * Logs the crescent tap, shows the Ramadan sheet with its own callback, then logs the
     * prayer-time screen view.
     */
    private fun onRamadanClick(fragment: MbbHomeScreenFragment, view: View) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "prayer_time_crescent")
            putString("journey_name", "homepage")
            putString("environment", Utils.getEnvironment())
        })

        val ramadanBottomSheet = RamadanBottomSheet.newInstance().apply {
            setCallBack(RamadanCallBack(this))
        }
        ramadanBottomSheet.show(fragment.childFragmentManager, "")

        fragment.triggerScreenViewOfRamadan()
    }

    /**
     * Starts the progress indicator and asks for a chat token using the stored access token, or ""
     * when none is stored. Success only hides progress, and a failure shows its message unless it
     * came from a session timeout.
     */
    fun openLiveChatSdk() {
        triggerCtaChatButton()
        showProgress()
        LiveChatHelper.getTokenForChat(
            SecurePreferences(requireContext()).getString(
                Constants.ACCESS_TOKEN,
                ""
            ).orEmpty(),
            Localization.isArabic(requireContext()),
            Utils.isB2BUser(),
            requireActivity(),
            object : LiveChatHelper.ChatTokenCallback {
                override fun onSuccess(chatToken: String) {
                    hideProgress()
                }

                override fun onFailure(errorMessage: String, sessionTimeOut: Boolean) {
                    hideProgress()
                    if (!sessionTimeOut) showFailureMessage(errorMessage)

                }

            }
        )
    }

    private fun triggerCtaChatButton() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "live_chat")
                putString("journey_name", "homepage")
                putString("environment", Utils.getEnvironment())
            })
    }

    /**
     * Loading state: spinner shown, retry and content hidden, enroll button grey.
     */
    override fun onNojoomLoading() {
        binding?.boxAndNojoomView?.progressBar?.visibility = View.VISIBLE
        binding?.boxAndNojoomView?.clRefresh?.visibility = View.GONE
        binding?.boxAndNojoomView?.midView?.visibility = View.GONE
        binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.round_corner_gray_background)
    }

    /**
     * Error state: the retry control is shown. onNojoomClick treats a visible retry control as a
     * request to reload.
     */
    override fun onNojoomError() {
        binding?.boxAndNojoomView?.progressBar?.visibility = View.GONE
        binding?.boxAndNojoomView?.clRefresh?.visibility = View.VISIBLE
        binding?.boxAndNojoomView?.midView?.visibility = View.GONE
        binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.round_corner_gray_background)
    }

    /**
     * A null profile shows the error layout. A non-null one shows the content, is cached,
     * broadcast and applied to the box, and then triggers the environment report. Any exception in
     * between is swallowed, which leaves the box in whatever state it had reached.
     */
    override fun onNojoomLoaded(nojoomInfoResponse: LmsMemberProfileResponse?) {
        try {
            if (nojoomInfoResponse == null) {
                binding?.boxAndNojoomView?.progressBar?.visibility = View.GONE
                binding?.boxAndNojoomView?.clRefresh?.visibility = View.VISIBLE
                binding?.boxAndNojoomView?.midView?.visibility = View.GONE
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.round_corner_gray_background)
            } else {
                binding?.boxAndNojoomView?.progressBar?.visibility = View.GONE
                binding?.boxAndNojoomView?.clRefresh?.visibility = View.GONE
                binding?.boxAndNojoomView?.midView?.visibility = View.VISIBLE
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(R.drawable.revamp_nojoom_enroll_gradient_bg)
            }
            nojoomInfoResponse?.let {
                // The profile is cached before configureNojoom runs, because that method reads
                // only the cached copy.
                Utils.setNojoomInfoResponse(it)
                Utils.sendBroadcast(activity as Context?, Constants.BROADCAST_NOJOOM)
                configureNojoom()

                // This is the same instance as asyncViewModel, since both are requested with this
                // fragment as the owner.
                val viewModel: AsyncViewModel =
                    ViewModelProvider(this).get(AsyncViewModel::class.java)

                val mSecurePrefs = SecurePreferences(context)
                // Missing preference values come back as "" through the defaults.
                val deviceId = mSecurePrefs.getString(Constants.DEVICE_ID_KEY, "")
                val token =
                    FirebaseInstanceId.getInstance().token
                mSecurePrefs.getString(Constants.SID, "")
                val isRoaming =
                    mSecurePrefs.getString(Constants.IS_ROAMING_KEY, "")
                val currentNetwork =
                    mSecurePrefs.getString(Constants.CURRENT_NETWORK_KEY, "")
                val lat =
                    mSecurePrefs.getString(Constants.LAT_KEY, "").toString()
                val lng =
                    mSecurePrefs.getString(Constants.LNG_KEY, "")

                // The request is positional, with 16 entries in a fixed order. Empty strings fill
                // the unused slots, and the language is sent as "ARABIC" or "ENGLISH".
                val objectList   = ArrayList<String?>()
                objectList.add("true")
                objectList.add(deviceId?:"")
                objectList.add(FirebaseInstanceId.getInstance().token	?:"")
                objectList.add(isRoaming?:"")
                objectList.add(Utils.getPreferredNumber(context)	)
                objectList.add(currentNetwork?:"")
                objectList.add("")
                objectList.add(lat	)
                objectList.add(lng?:"")
                objectList.add(token?:"")
                objectList.add("")
                objectList.add("")
                objectList.add(if(Localization.isArabic()) "ARABIC" else "ENGLISH")
                objectList.add("")
                objectList.add("")
                objectList.add("")
                viewModel.setAppEnv2(objectList, requireActivity())
                // A successful report clears the first-time token flag in secure preferences.
                viewModel.response.observe(viewLifecycleOwner) { resource ->

                    when (resource) {
                        is Resource.Success -> if (resource.data.result) {
                            SecurePreferences(context).edit()
                                .putBoolean(Constants.FIRST_TIME_TOKE, false).commit()

                        }

                        else -> {}
                    }
                }
            }

        }
        catch (e : Exception){
            e.message
        }

    }

    /**
     * MORNING uses dark text and icons on light circles. NIGHT uses white on a translucent dark
     * ring, because the leading 88 in "#88000000" is an alpha value. Both set the greeting from
     * the template.
     */
    private fun configureTheme(theme: Themes) {

        when (theme) {
            Themes.MORNING -> {
             binding?.usage?.hiTxt?.text = getScreenTemplate().greetingsText
                binding?.usage?.progressCircleBg?.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                binding?.usage?.circularProgress?.setProgressBackgroundColor(Color.parseColor("#f5f5f5"))

                binding?.usage?.circularProgress?.setTextColor(Color.parseColor("#000000"))

                binding?.usage?.btnAdd?.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                binding?.usage?.btnAdd?.setColorFilter(Color.parseColor("#000000"));

                binding?.usage?.tvManage?.setTextColor(Color.parseColor("#000000"))

                binding?.usage?.btnManageBenefits?.setBackgroundResource(R.drawable.bg_manage_button_morning)
                binding?.usage?.ivManageIcon?.setImageResource(R.drawable.ic_benefits_black)

            }
            Themes.NIGHT -> {
                binding?.usage?.hiTxt?.text = getScreenTemplate().greetingsText

                binding?.usage?.progressCircleBg?.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                binding?.usage?.circularProgress?.setProgressBackgroundColor(Color.parseColor("#88000000"))

                binding?.usage?.circularProgress?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.usage?.btnAdd?.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                binding?.usage?.btnAdd?.setColorFilter(Color.parseColor("#FFFFFF"));

                binding?.usage?.tvManage?.setTextColor(Color.parseColor("#FFFFFF"))

                binding?.usage?.btnManageBenefits?.setBackgroundResource(R.drawable.bg_manage_button_evening)
                binding?.usage?.ivManageIcon?.setImageResource(R.drawable.ic_benefits)

            }
        }
    }

    /**
     * Shows the cards and detects suspension. It then may show the one-time tooltip, marks the
     * tooltip as seen, and sends either a one-time login profile or the bill user properties. Any
     * exception is swallowed.
     */
    override fun showUsageGraphs(graphs: List<UsageGraph>?) {
        try {
            binding?.usage?.userGraphsRv?.visibility = View.VISIBLE
            usageGraphAdapterPostpaid?.setItems(graphs)
            if (!graphs.isNullOrEmpty()) {
                val isSuspended: List<UsageGraph> = graphs.filter { it.isSuspended }
                when {
                    // Any suspended graph switches the screen to suspended mode: a message, a
                    // suspension button, the manage button hidden, and the dunning stage set to
                    // "Suspended".
                    isSuspended.isNotEmpty() && isSuspended[0].isSuspended -> {
                        binding?.usage?.btnServiceSuspended?.visibility = View.VISIBLE
                        binding?.billView?.tvLineSuspendedMsg?.visibility = View.VISIBLE
                        binding?.usage?.btnManageBenefits?.visibility = View.GONE
                        binding?.billView?.tvLineSuspendedMsg?.text =
                            Localization.getString("line.suspension.description", "")
                        binding?.usage?.btnServiceSuspended?.text =
                            Localization.getString("line.suspension.buttonText", "")
                        binding?.usage?.btnServiceSuspended?.isAllCaps = false
                        suspended = "Yes"
                        (activity as? BaseScreenActivity)?.dunningStage = "Suspended"
                        isSuspend = true
                    }
                    else -> {
                        (activity as? BaseScreenActivity)?.dunningStage = "Active"
                        binding?.billView?.tvLineSuspendedMsg?.visibility = View.GONE
                        binding?.usage?.btnServiceSuspended?.visibility = View.GONE
                    }
                }
            }
            // One-time tooltip above the usage graphs
            if (!RepositoriesInjector.inMemoryFirstTimeAppRepository().isFirstTimeBaloonPop && isInHomeScreen) {
                val builder = Balloon.Builder(requireContext())
                val balloon = builder
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(65)
                    .setCornerRadius(5f)
                    .setArrowPosition(0.5f)
                    .setPaddingLeft(4)
                    .setPaddingRight(4)
                    .setTextResource(R.string.home_tooltip_message)
                    .setTextColorResource(R.color.white)
                    .setTextSize(14f)
                    .setBackgroundColorResource(R.color.ooredoo_passport_roaming_KEY)
                    .setLifecycleOwner(builder.lifecycleOwner)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .build()
                // 70 dp is converted to pixels for the vertical offset. On a density-3 screen that
                // gives 210 px below the top alignment.
                val pixel = 70f
                val dp = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    pixel,
                    requireContext().resources.displayMetrics
                )
                balloon.showAlignTop(
                    binding!!.usage.userGraphsRv,
                    0,
                    dp.toInt()
                )
                // The tooltip closes itself after 15 seconds.
                balloon.dismissWithDelay(15000L)
            }
            // The flag is saved on every call, whether or not the tooltip was shown, so only the
            // first call can show it.
            RepositoriesInjector.inMemoryFirstTimeAppRepository().saveFirstTimeBaloonPop(true)
            val baseActivity = activity as? BaseScreenActivity
            // isNewInstant is consumed once. That call sends the logged-in or OTP login profile
            // and returns, so setUserProperty is skipped on that call.
            if (baseActivity != null && baseActivity.isNewInstant) {
                (activity as? BaseScreenActivity)?.isNewInstant = false
                if (Utils.getUser() != null) {
                    loadUserLoginProfileCT(
                        Utils.getUser(),
                        cleverTapDefaultInstance,
                        FirebaseAnalytics.getInstance(requireContext()),
                        (activity as? BaseScreenActivity)?.dunningStage ?: "",
                        "",
                        getString(R.string.eshop_qar) + paymentAmount,
                        "",
                        "",
                        service)
                    return
                }
                loadOtpLoginProfileCT(
                    Utils.getUserByMSISDN(),
                    cleverTapDefaultInstance,
                    FirebaseAnalytics.getInstance(requireContext()),
                    (activity as? BaseScreenActivity)?.dunningStage ?: "",
                    "",
                    getString(R.string.eshop_qar) + paymentAmount,
                    "",
                    "")
                return
            }

            // Later calls only refresh the analytics user properties, using the currency string
            // plus paymentAmount.
            setUserProperty(getString(R.string.eshop_qar) + paymentAmount, "")
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Same routing as the offersLauncher callback, except that a deep link navigates without
     * reloading. The reload branch also stops the spinner and refreshes the loyalty profile.
     */
    override fun refreshOffersInHomeScreen(intent: Intent?) {
        if (intent?.getStringExtra("openManage") != null) {
            if (intent.getStringExtra("openManage") == "true") {
                binding?.usage?.btnManageBenefits?.callOnClick()
            }
        } else if (intent?.getStringExtra("deeplink") != null) {
            (activity as BaseScreenActivity).goToScreen(intent.getStringExtra("deeplink"))
        } else {
            binding?.swipeRefreshLayout?.isRefreshing = false
            homeScreenPresenter?.loadMbbDashboard(
                service.serviceNumber,
                requireContext(),
                service.isShahry2
            )
            bannerPresenter!!.getNojoom(requireActivity(), service.serviceNumber)
            if (!(service.isShahry2)) {
                homeScreenPresenter?.loadRoamingDetails(service.serviceNumber, requireContext())
            }
            homeScreenPresenter?.loadOffers(
                service.serviceNumber,
                UserDelegate.getServiceType(getServiceNumber())!!,
                service.isShahry2,
                requireContext()
            )
        }
    }


    /**
     * Ignored while detached. Otherwise it stores the response and benefit counts, shares the
     * offers with the host, rebuilds benefits from the personal lists, and rebuilds tailored
     * offers from all four lists.
     */
    override fun showAvailableOffers(offersResponse: AvailableOffersResponse?) {
        if (isAdded) {
            offers = offersResponse
            activeBenefit = offersResponse?.availedOTT ?: ""
            totalBenefit = offersResponse?.totalOTT ?: ""
            message = offersResponse?.availableOTTCountText ?: ""
            (activity as? BaseScreenActivity)?.offers = offers

            showBenefits(offersResponse?.personalOffersDataList?.toList())
            showOffers(
                getSDfOffer(offersResponse?.personalOffersDataList?.toList()),
                getSDfOffer(offersResponse?.generalOffersDataList?.toList()),
                getSDfOffer(offersResponse?.rewardOffersDataList?.toList()),
                getSDfOffer(offersResponse?.promoOffersDataList?.toList()),
                offersResponse?.sequence
            )

            // An offer deep-link flag is consumed once. It opens the offers list, aimed at offerID
            // when one was given.
            if (BaseScreenActivity.isOfferContainsIdentity == true) {
                BaseScreenActivity.isOfferContainsIdentity = false
                if (BaseScreenActivity.offerID != null) {
                    val number = MyNumber()
                    number.number = service.serviceNumber
                    number.serviceID = this.service.serviceId
                    number.hala = true
                    number.type = "MbbUser"
                    number.color = this.getColor(service.serviceId, service.prepaid)
                    number.eligibleForOffers = true
                    number.accountNumber = accountNumber

                    val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                    intent.putExtra("number", number)
                    intent.putExtra("Offers", offers)
                    intent.putExtra("offerID", BaseScreenActivity.offerID)
                    offersLauncher.launch(intent)

                } else {
                    val number = MyNumber()
                    number.number = service.serviceNumber
                    number.serviceID = this.service.serviceId
                    number.hala = true
                    number.type = "MbbUser"
                    number.color = this.getColor(service.serviceId, service.prepaid)
                    number.eligibleForOffers = true
                    number.accountNumber = accountNumber

                    val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                    intent.putExtra("number", number)
                    intent.putExtra("Offers", offers)
                    offersLauncher.launch(intent)
                }
            }

            // An OTP offers deep link is also consumed once, adding the stored offer ID only when
            // it is not blank.
            if ((requireActivity() as BaseScreenActivity).isOffersOTPDeepLink) {
                (requireActivity() as BaseScreenActivity).isOffersOTPDeepLink = false

                val number = MyNumber()
                number.number = service.serviceNumber
                number.serviceID = this.service.serviceId
                number.hala = true
                number.type = "MbbUser"
                number.color = this.getColor(service.serviceId, service.prepaid)
                number.eligibleForOffers = true
                number.accountNumber = accountNumber

                val intent = Intent(requireContext(), OffersRevampActivity::class.java)
                intent.putExtra("number", number)
                intent.putExtra("Offers", offers)
                if (!(requireActivity() as BaseScreenActivity).offresDeepLinkID.isBlank()) {
                    intent.putExtra("offerID", (requireActivity() as BaseScreenActivity).offresDeepLinkID)
                }
                offersLauncher.launch(intent)

            }

        }
    }

    /**
     * Each offer is stamped with its category name before filtering. A null list throws at the
     * assertion, and the catch leaves the benefits section unchanged.
     */
    private fun showBenefits(offersData: List<OffersRevampData>?) {
        try {
            offersData!!.forEach {
                if (it.offers?.isNotEmpty() == true) {
                    it.offers.forEach { data -> data.categoryName = it.categoryName }
                }
            }

            val list = filterBenefitsOffer(offersData)

            if (list.isNotEmpty()){
                // Sections with items become visible; an empty result hides the whole benefits
                // section.
                binding?.benefitsView?.root?.visibility = View.VISIBLE
                // Keep offers that are not subscribed yet, or subscribed but still copyable
                benefitsAdapter?.setItems(list.filter {
                    !it.isSubscribed || (it.isSubscribed && it.isCopyable)
                })
            }else{
                if (binding?.benefitsView != null) {
                    binding?.benefitsView?.root?.visibility = View.GONE
                }
            }

        } catch (e: Exception) {
            e.message
        }
    }


    override fun onResume() {
        super.onResume()
        // Read again on every resume, so the badge reflects messages read elsewhere.
        unreadedMsg = cleverTapDefaultInstance.inboxMessageUnreadCount
        if (unreadedMsg > 0) {
            binding?.usage?.mbbNumOfUnreadedMsgCount?.visibility = View.VISIBLE
            binding?.usage?.mbbbNumOfUnreadedMsgTxt?.text = unreadedMsg.toString()
        } else {
            binding?.usage?.mbbNumOfUnreadedMsgCount?.visibility = View.INVISIBLE
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }


    /**
     * Shows the suspended banner when any graph is suspended but never hides it again, then
     * replaces the card list.
     */
    override fun showSuspended(graphs: List<UsageGraph>?) {

        if (graphs?.any {
                it.isSuspended
            } == true) {
            binding?.usage?.suspendedView?.visibility = View.VISIBLE


        }

        usageGraphAdapterPostpaid?.setItems(graphs)
    }

    fun reloadFragment() {
        // Only the loyalty box is rebuilt; no network load is started here.
        configureNojoom()
    }

    override fun showAddons(addOns: List<Product>?) {
        // Stored for plan and add-on lookups; nothing is redrawn.
        this.addOns = addOns
    }


    /**
     * Reloads the dashboard, roaming (unless isShahry2) and offers after an offer is accepted.
     * this.serviceNumber resolves through getServiceNumber.
     */
    override fun onAcceptOffer() {
        homeScreenPresenter?.loadMbbDashboard(service.serviceNumber, requireContext(), service.isShahry2)
        if (!service.isShahry2) {
            homeScreenPresenter?.loadRoamingDetails(
                service.serviceNumber,
                requireContext()
            )
        }
        homeScreenPresenter?.loadOffers(
            service.serviceNumber,
            UserDelegate.getServiceType(this.serviceNumber)!!,
            this.service.isShahry2,
            context = requireContext()
        )
    }

    /**
     * Each check sets a background only for its own codes. Example: "HON" gets the gold gradient,
     * and an unknown code leaves the background as it was.
     */
    private fun setBackground(tierCode: String){
            isNokhba(tierCode)
            isGold(tierCode)
            isSilver(tierCode)
    }

    private fun isNokhba(tierCode: String){
        when (tierCode) {
            "ALG", "ALH", "ALK", "ALN" -> {
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(
                    R.drawable.revamp_nojoom_nokhba_gradient_bg
                )
            }
        }
    }

    private fun isGold(tierCode: String){
        when (tierCode) {
            "HGH", "HON", "SHH", "SHT" -> {
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(
                    R.drawable.revamp_nojoom_gold_gradient_bg
                )
            }
        }
    }

    private fun isSilver(tierCode: String){

        when (tierCode) {
            "MID", "SMT" -> {
                binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackgroundResource(
                    R.drawable.revamp_nojoom_silver_gradient_bg
                )
            }
        }
    }

    /**
     * Builds the tailored offers adapter, handles an offer tap (tracking, then routing
     * to the offers screen or the offer view) and attaches it to the tailored list.
     */
    private fun configureTailored() {
        // The "Self" value, here named hala, is computed in a try. Tracking runs only when it was
        // set, and the routing that follows always runs, using bundle as the tracking bundle for
        // the single-offer view.
        tailoredAdapter = TailoredAdapter(activity) { position ->
            var hala: String? = null
            try {
                hala =
                    if (Utils.getUser() == null) "True" else if (Utils.getUser().primaryNumber == null) "False" else if (Utils.getUser().primaryNumber != service.serviceNumber) "False" else "True"
            } catch (e: Exception) {
            }
            var category: String? = null
            if (hala != null) {
                try {
                    // The category is recomputed below for the bundle, so a failure here does not
                    // affect the Firebase path.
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
            // The nested if/else gives "True" with no user or when the primary number matches, and
            // "False" otherwise.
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
            category =
                if (tailoredAdapter!!.items[position].isPersonalized) "Personal" else "General"
            bundle.putString("Offer_Category", category)
            bundle.putString(
                "Offer Type",
                tailoredAdapter!!.items[position].type
            )
            bundle.putString("Offer_ID", tailoredAdapter!!.items[position].offerID)
            if (Utils.getUser() != null)
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Account Login| Home screen accept offe")
                ) else FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(
                    "New Hala | Home screen accept offe"
                )
            )
            // Routing order matters: a reward offer wins over the personal/general split, opening
            // the offers list with "isReward".
            val offerItem = tailoredAdapter!!.items[position]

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
                offersLauncher.launch(intent)
            } else if (offerItem != null && !offerItem.isGeneralOffer) {
                // Personal Offer
                val bundle2 = Bundle()
                bundle2.putString("offer_category", "personal offer")
                bundle2.putString("action", "cta")
                bundle2.putString("offer_prerequisite", "none")
                // A missing offer type is logged as "other_offers".
                if (tailoredAdapter!!.items[position].type != null) {
                    bundle2.putString("offer_type", tailoredAdapter!!.items[position].type)
                } else {
                    bundle2.putString("offer_type", "other_offers")
                }
                bundle2.putString("offer_name", tailoredAdapter!!.items[position].title)
                bundle2.putString("offer_id", tailoredAdapter!!.items[position].offerID)
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(FirebaseEventID.offers, bundle2)

                val number = MyNumber()
                number.setNumber(service.serviceNumber)
                number.setServiceID(service.serviceId)
                number.setColor(getColor(service.serviceId, service.prepaid))
                number.setHala(true)
                number.setType("MbbUser")
                number.setEligibleForOffers(true)
                // A non-empty lockText sends the tap to the full offers list instead of the
                // single-offer view.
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
                        // Returns from the adapter's click lambda only, skipping the single-offer
                        // view.
                        return@TailoredAdapter
                    }
                }
                // Falls back to an empty OfferRevampItem if the list holds null at this position.
                displayOfferRevamp2022FromHome(
                    tailoredAdapter!!.items[position] ?: OfferRevampItem(),
                    number,
                    activeBenefit,
                    totalBenefit,
                    bundle
                )
            } else {
                val bundle1 = Bundle()
                // General offers take the same path as personal ones, but are tracked as "general
                // offer".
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
        // Attached once. Later setItems calls from showOffers reuse this adapter.
        binding?.tailoredView?.rvTrailoed?.adapter = tailoredAdapter
    }

    override fun showAllowances(allowancesList: List<AllowanceCardResponse>) {
        // Stored for card taps and dashboard extras, and shared with the host.
        listAllowanceCards = allowancesList.toTypedArray()
        (activity as? BaseScreenActivity)?.listAllowanceCards = allowancesList
        // Each BaseScreenActivity flag below is cleared before it is acted on, so one deep link
        // opens its screen only once. Several set flags can each start their own activity on the
        // same call.
        if (BaseScreenActivity.isDashboardContainsIdentity == true) {
            BaseScreenActivity.isDashboardContainsIdentity = false
            startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                putExtra("selectedService", service)
                putExtra("accountNumber", accountNumber)
                putExtra("offersList", offers)
                putExtra("allowanceList", listAllowanceCards)
                putExtra("billAmount", paymentAmount)
                putExtra("openAllowances", true)
            })
        }
        if (BaseScreenActivity.isAddonsContainsIdentity == true) {
            BaseScreenActivity.isAddonsContainsIdentity = false
            // The item IDs choose between three launches. With neither ID, the plain dashboard
            // opens. With only itemId, the product opens. With both, the product details open. A
            // details ID without an itemId opens nothing.
            if(BaseScreenActivity.itemId.isNullOrEmpty()&& BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
                startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                })
            }
            if(!BaseScreenActivity.itemId.isNullOrEmpty() && BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
            startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                putExtra("selectedService", service)
                putExtra("productId", BaseScreenActivity.itemId)
                putExtra("accountNumber", accountNumber)
                putExtra("offersList", offers)
                putExtra("allowanceList", listAllowanceCards)
                putExtra("billAmount", paymentAmount)
            })
        }
            if(!BaseScreenActivity.itemId.isNullOrEmpty() && !BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
                startActivity(Intent(requireContext(), DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("productId", BaseScreenActivity.itemId)
                    putExtra("productDetails", BaseScreenActivity.itemDetailsId)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                })
            }

        }
        if (BaseScreenActivity.isSubscriptionContainsIdentity == true) {
            BaseScreenActivity.isSubscriptionContainsIdentity = false
            // Opens the dashboard after a short delay
            object : CountDownTimer(2000, 100) {
                /**
                 * Only onFinish matters; ticks are ignored.
                 */
                override fun onTick(millisUntilFinished: Long) {

                }
                /**
                 * Fires about 2 seconds later, and skips the launch if the fragment is no longer
                 * attached by then.
                 */
                override fun onFinish() {
                    if (!isAdded) return
                    startActivity(
                        Intent(
                            requireContext(),
                            DashboardRevampActivity::class.java
                        ).apply {
                            putExtra("selectedService", service)
                            putExtra("accountNumber", accountNumber)
                            putExtra("offersList", offers)
                            putExtra("allowanceList", listAllowanceCards)
                            putExtra("billAmount", paymentAmount)
                            putExtra("active", activeBenefit)
                            putExtra("totalBenefit", totalBenefit)
                            // Product IDs are added only when both are present.
                            if(!BaseScreenActivity.itemId.isNullOrEmpty() && !BaseScreenActivity.itemDetailsId.isNullOrEmpty()){
                                putExtra("productId", BaseScreenActivity.itemId)
                                putExtra("productDetails", BaseScreenActivity.itemDetailsId)
                            }

                        })
                }
            }.start()
        }
        if (BaseScreenActivity.is3rdPartyContainsIdentity == true) {
            // Third-party deep links are delegated to the host activity.
            BaseScreenActivity.is3rdPartyContainsIdentity = false
            (activity as? BaseScreenActivity)?.goTo3rdParty()
        }
        if (BaseScreenActivity.isTopUpContainsIdentity == true) {
            BaseScreenActivity.isTopUpContainsIdentity = false
            startActivity(Intent(requireContext(), TopUpActivity::class.java).apply {
                // Top-up is always marked as coming from a deep link, with the card ID added only
                // when one is known.
                if (BaseScreenActivity.cardID != null) {
                    putExtra("IsFromDeeplink", true)
                    putExtra("cardID", BaseScreenActivity.cardID)
                    putExtra("IDENTITY", BaseScreenActivity.id)
                } else {
                    putExtra("IsFromDeeplink", true)
                    putExtra("IDENTITY", BaseScreenActivity.id)
                }
            })
        }
        // The OTP deep-link flags live on the activity instance rather than the companion, and
        // each is cleared before use.
        if ((activity as? BaseScreenActivity)?.is3rdPartyOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.is3rdPartyOTPDeepLink = false
            activity?.let {
                startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("openThirdPartTab", true)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                })
            }
        }
        if ((activity as? BaseScreenActivity)?.isSubscirptionsOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.isSubscirptionsOTPDeepLink = false
            // Same 2-second delay and isAdded guard as the subscription case.
            object : CountDownTimer(2000, 100) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    if (!isAdded) return
                    activity?.let {
                        startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                            putExtra("selectedService", service)
                            putExtra("accountNumber", accountNumber)
                            putExtra("offersList", offers)
                            putExtra("allowanceList", listAllowanceCards)
                            putExtra("billAmount", paymentAmount)
                            putExtra("active", activeBenefit)
                            putExtra("totalBenefit", totalBenefit)
                        })

                    }
                }
            }.start()
        }
        if ((activity as? BaseScreenActivity)?.isDashboardOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.isDashboardOTPDeepLink = false
            object : CountDownTimer(2000, 100) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    if (!isAdded) return
                    activity?.let {
                        startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                            putExtra("selectedService", service)
                            putExtra("accountNumber", accountNumber)
                            putExtra("offersList", offers)
                            putExtra("allowanceList", listAllowanceCards)
                            putExtra("billAmount", paymentAmount)
                            putExtra("openAllowances", true)
                        })
                    }
                }
            }.start()
        }
        if ((activity as? BaseScreenActivity)?.isMoreAddonsOTPDeepLink == true) {
            (activity as? BaseScreenActivity)?.isMoreAddonsOTPDeepLink = false
            activity?.let {
                startActivity(Intent(it, DashboardRevampActivity::class.java).apply {
                    putExtra("selectedService", service)
                    putExtra("accountNumber", accountNumber)
                    putExtra("offersList", offers)
                    putExtra("allowanceList", listAllowanceCards)
                    putExtra("billAmount", paymentAmount)
                    putExtra("openMoreAddons", true)
                    (activity as? BaseScreenActivity)?.moreAddonProductId?.ifBlank { null }?.let {
                        putExtra("productId", it)
                    }
                    (activity as? BaseScreenActivity)?.moreAddonProductDetailedId?.ifBlank { null }
                        ?.let {
                            putExtra("productDetails", it)
                        }
                })
            }
        }

    }


    /**
     * Stores the graphs and swaps the card list for a full throttled ring (100 of 100) with the
     * speed-boost entry visible.
     */
    override fun showThrottled(usageGraphList: List<UsageGraph>) {
        this.usageGraphList = usageGraphList
        binding?.usage?.userGraphsRv?.visibility = View.GONE
        binding?.usage?.progressCircleBg?.visibility = View.VISIBLE
        binding?.usage?.btnAdd?.visibility = View.GONE
        binding?.usage?.speedBoostView?.visibility = View.VISIBLE
        binding?.usage?.circularProgress?.setProgressColor(Utils.getColor(R.color.throttled_status))
        binding?.usage?.circularProgress?.setMaxProgress(100.0)
        binding?.usage?.circularProgress?.setCurrentProgress(100.0)
        binding?.usage?.normalStatusView?.visibility =View.GONE
        binding?.usage?.throttledStatusView?.visibility =View.VISIBLE
    }


    /**
     * With a logged-in user, only a non-null amount updates the amount and sends the bill event,
     * and the labels always switch to the totals layout. Without a user, the placeholder text
     * stays and the event reports "N/A".
     */
    override fun showBillTotal(response: TotalBillAmountData) {

        try {

            if (Utils.getUser() != null) {
                // set the total bill amount
                if (response.paymentAmount != null) {
                    paymentAmount = if (response.paymentAmount != null) response.paymentAmount.toString() else ""
                    // Example: an amount of 150.5 reads "150.5" followed by a space and the
                    // currency string in Arabic. In other languages the currency string comes
                    // first with no space.
                    binding?.billView?.billAmount?.text = if (Localization.isArabic(requireContext())) {
                        response.paymentAmount.toString() + " " + getString(R.string.qr)
                    } else {
                        getString(R.string.qr) + response.paymentAmount.toString()
                    }

                    // A value that is not numeric makes toFloat throw inside the event builder,
                    // and the catch below absorbs it.
                    billDueCleverTapEvent(response.paymentAmount.toString())

                }


                // set the box of joy text
                binding?.billView?.billJoy?.text = Localization.getString("billpay.boxOfJoy", "")

                // set the pay bill button text
                binding?.billView?.btnPayBill?.text = Localization.getString("pay.now", "")
                binding?.billView?.billExpiryDate?.visibility = View.VISIBLE

                binding?.billView?.billDueDatee?.text = Localization.getString("my.bill", "")
                binding?.billView?.billExpiryDate?.text = getString(R.string.total_accounts)


            } else {
                billDueCleverTapEvent("")
                binding?.billView?.billAmount?.text = Localization.getString("bills.await", "")
                // set the box of joy text
                binding?.billView?.billJoy?.text = Localization.getString("billpay.boxOfJoy", "")

                // set the pay bill button text
                binding?.billView?.btnPayBill?.text = Localization.getString("pay.now", "")

            }


            if (Localization.getString("billpay.boxOfJoy", "").isEmpty()) {
                binding?.billView?.giftBill?.visibility = View.INVISIBLE

            }

        } catch (ex: Exception) {
            (ex.message)
        }
    }

    /**
     * A non-blank flag enters roaming mode and keeps only roaming types. If the flag decodes as
     * Base64, it is shown as an image and the international view replaces the local one. A blank
     * flag removes roaming types from a non-empty list and clears mFlag.
     */
    override fun onLoadingRoamingDetails(flag: String?, countryName: String?) {

        if (!flag.isNullOrBlank()) {
            mFlag = flag ?: ""

            binding?.usage?.roamingView?.visibility = View.VISIBLE
            binding?.usage?.roamingLocalView?.visibility = View.VISIBLE
            binding?.usage?.imgLocalFLag?.setImageResource(R.drawable.ic_qatar)
            // The flag is decoded a second time below to get the bitmap.
            if (Utils.decodeBase64(flag) != null) {

                binding?.usage?.roamingInternationalView?.visibility = View.VISIBLE
                binding?.usage?.imgRoamingFLag?.visibility = View.VISIBLE
                binding?.usage?.roamingLocalView?.visibility = View.INVISIBLE
                binding?.usage?.imgRoamingFLag?.setImageBitmap(Utils.decodeBase64(flag))


            }


            // After the assignment above this is always true, so the roaming filter runs; a null
            // usageGraphList passes null to the adapter.
            if (mFlag.isNotEmpty()) {
                usageGraphAdapterPostpaid?.setItems(usageGraphList?.filter {
                    it.type.equals(
                        "ROAMING_MINUTES", true
                    ) || it.type.equals("ROAMING_DATA", true) || it.type.equals(
                        "PAY_AS_YOU_GO", true
                    ) || it.type.equals("ROAMING_PROTECTED", true) ||
                            it.type.equals("RLOCAL_UNITS", true) || it.type.equals("RLOCAL_DATA", true) || it.type.equals(
                        "ROAMING_FLEXI_POINTS", true
                    )
                })             // set the adapter of user graph indicator.

            }
        } else {

            if (!usageGraphList.isNullOrEmpty()) {
                usageGraphAdapterPostpaid?.setItems(usageGraphList?.filter {
                    !(it.type.equals("ROAMING_MINUTES", true) || it.type.equals(
                        "ROAMING_DATA",
                        true
                    ) || it.type.equals("PAY_AS_YOU_GO", true) || it.type.equals(
                        "ROAMING_PROTECTED",
                        true
                    ) || it.type.equals("ROAMING_FLEXI_POINTS", true))
                }) // set the adapter of the usage graph without roaming items
            }

            mFlag = flag ?: ""
        }


    }
    /**
     * Flattens the offers of every category whose name does not start with "Postpaid Offer" (any
     * case). A null list or null entries yield an empty result.
     */
    fun getSDfOffer(offersDataList: List<OffersRevampData?>?): List<OfferRevampItem> {
        val filteredList = ArrayList<OfferRevampItem>()
        offersDataList?.forEach {
            if (it?.offers != null) {
                if (!it.categoryName.startsWith("Postpaid Offer", true)) {
                    it.offers.forEach { number ->
                        filteredList.add(number)
                    }
                }
            }
        }
        return filteredList
    }

    /**
     * The section is hidden first and shown only if the adapter ends with items. Any exception is
     * swallowed, leaving it hidden.
     */
    private fun showOffers(list: List<OfferRevampItem>, offersList: List<OfferRevampItem>, holaOffersList: List<OfferRevampItem>, halaGoOfferList: List<OfferRevampItem>, mOfferSequence: OfferSequence?) {
        try {
            binding?.tailoredView?.root?.visibility = View.GONE
            val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding?.tailoredView?.rvTrailoed?.layoutManager = manager
            // apply changes the offers in place, so the shared items are marked as not general
            // even if they are then filtered out.
            val personalizedOfferList = list.map {
                it.apply {
                    isGeneralOffer = false
                }
            }
                    .filter { offer ->
                        offer.isPersonalized && !offer.isSubscribed
                    }

            // Without a sequence, the order is promo offers, reward offers (isReward only),
            // unsubscribed personalized offers, then general offers.
            if (mOfferSequence == null) {
                val offerList: MutableList<OfferRevampItem> = mutableListOf()
                offerList.addAll(halaGoOfferList)
                offerList.addAll(holaOffersList.filter { it.isReward })
                offerList.addAll(personalizedOfferList)
                offerList.addAll(offersList)
                tailoredAdapter?.setItems(offerList)
            } else {
                // Each sequence value must parse as an Int, or its group is dropped. Example:
                // promo "2", reward "1", general missing, personal "3" gives reward, promo,
                // personal. Here the reward group is not filtered by isReward.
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

                // sortedBy is stable, so equal ranks keep the insertion order: promo, reward,
                // general, personal.
                val finalList = hashmapOffers.sortedBy { it.first }.map {
                    it.second
                }.flatMap {
                    it.asIterable()
                }
                tailoredAdapter?.setItems(finalList)
            }
            if (tailoredAdapter?.getItems()?.isNotEmpty() == true) binding?.tailoredView?.root?.visibility = View.VISIBLE else binding?.tailoredView?.root?.visibility = View.GONE
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * The host is matched exactly and case-sensitively. EIP clicks the add button, SpeedBooster
     * and MBBAddOn open add-on lists, and ChangePlan opens plans. Other non-web links go to the
     * host's screen router, and http(s) links open externally. Null or empty input is ignored.
     */
    private fun mbbDeepLinking(deepLink: String?) {
        if (!deepLink.isNullOrEmpty()) {
            val uri = Uri.parse(deepLink)
            if (uri.host == "EIP") {
                binding?.usage?.btnAdd?.performClick()
            } else if (uri.host == "SpeedBooster") {
                // Keeps non-main products that have at least one unsubscribed tariff.
                val addOnsSpeedBooster: ArrayList<Product> = arrayListOf()
                addOns?.forEach { product ->
                    val hasNonSubscribedTariffs = product.availableTariffs?.any { tariff->
                        !tariff.subscribed && !product.mainProduct
                    }

                    if (hasNonSubscribedTariffs == true) {
                        addOnsSpeedBooster.add(product)
                    }
                }

                // The title comes from the filtered product with the PCRF key. The bundle built
                // below is never attached to the intent.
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
                // Same selection rule as SpeedBooster, but without a title or bill amount.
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
               // For the app's own scheme, the screen name is the path without slashes, so a path
               // "/Bills" routes to "Bills". Other schemes route by host.
               if( deepLink.startsWith("ooredoo:"))
               {
                   (activity as BaseScreenActivity).goToScreen(uri.path?.replace("/",""))
               }
                else{
                   (activity as BaseScreenActivity).goToScreen(uri.host)
               }
            } else {
                // Web links are handed to whatever app handles ACTION_VIEW.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
                    startActivity(intent)

            }
        }
    }

    override fun displayAvailableBoxes(availableBoxes: ArrayMap<String, Long>?) {
        // A missing map or key is shown as the text "null", because toString is applied to the
        // nullable result.
        binding?.boxAndNojoomView?.bocOfJoyExpires?.text = availableBoxes?.get("EXPIRISONTODAY").toString()
    }

    private fun RecyclerView.getCurrentPosition(): Int {
        // Returns RecyclerView.NO_POSITION (-1) when nothing is visible, and throws if the layout
        // manager is not linear.
        return (layoutManager as LinearLayoutManager?)!!.findFirstVisibleItemPosition()
    }

    /**
     * The response is asserted non-null for logging. A banner to show clears the Ramadan login
     * flag and opens the banner screen for a result.
     */
    override fun onPersonalizedBanner(personalizedBannerResponse: PersonalizedBannerResponse?) {
        Log.e("Personalised Banner===",personalizedBannerResponse!!.heroCallToActionId)
        if (personalizedBannerResponse.showBanner) {
            DataHolder.getInstance().isRamdanBannerLogin = false
            startActivityForResult(Intent(mActivity, PersonalizedBannerActivity::class.java).putExtra("bannerResponse", personalizedBannerResponse)
                    , PERSONALISED_BANNER_REQUEST_CODE)
        }
    }

    /**
     * Keeps an offer when it is non-personalized and unsubscribed, or subscribed and copyable.
     * Example: a personalized unsubscribed offer is dropped, and a subscribed copyable
     * personalized one is kept.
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

    /**
     * Picking the number already shown does nothing; any other number makes the host rebuild its
     * home fragments.
     */
    override fun onNumberClicked(number: MyNumber) {
        val selectedNumber = number.number
        val defaultNumber = service.serviceNumber
        if (selectedNumber == defaultNumber) return
        (activity as BaseScreenActivity).updateHomeFragments(number)
    }

    override fun getServiceNumber(): String {
        return service.serviceNumber
    }

    override fun showStar(isAdded: Boolean) {
        // The argument is ignored; visibility depends only on the stored preferred number.
        if (Utils.getPreferredNumber(context).isNotEmpty()
                && Utils.getPreferredNumber(context) == service.serviceNumber) {
            binding?.usage?.MbbstarLayoutHome?.visibility=View.VISIBLE
        } else {
            binding?.usage?.MbbstarLayoutHome?.visibility = View.INVISIBLE
        }
    }
    
    private fun showBottomView() {
        // Both child fragments use commitAllowingStateLoss, so a call after state save still
        // commits.
        childFragmentManager.beginTransaction()
            .replace(R.id.shopContainer, HomeRemoteConfigFragment())
            .commitAllowingStateLoss()
        childFragmentManager.beginTransaction().replace(
            R.id.linksContainer,
            HomeBenefitFragment.newInstance(false, service.serviceNumber, "mbb")
        )
            .commitAllowingStateLoss()
        binding?.bottomView?.more?.text = Localization.getString("looking.for.more", "")
        binding?.bottomView?.links?.text = Localization.getString("quick.links", "")
    }
    

    private fun initViewModel() {
        // Tied to the view's lifecycle, so a recreated view gets a fresh observer. A banner to
        // show clears the Ramadan login flag and opens the banner screen.
        asyncViewModel.personalizedBannerResponse.observe(
            viewLifecycleOwner
        ) { response: PersonalizedBannerResponse ->
            if (response.showBanner) {
                DataHolder.getInstance().ramdanBannerLogin = false;
                val personalizedBannerIntent = Intent(
                    activity,
                    PersonalizedBannerActivity::class.java
                )
                personalizedBannerIntent.putExtra("bannerResponse", response)
                startActivityForResult(
                    personalizedBannerIntent,
                    PERSONALISED_BANNER_REQUEST_CODE
                )
            }
        }
    }

    private fun showArrow() {
        // The arrow shows for logged-in users with several services. With no user it keeps its
        // layout default, because hasOnlyOneNumber returns false then.
        if (hasOnlyOneNumber()) {
            binding?.usage?.imArrow?.visibility = View.GONE
        } else if (Utils.getUser() != null) {
            binding?.usage?.imArrow?.visibility = View.VISIBLE
        }
    }

    private fun hasOnlyOneNumber(): Boolean {
        // Counts services across all accounts. Example: two accounts with one service each give 2,
        // so this is false, and zero services count as only one.
        var count = 0
        val user = Utils.getUser() ?: return false
        user.accounts?.forEach { item ->
            count += item.services?.size ?: 0
        }
        return count <= 1
    }

    /**
     * Does nothing unless a main product with tariffs exists. B2B users go straight to their plan
     * screen, and others wait for the Firebase catalogue, with failures shown as a message.
     */
    fun openPlans() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New Shahry | Plans")
        )

        val product = addOns?.firstOrNull {
            it.mainProduct
        }
        if (product?.availableTariffs != null) {
            if (Utils.isB2BUser()) {
                startActivity(
                    B2BChangePlanActivity.newIntent(
                        activity, service.serviceNumber,
                        product.availableTariffs, product.subscribedTariff.name,
                        product.subscribedTariff.crmTariffId.toString(),"change_plan",0,true
                    )
                )
            } else {
                showProgress()
                FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                    FirebaseCallback {
                    override fun onSuccess(tariffList: List<Tariff>) {
                        startActivity(
                            ChangePlanActivity.newIntent(
                                activity, service.serviceNumber,
                                product.availableTariffs, tariffList.toList().toTypedArray(),
                                product.subscribedTariff.name, product.subscribedTariff.crmTariffId.toString(),"change_plan",0,true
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
    }

    /**
     * Same flow as openPlans(), but passes the given ID through to the plan screens.
     */
    fun openPlans(id: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks,
            Utils.getFirebaseButtonParams("New Shahry | Plans")
        )

        val product = addOns?.firstOrNull {
            it.mainProduct
        }
        if (product?.availableTariffs != null) {
            if (Utils.isB2BUser()) {
                startActivity(
                    B2BChangePlanActivity.newIntent(
                        activity, service.serviceNumber,
                        product.availableTariffs, product.subscribedTariff.name,
                        product.subscribedTariff.crmTariffId.toString(),id,changeplan=true
                    )
                )
            } else {
                showProgress()
                FirebasePlanHelper.fetchPlansFromFireBaseDB(object :
                    FirebaseCallback {
                    override fun onSuccess(tariffList: List<Tariff>) {
                        startActivity(
                            ChangePlanActivity.newIntent(
                                activity, service.serviceNumber,
                                product.availableTariffs, tariffList.toList().toTypedArray(),
                                product.subscribedTariff.name, product.subscribedTariff.crmTariffId.toString(),id,isForMBB=true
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
    }


    /**
     * Only request code 8859 is handled. The first path segment of "deeplinkHost" chooses between
     * a web view and the screen router.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8859 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = Uri.parse(data.getStringExtra("deeplinkHost"))
                    val id = uri.pathSegments[0]
                    if (uri.pathSegments[0].equals("Webview", true)) {
                        val url :String? = uri.getQueryParameter("url")
                        // Only isweb "0" opens the in-app browser. A missing isweb makes equals
                        // false, so the URL opens externally.
                        if (uri.getQueryParameter("isweb").equals("0", true)) {
                            FinestWebView.Builder(requireActivity().applicationContext)
                                .theme(R.style.RedTheme)
                                .webViewBuiltInZoomControls(false)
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
                                .show(uri.getQueryParameter("url")!!)
                        }else {
                            val urlIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(uri.getQueryParameter("url"))
                            )
                            startActivity(urlIntent)
                        }

                    }

                    else
                        (activity as BaseScreenActivity).goToScreen(id)

                }
            }

        }
    }

    // Sets up the Nojoom loyalty box according to the member's enrollment, tier and service state.
    private fun configureNojoom() {
        // Decision order: an enrolled profile shows formatted points and a tier background.
        // Otherwise a corporate user gets a not-available label, and other cases branch on ID
        // type, primary-number status or the operation code. No cached profile shows the down
        // message with a warning.
        if (isAdded) {
            if (Utils.getNojoomInfoResponse() != null
                && Utils.getNojoomInfoResponse().lmsMemberProfileInfo != null
                && Utils.getNojoomInfoResponse()
                    .lmsMemberProfileInfo.getIsEnrolled()
            ) {
                binding?.boxAndNojoomView?.nojoomEnroll?.setVisibility(View.GONE)
                binding?.boxAndNojoomView?.tvPointValue?.setVisibility(View.VISIBLE)
                binding?.boxAndNojoomView?.tvPointsLabel?.setVisibility(View.VISIBLE)
                binding?.boxAndNojoomView?.imgWarning?.setVisibility(View.GONE)
                binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        6f,
                        resources.displayMetrics
                    )
                )
                binding?.boxAndNojoomView?.tvPointValue?.setTextSize(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        6f,
                        resources.displayMetrics
                    )
                )
                val numberFormat: NumberFormat =
                    NumberFormat.getNumberInstance(Locale.US)
                val decimalFormat: DecimalFormat =
                    numberFormat as DecimalFormat
                decimalFormat.applyPattern("#,###,###")
                val point: String =
                    Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getAvailablePoints()
                val totalPoint: String = decimalFormat.format(point.toDouble())
                binding?.boxAndNojoomView?.tvPointValue?.setText(
                    SpannableString(totalPoint)
                )
                binding?.boxAndNojoomView?.tvPointsLabel?.setText(getString(R.string.pts))

                // Tier names map to the nokhba, gold and silver gradients; any other tier gets the
                // red one.
                if (Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getCurrentTier()
                        .equals("Al Nokhba", ignoreCase = true)
                ) {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_nokhba_gradient_bg
                        )
                    )
                } else if (Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getCurrentTier()
                        .equals("GOLD", ignoreCase = true)
                ) {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_gold_gradient_bg
                        )
                    )

                } else if (Utils.getNojoomInfoResponse()
                        .lmsMemberProfileInfo.getCurrentTier()
                        .equals("SILVER", ignoreCase = true)
                ) {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_silver_gradient_bg
                        )
                    )
                } else {
                    binding?.boxAndNojoomView?.btnEnrollNojoom?.setBackground(
                        requireContext().getDrawable(
                            R.drawable.revamp_nojoom_red_gradient_bg
                        )
                    )
                }
            }else {
                binding?.boxAndNojoomView?.tvPointValue?.setVisibility(View.GONE)
                // Corporate users see a not-available label whose tap explains that corporate
                // lines are excluded.
                if (Utils.getUserByMSISDN() != null && Utils.getUserByMSISDN().accounts[0].userType != null && Utils.getUserByMSISDN().accounts[0].userType.equals(
                        "COR",
                        ignoreCase = true
                    )
                ) {
                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility = View.GONE
                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility = View.VISIBLE
                    binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_SP,
                            6f,
                            resources.displayMetrics
                        )
                    )
                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                        getString(R.string.nojoom_not_avaliable)
                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(View.OnClickListener { view ->
                        showCorporateUsersError(this, view)
                    })
                    binding?.boxAndNojoomView?.imgWarning?.visibility = View.GONE
                } else {
                    if (Utils.getNojoomInfoResponse() != null) {
                        if (Utils.getNojoomInfoResponse().getLmsMemberProfileInfo() != null) {
                            // QID holders without a defined primary number get the label with the
                            // profile error. With one defined, the enroll button is shown instead.
                            if (Utils.getNojoomInfoResponse()
                                    .getLmsMemberProfileInfo().getIdType()
                                    .equals("QID", ignoreCase = true)
                            ) {
                                binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                    View.VISIBLE
                                binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                    View.GONE
                                binding?.boxAndNojoomView?.imgWarning?.visibility = View.GONE
                                if (!Utils.getNojoomInfoResponse()
                                        .getLmsMemberProfileInfo().getIsPrimaryDefined()
                                ) {
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                        View.OnClickListener { view ->
                                            showProfileNotDefinedError(this, view)
                                        })
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.VISIBLE
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.GONE
                                } else {
                                    Log.e("TEST","second else")
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.midView?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.VISIBLE
                                }
                            } else {
                                // Non-QID holders get the profile alert when no primary number is
                                // defined. Otherwise a tap on the label shows the QID error.
                                if (!Utils.getNojoomInfoResponse()
                                        .getLmsMemberProfileInfo().getIsPrimaryDefined()
                                ) {
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                        View.OnClickListener { view ->
                                            showProfileNotDefinedAlert(this, view)
                                        })
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.VISIBLE
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.GONE
                                } else {
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                                        TypedValue.applyDimension(
                                            TypedValue.COMPLEX_UNIT_SP,
                                            6f,
                                            resources.displayMetrics
                                        )
                                    )
                                    binding?.boxAndNojoomView?.nojoomEnroll?.visibility =
                                        View.GONE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                        View.VISIBLE
                                    binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                        getString(R.string.nojoom_not_avaliable)
                                    binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                        View.OnClickListener { view ->
                                            showQidError(this, view)
                                        })
                                    binding?.boxAndNojoomView?.imgWarning?.visibility =
                                        View.GONE
                                }
                            }
                        } else {
                            binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_SP,
                                    6f,
                                    resources.displayMetrics
                                )
                            )
                            Log.e("TEST",
                                "nojoom is down"
                            )
                            binding?.boxAndNojoomView?.nojoomEnroll?.visibility = View.GONE
                            binding?.boxAndNojoomView?.tvPointsLabel?.visibility =
                                View.VISIBLE
                            // With no member info, an operation code containing "110" shows the
                            // info alert, and "LMS-ServiceNumberIsFanSim" shows the fixed-line
                            // message with a warning. Any other code leaves the label visible with
                            // its earlier text.
                            val operationCode: String =
                                (Utils.getNojoomInfoResponse() as LmsMemberProfileResponse).operationCode
                            if (operationCode.contains("110")) {
                                binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                    getString(R.string.nojoom_not_avaliable)
                                binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                    View.OnClickListener { view ->
                                        showNojoomInfoAlert(this, view)
                                    })
                            } else if ((Utils.getNojoomInfoResponse() as LmsMemberProfileResponse).operationCode == "LMS-ServiceNumberIsFanSim") {
                                binding?.boxAndNojoomView?.tvPointsLabel?.text =
                                    getString(R.string.nojoom_down_fixed)
                                binding?.boxAndNojoomView?.tvPointsLabel?.setOnClickListener(
                                    View.OnClickListener { view ->
                                        showNojoomDownError(this, view)
                                    })
                                binding?.boxAndNojoomView?.imgWarning?.visibility =
                                    View.VISIBLE
                            }
                        }
                    } else {
                        binding?.boxAndNojoomView?.tvPointsLabel?.setTextSize(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                6f,
                                resources.displayMetrics
                            )
                        )
                        Log.e("TEST", "latest else")
                        binding?.boxAndNojoomView?.nojoomEnroll?.visibility = View.GONE
                        binding?.boxAndNojoomView?.tvPointsLabel?.visibility = View.VISIBLE
                        binding?.boxAndNojoomView?.tvPointsLabel?.text =
                            getString(R.string.nojoom_down)
                        binding?.boxAndNojoomView?.imgWarning?.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Callbacks required by the implemented view contracts that change nothing on this screen.
     */
    override fun showBalances(remainingData: String?) {}
    override fun displayPoints(response: LmsMemberProfileResponse?) {}
    override fun onExchangePointsSuccess(message: String?) {}
    override fun onRevealSuccess(message: String?) {}
    override fun onUserTier(userTier: Long, userTierName: String?) {}
    override fun showNojoomPoints() {}

    override fun displayBoxesBreakdown(userProgressions: MutableList<UserProgression>?) {
    }

    override fun showTheme() {
    }

    override fun showBackgroundImage(imgUrl: String?) {
    }

    override fun onUpdateContactDetailSuccess(response: CustomerContactResponse?) {}
    override fun onchangePasswordSuccess(response: ChangePasswordResponse?) {}
    override fun onEmailVerifiactionSuccess(response: CustomerContactResponse?) {}
    override fun onEligibleNumbersSuccess(response: MyNumbersResponse?) {}
    /**
     * No specific error type is reported for this view.
     */
    override fun getErrorType(): String? {
        return null
    }

    override fun showBoxesOfJoy() {}

    override fun onMuteBanner(response: Response?) {}

    override fun onPersonalizedBannerFail() {}

    // Click handlers showing why Nojoom is not available for the user
    private fun showCorporateUsersError(fragment: MbbHomeScreenFragment, view: View) {
        // Each handler ignores its view argument and shows one error dialog built from the
        // fragment's context.
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_corporate_users))
    }

    private fun showProfileNotDefinedError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_profile_not_defined))
    }

    private fun showProfileNotDefinedAlert(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_profile_not_defined))
    }

    private fun showQidError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_qid))
    }

    private fun showNojoomInfoAlert(fragment: MbbHomeScreenFragment, view: View) {
        // Shows the alert message carried by the cached profile itself rather than a fixed string.
        Utils.showErrorDialog(fragment.requireContext(),
            (Utils.getNojoomInfoResponse() as LmsMemberProfileResponse).alertMessage
        )
    }

    private fun showNojoomDownError(fragment: MbbHomeScreenFragment, view: View) {
        Utils.showErrorDialog(fragment.requireContext(), fragment.getString(R.string.nojoom_down_fixed))
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun inboxDidInitialize() {
        // The notification click is attached only after the inbox initializes, so taps before then
        // do nothing. A tap clears the badge, logs the message count and opens the notification
        // screen.
        val config = CTInboxStyleConfig()
        config.backButtonColor = "#000000"
        config.navBarTitleColor = "#000000"
        config.navBarTitle = "Notifications"
        config.navBarColor = "#FFFFFF"
        config.inboxBackgroundColor = "#E0E0E0"
        binding?.usage?.mbbNotificationLayout?.setOnClickListener {
            binding?.usage?.mbbNumOfUnreadedMsgCount?.visibility = View.INVISIBLE
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Home|Notifications"))
            triggerCtaAppBtnNotificationFirebaseEvent(cleverTapDefaultInstance.getInboxMessageCount().toString())
            startActivity(Intent(activity as Context, RNNotificationActivity::class.java))
        }
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun inboxMessagesDidUpdate() {
    }

    private fun getP2pStatus() {
        // Needs the account number from the arguments; the answer goes to the observer in
        // onViewCreated.
        p2pViewModel.getP2pStatus(InquireP2PRequest(accountNumber), requireContext())
    }

    private fun showPromiseToPayReminder() {
        // Marked before showing so the bill event can report it. The sheet gets the account,
        // service, suspension state and the stored promise-to-pay texts.
        isP2pReminderDisplayed = true
        val bundle = Bundle()
        bundle.putString("homeAccountNumber", accountNumber)
        bundle.putString("serviceId", service.serviceId)
        bundle.putBoolean("IS_SUSPENDED", isSuspend)
        bundle.putString("Title", p2pTitle)
        bundle.putString("Date", p2pDate)
        bundle.putString("DES", p2pDes)
        bundle.putString("ICON", p2pIcon)
        val fragment = PromiseToPayReminderBottomSheetFragment()
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "BottomSheet")
    }

    private fun billDueCleverTapEvent(accountBalance :String)
    {
        // Sends one HomePageVisited event. "Bill due" is a float, or "N/A" when empty, and each
        // graph with a non-empty type and remaining value adds a type-to-remaining entry.
        var homepageData: MutableMap<String, Any> = HashMap()
        homepageData.put("Platform","Android")
        // A non-numeric amount throws NumberFormatException here.
        homepageData.put("Bill due", if (accountBalance.isEmpty()) "N/A" else accountBalance.toFloat())
        homepageData.put("HomePage Number", getValueOrDefault(service.getServiceNumber()))

        if(!usageGraphList.isNullOrEmpty())
        {
            for (usageGraph in usageGraphList!!) {
                if (usageGraph.type != null && usageGraph.type.isNotEmpty() && usageGraph.remaining != null && usageGraph.remaining.isNotEmpty()) {
                    homepageData.put(usageGraph.type, usageGraph.remaining)
                }
            }
        }

        // "Suspended" is added only when graphs are stored.
        if(!usageGraphList.isNullOrEmpty())
        {
            val filteredList = usageGraphList!!.filter { it.isSuspended }
            if(filteredList.isNotEmpty() && filteredList[0].isSuspended) {
                homepageData.put("Suspended","Yes")
            }
            else{
                homepageData.put("Suspended","No")
            }
        }
        // "P2P" is "Yes" only for a suspended line with no promise date. Example: suspended with
        // p2pDate "null" gives "Yes", and an active line always gives "No".
        if(suspended == "Yes")
        {
            if(p2pDate.isNullOrBlank() || p2pDate == "null")
            {
                homepageData.put("P2P","Yes")
            }
            else
            {
                homepageData.put("P2P","No")
            }
        }
        else
        {
            homepageData.put("P2P","No")
        }

        if(isP2pReminderDisplayed){
            homepageData.put("P2P_reminder", "displayed")
        }
        else
        {
            homepageData.put("P2P_reminder", "not_displayed")
        }

        CleverTapEventLogger.getInstance().logCleverTapEvent(CleverTapEventNameIDs.HomePageVisited.value,homepageData )
    }

    private fun triggerCtaAppFirebaseEvent()
    {
        // Logs the recharge-and-transfer tap for the line type.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "homepage::recharge&transfer")
            putString("selected_msisdn_type", "mbb")
            putString("environment", Utils.getEnvironment())
        })
    }

    private fun triggerCtaAppBtnNotificationFirebaseEvent(notificationCount: String){
        // The current inbox message count is sent as the "action" parameter.
        FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
            putString("clicked_item", "notifications")
            putString("selected_msisdn_type", "mbb")
            putString("journey_name", "homepage")
            putString("environment", Utils.getEnvironment())
            putString("action", notificationCount)
        })
    }

    private fun triggerScreenViewOfRamadan(){
        // Adds the line type as the journey name on the prayer-time screen view.
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams("prayer_time_homepage", "prayer crescent").also { it.putString("journey_name", "mbb") })
    }

    @Suppress("UNUSED")
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: ShowStarLayoutEvent?) {
        Log.e("ShowStarLayoutEvent CALLED==", "=================")
        if (event == null) {
            return
        }
        showStar(true)
        EventBus.getDefault().removeStickyEvent(event)
    }

    private fun setUserProperty(billAmount: String? ,billDate : String?) {
        // Sets the bill amount and date, the account status and the login type, and links the
        // CleverTap ID when available.
        var mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        mFirebaseAnalytics?.setUserProperty("due_bill_amount", billAmount?:"")
        mFirebaseAnalytics?.setUserProperty("due_date_billlpayment", billDate?:"")
        // Status follows the suspended field, so it stays "Suspended" once set.
        if(suspended.equals("Yes", ignoreCase = true)){
            mFirebaseAnalytics?.setUserProperty("account_status","Suspended")
        }
        else
        {
            mFirebaseAnalytics?.setUserProperty("account_status","Active")
        }
        if(Utils.getUser() != null)
        {
            mFirebaseAnalytics?.setUserProperty("login_type","ooreedo_account")
        }
        else
        {
            mFirebaseAnalytics?.setUserProperty("login_type","otp_login")
        }
        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
        if (clevertapDefaultInstance != null) {
            mFirebaseAnalytics?.setUserProperty(
                "ct_objectId",
                clevertapDefaultInstance.cleverTapID
            )
        }


    }

    override fun navigteToOtpScreen(action: String?, mobileNumber: String?, message: String?) {
        // The OTP screen is opened through startForResult, so its CustomerContactResponse result
        // is handled by that launcher.
        val intent = Intent(activity as Context?, OfferPinActivity::class.java)
        intent.putExtra("number", mobileNumber)
        intent.putExtra("isAddon", true)
        intent.putExtra("type", "")
        intent.putExtra("operationName", action)
        intent.putExtra("requestCode", 1101)
        intent.putExtra("message", message)
        startForResult.launch(intent)
    }
}
