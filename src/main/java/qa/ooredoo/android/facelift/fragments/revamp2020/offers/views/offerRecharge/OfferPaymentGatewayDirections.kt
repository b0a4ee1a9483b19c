/*
 * Gives the NavDirections for the single action from the offer payment screen to the recharge
 * offer success screen, and nothing else.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

class OfferPaymentGatewayDirections private constructor() {
  companion object {
    fun actionOfferPaymentFragmentToRechargeOfferSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_offerPaymentFragment_toRechargeOfferSuccess)
  }
}
