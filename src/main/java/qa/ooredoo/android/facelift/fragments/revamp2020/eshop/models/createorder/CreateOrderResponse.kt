/*
 * Gson-mapped reply carrying only a response string on top of the SDK's BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class CreateOrderResponse (
     @SerializedName("response") var response: String
): BaseResponse()
