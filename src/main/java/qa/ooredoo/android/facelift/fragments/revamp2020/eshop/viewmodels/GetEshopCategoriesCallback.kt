/*
 * Handles the categories reply for EshopViewModel. A true result flag parses the payload into
 * CategoriesListResponse for mCategoriesResponse. A false flag posts the body to
 * mCategoriesErrorResponse and raises an in-app error tagged "EshopGetCategories", unless
 * operationCode is "UnAuthorized-Android", in which case nothing happens. Null bodies and
 * transport failures go to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.CategoriesListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.EshopCategoryResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

//Get Categories list response
class GetEshopCategoriesCallback(private val viewModel: EshopViewModel) : Callback<EshopCategoryResponse> {

    override fun onResponse(call: Call<EshopCategoryResponse>, response: Response<EshopCategoryResponse>) {
        response.body()?.let {
            if (it.result) {
                viewModel.mCategoriesResponse.postValue(viewModel.parseEshopResponse(CategoriesListResponse::class.java, it.response))
            } else {
                if (response.body()?.operationCode != "UnAuthorized-Android") {
                    viewModel.mCategoriesErrorResponse.postValue(it)
                    // A non-empty alertMessage is passed as both the first and second argument to
                    // triggerInAppError. Otherwise, the localized serviceError string is used with
                    // an empty second argument. Both branches pass operationCode and
                    // operationResult, each falling back to an empty string when null.
                    if (!it.alertMessage.isNullOrEmpty())
                        it.alertMessage?.let { it1 ->
                            it.alertMessage?.let { it2 ->
                                Utils.triggerInAppError(
                                        it1, it2, "EshopGetCategories", "",
                                        response.body()?.operationCode ?: "",
                                        response.body()?.operationResult ?: ""
                                )
                            }
                        }
                    else
                        Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "", "EshopGetCategories", "",
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                        )
                }
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<EshopCategoryResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }

}
