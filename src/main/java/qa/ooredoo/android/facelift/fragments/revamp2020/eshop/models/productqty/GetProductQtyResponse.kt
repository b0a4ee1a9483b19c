/*
 * Gson model that maps the JSON key "response" to a non-null String and extends BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class GetProductQtyResponse(
        @SerializedName("response") var response: String
) : BaseResponse()
