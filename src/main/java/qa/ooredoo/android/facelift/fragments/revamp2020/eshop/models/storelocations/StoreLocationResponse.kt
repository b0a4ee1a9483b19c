/*
 * Gson model for a store-location reply: a required response string plus a list of OoredooStores,
 * on top of BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class StoreLocationResponse(
    @SerializedName("response")
    var response: String,
    @SerializedName("ooredooStores")
    var ooredooStores: ArrayList<OoredooStores> = arrayListOf()
) : BaseResponse()
