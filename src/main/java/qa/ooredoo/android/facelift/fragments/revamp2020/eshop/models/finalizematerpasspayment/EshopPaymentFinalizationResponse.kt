package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class EshopPaymentFinalizationResponse(
    @SerializedName("response")
    var response: String? = null
) : BaseResponse()
