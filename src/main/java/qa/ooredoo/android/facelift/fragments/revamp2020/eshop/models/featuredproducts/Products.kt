/*
 * Holds one featured e-shop product as decoded by Gson, where each property is filled from the
 * JSON key named in its SerializedName annotation; scalar fields stay null when absent, while
 * offers and availableColors start as empty lists.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets Gson keep these defaults, including a fresh Label, for keys missing from the JSON.
 */
data class Products(

    @SerializedName("id") var id: Int? = null,
    @SerializedName("encodedProduct") var encodedProduct: String? = null,
    @SerializedName("dateAdded") var dateAdded: Long? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subTitle") var subTitle: String? = null,
    @SerializedName("category") var category: Int? = null,
    @SerializedName("imgUrl") var imgUrl: String? = null,
    @SerializedName("popular") var popular: Boolean? = null,
    @SerializedName("brandId") var brandId: Int? = null,
    @SerializedName("brandName") var brandName: String? = null,
    @SerializedName("offers") var offers: ArrayList<String> = arrayListOf(),
    @SerializedName("price") var price: Double? = null,
    @SerializedName("oldPrice") var oldPrice: Double? = null,
    @SerializedName("stock") var stock: Int? = null,
    @SerializedName("ordered") var ordered: Int? = null,
    @SerializedName("capacity") var capacity: String? = null,
    @SerializedName("availableColors") var availableColors: ArrayList<AvailableColors> = arrayListOf(),
    @SerializedName("label") var label: Label? = Label()
)
