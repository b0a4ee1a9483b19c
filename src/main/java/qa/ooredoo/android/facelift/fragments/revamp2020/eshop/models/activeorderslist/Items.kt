/*
 * Describes one product line in an active-orders list as Gson reads it from JSON. Each property is
 * bound through @SerializedName to the JSON key of the same name.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties default to null, so Kotlin also emits a no-argument constructor. Keys
 * missing from the JSON stay null, and readers must null-check price, quantity and the rest.
 */
data class Items(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("encodedProduct")
        var encodedProduct: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("subTitle")
        var subTitle: String? = null,
        @SerializedName("category")
        var category: Int? = null,
        @SerializedName("imgUrl")
        var imgUrl: String? = null,
        @SerializedName("popular")
        var popular: Boolean? = null,
        @SerializedName("brandId")
        var brandId: Int? = null,
        @SerializedName("brandName")
        var brandName: String? = null,
        @SerializedName("price")
        var price: Double? = null,
        @SerializedName("oldPrice")
        var oldPrice: Double? = null,
        @SerializedName("quantity")
        var quantity: Int? = null,
        @SerializedName("ordered")
        var ordered: Int? = null
)
