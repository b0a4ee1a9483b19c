/*
 * Loads a category's products into EshopViewModel. A successful reply's payload is parsed into
 * CategoryProductsListResponse and posted to mCategoryProductResponse. A parsing exception, a
 * false result flag, a null body and a transport failure all end in handleCloudHttpErrors. As a
 * result, the product LiveData is only updated with a parsed value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCategoryProductsCallback(private val viewModel: EshopViewModel) : Callback<CategoryProductsResponse> {
    override fun onResponse(call: Call<CategoryProductsResponse>, response: Response<CategoryProductsResponse>) {
        response.body()?.let {
            if (it.result) {
                // An exception while parsing the payload is printed and reported as an error,
                // so observers learn the load failed.
                try {
                    viewModel.mCategoryProductResponse.postValue(viewModel.parseEshopResponse(CategoryProductsListResponse::class.java,it.response))
                }
                catch (executable:Exception){

                    executable.printStackTrace()
                    // The caught exception goes through the same AsyncReop.mapException used in
                    // onFailure, so parsing errors reach the view model in the same form as
                    // network errors.
                    viewModel.handleCloudHttpErrors(AsyncReop.mapException(executable))
                }

            } else {
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<CategoryProductsResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
