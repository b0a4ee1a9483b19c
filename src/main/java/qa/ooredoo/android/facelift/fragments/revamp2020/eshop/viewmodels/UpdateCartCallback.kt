/*
 * Handles the update-cart reply. A body whose result is true has its inner payload parsed again
 * and posted to mUpdateCartResponse, wrapped in Resource.Success. A failed call, a missing body or
 * result false all go to viewModel.handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCartCallback(private val viewModel: EshopViewModel) : Callback<UpdateCartResponse> {

    override fun onFailure(call: Call<UpdateCartResponse>, t: Throwable) {

        // Transport errors go through AsyncReop.mapException first, so the handler gets the mapped
        // exception and not the raw Throwable.
        viewModel.handleCloudHttpErrors(AsyncReop.mapException(t))

    }

    override fun onResponse(call: Call<UpdateCartResponse>, response: Response<UpdateCartResponse>) {

        val body = response.body()
        if (body == null) {
            viewModel.handleCloudHttpErrors(ApiException(""))
            return
        }

        if (body.result) {
            // The inner response field goes to parseEshopResponse with UpdateCartResponse as the
            // target class, so the posted value comes from that parse and not from the outer body.
            val responseObj = body.response
            val eshopResponse =
                viewModel.parseEshopResponse(UpdateCartResponse::class.java, responseObj)
            // postValue can be called from any thread, and observers receive the value on the main
            // thread.
            viewModel.mUpdateCartResponse.postValue(Resource.Success(eshopResponse))
        } else {
            viewModel.handleCloudHttpErrors(ApiException(""))
            return
        }

    }

}
