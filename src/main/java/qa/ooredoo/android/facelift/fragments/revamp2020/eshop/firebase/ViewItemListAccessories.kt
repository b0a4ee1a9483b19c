/*
 * Holds one item's fields for Gson serialization, with each property mapped to a snake_case JSON
 * key through @SerializedName.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.firebase

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so building it with no arguments gives currency
 * QAR, brand eshop and item_category2 upsell, with all others null.
 */
data class ViewItemListAccessories(
    @SerializedName("item_id")
    var item_id: String? = null,
    @SerializedName("item_name")
    var item_name: String? = null,
    @SerializedName("item_variant")
    var item_variant: String? = null,
    @SerializedName("currency")
    var currency: String?="QAR",
    @SerializedName("index")
    var index: Int? = null,
    @SerializedName("item_brand")
    var item_brand: String? = "eshop",
    @SerializedName("item_category")
    var item_category: String? = null,
    @SerializedName("item_category2")
    var item_category2: String? = "upsell",
    @SerializedName("item_category3")
    var item_category3: String? = null,
    @SerializedName("price")
    var price: Int? = null
)
