/*
 * Adds a "response" string, filled by Gson, to the fields that come from BaseResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class SearchProductResponse(
        @SerializedName("response")
        var response: String
) : BaseResponse()
