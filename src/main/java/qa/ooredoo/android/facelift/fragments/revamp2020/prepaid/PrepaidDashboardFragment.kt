/*
 * Shows the home dashboard for one prepaid service and turns taps on it into navigation. A Service
 * comes in through the arguments, and onViewCreated binds adapters, themes and click handlers. On
 * every onResume the fragment re-registers its LiveData observers on PrePaidDashboardViewModel and
 * calls setUserId(service) to start a load. The user observer then fills the balance, usage
 * graphs, subscriptions, tailored offers, roaming flag and suspended state, and copies the
 * response onto the host BaseScreenActivity and onto public fields. The roaming field and the
 * companion's mFlag decide which usage graphs the adapter receives. Most buttons add a fragment to
 * the host's homeMainContainer, and graph links go through mbbDeepLinking.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import com.thefinestartist.finestwebview.FinestWebView

import java.io.Serializable

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import de.hdodenhof.circleimageview.CircleImageView
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView

import qa.ooredoo.android.PromotionFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.AllowancesLaunchTimer
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views.DashboardRevampActivity
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsActivity
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsTariffActivity
import qa.ooredoo.android.facelift.activities.Dashboard.FiveGActivationActivity
import qa.ooredoo.android.facelift.activities.LiveChatActivity
import qa.ooredoo.android.facelift.activities.NotificationsInboxActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.ContactInfoRequestActivity
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment
import qa.ooredoo.android.facelift.fragments.homemain.aamalib2b.AamaliB2bQidDialogFragment
import qa.ooredoo.android.react.B2bLinkQIdActivity as AamaliStepperActivity
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopProductsListFragment
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpPacksFragmentOld
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.BenefitsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.TailoredAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.Themes
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.postpaid.UsageGraphTypes
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeBenefitFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeLoginPromoHeaderFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeRemoteConfigFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberDialog
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.fetcher.PersonalizedBannerFetcher
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.selfcare.sdk.model.ESimData
import qa.ooredoo.selfcare.sdk.model.PopupOptions
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.OffersData
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

// The views of home_revamp_fragment_prepaid (and the layouts it includes), looked up by id on the fragment's view.
private val PrepaidDashboardFragment.benefitsRV get() = requireView().findViewById<RecyclerView>(R.id.benefitsRV)
/**
 * Each of these getters runs findViewById on every access and goes through requireView(). Reading
 * one before onCreateView or after onDestroyView therefore throws IllegalStateException instead of
 * returning null. Code that can run outside the view's lifetime must not touch them, which is why
 * every use sits in view callbacks or observers tied to viewLifecycleOwner.
 */
private val PrepaidDashboardFragment.benefitsView get() = requireView().findViewById<View>(R.id.benefitsView)
private val PrepaidDashboardFragment.billBalance get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.billBalance)
private val PrepaidDashboardFragment.billExpiryDate get() = requireView().findViewById<OoredooRegularFontTextView>(R.id.billExpiryDate)
private val PrepaidDashboardFragment.billJoytxt get() = requireView().findViewById<OoredooRegularFontTextView>(R.id.billJoytxt)
private val PrepaidDashboardFragment.btnAdd get() = requireView().findViewById<AppCompatImageView>(R.id.btnAdd)
private val PrepaidDashboardFragment.btnAddons get() = requireView().findViewById<LinearLayout>(R.id.btnAddons)
private val PrepaidDashboardFragment.btnBoxOfJoy get() = requireView().findViewById<LinearLayout>(R.id.btnBoxOfJoy)
private val PrepaidDashboardFragment.btnBuy get() = requireView().findViewById<OoredooButton>(R.id.btnBuy)
private val PrepaidDashboardFragment.btnChat get() = requireView().findViewById<AppCompatImageView>(R.id.btnChat)
private val PrepaidDashboardFragment.btnEnrollNojoom get() = requireView().findViewById<ConstraintLayout>(R.id.btnEnrollNojoom)
private val PrepaidDashboardFragment.btnEshop get() = requireView().findViewById<LinearLayout>(R.id.btnEshop)
private val PrepaidDashboardFragment.btnFiveG get() = requireView().findViewById<AppCompatImageView>(R.id.btnFiveG)
private val PrepaidDashboardFragment.btnManageBenefits get() = requireView().findViewById<View>(R.id.btnManageBenefits)
private val PrepaidDashboardFragment.btnNotification get() = requireView().findViewById<AppCompatImageView>(R.id.btnNotification)
private val PrepaidDashboardFragment.btnPayBill get() = requireView().findViewById<AppCompatButton>(R.id.btnPayBill)
private val PrepaidDashboardFragment.btnPlans get() = requireView().findViewById<LinearLayout>(R.id.btnPlans)
private val PrepaidDashboardFragment.circular_progress get() = requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress)
private val PrepaidDashboardFragment.giftBill get() = requireView().findViewById<AppCompatImageView>(R.id.giftBill)
private val PrepaidDashboardFragment.hiTxt get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.hiTxt)
private val PrepaidDashboardFragment.imArrow get() = requireView().findViewById<AppCompatImageView>(R.id.imArrow)
private val PrepaidDashboardFragment.imgBackground get() = requireView().findViewById<AppCompatImageView>(R.id.imgBackground)
private val PrepaidDashboardFragment.imgLocalFLag get() = requireView().findViewById<CircleImageView>(R.id.imgLocalFLag)
private val PrepaidDashboardFragment.imgRoamingFLag get() = requireView().findViewById<CircleImageView>(R.id.imgRoamingFLag)
private val PrepaidDashboardFragment.ivNumberProfileImg get() = requireView().findViewById<CircleImageView>(R.id.ivNumberProfileImg)
private val PrepaidDashboardFragment.links get() = requireView().findViewById<OoredooBoldFontTextView>(R.id.links)
private val PrepaidDashboardFragment.more get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.more)
private val PrepaidDashboardFragment.nojoomPts get() = requireView().findViewById<AppCompatTextView>(R.id.nojoomPts)
private val PrepaidDashboardFragment.profileImageContinar get() = requireView().findViewById<OoredooNumberCircleImageView>(R.id.profileImageContinar)
private val PrepaidDashboardFragment.progressCircleBg get() = requireView().findViewById<LinearLayout>(R.id.progressCircleBg)
private val PrepaidDashboardFragment.promAll get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.promAll)
private val PrepaidDashboardFragment.roamingInternationalView get() = requireView().findViewById<LinearLayout>(R.id.roamingInternationalView)
private val PrepaidDashboardFragment.roamingLocalView get() = requireView().findViewById<LinearLayout>(R.id.roamingLocalView)
private val PrepaidDashboardFragment.roamingView get() = requireView().findViewById<FrameLayout>(R.id.roamingView)
private val PrepaidDashboardFragment.rvTrailoed get() = requireView().findViewById<RecyclerView>(R.id.rvTrailoed)
private val PrepaidDashboardFragment.starLayout get() = requireView().findViewById<RelativeLayout>(R.id.starLayout)
private val PrepaidDashboardFragment.suspendedView get() = requireView().findViewById<LinearLayout>(R.id.suspendedView)
private val PrepaidDashboardFragment.swipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
private val PrepaidDashboardFragment.tailoredViewRV_layout get() = requireView().findViewById<View>(R.id.tailoredViewRV_layout)
/**
 * tvServiceName, viewAllBenefits and viewAllTailored use view?. instead of requireView(), so they
 * give null when there is no view. Their callers reach them with ?. and silently skip the
 * assignment or listener in that case.
 */
private val PrepaidDashboardFragment.tvServiceName get() = view?.findViewById<OoredooRegularFontTextView>(R.id.tvServiceName)
private val PrepaidDashboardFragment.tvServiceNumber get() = requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvServiceNumber)
private val PrepaidDashboardFragment.userGraphsRv get() = requireView().findViewById<RecyclerView>(R.id.userGraphsRv)
private val PrepaidDashboardFragment.viewAllBenefits get() = view?.findViewById<OoredooHeavyFontTextView>(R.id.viewAllBenefits)
private val PrepaidDashboardFragment.viewAllTailored get() = view?.findViewById<OoredooHeavyFontTextView>(R.id.viewAllTailored)

/**
 * The dashboard fragment for one prepaid line. PreferredNumberDialog receives this instance as its
 * listener, and PersonalizedBannerPresenter reports banner results back through the View callbacks
 * below.
 */
class PrepaidDashboardFragment : RootFragment(), PersonalizedBannerContract.View,
    CallbackListener {
    // Companion state is process-wide: every PrepaidDashboardFragment instance and any outside
    // reader share one copy, and it outlives the fragment that last wrote it. Values written for
    // one line stay visible after the home switches to another line until something overwrites
    // them.
    companion object {
        private var mPassportSupport = false
        private var skipped = false
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        /**
         * Holds a label for the usage graph last tapped. The graph adapter's onItemClick writes it
         * before opening the service dashboard, and only this class can set it because the setter
         * is private.
         */
        var selectedData = ""
            private set
        /**
         * currentCountry and currentNetwork are written only with non-empty values from
         * roamingDetailsResponse. An empty value in a later response therefore keeps the previous
         * country or network.
         */
        var currentCountry = ""
            private set
        var currentNetwork = ""
            private set
        /**
         * mFlag is the last roaming flag received. It stays empty when no roaming flag came, and
         * showLocal and showRoamingFlag read it to decide whether roaming graph types must be
         * filtered out of the local view.
         */
        private var mFlag = ""
        /**
         * tempList is shared by all instances. The user observer clears it on each successful
         * load, and showSubscriptions refills it with products that have a subscribed tariff;
         * getSubSize reports its current size to other classes.
         */
        val tempList = ArrayList<Product>()

        fun getFlag(): String {
            return mFlag
        }

        fun setFlag(flag: String) {
            mFlag = flag
        }

        fun getSkipData(): Boolean {
            return skipped
        }

        fun getPassportSupport(): Boolean {
            return mPassportSupport
        }

        /**
         * setSkipData resets skipped to false. Within this class, only a tap on a usage graph sets
         * it to true, and the other dashboard entry points set it back to false before navigating.
         */
        fun setSkipData() {
            skipped = false
        }

        fun getSubSize(): Int {
            return tempList.size
        }

        /**
         * Packs the Service as a Serializable argument under EXTRA_SERVICE_NUMBER. onCreate reads
         * it back into the lateinit service field. A fragment built without this argument leaves
         * service uninitialized, and the first read of it then throws
         * UninitializedPropertyAccessException.
         */
        fun newInstance(service: Service): PrepaidDashboardFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_SERVICE_NUMBER, service)
            val fragment = PrepaidDashboardFragment()
            fragment.arguments = args
            return fragment
        }

        /** The home's callers also pass the account number; the dashboard reads the service only. */
        fun newInstance(service: Service, accountNumber: String): PrepaidDashboardFragment {
            return newInstance(service)
        }
    }

    // The adapters are created in onViewCreated and stay null before that.
    // usageGraphAdapterPrepaid is created only when screenTemplate is non-null, so every ?. call
    // on it is a no-op while it is null.
    private var tailoredAdapter: TailoredAdapter? = null
    private var benefitsAdapter: BenefitsAdapter? = null
    private var activeSubscriptionsAdapter: ActiveSubscriptionsAdapter? = null
    private var usageGraphAdapterPrepaid: PrepaidUserGraphsAdapter? = null
    // The CRM products from the last successful load. showSubscriptions reads them, and
    // mbbDeepLinking searches them for the SpeedBooster and MBBAddOn routes.
    private var addOns: List<Product>? = null
    private lateinit var prepaidDashboardViewModel: PrePaidDashboardViewModel
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    lateinit var service: Service
    // The full, unfiltered usage graph list from the last successful load. showLocal, showRoaming
    // and showRoamingFlag each derive the adapter's contents from this list, so a mode switch
    // needs no new request.
    private var usageGraphs: List<UsageGraph>? = null
    private var roamingUsageGraphs: List<UsageGraph>? = null
    // Mirrors showFiveG from the last response, and the graph list's scroll listener reads it.
    private var showFivG = false
    private val PERSONALISED_BANNER_REQUEST_CODE = 8898
    // Set by a swipe refresh. The next successful load then restores the roaming or local mode
    // instead of applying the default filter, and resets this flag only when graphs were returned.
    private var refreshed = false
    // Re-entry guard for the EIP route in mbbDeepLinking. It is true only while the add button's
    // click handler is being run from that route.
    private var eipRouting = false

    /* What the service dashboard (DashboardRevampActivity) is handed when a launch timer opens it. */
    var accountNumber: String? = null
    // These public fields mirror parts of the last successful response so that a launch timer can
    // hand them to the service dashboard. Each one is null until the first successful load.
    var lineValidity: String? = null
    var offers: qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse? = null
    var addOnsArray: Array<Product>? = null
    var listAllowances: Array<qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse>? = null
    var halaUsageResponse: qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse? = null
    var validateNumberGetBalanceResponse: qa.ooredoo.selfcare.sdk.model.response.ValidateNumberGetBalanceResponse? = null
    // Registered while the fragment is being constructed, as the Activity Result API requires
    // before the fragment is created. Its result callback is empty, so whatever a launched
    // activity returns is ignored.
    val dashboardLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {}

    // Logs a screen-name event whose label depends on whether a user is logged in. It then
    // restores service from the arguments and builds the banner presenter that onViewCreated uses.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(Utils.getUser()!=null){
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName, Utils.getFirebaseScreenParams("New Hala | Local home screen"))
        }
       else{
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.screenName, Utils.getFirebaseScreenParams("Account Login | Local home screen"))
        }

        // If there are no arguments, or the extra is missing, service is not assigned, and later
        // reads such as showUserInfo will throw.
        arguments?.let { args ->
            args.getSerializable(EXTRA_SERVICE_NUMBER)?.let {
                service = it as Service
            }
        }
        bannerPresenter =
            PersonalizedBannerPresenter(this, PersonalizedBannerFetcher.newInstance())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.home_revamp_fragment_prepaid, container, false)
    }

    // Binds the view in a fixed order. Theme and usage graph setup come first, then the view
    // model, then the adapters that observers fill later, then click handlers, the arrow and user
    // info. Contact-info and B2B prompts may follow before the bottom fragments are added.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pay-bill button's typeface follows the app language: HEAVY_AR for Arabic, HEAVY
        // otherwise.
        if(Localization.isArabic()){
            btnPayBill.setTypeface(FontCache.getFont(context, Constants.HEAVY_AR))
        }else{
            btnPayBill.setTypeface(FontCache.getFont(context, Constants.HEAVY))
        }
        val dataHolder=DataHolder.getInstance()
        // The personalized banner is requested only while DataHolder's isRamdanBannerLogin flag is
        // false. onPersonalizedBanner writes false again when it opens the banner screen.
        if(!dataHolder.isRamdanBannerLogin()) {
            bannerPresenter!!.getPersonalizedBanner(Utils.getScreenResolution(activity).toString(), requireContext())
        }
        (btnManageBenefits as? TextView)?.isAllCaps = false
        // Both buttons start invisible and become visible only when the user observer receives a
        // success. The error branch hides them again.
        btnManageBenefits.visibility = View.INVISIBLE
        btnAdd.visibility = View.INVISIBLE
        // When screenTemplate is set, its image loads into imgBackground, and its textColor
        // chooses the theme: containing the text #000000 picks MORNING, anything else picks NIGHT.
        // textColor must be non-null here because of the !!. configureUsageGraph runs only inside
        // this block, so a null screenTemplate leaves the graph adapter null.
        screenTemplate?.let { it ->
            Glide.with(this).load(it.imageUrl?.trim()).into(imgBackground)
            when (it.textColor?.contains("#000000")!!) {
                true -> {
                    configureTheme(Themes.MORNING)
                    configureUsageGraph(Themes.MORNING)
                }
                else -> {
                    configureTheme(Themes.NIGHT)
                    configureUsageGraph(Themes.NIGHT)
                }
            }
        }
        // The box-of-joy label comes from localization, and the gift icon is hidden when the
        // pay.now string is empty.
        billJoytxt.setText(Localization.getString("billpay.boxOfJoy", ""))
        val payNow = Localization.getString("pay.now", "")
        if(payNow.isEmpty()) {
            giftBill.visibility = View.INVISIBLE
        }
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives view
        // recreation. It must be assigned before onResume, which follows onViewCreated and reads
        // the lateinit field.
        prepaidDashboardViewModel =
            ViewModelProvider(this).get(PrePaidDashboardViewModel::class.java)
        configureBenefits()
        configureTailored()
        handleClickActions()
        showArrow()
        showUserInfo()

        userGraphsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // getCurrentPosition gives the first visible page of the snapping graph list. The
                // checks below compare it with the first page.
                val position = this@PrepaidDashboardFragment.getCurrentPosition(userGraphsRv)

                if (position != 0) {
                    btnFiveG.visibility = View.INVISIBLE
                } else if (position == 0) {
                    if (roamingLocalView.visibility != View.VISIBLE) {
                        if (showFivG) {
                            btnFiveG.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        })

        // For a logged-in user with contact info, the info is first stored in the in-memory
        // contact repository and then read back from it. A required update shows
        // CpiDialogFragment, but only if the first popupOptions entry from the needful-things
        // repository is enabled. popupOptions must have at least one entry, or [0] throws.
        if (Utils.getUser() != null) {
            if (Utils.getUser().contactInfo != null) {
                val respository = RepositoriesInjector.inMemoryContcatInfoRespository()
                respository.saveContactInfo(Utils.getUser().contactInfo)
                val respository1 = RepositoriesInjector.inMemoryContcatInfoRespository()
                val contactInfo = respository1.contactInfo

                if (contactInfo.isUpdateRequired) {
                    val response : NeedfulThingsResponse= RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
                    val popupOptions: PopupOptions = response.popupOptions[0]
                    val enabled = popupOptions.isEnabled
                    if(enabled) {
                        val cpiDialogFragment = CpiDialogFragment.newInstance(false)
                        // Update closes the dialog and opens ContactInfoRequestActivity. Skip only
                        // closes it, and changePassword does nothing.
                        cpiDialogFragment.callback = object : CpiDialogFragment.Callback {
                            override fun onUpdate() {
                                cpiDialogFragment.dismiss()
                                startActivity(Intent(activity, ContactInfoRequestActivity::class.java))
                            }

                            override fun skip() {
                                cpiDialogFragment.dismiss()
                            }

                            override fun changePassword() {
                            }
                        }
                        // Uses the fragment's own fragmentManager; when that is null the dialog is
                        // simply not shown.
                        fragmentManager?.let { cpiDialogFragment.show(it, "") }
                    }
                }
                val response= RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
                val popupOptions: PopupOptions = response.popupOptions[0]
                val buttonOptions = popupOptions.buttonOptions
                if (buttonOptions.equals("MANDATORY", ignoreCase = true)) {

                }
            }
        }
        /** check whether the B2B QID update is required; some cases leave without the bottom view */
        if(Utils.isB2BUser()) {
            val response= RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
            val b2bQidUpdate = response.b2bQidUpdate
            // For B2B users, b2bQidUpdate is compared case-insensitively. NOT_REQUIRED adds the
            // bottom fragments at once and leaves the method.
            if (b2bQidUpdate.equals("NOT_REQUIRED", ignoreCase = true)) {
                showBottomView()
                return
            }
            // With no b2BDocument on the user selected by MSISDN, the method returns before
            // showBottomView, so the shop, links and promo containers stay empty.
            if(Utils.getUserByMSISDN().b2BDocument == null) {
                return
            }
            val response1= RepositoriesInjector.inMemoryNeedfulThingsRepository().get()
            val b2bQidUpdate1 = response1.b2bQidUpdate
            // Only OPTIONAL or MANDATORY go on to the document check; any other value adds the
            // bottom fragments and returns. For example, "optional" with isUpdateRequired true
            // shows the QID dialog and then falls through to showBottomView.
            if (!b2bQidUpdate1.equals("OPTIONAL", ignoreCase = true) &&
                !b2bQidUpdate1.equals("MANDATORY", ignoreCase = true)
            ) {
                showBottomView()
                return
            }
            val b2BDocument = Utils.getUserByMSISDN().b2BDocument
            val documentIsUpdateRequired = b2BDocument.isUpdateRequired
            if (documentIsUpdateRequired) {
                // Link QID opens the B2B stepper activity and then dismisses the dialog; skip only
                // dismisses it. Either way the bottom fragments are added by the call after this
                // block.
                val aamaliB2bQidDialogFragment = AamaliB2bQidDialogFragment.newInstance()
                aamaliB2bQidDialogFragment.setCallback(object : AamaliB2bQidDialogFragment.Callback{
                    override fun onLinkQid() {
                        startActivity(Intent(activity, AamaliStepperActivity::class.java))
                        aamaliB2bQidDialogFragment.dismiss()
                    }

                    override fun skip() {
                        aamaliB2bQidDialogFragment.dismiss()
                    }
                })
                aamaliB2bQidDialogFragment.show(requireFragmentManager(), "")
            }
        }
        // Reached by every non-B2B user, and by B2B users who pass the checks above.
        showBottomView()
    }

    /** user observer*/
    private fun observeUser() {
        // Maps each Resource from the view model's user LiveData onto the screen. Loading does
        // nothing. Success refreshes every section and hides the loading dialog that onResume or
        // onRefresh showed. Error shows the failure message, hides the add and manage buttons, and
        // hides the dialog. The observer is bound to viewLifecycleOwner, so it stops when the view
        // is destroyed.
        prepaidDashboardViewModel.user.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    btnManageBenefits.visibility = View.VISIBLE
                    btnAdd.visibility = View.VISIBLE
                    // tempList is cleared before showSubscriptions refills it, so a reload does
                    // not append the same products a second time.
                    tempList.clear()
                    addOns =
                        it.data?.prepaidSubscriptionsResponse?.crmProducts?.asList()
                    // the home's links and service dashboard read the line's cards, offers, add-ons and account
                    (activity as? BaseScreenActivity)?.let { host ->
                        host.listAllowanceCards = it.data?.allowncesCard?.asList()
                        host.offers = it.data?.availableOffersResponse
                        host.listAddons = addOns
                        host.lineValidity = it.data?.validateNumberGetBalanceResponse?.balanceValidity
                        // The account number is taken from the first of the user's accounts that
                        // has a service with this line's serviceNumber. It is null for a guest or
                        // when no account matches.
                        host.accountNumber = Utils.getUser()?.accounts?.firstOrNull { a -> a.services?.any { s -> s.serviceNumber == service.serviceNumber } == true }?.accountNumber
                    }
                    // what the launch timers hand the service dashboard
                    accountNumber = (activity as? BaseScreenActivity)?.accountNumber
                    lineValidity = it.data?.validateNumberGetBalanceResponse?.balanceValidity
                    offers = it.data?.availableOffersResponse
                    addOnsArray = addOns?.toTypedArray()
                    listAllowances = it.data?.allowncesCard
                    halaUsageResponse = it.data?.halaUsageResponse
                    validateNumberGetBalanceResponse = it.data?.validateNumberGetBalanceResponse
                    // the allowances link chose this line: its service dashboard opens on the allowances
                    if (BaseScreenActivity.isHalaDashboard == true) {
                        // The flag is cleared before the timer starts, so a later successful load
                        // of this or another line does not start a second timer.
                        BaseScreenActivity.isHalaDashboard = false
                        AllowancesLaunchTimer(Intent(requireContext(), DashboardRevampActivity::class.java), this@PrepaidDashboardFragment).start()
                    }
                    usageGraphs = it.data?.usageGraphs?.asList()
                    // After a swipe refresh, the mode that was on screen is rebuilt. "roaming"
                    // calls showRoaming and "local" calls showLocal. If no mode was ever chosen,
                    // the adapter stays as onRefresh cleared it until showRoamingFlag below fills
                    // it.
                    if(refreshed){
                        if (usageGraphs != null && !usageGraphs.isNullOrEmpty()) {
                            if (roaming == "roaming") {
                                showRoaming()
                            } else if (roaming == "local") {
                                showLocal()
                            }
                            refreshed = false
                        } else {
                            btnAdd.visibility = View.INVISIBLE
                        }
                    }                      else if (usageGraphs != null && !usageGraphs.isNullOrEmpty()) {
                        // The default load shows only local graphs: the four roaming-related types
                        // are dropped, compared case-insensitively with the enum names. For
                        // example, LOCAL_DATA, ROAMING_DATA and PAY_AS_YOU_GO leave only
                        // LOCAL_DATA in the adapter.
                        usageGraphAdapterPrepaid?.setItems(
                            usageGraphs?.filter {
                                (!it.type.equals(
                                    UsageGraphTypes.ROAMING_MINUTES.name,
                                    true
                                )
                                        && !it.type.equals(
                                    UsageGraphTypes.ROAMING_DATA.name,
                                    true
                                )
                                        && !it.type.equals(
                                    UsageGraphTypes.PAY_AS_YOU_GO.name,
                                    true
                                )
                                        && !it.type.equals(
                                    UsageGraphTypes.ROAMING_PROTECTED.name,
                                    true
                                ))
                            }
                        )
                    }
                    else {
                        // With no graphs at all there is nothing for the add button to act on, so
                        // it is hidden.
                        btnAdd.visibility = View.INVISIBLE
                    }
                    // The list was hidden in onResume; it is shown again only after its contents
                    // were set.
                    userGraphsRv.visibility = View.VISIBLE
                    showBill(it.data)
                    showSubscriptions(addOns)
                    showFivG = it.data?.showFiveG == true
                    showFiveG(it.data?.showFiveG!!)
                    // Only personalized offers reach the tailored carousel; extractSDF does the
                    // filtering.
                    showTailoredList(extractSDF(it.data?.availableOffersResponse?.offersDataList?.toList()))
                    // The roaming fields are each applied only when present. The flag handler runs
                    // after the graph list was set above, so its choice of graphs is the one that
                    // stays.
                    it.data?.roamingDetailsResponse?.flag?.let { it1 -> showRoamingFlag(it1) };
                    it.data?.roamingDetailsResponse?.currentCountry?.let {it2->
                         setCurrentCountry(it2) };
                    it.data?.roamingDetailsResponse?.currentNetwork?.let {it3->
                        setCurrentNetwork(it3) };

                    it.data?.roamingDetailsResponse?.let { it4-> setPassportSupport(it4.isPassportSupported) };

                    // Runs over the unfiltered list, so a suspended roaming graph also puts the
                    // line in the restricted state even while the local view is shown.
                    showSuspended(it.data?.usageGraphs?.asList())
                    Utils.hideLoadingDialog(context)
                }
                is Resource.Error -> {

                    showFailureMessage(it.exception)
                    btnManageBenefits.visibility = View.INVISIBLE
                    btnAdd.visibility = View.INVISIBLE
                    Utils.hideLoadingDialog(context)
                }
                else -> {}
            }
        })
    }

    /**observe points*/
    private fun observePoint() {
        // Shows loyalty points for logged-in users. On success the response is stored through
        // Utils.setNojoomInfoResponse even when nojoomInfo is null. The points label and the tier
        // background change only when nojoomInfo is present; otherwise nojoomPts stays hidden, as
        // onResume left it.
        prepaidDashboardViewModel.points.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    // the loyalty screens (profile, services list) read the member's profile kept here
                    Utils.setNojoomInfoResponse(it.data)
                    if (it.data?.nojoomInfo != null) {
                        nojoomPts.visibility = View.VISIBLE
                        // The label is the available points, a space and the localized pts string.
                        // For example, 1200 points become "1200" followed by that suffix.
                        nojoomPts.text =
                            it.data.nojoomInfo?.awardPointsAvailable.toString() + " " + getString(
                                R.string.pts
                            )
                        setBackground(it.data.nojoomInfo!!.tierCode)
                    }
                }
                is Resource.Error -> {
                }
                else -> {}
            }
        })
    }

    private fun observeEsimEmpty() {
        // Used for logged-in users, while observeEsim serves guests; both do the same work. The
        // eSIM list is stored and showUserInfo re-runs, because isSim reads eSimData to pick the
        // avatar.
        prepaidDashboardViewModel.esimEmpty.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    eSimData = it.data?.eSimDataList
                    showUserInfo()
                }
                is Resource.Error -> {

                }
                else -> {}
            }
        })
    }

    private fun observeEsim() {
        // The guest counterpart of observeEsimEmpty, reading the view model's esim LiveData
        // instead.
        prepaidDashboardViewModel.esim.observe(viewLifecycleOwner, Observer { it ->
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    eSimData = it.data?.eSimDataList
                    showUserInfo()
                }
                is Resource.Error -> {

                }
                else -> {}
            }
        })
    }
    /** set background*/
    private fun setBackground(tierCode: String) {
        // Runs all three tier checks. Their code sets do not overlap, so at most one background is
        // applied. An unknown tier code leaves the current background unchanged; for example,
        // "HON" gives the gold gradient.
        isNokhba(tierCode)
        isGold(tierCode)
        isSilver(tierCode)
    }

    /** setting background of nokhba*/
    private fun isNokhba(tierCode: String) {
        if (tierCode == "ALG" || tierCode == "ALN" || tierCode == "ALH" || tierCode == "ALK") {
            btnEnrollNojoom.setBackgroundResource(R.drawable.revamp_nojoom_nokhba_gradient_bg)
        }
    }

    /** setting background of gold*/
    private fun isGold(tierCode: String) {
        if (tierCode == "SHH" || tierCode == "HGH" || tierCode == "SHT" || tierCode == "HON") {
            btnEnrollNojoom.setBackgroundResource(R.drawable.revamp_nojoom_gold_gradient_bg)
        }
    }

    /** setting background of silver*/
    private fun isSilver(tierCode: String) {
        if (tierCode == "MID" || tierCode == "SMT") {
            btnEnrollNojoom.setBackgroundResource(R.drawable.revamp_nojoom_silver_gradient_bg)
        }
    }

    // Null until an eSIM observer succeeds. While it is null or empty, isSim returns false.
    private var eSimData: Array<ESimData>? = null

    // personalizedBannerResponse must not be null because of the !!. When the response asks for a
    // banner, the DataHolder flag is cleared and PersonalizedBannerActivity opens with the whole
    // response as a Serializable extra. onActivityResult acts only on request 8859, so this
    // request's result gets only the base handling.
    override fun onPersonalizedBanner(personalizedBannerResponse: PersonalizedBannerResponse?) {
        Log.e("Personalised Banner===",personalizedBannerResponse!!.getHeroCallToActionId())
        if (personalizedBannerResponse.getShowBanner()) {
            val dataHolder=DataHolder.getInstance()
            dataHolder.setRamdanBannerLogin(false)
            val intent = Intent(activity, PersonalizedBannerActivity::class.java)
            intent.putExtra("bannerResponse", personalizedBannerResponse as Serializable)
            startActivityForResult(intent, PERSONALISED_BANNER_REQUEST_CODE)
        }
    }

    override fun onPersonalizedBannerFail() {
    }

    override fun onMuteBanner(response: Response?) {
    }

    override fun onNetflixPromoLoad(netflixPromoResponse: NetflixPromoResponse?) {
    }

    /** showing user info*/
    private fun showUserInfo() {
        // Picks the avatar. A contact photo saved for the number wins. Otherwise eSIM numbers get
        // the white home icon, other lines get the icon chosen by getHomeIcon, the circle is
        // tinted by getHomeColor, and ivNumberProfileImg is hidden.
        val imageBitmap = Utils.retrieveContactPhoto(activity, service.serviceNumber)
        if (imageBitmap == null) {
            if(!isSim(service.serviceNumber)) {
                profileImageContinar.setOoredooCircleBackgroundImage(getHomeIcon(service.serviceId,service.prepaid))
            } else {
                profileImageContinar.setOoredooCircleBackgroundImage(R.drawable.ic_home_hala_white)
            }
            profileImageContinar.setOoredooCircleColor(
                ContextCompat.getColor(
                    requireActivity(),
                    getHomeColor(
                        service.serviceId,
                        service.prepaid
                    )
                )
            )
            ivNumberProfileImg.visibility = View.GONE
        } else {
            ivNumberProfileImg.setImageBitmap(imageBitmap)
        }

        // Name and number come from the Service argument; tvServiceName may be null, in which case
        // the name is not written.
        tvServiceName?.text = service.serviceName
        tvServiceNumber?.text = service.serviceNumber

        // The star marks the preferred number. It is visible only when a preferred number is
        // stored and equals this service number. For guests starLayout keeps its current
        // visibility.
        if (Utils.getUser() != null) {
            if (Utils.getPreferredNumber(context).isNotEmpty()) {
                if (Utils.getPreferredNumber(context) == service.serviceNumber)
                    starLayout.visibility = View.VISIBLE
                else
                    starLayout.visibility = View.INVISIBLE
            }
            else
                starLayout.visibility = View.INVISIBLE
        }
    }

    /** checking if the service number is an eSIM*/
    private fun isSim(number: String) : Boolean{
        // Returns true when the user is logged in, has accounts with at least one service, and
        // some eSimData entry's msisdn equals number exactly. In every other case, including a
        // guest user or an eSimData that is null or empty, it returns false.
        if (Utils.getUser() != null) {
            val accounts = Utils.getUser().accounts
            if (accounts != null) {
                for (account in accounts) {

                    val services = account.services
                    for (service in services) {
                        if (eSimData != null && eSimData!!.isNotEmpty()) {
                            for (sim in eSimData!!) {
                                if (number == sim.msisdn) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    // The mode chosen through the roaming toggle. It is "" until showLocal or showRoaming first
    // runs, then "local" or "roaming"; refresh and showRoamingFlag read it to rebuild the same
    // mode.
    private var roaming = ""

    /** handling click actions*/
    private fun handleClickActions() {
        // Wires every tap on the dashboard. Most entries log a Firebase event whose label depends
        // on login state, then add a fragment to the host's homeMainContainer with a back-stack
        // entry. Because add is used rather than replace, the dashboard stays underneath and comes
        // back on back-press. commitAllowingStateLoss lets the transaction run even after state
        // was saved, at the cost of it being lost if the activity is restored.
        swipeRefreshLayout.setColorSchemeColors(
            getResources().getColor(R.color.colorPrimary)
        )
        // The pull distance needed to trigger a refresh, given in pixels as SwipeRefreshLayout
        // expects.
        swipeRefreshLayout.setDistanceToTriggerSync(700)
        swipeRefreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // refreshed must be set before setUserId, because the user observer reads it when
                // the reload succeeds. The built-in spinner is turned off at once and the loading
                // dialog is shown instead; the observer hides that dialog on success or error.
                refreshed = true
                swipeRefreshLayout.isRefreshing = false
                Utils.showLoadingDialog(context)
                // The adapter is emptied so the old graphs are gone while the reload runs.
                if(usageGraphAdapterPrepaid!=null) {
                    usageGraphAdapterPrepaid?.clear()
                }
                prepaidDashboardViewModel.setUserId(service)
            }
        })
        promAll.setOnClickListener {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, PromotionFragment(), "going to promotion screen")
                ?.addToBackStack(null) ?.commitAllowingStateLoss();
        }
        // The arrow and the service number both open the same non-cancelable PreferredNumberDialog
        // with this fragment as listener. Picking a number arrives in onNumberClicked.
        imArrow.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login | Dropdown Event"));
            val dialog = PreferredNumberDialog(this)
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "signature")
        }

        tvServiceNumber.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login | Dropdown Event"));
            val dialog = PreferredNumberDialog(this)
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, "signature")
        }

        // Tapping the restricted-line banner does exactly what the pay-bill button does.
        suspendedView.setOnClickListener {
            btnPayBill.performClick()
        }
        btnAddons.setOnClickListener {
            val myNumber = MyNumber()
            myNumber.number = service.serviceNumber
            myNumber.serviceID = service.serviceId
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true
            myNumber.serviceID = service.serviceId
            myNumber.isHala = true
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Addons"))

            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, TopUpFragment())?.addToBackStack(null) ?.commitAllowingStateLoss();

        }

        btnBoxOfJoy.setOnClickListener {
            val myNumber = MyNumber()
            myNumber.number =
                service.serviceNumber
            myNumber.serviceID = service.serviceNumber
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true
            myNumber.serviceID = service.serviceId
            myNumber.isHala = true
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login|Recharge"))

            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala|Recharge"))
            }
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, TopUpFragment())?.addToBackStack(null) ?.commitAllowingStateLoss();
        }

        btnEnrollNojoom.setOnClickListener {
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login | Nojoom"));
            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Nojoom"));
            }
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, NojoomMainContainerFragment(), "nojoom")
                ?.addToBackStack(null) ?.commitAllowingStateLoss();
        }

        btnFiveG.setOnClickListener {

            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Shahry | Enable 5G"));
            val intent = Intent(activity, FiveGActivationActivity::class.java)
            intent.putExtra("serviceNumber", service.serviceNumber)
            intent.putExtra("isMbb", false)
            startActivity(intent)
        }

        // Manage benefits, view all benefits, view all tailored offers and a tailored offer tap
        // all reset skipped and open ServiceDashboardContainerFragment for this line. Manage and
        // view-all-benefits pass index 1, tailored passes 2, and a graph tap passes 0 with true.
        btnManageBenefits.setOnClickListener {
            skipped = false;
            val myNumber = MyNumber()
            myNumber.number = service.serviceNumber
            myNumber.serviceID = service.serviceId
            myNumber.isHala = true
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true

            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.homeMainContainer,
                    ServiceDashboardContainerFragment.newInstance(myNumber, 1),
                    "dashboard"
                )?.addToBackStack(null) ?.commitAllowingStateLoss();
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login |Manage Plan"))
            }
            else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Manage plan"))
            }

        }

        viewAllBenefits?.setOnClickListener {
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams(" Account Login | View all free benefits"))
            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | View all free benefits"))
            }
            skipped = false;
            val myNumber = MyNumber()
            myNumber.setNumber(service.serviceNumber)
            myNumber.serviceID = service.serviceId
            myNumber.isHala = true
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true

            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.homeMainContainer,
                    ServiceDashboardContainerFragment.newInstance(myNumber, 1),
                    "dashboard"
                )?.addToBackStack(null) ?.commitAllowingStateLoss();
        }

        viewAllTailored?.setOnClickListener {
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login| View all tailored offers"))
            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | View all tailored offers"))
            }
            skipped = false;
            val myNumber = MyNumber()
            myNumber.setNumber(service.serviceNumber)
            myNumber.serviceID = service.serviceId
            myNumber.isHala = true
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.homeMainContainer, ServiceDashboardContainerFragment
                        .newInstance(myNumber, 2), "dashboard"
                )?.addToBackStack(null) ?.commitAllowingStateLoss();
        }

        // Reads the ctaDeepLink of the graph at the first visible position of userGraphsRv, puts
        // it in the logged event, and passes it to mbbDeepLinking. Which branch runs depends on
        // whether btnFiveG is visible. The PagerSnapHelper keeps one page aligned, so that
        // position is the page on screen.
        btnBuy.setOnClickListener {
            var position = 0
            if (!btnFiveG.isVisible) {
                roamingUsageGraphs = usageGraphs?.filter {
                    it.type.equals(
                        UsageGraphTypes.ROAMING_MINUTES.name,
                        true
                    )
                            || (it.type.equals(
                        UsageGraphTypes.ROAMING_DATA.name,
                        true
                    )
                            || (it.type.equals(
                        UsageGraphTypes.PAY_AS_YOU_GO.name,
                        true
                    ) || it.type.equals(
                        UsageGraphTypes.ROAMING_PROTECTED.name,
                        true
                    )))
                }
                position = this.getCurrentPosition(this.userGraphsRv)
                if(Utils.getUser()!=null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login_cta"+"|"+"PlusSign: "+ usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink))

                } else{
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala"+"_cta"+"|"+"PlusSign: "+ usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink));
                }
                mbbDeepLinking(usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink)
            } else {
                roamingUsageGraphs = usageGraphs?.filter {
                    (!it.type.equals(
                        UsageGraphTypes.ROAMING_MINUTES.name,
                        true
                    )
                            || !it.type.equals(
                        UsageGraphTypes.ROAMING_DATA.name,
                        true
                    )
                            || !it.type.equals(
                        UsageGraphTypes.PAY_AS_YOU_GO.name,
                        true
                    )
                            || !it.type.equals(
                        UsageGraphTypes.ROAMING_PROTECTED.name,
                        true
                    ))
                }
                position = this.getCurrentPosition(this.userGraphsRv)
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala"+"_cta"+"|"+"PlusSign: "+ usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink));
                mbbDeepLinking(usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink)
            }
        }
        // Opens the service dashboard through the three-argument newInstance with true and false,
        // unlike the index-based calls used by the benefit entries.
        btnPlans.setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login | Plans"));
            }
            else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Plans"));
            }
            val myNumber = MyNumber()
            myNumber.number = service.serviceNumber
            myNumber.serviceID = service.serviceNumber
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true
            myNumber.serviceID = service.serviceId
            myNumber.isHala = true

            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.homeMainContainer,
                    ServiceDashboardContainerFragment.newInstance(myNumber, true, false),
                    "dashboard"
                )?.addToBackStack(null) ?.commitAllowingStateLoss();

        }

        btnEshop.setOnClickListener {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | eShop"));
            // The eShop list is added under this fragment's own tag.
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.homeMainContainer,
                    EshopProductsListFragment.newInstance(),
                    tag
                )?.addToBackStack(null)?.commitAllowingStateLoss()
        }

        btnChat.setOnClickListener {
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login|LiveChat"));
            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala|LiveChat"));
            }
            val intent = Intent(activity, LiveChatActivity::class.java)
            startActivity(intent)
        }

        btnNotification.setOnClickListener {
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login|Notifications"));
            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala|Notifications"));
            }
            val intent = Intent(
                activity, NotificationsInboxActivity::class.java
            )
            // Opens the inbox with request code 8859; onActivityResult handles a deep link the
            // inbox returns under that code.
            startActivityForResult(intent, 8859)
        }

        btnPayBill.setOnClickListener {
            if(Utils.getUser()!=null) {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login |Pay Bill"));
            }else{
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Pay bill now"));
            }

            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, TopUpPacksFragmentOld())?.addToBackStack(null) ?.commitAllowingStateLoss();

        }
        // Same page-based lookup as btnBuy. The EIP route in mbbDeepLinking also runs this handler
        // through performClick, so the link it follows is the one from the graph currently on
        // screen.
        btnAdd.setOnClickListener {
            if(!btnFiveG.isVisible){
                roamingUsageGraphs = usageGraphs?.filter {
                    it.type.equals(
                        UsageGraphTypes.ROAMING_MINUTES.name,
                        true
                    )
                            || (it.type.equals(
                        UsageGraphTypes.ROAMING_DATA.name,
                        true
                    )
                            || (it.type.equals(
                        UsageGraphTypes.PAY_AS_YOU_GO.name,
                        true
                    ) || it.type.equals(
                        UsageGraphTypes.ROAMING_PROTECTED.name,
                        true
                    )))
                }
                val position = this.getCurrentPosition(this.userGraphsRv)
                if(Utils.getUser()!=null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login_cta"+"|"+"PlusSign: "+usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink));
                }else{
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala_cta"+"|"+"PlusSign: "+usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink));
                }
                mbbDeepLinking(usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink)
            }else{
                roamingUsageGraphs = usageGraphs?.filter {
                    (!it.type.equals(
                        UsageGraphTypes.ROAMING_MINUTES.name,
                        true
                    )
                            || !it.type.equals(
                        UsageGraphTypes.ROAMING_DATA.name,
                        true
                    )
                            || !it.type.equals(
                        UsageGraphTypes.PAY_AS_YOU_GO.name,
                        true
                    )
                            || !it.type.equals(
                        UsageGraphTypes.ROAMING_PROTECTED.name,
                        true
                    ))
                }
                val position = this.getCurrentPosition(this.userGraphsRv)
                if(Utils.getUser()!=null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login_cta"+"|"+"PlusSign: "+usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink));
                }else{
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala_cta"+"|"+"PlusSign: "+usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink));
                }
                mbbDeepLinking(usageGraphAdapterPrepaid?.getItem(position)?.ctaDeepLink)
            }
        }
        roamingView.setOnClickListener {
            // Toggles the mode: while the local flag view is showing, the tap switches to roaming;
            // otherwise it switches back to local.
            if (roamingLocalView.visibility == View.VISIBLE) {
                showRoaming()

            } else {
                showLocal()
            }
        }
    }

    /** local view*/
    private fun showLocal() {
        // Switches to local mode. It records the mode, empties the adapter, restores the buy
        // button text and shows the local flag view. When a roaming flag is known it refills the
        // adapter without the four roaming types. With no flag every graph stays, so mFlag ""
        // shows ROAMING_DATA too.
        roaming = "local"
        usageGraphAdapterPrepaid?.clear()
        btnBuy.text = getString(R.string.buy_add)
        roamingLocalView.visibility = View.VISIBLE
        roamingInternationalView.visibility = View.GONE
        btnFiveG.visibility = View.INVISIBLE
        if(mFlag.isNotEmpty()) {
            usageGraphAdapterPrepaid?.setItems(
                usageGraphs?.filter {
                    (!it.type.equals(
                        UsageGraphTypes.ROAMING_MINUTES.name,
                        true
                    )
                            && !it.type.equals(
                        UsageGraphTypes.ROAMING_DATA.name,
                        true
                    )
                            && !it.type.equals(
                        UsageGraphTypes.PAY_AS_YOU_GO.name,
                        true
                    )
                            && !it.type.equals(
                        UsageGraphTypes.ROAMING_PROTECTED.name,
                        true
                    ))
                }
            )
        }else{
            usageGraphAdapterPrepaid?.setItems(
                usageGraphs
            )
        }
        if(Utils.getUser()!=null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login| Toggle local"));

        }else{
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Toggle local"));
        }
    }

    // Switches to roaming mode, keeping only ROAMING_MINUTES, ROAMING_DATA, PAY_AS_YOU_GO and
    // ROAMING_PROTECTED graphs, compared case-insensitively.
    private fun showRoaming() {
        roaming = "roaming"
        usageGraphAdapterPrepaid?.clear()
        roamingLocalView.visibility = View.GONE
        roamingInternationalView.visibility = View.VISIBLE
        btnFiveG.visibility = View.INVISIBLE
        usageGraphAdapterPrepaid?.setItems(
            usageGraphs?.filter {
                (it.type.equals(
                    UsageGraphTypes.ROAMING_MINUTES.name,
                    true
                )
                        || (it.type.equals(
                    UsageGraphTypes.ROAMING_DATA.name,
                    true
                )
                        || (it.type.equals(
                    UsageGraphTypes.PAY_AS_YOU_GO.name,
                    true
                ) || it.type.equals(
                    UsageGraphTypes.ROAMING_PROTECTED.name,
                    true
                ))))
            }
        )
        // The add button is hidden when the first roaming graph has no CTA text, or when no
        // roaming graph exists, since getItem(0) then gives null.
        val ctaText = usageGraphAdapterPrepaid?.getItem(0)
            ?.ctaText
        if(ctaText.isNullOrEmpty()){
            btnAdd.visibility = View.INVISIBLE
        }
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Local home screen"));
        FirebaseEventLogger.getInstance().logFirebaseEvent(
            FirebaseEventID.screenName, Utils.getFirebaseScreenParams("New Hala | Roaming home screen"));
    }

    /** showing the restricted line view when any usage graph is suspended*/
    private fun showSuspended(usagegraphs: List<UsageGraph>?) {
        // Statuses are compared case-insensitively. The method only ever hides the add and buy
        // buttons and shows the banner; it never reverts them. The adapter's showAddButton and
        // changeAddButton call it right after showing the buttons, so a suspended line keeps them
        // hidden.
        if (usagegraphs != null) {
            if (usagegraphs.any { it.status.equals("SUSPENDED",true) }) {
                suspendedView.visibility = View.VISIBLE
                btnAdd.visibility = View.INVISIBLE
                btnBuy.visibility = View.INVISIBLE
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login| Line restricted")
                    )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Hala | Line restricted")
                    )
                }
            }
        }
    }

    // The benefits list gets an adapter with a no-op item click. The section starts hidden and is
    // shown by showSubscriptions once a subscribed product exists.
    private fun configureBenefits() {
        activeSubscriptionsAdapter =
            ActiveSubscriptionsAdapter(activity, object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                }
            })
        benefitsView.visibility = View.GONE
        benefitsRV.setAdapter(activeSubscriptionsAdapter)
    }

    private val tempList1 = ArrayList<Product>()
    // Every tailored offer opens the same service dashboard index 2 for this line; the tapped
    // position is not used to choose anything.
    private fun configureTailored() {
        tailoredAdapter = TailoredAdapter(activity, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                if(Utils.getUser()!=null) {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login| Home screen accept offe"));

                }else{
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala | Home screen accept offe"));
                }
                skipped = false;
                val myNumber = MyNumber()
                myNumber.setNumber(service.serviceNumber)
                myNumber.serviceID = service.serviceId
                myNumber.color = getColor(service.serviceId, service.prepaid)
                myNumber.isHala = true
                myNumber.isEligibleForOffers = true

                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(
                        R.id.homeMainContainer, ServiceDashboardContainerFragment
                            .newInstance(myNumber, 2), "dashboard"
                    )?.addToBackStack(null) ?.commitAllowingStateLoss();
            }
        })
        rvTrailoed.setAdapter(tailoredAdapter)

    }

    // Walks each product's tariffs, adding the product to tempList once for each subscribed
    // tariff. A product with two subscribed tariffs therefore appears twice. The benefits section
    // is shown only when tempList is non-empty and is not hidden again here.
    private fun showSubscriptions(addOns: List<Product>?) {
        if (addOns != null) {
            for (product in addOns) {
                product.availableTariffs?.let { it ->
                    for (item in it) {
                        if (item.subscribed == true) {
                            tempList.add(product)
                        }
                        if (item.subscribed == false) {
                            tempList1.add(product)
                        }
                    }
                }
            }
        }
        if (tempList.size > 0) {
            benefitsView?.visibility = View.VISIBLE
            activeSubscriptionsAdapter?.setItems(tempList)
        }
    }

    private fun showTailoredList(extractSDF: List<SdfOffer>) {
        // The carousel is hidden first, so an empty offer list after a reload also removes the
        // offers shown before.
        tailoredViewRV_layout.visibility = View.GONE
        if (extractSDF.isNotEmpty()) {
            val llManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvTrailoed.setLayoutManager(llManager)
            tailoredViewRV_layout.visibility = View.VISIBLE
            tailoredAdapter?.setItems(extractSDF)
        }
    }

    // Flattens the offers of each OffersData, keeping those marked isPersonalized in their
    // original order. A null list or null entries give an empty result, which keeps the carousel
    // hidden.
    private fun extractSDF(offersDataList: List<OffersData>?): List<SdfOffer> {
        var list = ArrayList<SdfOffer>()
        offersDataList?.forEach {
            it?.offers?.forEach {
                if (it.isPersonalized) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /** showing the balance and its expiry*/
    private fun showBill(prepaidResponse: PrepaidDashboardResponse?) {
        // Formats the balance and its expiry; any exception inside is caught and dropped, which
        // also skips the gift-icon check at the end.
        try {
            if (prepaidResponse?.validateNumberGetBalanceResponse != null) {
                val balanceResponse = prepaidResponse.validateNumberGetBalanceResponse
                val balance = balanceResponse.balance
                // A fractional part made only of zeros is cut off. "25.00" and "25.0" show as 25,
                // "25.50" stays 25.50, and "25" has no dot and shows unchanged, each after the
                // localized currency prefix.
                if (balance.contains(".") && balance.substringAfter(".").trimEnd('0').isEmpty()) {
                    billBalance.text = getString(R.string.qr) + balance.substring(0, balance.indexOf("."))
                } else {
                    billBalance.text = getString(R.string.qr) + balanceResponse.balance
                }
                val balanceValidity = balanceResponse.balanceValidity
                if (balanceValidity.isNotEmpty()) {
                    // getDate2 gives either the localized today string or a day count. Today is
                    // shown as is, 1 gets the singular day suffix and other counts get days. A
                    // result that is neither today nor a number throws in toInt and ends the
                    // method through the catch.
                    if (Utils.getDate2(balanceResponse.balanceValidity) == getString(R.string.today)) {
                        billExpiryDate.text = getString(R.string.expires) + " " +
                                Utils.getDate2(balanceResponse.balanceValidity)
                    } else if (Utils.getDate2(balanceResponse.balanceValidity).toInt() == 1) {
                        billExpiryDate.text = getString(R.string.expires) + " " +
                                Utils.getDate2(balanceResponse.balanceValidity) + getString(R.string.day)
                    } else {
                        billExpiryDate.text = getString(R.string.expires) + " " +
                                Utils.getDate2(balanceResponse.balanceValidity) + getString(R.string.days)
                    }
                    billExpiryDate.visibility = View.VISIBLE
                }
            }
            // The gift icon is also hidden when the box-of-joy label is empty, matching the
            // pay.now check in onViewCreated.
            if (Localization.getString("billpay.boxOfJoy", "").isEmpty()) {
                giftBill.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun showFiveG(show: Boolean) {
        if (show) {
            btnFiveG.visibility = View.INVISIBLE
        } else {
            btnFiveG.visibility = View.INVISIBLE
        }
    }

    /** configure theme*/
    private fun configureTheme(theme: Themes) {
        // Applies the greeting and the light or dark colors for the progress circle and add
        // button. It is called only from inside screenTemplate?.let, so the !! there sees a
        // non-null template. Themes other than MORNING and NIGHT change nothing.
        when (theme) {
            Themes.MORNING -> {
                hiTxt.text = screenTemplate!!.greetingsText
                progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                circular_progress.setProgressBackgroundColor(
                    Color.parseColor("#f5f5f5")
                )
                circular_progress.setTextColor(Color.parseColor("#000000"))

                btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_morning_bg)
                btnAdd.setColorFilter(Color.parseColor("#000000"))
            }
            Themes.NIGHT -> {
                hiTxt.text = screenTemplate!!.greetingsText
                progressCircleBg.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                circular_progress.setProgressBackgroundColor(
                    Color.parseColor("#88000000")
                )
                circular_progress.setTextColor(Color.parseColor("#FFFFFF"))
                btnAdd.setBackgroundResource(R.drawable.circle_add_revamp_night_bg)
                btnAdd.setColorFilter(Color.parseColor("#FFFFFF"))
            }
            else -> {
            }

        }

    }

    /** set up the usage graph list*/
    private fun configureUsageGraph(theme: Themes) {
        // PagerSnapHelper makes the graph list settle on one page per swipe, which is what lets
        // findFirstVisibleItemPosition stand for the page on screen. Clip-to-padding is off so
        // items can draw into the list's padding.
        PagerSnapHelper().attachToRecyclerView(userGraphsRv)
        userGraphsRv.setClipToPadding(false)
        usageGraphAdapterPrepaid =
            PrepaidUserGraphsAdapter(activity,
                object : PrepaidUserGraphsAdapter.MyOnRecyclerItemClickListener {
                    // The adapter drives the add and buy buttons through these callbacks.
                    // showAddButton and changeAddButton re-run showSuspended afterwards so a
                    // restricted line wins over them.
                    override fun hideAddButton() {
                        btnAdd.visibility = View.INVISIBLE
                        btnBuy.visibility = View.INVISIBLE
                    }

                    override fun showAddButton() {
                        btnAdd.visibility = View.VISIBLE
                        btnBuy.visibility = View.VISIBLE
                        showSuspended(usageGraphs)
                    }

                    override fun changeAddButton() {
                        btnAdd.visibility = View.VISIBLE
                        btnBuy.visibility = View.VISIBLE
                        btnBuy.text = getString(R.string.add_passport)
                        showSuspended(usageGraphs)

                    }

                    override fun onItemClick(position: Int) {
                        // Maps the tapped graph's type to a label for other screens. LOCAL_DATA
                        // becomes Data, LOCAL_UNITS Minutes, INT_MINUTES International,
                        // ROAMING_DATA RoamingData and FLEXI_POINTS Flexi. Any other type is kept
                        // as is, and a null type becomes "null" through toString.
                        selectedData = usageGraphAdapterPrepaid?.getItem(position)?.type.toString()
                        if (selectedData == "LOCAL_DATA") {
                            selectedData = "Data"
                        } else if (selectedData == "LOCAL_UNITS") {
                            selectedData = "Minutes"
                        } else if (selectedData == "INT_MINUTES") {
                            selectedData = "International"
                        }

                        else if (selectedData == "ROAMING_DATA") {
                            selectedData = "RoamingData"
                        }
                        else if (selectedData == "FLEXI_POINTS") {
                            selectedData = "Flexi"
                        }
                        // skipped is set true only on this path, then the service dashboard opens
                        // at index 0 with true.
                        skipped = true;
                        val myNumber = MyNumber()
                        myNumber.number = service.serviceNumber
                        myNumber.serviceID = service.serviceId
                        myNumber.isHala = true
                        myNumber.color = getColor(service.serviceId, service.prepaid)
                        myNumber.isEligibleForOffers = true
                        activity?.supportFragmentManager?.beginTransaction()
                            ?.add(
                                R.id.homeMainContainer, ServiceDashboardContainerFragment
                                    .newInstance(myNumber, 0, true), "dashboard"
                            )?.addToBackStack(null) ?.commitAllowingStateLoss();
                    }

                    // The login branch checks the user's accounts; a guest user takes the
                    // other branch.
                    override fun onAddPlusBtnClick(usageGraph: UsageGraph?) {
                        if(Utils.getUser()?.accounts!=null){
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login_cta"+"|"+"PlusSign: "+usageGraph?.ctaDeepLink));

                        }else{
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala_cta"+"|"+"PlusSign: "+usageGraph?.ctaDeepLink));
                        }
                        mbbDeepLinking(usageGraph?.ctaDeepLink)
                    }

                    // The speed button logs its own event and follows the graph's link like the
                    // plus button does.
                    override fun onSpeedBtnClickBtnClick(usageGraph: UsageGraph?) {
                        if(Utils.getUser()!=null){
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("Account Login|SpeedBoost"));}
                        else{
                            FirebaseEventLogger.getInstance().logFirebaseEvent(
                                FirebaseEventID.cta_clicks, Utils.getFirebaseButtonParams("New Hala|SpeedBoost"));
                        }

                        mbbDeepLinking(usageGraph?.ctaDeepLink)
                    }

                    override fun hideFiveButton() {

                    }
                }, theme
            )
        userGraphsRv.setAdapter(usageGraphAdapterPrepaid)
    }

    // Routes a graph link. url must not be null because of the !!, and an empty url does nothing.
    // Links starting with http, which also covers https, open externally with ACTION_VIEW.
    // Otherwise the URI host picks the route, compared case-sensitively.
    private fun mbbDeepLinking(url: String?) {
        if (url!!.isEmpty())
            return
        val myUri = Uri.parse(url)
        when {
            url.startsWith("http") || url.startsWith("https") -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                startActivity(intent)
            }
            // "EIP" re-runs the add button's handler, which picks the deep link of the graph page
            // now on screen. An "EIP" link reached from inside that run is not re-run.
            myUri.host == "EIP" -> {
                if (!eipRouting) {
                    eipRouting = true
                    try {
                        btnAdd.performClick()
                    } finally {
                        // finally clears the guard even when the click handler throws, so a later
                        // EIP link can run again.
                        eipRouting = false
                    }
                }
            }
            // Opens the add-on tariff screen with the first add-on whose productId equals
            // PCRF_MBB_KEY. When none matches, the product extra is null.
            myUri.host == "SpeedBooster" -> {
                val productsBundle = Bundle()
                var mbbSpeedBoost: Product? = null
                for (product in addOns ?: emptyList()) {
                    if (product.productId == Constants.PCRF_MBB_KEY) {
                        mbbSpeedBoost = product
                        break
                    }
                }
                productsBundle.putSerializable(
                    "product", mbbSpeedBoost
                )
                productsBundle.putString(
                    "serviceNumber", (service.serviceNumber)
                )
                productsBundle.putString("displayNumber", service.serviceNumber)
                productsBundle.putBoolean("isHala", true)
                productsBundle.putBoolean("isHalaGo", false)
                val mIntent = Intent(
                    activity, DashboardAddOnsTariffActivity::class.java
                )
                mIntent.putExtras(productsBundle)
                startActivity(mIntent)
            }
            // Passes the add-ons that have at least one unsubscribed tariff and are not main
            // products. Products with a null tariff list are left out.
            myUri.host == "MBBAddOn" -> {
                val productsBundle = Bundle()
                val list = ArrayList<Product>()

                addOns?.forEach {
                    if (it.availableTariffs?.find { !it.subscribed } != null) {
                        if (!it.mainProduct)
                            list.add(it)
                    }
                }
                productsBundle.putSerializable(
                    Constants.ADD_ONS_PRODUCTSS_KEY,
                    list
                )
                productsBundle.putString(
                    "serviceNumber",
                    service.serviceNumber
                )
                productsBundle.putString("displayNumber", service.serviceNumber)
                productsBundle.putBoolean("isHala", true)
                productsBundle.putBoolean("isHalaGo", false)
                val mIntent = Intent(
                    activity,
                    DashboardAddOnsActivity::class.java
                )
                mIntent.putExtras(productsBundle)
                startActivity(mIntent)
            }
            else -> {
                (activity as BaseScreenActivity).goToScreen(myUri?.path?.substring(1))
            }

        }

    }

    // Casts to LinearLayoutManager, so the list must use one. The result is
    // RecyclerView.NO_POSITION (-1) when no item is laid out.
    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        val layoutManager =
            recyclerView.getLayoutManager() as LinearLayoutManager
        return layoutManager.findFirstVisibleItemPosition()
    }

    // Each resume starts a fresh load. It shows the loading dialog, drops any earlier observers
    // and adds new ones, then calls setUserId. Removing first keeps repeated resumes from adding
    // duplicate observers that would run every handler more than once. The graphs and points stay
    // hidden until their observers succeed.
    override fun onResume() {
        super.onResume()
        Utils.showLoadingDialog(context)
        prepaidDashboardViewModel.esimEmpty.removeObservers(viewLifecycleOwner)
        prepaidDashboardViewModel.points.removeObservers(viewLifecycleOwner)
        prepaidDashboardViewModel.esim.removeObservers(viewLifecycleOwner)
        prepaidDashboardViewModel.user.removeObservers(viewLifecycleOwner)
            // Logged-in users get esimEmpty and points observers, while guests get only esim; the
            // user observer is always added.
            if(Utils.getUser()!=null) {
                observeEsimEmpty()
                observePoint()
                } else {
                observeEsim()
            }
        observeUser()
        prepaidDashboardViewModel.setUserId(service)
        userGraphsRv.visibility = View.INVISIBLE
        nojoomPts.visibility = View.GONE
        // The host toolbar is collapsed to height 0 while this fragment is added, visible and has
        // the user-visible hint. Otherwise it is set to height 100. It assumes the host is
        // BaseScreenActivity with RelativeLayout toolbar params, as the casts require.
        if (isAdded && isVisible && userVisibleHint) {
            val params = (activity as BaseScreenActivity).toolbar
                .layoutParams as RelativeLayout.LayoutParams
            params.height = 0
            (activity as BaseScreenActivity).toolbar.layoutParams = params
        } else {
            val params = (activity as BaseScreenActivity).toolbar
                .layoutParams as RelativeLayout.LayoutParams
            params.height = 100
            (activity as BaseScreenActivity).toolbar.layoutParams = params
        }
    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "New Hala | Local home screen"
    }
    // A number picked in PreferredNumberDialog is handed to the host's updateHomeFragments.
    override fun onNumberClicked(number: MyNumber) {
        (activity as BaseScreenActivity).updateHomeFragments(number)
    }

    // Recomputes the star from the stored preferred number. Unlike showUserInfo, it also runs for
    // guests.
    override fun showStar(isAdded: Boolean) {
        if (Utils.getPreferredNumber(context).isNotEmpty()) {
            if (Utils.getPreferredNumber(context) == service.serviceNumber)
                starLayout.visibility = View.VISIBLE
            else
                starLayout.visibility = View.INVISIBLE
        } else
            starLayout.visibility = View.INVISIBLE
    }

    /** The three bottom fragments, held by this fragment: a rebuilt home holds one of each. */
    private fun showBottomView() {
        // replace, not add, keeps one fragment per container however often this runs. Each
        // container is swapped in its own transaction, then the section titles are set from
        // localization.
        childFragmentManager.beginTransaction()
            ?.replace(R.id.shopContainer, HomeRemoteConfigFragment())?.commitAllowingStateLoss()
        childFragmentManager.beginTransaction()
            ?.replace(R.id.linksContainer, HomeBenefitFragment.newInstance(true))
            ?.commitAllowingStateLoss()
        childFragmentManager.beginTransaction()
            ?.replace(R.id.proContainer, HomeLoginPromoHeaderFragment())?.commitAllowingStateLoss()
        more.text = Localization.getString("looking.for.more", "")
        links.text = Localization.getString("quick.links", "")
    }

    // Gives the line's number to callers outside this fragment.
    override fun getServiceNumber(): String {
        return service.serviceNumber
    }

    // Counts every service across all of the user's accounts. The dropdown arrow appears only when
    // there is more than one line to choose; for example, two accounts with one service each give
    // 2. The arrow is never hidden here.
    private fun showArrow() {
        var subSize = 0;
        if (Utils.getUser() != null) {
            if (Utils.getUser().accounts.size > 0) {
                val accounts = Utils.getUser().accounts
                for (account in accounts) {
                    val services = account.getServices()
                    for (service in services) {
                        subSize++
                    }
                }
            }
        }
        if (subSize > 1) {
            imArrow.visibility = View.VISIBLE
        }
    }

    private fun displaNojoom(response: NojoomInfoResponse) {
        if (response.nojoomInfo != null) {
            nojoomPts.visibility = View.VISIBLE
            nojoomPts.text =
                response.nojoomInfo?.awardPointsAvailable.toString() + getString(R.string.pts)
            val tierCode = response.nojoomInfo!!.tierCode
            setBackground(tierCode)
        }
    }


    // Cancels the view model's work before the fragment is destroyed.
    override fun onDestroy() {
        prepaidDashboardViewModel.cancelJobs()
        super.onDestroy()
    }

    // Handles only request 8859 with RESULT_OK and non-null data. The deeplinkHost extra is parsed
    // as a URI, and its first path segment picks the action, so the URI needs at least one segment
    // or [0] throws.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8859 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            val uri = Uri.parse(data.getStringExtra("deeplinkHost"))
            val paths = uri?.pathSegments
            val path = paths!![0]
            // A first segment equal to Webview, ignoring case, opens the url query parameter. With
            // isweb equal to 0 it opens in an in-app FinestWebView with JavaScript enabled; any
            // other isweb opens it externally. Other segments go to the host's goToScreen.
            if (paths!![0].equals("Webview", ignoreCase = true)) {
                val url = uri.getQueryParameter("url")
                val isWebVal = uri.getQueryParameter("isweb")
                if (isWebVal.equals("0", ignoreCase = true)) {
                    val finestWebView = FinestWebView.Builder(requireActivity())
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
                            R.anim.activity_open_enter, R.anim.activity_open_exit, R.anim.activity_close_enter, R.anim.activity_close_exit
                        )
                    finestWebView.show(uri.getQueryParameter("url")!!)

                } else {
                    val parsedUri = Uri.parse(uri.getQueryParameter("url"))
                    val intent = Intent(Intent.ACTION_VIEW, parsedUri)
                    startActivity(intent)
                }
            } else {
                (activity as BaseScreenActivity).goToScreen(path)
            }
        }
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }
    private fun setCurrentCountry(country:String){
        // An empty country is ignored so the last non-empty value stays.
        if(country.isEmpty())  return
        currentCountry=country;
    }

    private fun setCurrentNetwork(network:String){
        if(network.isEmpty())  return
        currentNetwork=network;
    }
    // Stored unconditionally whenever roamingDetailsResponse is present.
    private fun setPassportSupport(passportSupport:Boolean){
        mPassportSupport=passportSupport;
    }
    private fun showRoamingFlag(flag:String){
        // An empty flag means local mode. The full graph list goes into the adapter and mFlag is
        // cleared. The toggle views are left as they were.
        if(flag.isEmpty()) {
            usageGraphs?.let { usageGraphAdapterPrepaid?.setItems(it) }
            mFlag=flag
            return
        }
        // With a flag, the toggle is shown in the mode last chosen: roaming mode is restored,
        // otherwise the local state, where the graph list drops the four roaming types, so the
        // local page comes first. This runs after observeUser has filled the adapter, so its
        // result is what the user sees.
        mFlag=flag
        roamingView.visibility=View.VISIBLE;
        roamingLocalView.visibility=View.VISIBLE;
        imgLocalFLag.setImageResource(R.drawable.ic_qatar)

        // The roaming flag image is set only when the flag string decodes to a bitmap; otherwise
        // the previous image stays.
        if(Utils.decodeBase64(flag)!=null) {
            imgRoamingFLag.setImageBitmap(Utils.decodeBase64(flag))
        }

        if (roaming == "roaming") {
            showRoaming()
        } else if(mFlag.isNotEmpty()) {
            usageGraphAdapterPrepaid?.setItems(
                usageGraphs?.filter {
                    (!it.type.equals(
                        UsageGraphTypes.ROAMING_MINUTES.name,
                        true
                    )
                            && !it.type.equals(
                        UsageGraphTypes.ROAMING_DATA.name,
                        true
                    )
                            && !it.type.equals(
                        UsageGraphTypes.PAY_AS_YOU_GO.name,
                        true
                    )
                            && !it.type.equals(
                        UsageGraphTypes.ROAMING_PROTECTED.name,
                        true
                    ))
                }
            )
        }
    }
}
