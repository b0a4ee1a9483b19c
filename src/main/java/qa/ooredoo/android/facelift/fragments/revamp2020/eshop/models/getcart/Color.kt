/*
 * Holds a name and color string bound by Gson; absent keys stay null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart

import com.google.gson.annotations.SerializedName

data class Color(
        @SerializedName("name") var name: String? = null,
        @SerializedName("color") var color: String? = null
)
