/*
 * Gson model for one order as the JSON returns it: order and store identifiers, a numeric status
 * with its display and success texts, a reference, purchase date, customer email, total, a
 * homeDelivery flag, pickup store, address and its items.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson uses, and keys
 * missing from the JSON leave scalars null and items as an empty list.
 */
data class GetOrdersListResponse(


    @field:SerializedName("orderId")
    var orderId: Int? = null,

    @field:SerializedName("storeId")
    var storeId: String? = null,

    @field:SerializedName("status")
    var status: Int? = null,

    @field:SerializedName("statusText")
    var statusText: String? = null,

    @field:SerializedName("successText")
    var successText: String? = null,

    @field:SerializedName("orderRef")
    var orderRef: String? = null,

    @field:SerializedName("purchaseDate")
    var purchaseDate: Long? = null,

    @field:SerializedName("customerEmail")
    var customerEmail: String? = null,

    @field:SerializedName("total")
    var total: Double? = null,

    @field:SerializedName("homeDelivery")
    var homeDelivery: Boolean? = null,

    @field:SerializedName("pickupStore")
    var pickupStore: String? = null,

    @field:SerializedName("address")
    var address: String? = null,

    @field:SerializedName("items")
    var items: ArrayList<Items> = arrayListOf()

)
