/*
 * Gson binds a cart reply here: the response string, an item count, an Invoice and a list of
 * Products, plus the BaseResponse fields.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class GetCartResponse(
    @SerializedName("response") var response: String,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("invoice") var invoice: Invoice? = Invoice(),
    @SerializedName("products") var products: ArrayList<Products> = arrayListOf()
) : BaseResponse() {

}
