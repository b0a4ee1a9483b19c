/*
 * Adds to the SDK's BaseResponse one required response string, read from the JSON key of that
 * name.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class CategoryProductsResponse(


        @SerializedName("response")
        var response: String

) : BaseResponse() {
}
