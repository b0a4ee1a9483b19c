/*
 * Holds one accessory item's details in a mutable record that Gson turns into JSON under keys
 * equal to the property names.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.firebase

import com.google.gson.annotations.SerializedName

/**
 * Currency, brand and item_category2 start as fixed strings, price is kept as text, and quantity
 * stays 0 until a caller sets it.
 */
data class AddAccessoriesToCart(
    @SerializedName("item_id")
    var item_id: String? = null,
    @SerializedName("item_name")
    var item_name: String? = null,
    @SerializedName("item_variant")
    var item_variant: String? = null,
    @SerializedName("currency")
    var currency: String? = "QAR",
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("item_brand")
    var item_brand: String? = "eshop",
    @SerializedName("item_category")
    var item_category: String? = null,
    @SerializedName("price")
    var price: String? = null,
    @SerializedName("item_category2")
    var item_category2: String? = "upsell",
    @SerializedName("quantity")
    var quantity: Int = 0
)
