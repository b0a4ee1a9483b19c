package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class PurchaseTC(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null
)
