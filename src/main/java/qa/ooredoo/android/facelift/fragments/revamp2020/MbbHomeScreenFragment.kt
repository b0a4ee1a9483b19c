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

class MbbHomeScreenFragment : Base2021Fragment(), HomeScreenView.View,
        GifterBoxesContract.View, PersonalizedBannerContract.View,
        CallbackListener, CTInboxListener, CpiContract.View {

    /**
     * Nullable so the inflated view hierarchy is not held before onCreateView runs.
     */
    private var binding: MbbHomeRevampFragmentBinding? = null
    private var asyncViewModel: AsyncViewModel? = null
    private var serviceType: String? = null
    private var accountNumber: String? = null
    /**
     * Set only from arguments in onCreate; see the check there.
     */
    private lateinit var service: Service
    private var usageGraphList: List<UsageGraph>? = null
    private var offers: AvailableOffersResponse? = null
    private var tailoredOfferData: SdfOffer? = null
    private var addOns: List<Product>? = null
    private var tailoredAdapter: TailoredAdapter? = null
    private var benefitsAdapter: BenefitsAdapter? = null
    private var usageGraphAdapterPostpaid: MBBUserGraphsAdapter? = null
    private var gifterBoxesPresenter: GifterBoxesPresenter? = null
    private var homeScreenPresenter: HomeScreenPresenter? = null
    private var bannerPresenter: PersonalizedBannerPresenter? = null
    private val PERSONALISED_BANNER_REQUEST_CODE = 8898
    private var paymentAmount = ""
    private var suspended: String = ""
    private var isSuspend = false
    private var isP2pEligible = false
    private var isP2pReminderDisplayed = false
    private var unreadedMsg = 0
    private var p2pViewModel: PromiseToPayViewModel? = null
    private var promotionsViewModel: PromotionsViewModel? = null
    private var cpiPresenter: CpiPresenter? = null
    lateinit var cleverTapDefaultInstance: CleverTapAPI
    private var profileUpdate: HashMap<String, Any> = HashMap()
    var isInHomeScreen = false
    private var listAllowanceCards: Array<AllowanceCardResponse> = arrayOf()
    private var mFlag = ""
    private var activeBenefit = ""
    private var totalBenefit = ""
    var message = ""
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
         * Companion state is shared by every instance of this fragment, so a value set by one
         * screen is seen by the next.
         */
        private var selectedData : String = ""
    }
    override fun getGoogleAnalyticsScreenName(): String = "Home Screen Revamp - MBB"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cpiPresenter = CpiPresenter(CPIFetcher.newInstance(), this)

        // The Service object travels under EXTRA_SERVICE_NUMBER. If it is absent, service stays
        // uninitialized and any later use of it throws.
        arguments?.getSerializable(EXTRA_SERVICE_NUMBER)?.let {
            this.service = it as Service
            // Publishes the service through Utils before the presenters below are built.
            Utils.setService(service)
        }
        arguments?.getString(EXTRA_SERVICE_TYPE)?.let {
            this.serviceType = it
        }
        arguments?.getString(EXTRA_Account_NUMBER)?.let {
            this.accountNumber = it
        }

        gifterBoxesPresenter = GifterBoxesPresenter(this, GifterInteractor.newInstance())
        homeScreenPresenter = HomeScreenPresenter(this, HomeScreenFetcher.newInstance())
        bannerPresenter = PersonalizedBannerPresenter(this, PersonalizedBannerFetcher.newInstance())
    }

    /**
     * The same homepage id is passed as both screen class and name; "mbb" separates this screen
     * from other home variants.
     */
    override fun logFirebaseEvent() {
        FirebaseEventLogger.getInstance().logFirebaseEvent("screen_view", Utils.getFirebaseScreenParams(
                FirebaseScreenClassIDs.homepage.value, FirebaseScreenClassIDs.homepage.value, "mbb"))
    }

    /**
     * Launchers are registered as property initializers because AndroidX requires registration
     * before the fragment is created. This one ignores the result code: the dashboard and
     * promise-to-pay status reload only when the returned intent carries a "promiseToPay" extra.
     */
    private val billsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.getStringExtra("promiseToPay") != null) {
            // Reads service, so a "promiseToPay" result arriving before service was set throws
            // UninitializedPropertyAccessException.
            homeScreenPresenter?.loadMbbDashboard(service.serviceNumber, requireContext(), service.isShahry2)
            getP2pStatus()
        }
    }

    /**
     * Acts only on RESULT_OK with a CustomerContactResponse under "data"; any other payload type
     * or a missing intent is ignored silently.
     */
    private val startForResult =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            val value = intent?.getSerializableExtra("data")

            if (value is CustomerContactResponse) {
                // Contact info is cached in memory only on success; on failure the server's alert
                // message is shown and nothing is stored.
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
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = MbbHomeRevampFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

}
