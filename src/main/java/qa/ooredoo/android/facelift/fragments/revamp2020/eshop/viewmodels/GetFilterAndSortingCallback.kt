/*
 * Supplies filter and sorting options to EshopViewModel by parsing the payload of a successful
 * reply into FilterAndSortingResponse and posting it to mFilterAndSortingResponse. Every failure
 * path reports to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.GetFilterAndSortingResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFilterAndSortingCallback(private val viewModel: EshopViewModel) : Callback<GetFilterAndSortingResponse> {
    override fun onResponse(call: Call<GetFilterAndSortingResponse>, response: Response<GetFilterAndSortingResponse>) {
        response.body()?.let {
            if (it.result) {
                // The parsed value is cast with as, so if parseEshopResponse returns null or
                // another type, this line throws inside onResponse instead of posting.
                viewModel.mFilterAndSortingResponse.postValue(viewModel.parseEshopResponse(FilterAndSortingResponse::class.java,it.response) as FilterAndSortingResponse)
            } else {
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<GetFilterAndSortingResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
