package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * p2pDate is the date the promised payment is due by.
 */
data class ActivateOTPResponse(
    val p2pDate: String? = null
) : BaseResponse()
