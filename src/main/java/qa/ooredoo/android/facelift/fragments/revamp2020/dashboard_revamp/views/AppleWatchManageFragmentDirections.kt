/*
 * Wraps the unsubscribe action as NavDirections with no arguments. The private constructor leaves
 * the companion factory as the only entry point.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

class AppleWatchManageFragmentDirections private constructor() {
    companion object {
        fun actionAppleWatchUnsub(): NavDirections = ActionOnlyNavDirections(
            R.id.action_apple_watch_unsub
        )
    }
}
