/*
 * Extends BaseResponse with one non-null String, which Gson fills from the "response" key.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class SimilarProductsResponse  (

  @SerializedName("response") var response : String

) : BaseResponse()
