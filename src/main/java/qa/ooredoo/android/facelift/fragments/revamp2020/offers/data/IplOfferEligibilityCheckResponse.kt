/*
 * Reply to the IPL offer eligibility check, holding eligibility and enabled flags, a voucher code
 * and call-to-action items.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class IplOfferEligibilityCheckResponse(
    val isEligible: Boolean,
    val isOfferEnabled: Boolean,
    val voucherCode: String,
    val ctaList: List<CtaItem>
): BaseResponse()
