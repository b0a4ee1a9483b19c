/*
 * Holds an image URL, title and text; each stays null when its JSON key is absent.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class Items(
    @SerializedName("imgUrl")
    var imgUrl: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null)
