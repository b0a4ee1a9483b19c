/*
 * Reply to the IPL offer opt-in, holding the voucher code and call-to-action items.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class IplOfferOptInResponse (
    val voucherCode: String,
    val ctaList: List<CtaItem>
): BaseResponse()
