package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyEsimDetailsActivationRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The coroutine body of VerifyActivationOtpLiveData: verifies the activation OTP and posts the
 * result to liveData, completing job once the call ends.
 */
class VerifyActivationOtpJob(
    private val action: String,
    private val pin: String,
    private val serviceNumber: String,
    private val liveData: VerifyActivationOtpLiveData,
    private val job: CompletableJob
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)
        val requestBodyToString = Gson().toJson(request)
        liveData.postValue(Resource.Loading(null))
        try {
            AsyncReop.verifyActivationOtp(request).enqueue(object : Callback<AcceptOfferResponse> {
                override fun onResponse(call: Call<AcceptOfferResponse>, response: Response<AcceptOfferResponse>) {
                    val body = response.body()
                    if (body == null) {
                        liveData.postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                            "VerifyActivationOtp", requestBodyToString, "", "")
                    } else if (body.result) {
                        liveData.postValue(Resource.Success(body))
                    } else if (body.operationCode != "UnAuthorized-Android") {
                        liveData.postValue(Resource.Error(body.alertMessage))
                        if (!body.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(body.alertMessage, body.alertMessage, "VerifyActivationOtp",
                                requestBodyToString, body.operationCode, body.operationResult)
                        } else {
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                                "VerifyActivationOtp", requestBodyToString, body.operationCode, body.operationResult)
                        }
                    }
                    job.complete()
                }

                override fun onFailure(call: Call<AcceptOfferResponse>, t: Throwable) {
                    liveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                        "VerifyActivationOtp", requestBodyToString, "", "")
                    job.complete()
                }
            })
        } catch (e: Exception) {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                "VerifyActivationOtp", requestBodyToString, "", "")
            job.complete()
        }
    }
}
