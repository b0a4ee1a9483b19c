/*
 * Models one active order as a BaseResponse: ids, status, purchase time, email, total, delivery,
 * address and its Items. All fields except response are nullable and default to null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The response field has no default, so Kotlin callers must pass it. The items list starts empty.
 */
data class ActiveOrdersListResponse(

	@SerializedName("orderId")
	var orderId: Int? = null,

	@SerializedName("status")
	var status: Int? = null,

	@SerializedName("statusText")
	var statusText: String? = null,

	@SerializedName("successText")
	var successText: String? = null,

	@SerializedName("orderRef")
	var orderRef: String? = null,

	@SerializedName("purchaseDate")
	var purchaseDate: Long? = null,

	@SerializedName("customerEmail")
	var customerEmail: String? = null,

	@SerializedName("total")
	var total: Int? = null,

	@SerializedName("homeDelivery")
	var homeDelivery: Boolean? = null,

	@SerializedName("address")
	var address: String? = null,

	@SerializedName("response")
	var response :String,

 	@SerializedName("items")
	var items: ArrayList<Items> =  ArrayList()

) : BaseResponse()
