/*
 * Routes the result of a filtered category-products request into EshopViewModel. Transport or
 * conversion failures reach onFailure, where AsyncReop.mapException turns the throwable into the
 * error type that handleCloudHttpErrors takes. A body whose result flag is true has its inner
 * response parsed as CategoryProductsListResponse and posted, wrapped in Resource.Success, to
 * mCategoryFilterProductResponse. A false flag posts the whole body to
 * mGetFilterAndSortingErrorResponse and also raises an in-app error that carries the serialized
 * request.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopFilterCategoryProductsCallback(
    private val viewModel: EshopViewModel,
    private val requestBodyToString: String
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
                viewModel.mCategoryFilterProductResponse.postValue(Resource.Success(
                    viewModel.parseEshopResponse(
                        CategoryProductsListResponse::class.java,
                        response.body()!!.response
                    )
                ))
            } else {
                // The raw body is posted before the in-app error is raised, so observers of this
                // stream get the server's fields regardless of which alert branch runs next.
                viewModel.mGetFilterAndSortingErrorResponse.postValue(response.body())
                // With no alert text from the server, the localized serviceError string is shown;
                // otherwise alertMessage fills both text arguments. In both branches a null
                // operationCode or operationResult is passed as an empty string.
                if (response.body()!!.alertMessage.isNullOrEmpty()) {
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "",
                        "EshopGetCategoryProducts",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                } else {
                    Utils.triggerInAppError(
                        response.body()!!.alertMessage, response.body()!!.alertMessage,
                        "EshopGetCategoryProducts",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                }
            }
        } else {
            // Retrofit leaves body() null for non-2xx responses, so HTTP error statuses end up in
            // this branch.
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

}
