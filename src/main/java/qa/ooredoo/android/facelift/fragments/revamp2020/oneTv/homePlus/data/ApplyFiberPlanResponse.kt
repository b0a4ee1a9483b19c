package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * mainSRNumber is the service request opened for a fiber plan order; mainSr the one opened for an
 * FTTR device order.
 */
data class ApplyFiberPlanResponse(
    val mainSRNumber: String = "",
    val mainSr: String? = null
) : BaseResponse()
