/*
 * Publishes order-tracking results to EshopViewModel. A true result posts the parsed
 * EshopOrderTrackingListResponse as Resource.Success. If parsing throws, the trace is printed and
 * a Success built from null is posted instead, so the screen still gets a result. A false result
 * sends the raw body to the guest-user tracking error stream, while a null body or transport
 * failure goes to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopOrderTrackingCallback(
   val viewModel: EshopViewModel,

) : Callback<EshopOrderTrackingListResponse> {
    override fun onFailure(call: Call<EshopOrderTrackingListResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<EshopOrderTrackingListResponse>,
        response: Response<EshopOrderTrackingListResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                try {
                    viewModel.mGetOrderTrackingResponse.postValue(Resource.Success(viewModel.parseEshopResponse(
                        EshopOrderTrackingListResponse::class.java, response.body()!!.response)
                    ))
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A parse error is therefore reported as a success, and observers cannot tell
                    // a bad payload from a reply with no tracking data.
                    viewModel.mGetOrderTrackingResponse.postValue(Resource.Success(EshopOrderTrackingListResponse(null)))
                }
            } else {
                // This branch skips handleCloudHttpErrors, leaving the body's own fields for
                // observers of the guest-user error stream to inspect.
                viewModel.mGuestUserOrderTrackingErrorResponse.postValue(response.body())
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }
}
