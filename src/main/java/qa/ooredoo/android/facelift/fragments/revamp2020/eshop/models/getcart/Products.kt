/*
 * Holds one product record read from JSON by Gson, which fills each property from the key named in
 * its SerializedName annotation; every property is mutable and has a default, so the object can be
 * built with no arguments or only some of them.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use. A key missing from the JSON then keeps its default: null for scalars, an empty list for
 * offers and availableColors, and a new Color for color.
 */
data class Products(

        @SerializedName("id") var id:Int? = null,
        @SerializedName("encodedProduct") var encodedProduct:String? = null,
        @SerializedName("title") var title:String? = null,
        @SerializedName("subTitle") var subTitle:String? = null,
        @SerializedName("category") var category:Int? = null,
        @SerializedName("imgUrl") var imgUrl:String? = null,
        @SerializedName("popular") var popular:Boolean? = null,
        @SerializedName("brandId") var brandId:Int? = null,
        @SerializedName("brandName") var brandName:String? = null,
        @SerializedName("offers") var offers:ArrayList<String> = arrayListOf(),
        @SerializedName("price") var price:Double? = null,
        @SerializedName("oldPrice") var oldPrice:Double? = null,
        @SerializedName("stock") var stock:Int? = null,
        @SerializedName("quantity") var quantity:Int? = null,
        @SerializedName("ordered") var ordered:Int? = null,
        @SerializedName("capacity") var capacity:String? = null,
        @SerializedName("color") var color:Color? = Color(),
        @SerializedName("availableColors") var availableColors:ArrayList<AvailableColors> = arrayListOf()

)
