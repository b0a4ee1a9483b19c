/*
 * Gson model for a cart invoice, with applied promo strings, shipping name and fee, promo
 * discount, subtotal and total.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-arg constructor; keys missing from the JSON
 * stay null, and appliedPromo stays empty.
 */
data class Invoice(
    @SerializedName("appliedPromo")
    var appliedPromo: ArrayList<String> = arrayListOf(),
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
