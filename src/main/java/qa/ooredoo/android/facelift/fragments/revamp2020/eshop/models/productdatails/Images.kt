/*
 * Holds image ids and image URLs as two separate string lists from JSON, each empty by default.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Images(

    @SerializedName("ids")
    var ids: ArrayList<String> = arrayListOf(),
    @SerializedName("imageUrls")
    var imageUrls: ArrayList<String> = arrayListOf()

)
