package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

import com.google.gson.annotations.SerializedName

data class Sorting(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("isMultiple")
    var isMultiple: Boolean? = null,
    @SerializedName("options")
    var options: ArrayList<Options> = arrayListOf()
)
