/*
 * A response with a plan list, device title and subtitle, and terms text and link, on top of the
 * shared BaseResponse fields.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class PlansSRResponse(
    val ooredooOnePlans: List<Plans>,
    val fttrDeviceTitle: String,
    val fttDeviceSubTitle: String,
    val termsAndConditions: String,
    val tncLink: String
) : BaseResponse()
