package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import android.os.Bundle
import androidx.navigation.NavController

/**
 * Navigates by an action id only when the current destination (or its graph) knows that action,
 * so a second quick tap after the first navigation is ignored instead of throwing.
 */
fun NavController.navigateSafe(resId: Int, args: Bundle?) {
    if (currentDestination?.getAction(resId) != null || graph.getAction(resId) != null) {
        navigate(resId, args)
    }
}
