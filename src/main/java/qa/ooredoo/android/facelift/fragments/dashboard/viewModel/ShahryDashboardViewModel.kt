/*
 * Fetches the Shahry dashboard for one service number and publishes it through LiveData.
 * getShahryDashboard creates a fresh Job, launches on the IO dispatcher, posts loading true, gets
 * a Retrofit Call from AsyncReop and enqueues it. The call is also kept in shahryCall so that
 * cancelJobs can stop it. The callback posts the body when its result flag is true. Otherwise it
 * passes an ApiException to the inherited handleCloudHttpErrors, unless the operation code is
 * "UnAuthorized-Android"; transport failures are mapped by ShahryDashboardRepository.mapException.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.data.ShahryDashboardRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.exceptions.ApiException
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.ShahryDashboardResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ShahryDashboardViewModel : BaseViewModel() {

    /**
     * Only the callback writes this, and it uses postValue, which may be called from any thread.
     */
    private val _shahryDashboard = MutableLiveData<ShahryDashboardResponse>()
    val shahryDashboard: LiveData<ShahryDashboardResponse> get() = _shahryDashboard

    /**
     * Each request overwrites this, so cancelJobs can only reach the most recent call.
     */
    private var shahryCall: Call<ShahryDashboardResponse>? = null

    fun getShahryDashboard(
        serviceNumber: String,
    ) {
        job = Job()

        job?.let {
            // The coroutine ends as soon as enqueue returns, so cancelling the job cannot stop the
            // network request; shahryCall.cancel does that.
            CoroutineScope(Dispatchers.IO + it).launch {
                _mIsLoading.postValue(true)
                val request = ServiceNumberRequest(
                    serviceNumber = serviceNumber,
                )

                val call = AsyncReop.shahryDashboard(request)
                // Stored before enqueue so that a cancelJobs call made while the request is in
                // flight can reach it.
                shahryCall = call

                call.enqueue(object : Callback<ShahryDashboardResponse> {
                    override fun onResponse(call: Call<ShahryDashboardResponse>, response: Response<ShahryDashboardResponse>) {
                        if (response.isSuccessful) {
                            // A 2xx response whose result flag is false is a business error, so
                            // its alertMessage becomes the error text.
                            if (response.body()!!.result) {
                                _shahryDashboard.postValue(response.body()!!)
                            } else {
                                if (response.body()?.operationCode != "UnAuthorized-Android") {
                                    handleCloudHttpErrors(
                                        ApiException(
                                            errorMessage = response.body()!!.alertMessage,
                                        )
                                    )
                                }
                            }
                        } else {
                            // For a non-2xx response Retrofit's body() is null, so this comparison
                            // is true and a generic ApiException is reported.
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                handleCloudHttpErrors(
                                    ApiException(
                                        errorMessage = "",
                                    )
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<ShahryDashboardResponse>, t: Throwable) {
                        // A call cancelled by cancelJobs arrives here, and returning keeps that
                        // cancellation from being shown as an error.
                        if (call.isCanceled) return
                        handleCloudHttpErrors(ShahryDashboardRepository.mapException(t))
                    }

                })
            }
        }
    }

    /**
     * Cancels the job assigned above, the enqueued call and the repository's own job field.
     */
    fun cancelJobs(){
        job?.cancel()
        shahryCall?.cancel()
        ShahryDashboardRepository.cancelJobs()
    }

}
