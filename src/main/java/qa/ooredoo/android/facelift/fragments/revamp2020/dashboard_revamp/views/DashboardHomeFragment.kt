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

/**
 * Dashboard home fragment holding the allowances, subscriptions and third party
 * services tabs.
 */
class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener,
    SubscriptionsAdapter.ProductClickItemListener,
    ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener,
    FreeBenefitsAdapter.OnOfferClickedListener, RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {

    /**
     * Null until onCreateView inflates the layout, so every read goes through ?. and does nothing
     * before then.
     */
    private var binding: FragmentHomeDashboardBinding? = null
    /**
     * The viewModels() delegate creates this view model lazily on first access and scopes it to
     * this fragment, so it outlives configuration changes.
     */
    private val viewModel by viewModels<DashboardHomeViewModel>()
    private var accountNumber: String? = null
    private var allowanceList: Array<AllowanceCardResponse>? = null
    internal var mainProduct: Product? = null
    internal var service: Service? = null
    internal var subscribedTariff: Tariff? = null
    internal var dasboardActivity: DashboardRevampActivity? = null
    private var isOpenAddons = false
    private var halaUsage: HalaSmartBalanceResponse? = null
    private var cleverTapDefaultInstance: CleverTapAPI? = null
    private var listSubscriptions: ArrayList<Product> = ArrayList()
    private var unSubscribedProducts: List<Product> = emptyList()
    private var listThirdPartyService: ArrayList<TimweListServices> = ArrayList()
    private var unSubscribedThirdPartySerives: List<TimweListServices> = emptyList()
    private var planTariffId: Int = 0
    private var isThirdPartyDeeplink = false
    private var planTariffName: String = ""
    private var isCurrentPlanDispalyed = true
    /**
     * Both request lists are val, so they are filled and cleared in place rather than replaced.
     */
    private val requestedSubscriptions: ArrayList<BYOPSubscription> = ArrayList()
    private val requestedAddOn: ArrayList<BYOPAllowances> = ArrayList()
    private var startDate: String = ""
    private var currentPlanName: String = ""
    private var requestedPlanName: String = ""
    private var currentPlanPrice: String = ""
    private var requestedPlanPrice: String = ""
    private var sharedViewModel: SharedViewModel? = null
    private var changePlanButtontext: String = ""
    private var isThirdPartyTabClicked = false
    private var currentPlanEndDate: String = ""
    /**
     * The default is SUBSCRIPTIONS, not the first enum entry ALLOWANCES.
     */
    private var selectedTab = Tabs.SUBSCRIPTIONS
    private var activeBenefit: String = ""
    private var totalBenefit: String = ""

    private var message = ""
    private var productId = ""
    private var productDetailedId = ""
    private var showCancelFlag = false


    enum class Tabs {
        ALLOWANCES, SUBSCRIPTIONS, THIRD_PARTY
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; passing true would add it twice.
        binding = FragmentHomeDashboardBinding.inflate(inflater, container, false)
        return binding?.root
    }


    companion object {
        const val SIGNUP_URL = "signup_url"
    }
}
