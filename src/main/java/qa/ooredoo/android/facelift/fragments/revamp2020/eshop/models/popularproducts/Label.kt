/*
 * A Gson model for a label's title, text color, image URL and background colors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing bgColor key yields an empty list.
 */
data class Label(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("bgColor")
    var bgColor: ArrayList<String> = arrayListOf(),

    @SerializedName("textColor")
    var textColor: String? = null,

    @SerializedName("imgUrl")
    var imgUrl: String? = null
)
