/*
 * Fetches the cart and exposes it as LiveData. getCart starts a coroutine on the IO dispatcher,
 * which raises the inherited loading flag and enqueues the AsyncReop cart call. The Retrofit
 * callback then either posts the parsed cart to mGetCartOrderSummaryResponse or passes an
 * ApiException to handleCloudHttpErrors.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.eshop.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.GetCartResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopOrderSummaryViewModel : BaseViewModel() {

    /**Observable for live data response getCart*/
    private val mGetCartOrderSummaryResponse = MutableLiveData<GetCartResponse>()
    /**
     * Read-only view of the cart stream, so only this class can post to it.
     */
    val getCartOrderSummaryResponse: LiveData<GetCartResponse>
        get() {
            return mGetCartOrderSummaryResponse
        }

    fun getCart() {
        // Each call assigns a fresh Job to the inherited job field, so that field refers only to
        // the most recent request.
        job = Job()
        job?.let { jobItem ->
            CoroutineScope(Dispatchers.IO + jobItem).launch {
                _mIsLoading.postValue(true)
                // enqueue does not suspend, so the coroutine ends at once and the result arrives
                // later through this callback.
                AsyncReop.getCart().enqueue(object : Callback<GetCartResponse> {
                    override fun onResponse(call: Call<GetCartResponse>, response: Response<GetCartResponse>) {
                        // Retrofit leaves body null for non-2xx responses, so an HTTP error such
                        // as 404 ends up here as an ApiException with an empty message.
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        // The response payload is parsed to GetCartResponse only when the server's
                        // result flag is true; false goes to the same error handler.
                        if (response.body()!!.result)
                            mGetCartOrderSummaryResponse.postValue(
                                parseEshopResponse(
                                    GetCartResponse::class.java,
                                    response.body()!!.response
                                ) as GetCartResponse
                            )
                        else
                            handleCloudHttpErrors(ApiException(""))
                    }

                    override fun onFailure(call: Call<GetCartResponse>, t: Throwable) {
                        handleCloudHttpErrors(AsyncReop.mapException(t))
                    }
                })
            }
        }
    }
}
