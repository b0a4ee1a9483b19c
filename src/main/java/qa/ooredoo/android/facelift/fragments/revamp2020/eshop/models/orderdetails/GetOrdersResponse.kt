/*
 * Gson model shaped like EshopInvoicePDFResponse: a BaseResponse subclass adding one string from
 * the "response" key.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails

import com.google.gson.annotations.SerializedName

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse

data class GetOrdersResponse(

    @field:SerializedName("response")
    var response: String

): BaseResponse()
