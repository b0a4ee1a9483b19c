/*
 * Provides typed NavDirections factories for the two actions this fragment uses; each returns an
 * ActionOnlyNavDirections holding only the action id, so unlike the bundle-passing navigate calls
 * it carries no arguments.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

class ValetPassConfirmationFragmentDirections private constructor() {
    companion object {
        fun actionValetPassConfirmationNojoomFragmentToValetPassManualFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_valet_pass_confirmation_nojoom_fragment_to_valet_pass_manual_fragment)
        fun actionValetPassConfirmationNojoomFragmentToValetPassSuccessFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_valet_pass_confirmation_nojoom_fragment_to_valet_pass_success_fragment)
    }
}
