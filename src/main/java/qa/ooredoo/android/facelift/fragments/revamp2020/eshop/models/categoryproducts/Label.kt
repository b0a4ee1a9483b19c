/*
 * Describes a product label by title, text colour and image URL. bgColor holds a list of colour
 * strings that starts empty rather than null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

import com.google.gson.annotations.SerializedName

data class Label(

        @SerializedName("title")
    var title: String? = null,
        @SerializedName("bgColor")
    var bgColor: ArrayList<String> = ArrayList(),
        @SerializedName("textColor")
    var textColor: String? = null,
        @SerializedName("imgUrl")
    var imgUrl: String? = null
)
