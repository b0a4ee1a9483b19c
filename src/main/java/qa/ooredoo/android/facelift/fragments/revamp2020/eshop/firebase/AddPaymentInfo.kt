/*
 * Holds one item's details in a mutable record that Gson serializes under keys equal to its
 * property names.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.firebase

import com.google.gson.annotations.SerializedName

/**
 * Price is a Double here, so Gson writes it as a JSON number rather than a string. The record also
 * carries item_category3, and quantity defaults to 0.
 */
data class AddPaymentInfo(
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
    @SerializedName("item_category3")
    var item_category3: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("quantity")
    var quantity: Int = 0
)
