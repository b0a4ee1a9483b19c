/*
 * Delivers the reply to a payment-finalization request to EshopViewModel. The body is posted to
 * mFinalizePasterPass, while a missing body or a transport failure goes to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment.EshopPaymentFinalizationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopFinalizeMpPaymentCallback(private val viewModel: EshopViewModel) : Callback<EshopPaymentFinalizationResponse> {
    override fun onResponse(call: Call<EshopPaymentFinalizationResponse>, response: Response<EshopPaymentFinalizationResponse>) {
        response.body()?.let {
            // No result flag is checked, so any body is posted. The only exception is a body whose
            // operationCode is "UnAuthorized-Android", which is dropped with no LiveData update
            // and no error call.
            if(response.body()?.operationCode !="UnAuthorized-Android"){
                viewModel.mFinalizePasterPass.postValue(it)
            }

        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<EshopPaymentFinalizationResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
