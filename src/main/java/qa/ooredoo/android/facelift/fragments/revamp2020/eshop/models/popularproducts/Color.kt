/*
 * A Gson model that pairs a name with a color string. Missing keys stay null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("name")
    var name: String? = null,

    @SerializedName("color")
    var color: String? = null
)
