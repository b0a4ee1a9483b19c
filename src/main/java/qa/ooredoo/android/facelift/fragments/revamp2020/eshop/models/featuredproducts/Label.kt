/*
 * Describes a product label read by Gson: title, text color and image URL are nullable strings,
 * while bgColor holds a list of strings that starts empty.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts

import com.google.gson.annotations.SerializedName

data class Label (
    @SerializedName("title")
    var title:String?=null,
    @SerializedName("bgColor")
    var bgColor:ArrayList<String> = ArrayList(),
    @SerializedName("textColor")
    var textColor:String?=null,
    @SerializedName("imgUrl")
    var imgUrl:String?=null

)
