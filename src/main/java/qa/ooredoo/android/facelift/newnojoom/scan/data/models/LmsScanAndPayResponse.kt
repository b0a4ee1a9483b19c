package qa.ooredoo.android.facelift.newnojoom.scan.data.models

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The shop a scanned code belongs to, the amounts that may be paid there with points, and the
 * points a code with a fixed amount costs.
 */
data class LmsScanAndPayResponse(
    val partnerName: String? = null,
    val shopName: String? = null,
    val minimumAmount: String = "",
    val maximumAmount: String = "",
    val points: String? = null
) : BaseResponse()
