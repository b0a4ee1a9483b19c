package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

data class Partners(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("items")
    var items: ArrayList<Items> = arrayListOf()
)
