/*
 * Routes a create-order reply into EshopViewModel. When the body's result flag is true, the
 * payload is parsed into CreateOrderListResponse and posted to mCreateOrderResponse. When the flag
 * is false, the raw body is posted to mCreateOrderErrorResponse. Failures go to
 * handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CreateOrderCallback(private val viewModel: EshopViewModel) : Callback<CreateOrderResponse> {
    override fun onResponse(call: Call<CreateOrderResponse>, response: Response<CreateOrderResponse>) {
        response.body()?.let {
            if (it.result) {
                viewModel.mCreateOrderResponse.postValue(viewModel.parseEshopResponse(CreateOrderListResponse::class.java,it.response))
            } else {
                viewModel.mCreateOrderErrorResponse.postValue(it)
            }
        } ?: run {
            // Retrofit gives a null body for non-2xx replies, so HTTP errors arrive here as a bare
            // ApiException rather than as an error response.
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<CreateOrderResponse>, t: Throwable) {
        // Network and conversion failures are mapped by AsyncReop.mapException before they reach
        // the shared error handler.
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
