/*
 * Delivers featured products to EshopViewModel. With a true result flag, the payload is parsed
 * into FeaturedProductsListResponse and posted to mFeaturedProductResponse. Every other outcome is
 * reported through handleCloudHttpErrors, except the one case handled below.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.FeaturedProductResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.FeaturedProductsListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetFeaturedProductsCallback(private val viewModel: EshopViewModel): Callback<FeaturedProductResponse> {
    override fun onResponse(call: Call<FeaturedProductResponse>, response: Response<FeaturedProductResponse>) {
        response.body()?.let {
            if (it.result) {
                viewModel.mFeaturedProductResponse.postValue(viewModel.parseEshopResponse(FeaturedProductsListResponse::class.java,it.response))
            } else {
                // A false result with operationCode "UnAuthorized-Android" is dropped silently.
                // Any other false result raises a bare ApiException, since this callback posts the
                // failed body nowhere.
                if (response.body()?.operationCode != "UnAuthorized-Android") {
                    viewModel.handleCloudHttpErrors(ApiException(""))
                }
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<FeaturedProductResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
