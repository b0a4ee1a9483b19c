/*
 * Holds a colour entry with an optional name and colour value, read from JSON keys "name" and
 * "color".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName

data class AvailableColors(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("color")
    var color: String? = null
)
