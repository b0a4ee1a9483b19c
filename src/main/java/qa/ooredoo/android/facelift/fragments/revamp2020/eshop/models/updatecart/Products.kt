/*
 * Gson model for one product entry in a cart update, with catalogue details (title, category,
 * brand, image, offers), pricing and the stock, quantity and ordered counts.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys missing from the JSON stay null and offers stays an empty
 * list. price and oldPrice are Double, while stock, quantity and ordered are whole-number Ints.
 */
data class Products(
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
    var price: Double? = null,
    @SerializedName("oldPrice")
    var oldPrice: Double? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("ordered")
    var ordered: Int? = null
)
