package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import android.util.Log
import android.view.View
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Localization
import qa.ooredoo.android.databinding.FragmentHomeDashboardBinding
import qa.ooredoo.android.facelift.fragments.RootFragment
import qa.ooredoo.selfcare.sdk.model.Product
import qa.ooredoo.selfcare.sdk.model.Tariff

class DashboardHomeFragment : RootFragment(), AllowancesAdapter.OnBreakDownClickListener, SubscriptionsAdapter.ProductClickItemListener, ThirdPartyServicesAdapter.OnSubscribedThirdPartyServiceClickListener, FreeBenefitsAdapter.OnOfferClickedListener, RequestedAllowancesAdapter.OnRequestedBreakDownClickListener{

    /**
     * Nullable so that every view access goes through ?. and becomes a no-op when no binding is
     * set.
     */
    private var binding: FragmentHomeDashboardBinding? = null
    /**
     * Null until one of the tab handlers runs.
     */
    private var selectedTab: Tabs? = null

    var mainProduct: Product? = null
    var subscribedTariff: Tariff? = null

    private var isThirdPartyTabClicked = false
    private var showCancelFlag = false
    private var isCurrentPlanDispalyed = false
    private var startDate: String? = null
    private var currentPlanName: String? = null
    private var requestedPlanName: String? = null
    private var currentPlanPrice: String? = null
    private var requestedPlanPrice: String? = null
    private var changePlanButtontext: String? = null
    private var currentPlanEndDate: String? = null

    enum class Tabs {
        ALLOWANCES, SUBSCRIPTIONS, THIRD_PARTY
    }

    companion object {
        /**
         * The fragment is passed in explicitly. Because this companion is nested in the class, it
         * can reach the fragment's private state.
         */
        private fun onSubscriptionsTabClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            dashboardHomeFragment.selectedTab = Tabs.SUBSCRIPTIONS
            // Kept in step with selectedTab: true only when THIRD_PARTY is selected.
            dashboardHomeFragment.isThirdPartyTabClicked=false
            // Only the chosen tab gets the selected background; the other two are cleared.
            dashboardHomeFragment.binding?.tvAllowances?.background = null
            dashboardHomeFragment.binding?.tvSubscriptions?.background = dashboardHomeFragment.resources.getDrawable(R.drawable.dashboard_tab_selected_bg)
            dashboardHomeFragment.binding?.tvThirdPartyServices?.background = null
            // The tab's visible label is sent as the screen name. Without a binding, toString() on
            // null yields "null".
            dashboardHomeFragment.triggerScreenViewEvent(dashboardHomeFragment.binding?.tvSubscriptions?.text.toString())
            dashboardHomeFragment.handleSubscriptionsClicked()
        }

        private fun onThirdPartyTabClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            dashboardHomeFragment.selectedTab = Tabs.THIRD_PARTY
            dashboardHomeFragment.isThirdPartyTabClicked=true
            dashboardHomeFragment.binding?.tvAllowances?.background = null
            dashboardHomeFragment.binding?.tvSubscriptions?.background = null
            dashboardHomeFragment.binding?.tvThirdPartyServices?.background = dashboardHomeFragment.resources.getDrawable(R.drawable.dashboard_tab_selected_bg)
            dashboardHomeFragment.triggerScreenViewEvent(dashboardHomeFragment.binding?.tvThirdPartyServices?.text.toString())
            dashboardHomeFragment.handleThirdPartyClicked()
        }

        /**
         * Delegates entirely. This handler does not set selectedTab or the tab backgrounds itself.
         */
        private fun onAllowancesClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            dashboardHomeFragment.allowancesClicked()
        }

        // Switches the plan card between the current plan and the requested plan.
        private fun onCurrentPlanToggleClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
                   // The flag names what the card shows now, so true switches to the requested
                   // plan and false switches back to the current plan. The flag is flipped at the
                   // start of each branch.
                   if(dashboardHomeFragment.isCurrentPlanDispalyed){
                       dashboardHomeFragment.isCurrentPlanDispalyed=false
                       dashboardHomeFragment.binding?.tvRequestedPlanTitle?.text=dashboardHomeFragment.getString(R.string.requested_plan_current_plan)
                       dashboardHomeFragment.binding?.tvPlanExpiry?.text=dashboardHomeFragment.getString(R.string.requested_plan_starting_on)+"  "+dashboardHomeFragment.startDate
                       val endDate=dashboardHomeFragment.mainProduct?.subscribedTariff?.currentTariffExpiryDate
                       Log.e("EXPIRY ON===",endDate.toString())
                       dashboardHomeFragment.binding?.tvRequestedPlanDate?.text=dashboardHomeFragment.getString(R.string.requested_plan_expiring_on)+" "+dashboardHomeFragment.currentPlanEndDate
                       // Cancel appears only in the requested-plan view and only when
                       // showCancelFlag is set. The current-plan branch always hides it.
                       if(dashboardHomeFragment.showCancelFlag){
                           dashboardHomeFragment.binding?.tvCancelPlan?.visibility=View.VISIBLE
                       }else{
                           dashboardHomeFragment.binding?.tvCancelPlan?.visibility=View.GONE
                       }
                       dashboardHomeFragment.binding?.tvCurrentPlanStatus?.text=dashboardHomeFragment.getString(R.string.requested_plan)
                       dashboardHomeFragment.binding?.tvCurrentPlan?.text=dashboardHomeFragment.getString(R.string.requested_plan)
                       dashboardHomeFragment.binding?.tvPlanName?.text=dashboardHomeFragment.requestedPlanName
                       // The order depends on locale. With a price of "300", Arabic gives "300
                       // <qr_nospace>/<month>" and other locales give "<qr_nospace> 300/<month>".
                       // The current-plan branch shows currentPlanPrice as stored, without this
                       // formatting.
                       dashboardHomeFragment.binding?.tvCurrentSuspended?.text=if(Localization.isArabic()){"${dashboardHomeFragment.requestedPlanPrice} ${dashboardHomeFragment.getString(R.string.qr_nospace)}/${dashboardHomeFragment.getString(R.string.dashboard_revamp_month)}"}
                       else { "${dashboardHomeFragment.getString(R.string.qr_nospace)} ${dashboardHomeFragment.requestedPlanPrice}/${dashboardHomeFragment.getString(R.string.dashboard_revamp_month)}" }
                       // INVISIBLE keeps the button's space in the layout, unlike GONE.
                       dashboardHomeFragment.binding?.btnChangePlan?.visibility=View.INVISIBLE
                       dashboardHomeFragment.binding?.btnManageBaytna?.visibility=View.GONE
                       dashboardHomeFragment.binding?.btnEditPlan?.visibility=View.VISIBLE
                       // "Edit" is the fallback text passed with the localization key.
                       dashboardHomeFragment.binding?.btnEditPlan?.text= Localization.getString("byop.edit.plan.label", "Edit")
                   }else{
                       dashboardHomeFragment.isCurrentPlanDispalyed=true
                       dashboardHomeFragment.binding?.tvRequestedPlanTitle?.text=dashboardHomeFragment.getString(R.string.requested_plan)
                       dashboardHomeFragment.binding?.tvPlanExpiry?.text=dashboardHomeFragment.getString(R.string.requested_plan_expiring_on)+" "+dashboardHomeFragment.currentPlanEndDate
                       dashboardHomeFragment.binding?.tvRequestedPlanDate?.text=dashboardHomeFragment.getString(R.string.requested_plan_starting_on)+" "+dashboardHomeFragment.startDate
                       dashboardHomeFragment.binding?.tvCancelPlan?.visibility=View.GONE
                       dashboardHomeFragment.binding?.tvCurrentPlanStatus?.text=dashboardHomeFragment.getString(R.string.requested_plan_current_plan)
                       dashboardHomeFragment.binding?.tvCurrentPlan?.text=dashboardHomeFragment.getString(R.string.requested_plan_current_plan)
                       dashboardHomeFragment.binding?.tvPlanName?.text=dashboardHomeFragment.currentPlanName
                       dashboardHomeFragment.binding?.tvCurrentSuspended?.text=dashboardHomeFragment.currentPlanPrice
                       // For Baytna family plans, the manage button takes the place of the
                       // change-plan button. Otherwise change-plan is shown and manage is hidden.
                       if (dashboardHomeFragment.subscribedTariff!=null && dashboardHomeFragment.subscribedTariff?.isBaytnaFamilyPlan() == true) {
                           dashboardHomeFragment.binding?.btnChangePlan?.visibility = View.GONE
                           dashboardHomeFragment.binding?.btnChangePlan?.text=dashboardHomeFragment.changePlanButtontext
                           dashboardHomeFragment.binding?.btnEditPlan?.visibility=View.GONE
                           dashboardHomeFragment.binding?.btnManageBaytna?.visibility = View.VISIBLE
                       } else {
                           dashboardHomeFragment.binding?.btnChangePlan?.visibility = View.VISIBLE
                           dashboardHomeFragment.binding?.btnChangePlan?.text=dashboardHomeFragment.changePlanButtontext
                           dashboardHomeFragment.binding?.btnEditPlan?.visibility=View.GONE
                           dashboardHomeFragment.binding?.btnManageBaytna?.visibility = View.GONE
                       }
                   }
            // Every toggle ends by invoking the click listener set on tvSubscriptions, if there is
            // one. Nothing happens when there is no listener or no binding.
            dashboardHomeFragment.binding?.tvSubscriptions?.callOnClick()
        }

        private fun onCancelPlanClick(dashboardHomeFragment: DashboardHomeFragment, view: View) {
            val bundleDialog=CancelRequestedPlanBottomSheet()
            val bundle=Bundle()
            // The name comes from the displayed text. Cancel is only visible in the requested-plan
            // view, so this is the requested plan's name.
            bundle.putString("planName",dashboardHomeFragment.binding?.tvPlanName?.text.toString())
            bundleDialog.arguments=bundle
            bundleDialog.show(dashboardHomeFragment.childFragmentManager,"CancelRequestPlan")
        }

    }

}
