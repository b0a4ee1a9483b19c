/*
 * Shows the home dashboard for one postpaid service: a greeting and theme from the screen
 * template, a carousel of usage cards, the bill, benefit and tailored offers, loyalty points, a
 * local/roaming toggle, and buttons that open other screens. onCreate reads the Service from the
 * arguments. onViewCreated builds the adapters and click handlers, then may show contact-info or
 * QID dialogs and a personalised banner request. onResume attaches the LiveData observers once and
 * calls setUserId on the ViewModel; the observers then fill the views and store the shared state
 * (usageGraphs, addOns, eSimData, showFivG) that later clicks read. The companion object keeps
 * static values, such as the selected usage type, roaming flag, country and network, that other
 * screens read after this fragment sets them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import com.thefinestartist.finestwebview.FinestWebView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

import qa.ooredoo.android.PromotionFragment
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.DataHolder
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.FontCache
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsActivity
import qa.ooredoo.android.facelift.activities.Dashboard.DashboardAddOnsTariffActivity
import qa.ooredoo.android.facelift.activities.Dashboard.FiveGActivationActivity
import qa.ooredoo.android.facelift.activities.LiveChatActivity
import qa.ooredoo.android.facelift.activities.NotificationsInboxActivity
import qa.ooredoo.android.facelift.changeplan.ChangePlanActivity
import qa.ooredoo.android.facelift.custom.OoredooBoldFontTextView
import qa.ooredoo.android.facelift.custom.OoredooButton
import qa.ooredoo.android.facelift.custom.OoredooHeavyFontTextView
import qa.ooredoo.android.facelift.custom.OoredooNumberCircleImageView
import qa.ooredoo.android.facelift.custom.OoredooRegularFontTextView
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.cpi.ContactInfoRequestActivity
import qa.ooredoo.android.facelift.fragments.cpi.CpiDialogFragment
import qa.ooredoo.android.facelift.fragments.dashboard.ServiceDashboardContainerFragment
import qa.ooredoo.android.facelift.fragments.homemain.aamalib2b.AamaliB2bQidDialogFragment
import qa.ooredoo.android.react.B2bLinkQIdActivity as AamaliStepperActivity
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentFragment
import qa.ooredoo.android.facelift.fragments.homemain.bill.PaymentLoggedOutFragment
import qa.ooredoo.android.facelift.fragments.homemain.eshop.EshopProductsListFragment
import qa.ooredoo.android.facelift.fragments.homemain.nojoom.NojoomMainContainerFragment
import qa.ooredoo.android.facelift.fragments.homemain.topup.TopUpFragment
import qa.ooredoo.android.facelift.fragments.personalizedbanner.PersonalizedBannerActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.BenefitsAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.DealsActivity
import qa.ooredoo.android.facelift.fragments.revamp2020.TailoredAdapter
import qa.ooredoo.android.facelift.fragments.revamp2020.Themes
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.CallbackListener
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeBenefitFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeLoginPromoHeaderFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.HomeRemoteConfigFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.preferred.PreferredNumberDialog
import qa.ooredoo.android.facelift.models.MyNumber
import qa.ooredoo.android.facelift.netflixpromo.NetflixPromoActivity
import qa.ooredoo.android.injectors.ApplicationContextInjector
import qa.ooredoo.android.injectors.RepositoriesInjector
import qa.ooredoo.android.mvp.fetcher.PersonalizedBannerFetcher
import qa.ooredoo.android.mvp.presenter.PersonalizedBannerPresenter
import qa.ooredoo.android.mvp.view.PersonalizedBannerContract
import qa.ooredoo.selfcare.sdk.model.Account
import qa.ooredoo.selfcare.sdk.model.ESimData
import qa.ooredoo.selfcare.sdk.model.B2BDocument
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Subscriber
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.UsageGraph
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse
import qa.ooredoo.selfcare.sdk.model.response.OffersData
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.SdfOffer

/**
 * The fragment is the view for the personalised banner presenter and is handed to
 * PreferredNumberDialog as its listener, so it also answers the banner, star and number callbacks
 * near the end of the class.
 */
class PostPaidDashboardFragment : RootFragment(), PersonalizedBannerContract.View, CallbackListener {

    /**
     * Set only in onCreate, and only when the arguments hold a Service; if they don't, the first
     * read throws UninitializedPropertyAccessException.
     */
    private lateinit var service: Service
    /**
     * Created only by configureUsageGraph, which runs only when a screen template exists, so every
     * use goes through ?. and does nothing while it is null.
     */
    private var usageGraphAdapterPostpaid: PostpaidUserGraphsAdapter? = null
    /**
     * Assigned in onViewCreated; onResume, the refresh listener and onDestroy all rely on that
     * having run first.
     */
    private lateinit var postpaidDashboardViewModel: PostPaidDashboardViewModel
    /**
     * CRM products from the last successful user response; openPlans looks for the main product
     * here, and the SpeedBooster and MBBAddOn deep links pick their products from it.
     */
    private var addOns: List<Product>? = null
    /**
     * The full graph list, roaming types included; the adapter is given a filtered copy that
     * depends on whether local or roaming mode is showing.
     */
    private var usageGraphs: List<UsageGraph>? = null
    private var roamingUsageGraphs: List<UsageGraph>? = null

    private var tailoredAdapter: TailoredAdapter? = null
    private val PERSONALISED_BANNER_REQUEST_CODE = 8898
    private var benefitsAdapter: BenefitsAdapter? = null
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    /**
     * Filled by whichever e-SIM observer is attached; isSim reads it to choose the e-SIM icon, so
     * it stays null until one of them succeeds.
     */
    private var eSimData: Array<ESimData>? = null
    /**
     * Mirrors the last response's 5G flag so that the scroll listener and the roaming toggle can
     * bring the 5G button back after hiding it.
     */
    private var showFivG: Boolean = false
    /**
     * Set only for the duration of the add button's performClick inside mbbDeepLinking.
     */
    private var eipRouting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null Utils.getUser() means an account login; the fragment uses this test
        // throughout to choose between the logged-in and logged-out analytics labels.
        if (Utils.getUser() != null) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("Account Login | Local home screen"))
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screenName, Utils.getFirebaseScreenParams("New Shahry | Local home screen"))
        }
        // A missing or null argument leaves service unset, and the cast throws ClassCastException
        // if the value is not a Service.
        arguments?.getSerializable(EXTRA_SERVICE_NUMBER)?.let {
            service = it as Service
        }
        // The presenter exists before onViewCreated, which may request the banner straight away.
        bannerPresenter = PersonalizedBannerPresenter(this, PersonalizedBannerFetcher.newInstance())
    }

    /**
     * Every later requireView() lookup needs this inflated layout, so those lookups only work from
     * onViewCreated until the view is destroyed.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.home_revamp_fragment, container,
            false
        )
    }

    /**
     * These fields are static, so they outlive any single fragment; a newer instance overwrites
     * what an older one stored, and other screens read the last written values.
     */
    companion object {
        private val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        /**
         * Written only by a usage-card click, which maps the card type to a short label.
         */
        var selectedData: String = ""
            private set
        /**
         * Set true when a usage card opens the service dashboard and false when manage benefits or
         * a tailored offer is used.
         */
        private var skipped: Boolean = false
        /**
         * setCurrentCountry ignores empty values, so a country from an earlier response stays when
         * a later response has none.
         */
        var currentCountry: String = ""
            private set
        /**
         * Publicly writable; showRoamingFlag stores the roaming flag here, empty included, and the
         * local/roaming toggle reads it to decide which cards to show.
         */
        var flag: String = ""
        var currentNetwork: String = ""
            private set
        /**
         * Written from the roaming details of each successful user response; a missing value is
         * stored as false.
         */
        private var mPassportSupport: Boolean = false
        /** Ids of the quick e-shop icons the home leaves out; null shows them all. */
        var exclusionIconList: Array<String>? = null
        /** Whether the quick e-shop's "O1Purchase" link opens the Home+ purchase. */
        var enablePurchase: Boolean? = false

        /**
         * Returns the flag that usage-card and benefit clicks leave behind.
         */
        fun getSkipData(): Boolean {
            return skipped
        }

        /**
         * Clears the flag to false; nothing outside this class can set it to true.
         */
        fun setSkipData() {
            skipped = false
        }

        /**
         * Returns the passport support stored by the last successful user response.
         */
        fun getPassportSupport(): Boolean {
            return mPassportSupport
        }

        /**
         * Stores the service with putSerializable under EXTRA_SERVICE_NUMBER; onCreate reads it
         * back under the same key.
         */
        fun newInstance(
            service: Service): PostPaidDashboardFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_SERVICE_NUMBER, service)
            val fragment = PostPaidDashboardFragment()
            fragment.arguments = args
            return fragment
        }

        /** The home's callers also pass the account number; the dashboard reads the service only. */
        fun newInstance(service: Service, accountNumber: String): PostPaidDashboardFragment {
            return newInstance(service)
        }
    }

    /**
     * The theme, adapters and click handlers are set up first because the dialogs and user info
     * later in this method assume they exist. The B2B QID checks can return early, which skips the
     * showUserInfo call at the end.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pay-bill button gets the Arabic heavy font when the app is in Arabic and the Latin
        // heavy font otherwise.
        if (Localization.isArabic()) {
            requireView().findViewById<AppCompatButton>(R.id.btnPayBill)
                .setTypeface(FontCache.getFont(context, Constants.HEAVY_AR))
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btnPayBill)
                .setTypeface(FontCache.getFont(context, Constants.HEAVY))
        }
        (requireView().findViewById<View>(R.id.btnManageBenefits) as? TextView)?.isAllCaps = false
        // Both actions stay hidden until a successful user response shows them.
        requireView().findViewById<View>(R.id.btnManageBenefits).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility = View.INVISIBLE
        getScreenTemplate()
        // With an empty "pay.now" label, the gift icon next to the bill is hidden; showBill checks
        // it again against the "billpay.boxOfJoy" label.
        val bill = Localization.getString("pay.now", "")
        if (bill.isEmpty())
            requireView().findViewById<AppCompatImageView>(R.id.giftBill).visibility = View.INVISIBLE
        // Without a screen template the background, theme and usage carousel are never set up, so
        // no usage cards can appear.
        if (getScreenTemplate() != null) {
            Glide.with(this).load(getScreenTemplate()?.imageUrl?.trim())
                .into(requireView().findViewById(R.id.imgBackground) as AppCompatImageView)
            // Any text colour containing "#000000" picks the MORNING theme (dark text on a light
            // card) and every other colour picks NIGHT; for example "#FFFFFF" gives NIGHT. A null
            // textColor throws here because of the !!.
            if (getScreenTemplate()?.textColor!!.contains("#000000")) {
                configureTheme(Themes.MORNING)
                configureUsageGraph(Themes.MORNING)
            } else {
                configureTheme(Themes.NIGHT)
                configureUsageGraph(Themes.NIGHT)
            }
        }

        // Scoped to this fragment, so the ViewModel and its LiveData outlive configuration changes
        // of the fragment's view.
        postpaidDashboardViewModel = ViewModelProvider(this).get(
            PostPaidDashboardViewModel::class.java
        )
        // configureBenefits also hides the benefits block until showBenefits has offers to show.
        configureBenefits()
        configureTailored()
        handleClickActions()
        showArrow()
        showBottomView()

        // While the user swipes through usage cards, the 5G and add buttons are shown or hidden to
        // match the card on screen.
        requireView().findViewById<RecyclerView>(R.id.userGraphsRv).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val recyclerView = requireView().findViewById<RecyclerView>(R.id.userGraphsRv)
                // The PagerSnapHelper keeps one card per page, so the first visible item is the
                // card being shown. The value is -1 while the list is empty. That counts as "not
                // 0" and hides the 5G button, but it fails the "pos >= 0" test below.
                val pos = getCurrentPosition(recyclerView)
                if (pos != 0) {
                    requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).visibility =
                        View.INVISIBLE

                } else if (pos == 0) {
                    // The 5G button comes back on the first card only in local mode.
                    // roamingInternationalView being visible means roaming mode is showing, and the
                    // button stays hidden there.
                    if (requireView().findViewById<LinearLayout>(R.id.roamingInternationalView).visibility != View.VISIBLE) {
                        if (showFivG)
                            requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).visibility =
                        View.VISIBLE
                    }
                }
                // The add button is hidden only when the card's CTA text is an empty string. A
                // null item or null text fails the "== true" test, so the button is shown.
                if (pos >= 0) {
                    if (usageGraphAdapterPostpaid?.getItem(pos)?.getCtaText()?.isEmpty() == true) {
                        requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility =
                            View.INVISIBLE
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility =
                            View.VISIBLE
                    }

                }
            }
        })

        // The contact-info popup and the banner request both run for logged-in users; users found
        // by MSISDN get only the banner request.
        if (Utils.getUser() != null) {
            if (Utils.getUser().getContactInfo() != null) {
                // The user's contact info is saved to the in-memory repository and read back, so
                // the check below sees what other screens will see.
                RepositoriesInjector.inMemoryContcatInfoRespository().saveContactInfo(Utils.getUser().getContactInfo())
                val request = RepositoriesInjector.inMemoryContcatInfoRespository().getContactInfo()
                if (request.getIsUpdateRequired()) {
                    if (request.getIsUpdateRequired()) {
                        // The first popup option decides whether the popup may show; an empty
                        // options array throws IndexOutOfBoundsException here.
                        val stickyOptions = RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0]
                        if (stickyOptions.getIsEnabled()) {
                            // Update closes the dialog and opens the contact-info request screen;
                            // skip only closes it.
                            val dialog =
                                    CpiDialogFragment.newInstance(false)
                                            .also { dialog ->
                                                dialog.callback = object : CpiDialogFragment.Callback {
                                                    override fun onUpdate() {
                                                        dialog.dismiss()
                                                        startActivity(Intent(activity, ContactInfoRequestActivity::class.java))
                                                    }

                                                    override fun skip() {
                                                        dialog.dismiss()
                                                    }

                                                    override fun changePassword() {
                                                    }
                                                }
                                            }
                            // A null fragmentManager means the fragment is detached, and then no
                            // dialog is shown.
                            fragmentManager?.let {
                                dialog.show(it, "")
                            }

                        }
                    }

                }
                val stickyOptions = RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getPopupOptions()[0]
                val b = stickyOptions.getButtonOptions().equals("MANDATORY", true)
            }
            val dataHolder: DataHolder = DataHolder.getInstance()
            // The banner is requested only while isRamdanBannerLogin is false;
            // onPersonalizedBanner writes that flag when it opens the banner screen.
            if (!dataHolder.isRamdanBannerLogin()) {
                bannerPresenter!!.getPersonalizedBanner(
                    Utils.getScreenResolution(
                        activity
                    ).toString(), requireContext()
                )
            }
        } else if (Utils.getUserByMSISDN() != null) {
            val dataHolder: DataHolder = DataHolder.getInstance()
            if (!dataHolder.isRamdanBannerLogin()) {
                bannerPresenter!!.getPersonalizedBanner(
                    Utils.getScreenResolution(
                        activity
                    ).toString(), requireContext()
                )
            }
        }
        // For B2B users the QID dialog runs only when the setting is "OPTIONAL" or "MANDATORY"
        // (case ignored) and the document says an update is required. "NOT_REQUIRED" or a null
        // document returns at once.
        if (Utils.isB2BUser()) {
            if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getB2bQidUpdate().equals("NOT_REQUIRED", true))
                return
            if (Utils.getUserByMSISDN().getB2BDocument() == null) return
            if (RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getB2bQidUpdate().equals("OPTIONAL", true) ||
                RepositoriesInjector.inMemoryNeedfulThingsRepository().get().getB2bQidUpdate().equals("MANDATORY", true)
            ) {
                val b2BDocument: B2BDocument = Utils.getUserByMSISDN().getB2BDocument()
                if (b2BDocument.getIsUpdateRequired()) {
                    // Linking the QID opens the stepper activity before dismissing the dialog;
                    // skip just dismisses it.
                    val aamaliB2bQidDialogFragment = AamaliB2bQidDialogFragment.newInstance()
                    aamaliB2bQidDialogFragment.callback = object : AamaliB2bQidDialogFragment.Callback {
                        override fun onLinkQid() {
                            val intent = Intent(activity, AamaliStepperActivity::class.java)
                            startActivity(intent)
                            aamaliB2bQidDialogFragment.dismiss()
                        }

                        override fun skip() {
                            aamaliB2bQidDialogFragment.dismiss()
                        }

                    }
                    // requireFragmentManager throws IllegalStateException if the fragment is no
                    // longer attached.
                    aamaliB2bQidDialogFragment.show(requireFragmentManager(), "")
                }
            }
        }


        // eSimData may still be null here, so the e-SIM icon is decided again when an e-SIM
        // observer succeeds.
        showUserInfo()
    }

    /**
     * Attached only for logged-in users. Success stores the e-SIM list and redraws the user
     * header; errors and loading states leave the screen unchanged.
     */
    private fun observeEsimEmpty() {
        postpaidDashboardViewModel.esimEmpty.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    eSimData = resource.data?.getESimDataList()
                    showUserInfo()

                }
                is Resource.Error -> {

                }
                is Resource.Loading -> {
                }
                else -> {}
            }
        })
    }

    /**
     * Handles the main dashboard response. Success fills the host activity's shared data, the
     * usage cards, the bill, offers, the 5G flag and roaming details, then hides the loading
     * dialog. Error shows the message and hides the action buttons.
     */
    private fun observeUser() {
        postpaidDashboardViewModel.user.observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    requireView().findViewById<View>(R.id.btnManageBenefits).visibility =
                        View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility = View.VISIBLE
                    addOns = resource.data?.getPostpaidSubscriptionsResponse()?.getCrmProducts()?.asList()
                    // the home's links and service dashboard read the line's cards, offers, account and bill cycle
                    (activity as? BaseScreenActivity)?.let { host ->
                        val account = Utils.getUser()?.accounts?.firstOrNull { a -> a.services?.any { it.serviceNumber == service.serviceNumber } == true }
                        host.listAllowanceCards = resource.data?.getAllowncesCard()?.asList()
                        host.offers = resource.data?.getAvailableOffersResponse()
                        host.accountNumber = account?.accountNumber
                        host.nextBillCycleDate = Utils.fromDateToString(account?.billCycleCode)
                    }
                    // The full list is kept for the roaming toggle, while the adapter gets only
                    // the local cards. For types LOCAL_DATA, ROAMING_DATA and INT_MINUTES it
                    // receives LOCAL_DATA and INT_MINUTES, compared ignoring case.
                    usageGraphs = resource.data?.getShahryUsageResponse()?.getUsageGraphs()?.asList()
                    usageGraphAdapterPostpaid?.setItems(
                        usageGraphs?.filter {
                            !UsageGraphTypes.ROAMING_MINUTES.name.equals(
                                it.type,
                                true
                            ) && !UsageGraphTypes.ROAMING_DATA.name.equals(
                                it.type,
                                true
                            ) && !UsageGraphTypes.PAY_AS_YOU_GO.name.equals(
                                it.type,
                                true
                            ) && !UsageGraphTypes.ROAMING_PROTECTED.name.equals(
                                it.type,
                                true
                            )
                        }

                    )
                    // Reveals the carousel that onResume hid until data arrived.
                    requireView().findViewById<RecyclerView>(R.id.userGraphsRv).visibility = View.VISIBLE
                    // The suspension check reads the unfiltered graphs, so a suspended roaming
                    // graph also triggers it.
                    showSuspended(resource.data?.getShahryUsageResponse()?.getUsageGraphs()?.asList())
                    showBill(resource.data)
                    showBenefits(resource.data?.getAvailableOffersResponse()?.getOffersDataList()?.toList())

                    // The flag is stored before showFiveG so that later swipes and toggles can
                    // restore the button.
                    showFivG = resource.data?.getShowFiveG() == true
                    showFiveG(resource.data?.getShowFiveG()!!)
                    // Tailored and benefit offers come from the same offers list: tailored keeps
                    // the personalised offers and benefits keep the rest that are not subscribed.
                    showTailoredList(getSDfOffer(resource.data?.getAvailableOffersResponse()?.getOffersDataList()?.toList()))

                    // showRoamingFlag runs after the adapter was filled above and may replace its
                    // items. An empty flag puts back the full list, roaming cards included.
                    resource.data?.getRoamingDetailsResponse()?.let {
                        it.getFlag()?.let { flag ->
                            showRoamingFlag(flag)
                        }
                        it.getCurrentCountry()?.let { country ->
                            setCurrentCountry(
                                country
                            )
                        }
                        it.getCurrentNetwork()?.let { network ->
                            setCurrentNetwork(
                                network
                            )
                        }
                        // A null passport flag counts as false.
                        val passportSupport = it.getIsPassportSupported() == true
                        setPassportSupport(passportSupport)

                    }
                    // Closes the loading dialog opened by onResume or by a pull to refresh.
                    Utils.hideLoadingDialog(context)
                }

                is Resource.Error -> {
                    // Both failure paths still close the loading dialog, so the screen is not left
                    // blocked.
                    showFailureMessage(resource.exception)
                    requireView().findViewById<View>(R.id.btnManageBenefits).visibility = View.INVISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility = View.INVISIBLE
                    Utils.hideLoadingDialog(context)
                }
                is Resource.Loading -> {

                }

                else -> {}
            }
        })
    }

    /**
     * Attached only for logged-in users. Success stores the loyalty response for other screens,
     * and when it holds loyalty info it shows the points and sets the tier background.
     */
    private fun observePoint() {
        postpaidDashboardViewModel.points.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    // the loyalty screens (profile, services list) read the member's profile kept here
                    Utils.setNojoomInfoResponse(resource.data)
                    // When nojoomInfo is null, the points label stays GONE as onResume left it.
                    if (resource.data.nojoomInfo != null) {
                        requireView().findViewById<AppCompatTextView>(R.id.nojoomPts).visibility =
                            View.VISIBLE
                        // The points read as the number plus the localised "pts" label, for
                        // example "1200 pts".
                        requireView().findViewById<AppCompatTextView>(R.id.nojoomPts).text =
                            resource.data?.nojoomInfo?.getAwardPointsAvailable()
                                .toString() + " " + getString(
                                R.string.pts
                            )
                        setBackground(resource.data.nojoomInfo.getTierCode())
                    }
                }
                is Resource.Error -> {

                }
                is Resource.Loading -> {
                }
                else -> {}
            }
        })
    }

    /**
     * The logged-out counterpart of observeEsimEmpty, reading the esim LiveData instead.
     */
    private fun observeEsim() {
        postpaidDashboardViewModel.esim.observe(viewLifecycleOwner, Observer { resource ->
            when (resource) {
                is Resource.Success -> {
                    eSimData = resource.data?.getESimDataList()
                    showUserInfo()
                }
                is Resource.Error -> {

                }
                is Resource.Loading -> {
                }
                else -> {}
            }
        })
    }

    /**
     * Every tailored-offer click logs an event, clears skipped and then clicks viewAllBenefits, so
     * it opens the same deals screen as "view all benefits".
     */
    private fun configureTailored() {
        tailoredAdapter = TailoredAdapter(activity, object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Account Login| Home screen accept offe")
                        )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Hala | Home screen accept offe")
                    )
                }
                skipped = false
                val myNumber = MyNumber()
                myNumber.number = service.serviceNumber
                myNumber.serviceID = service.serviceId
                myNumber.color = getColor(service.serviceId, service.prepaid)
                myNumber.isHala = true
                myNumber.isEligibleForOffers = true
                requireView().findViewById<OoredooHeavyFontTextView>(R.id.viewAllBenefits).performClick()
            }

        })
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvTrailoed)
        recyclerView.adapter = tailoredAdapter
    }

    /**
     * Returns true only when a user is logged in, at least one of their accounts has a service,
     * and the number equals the MSISDN of an entry in eSimData; otherwise, or while eSimData is
     * null or empty, it returns false.
     */
    private fun isSim(number: String): Boolean {
        if (Utils.getUser() != null) {
            val user: Subscriber = Utils.getUser()
            val accounts: Array<Account>? = user.accounts
            if (accounts != null) {
                for (account in accounts) {
                    for (service in account.services) {
                        if (eSimData != null && eSimData?.size != 0) {
                            eSimData?.forEach {
                                if (number == it.getMsisdn()) {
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

    /**
     * Shows the loading dialog and starts a fresh load on every resume. The observers are attached
     * only when the user LiveData has none; because they are bound to viewLifecycleOwner, they are
     * attached again after the view is rebuilt.
     */
    override fun onResume() {
        super.onResume()
        Utils.showLoadingDialog(context)
        // Logged-in users observe the empty e-SIM and points streams; other users observe only the
        // e-SIM stream. The user stream is observed in both cases.
        if (!postpaidDashboardViewModel.user.hasObservers()) {
            if (Utils.getUser() != null) {
                observeEsimEmpty()
                observePoint()
            } else {
                observeEsim()
            }
            observeUser()
        }
        // Passing the service starts the ViewModel's load; its results arrive through the
        // observers attached above.
        postpaidDashboardViewModel.setUserId(service)
        // The carousel and points stay hidden until their observers get data, so stale values are
        // not shown during the reload.
        requireView().findViewById<RecyclerView>(R.id.userGraphsRv).visibility = View.INVISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.nojoomPts).visibility = View.GONE
        // The host toolbar is collapsed to height 0 while this fragment is added, visible and
        // marked visible to the user, and set back to 100 otherwise. The cast throws if the
        // toolbar's layout params are not RelativeLayout.LayoutParams.
        if (this.isAdded && this.isVisible && this.userVisibleHint) {
            val params = (activity as BaseScreenActivity?)?.toolbar?.layoutParams as RelativeLayout.LayoutParams
            params.height = 0
            (activity as BaseScreenActivity?)?.toolbar?.layoutParams = params
        } else {
            val params = (activity as BaseScreenActivity?)?.toolbar?.layoutParams as RelativeLayout.LayoutParams
            params.height = 100
            (activity as BaseScreenActivity?)?.toolbar?.layoutParams = params
        }
    }

    /**
     * GONE removes the button from the layout, whereas the swipe and roaming paths use INVISIBLE,
     * which keeps its space.
     */
    private fun showFiveG(showFieG: Boolean) {
        if (showFieG) {
            requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).visibility =
                View.GONE
        }
    }

    /**
     * Any graph whose status is "SUSPENDED" (case ignored) shows the suspended banner, hides the
     * add button and logs the restricted-line event. A null list or no suspended graph changes
     * nothing.
     */
    private fun showSuspended(graphs: List<UsageGraph>?) {
        graphs?.let {
            val isSuspended = it.any { it.getStatus().equals("SUSPENDED", true) }

            if (isSuspended) {
                requireView().findViewById<LinearLayout>(R.id.suspendedView).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility =
                    View.INVISIBLE
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Account Login | Line restricted")
                        )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry | Line restricted")
                    )
                }
                return
            }
        }
    }

    /**
     * Runs only when the response carries a bill inquiry. Logged-in users see the balance and
     * labels, and other users see the "bills.await" text in the amount field.
     */
    private fun showBill(postpaidResponse: PostpaidDashboardResponse?) {

        postpaidResponse?.getBillInquiryResponse()?.getBillInquiry()?.let {
            if (Utils.getUser() != null) {
                if (postpaidResponse != null) {
                    // A balance such as "150.00" is cut at its first dot and shown as the qr
                    // prefix plus "150". A balance with a fraction, such as "150.05", is shown
                    // unchanged.
                    if (it.getAccountBalance().contains(".") && it.getAccountBalance().substringAfter(".").trimEnd('0').isEmpty()) {
                        val index: Int = it.getAccountBalance().indexOf(".")
                        requireView().findViewById<OoredooHeavyFontTextView>(R.id.billAmount).text =
                            getString(R.string.qr) + it.accountBalance.substring(0, index)
                    } else {
                        requireView().findViewById<OoredooHeavyFontTextView>(R.id.billAmount).text =
                            getString(R.string.qr) + it.accountBalance
                    }
                }

                // The Localization calls fall back to an empty string when a key is missing, which
                // leaves the text blank.
                requireView().findViewById<OoredooRegularFontTextView>(R.id.billJoy).text =
                    Localization.getString("billpay.boxOfJoy", "")
                requireView().findViewById<AppCompatButton>(R.id.btnPayBill).text =
                    Localization.getString("pay.now", "")
                requireView().findViewById<OoredooRegularFontTextView>(R.id.billExpiryDate).visibility =
                    View.VISIBLE
                requireView().findViewById<OoredooRegularFontTextView>(R.id.billDueDatee).text =
                    Localization.getString("my.bill", "")
                var millisDiff: Long? = null
                if (postpaidResponse != null) {
                    val dueDate = it.getDueDate()
                    if (dueDate != null) {
                        millisDiff = dueDate.time - Calendar.getInstance().timeInMillis
                    }
                }
                val diffInDays = millisDiff?.let {
                    TimeUnit.MILLISECONDS.toDays(it)
                }?.toInt() ?: 0
                // The expiry line shows the total_accounts string resource, not a date.
                requireView().findViewById<OoredooRegularFontTextView>(R.id.billExpiryDate).text =
                    getString(
                        R.string.total_accounts
                    )
            } else {
                requireView().findViewById<OoredooHeavyFontTextView>(R.id.billAmount).text =
                    Localization.getString("bills.await", "")
                requireView().findViewById<OoredooRegularFontTextView>(R.id.billJoy).text =
                    Localization.getString("billpay.boxOfJoy", "")
                requireView().findViewById<AppCompatButton>(R.id.btnPayBill).text =
                    Localization.getString("pay.now", "")
            }
        }
        // The gift icon is hidden when the box-of-joy label is empty, even if the bill inquiry was
        // missing.
        val bill = Localization.getString("billpay.boxOfJoy", "")
        if (bill.isEmpty())
            requireView().findViewById<AppCompatImageView>(R.id.giftBill).visibility = View.INVISIBLE
    }

    /**
     * filterBenefitsOffer never returns null; an empty result hides the benefits block, and
     * otherwise the block is shown and filled.
     */
    private fun showBenefits(offersData: List<OffersData>?) {
        var list = filterBenefitsOffer(offersData)
        list?.let {
            if (!it.isEmpty()) {
                requireView().findViewById<View>(R.id.benefitsView).visibility =
                    View.VISIBLE
                benefitsAdapter?.setItems(it)
            } else {
                requireView().findViewById<View>(R.id.benefitsView)?.visibility =
                    View.GONE
            }
        }

    }

    /**
     * The block is hidden first, so an empty list leaves it hidden; the horizontal layout manager
     * is set again on every non-empty call.
     */
    private fun showTailoredList(list: List<SdfOffer>) {
        requireView().findViewById<View>(R.id.tailoredView_layout).visibility = View.GONE

        if (!list.isEmpty()) {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            requireView().findViewById<RecyclerView>(R.id.rvTrailoed)
                .layoutManager = layoutManager
            requireView().findViewById<View>(R.id.tailoredView_layout).visibility = View.VISIBLE

            tailoredAdapter?.setItems(list)
        }

    }

    /**
     * The PagerSnapHelper makes each swipe settle on one card, which is what lets
     * getCurrentPosition treat the first visible item as the current card. The listener's
     * callbacks route CTA links and open the service dashboard.
     */
    private fun configureUsageGraph(theme: Themes) {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.userGraphsRv))
        requireView().findViewById<RecyclerView>(R.id.userGraphsRv).clipToPadding = false
        usageGraphAdapterPostpaid = PostpaidUserGraphsAdapter(activity, object : MyOnRecyclerItemClickListener {
            override fun hideFiveButton() {
            }

            // The plus and speed buttons each log their own event, then hand the card's CTA deep
            // link to mbbDeepLinking.
            override fun onAddPlusBtnClick(usageGraph: UsageGraph?) {
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Account Login_cta|PlusSign: " + usageGraph?.getCtaDeepLink())
                        )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry_cta|PlusSign: " + usageGraph?.getCtaDeepLink())
                    )
                }
                mbbDeepLinking(usageGraph?.getCtaDeepLink())
            }

            override fun onSpeedBtnClickBtnClick(usageGraph: UsageGraph?) {
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Account Login|SpeedBoost")
                        )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry|SpeedBoost")
                    )
                }
                mbbDeepLinking(usageGraph?.getCtaDeepLink())
            }

            override fun hideAddButton() {
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility =
                    View.INVISIBLE
            }

            override fun showAddButton() {
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility =
                    View.VISIBLE
            }

            // The card type is mapped with a case-sensitive comparison: "LOCAL_DATA" becomes
            // "Data", "LOCAL_UNITS" becomes "Unit", "INT_MINUTES" becomes "International" and
            // "ROAMING_DATA" becomes "RoamingData". Other types stay as they are, and a null item
            // gives the string "null".
            override fun onItemClick(position: Int) {
                selectedData = usageGraphAdapterPostpaid?.getItem(position)?.getType().toString()
                if (selectedData.equals("LOCAL_DATA", false)) {
                    selectedData = "Data"
                } else if (selectedData.equals("LOCAL_UNITS", false)) {
                    selectedData = "Unit"
                } else if (selectedData.equals("INT_MINUTES", false)) {
                    selectedData = "International"
                } else if (selectedData.equals("ROAMING_DATA", false)) {
                    selectedData = "RoamingData"
                }
                skipped = true
                val myNumber = MyNumber()
                myNumber.number = service.serviceNumber
                myNumber.serviceID = service.serviceId
                myNumber.color = getColor(service.serviceId, service.prepaid)
                myNumber.isEligibleForOffers = true
                // The service dashboard is added on top of the home with a back-stack entry and
                // opens at index 0. commitAllowingStateLoss lets the commit go through even after
                // state has been saved.
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(
                        R.id.homeMainContainer,
                        ServiceDashboardContainerFragment.newInstance(myNumber, 0, true),
                        "dashboard"
                    )
                    ?.addToBackStack(null)?.commitAllowingStateLoss()
            }

        }, theme)
        requireView().findViewById<RecyclerView>(R.id.userGraphsRv).adapter = usageGraphAdapterPostpaid
    }

    /**
     * A click on a benefit banner is forwarded to viewAllBenefits; a click on a single item does
     * nothing.
     */
    private fun configureBenefits() {
        benefitsAdapter = BenefitsAdapter(
            activity,
            object : BenefitsAdapter.OnBenefitclickListener {
                override fun onBenefitClick() {
                    requireView().findViewById<OoredooHeavyFontTextView>(R.id.viewAllBenefits).performClick()
                }

                override fun onItemClick(position: Int) {

                }

            })
        requireView().findViewById<View>(R.id.benefitsView).visibility =
            View.GONE
        requireView().findViewById<RecyclerView>(R.id.benefitsRV).adapter = benefitsAdapter
    }

    /**
     * Both themes set the greeting from the screen template. MORNING uses a light grey progress
     * track with black text and icon; NIGHT uses a translucent black track with white text and
     * icon.
     */
    private fun configureTheme(theme: Themes) {
        when (theme) {
            Themes.MORNING -> {
                requireView().findViewById<OoredooHeavyFontTextView>(R.id.hiTxt).text =
                    getScreenTemplate()?.greetingsText
                requireView().findViewById<LinearLayout>(R.id.progressCircleBg).setBackgroundResource(
                    R.drawable.circle_add_revamp_morning_bg
                )
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setProgressBackgroundColor(Color.parseColor("#f5f5f5"))
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setTextColor(Color.parseColor("#000000"))
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).setBackgroundResource(
                    R.drawable.circle_add_revamp_morning_bg
                )
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).setColorFilter(
                    Color.parseColor("#000000")
                )

            }
            Themes.NIGHT -> {
                requireView().findViewById<OoredooHeavyFontTextView>(R.id.hiTxt).text =
                    getScreenTemplate()?.greetingsText
                requireView().findViewById<LinearLayout>(R.id.progressCircleBg).setBackgroundResource(
                    R.drawable.circle_add_revamp_night_bg
                )
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setProgressBackgroundColor(Color.parseColor("#88000000"))
                requireView().findViewById<CircularProgressIndicator>(R.id.circular_progress)
                    .setTextColor(Color.parseColor("#FFFFFF"))
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).setBackgroundResource(
                    R.drawable.circle_add_revamp_night_bg
                )
                requireView().findViewById<AppCompatImageView>(R.id.btnAdd).setColorFilter(
                    Color.parseColor("#FFFFFF")
                )
            }
        }
    }

    private fun handleClickActions() {
        // The pull distance of 700 is in pixels, so the user has to pull a long way before a
        // refresh starts.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setColorSchemeColors(
                this.resources.getColor(R.color.colorPrimary)
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setDistanceToTriggerSync(700)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // The swipe spinner is stopped at once and the loading dialog takes its place. The
                // cards are cleared and setUserId reloads, and the user observer closes the
                // dialog.
                override fun onRefresh() {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                            false
                    Utils.showLoadingDialog(context)
                    usageGraphAdapterPostpaid?.clear()
                    postpaidDashboardViewModel.setUserId(service)
                }
            })
        // The arrow and the service number both open the non-cancelable preferred-number dialog,
        // with this fragment as its listener.
        requireView().findViewById<AppCompatImageView>(R.id.imArrow).setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Account Login | Dropdown Event")
                )
            val preferredNumberDialog = PreferredNumberDialog(this)
            preferredNumberDialog.isCancelable = false
            preferredNumberDialog.show(parentFragmentManager, "signature")
        }
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvServiceNumber).setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Account Login | Dropdown Event")
                )
            val preferredNumberDialog = PreferredNumberDialog(this)
            preferredNumberDialog.isCancelable = false
            preferredNumberDialog.show(parentFragmentManager, "signature")
        }
        // Tapping the suspended banner runs the pay-bill button's handler, including its login
        // check.
        requireView().findViewById<LinearLayout>(R.id.suspendedView).setOnClickListener {
            requireView().findViewById<AppCompatButton>(R.id.btnPayBill).performClick()
        }
        // The box-of-joy and add-on entries both add TopUpFragment over the home, with a
        // back-stack entry; they differ only in the logged event.
        requireView().findViewById<LinearLayout>(R.id.btnBoxOfJoy).setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login|Recharge")
                    )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry|Recharge")
                )
            }

            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, TopUpFragment())
                ?.addToBackStack(null)?.commitAllowingStateLoss()
        }
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.promAll).setOnClickListener()
        {
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, PromotionFragment(), "going to promotion screen")
                ?.addToBackStack(null)?.commitAllowingStateLoss()

        }
        requireView().findViewById<View>(R.id.btnEnrollNojoom).setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry | Nojoom")
                )
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, NojoomMainContainerFragment(), "nojoom")
                ?.addToBackStack(null)?.commitAllowingStateLoss()
        }
        // The 5G activation screen receives the service number and isMbb set to false.
        requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry | Enable 5G")
                )
            val intent = Intent(activity, FiveGActivationActivity::class.java).apply {
                putExtra("serviceNumber", service.serviceNumber)
                putExtra("isMbb", false)
            }
            startActivity(intent)

        }
        // Opens the service dashboard at index 1, whereas usage cards and openDashboard open it at
        // index 0.
        requireView().findViewById<View>(R.id.btnManageBenefits).setOnClickListener {
            skipped = false
            val myNumber = MyNumber()
            myNumber.number = service.serviceNumber
            myNumber.serviceID = service.serviceId
            myNumber.color = getColor(service.serviceId, service.prepaid)
            myNumber.isEligibleForOffers = true
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(
                    R.id.homeMainContainer,
                    ServiceDashboardContainerFragment.newInstance(myNumber, 1),
                    "dashboard"
                )
                ?.addToBackStack(null)?.commitAllowingStateLoss()
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login |Manage Plan")
                    )
            } else {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry | Manage plan")
                    )
            }
        }

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.viewAllBenefits)?.setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login | View all free benefits")
                    )
            } else {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry | View all free benefits")
                    )
            }
            val intent = DealsActivity.newIntent(activity, service)
            startActivity(intent)
        }
        // The logged-in path reuses the benefits event label, and then the click is forwarded to
        // viewAllBenefits.
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.viewAllTailored)?.setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login | View all free benefits")
                    )
            } else {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry | View all tailored offers")
                    )
            }
            requireView().findViewById<OoredooHeavyFontTextView>(R.id.viewAllBenefits).performClick()
        }
        requireView().findViewById<LinearLayout>(R.id.btnAddons).setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login | Addons")
                    )
            } else {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry| Addons")
                    )
            }
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, TopUpFragment())
                ?.addToBackStack(null)?.commitAllowingStateLoss()
        }
        // The branch depends on whether the 5G button is visible, and the two branches differ only
        // in the list stored in roamingUsageGraphs. Both read the CTA link of the card at the
        // current position and pass it to mbbDeepLinking; an "EIP" link runs this handler once
        // more.
        requireView().findViewById<AppCompatImageView>(R.id.btnAdd).setOnClickListener {
            var ctaDeepLink: String? = null
            if (requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).getVisibility() != View.VISIBLE) {
                roamingUsageGraphs = usageGraphs?.filter {
                    UsageGraphTypes.ROAMING_MINUTES.name.equals(
                        it.type,
                        true
                    ) || UsageGraphTypes.ROAMING_DATA.name.equals(
                        it.type,
                        true
                    ) || UsageGraphTypes.PAY_AS_YOU_GO.name.equals(
                        it.type,
                        true
                    ) || UsageGraphTypes.ROAMING_PROTECTED.name.equals(
                        it.type,
                        true
                    )
                }
                val position =
                    getCurrentPosition(requireView().findViewById<RecyclerView>(R.id.userGraphsRv))
                ctaDeepLink =
                    usageGraphAdapterPostpaid?.getItem(position)?.getCtaDeepLink()
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Account Login_cta|PlusSign: $ctaDeepLink")
                        )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry_cta|PlusSign: $ctaDeepLink")
                    )
                }
                ctaDeepLink =
                    usageGraphAdapterPostpaid?.getItem(position)?.getCtaDeepLink()
                mbbDeepLinking(ctaDeepLink)
            } else {
                // keeps every graph whose type is not all four roaming types at once
                roamingUsageGraphs =
                    usageGraphs?.filter {
                        !(UsageGraphTypes.ROAMING_MINUTES.name.equals(
                            it.type,
                            true
                        ) && UsageGraphTypes.ROAMING_DATA.name.equals(
                            it.type,
                            true
                        ) && UsageGraphTypes.PAY_AS_YOU_GO.name.equals(
                            it.type,
                            true
                        ) && UsageGraphTypes.ROAMING_PROTECTED.name.equals(
                            it.type,
                            true
                        ))
                    }
                val position =
                    getCurrentPosition(requireView().findViewById<RecyclerView>(R.id.userGraphsRv))
                ctaDeepLink =
                    usageGraphAdapterPostpaid?.getItem(position)?.getCtaDeepLink()
                if (Utils.getUser() != null) {
                    FirebaseEventLogger.getInstance()
                        .logFirebaseEvent(
                            FirebaseEventID.cta_clicks,
                            Utils.getFirebaseButtonParams("Account Login_cta|PlusSign: $ctaDeepLink")
                        )
                } else {
                    FirebaseEventLogger.getInstance().logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry_cta|PlusSign: $ctaDeepLink")
                    )
                }
                ctaDeepLink =
                    usageGraphAdapterPostpaid?.getItem(position)?.getCtaDeepLink()
                mbbDeepLinking(ctaDeepLink)

            }
        }
        // The plans entry goes through openPlans, which does nothing when no main product with
        // tariffs has loaded.
        requireView().findViewById<LinearLayout>(R.id.btnPlans).setOnClickListener {
            openPlans()
        }


        // The e-shop list is added using this fragment's tag, which may be null.
        requireView().findViewById<LinearLayout>(R.id.btnEshop).setOnClickListener {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry | eShop")
                )
            activity?.supportFragmentManager?.beginTransaction()
                ?.add(R.id.homeMainContainer, EshopProductsListFragment.newInstance(), tag)
                ?.addToBackStack(null)?.commitAllowingStateLoss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnChat).setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login|LiveChat")
                    )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry|LiveChat")
                )
            }
            val intent = Intent(activity, LiveChatActivity::class.java)
            startActivity(intent)
        }
        requireView().findViewById<AppCompatImageView>(R.id.btnNotification).setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login|Notifications")
                    )
            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry|Notifications")
                )
            }
            val intent = Intent(activity, NotificationsInboxActivity::class.java)
            // Request code 8859 is the one onActivityResult checks for a deep link returned by the
            // inbox.
            startActivityForResult(intent, 8859)
        }

        // Logged-in users get PaymentFragment and others get PaymentLoggedOutFragment, each added
        // over the home with a back-stack entry.
        requireView().findViewById<AppCompatButton>(R.id.btnPayBill).setOnClickListener {
            if (Utils.getUser() != null) {
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("Account Login | Pay bill now")
                    )
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.homeMainContainer, PaymentFragment())
                    ?.addToBackStack(null)?.commitAllowingStateLoss()

            } else {
                FirebaseEventLogger.getInstance().logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("New Shahry | Pay bill now")
                )
                activity?.supportFragmentManager?.beginTransaction()
                    ?.add(R.id.homeMainContainer, PaymentLoggedOutFragment())
                    ?.addToBackStack(null)?.commitAllowingStateLoss()
            }

        }

        requireView().findViewById<FrameLayout>(R.id.roamingView).setOnClickListener {
            // Going from local to roaming shows only the four roaming graph types and hides the 5G
            // button. If the first roaming card has empty CTA text, the add button is hidden too.
            if (requireView().findViewById<LinearLayout>(R.id.roamingLocalView).visibility == View.VISIBLE) {
                requireView().findViewById<LinearLayout>(R.id.roamingLocalView).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.roamingInternationalView).visibility =
                    View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).visibility =
                    View.INVISIBLE
                usageGraphAdapterPostpaid?.setItems(
                    usageGraphs?.filter {
                        UsageGraphTypes.ROAMING_MINUTES.name.equals(
                            it.type,
                            true
                        ) || UsageGraphTypes.ROAMING_DATA.name.equals(
                            it.type,
                            true
                        ) || UsageGraphTypes.PAY_AS_YOU_GO.name.equals(
                            it.type,
                            true
                        ) || UsageGraphTypes.ROAMING_PROTECTED.name.equals(
                            it.type,
                            true
                        )
                    }
                )
                if (usageGraphAdapterPostpaid?.getItem(0)?.getCtaText()?.isEmpty() == true) {
                    requireView().findViewById<AppCompatImageView>(R.id.btnAdd).visibility =
                        View.INVISIBLE
                }
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams("New Shahry | Local home screen")
                    )
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.screenName,
                        Utils.getFirebaseScreenParams("New Shahry | Roaming home screen")
                    )
            } else {
                requireView().findViewById<LinearLayout>(R.id.roamingLocalView).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.roamingInternationalView).visibility =
                    View.GONE
                // The 5G button is made visible again when local mode returns, if the line is eligible.
                requireView().findViewById<AppCompatImageView>(R.id.btnFiveG).visibility =
                    if (showFivG) View.VISIBLE else View.GONE

                // On return to local mode, a non-empty flag shows only local cards, while an empty
                // flag shows every graph. So with no roaming flag, roaming cards also appear in
                // local mode.
                if (flag.isNotEmpty()) {
                    usageGraphAdapterPostpaid?.setItems(
                        usageGraphs?.filter {
                            !UsageGraphTypes.ROAMING_MINUTES.name.equals(
                                it.type,
                                true
                            ) && !UsageGraphTypes.ROAMING_DATA.name.equals(
                                it.type,
                                true
                            ) && !UsageGraphTypes.PAY_AS_YOU_GO.name.equals(
                                it.type,
                                true
                            ) && !UsageGraphTypes.ROAMING_PROTECTED.name.equals(
                                it.type,
                                true
                            )
                        }
                    )
                } else {
                    usageGraphAdapterPostpaid?.setItems(usageGraphs)
                }
                FirebaseEventLogger.getInstance()
                    .logFirebaseEvent(
                        FirebaseEventID.cta_clicks,
                        Utils.getFirebaseButtonParams(" New Shahry | Toggle local")
                    )
            }
        }
    }

    /**
     * Works only when addOns holds a main product with available tariffs; otherwise nothing
     * happens. On success it opens the change-plan screen with that product's tariffs, and on
     * error it shows the message.
     */
    fun openPlans() {
        if (Utils.getUser() != null) {
            FirebaseEventLogger.getInstance()
                .logFirebaseEvent(
                    FirebaseEventID.cta_clicks,
                    Utils.getFirebaseButtonParams("Account Login | Plans")
                )
        } else {
            FirebaseEventLogger.getInstance().logFirebaseEvent(
                FirebaseEventID.cta_clicks,
                Utils.getFirebaseButtonParams("New Shahry | Plans")
            )
        }
        val plansProduct = addOns?.firstOrNull { it.mainProduct }
        if (plansProduct?.availableTariffs != null) {
            // The service number is read before the asynchronous fetch, which then uses this
            // value.
            val serviceNumber = service.serviceNumber
            // the plan screen lists the plans loaded here, as the dashboard's change-plan action loads them
            showProgress()
            FirebasePlanHelper.fetchPlansFromFireBaseDB(object : FirebaseCallback {
                override fun onSuccess(tariffList: List<Tariff>) {
                    hideProgress()
                    startActivity(
                        ChangePlanActivity.newIntent(
                            activity,
                            serviceNumber,
                            plansProduct.availableTariffs
                        )
                    )
                }

                override fun onError(errorMessage: String) {
                    hideProgress()
                    showFailureMessage(errorMessage)
                }
            })
        }
    }

    /** Opens the plan screen; the plan to show after opening is chosen there. */
    fun openPlans(planToCallAfterOpening: String) {
        openPlans()
    }

    /** Opens this number's dashboard (usage and add-ons) over the home, as its usage cards do. */
    fun openDashboard() {
        val myNumber = MyNumber()
        myNumber.number = service.serviceNumber
        myNumber.serviceID = service.serviceId
        myNumber.color = getColor(service.serviceId, service.prepaid)
        myNumber.isEligibleForOffers = true
        // Unlike a usage-card click, this passes no third argument and leaves skipped unchanged.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(R.id.homeMainContainer, ServiceDashboardContainerFragment.newInstance(myNumber, 0), "dashboard")
            ?.addToBackStack(null)?.commitAllowingStateLoss()
    }

    /**
     * A stored contact photo for the number is shown when one exists. Otherwise the round badge
     * gets the e-SIM icon or the service's home icon, the service colour is applied, and the photo
     * view is hidden.
     */
    private fun showUserInfo() {
        val pictureBitmap = Utils.retrieveContactPhoto(
            activity,
            service.serviceNumber
        )
        if (pictureBitmap == null) {
            if (isSim(service.serviceNumber)) {
                requireView().findViewById<OoredooNumberCircleImageView>(R.id.profileImageContinar)
                    .setOoredooCircleBackgroundImage(R.drawable.ic_shahry_esim)

            } else {
                requireView().findViewById<OoredooNumberCircleImageView>(R.id.profileImageContinar)
                    .setOoredooCircleBackgroundImage(
                        getHomeIcon(
                            service.serviceId,
                            service.prepaid
                        )
                    )
            }

            requireView().findViewById<OoredooNumberCircleImageView>(R.id.profileImageContinar)
                .setOoredooCircleColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        getHomeColor(
                            service.serviceId,
                            service.prepaid
                        )
                    )
                )
            requireView().findViewById<CircleImageView>(R.id.ivNumberProfileImg).visibility =
                View.GONE
        } else {
            requireView().findViewById<CircleImageView>(R.id.ivNumberProfileImg)
                .setImageBitmap(pictureBitmap)
        }
        requireView().findViewById<OoredooRegularFontTextView>(R.id.tvServiceName)?.text =
            service.serviceName
        requireView().findViewById<OoredooHeavyFontTextView>(R.id.tvServiceNumber)?.text =
            service.serviceNumber
        // The star is shown only for logged-in users whose preferred number is non-empty and
        // equals this service number.
        if (Utils.getUser() != null) {
            if (Utils.getPreferredNumber(context)
                    .isNotEmpty() && Utils.getPreferredNumber(context) == service.serviceNumber
            ) {
                requireView().findViewById<RelativeLayout>(R.id.starLayoutHome).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.starLayoutHome).visibility =
                    View.INVISIBLE
            }
        }
    }

    /**
     * Empty values are ignored, so the stored country is kept.
     */
    private fun setCurrentCountry(country: String) {
        if (country.isEmpty()) return
        currentCountry = country
    }

    private fun setCurrentNetwork(network: String) {
        if (network.isEmpty()) return
        currentNetwork = network
    }

    private fun setPassportSupport(passportSupport: Boolean) {
        mPassportSupport = passportSupport
    }

    /**
     * An empty flag clears the stored flag and puts every graph, roaming ones included, into the
     * adapter. A non-empty flag shows the toggle in local mode with the home flag and the decoded
     * roaming flag, and then keeps only local cards.
     */
    private fun showRoamingFlag(flag: String) {
        if (flag.isEmpty()) {
            usageGraphAdapterPostpaid?.setItems(usageGraphs)
            PostPaidDashboardFragment.flag = flag
            return
        }
        PostPaidDashboardFragment.flag = flag
        requireView().findViewById<FrameLayout>(R.id.roamingView).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.roamingLocalView).visibility =
            View.VISIBLE
        requireView().findViewById<CircleImageView>(R.id.imgLocalFLag)
            .setImageResource(R.drawable.ic_qatar)
        // The bitmap is set only when the Base64 text decodes; otherwise the roaming flag view
        // keeps its previous image.
        if (Utils.decodeBase64(flag) != null) {
            requireView().findViewById<CircleImageView>(R.id.imgRoamingFLag)
                .setImageBitmap(Utils.decodeBase64(flag))
        }
        if (PostPaidDashboardFragment.flag.isNotEmpty()) {
            usageGraphAdapterPostpaid?.setItems(
                usageGraphs?.filter {
                    !UsageGraphTypes.ROAMING_MINUTES.name.equals(
                        it.type,
                        true
                    ) && !UsageGraphTypes.ROAMING_DATA.name.equals(
                        it.type,
                        true
                    ) && !UsageGraphTypes.PAY_AS_YOU_GO.name.equals(
                        it.type,
                        true
                    ) && !UsageGraphTypes.ROAMING_PROTECTED.name.equals(
                        it.type,
                        true
                    )
                }
            )
        }

    }

    /**
     * Routes a card's CTA link by its form. Links starting with "http" open in an external viewer;
     * the hosts "EIP", "SpeedBooster" and "MBBAddOn" are handled in this fragment; any other link
     * goes to the host activity's goToScreen.
     */
    private fun mbbDeepLinking(deepLink: String?) {
        if (deepLink.isNullOrEmpty()) return

        val uri = Uri.parse(deepLink)
        // Any link starting with "http" is matched here, so it opens with ACTION_VIEW before its
        // host is checked.
        if (deepLink.startsWith("http") || deepLink.startsWith("https")) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)))
        } else if (uri.host == "EIP") {
            // An "EIP" link reached from inside the add button's own run is not re-run.
            if (!eipRouting) {
                // performClick re-enters the add button's handler, which reads the same card link;
                // if that link is "EIP" again, the flag stops a second pass. The finally clears
                // the flag even if the click throws.
                eipRouting = true
                try {
                    requireView().findViewById<AppCompatImageView>(R.id.btnAdd)?.performClick()
                } finally {
                    eipRouting = false
                }
            }
        } else if (uri.host == "SpeedBooster") {
            val bundle = Bundle()
            // The product is the add-on whose id equals PCRF_MBB_KEY; if none matches, null is put
            // in the bundle and the tariff screen opens anyway.
            val product =
                addOns?.firstOrNull { it.productId == Constants.PCRF_MBB_KEY }
            bundle.putSerializable("product", product)
            bundle.putString("serviceNumber", service.serviceNumber)
            bundle.putString("displayNumber", service.serviceNumber)
            bundle.putBoolean("isHala", false)
            bundle.putBoolean("isHalaGo", false)

            val intent = Intent(activity, DashboardAddOnsTariffActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else if (uri.host == "MBBAddOn") {
            val bundle = Bundle()
            // Keeps each non-main product that has at least one tariff not yet subscribed. The
            // break adds a product only once, even when several of its tariffs qualify.
            val filteredAddOns: ArrayList<Product> = ArrayList()
            addOns?.let { products ->
                for (product in products) {
                    product.availableTariffs?.let { tariffs ->
                        for (tariff in tariffs) {
                            if (!tariff.subscribed && !product.mainProduct) {
                                filteredAddOns.add(product)
                                break
                            }
                        }
                    }
                }
            }

            bundle.putSerializable(Constants.ADD_ONS_PRODUCTSS_KEY, filteredAddOns)
            bundle.putString("serviceNumber", service.serviceNumber)
            bundle.putString("displayNumber", service.serviceNumber)
            bundle.putBoolean("isHala", false)
            bundle.putBoolean("isHalaGo", false)

            val intent = Intent(activity, DashboardAddOnsActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        } else {
            (activity as BaseScreenActivity).goToScreen(uri.path?.substring(1))
        }
    }

    /**
     * Returns the first visible adapter position, or -1 when the list shows nothing. The cast and
     * the !! throw if the list has no LinearLayoutManager.
     */
    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        return layoutManager!!.findFirstVisibleItemPosition()
    }

    /**
     * When the response asks for the banner, the DataHolder flag is written and the banner screen
     * opens with the response; otherwise the presenter loads the promo instead.
     */
    override fun onPersonalizedBanner(personalizedBannerResponse: PersonalizedBannerResponse) {
        Log.e("Personalised Banner===", personalizedBannerResponse.getHeroCallToActionId())
        if (personalizedBannerResponse.getShowBanner()) {
            val dataHolder: DataHolder = DataHolder.getInstance()
            dataHolder.setRamdanBannerLogin(false)
            val intent = Intent(activity, PersonalizedBannerActivity::class.java)
            intent.putExtra("bannerResponse", personalizedBannerResponse)
            startActivityForResult(intent, PERSONALISED_BANNER_REQUEST_CODE)
        } else {
            bannerPresenter?.loadNetflixPromo()
        }
    }

    /**
     * A failed banner request also falls back to the promo.
     */
    override fun onPersonalizedBannerFail() {
        bannerPresenter?.loadNetflixPromo()
    }

    /**
     * The promo screen is started with the application context from the injector.
     */
    override fun onNetflixPromoLoad(netflixPromoResponse: NetflixPromoResponse) {
        startActivity(NetflixPromoActivity.newIntent(ApplicationContextInjector.getApplicationContext(), netflixPromoResponse))

    }

    override fun onMuteBanner(response: Response) {
    }

    /**
     * Flattens the offer groups and keeps only personalised offers, in order. Groups holding [P,
     * N] and [P] give [P, P]; a null list gives an empty list.
     */
    fun getSDfOffer(offersDataList: List<OffersData>?): List<SdfOffer> {
        var list: ArrayList<SdfOffer> = ArrayList()
        offersDataList?.forEach { offersData ->
            offersData?.getOffers()?.forEach { sdfOffer ->
                if (sdfOffer.getIsPersonalized()) {
                    list.add(sdfOffer)
                }
            }
        }
        return list
    }

    /**
     * Keeps offers that are neither personalised nor subscribed, in order; it returns an empty
     * list rather than null.
     */
    private fun filterBenefitsOffer(offersDataList: List<OffersData>?): List<SdfOffer>? {
        var list: ArrayList<SdfOffer> = ArrayList()
        offersDataList?.forEach { offersData ->
            offersData?.getOffers()?.forEach { sdfOffer ->
                if (sdfOffer.getIsPersonalized() == false && sdfOffer.getIsSubscribed() == false) {
                    list.add(sdfOffer)
                }
            }
        }
        return list

    }

    /** The three bottom fragments, held by this fragment: a rebuilt home holds one of each. */
    private fun showBottomView() {
        // Each bottom fragment is swapped in with replace in its own transaction, so calling this
        // again leaves one fragment per container.
        childFragmentManager.beginTransaction()
            ?.replace(R.id.shopContainer, HomeRemoteConfigFragment())
            ?.commitAllowingStateLoss()
        childFragmentManager.beginTransaction()
            ?.replace(R.id.linksContainer, HomeBenefitFragment.newInstance(false))
            ?.commitAllowingStateLoss()
        childFragmentManager.beginTransaction()
            ?.replace(R.id.proContainer, HomeLoginPromoHeaderFragment())
            ?.commitAllowingStateLoss()

        requireView().findViewById<OoredooHeavyFontTextView>(R.id.more).text =
            Localization.getString("looking.for.more", "")
        requireView().findViewById<OoredooBoldFontTextView>(R.id.links).text =
            Localization.getString("quick.links", "")
    }

    /**
     * The isAdded argument is not read; the star is worked out from the stored preferred number
     * every time.
     */
    override fun showStar(isAdded: Boolean) {
        if (Utils.getPreferredNumber(context)
                .isNotEmpty() && Utils.getPreferredNumber(context) == service.serviceNumber
        ) {
            requireView().findViewById<RelativeLayout>(R.id.starLayoutHome).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.starLayoutHome).visibility =
                View.INVISIBLE
        }
    }

    override fun getServiceNumber(): String {
        return service.serviceNumber
    }

    /**
     * The host activity rebuilds the home fragments for the number chosen in the preferred-number
     * dialog.
     */
    override fun onNumberClicked(number: MyNumber) {
        (activity as BaseScreenActivity).updateHomeFragments(number)

    }

    override fun getGoogleAnalyticsScreenName(): String {
        return "New Shahry | Local home screen"
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun logFirebaseEvent() {
    }

    /**
     * Counts services across all of the user's accounts and shows the number-switch arrow when
     * there is more than one. For example, two accounts with one service each give 2, which shows
     * the arrow.
     */
    private fun showArrow() {
        if (Utils.getUser() != null) {
            var sersize = 0
            for (user in Utils.getUser().accounts) {
                for (service in user.services) {
                    sersize++
                }
            }
            if (sersize > 1) {
                requireView().findViewById<AppCompatImageView>(R.id.imArrow).visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * The three checks use different code sets, so at most one matches; a code in none of them
     * leaves the enrol view's background unchanged.
     */
    private fun setBackground(tierCode: String) {
        isNokhba(tierCode)
        isGold(tierCode)
        isSilver(tierCode)
    }


    private fun isNokhba(tierCode: String) {
        if (tierCode == "ALG" || tierCode == "ALN" || tierCode == "ALH" || tierCode == "ALK") {
            requireView().findViewById<View>(R.id.btnEnrollNojoom).setBackgroundResource(
                R.drawable.revamp_nojoom_nokhba_gradient_bg
            )
        }
    }

    private fun isGold(tierCode: String) {
        if (tierCode == "SHH" || tierCode == "HGH" || tierCode == "SHT" || tierCode == "HON") {
            requireView().findViewById<View>(R.id.btnEnrollNojoom).setBackgroundResource(
                R.drawable.revamp_nojoom_gold_gradient_bg
            )
        }
    }

    private fun isSilver(tierCode: String) {
        if (tierCode == "MID" || tierCode == "SMT") {
            requireView().findViewById<View>(R.id.btnEnrollNojoom).setBackgroundResource(
                R.drawable.revamp_nojoom_silver_gradient_bg
            )
        }
    }

    /**
     * The ViewModel's running jobs are cancelled before the fragment is torn down.
     */
    override fun onDestroy() {
        postpaidDashboardViewModel.cancelJobs()
        super.onDestroy()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the notification inbox result (request code 8859) when it returns RESULT_OK
        // with data. The first path segment of "deeplinkHost" selects the action, and
        // pathSegments[0] throws if the link has no path.
        if (requestCode == 8859 && resultCode == Activity.RESULT_OK && data != null) {
            val url = Uri.parse(data.getStringExtra("deeplinkHost"))
            val path = url.pathSegments[0]
            if ("Webview".equals(url.pathSegments[0], ignoreCase = true)) {
                url.getQueryParameter("url")
                // When the isweb parameter is "0", the url parameter opens in the in-app web view
                // with JavaScript on and the share and copy menus off. Any other value opens it in
                // an external viewer.
                if ("0".equals(url.getQueryParameter("isweb"), ignoreCase = true)) {
                    FinestWebView.Builder(requireActivity())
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
                        .show(url.getQueryParameter("url")!!)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.getQueryParameter("url")))
                    startActivity(intent)
                }
            } else {
                (activity as BaseScreenActivity?)?.goToScreen(path)
            }
        }
    }
}
