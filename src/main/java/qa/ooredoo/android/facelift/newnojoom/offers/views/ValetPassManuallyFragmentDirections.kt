/*
 * Gives a NavDirections for the manual-entry to success action; it carries no arguments, so any
 * bundle must be supplied separately.
 */
package qa.ooredoo.android.facelift.newnojoom.offers.views

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import qa.ooredoo.android.R

class ValetPassManuallyFragmentDirections private constructor() {
  companion object {
    fun actionValetPassManualFragmentToValetPassSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_valet_pass_manual_fragment_to_valet_pass_success_fragment)
  }
}
