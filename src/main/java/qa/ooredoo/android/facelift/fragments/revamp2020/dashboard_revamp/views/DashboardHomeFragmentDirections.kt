/*
 * Builds the navigation directions for actions leaving the dashboard home destination. Most
 * factories return directions with no arguments. The remaining ones return data-class directions
 * whose mutable properties are written into a fresh Bundle whenever the navigation component asks
 * for arguments.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.selfcare.sdk.model.Product

import qa.ooredoo.android.R

/**
 * The private constructor leaves the companion's factory functions as the only way in from
 * outside.
 */
class DashboardHomeFragmentDirections private constructor() {
    companion object {
        /**
         * Action-only directions send an empty argument bundle, so these destinations get nothing
         * from home through navigation.
         */
        fun actionDashboardHomeToDashboardAddOns(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_dashboard_add_ons)

        fun actionDashboardHomeToBreakDownFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_break_down_fragment)

        fun actionDashboardHomeToDashboardThirdPartyAddOns(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_dashboard_third_party_add_ons)

        fun actionDashboardHomeToFlexiBreakDownFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_flexi_break_down_fragment)

        fun actionDashboardHomeToDashboardAddOnsDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_dashboard_add_ons_details)

        fun actionDashboardHomeToChangePlanMsPin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_change_plan_ms_pin)

        fun actionDashboardHomeToManageBaytnaFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_manage_baytna_fragment)

        fun actionDashboardHomeToAlmahaNojoomFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_almaha_nojoom_fragment)

        fun actionDashboardHomeToVoucherNojoomFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_voucher_nojoom_fragment)

        fun actionDashboardHomeToValetPassNojoomFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_valet_pass_nojoom_fragment)

        fun actionManageAppleWatch(): NavDirections =
            ActionOnlyNavDirections(R.id.action_manage_apple_watch)

        fun actionDashboardHomeToShahryKidsUnsubscribe(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_shahry_kids_unsubscribe)

        fun actionDashboardHomeToFlexiBreakDownTabsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_home_to_flexi_break_down_tabs_fragment)

        /**
         * Each call returns a new instance with default arguments; the caller assigns properties
         * before passing it to navigate.
         */
        fun actionDashboardHomeToChangePlanPrepaid(): ActionDashboardHomeToChangePlanPrepaid =
            ActionDashboardHomeToChangePlanPrepaid()

        fun actionDashboardHomeToManageBaytnaHomeFragment(): ActionDashboardHomeToManageBaytnaHomeFragment =
            ActionDashboardHomeToManageBaytnaHomeFragment()

        fun actionDashboardHomeToCurrentBillFragment(): ActionDashboardHomeToCurrentBillFragment =
            ActionDashboardHomeToCurrentBillFragment()
    }

    /** The arguments are set on the returned directions before navigating, and reach the destination under their own names. */
    data class ActionDashboardHomeToChangePlanPrepaid(var productTariffId: Long = 0L) : NavDirections {
        /**
         * The id has to name an action that the navigation graph declares for the home
         * destination.
         */
        override fun getActionId(): Int = R.id.action_dashboard_home_to_change_plan_prepaid
        /**
         * If never assigned, productTariffId stays 0L, so the destination still receives the key
         * holding zero instead of a missing argument.
         */
        override fun getArguments(): Bundle = Bundle().apply { putLong("productTariffId", productTariffId) }
    }

    data class ActionDashboardHomeToManageBaytnaHomeFragment(
        var serviceNumber: String? = null,
        var iccId: String? = null,
        var subscribedTariff: Product? = null,
        var message: String? = null,
        var uploadForm: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_dashboard_home_to_manage_baytna_home_fragment
        /**
         * Each call builds a new Bundle from the current property values, so reassigning a
         * property later only affects later calls; null strings are still stored under their keys.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("serviceNumber", serviceNumber)
                putString("iccId", iccId)
                // subscribedTariff goes in as Serializable, so the destination must read it back
                // with the serializable getter under this same key.
                putSerializable("subscribedTariff", subscribedTariff)
                putString("message", message)
                putString("uploadForm", uploadForm)
            }
    }

    data class ActionDashboardHomeToCurrentBillFragment(
        var currentBill: CurrentBillsData? = null,
        var paynow: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_dashboard_home_to_current_bill_fragment
        override fun getArguments(): Bundle = Bundle().apply {
                // currentBill may be stored as null; paynow is always present and is false unless
                // the caller sets it.
                putParcelable("currentBill", currentBill)
                putBoolean("paynow", paynow)
            }
    }
}
