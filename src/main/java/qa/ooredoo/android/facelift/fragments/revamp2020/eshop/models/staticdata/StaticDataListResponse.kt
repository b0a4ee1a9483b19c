package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The eshop static data. The server sends it as JSON text in response; that text parses into
 * landing and eshopBenefits.
 */
data class StaticDataListResponse(
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("landing")
    var landing: Landing? = Landing(),
    @SerializedName("eshopBenefits")
    var eshopBenefits: EshopBenefits? = EshopBenefits(),
    @SerializedName("estimateDeliveryTime")
    var estimateDeliveryTime: String? = null
) : BaseResponse()
