/*
 * Extends BaseResponse with one nullable response string, read from the JSON key response.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class EshopGetOrdersResponse(
    @SerializedName("response")
    var response:String?
    ) : BaseResponse()
