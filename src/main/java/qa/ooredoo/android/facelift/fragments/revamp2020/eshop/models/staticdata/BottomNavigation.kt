/*
 * Holds a title, image URL and target URL filled by Gson from same-named JSON keys.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class BottomNavigation(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("url")
    var url: String? = null
)
