/*
 * Builds argument-free NavDirections for the five actions leaving the recharge-offer screen:
 * rechargePaymentGateway, offerOIDValidate, offerOTPVerification, omVerifyPinFragment and
 * RechargeOfferSuccess.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.views.offerRecharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import qa.ooredoo.android.R

/**
 * The private constructor leaves only the companion factories. Each returns an
 * ActionOnlyNavDirections with an empty argument Bundle, so callers that need data navigate by
 * action id with their own bundle, as RechargeOfferPaymentType does.
 */
class RechargeOfferPaymentTypeDirections private constructor() {
    companion object {
        fun actionRechargeOfferFragmentToRechargePaymentGateway(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_rechargeOfferFragment_to_rechargePaymentGateway)
        }

        fun actionRechargeOfferFragmentToOfferOIDValidate(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_rechargeOfferFragment_to_offerOIDValidate)
        }

        fun actionRechargeOfferFragmentToOfferOTPVerification(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_rechargeOfferFragment_to_offerOTPVerification)
        }

        fun actionRechargeOfferFragmentToOmVerifyPinFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_rechargeOfferFragment_to_omVerifyPinFragment)
        }

        fun actionRechargeOfferFragmentToRechargeOfferSuccess(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_rechargeOfferFragment_to_RechargeOfferSuccess)
        }
    }
}
