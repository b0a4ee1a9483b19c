/*
 * Gson binds a JSON object's name and color strings here; missing keys leave null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart

import com.google.gson.annotations.SerializedName

data class AvailableColors(
        @SerializedName("name") var name: String? = null,
        @SerializedName("color") var color: String? = null
)
