package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart

import com.google.gson.annotations.SerializedName
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

/**
 * The cart after an update. The server wraps it as JSON text in response, which is parsed into
 * this same class.
 */
data class UpdateCartResponse(
    @SerializedName("response")
    var response: String? = null,
    @SerializedName("products")
    var products: ArrayList<Products> = arrayListOf(),
    @SerializedName("invoice")
    var invoice: Invoice? = null,
    @SerializedName("count")
    var count: Int? = null
) : BaseResponse()
