/*
 * Verifies a service number and PIN pair when an observer becomes active, and publishes the
 * outcome as a Resource. A coroutine on Dispatchers.IO under TopUpRepository.job builds a
 * VerifyPinRequest, keeps its JSON for error reports, and enqueues AsyncReop.verifyPin. A non-null
 * body is stored in the caller's verifyServiceNumberResponse holder for use outside the LiveData.
 * complete() is called on the shared job once the call ends by any route.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * verifyServiceNumberResponse is filled only when a non-null body arrives; otherwise it keeps
 * whatever element it already held.
 */
class VerifyPinLiveData(
    private val serviceNumber: String,
    private val pin: String,
    private val verifyServiceNumberResponse: Ref.ObjectRef<VerifyPinResponse>
) : LiveData<Resource<VerifyPinResponse?>>() {
    /**
     * Each move from no active observers to at least one sends a new request; with a null
     * TopUpRepository.job nothing is sent or posted.
     */
    override fun onActive() {
        super.onActive()
        TopUpRepository.job?.let {
            CoroutineScope(Dispatchers.IO + it).launch { // emit your data from here
                val request = VerifyPinRequest(serviceNumber, pin)
                // Computed outside the try so every error path reports the same request JSON.
                val requestBody = Gson().toJson(request)
                try {
                    AsyncReop.verifyPin(request).enqueue(object : Callback<VerifyPinResponse> {
                        // A transport or conversion failure posts Error("") and reports the
                        // generic serviceError text, with empty operation fields.
                        override fun onFailure(call: Call<VerifyPinResponse>, t: Throwable) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "VerifyPinv2",
                                requestBody,
                                "",
                                ""
                            )
                            it.complete()
                        }

                        override fun onResponse(
                            call: Call<VerifyPinResponse>,
                            response: Response<VerifyPinResponse>
                        ) {
                            // A null body covers non-2xx responses as well as empty ones, and is
                            // handled like a failure.
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "VerifyPinv2",
                                    requestBody,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                verifyServiceNumberResponse.element = response.body()
                                // A null result posts nothing and true posts Success. False posts
                                // an error unless the operation code is UnAuthorized-Android,
                                // which posts and reports nothing.
                                when (verifyServiceNumberResponse.element?.result) {
                                    null -> {}
                                    true -> postValue(Resource.Success(verifyServiceNumberResponse.element!!))
                                    false -> {
                                        if (verifyServiceNumberResponse.element?.operationCode != "UnAuthorized-Android") {
                                            // The error is posted before the report is chosen,
                                            // with "" standing in for a null alertMessage; only
                                            // the report text depends on the message.
                                            postValue(
                                                Resource.Error(
                                                    verifyServiceNumberResponse.element?.alertMessage ?: ""
                                                )
                                            )
                                            // isNullOrEmpty treats "" like null. alertMessage=""
                                            // or null gives Error("") and a report with the
                                            // generic serviceError string. alertMessage="X" gives
                                            // Error("X") and a report carrying "X" in both message
                                            // fields.
                                            if (verifyServiceNumberResponse.element?.alertMessage.isNullOrEmpty()) {
                                                Utils.triggerInAppError(
                                                    Utils.context.getString(R.string.serviceError),
                                                    "",
                                                    "VerifyPinv2",
                                                    requestBody,
                                                    response.body()?.operationCode
                                                        ?: "",
                                                    response.body()?.operationResult
                                                        ?: ""
                                                )
                                            } else {
                                                Utils.triggerInAppError(
                                                    verifyServiceNumberResponse.element?.alertMessage,
                                                    verifyServiceNumberResponse.element?.alertMessage,
                                                    "VerifyPinv2",
                                                    requestBody,
                                                    response.body()?.operationCode
                                                        ?: "",
                                                    response.body()?.operationResult
                                                        ?: ""
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs for every outcome of onResponse, including result=null and the
                            // UnAuthorized-Android case where nothing is posted.
                            it.complete()
                        }

                    })
                } catch (e: Exception) {
                    // Covers exceptions thrown synchronously while building or enqueueing the
                    // call; handled the same way as onFailure.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "VerifyPinv2",
                        requestBody,
                        "",
                        ""
                    )
                    it.complete()
                }
            }
        }
    }
}
