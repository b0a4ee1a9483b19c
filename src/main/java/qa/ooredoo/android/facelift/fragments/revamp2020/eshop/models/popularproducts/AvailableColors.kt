/*
 * Holds one color choice that Gson parses from JSON, mapping each key by @SerializedName. Any
 * absent key leaves its field null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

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
