/*
 * Adds a raw response string, taken from the JSON key response, to BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class EshopCategoryResponse(
    @SerializedName("response")
    val response: String
) : BaseResponse()
