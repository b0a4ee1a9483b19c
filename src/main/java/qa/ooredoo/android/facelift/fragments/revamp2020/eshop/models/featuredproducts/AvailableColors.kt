/*
 * Holds one color option that Gson fills from the JSON keys name, color, baseColorName and
 * baseColor; any absent key leaves its field null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts

import com.google.gson.annotations.SerializedName

data class AvailableColors(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("baseColorName")
    var baseColorName: String? = null,
    @SerializedName("baseColor")
    var baseColor: String? = null
)
