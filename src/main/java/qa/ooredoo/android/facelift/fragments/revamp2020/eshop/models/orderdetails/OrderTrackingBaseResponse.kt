/*
 * Holds a Gson-parsed order-tracking reply on top of BaseResponse, with the order's details,
 * status entries, timestamp and error fields.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

import com.google.gson.annotations.SerializedName
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.OrderDetails
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.Status
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * Only response lacks a default, so code that builds this class must pass it; orderDetails starts
 * as an empty OrderDetails.
 */
data class OrderTrackingBaseResponse(
    @SerializedName("orderDetails")
    var orderDetails: OrderDetails? = OrderDetails(),
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("status")
    var status: ArrayList<Status> = arrayListOf(),
    @SerializedName("error")
    var error: String? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("response")
    var response: String
) : BaseResponse()
