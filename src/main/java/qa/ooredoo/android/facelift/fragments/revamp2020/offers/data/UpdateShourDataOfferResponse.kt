/*
 * Carries one flag that reports whether the offer update took effect.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.offers.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class UpdateShourDataOfferResponse(
    val offerUpdated: Boolean
) : BaseResponse()
