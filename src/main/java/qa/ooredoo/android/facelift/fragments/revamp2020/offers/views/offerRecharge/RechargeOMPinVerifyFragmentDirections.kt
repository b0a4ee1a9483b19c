/*
 * Builds the argument-free action from the PIN screen to the OTP screen. Values for the OTP screen
 * must be supplied separately, as a bundle passed to navigate.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

class RechargeOMPinVerifyFragmentDirections private constructor() {
    companion object {
        fun actionOmVerifyPinFragmentOmVerifyOtpFragment() : NavDirections = ActionOnlyNavDirections(R.id.action_omVerifyPinFragment_omVerifyOtpFragment)
    }
}
