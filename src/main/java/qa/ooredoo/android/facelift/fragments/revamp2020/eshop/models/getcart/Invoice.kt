/*
 * Gson binds a cart's price summary here: applied promo strings, shipping fee and name, promo
 * discount, subtotal and total.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart

import com.google.gson.annotations.SerializedName

/**
 * The shipping fee is an Int, while the other amounts are Double.
 */
data class Invoice(
        @SerializedName("appliedPromo") var appliedPromo: ArrayList<String> = arrayListOf(),
        @SerializedName("shippingFees") var shippingFees: Int? = null,
        @SerializedName("shippingName") var shippingName: String? = null,
        @SerializedName("promoDiscount") var promoDiscount: Double? = null,
        @SerializedName("subTotal") var subTotal: Double? = null,
        @SerializedName("total") var total: Double? = null
)
