/*
 * Holds a title, description and list of Items; missing keys leave nulls and an empty list.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class Offers(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf()
)
