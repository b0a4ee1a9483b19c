/*
 * Describes one product line of an order as Gson reads it from JSON. Each property is filled from
 * the key named in its SerializedName annotation, and colour data goes into nested Color and
 * AvailableColors objects.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Keys missing from
 * the JSON keep null, except offers and availableColors, which start as empty lists, and color,
 * which starts as a new Color().
 */
data class Items(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("encodedProduct") var encodedProduct: String? = null,
    @SerializedName("dateAdded") var dateAdded: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subTitle") var subTitle: String? = null,
    @SerializedName("category") var category: Int? = null,
    @SerializedName("imgUrl") var imgUrl: String? = null,
    @SerializedName("popular") var popular: Boolean? = null,
    @SerializedName("brandId") var brandId: Int? = null,
    @SerializedName("brandName") var brandName: String? = null,
    @SerializedName("offers") var offers: ArrayList<String> = arrayListOf(),
    @SerializedName("price") var price: Double? = null,
    @SerializedName("oldPrice") var oldPrice: Int? = null,
    @SerializedName("stock") var stock: String? = null,
    @SerializedName("quantity") var quantity: Int? = null,
    @SerializedName("ordered") var ordered: Int? = null,
    @SerializedName("capacity") var capacity: String? = null,
    @SerializedName("color") var color: Color? = Color(),
    @SerializedName("availableColors") var availableColors: ArrayList<AvailableColors> = arrayListOf(),
    @SerializedName("label") var label: String? = null
)
