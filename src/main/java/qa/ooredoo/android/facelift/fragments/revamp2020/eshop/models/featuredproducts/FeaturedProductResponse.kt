/*
 * Adds to BaseResponse a single string field, read from the JSON key response.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class FeaturedProductResponse (
    @SerializedName("response")
    var response:String
): BaseResponse()
