/*
 * Holds a named group with its options list as read by Gson; options starts empty if missing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Groups(

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("options")
    var options: ArrayList<Options> = arrayListOf()

)
