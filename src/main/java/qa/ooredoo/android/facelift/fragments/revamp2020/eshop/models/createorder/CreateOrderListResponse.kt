/*
 * Gson-mapped reply to an order call, adding an order id, order reference and response string to
 * the SDK's BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * Every parameter has a default, so JSON missing a key leaves the ids null and response empty.
 */
data class CreateOrderListResponse(
        @SerializedName("orderId") var orderId: String? = null,
        @SerializedName("orderRef") var orderRef: String? = null,
        @SerializedName("response") var response: String = ""

) : BaseResponse()
