/*
 * Holds one product entry as Gson maps it from JSON, with each property bound to the key named in
 * its annotation. Prices and capacity stay strings, and nested color, label and available-color
 * objects hang off it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Keys absent from the
 * JSON keep these defaults: color and label become new objects and availableColors an empty list,
 * not null.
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
    var category: String? = null,

    @SerializedName("capacity")
    var capacity: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("oldPrice")
    var oldPrice: String? = null,

    @SerializedName("imgUrl")
    var imgUrl: String? = null,

    @SerializedName("isPopular")
    var isPopular: Boolean? = null,

    @SerializedName("stock")
    var stock: Int? = null,

    @SerializedName("color")
    var color: Color? = Color(),

    @SerializedName("availableColors")
    var availableColors: ArrayList<AvailableColors> = arrayListOf(),

    @SerializedName("label")
    var label: Label? = Label()

)
