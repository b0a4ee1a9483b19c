/*
 * Gson model that extends BaseResponse with one extra string read from the JSON "response" key.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class EshopInvoicePDFResponse(
    @field:SerializedName("response")
    var response: String
): BaseResponse()
