/*
 * Holds the eligibility and enabled flags, voucher code and call-to-action items for this offer.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class ShourDataOfferResponse(

    val eligible: Boolean,
    val isOfferEnabled: Boolean,
    val voucherCode: String,
    val ctaList: List<CtaItem>

): BaseResponse()
