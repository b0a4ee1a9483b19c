/*
 * Builds the argument-free navigation action from the OTP verification screen to the recharge
 * success screen. The private constructor leaves only the companion factory.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

class RechargeOMOtpFragmentDirections private constructor() {
    companion object {
        fun actionOmVerifyOtpFragmentToRechargeOfferSuccess() : NavDirections = ActionOnlyNavDirections(R.id.action_omVerifyOtpFragment_toRechargeOfferSuccess)
    }
}
