/*
 * Extends BaseResponse with one required response string mapped from the JSON key response.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class ProductDetailsResponse(
        @SerializedName("response")
        var response: String
) : BaseResponse()
