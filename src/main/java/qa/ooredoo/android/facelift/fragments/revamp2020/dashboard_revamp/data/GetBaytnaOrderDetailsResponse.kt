/*
 * Response extending BaseResponse with a list of Baytna order details that starts out empty.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

class GetBaytnaOrderDetailsResponse : BaseResponse() {
    val baytnaOrderDetails: List<BaytnaOrderDetails> = listOf()
}
