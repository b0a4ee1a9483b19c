/*
 * Extends BaseResponse with a response string and an integer count, each read by Gson from its
 * matching key.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class PopularProductsResponse(

    @SerializedName("response")
    var response: String,

    @SerializedName("count")
    var count: Int
) : BaseResponse() {
}
