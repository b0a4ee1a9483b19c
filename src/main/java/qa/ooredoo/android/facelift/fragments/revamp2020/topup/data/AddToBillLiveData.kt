/*
 * Sends an add-to-bill request when this LiveData gains an active observer, and turns the reply
 * into Resource values. The request runs in an IO coroutine whose parent is the shared
 * TopUpRepository.job. The Retrofit call is enqueued, so the callbacks decide the outcome and
 * store any reply body in the caller's Ref holder. Every path ends by completing that job.
 * Failures post a Resource.Error and are reported through Utils.triggerInAppError with the request
 * JSON.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The Ref lets the creator read the raw TopUpResponse after a callback has stored it.
 */
class AddToBillLiveData(
    private val serviceNumber: String,
    private val subscriptionHandle: String,
    private val subscriptionCode: String,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse?>
) : LiveData<Resource<TopUpResponse?>>() {
    /**
     * Holds the job used for the last request. It is compared by identity, so becoming active
     * again with the same job sends nothing.
     */
    private var launchedJob: Job? = null

    override fun onActive() {
        super.onActive()
        // Example: the first activation finds job A, launches and records A. The observer leaves
        // and returns while A is still set, so nothing is sent. Once the repository holds job B,
        // the next activation sends again. With no job set, nothing happens.
        TopUpRepository.job?.takeIf { it !== launchedJob }?.let { job ->
            launchedJob = job
            CoroutineScope(Dispatchers.IO + job).launch {
                val addToBillRequest = AddToBillRequest(
                    serviceNumber,
                    subscriptionHandle,
                    subscriptionCode
                )
                // This is built before the try, so every error report below can include the
                // request body.
                val requestBodyToString = Gson().toJson(addToBillRequest)
                try {
                    val response =
                        AsyncReop.addToBill(addToBillRequest)
                    // enqueue returns at once, so the coroutine ends here and only the callbacks
                    // handle the outcome.
                    response.enqueue(object :
                        Callback<TopUpResponse?> {
                        override fun onResponse(
                            call: Call<TopUpResponse?>,
                            response: Response<TopUpResponse?>
                        ) {
                            // In this branch operationCode and operationResult always fall back to
                            // empty strings, because the body is null.
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "AddToBill",
                                    requestBodyToString, response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                // The holder is written only here, so after a null body or a
                                // failure it keeps whatever it held before.
                                topUpResponse.element = response.body()
                                if (topUpResponse.element != null) {
                                    if (topUpResponse.element!!.result) {
                                        postValue(Resource.Success(topUpResponse.element!!))
                                    } else if (topUpResponse.element?.operationCode != "UnAuthorized-Android") {
                                        // This runs only for a false result whose operationCode is
                                        // not UnAuthorized-Android. That code posts and reports
                                        // nothing, yet the job is still completed.
                                        postValue(Resource.Error(topUpResponse.element!!.alertMessage))
                                        // A null or empty alert message makes the report use the
                                        // generic serviceError text.
                                        if (topUpResponse.element!!.alertMessage.isNullOrEmpty()) {
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "AddToBill",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )
                                        } else {
                                            Utils.triggerInAppError(
                                                topUpResponse.element!!.alertMessage,
                                                topUpResponse.element!!.alertMessage,
                                                "AddToBill",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )
                                        }
                                    }
                                }
                            }
                            job.complete()
                        }

                        override fun onFailure(
                            call: Call<TopUpResponse?>,
                            t: Throwable
                        ) {
                            // A network or conversion failure posts a blank error, and the report
                            // carries no operation code or result.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "", "AddToBill",
                                requestBodyToString, "", ""
                            )
                            job.complete()
                        }
                    })
                } catch (ex: Exception) {
                    // This catches exceptions thrown while building or enqueuing the call. It runs
                    // on the IO thread, which is why postValue is used.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "", "AddToBill",
                        requestBodyToString, "", ""
                    )
                    job.complete()
                }
            }
        }
    }
}
