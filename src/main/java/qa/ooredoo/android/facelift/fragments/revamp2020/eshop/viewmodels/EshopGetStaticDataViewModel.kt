/*
 * Loads static eshop data and publishes the parsed StaticDataListResponse on staticDataResponse.
 * getStaticData raises the loading flag from an IO coroutine and enqueues the call. Only a true
 * result with a parsable payload updates the LiveData. A missing body, a false result, a parse
 * failure or a transport failure goes to handleCloudHttpErrors instead, and only the parse failure
 * carries its exception message.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.StaticDataListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.StaticDataResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EshopGetStaticDataViewModel : BaseViewModel() {

    /**
     * Has no initial value, so observers receive nothing until the first successful parse, and
     * later failures never clear it.
     */
    private val mStaticDataResponse = MutableLiveData<StaticDataListResponse>()
    val staticDataResponse: LiveData<StaticDataListResponse>
        get() = mStaticDataResponse

    fun getStaticData() {
        // Each call assigns a new Job that parents the coroutine launched on Dispatchers.IO.
        job = Job()
        job?.let {
            CoroutineScope(
                Dispatchers.IO
                        + it
            ).launch {
                _mIsLoading.postValue(true)
                AsyncReop.getStaticData().enqueue(object : Callback<StaticDataResponse> {
                    override fun onResponse(call: Call<StaticDataResponse>, response: Response<StaticDataResponse>) {
                        // A null body, including Retrofit's case of a non-2xx reply, is reported
                        // as an ApiException with an empty message.
                        if (response.body() == null) {
                            handleCloudHttpErrors(ApiException(""))
                            return
                        }
                        // A false result produces the same empty-message ApiException as a null
                        // body, so the handler cannot tell these two cases apart.
                        if (response.body()!!.result) {
                            try {
                                mStaticDataResponse.postValue(
                                    parseEshopResponse(
                                        StaticDataListResponse::class.java,
                                        response.body()!!.response
                                    )
                                )
                            } catch (e: Exception) {
                                // The exception is passed to the base handler, and staticDataResponse
                                // keeps its previous value.
                                handleCloudHttpErrors(ApiException(e.message ?: ""))
                            }
                        } else handleCloudHttpErrors(ApiException(""))
                    }

                    // Transport failures are mapped by mapException and leave staticDataResponse
                    // unchanged.
                    override fun onFailure(call: Call<StaticDataResponse>, t: Throwable) {
                        handleCloudHttpErrors(
                            AsyncReop.mapException(
                                t
                            )
                        )
                    }
                })
            }
        }
    }
}
