package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * mainSRNumber is the service request opened for the order.
 */
data class ApplyFiberPlanResponse(
    val mainSRNumber: String? = null
) : BaseResponse()
