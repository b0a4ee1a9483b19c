/*
 * Holds an optional colour name and colour value, mapped from the JSON keys "name" and "color".
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking

import com.google.gson.annotations.SerializedName

data class Color(

    @SerializedName("name")
    var name: String? = null,
    @SerializedName("color")
    var color: String? = null
)
