package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import qa.ooredoo.android.R

/**
 * Directions from the add-ons list (dashboard_add_ons in the dashboard navigation graph). The
 * action takes no arguments, so callers attach their bundle when navigating.
 */
class MoreAddOnsFragmentDirections private constructor() {
    companion object {
        fun actionDashboardAddOnsToDashboardAddOnsDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboard_add_ons_to_dashboard_add_ons_details)
    }
}
