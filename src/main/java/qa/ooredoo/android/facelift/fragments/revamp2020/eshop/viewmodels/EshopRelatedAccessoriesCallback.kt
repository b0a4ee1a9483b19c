/*
 * Turns a related-accessories reply into view-model state. A true result is parsed as
 * RelatedAccessoriesListResponse and posted as Resource.Success to mRelatedAccessoriesResponse. A
 * false flag, a null body and transport failures are sent to EshopViewModel.handleCloudHttpErrors,
 * the last after AsyncReop.mapException.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopRelatedAccessoriesCallback(
   val viewModel: EshopViewModel,

) : Callback<RelatedAccessoriesResponse> {
    override fun onFailure(call: Call<RelatedAccessoriesResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<RelatedAccessoriesResponse>,
        response: Response<RelatedAccessoriesResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                // The cast gives the parsed value its declared type before it is wrapped, and
                // parsing finishes before anything is posted, so a throw here leaves the stream
                // unchanged.
                val responseData: RelatedAccessoriesListResponse =
                        viewModel.parseEshopResponse(
                        RelatedAccessoriesListResponse::class.java,
                        response.body()!!.response
                        ) as RelatedAccessoriesListResponse
                viewModel.mRelatedAccessoriesResponse.postValue(
                        Resource.Success(responseData)
                )
            } else {
                // Neither a rejected reply nor a null body passes any server detail on; both
                // report a generic ApiException.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

}
