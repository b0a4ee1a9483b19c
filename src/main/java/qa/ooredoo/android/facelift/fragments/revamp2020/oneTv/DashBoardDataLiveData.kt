/*
 * Loads the fixed-service dashboard for a service number and service id and publishes it to
 * observers as a Resource. Each time the LiveData gains an active observer and UserRepository
 * holds a job, a coroutine on the IO dispatcher under that job builds the request, serialises it
 * to JSON and enqueues the call. The Retrofit callback posts a success or an error and reports
 * missing bodies with the JSON. The shared job is completed at the end of every path.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FixedServiceDashboardRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.FixedDashboardResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashBoardDataLiveData(
    private val serviceNumber: String,
    private val serviceId: String
) :
    LiveData<Resource<FixedDashboardResponse>>() {

    /**
     * Holds the latest non-null dashboard body; it is set only when a response carries a body.
     */
    private val fixedDashboardResponse = Ref.ObjectRef<FixedDashboardResponse?>()

    override fun onActive() {
        super.onActive()
        // With no shared job, no request is made and observers keep whatever value they had.
        UserRepository.job?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                val param = FixedServiceDashboardRequest(serviceNumber, serviceId)

                // The JSON form of the request is used only in the error reports below.
                val json = Gson().toJson(param)

                try {
                    val result = AsyncReop.fixedServiceDashboard(param)
                    result.enqueue(object : Callback<FixedDashboardResponse> {
                        override fun onResponse(
                            call: Call<FixedDashboardResponse>,
                            response: Response<FixedDashboardResponse>
                        ) {
                            if (response.body() == null) {
                                postValue(Resource.Error(""))

                                // Both response codes fall back to empty strings here, because the
                                // body is null on this path.
                                Utils.triggerInAppError(
                                    Utils.context
                                        .getString(R.string.serviceError),
                                    "",
                                    "fixedservicedashboardms",
                                    json,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )

                            } else {
                                fixedDashboardResponse.element = response.body()
                                // A body whose operationCode is UnAuthorized-Android posts
                                // nothing, so observers keep their previous value. Any other body
                                // is posted as Success.
                                if (fixedDashboardResponse.element != null && fixedDashboardResponse.element?.operationCode != "UnAuthorized-Android") {
                                    Resource.Success(fixedDashboardResponse.element!!)
                                        .also { postValue(it) }
                                }
                            }
                            job.complete()
                        }

                        override fun onFailure(call: Call<FixedDashboardResponse>, t: Throwable) {
                            // Network or conversion failures post an error with an empty message
                            // and are not passed to triggerInAppError.
                            postValue(Resource.Error(""))
                            job.complete()
                        }
                    })
                } catch (e: Exception) {
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context
                            .getString(R.string.serviceError),
                        "",
                        "fixedservicedashboardms",
                        json,
                        "",
                        ""
                    )
                    job.complete()
                }
            }
        }
    }
}
