package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Constants
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.activities.BaseScreenActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsActivity
import qa.ooredoo.selfcare.sdk.model.Service

/**
 * The home dashboard of a Home+ (fibre, TV, home broadband) number: the number, its plan and the
 * Nojoom points, loaded through OneViewMode, with a way into the plan details. The companion keeps
 * the Home+ number the dashboard last showed; its service id describes a service linked to a
 * Home+ line that is still to be opened, which the add-on and subscription screens match their
 * lines against (a line opened on its own, as from the side menu, is matched by its own id). Its
 * kind flags say, while the dashboard is shown, whether the customer is on Home+ (current or old),
 * whose plan the subscription screens don't change.
 */
class OoredooOneDashBoardFragment : RootFragment() {

    companion object {
        private const val EXTRA_SERVICE_NUMBER = "extraServiceNumber"
        private const val EXTRA_ACCOUNT_NUMBER = "extraAccountNumber"

        /** The number of the Home+ line shown last. */
        var serviceNumber: String = ""

        /** The id of the service linked to a Home+ line that is still to be opened; empty when none is linked. */
        @JvmField
        var serviceId: String = ""

        /** Whether the line shown is a Home+ plan, as its dashboard said; false once it is gone. */
        var isOoredooOne: Boolean = false

        /** Whether the line shown is a service-id 459 line of the older kind (its dashboard says it is not Home+). */
        var isOldOoredooOne: Boolean = false

        fun getServiceId(): String {
            return serviceId
        }

        /** Forgets the linked service id once a screen has matched it. */
        fun setServiceId() {
            serviceId = ""
        }

        fun newInstance(service: Service, accountNumber: String): OoredooOneDashBoardFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_SERVICE_NUMBER, service)
            args.putString(EXTRA_ACCOUNT_NUMBER, accountNumber)
            val fragment = OoredooOneDashBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var service: Service
    private lateinit var oneViewMode: OneViewMode

    override fun getGoogleAnalyticsScreenName(): String {
        return "Home+ dashboard"
    }

    override fun logFirebaseEvent() {
    }

    override fun getErrorType(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        service = requireArguments().getSerializable(EXTRA_SERVICE_NUMBER) as Service
        serviceNumber = service.serviceNumber
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ooredoo_one_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvServiceNumber).text = service.serviceNumber
        view.findViewById<View>(R.id.btnViewDetails).setOnClickListener {
            val intent = Intent(requireContext(), OneDetailsActivity::class.java)
            intent.putExtra("SERVICE", service)
            startActivity(intent)
        }
        oneViewMode = ViewModelProvider(this)[OneViewMode::class.java]
        oneViewMode.user.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Success -> {
                    val dashboard = resource.data ?: return@observe
                    // the home's links and service dashboard read the line's cards, offers and account
                    (activity as? BaseScreenActivity)?.let { host ->
                        host.listAllowanceCards = dashboard.allowncesCard?.asList() ?: emptyList()
                        host.offers = dashboard.availableOffersResponse
                        host.accountNumber = arguments?.getString(EXTRA_ACCOUNT_NUMBER)
                    }
                    isOoredooOne = dashboard.isOoredooOne
                    isOldOoredooOne = !dashboard.isOoredooOne && service.serviceId == Constants.CRMIDs.OoredooOne.toString()
                    val products = listOfNotNull(dashboard.crmProductsOtv, dashboard.crmProductsHbb, dashboard.crmProductsLL)
                        .flatMap { it.toList() }
                    view.findViewById<TextView>(R.id.tvPlanName).text =
                        products.firstOrNull { it.mainProduct }?.productName ?: products.firstOrNull()?.productName ?: ""
                    hideProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    showFailureMessage(resource.exception)
                }
                is Resource.Loading -> showProgress()
                else -> hideProgress()
            }
        }
        oneViewMode.points.observe(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) {
                // the loyalty screens (services list, profile) read the member's profile kept here, as on the other homes
                Utils.setNojoomInfoResponse(resource.data)
                view.findViewById<TextView>(R.id.nojoomPts).text =
                    resource.data?.lmsMemberProfileInfo?.availablePoints ?: ""
            }
        }
        oneViewMode.setUserId(service)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::oneViewMode.isInitialized) oneViewMode.cancelJobs()
        // the line's kind holds only while its dashboard is shown
        isOoredooOne = false
        isOldOoredooOne = false
    }
}
