package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

import com.google.gson.annotations.SerializedName

/**
 * One filter of a category (for example capacity or price) and the options it offers.
 */
data class Filters(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String = "",
    @SerializedName("isMultiple")
    var isMultiple: Boolean? = null,
    @SerializedName("options")
    var options: ArrayList<Options> = arrayListOf()
)
