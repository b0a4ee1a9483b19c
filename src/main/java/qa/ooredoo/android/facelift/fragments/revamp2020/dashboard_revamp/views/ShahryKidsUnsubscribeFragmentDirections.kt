/*
 * Provides the navigation direction for the Shahry Kids unsubscribe screen: a single action with
 * no arguments that leads to the dashboard home destination.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import qa.ooredoo.android.R

class ShahryKidsUnsubscribeFragmentDirections private constructor() {
  companion object {
    fun actionShahryKidsUnsubscribeToDashboardHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_shahry_kids_unsubscribe_to_dashboard_home)
  }
}
