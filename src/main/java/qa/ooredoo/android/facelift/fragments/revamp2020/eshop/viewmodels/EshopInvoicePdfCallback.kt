/*
 * Takes the invoice-PDF response, parses its inner payload as EshopInvoicePdfListResponse and
 * posts it to mGetInvoicePdfResponse; a false result flag, a null body and transport failures are
 * each passed to EshopViewModel.handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePDFResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePdfListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopInvoicePdfCallback(
   val viewModel: EshopViewModel,

) : Callback<EshopInvoicePDFResponse> {
    override fun onFailure(call: Call<EshopInvoicePDFResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<EshopInvoicePDFResponse>,
        response: Response<EshopInvoicePDFResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                // The parsed value is posted without a Resource wrapper, unlike the init-payment
                // and tracking callbacks, so observers of this stream receive the list response
                // object itself.
                viewModel.mGetInvoicePdfResponse.postValue(
                    viewModel.parseEshopResponse(
                        EshopInvoicePdfListResponse::class.java,
                        response.body()!!.response
                    )
                )
            } else {
                // Nothing from the rejected body is forwarded; only a generic ApiException reaches
                // the view model.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }
}
