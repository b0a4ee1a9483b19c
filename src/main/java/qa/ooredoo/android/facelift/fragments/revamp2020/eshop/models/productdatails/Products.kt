/*
 * Holds one product's details as parsed by Gson, with each JSON key mapped to a field through its
 * SerializedName annotation. Every field is either nullable or has a default, so a key missing
 * from the payload leaves that field at its default instead of failing the parse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.AvailableColors

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson therefore starts
 * from an empty Color and an empty availableColors list rather than null.
 */
data class Products(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("encodedProduct")
    var encodedProduct: String? = null,
    @SerializedName("dateAdded")
    var dateAdded: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subTitle")
    var subTitle: String? = null,
    @SerializedName("category")
    var category: Int? = null,
    @SerializedName("popular")
    var popular: Boolean? = null,
    @SerializedName("brandId")
    var brandId: Int? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("oldPrice")
    var oldPrice: Double? = null,
    @SerializedName("stock")
    var stock: Int? = null,
    @SerializedName("ordered")
    var ordered: Int? = null,
    @SerializedName("color")
    var color: Color? = Color(),
    @SerializedName("capacity")
    var capacity: String? = null,
    @SerializedName("caseSize")
    var caseSize: String? = null,
    @SerializedName("availableColors")
    var availableColors: ArrayList<AvailableColors> = arrayListOf(),
)
