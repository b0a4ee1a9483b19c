/*
 * Finishes the generate-activation-OTP request that ActivationOtpLiveData enqueues. It posts
 * Success or Error back to that LiveData and reports failures through Utils.triggerInAppError,
 * tagged "GenerateActivationOtp" with the request's JSON. Each path through onFailure and
 * onResponse ends by completing fetchUserJob, the repository job the request was launched under.
 * Once that job completes, no further coroutine can start under it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.esims.data

import kotlinx.coroutines.CompletableJob

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.Response

import retrofit2.Call
import retrofit2.Callback

/**
 * requestBodyToString is used only in error reports, so the logged request matches what was sent.
 */
class ActivationOtpCallback(
    private val liveData: ActivationOtpLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob
) : Callback<Response?> {


    override fun onFailure(call: Call<Response?>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "GenerateActivationOtp", requestBodyToString, "", ""
        )
        fetchUserJob.complete()
    }

    override fun onResponse(call: Call<Response?>, response: retrofit2.Response<Response?>) {
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))

            Utils.triggerInAppError(
                Utils.context.getString(R.string.serviceError),
                "",
                "GenerateActivationOtp", requestBodyToString,
                response.body()?.operationCode ?: "",
                response.body()?.operationResult ?: ""
            )
            fetchUserJob.complete()
            return
        }
        try {
            val body = (response.body())
            // body was checked for null above, so this let block always runs.
            body?.let { body ->
                if (body.result) {
                    liveData.postValue(Resource.Success(body))
                } else {
                    // Unauthorized responses are not reported as errors here
                    if(body.operationCode != "UnAuthorized-Android" ) {
                        val alertMessage = body.alertMessage
                        // The alert message is posted even when it is null or empty. The branch
                        // below only decides which text the error report carries.
                        liveData.postValue(Resource.Error(alertMessage))
                        // When a server alert exists, it is passed as the first two report
                        // arguments. Otherwise the generic serviceError string is used with an
                        // empty second argument.
                        if (!alertMessage.isNullOrEmpty()) {
                            val exceptionCode = body.operationCode ?: ""
                            val exceptionMessage = body.operationResult ?: ""
                            Utils.triggerInAppError(
                                alertMessage, alertMessage,
                                "GenerateActivationOtp", requestBodyToString, exceptionCode,
                                exceptionMessage
                            )
                        } else {
                            val exceptionCode = body.operationCode ?: ""
                            val exceptionMessage = body.operationResult ?: ""
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "",
                                "GenerateActivationOtp", requestBodyToString, exceptionCode,
                                exceptionMessage
                            )
                        }
                    }

                }
            }
            fetchUserJob.complete()
        } catch (e: Exception) {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(
                Utils.context.getString(R.string.serviceError),
                "",
                "GenerateActivationOtp", requestBodyToString, "", ""
            )

            fetchUserJob.complete()
        }

    }
}
