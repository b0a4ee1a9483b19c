package qa.ooredoo.android.facelift.changeplan

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * referenceNumber identifies the submitted plan change.
 */
data class BYOPChangePlanMsResponse(
    val referenceNumber: String? = null
) : BaseResponse() {
    /** Whether the server carried out the change. */
    val isResult: Boolean
        get() = result
}
