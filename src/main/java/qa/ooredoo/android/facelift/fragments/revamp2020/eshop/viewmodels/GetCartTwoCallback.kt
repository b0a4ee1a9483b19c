/*
 * A second get-cart handler that reports through mGetCartResponseTwo and mGetCartErrorResponseTwo
 * instead of the fields GetCartCallback uses. Missing bodies and transport failures still go to
 * handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.GetCartResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCartTwoCallback(private val viewModel: EshopViewModel) : Callback<GetCartResponse> {
    override fun onResponse(call: Call<GetCartResponse>, response: Response<GetCartResponse>) {
        response.body()?.let {
            if (it.result) {
                // The parsed cart is wrapped in Resource.Success, so observers of
                // mGetCartResponseTwo receive a Resource rather than a bare GetCartResponse.
                viewModel.mGetCartResponseTwo.postValue(Resource.Success(viewModel.parseEshopResponse(GetCartResponse::class.java,it.response)))
            } else {
                // A false result flag posts the unparsed body to the error LiveData rather than
                // raising an ApiException.
                viewModel.mGetCartErrorResponseTwo.postValue(it)
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<GetCartResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
