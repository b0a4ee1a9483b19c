/*
 * Holds one product entry of a cart response, filled from JSON by Gson, with each property mapped
 * to the key named in its SerializedName annotation.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; when Gson
 * builds the object through it, a key absent from the JSON keeps its default: null for the scalar
 * fields, empty lists for offers and availableColors, and a fresh Color for color.
 */
data class Product(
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

    @SerializedName("offers")
    var offers: ArrayList<String> = arrayListOf(),

    @SerializedName("price")
    var price: Int? = null,

    @SerializedName("oldPrice")
    var oldPrice: Int? = null,

    @SerializedName("stock")
    var stock: Int? = null,

    @SerializedName("quantity")
    var quantity: Int? = null,

    @SerializedName("ordered")
    var ordered: Int? = null,

    @SerializedName("capacity")
    var capacity: String? = null,

    @SerializedName("color")
    var color: Color? = Color(),

    @SerializedName("availableColors")
    var availableColors: ArrayList<AvailableColors> = arrayListOf()
)
