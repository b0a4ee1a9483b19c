package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.FirebaseCallback
import qa.ooredoo.android.Utils.FirebasePlanHelper
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.changeplan.b2b.B2BChangePlanActivity
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.details.OneDetailsActivity
import qa.ooredoo.android.react.paybill.RnPaybillReactActivity
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.Tariff
import qa.ooredoo.selfcare.sdk.model.response.AllowanceCardResponse

class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener, SubscriptionsAdapter.ProductClickItemListener, ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener, FreeBenefitsAdapter.OnOfferClickedListener, RequestedAllowancesAdapter.OnRequestedBreakDownClickListener {
    internal var dasboardActivity: DashboardRevampActivity? = null
    private var binding: FragmentHomeDashboardBinding? = null
    private var accountNumber: String? = null
    private var allowanceList: Array<AllowanceCardResponse>? = null
    internal var mainProduct: Product? = null
    internal var subscribedTariff: Tariff? = null
    internal var service: qa.ooredoo.selfcare.sdk.model.Service? = null
    private var planTariffId: Int = 0

    companion object{

        private fun openChangePlan(baseclass: DashboardHomeFragment, v:View) {

            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf("clicked_item" to "dashboard::change_plan",
                    "selected_msisdn_type" to baseclass.dasboardActivity?.userType,
                    "item_brand" to "sim",
                    "existing_plan_name" to baseclass.binding?.tvPlanName?.text.toString().trim().lowercase(),
                    "existing_plan_price" to baseclass.binding?.tvCurrentSuspended?.text.toString().trim().lowercase(),
                    "existing_plan_id" to baseclass.planTariffId.toString(),
                    "environment" to Utils.getEnvironment()))

            // ooredooOne users are checked first, so they never reach the B2B or fixed-plan flows
            // even if Utils.isB2BUser() is also true.
            if (baseclass.dasboardActivity?.userType == "ooredooOne") {
                baseclass.startActivity(Intent(baseclass.context, OneDetailsActivity::class.java).apply {
                    putExtra("SERVICE", baseclass.service as Serializable?)
                    putExtra("openChangePlan", true)
                })
            } else if (Utils.isB2BUser()) {
                // Missing service number, tariff name or CRM id are passed as empty strings, and
                // the last flag is true only for "mbb" user types, in any letter case.
                baseclass.startActivity(B2BChangePlanActivity.Companion.newIntent(baseclass.activity, baseclass.service?.serviceNumber
                        ?: "", baseclass.mainProduct?.availableTariffs, baseclass.subscribedTariff?.name
                        ?: "", baseclass.subscribedTariff?.crmTariffId?.toString()
                        ?: "", "change_plan", 0, baseclass.dasboardActivity?.userType.equals("mbb", ignoreCase = true)))
            } else {
                baseclass.showProgress()
                val planFirebaseCallback = object : FirebaseCallback {
                    override fun onResponse(offers: ArrayList<PlanFetchFromFirebase>) {
                        baseclass.hideProgress()
                        // Plans are stored under the user's own number before navigating, so the
                        // change-plan screen can read them.
                        ApplicationLoader.getInstance().setPlan(Utils.getMyNumber(), offers)
                        baseclass.goToFixedPlanChangePlan()
                    }

                    // A failed fetch still opens the change-plan screen, so navigation never
                    // depends on Firebase returning plans.
                    override fun onFailure() {
                        baseclass.goToFixedPlanChangePlan()
                    }
                }
                FirebasePlanHelper.fetchPlansFromFireBaseDB(planFirebaseCallback)
            }
        }

        private fun triggerChangePlanClick(baseclass: DashboardHomeFragment, v:View) {
            // Reuses the change-plan button's click handler so logging and routing stay in one
            // place; does nothing once the binding is gone.
            baseclass.binding?.btnChangePlan?.callOnClick()
        }

        private fun openManageBaytna(baseclass: DashboardHomeFragment, v:View) {

            // Requires mainProduct to hold a subscribed tariff; otherwise this throws before any
            // event is logged.
            val tariff = baseclass.mainProduct?.availableTariffs?.find { it.subscribed }!!
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf(
                    "item_brand" to "sim",
                    "clicked_item" to "dashboard::manage_baytna",
                    "environment" to Utils.getEnvironment(),
                    "existing_plan_name" to tariff.name,
                    "existing_plan_id" to tariff.crmTariffId,
                    "existing_plan_price" to tariff.price.toDouble()))

            val args = Bundle().apply {
                // Requires a non-null service; the later put under the same key overwrites this
                // one.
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

        private fun viewBillClicked(baseclass: DashboardHomeFragment, v:View) {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.cta_app, bundleOf("clicked_item" to "dashboard::allownces::viewbill",
                    "selected_msisdn_type" to baseclass.dasboardActivity?.userType,
                    "environment" to Utils.getEnvironment()))

            // Differs from paybillClicked only by the event name and the accountNumber extra.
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

        private fun navigateBack(baseclass: DashboardHomeFragment, v:View) {
            baseclass.activity?.onBackPressed()
        }
    }

    /**
     * Both a null and an empty allowance list hide the list instead of showing an empty one.
     */
    private fun prepareAllowanceList(){
        allowanceList?.let {
            if (it.isNotEmpty()){
                binding?.rvAllowances?.visibility = View.VISIBLE

                binding?.rvAllowances?.layoutManager = LinearLayoutManager(requireContext())
                // The adapter gets a List copy of the array, so later reassignment of
                // allowanceList does not change what is shown.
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
        // The return inside forEach leaves getServiceId itself, so the first match across all
        // accounts wins; numbers compare ignoring case.
        Utils.getUser().accounts?.forEach { account ->
            account.services?.forEach { service ->
                if(service.serviceNumber.equals(number, true)){
                    return service.serviceId
                }
            }

        }
        // Also reached when the user has no accounts or no services.
        return "Ooredoo TV"
    }
}
