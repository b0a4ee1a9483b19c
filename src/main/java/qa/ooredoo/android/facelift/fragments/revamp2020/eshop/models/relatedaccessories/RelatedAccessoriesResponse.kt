/*
 * Extends BaseResponse and adds one Gson-mapped string from the JSON "response" key, kept unparsed
 * here.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class RelatedAccessoriesResponse(
	@SerializedName("response")
	var response: String
) : BaseResponse()
