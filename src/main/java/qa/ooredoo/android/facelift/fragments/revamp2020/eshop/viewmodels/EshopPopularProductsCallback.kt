/*
 * Parses a successful popular-products reply as PopularProductListResponse and posts it, with no
 * Resource wrapper, to mPopularProductResponse; a false result flag, a null body and transport
 * failures all go to EshopViewModel.handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopPopularProductsCallback(
   val viewModel: EshopViewModel,

) : Callback<PopularProductsResponse> {
    override fun onFailure(call: Call<PopularProductsResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<PopularProductsResponse>,
        response: Response<PopularProductsResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                // Parsing runs inside the postValue argument, so if it throws, nothing is posted
                // and no error is reported from this callback.
                viewModel.mPopularProductResponse.postValue(
                    viewModel.parseEshopResponse(
                        PopularProductListResponse::class.java,
                        response.body()!!.response
                    ))
            } else {
                // A false result flag and a null body report the same generic ApiException.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

}
