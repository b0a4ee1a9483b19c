/*
 * Builds the navigation action that leads to the dashboard home destination.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import qa.ooredoo.android.R

class AppleWatchUnSubFragmentDirections private constructor() {
    companion object {
        /**
         * The action takes no arguments, so ActionOnlyNavDirections carries only the action id.
         */
        fun actionAppleWatchManageToDashboardHome(): NavDirections = ActionOnlyNavDirections(R.id.action_apple_watch_manage_to_dashboard_home)
    }
}
