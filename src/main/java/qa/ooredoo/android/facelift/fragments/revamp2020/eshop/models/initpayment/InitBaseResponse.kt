/*
 * Smallest reply model: one JSON "response" string, plus whatever BaseResponse itself holds.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class InitBaseResponse(
        @SerializedName("response") var response : String
): BaseResponse()
