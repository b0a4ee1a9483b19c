/*
 * Provides the navigation action from the valet pass details screen to its confirmation screen.
 * The private constructor leaves only the companion factory, whose action carries no arguments.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import qa.ooredoo.android.R

class ValetPassOfferDetailsFragmentDirections private constructor() {
    companion object {
        fun actionValetPassNojoomFragmentToValetPassConfirmationNojoomFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_valet_pass_nojoom_fragment_to_valet_pass_confirmation_nojoom_fragment)
    }
}
