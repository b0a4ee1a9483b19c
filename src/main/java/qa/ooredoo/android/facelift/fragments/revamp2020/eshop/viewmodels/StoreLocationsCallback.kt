/*
 * Turns the store-locations Retrofit reply into view-model state: a body whose result is true is
 * posted to mStoreLocationsResponse, and every other outcome goes to
 * viewModel.handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.StoreLocationResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StoreLocationsCallback(private val viewModel: EshopViewModel) : Callback<StoreLocationResponse> {

    override fun onFailure(call: Call<StoreLocationResponse>, t: Throwable) {

        // Transport failures pass through AsyncReop.mapException before they reach the shared
        // error handler.
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))

    }

    override fun onResponse(call: Call<StoreLocationResponse>, response: Response<StoreLocationResponse>) {

        val body = response.body()
        // A reply with no parsed body, such as one with an error status, is handled like a failed
        // call.
        if (body == null) {
            viewModel.handleCloudHttpErrors(ApiException(""))
            return
        }

        // A body with result false also counts as an error, and nothing is posted to the LiveData.
        if (body.result) {
            viewModel.mStoreLocationsResponse.postValue(response.body())
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
            return
        }

    }

}
