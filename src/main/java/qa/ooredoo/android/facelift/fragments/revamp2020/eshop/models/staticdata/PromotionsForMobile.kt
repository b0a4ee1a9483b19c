package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName

/**
 * A deal-of-the-day banner: its image and the link it opens.
 */
data class PromotionsForMobile(
    @SerializedName("titleImgUrl")
    var titleImgUrl: String? = null,
    @SerializedName("url")
    var url: String? = null
)
