/*
 * Handles the orders-details response. A true result has its inner response parsed as
 * GetOrdersListResponse and posted unwrapped to mGetOrdersDetailsResponse. A parse exception, a
 * false result and a null body each end in EshopViewModel.handleCloudHttpErrors with a generic
 * ApiException. Transport failures reach the same handler after AsyncReop.mapException converts
 * the throwable.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopOrdersDetailsCallback(
   val viewModel: EshopViewModel,

) : Callback<GetOrdersResponse> {
    override fun onFailure(call: Call<GetOrdersResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<GetOrdersResponse>,
        response: Response<GetOrdersResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                // If parsing throws, the stack trace is printed and an error is reported, so
                // observers still get an update for this call.
                try {
                    viewModel.mGetOrdersDetailsResponse.postValue(viewModel.parseEshopResponse(
                        GetOrdersListResponse::class.java, response.body()!!.response))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Unlike the tracking callback, which posts an empty Success on a parse error,
                    // this one treats the error as a failed call.
                    viewModel.handleCloudHttpErrors(ApiException(""))
                }
            } else {
                // The server's reply is dropped here; only a generic ApiException is reported.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

}
