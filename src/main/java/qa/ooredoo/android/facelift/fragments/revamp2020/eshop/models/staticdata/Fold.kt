/*
 * Groups a title, background colours, background image URL, Items and a Tab; a missing tab key
 * leaves a fresh default Tab.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class Fold(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("bgColor")
    var bgColor: ArrayList<String> = arrayListOf(),
    @SerializedName("bgImgUrl")
    var bgImgUrl: String? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf(),
    @SerializedName("tab")
    var tab: Tab? = Tab()
)
