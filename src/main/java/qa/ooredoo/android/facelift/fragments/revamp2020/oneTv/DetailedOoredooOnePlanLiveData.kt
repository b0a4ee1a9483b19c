/*
 * Fetches the detailed One plan for one service number as a LiveData and reports failures through
 * Utils.triggerInAppError. When an observer becomes active, onActive launches an IO coroutine
 * under UserRepository.job, serializes the request with Gson and enqueues the Retrofit call. The
 * callback posts a Resource to observers, stores any non-null body in the caller's Ref.ObjectRef
 * and then completes the job. Through the shared Ref the creator can read the last body directly,
 * outside the LiveData stream. Nothing is requested when UserRepository.job is null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DetailedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * serviceNumber goes into the DetailedPlanRequest. detailedOoredooOnePlanResponse is only written,
 * never read for the request, so whoever holds the same Ref sees every non-null body this LiveData
 * receives.
 */
class DetailedOoredooOnePlanLiveData(private val serviceNumber: String, private val detailedOoredooOnePlanResponse: Ref.ObjectRef<DetailedOoredooOnePlanResponse>) :
    LiveData<Resource<DetailedOoredooOnePlanResponse>>() {

    /**
     * LiveData calls this each time its active observers go from none to at least one, so each
     * such transition starts a new request; no earlier result is reused.
     */
    override fun onActive() {
        super.onActive()
        // The coroutine and the callback share this job as it, and it is also the parent of the
        // scope; each outcome path below ends with it.complete().
        UserRepository.job?.also {
            val scope = CoroutineScope(IO + it)
            scope.launch {
                val detailedPlanRequest = DetailedPlanRequest(serviceNumber)
                // Serialized once, before the call, so every error report below carries the JSON
                // that was sent, under the operation name RetrieveDetailedOoredooOnePlan.
                val requestBodyToString = Gson().toJson(detailedPlanRequest)


                // The try covers only building and enqueueing the call. The callbacks run later,
                // outside this block, so exceptions thrown inside them are not caught here.
                try {
                    AsyncReop.retrieveDetailedOoredooOnePlan(detailedPlanRequest)
                        .enqueue(object : Callback<DetailedOoredooOnePlanResponse> {

                            override fun onFailure(
                                call: Call<DetailedOoredooOnePlanResponse>,
                                t: Throwable
                            ) {

                                // postValue is used because this may run off the main thread. The
                                // Error has an empty message, so the report below uses the generic
                                // serviceError string.
                                postValue(Resource.Error(""))

                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "RetrieveDetailedOoredooOnePlan",
                                    requestBodyToString,
                                    "",
                                    ""
                                )

                                it.complete()
                            }

                            override fun onResponse(
                                call: Call<DetailedOoredooOnePlanResponse>,
                                response: Response<DetailedOoredooOnePlanResponse>
                            ) {

                                // A null body covers an empty HTTP body and also non-2xx
                                // responses, which Retrofit delivers here without a body;
                                // operationCode and operationResult are then reported as empty
                                // strings.
                                if (response.body() == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "RetrieveDetailedOoredooOnePlan",
                                        requestBodyToString,
                                        response.body()?.operationCode ?: "",
                                        response.body()?.operationResult ?: ""
                                    )
                                } else {
                                    // The body goes into the shared Ref before success is checked,
                                    // so the holder sees it even when result is false.
                                    detailedOoredooOnePlanResponse.element = response.body()
                                    // Only result == true counts as success, and the whole
                                    // response object is sent to observers.
                                    if (detailedOoredooOnePlanResponse.element != null && detailedOoredooOnePlanResponse.element?.result!!) {
                                        postValue(Resource.Success(detailedOoredooOnePlanResponse.element!!))
                                    } else if (detailedOoredooOnePlanResponse.element?.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(detailedOoredooOnePlanResponse.element!!.alertMessage))
                                        // With no alertMessage, the report uses the generic
                                        // serviceError text; otherwise the server's message is
                                        // passed as both of the first two arguments. For example,
                                        // alertMessage "Plan not found" posts Error("Plan not
                                        // found") and reports that text together with the
                                        // response's operationCode and operationResult.
                                        if (detailedOoredooOnePlanResponse.element!!.alertMessage.isNullOrEmpty())
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "RetrieveDetailedOoredooOnePlan",
                                                requestBodyToString,
                                                detailedOoredooOnePlanResponse.element?.operationCode
                                                    ?: "",
                                                detailedOoredooOnePlanResponse.element?.operationResult
                                                    ?: ""
                                            )
                                        else
                                            Utils.triggerInAppError(
                                                detailedOoredooOnePlanResponse.element!!.alertMessage,
                                                detailedOoredooOnePlanResponse.element!!.alertMessage,
                                                "RetrieveDetailedOoredooOnePlan",
                                                requestBodyToString,
                                                detailedOoredooOnePlanResponse.element?.operationCode
                                                    ?: "",
                                                detailedOoredooOnePlanResponse.element?.operationResult
                                                    ?: ""
                                            )
                                    }
                                }
                                it.complete()
                            }
                        })
                } catch (ex: Exception) {
                    // Reached only if building or enqueueing the call throws. It reports the same
                    // way as onFailure and still completes the job.
                    postValue(Resource.Error(""))

                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "RetrieveDetailedOoredooOnePlan",
                        requestBodyToString,
                        "",
                        ""
                    )
                    it.complete()
                }

            }
        }
    }
}
