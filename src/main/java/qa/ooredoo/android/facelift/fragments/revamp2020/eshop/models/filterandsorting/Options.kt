package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting

import com.google.gson.annotations.SerializedName

data class Options(
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("label")
    var label: String? = null,
    @SerializedName("min")
    var min: Double = 0.0,
    @SerializedName("max")
    var max: Double = 0.0
)
