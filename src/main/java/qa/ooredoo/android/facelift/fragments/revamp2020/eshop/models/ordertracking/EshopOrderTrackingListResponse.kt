/*
 * Wraps an order-tracking reply: order details, a list of statuses and a response string, added to
 * the fields inherited from BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * Every property has a default, so keys missing from the JSON keep an empty OrderDetails, an empty
 * list or an empty string.
 */
data class EshopOrderTrackingListResponse(

    @SerializedName("orderDetails")
    var orderDetails: OrderDetails? = OrderDetails(),
    @SerializedName("status")
    var status: ArrayList<Status> = arrayListOf(),
    @SerializedName("response")
    var response: String = "") : BaseResponse()
