/*
 * Fetches the OOne credit details for one service number and publishes the outcome to observers as
 * a Resource. When observed, it launches an IO coroutine under the shared UserRepository.job,
 * builds the request and enqueues the network call. The Retrofit callbacks then post a Success or
 * Error value and report failures through Utils.triggerInAppError. A successful body is also
 * written into the caller's ObjectRef. Every outcome except the one where no request starts
 * completes the shared job, so that job has to be set before the first observer arrives.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DetailedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.ManageOoneCreditsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The caller owns manageOoneCreditsResponse and reads the stored body from it after a response
 * arrives, whether that response succeeded or failed.
 */
class ManageOoneCreditsLiveData(
    private val serviceNumber: String,
    private val manageOoneCreditsResponse: Ref.ObjectRef<ManageOoneCreditsResponse>
) : LiveData<Resource<out ManageOoneCreditsResponse>>() {
    /**
     * Runs each time the number of active observers goes from zero to one, so re-observing after
     * going inactive sends a new request.
     */
    override fun onActive() {
        super.onActive()
        val fetchUserJob = UserRepository.job
        // With no shared job, no request is made and no value is ever posted.
        if (fetchUserJob != null) {
            // The shared job is part of the context, so the coroutine runs as its child and is
            // cancelled if that job is cancelled.
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                val request = DetailedPlanRequest(serviceNumber)
                // The request is serialized once here, and every error report below includes that
                // payload.
                val requestBodyToString = Gson().toJson(request)

                try {
                    val service =
                        AsyncReop.manageOoneCredits(request)
                    // enqueue returns at once, and the outcome arrives later in one of the two
                    // callbacks.
                    service.enqueue(object : Callback<ManageOoneCreditsResponse> {
                        override fun onFailure(call: Call<ManageOoneCreditsResponse>, t: Throwable) {
                            val serviceError =
                                Resource.Error<ManageOoneCreditsResponse>("")
                            // postValue may be called from any thread, and the value reaches
                            // observers on the main thread.
                            postValue(serviceError)
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "ManageOoneCredits",
                                requestBodyToString, "", "")
                            fetchUserJob.complete()
                        }
                        override fun onResponse(
                            call: Call<ManageOoneCreditsResponse>,
                            response: Response<ManageOoneCreditsResponse>
                        ) {
                            // Retrofit leaves body() null for non-2xx responses too, so HTTP
                            // errors take this branch and the operation codes reported are empty.
                            if (response.body() == null) {
                                val body =
                                    Resource.Error<ManageOoneCreditsResponse>("")
                                postValue(body)
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "ManageOoneCredits",
                                    requestBodyToString,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                // The body is stored before the result is checked, so the caller's
                                // ref holds failed responses as well.
                                manageOoneCreditsResponse.element = response.body()
                                // Only a true result flag counts as success; a false flag falls
                                // through to the error handling below.
                                if (manageOoneCreditsResponse.element != null && manageOoneCreditsResponse.element?.result!!) {
                                    val success =
                                        Resource.Success(
                                            manageOoneCreditsResponse.element!!
                                        )
                                    postValue(success)
                                    fetchUserJob.complete()
                                    // Returning here completes the job once and skips the
                                    // completion at the end of the callback.
                                    return
                                }
                                // For the UnAuthorized-Android code, no value is posted and no
                                // error is reported, though the job still completes below.
                                if (manageOoneCreditsResponse.element?.operationCode != "UnAuthorized-Android") {
                                    val body =
                                        Resource.Error<ManageOoneCreditsResponse>(manageOoneCreditsResponse.element!!.alertMessage)
                                    postValue(body)
                                    // An empty alert is reported with the generic service-error
                                    // string; otherwise the alert text is used for both message
                                    // arguments.
                                    if (manageOoneCreditsResponse.element!!.alertMessage.isNullOrEmpty()) {
                                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                            "",
                                            "ManageOoneCredits",
                                            requestBodyToString,
                                            response.body()?.operationCode ?: "",
                                            response.body()?.operationResult ?: "")
                                    } else {
                                        Utils.triggerInAppError(manageOoneCreditsResponse.element!!.alertMessage,
                                            manageOoneCreditsResponse.element!!.alertMessage,
                                            "ManageOoneCredits",
                                            requestBodyToString,
                                            response.body()?.operationCode ?: "",
                                            response.body()?.operationResult ?: "")
                                    }
                                }
                            }
                            fetchUserJob.complete()
                        }
                    })
                } catch (ex: Exception) {
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "ManageOoneCredits",
                        requestBodyToString, "", "")
                    fetchUserJob.complete()
                }
            }
        }
    }
}
