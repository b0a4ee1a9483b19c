/*
 * Shows the subscriber's home plan dashboard: plan name and price, credit total, and horizontal
 * lists of entertainment, streaming, mobile and landline benefits, plus a list of device add-ons.
 * onCreate reads the Service and deep-link flags from the arguments. onViewCreated wires click
 * listeners that log analytics and then push other fragments into oneContainer or open bottom
 * sheets. It also calls initViewModel, which hands this fragment to OneDetailsViewModel; the
 * public show methods take plan data and fill the views. Tapping linked devices sends a fetch
 * whose LiveData result opens a manage sheet. Reload requests come from the activity-scoped
 * SharedViewModel and from dialog callbacks, and all of them go through initViewModel. Companion
 * fields hold static state that every instance shares.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirbaseScreenNameIDs
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.Utils.firebasevents.FirebaseScreenClassIDs
import qa.ooredoo.android.databinding.OoredooOneHomeBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.OfferPinActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.SharedViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.SuccessDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.AddDevicesAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.BannerAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.HomeNumberAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.adapters.HomeStreamingAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.claim.AddDeviceDialogForFreeBenefit
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.entertainment.AllEntertainmentFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.entertainment.EntertainmentDetailFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.views.FTTRBannerBottomSheetFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.DeviceInfoList
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.FetchLinkedDevicesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.LinkedDevicesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels.FetchLinkedDevicesViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.BottomSheetDialogForManageCredit
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.views.ChangePlanFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.landLine.LandLineCallFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.ManageCreditFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.manage.MangeBottomDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.MiniDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.MobileBenefitFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.mobile.SelectNumberBottomDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.AddMultiRoomDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.multiRoom.MultiRoomDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.StreamingDetailFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.osn.OsnSuccessStreamingFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.ShahidiSuccessStramingFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.AddWifiDialog
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.wifi.WifiDialogFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.view.uiChangePlan.BottomSheetForChangePlan
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.selfcare.sdk.model.OoredooOneChannelModel
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse

/**
 * Create through newInstance: onViewCreated reads service.serviceNumber without a check, so a
 * fragment built without the "ServiceNumber" argument throws UninitializedPropertyAccessException
 * as soon as its view is made.
 */
class OneHomeDetailsFragment : RootFragment() {

    /**
     * Set only in onCreate, from the "ServiceNumber" argument; every click handler and dialog
     * builder below reads it.
     */
    lateinit var service: Service
    /**
     * Assigned only inside initViewModel. onDestroyView calls cancelJobs on it, which works
     * because onViewCreated always runs initViewModel first.
     */
    lateinit var viewModel: OneDetailsViewModel
    /**
     * Nullable and cleared in onDestroy. The show methods use safe calls, so they do nothing once
     * it is null, while the listeners set in onViewCreated use !! and expect a live view.
     */
    private var binding: OoredooOneHomeBinding? = null
    private lateinit var addDevicesAdapter: AddDevicesAdapter
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var homeNumberAdapter: HomeNumberAdapter
    private lateinit var homeStreamingAdapter: HomeStreamingAdapter
    /**
     * When true, every showBanners call opens the FTTR sheet at once if a FTTR_DEVICE_PAID item
     * exists, and that includes reloads after a success.
     */
    private var isFromDeepLink = false
    /**
     * Public lateinit that this fragment only reads: the View All, change-plan, credit and benefit
     * handlers all pass it on, so any of them running before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detailedOoredooOnePlanResponse: DetailedOoredooOnePlanResponse
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Upper bound for linked devices; free slots are maxDeviceCount minus the fetched list size.
     * For example, 5 allowed and 3 linked gives 2.
     */
    var maxDeviceCount = 0
    /**
     * Holds the last computed free-slot count; it can go negative when more devices are linked
     * than maxDeviceCount allows.
     */
    private var slotsNumber = 0
    var ooredooOneChangePlanDeepLink = false
    /**
     * When not blank, this text replaces the formatted active-devices description in the info
     * sheet opened from devicesInfoIcon.
     */
    var fttrDeviceDescription: String = ""
    /**
     * Filled from the "planId" argument, and "" when the argument is absent or null.
     */
    var planId: String = ""
    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {}
    /**
     * Reads the arguments. Missing booleans default to false, and the Service cast throws
     * ClassCastException if the key holds another Serializable type.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // let assigns only when the key is present; otherwise service stays uninitialized.
            requireArguments().getSerializable("ServiceNumber")?.let { service = it as Service }
        }
        if (arguments != null) {
            isFromDeepLink = requireArguments().getBoolean("fromDeeplink", false)
            // newInstance accepts a nullable planId, and orEmpty turns null into "".
            planId = requireArguments().getString("planId").orEmpty()
            ooredooOneChangePlanDeepLink =
                requireArguments().getBoolean("ooredooOneChangePlanDeepLink", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container; the fragment manager adds
        // the returned root itself.
        binding = OoredooOneHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    private lateinit var fetchLinkedDevicesViewModel: FetchLinkedDevicesViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to this fragment, so the same linked-devices view model and its
        // LiveData are returned on every call while the fragment lives.
        fetchLinkedDevicesViewModel =
            ViewModelProvider(this)[FetchLinkedDevicesViewModel::class.java]
        // "" is the fallback when the localization key is missing.
        binding!!.linkedDevicesTV.text = Localization.getString("o1.linkedDevices.dashboard.title","")
        binding!!.manageTV.text = Localization.getString("o1.linkedDevices.dashboard.action","")
        // Three screen-view events go out on each view creation: one through
        // triggerScreenViewEvent, one with button params, and an "ord_screen_view" event through
        // FirebaseAnalytics directly.
        triggerScreenViewEvent()
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseButtonParams("Telco One | My Home Plan")
        )

        val bundle = Bundle()
        bundle.putString("screen_name", "dashboard")
        bundle.putString("environment", Utils.getEnvironment())

        FirebaseAnalytics.getInstance(requireContext()).logEvent("ord_screen_view", bundle)

        // Copies the number into a static field of the dashboard fragment class, so code there can
        // read the current service without a reference to this fragment.
        OoredooOneDashBoardFragment.serviceNumber = service.serviceNumber
        binding!!.planPrice.typeface = FontCache.getFont(context, Constants.BOLD)

        // Back closes the whole host activity instead of popping the fragment back stack.
        binding!!.ooredooOneBar.backBtn.setOnClickListener {
            requireActivity().finish()
        }

        // The four View All buttons differ only in the analytics label and the second argument to
        // AllEntertainmentFragment.newInstance ("1" entertainment, "2" streaming, "3" mobile, "4"
        // landline). All of them replace oneContainer under the same tag.
        binding!!.viewAll.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Telco One | Tv Entertainment | View All")
            )
            // When the fragment is detached, activity is null and the whole chain quietly does
            // nothing.
            val fragTransaction: FragmentTransaction? =
                activity?.supportFragmentManager?.beginTransaction()
            // replace removes this fragment's view from the container; addToBackStack(null) lets
            // the back button bring it back.
            fragTransaction
                ?.replace(
                    R.id.oneContainer,
                    AllEntertainmentFragment.newInstance(detailedOoredooOnePlanResponse, "1", service),
                    "EntertainmentDetailFragment"
                )
                ?.addToBackStack(null)?.commit()
        }

        binding!!.viewAllStreaming.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Telco One | Streaming Services | View All")
            )
            val fragTransaction: FragmentTransaction? =
                activity?.supportFragmentManager?.beginTransaction()
            fragTransaction
                ?.replace(
                    R.id.oneContainer,
                    AllEntertainmentFragment.newInstance(detailedOoredooOnePlanResponse, "2", service),
                    "EntertainmentDetailFragment"
                )
                ?.addToBackStack(null)?.commit()
        }

        binding!!.viewAllMobile.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Telco One | Mobile Benefits | View All")
            )
            val fragTransaction: FragmentTransaction? =
                activity?.supportFragmentManager?.beginTransaction()
            fragTransaction
                ?.replace(
                    R.id.oneContainer,
                    AllEntertainmentFragment.newInstance(detailedOoredooOnePlanResponse, "3", service),
                    "EntertainmentDetailFragment"
                )
                ?.addToBackStack(null)?.commit()
        }
        binding!!.viewAllLandLine.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Telco One | Landline Add-Ons| View All")
            )
            val fragTransaction: FragmentTransaction? =
                activity?.supportFragmentManager?.beginTransaction()
            fragTransaction
                ?.replace(
                    R.id.oneContainer,
                    AllEntertainmentFragment.newInstance(detailedOoredooOnePlanResponse, "4", service),
                    "EntertainmentDetailFragment"
                )
                ?.addToBackStack(null)?.commit()
        }
        // The change-plan screen uses add instead of replace, so this fragment stays alive beneath
        // it; an empty third argument is passed.
        binding!!.ivDots.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("clicked_item", "dashboard::change_plan")
            bundle.putString("environment", Utils.getEnvironment())
            FirebaseAnalytics.getInstance(requireContext()).logEvent("cta_app", bundle)
            val fragTransaction: FragmentTransaction? =
                activity?.supportFragmentManager?.beginTransaction()
            fragTransaction
                ?.add(
                    R.id.oneContainer,
                    ChangePlanFragment.newInstance(
                        service.serviceNumber,
                        detailedOoredooOnePlanResponse.subscribedBaseChannel,
                    ""
                    ),
                    "ChangePlanFragment"
                )
                ?.addToBackStack(null)?.commit()
        }

        // Opens the credit purchase sheet built from the plan response's credit limits.
        binding!!.ivAdd.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Telco One | Plus| Buy More Credit")
                )
            showDialogForManagePlan()
        }

        // An app language of exactly "en" picks the English page and any other value picks the
        // Arabic one. Any exception, such as no app able to handle ACTION_VIEW, is swallowed and
        // the tap does nothing.
        binding!!.tvHowItIsWork.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                if (Localization.getInstance(ApplicationContextInjector.getApplicationContext()).language.equals(
                        "en"
                    )
                ) {
                    intent.data = Uri.parse("https://www.operator.example/web/en/home-plus/")
                } else {
                    intent.data = Uri.parse("https://www.operator.example/web/ar/home-plus/")
                }
                startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }

        // The language is chosen here through Localization.isArabic, not by comparing the language
        // code as the previous handler does.
        binding!!.tvFaqs.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    if (Localization.isArabic(requireContext())) "https://www.operator.example/web/ar/help-centre/"
                    else "https://www.operator.example/help-centre/#/faq/home-broadband"
                )
                startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }

        binding!!.tvTermsAndCondition.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(
                    if (Localization.isArabic(requireContext())) "https://www.operator.example/web/ar/home-plus/#terms-and-conditions"
                    else "https://www.operator.example/web/en/home-plus/#terms-and-conditions"
                )
                startActivity(intent)
            } catch (e: java.lang.Exception) {
            }
        }

        // Manage credit is added on top of this fragment, so this fragment keeps its view and
        // state underneath.
        binding!!.mangeCredits.setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Telco One | Manage Credit")
                )
            val fragTransaction: FragmentTransaction? =
                activity?.supportFragmentManager?.beginTransaction()
            fragTransaction
                ?.add(
                    R.id.oneContainer,
                    ManageCreditFragment.newInstance(service),
                    "ManageCreditFragment"
                )
                ?.addToBackStack(null)?.commit()
        }
        // The activity scope makes this the same instance that other fragments and dialogs in the
        // activity receive, which is how their success reaches this screen.
        sharedViewModel = ViewModelProvider(
            requireActivity()
        )[SharedViewModel::class.java]
        // Reload the plan details whenever a shared operation reports success
        sharedViewModel.isSuccess.observe(
            viewLifecycleOwner
        ) { it ->
            if (it) {
                initViewModel()
            }
        }
        // Initial load. LiveData delivers its latest value to a new observer, so if isSuccess
        // already holds true, the observer above also calls initViewModel and the details load
        // twice.
        initViewModel()

        // Without an FTTR description, the text is formatted from the displayed counter. A counter
        // of "4" gives "3" and "4" plus the plan name. parseInt throws NumberFormatException if
        // the counter text is not an integer.
        binding!!.devicesInfoIcon.setOnClickListener {
            val bottomSheetDialogForManageCredit = BottomSheetDialogForManageCredit.newInstance(
                getString(R.string.active_devices),
                if (fttrDeviceDescription.isNotBlank()) fttrDeviceDescription else String.format(
                    getString(R.string.active_devices_desc),
                    (Integer.parseInt(binding!!.tvCounterDevicesValue.text.toString()) - 1).toString(),
                    binding!!.tvCounterDevicesValue.text,
                    binding!!.planName.text
                )
            )
            // Confirm only dismisses the sheet; nothing reloads.
            bottomSheetDialogForManageCredit.setMigrateCallback(object :
                BottomSheetDialogForManageCredit.MigrateCallback {
                override fun onConfirmClick() {
                    bottomSheetDialogForManageCredit.dismiss()
                }
            })
            bottomSheetDialogForManageCredit.show(childFragmentManager, "")
        }
        binding!!.linkedDevicesView.setOnClickListener {
            // The sequence id is the current epoch time in whole seconds, as text; for example,
            // 12345678 ms becomes "12345".
            val currentTimeStamp = (System.currentTimeMillis() / 1000).toString()
            fetchLinkedDevices(currentTimeStamp, service.serviceNumber)
            // The analytics event is logged after the request starts, so it is logged even if the
            // fetch fails.
            fireCtaAppEvent()
        }
        // Loading shows the progress indicator. Success hides it, stores the devices in the static
        // devicesList, and opens a sheet with the free-slot count and the subscriber id. Error
        // hides it and shows the error dialog with the request JSON.
        fetchLinkedDevicesViewModel.fetchLinkedDevices.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    hideProgress()
                    // Written to the companion, so the list outlives this instance and other
                    // classes can read it without a reference; before the first success it is
                    // uninitialized.
                    devicesList = result.data.deviceInfoList
                    slotsNumber = maxDeviceCount - devicesList.size
                    val args = Bundle()
                    args.putInt("SLOTS", slotsNumber)
                    // The subscriber id comes from the response, not from service.serviceNumber
                    // that was sent.
                    args.putString("subscriberId", result.data.subscriberID)
                    val manageDevicesBottomSheet = ManageDevicesBottomSheet()
                    manageDevicesBottomSheet.arguments = args
                    // Each Success emission opens a new sheet instance under the "BottomSheet"
                    // tag.
                    manageDevicesBottomSheet.show(childFragmentManager, "BottomSheet")

                }
                is Resource.Error -> {
                    hideProgress()
                    // requestBodyToString is the JSON that fetchLinkedDevices built for the same
                    // request, so the error dialog reports what was sent.
                    Utils.showErrorDialog(
                        context,
                        result.exception,
                        "oapp/extendooredootv/fetchLinkedDevicesDetails",
                        requestBodyToString,
                        "",
                        ""
                    )
                }

            }
        }

    }

    /**
     * Drops the binding reference; every later show call then skips its view updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * ViewModelProvider(this) returns the same instance for this fragment on every call, so
     * repeated reloads reuse one view model. setUserId must run before loadDetails. The fragment
     * itself is handed to initViewModelWork.
     */
    fun initViewModel() {
        viewModel =
            ViewModelProvider(this).get(OneDetailsViewModel::class.java)
        viewModel.setUserId(service)
        viewModel.loadDetails()
        // launch on Dispatchers.Main posts the block, so initViewModelWork runs after the current
        // main-thread work ends, i.e. after setUserId and loadDetails have returned. The inner
        // withContext already runs on Main and does not switch threads.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                viewModel.initViewModelWork(this@OneHomeDetailsFragment)
            }
        }
    }

    /**
     * Price text is the qr string, then the raw price, then "/", then the month string, with no
     * added spaces. A null base channel leaves both views unchanged.
     */
    fun showPlan(subscribedBasePlan: DetailedOoredooOnePlanResponse) {
        if (subscribedBasePlan.subscribedBaseChannel != null) {
            binding?.planName?.text = subscribedBasePlan.subscribedBaseChannel.name
            binding?.planPrice?.text = (getString(R.string.qr)
                    + subscribedBasePlan.subscribedBaseChannel.price
                    + "/" + getString(R.string.month))
        }
    }

    /**
     * A null credits object leaves the total unchanged; otherwise the text is the number as
     * toString gives it.
     */
    fun showCredit(subscribedBasePlan: DetailedOoredooOnePlanResponse) {
        if (subscribedBasePlan.credits != null) {
            binding?.totalCredit?.text = subscribedBasePlan.credits.totalCredits.toString()
        }
    }

    /**
     * Both lists are reused across reloads and cleared at the start of each showBanners call, so
     * adapters see only the latest data.
     */
    private val showBenefitList = ArrayList<OoredooOneChannelModel>()
    private val showAddDevicesList = ArrayList<OoredooOneChannelModel>()
    /**
     * Builds a new horizontal adapter on every call. A tapped index maps back into the list passed
     * to this call. The title comes from the first FIBRE_ENTERTAINMENT_ADDON item, so a non-empty
     * list without one throws NoSuchElementException.
     */
    fun showEntertainment(benefit: List<OoredooOneChannelModel>) {
        // isMobile is a companion flag. showMobile sets it to true and the other list builders set
        // it to false, so it holds whichever was called last.
        isMobile = false
        binding?.rvEntertainment?.isNestedScrollingEnabled = false
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvEntertainment?.layoutManager = layoutManager
        // With no context (fragment detached), the !! throws NullPointerException, so this must
        // run while attached.
        homeStreamingAdapter =
            context?.let {
                HomeStreamingAdapter(it
                ) { i -> openSelectedCell(benefit[i]) }
            }!!
        binding?.rvEntertainment?.adapter = homeStreamingAdapter
        homeStreamingAdapter.setItems(benefit)
        // With an empty list, View All turns INVISIBLE and keeps its space, while the list turns
        // GONE and gives its space up.
        if (benefit.isNotEmpty()) {
            binding?.entertainmentTitle?.text = benefit.first{it.ooneCategory.category == "FIBRE_ENTERTAINMENT_ADDON"}.ooneCategory.title
            binding?.viewAll?.visibility = View.VISIBLE
            binding?.rvEntertainment?.visibility = View.VISIBLE
        } else {
            binding?.viewAll?.visibility = View.INVISIBLE
            binding?.rvEntertainment?.visibility = View.GONE
        }
    }

    /**
     * Same flow as showEntertainment for the streaming row; the title comes from the first
     * STREAMING_ADDON item, which must exist when the list is non-empty.
     */
    fun showStreaming(benefit: List<OoredooOneChannelModel>) {
        isMobile = false
        binding?.rvStreaming?.isNestedScrollingEnabled = false
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvStreaming?.layoutManager = layoutManager
        // homeStreamingAdapter is reassigned here too, so the field holds the adapter from
        // whichever of the entertainment, streaming or landline builders ran last.
        homeStreamingAdapter =
            context?.let {
                HomeStreamingAdapter(it) { i -> openSelectedCell(benefit[i]) }
            }!!
        binding?.rvStreaming?.adapter = homeStreamingAdapter
        homeStreamingAdapter.setItems(benefit)
        if (benefit.isNotEmpty()) {
            binding?.streamingTitle?.text = benefit.first{it.ooneCategory.category == "STREAMING_ADDON"}.ooneCategory.title
            binding?.viewAllStreaming?.visibility = View.VISIBLE
            binding?.rvStreaming?.visibility = View.VISIBLE
        } else {
            binding?.viewAllStreaming?.visibility = View.INVISIBLE
            binding?.rvStreaming?.visibility = View.GONE
        }
    }

    /**
     * Uses HomeNumberAdapter in place of the streaming adapter, and sets isMobile to true. The
     * title requires a MOBILE_BENEFITS item in any non-empty list.
     */
    fun showMobile(benefit: List<OoredooOneChannelModel>) {
        isMobile = true
        binding?.rvMobile?.isNestedScrollingEnabled = false
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvMobile?.layoutManager = layoutManager
        homeNumberAdapter =
            context?.let { HomeNumberAdapter(it) { i -> openSelectedCell(benefit[i]) } }!!
        binding?.rvMobile?.adapter = homeNumberAdapter
        homeNumberAdapter.setItems(benefit)
        if (benefit.isNotEmpty()) {
            binding?.mobileTitle?.text = benefit.first{it.ooneCategory.category == "MOBILE_BENEFITS"}.ooneCategory.title
            binding?.viewAllMobile?.visibility = View.VISIBLE
            binding?.rvMobile?.visibility = View.VISIBLE
        } else {
            binding?.viewAllMobile?.visibility = View.INVISIBLE
            binding?.rvMobile?.visibility = View.GONE
        }
    }

    /**
     * Landline row: same layout pattern, and any non-empty list must contain a LANDLINE_ADDON item
     * or first throws.
     */
    fun showLandLine(benefit: List<OoredooOneChannelModel>) {
        isMobile = false
        binding?.rvLandLine?.isNestedScrollingEnabled = false
        val layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvLandLine?.layoutManager = layoutManager
        homeStreamingAdapter =
            context?.let { HomeStreamingAdapter(it) { i -> openSelectedCell(benefit[i]) } }!!
        binding?.rvLandLine?.adapter = homeStreamingAdapter
        homeStreamingAdapter.setItems(benefit)
        if (benefit.isNotEmpty()) {
            binding?.mobileTitle?.text =
                benefit.first({ it.ooneCategory.category == "LANDLINE_ADDON" }).ooneCategory.title
            binding?.viewAllLandLine?.visibility = View.VISIBLE
            binding?.rvLandLine?.visibility = View.VISIBLE
        } else {
            binding?.viewAllLandLine?.visibility = View.INVISIBLE
            binding?.rvLandLine?.visibility = View.GONE
        }
    }

    /**
     * Builds the device rows in a fixed order: FTTR paid, then multi-room, then wifi, then free.
     * Each group adds only its first match; for example, [WIFI_DEVICE a, MULTI_ROOM b, WIFI_DEVICE
     * c] gives [b, a]. The taps in the adapter still pass on the whole filtered group.
     */
    fun showBanners(benefit: List<OoredooOneChannelModel>) {
        showAddDevicesList.clear()
        showBenefitList.clear()

        /* Benefit List Restructuring*/
        var multiRoomFilterList = benefit.filter { it.ooneCategory.category == "MULTI_ROOM" || it.ooneCategory.category == "MULTI_ROOM_POINTS" }

        // Only the first paid FTTR item becomes a row, but the full filtered list goes to
        // showFTTR.
        val fttrFilterList = benefit.filter { it.ooneCategory.category == "FTTR_DEVICE_PAID" }
        if (fttrFilterList.isNotEmpty())
            showAddDevicesList.add(fttrFilterList[0])

        var wifiFilterList = benefit.filter { it.ooneCategory.category == "WIFI_DEVICE" }

        // The three free categories share one row, taken from whichever free item comes first in
        // benefit order.
        var benefitFreeFilterList =
            benefit.filter {
                it.ooneCategory.category == "WIFI_DEVICE_FREE" ||
                        it.ooneCategory.category == "MULTI_ROOM_FREE" ||
                        it.ooneCategory.category == "FTTR_DEVICE_FREE"
            }

        // The multi-room and wifi analytics events are logged whenever this method runs with
        // matching items, not on a tap, so each reload logs them again.
        if (multiRoomFilterList.isNotEmpty()) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Telco One | Buy Multi Room TV")
            )
            showAddDevicesList.add(multiRoomFilterList[0])
        }
        if (wifiFilterList.isNotEmpty()) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("Telco One | Buy Wi-fi Coverage")
            )
            showAddDevicesList.add(wifiFilterList[0])
        }
        if (benefitFreeFilterList.isNotEmpty())
            showAddDevicesList.add(benefitFreeFilterList[0])

        binding?.rvDevices?.isNestedScrollingEnabled = false
        // The default LinearLayoutManager is vertical, the same orientation as the banners list
        // below.
        val layoutManagerForDevices = LinearLayoutManager(context)
        binding?.rvDevices?.layoutManager =
            layoutManagerForDevices // set LayoutManager to RecyclerView

        binding?.rvBanners?.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.rvBanners?.layoutManager = layoutManager

        // The deep-link sheet is opened before the adapters are attached and on every call, so a
        // reload after a success reopens it.
        if (fttrFilterList.isNotEmpty() && isFromDeepLink) {
            showFTTR(ArrayList(fttrFilterList))
        }

        // Each tap checks the tapped row's category and that its filtered group is non-empty, then
        // opens the dialog for that group.
        addDevicesAdapter =
            AddDevicesAdapter(showAddDevicesList) { i ->
                if ((showAddDevicesList[i].ooneCategory.category == "MULTI_ROOM" || showAddDevicesList[i].ooneCategory.category == "MULTI_ROOM_POINTS") && multiRoomFilterList.isNotEmpty()) {
                    var isFtthRequired = false;
                    multiRoomFilterList.forEach {
                        if(it.eligiblePlans != null && it.eligiblePlans.isNotEmpty()){
                            isFtthRequired = true;
                        }
                    }

                    if (isFtthRequired)
                        showDevices(multiRoomFilterList)
                    else
                        showDevices(multiRoomFilterList)
                }
                // Wifi rows open the add-wifi dialog with every WIFI_DEVICE item.
                if (showAddDevicesList[i].ooneCategory.category == "WIFI_DEVICE" && wifiFilterList.isNotEmpty()) {
                    if(wifiFilterList[0].eligiblePlans != null && wifiFilterList[0].eligiblePlans.isNotEmpty()){
                        showDevicesForWifi(wifiFilterList)
                    }else{
                        showDevicesForWifi(wifiFilterList)
                    }
                }

                // Free rows open the free-benefit dialog with all free items from the three free
                // categories together.
                if ((showAddDevicesList[i].ooneCategory.category == "WIFI_DEVICE_FREE" ||
                            showAddDevicesList[i].ooneCategory.category == "MULTI_ROOM_FREE" ||
                            showAddDevicesList[i].ooneCategory.category == "FTTR_DEVICE_FREE") && benefitFreeFilterList.isNotEmpty()) showBenefitFree(benefitFreeFilterList)
                // Paid FTTR rows open the FTTR sheet; ArrayList(...) copies the filtered list into
                // the type that showFTTR requires.
                if (showAddDevicesList[i].ooneCategory.category == "FTTR_DEVICE_PAID" && fttrFilterList.isNotEmpty()) {
                    showFTTR(ArrayList(fttrFilterList))
                }
            }
        binding?.rvDevices?.adapter = addDevicesAdapter

        // Banner taps index into showBenefitList; only FTTR_DEVICE_PAID entries react, and they
        // open the FTTR sheet.
        bannerAdapter = context?.let {
            BannerAdapter(it) { i ->
                if (showBenefitList[i].ooneCategory.category == "FTTR_DEVICE_PAID" && fttrFilterList.isNotEmpty()) {
                    showFTTR(ArrayList(fttrFilterList))
                }
            }
        }!!
        binding?.rvBanners?.adapter = bannerAdapter
        bannerAdapter.setItems(showBenefitList)
    }

    /**
     * The cast to ArrayList throws ClassCastException for other List types; lists made by filter
     * are ArrayList. It also needs the plan response's base channel for its tariff id.
     */
    private fun openMultiRoomDialog(multiRoomFilterList: List<OoredooOneChannelModel>) {
        val fragment = MultiRoomDialogFragment.newInstance(
            service, multiRoomFilterList as ArrayList<OoredooOneChannelModel>, service.serviceNumber,
            detailedOoredooOnePlanResponse.subscribedBaseChannel.crmTariffID
        )
        fragment?.setMigrateCallback(object : MultiRoomDialogFragment.MigrateCallback {
            override fun onMigrateClick() {
                fragment?.dismiss()
            }
        })
        fragment?.show(childFragmentManager, fragment.tag)
    }

    /**
     * Reads the minimum purchase, its price and the maximum block from the plan response's
     * credits. An OTP result starts the PIN activity, and a confirm reloads the plan.
     */
    private fun showDialogForManagePlan() {
        val mangeBottomDialog =
            MangeBottomDialog.newInstance(
                detailedOoredooOnePlanResponse.credits.minPurchaseCredit,
                detailedOoredooOnePlanResponse.credits.price_minPurchaseCredit,
                detailedOoredooOnePlanResponse.credits.maxBlockOfPurchase,
                service
            )
        mangeBottomDialog.setCallback(object : MangeBottomDialog.Callback {
            override fun onOtpChecked(message: String) {
                mangeBottomDialog.dismiss()
                val intent = Intent(requireActivity(), OfferPinActivity::class.java)
                intent.putExtra("number", service.serviceNumber)
                intent.putExtra("type", "")
                intent.putExtra("isAddon", true)
                // The operation name tells the PIN activity which provisioning call to run for
                // this credit purchase.
                intent.putExtra("operationName", "ProvisionOoredooOneCredits")
                intent.putExtra("message", message)
                // Request code 1006 is the one onActivityResult checks before it shows the success
                // dialog.
                startActivityForResult(intent, 1006)
            }

            override fun onConfirmClick() {
                initViewModel()

            }

        })
        mangeBottomDialog.show(childFragmentManager, mangeBottomDialog.tag)
    }

    /**
     * Same list-type rule as openMultiRoomDialog: a list that is not an ArrayList fails the cast.
     */
    private fun openWifiDialog(multiRoomFilterList: List<OoredooOneChannelModel>) {
        val fragment = WifiDialogFragment.newInstance(
            service, multiRoomFilterList as ArrayList<OoredooOneChannelModel>, service.serviceNumber
        )
        fragment?.setMigrateCallback(object : WifiDialogFragment.MigrateCallback {
            override fun onMigrateClick() {
                fragment?.dismiss()
            }
        })
        fragment?.show(childFragmentManager, fragment.tag)
    }

    /**
     * Routes a benefit tap by category; "DEVICES" and any unlisted category do nothing. The
     * analytics action is "Action needed" when the benefit is marked activate-later, and its own
     * actionTitle otherwise.
     */
    private fun openSelectedCell(benefit: OoredooOneChannelModel) {

        val actionNeeded =
            if (benefit.isBeinConnectActivateLater) "Action needed" else benefit.actionTitle
        when (benefit.ooneCategory.category) {
            "DEVICES" -> {}
            "FIBRE_ENTERTAINMENT_ADDON" -> {
                // The detail screen opens when screenId is not "-1" and at least one holds:
                // subscribed with a positive recurring charge, not subscribed, or credits above 0.
                // Example: subscribed, charge 0 and credits 0 with screenId "5" does nothing, with
                // no message.
                if (benefit.screenId != "-1" && (((benefit.recurringcharge.toInt() > 0) && benefit.isSubscribed) || (!benefit.isSubscribed) || (benefit.credits > 0))) {
                    fireCtaClickedItemEvent(
                        benefit.name,
                        benefit.ooneCategory.category,
                        actionNeeded
                    )
                    val fragTransaction: FragmentTransaction? =
                        activity?.supportFragmentManager?.beginTransaction()
                    fragTransaction
                        ?.add(
                            R.id.oneContainer,
                            EntertainmentDetailFragment.newInstance(
                                benefit,
                                service, detailedOoredooOnePlanResponse
                            ),
                            "EntertainmentDetailFragment"
                        )
                        ?.addToBackStack(null)?.commit()
                }else if (benefit.screenId == "-1") {
                    // "-1" marks a restricted benefit; its restrictionMessage is shown in place of
                    // the detail screen.
                    showFailureMessage(benefit.restrictionMessage)
                }
            }
            "STREAMING_ADDON" -> {
                fireCtaClickedItemEvent(benefit.name, benefit.ooneCategory.category, actionNeeded)
                // The static back flags of the two streaming success fragments are reset before
                // the detail screen can lead to them.
                ShahidiSuccessStramingFragment.isBack = false;
                OsnSuccessStreamingFragment.isBackOsn = false;

                // Streaming logs its analytics event before this restriction check, so restricted
                // taps are still counted.
                if (benefit.screenId == "-1") {
                    showFailureMessage(benefit.restrictionMessage)
                } else {
                    val fragTransaction: FragmentTransaction? =
                        activity?.supportFragmentManager?.beginTransaction()
                    fragTransaction
                        ?.add(
                            R.id.oneContainer,
                            StreamingDetailFragment.newInstance(
                                benefit,
                                service, detailedOoredooOnePlanResponse
                            ),
                            "StreamingDetailFragment"
                        )
                        ?.addToBackStack(null)?.commit()
                }
            }
            "MOBILE_BENEFITS" -> {
                 FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Telco One | Mobile Benefits | " + benefit.name)
                )
                fireCtaClickedItemEvent(benefit.name, benefit.ooneCategory.category, actionNeeded)
                // Stored in the companion so later screens can read the benefit types without a
                // reference to this fragment.
                types = benefit.benefitTypes
                // A non-empty lockText means a locked benefit: screenId "-1" shows the
                // restriction, "2" opens actionUrl in a web view, and anything else opens number
                // selection.
                if (benefit.lockText.isNotEmpty()) {
                    if (benefit.screenId == "-1") {
                        showFailureMessage(benefit.restrictionMessage)
                    } else if (benefit.screenId == "2") {
                        Utils.loadWeb(requireActivity().applicationContext, benefit.actionUrl, true)
                    } else {
                        showNumberDialog()
                    }
                } else if (benefit.isMiniSim) {
                    val fragment = MiniDialog.newInstance(
                        benefit,
                        service,
                        detailedOoredooOnePlanResponse
                    )
                    // Migrating from the mini dialog dismisses it and reloads the plan.
                    fragment.setMigrateCallback(object : MiniDialog.MigrateCallback {
                        override fun onMigrateClick() {
                            fragment.dismiss()
                            initViewModel()
                        }
                    })
                    fragment.show(childFragmentManager, fragment.tag)
                } else {
                    val fragTransaction: FragmentTransaction? =
                        activity?.supportFragmentManager?.beginTransaction()
                    fragTransaction
                        ?.add(
                            R.id.oneContainer,
                            MobileBenefitFragment.newInstance(
                                benefit,
                                service,
                                detailedOoredooOnePlanResponse,
                                benefit.name,
                                benefit.crmTariffID
                            ),
                            "MobileBenefitFragment"
                        )
                        ?.addToBackStack(null)?.commit()
                }
            }
            "LANDLINE_ADDON" -> {
                // Restricted landline taps return before the analytics call, so unlike streaming
                // they log nothing.
                if (benefit.screenId == "-1") {
                    showFailureMessage(benefit.restrictionMessage)
                    return
                }

                fireCtaClickedItemEvent(benefit.name, benefit.ooneCategory.category, actionNeeded)
                val fragTransaction: FragmentTransaction? =
                    activity?.supportFragmentManager?.beginTransaction()
                // Landline uses replace, so this fragment's view is removed until the back stack
                // pops.
                fragTransaction
                    ?.replace(
                        R.id.oneContainer,
                        LandLineCallFragment.newInstance(benefit, service),
                        "LandLineCallFragment"
                    )
                    ?.addToBackStack(null)?.commit()
            }
        }
    }

    /**
     * After a migrate click it dismisses the sheet and reloads the plan through initViewModel.
     */
    private fun showDialogForChangePlan() {
        val plan = BottomSheetForChangePlan.newInstance()
        plan?.setMigrateCallback(object : BottomSheetForChangePlan.MigrateCallback {
            override fun onMigrateClick() {
                plan?.dismiss()
                initViewModel()
            }
        })
        plan?.show(childFragmentManager, plan.tag)
    }

    /**
     * The second argument is passed as true. A confirm dismisses the dialog and reloads, so the
     * new number shows up in the mobile list.
     */
    private fun showNumberDialog() {
        val selectingNumberDialog =
            SelectNumberBottomDialog.newInstance(
                service,
                true,
                detailedOoredooOnePlanResponse
            )
        selectingNumberDialog.setCallback(object : SelectNumberBottomDialog.Callback {
            override fun onConfirmClick() {
                selectingNumberDialog.dismiss()
                initViewModel()
            }
        })
        selectingNumberDialog.show(childFragmentManager, selectingNumberDialog.tag)
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "New Shahry | Local home screen"
    }

    /**
     * The cast needs an ArrayList, as the filtered list from showBanners is; the migrate callback
     * only dismisses.
     */
    private fun showDevices(multiRoomFilterList: List<OoredooOneChannelModel>) {
        val fragments = AddMultiRoomDialog.newInstance(
            service,
            multiRoomFilterList as ArrayList<OoredooOneChannelModel>, service.serviceNumber
        )
        fragments.setMigrateCallback(object : AddMultiRoomDialog.MigrateCallback {
            override fun onMigrateClick() {
                fragments?.dismiss()
            }
        })
        fragments?.show(childFragmentManager, fragments.tag)
    }

    /**
     * Same pattern as showDevices for wifi items; no reload follows the dismiss.
     */
    private fun showDevicesForWifi(wifiFilterList: List<OoredooOneChannelModel>) {
        val fragments = AddWifiDialog.newInstance(
            service,
            wifiFilterList as ArrayList<OoredooOneChannelModel>, service.serviceNumber
        )
        fragments?.setMigrateCallback(object : AddWifiDialog.MigrateCallback {
            override fun onMigrateClick() {
                fragments?.dismiss()
            }
        })
        fragments?.show(childFragmentManager, fragments.tag)
    }

    /**
     * The image comes from the first item, so an empty list throws IndexOutOfBoundsException;
     * showBanners only calls this when its FTTR list is non-empty. The parameter hides the
     * companion devicesList.
     */
    private fun showFTTR(devicesList: ArrayList<OoredooOneChannelModel>) {
        val fragment = FTTRBannerBottomSheetFragment.newInstance(
            service.serviceNumber,
            devicesList,
            devicesList[0].image,
            detailedOoredooOnePlanResponse.subscribedBaseChannel
        )
        // The sheet's button dismisses it and reloads, so the device rows reflect the new FTTR
        // state.
        fragment?.setFttrCallBack(object : FTTRBannerBottomSheetFragment.FTTRCallBack {
            override fun onButtonClick() {
                fragment?.dismiss()
                initViewModel()
            }
        })
        fragment?.show(childFragmentManager, "FTTR Bottom Sheet")
    }

    /**
     * Free benefits from the three free categories go to one dialog together; its callback only
     * dismisses.
     */
    private fun showBenefitFree(benefitFreeFilterList: List<OoredooOneChannelModel>) {
        val fragments = AddDeviceDialogForFreeBenefit.newInstance(
            service,
            benefitFreeFilterList as ArrayList<OoredooOneChannelModel>, service.serviceNumber
        )
        fragments?.setMigrateCallback(object : AddDeviceDialogForFreeBenefit.MigrateCallback {
            override fun onMigrateClick() {
                fragments?.dismiss()
            }
        })
        fragments?.show(childFragmentManager, fragments.tag)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the PIN activity started with 1006 reaches here; other
        // results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 1006) {
            // A missing intent, missing extras or missing key all give an empty message rather
            // than null.
            val alertMessage = data?.extras?.getString("alertMessage") ?: ""

            // show alert message to user
            val fm = childFragmentManager
            SuccessDialogFragment.newInstance(
                "Sucesss", alertMessage
            )
                .show(fm, "SuccessDialogFragment")
        }
    }

    override fun onDestroyView() {
        // Cancelling before super ends the view model's running work together with this view, so
        // later results do not touch a view that is gone.
        viewModel.cancelJobs()
        super.onDestroyView()
    }

    /**
     * Holds the JSON of the last linked-devices request, for the error dialog in the observer.
     */
    private var requestBodyToString: String = ""
    /**
     * Starts the fetch, then serializes a second request with the same two fields to JSON. The
     * observer in onViewCreated receives the result.
     */
    private fun fetchLinkedDevices(sequenceID: String, subscriberID: String) {
        val request = FetchLinkedDevicesRequest(sequenceID, subscriberID)
        fetchLinkedDevicesViewModel.fetchLinkedDevices(request, requireContext())
        val request1 =
            FetchLinkedDevicesRequest(sequenceID, subscriberID)
        val requestJson = Gson().toJson(request1)
        requestBodyToString = requestJson
    }


    /**
     * Logged on each linked-devices tap under the "home+" journey.
     */
    private fun fireCtaAppEvent() {
        FirebaseEventLogger.getInstance()
            .logFirebaseEvent(FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "manage_devices")
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "home+")
            })
    }

    /**
     * Shared by the benefit routes in openSelectedCell, so analytics see the product, category and
     * action label together.
     */
    private fun fireCtaClickedItemEvent(productName: String, category: String, action: String) {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_app, Bundle().apply {
                putString("clicked_item", "item_selected")
                putString("category", category)
                putString("action", action)
                putString("productName", productName)
                putString("environment", Utils.getEnvironment())
                putString("journey_name", "dashboard")
            }
        )
    }

    /**
     * Screen-view event built from the home page name id and the dashboard class id, used for both
     * class parameters.
     */
    private fun triggerScreenViewEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screen_view,
            Utils.getFirebaseScreenParams(
                FirbaseScreenNameIDs.homePage.value,
                FirebaseScreenClassIDs.dashboard.value, FirebaseScreenClassIDs.dashboard.value
            )
        )
    }


    /**
     * Companion fields are static, shared by every instance and kept for the life of the process.
     * devicesList stays uninitialized until a linked-devices fetch succeeds.
     */
    companion object {
        const val TAG = "OneHomeDetailsFragment"
        lateinit var devicesList: List<DeviceInfoList>
        var isMobile = false
        var types: Array<String>? = null
        var currentPlanId: String = "1"
        var minCredit = ""
        var PriceCredit = ""

        /**
         * Stores each value under the key that onCreate reads back. A null planId becomes "" in
         * onCreate.
         */
        fun newInstance(
            service: Service,
            fromDeeplink: Boolean,
            planId: String?,
            ooredooOneChangePlanDeepLink: Boolean
        ): OneHomeDetailsFragment {
            val f = OneHomeDetailsFragment()
            val args = Bundle()
            args.putSerializable("ServiceNumber", service)
            args.putBoolean("fromDeeplink", fromDeeplink)
            args.putString("planId", planId)
            args.putBoolean("ooredooOneChangePlanDeepLink", ooredooOneChangePlanDeepLink)
            f.arguments = args
            return f
        }
    }
}
