/*
 * Sends an add-to-bill request for a user who is not logged in, whenever this LiveData becomes
 * active while TopUpRepository.job is set, and publishes the reply as Resource values. The work
 * runs in an IO coroutine parented to that shared job. Because the Retrofit call is enqueued, its
 * callbacks decide the outcome and store any body in the caller's Ref holder. They also report
 * failures through Utils.triggerInAppError with the request JSON, then complete the job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * After a response with a body arrives, the Ref holder lets the creator read the full
 * TopUpResponse.
 */
class AddToBillNonLoggedInLiveData(
    private val serviceNumber: String,
    private val subscriptionHandle: String,
    private val subscriptionCode: String,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse?>
) : LiveData<Resource<TopUpResponse?>>() {
    override fun onActive() {
        super.onActive()
        // No record of the last job is kept, so each activation that finds a job launches a
        // coroutine. If that job has already completed, the new child is cancelled at once and
        // sends nothing.
        TopUpRepository.job?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                val addToBillNonLoggedInRequest =
                    AddToBillNonLoggedInRequest(
                        serviceNumber,
                        subscriptionHandle,
                        subscriptionCode
                    )
                // This is serialised before the try, so the failure callback and the catch block
                // can include it in their reports.
                val requestBodyToString = Gson().toJson(addToBillNonLoggedInRequest)
                try {
                    val response =
                        AsyncReop.addToBillNonLoggedIn(addToBillNonLoggedInRequest)
                    // The call is queued rather than executed here, so the coroutine finishes
                    // immediately and the callbacks carry the result.
                    response.enqueue(object :
                        Callback<TopUpResponse?> {
                        override fun onResponse(
                            call: Call<TopUpResponse?>,
                            response: Response<TopUpResponse?>
                        ) {
                            // Since the body is null here, the operationCode and operationResult
                            // passed to the report are always empty strings.
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "AddToBillNonLoggedIn",
                                    requestBodyToString, response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                // A body is stored only on this path. A null body or a failed call
                                // leaves the holder unchanged.
                                topUpResponse.element = response.body()
                                if (topUpResponse.element != null) {
                                    if (topUpResponse.element!!.result) {
                                        postValue(Resource.Success(topUpResponse.element!!))
                                    } else if (topUpResponse.element?.operationCode != "UnAuthorized-Android") {
                                        // This is reached only when result is false and
                                        // operationCode differs from UnAuthorized-Android. For
                                        // that code nothing is posted or reported, so observers
                                        // get no new value.
                                        postValue(Resource.Error(topUpResponse.element!!.alertMessage))
                                        // When the alert message is null or empty, the report uses
                                        // the generic serviceError string, while the posted Error
                                        // keeps the original message.
                                        if (topUpResponse.element!!.alertMessage.isNullOrEmpty()) {
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "AddToBillNonLoggedIn",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )
                                        } else {
                                            // A non-empty alert message is passed as both of the
                                            // first two report arguments.
                                            Utils.triggerInAppError(
                                                topUpResponse.element!!.alertMessage,
                                                topUpResponse.element!!.alertMessage,
                                                "AddToBillNonLoggedIn",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )
                                        }
                                    }
                                }
                            }
                            // The job is completed on every response path, including the silent
                            // unauthorized one.
                            job.complete()
                        }

                        override fun onFailure(
                            call: Call<TopUpResponse?>,
                            t: Throwable
                        ) {
                            // Transport or parsing failure posts a blank error message, and the
                            // report has empty operation fields.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "",
                                "AddToBillNonLoggedIn",
                                requestBodyToString, "", ""
                            )
                            job.complete()
                        }
                    })
                } catch (ex: Exception) {
                    // This catches exceptions thrown while creating or queuing the call. It runs
                    // off the main thread, hence postValue.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "", "AddToBillNonLoggedIn",
                        requestBodyToString, "", ""
                    )
                    job.complete()
                }
            }
        }
    }
}
