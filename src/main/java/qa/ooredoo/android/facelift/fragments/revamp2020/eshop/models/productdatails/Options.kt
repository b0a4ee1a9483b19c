/*
 * Holds one selectable product option as Gson reads it: a name, an optional hex value and a list
 * of ids, plus four selection flags that start false.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

data class Options(
        @SerializedName("name")
        var name: String? = null,

        @SerializedName("hex")
        var hex: String? = null,

        @SerializedName("ids")
        var ids: ArrayList<String> = ArrayList(),

        var capacityIsSelected: Boolean = false,
        var colorIsSelected: Boolean = false,
        var connectivityIsSelected: Boolean = false,
        var caseSizeIsSelected: Boolean = false
)
