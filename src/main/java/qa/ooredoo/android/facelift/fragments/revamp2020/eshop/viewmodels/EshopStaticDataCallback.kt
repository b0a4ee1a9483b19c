/*
 * Loads eshop static data: a true result is parsed as StaticDataListResponse and posted unwrapped
 * to mStaticDataResponse, while a false flag, a null body or a transport failure is passed to
 * EshopViewModel.handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.StaticDataListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.StaticDataResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopStaticDataCallback(
   val viewModel: EshopViewModel,

) : Callback<StaticDataResponse> {
    override fun onFailure(call: Call<StaticDataResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<StaticDataResponse>,
        response: Response<StaticDataResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                // Observers of mStaticDataResponse receive the parsed object directly, not a
                // Resource.
                viewModel.mStaticDataResponse.postValue(viewModel.parseEshopResponse(
                    StaticDataListResponse::class.java, response.body()!!.response))
            } else {
                // A rejected reply and a missing body are reported identically.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

}
