package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

import com.google.gson.annotations.SerializedName

/**
 * A product as listed in a category. price and oldPrice are amounts in QR; oldPrice is shown
 * struck through when present.
 */
data class Products(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("encodedProduct")
    var encodedProduct: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("category")
    var category: Int? = null,
    @SerializedName("brandName")
    var brandName: String? = null,
    @SerializedName("capacity")
    var capacity: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("oldPrice")
    var oldPrice: Double? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("availableColors")
    var availableColors: ArrayList<AvailableColors> = arrayListOf(),
    @SerializedName("label")
    var label: Label? = null
)
