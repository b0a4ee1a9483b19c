package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class Tab(
    @SerializedName("name")
    var name: String? = null
)
