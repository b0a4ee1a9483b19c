/*
 * Carries a color's name and its color string as Gson reads them from JSON.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

data class Color(
        @SerializedName("name") var name: String? = null,
        @SerializedName("color") var color: String? = null
)
