/*
 * Gives the NavDirections for the single action from offer OTP verification to the recharge offer
 * success screen, and nothing else.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

class OfferOTPverificationDirections private constructor() {
  companion object {
    fun actionOfferOTPVerificationToRechargeOfferSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerOTPVerification_toRechargeOfferSuccess)
  }
}
