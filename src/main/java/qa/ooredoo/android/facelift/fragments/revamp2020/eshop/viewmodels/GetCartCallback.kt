/*
 * Handles the get-cart reply for EshopViewModel by parsing the body's response payload back into a
 * GetCartResponse and posting it to mGetCartResponse.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.GetCartResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetCartCallback(private val viewModel: EshopViewModel) : Callback<GetCartResponse> {
    override fun onResponse(call: Call<GetCartResponse>, response: Response<GetCartResponse>) {
        response.body()?.let {
            if (it.result) {
                viewModel.mGetCartResponse.postValue(viewModel.parseEshopResponse(GetCartResponse::class.java,it.response))
            } else {
                // A false result flag carries no details onward. The body is discarded and only a
                // bare ApiException reaches handleCloudHttpErrors, the same as for a null body.
                viewModel.handleCloudHttpErrors(ApiException(""))
            }
        } ?: run {
            viewModel.handleCloudHttpErrors(ApiException(""))
        }
    }

    override fun onFailure(call: Call<GetCartResponse>, t: Throwable) {
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))
    }
}
