/*
 * Receives the init-payment response and hands its outcome to EshopViewModel: a body with a true
 * result is parsed and posted as Resource.Success to mInitPaymentResponse, and each other outcome
 * goes to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopInitPaymentCallback(
   val viewModel: EshopViewModel,

) : Callback<EshopInitPaymentResponse> {
    override fun onFailure(call: Call<EshopInitPaymentResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<EshopInitPaymentResponse>,
        response: Response<EshopInitPaymentResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                // The inner response field is parsed as EshopInitPaymentResponse, the same type
                // that wraps it.
                viewModel.mInitPaymentResponse.postValue(Resource.Success(viewModel.parseEshopResponse(EshopInitPaymentResponse::class.java, response.body()!!.response)))
            }else{
                // A false result and a null body both report the same generic ApiException, so
                // observers cannot tell them apart.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }
}
