/*
 * Holds an order's money figures; the fees and the discount are whole numbers, while subTotal and
 * total are Double, and any missing key stays null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName

data class Invoice(

    @SerializedName("shippingFees")
    var shippingFees: Int? = null,
    @SerializedName("shippingName")
    var shippingName: String? = null,
    @SerializedName("promoDiscount")
    var promoDiscount: Int? = null,
    @SerializedName("subTotal")
    var subTotal: Double? = null,
    @SerializedName("total")
    var total: Double? = null
)
