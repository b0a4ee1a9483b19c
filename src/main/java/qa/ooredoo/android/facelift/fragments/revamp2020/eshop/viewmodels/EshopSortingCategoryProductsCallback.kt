/*
 * Receives category products requested with a sort order. A true result is parsed as
 * CategoryProductsListResponse and posted as Resource.Success to mCategorySortingProductResponse,
 * kept apart from the filter callback's stream even though both take the same response type. Every
 * other outcome goes to EshopViewModel.handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopSortingCategoryProductsCallback(
   val viewModel: EshopViewModel,

) : Callback<CategoryProductsResponse> {
    override fun onFailure(call: Call<CategoryProductsResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

    override fun onResponse(
        call: Call<CategoryProductsResponse>,
        response: Response<CategoryProductsResponse>
    ) {
        if (response.body() != null) {
            if (response.body()!!.result) {
                viewModel.mCategorySortingProductResponse.postValue(Resource.Success(
                    viewModel.parseEshopResponse(CategoryProductsListResponse::class.java, response.body()!!.response)))
            } else {
                // Unlike the filter callback, a false result here posts nothing to
                // mGetFilterAndSortingErrorResponse and raises no in-app alert.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

}
