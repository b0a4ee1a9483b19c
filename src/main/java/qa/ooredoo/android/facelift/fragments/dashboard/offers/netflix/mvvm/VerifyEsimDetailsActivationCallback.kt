/*
 * Turns the result of the eSIM details verification call into Resource values posted on the given
 * VerifyEsimDetailsActivationLiveData. Errors are reported through Utils.triggerInAppError, using
 * request JSON that the caller has already serialized. The caller passes in the CompletableJob,
 * and both callbacks complete it once the outcome has been posted.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import kotlinx.coroutines.CompletableJob

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The class holds no state beyond its three references, so each enqueued call needs its own
 * instance.
 */
class VerifyEsimDetailsActivationCallback(
    private val liveData: VerifyEsimDetailsActivationLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob
) : Callback<EsimDetailsResponse> {
    override fun onResponse(
        call: Call<EsimDetailsResponse>,
        response: Response<EsimDetailsResponse>
    ) {
        // A null body posts Error("") but does not return. The let below is then skipped, so
        // control still reaches complete().
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(
                Utils.context.getString(R.string.serviceError),
                "",
                "VerifyActivationOtp",
                requestBodyToString,
                "",
                ""
            )
        }
        response.body()?.let {
            if (it.result) {
                liveData.postValue(Resource.Success(it))
            } else {
                // A failed result with operationCode "UnAuthorized-Android" posts nothing and
                // reports nothing.
                if (it.operationCode != "UnAuthorized-Android") {
                    liveData.postValue(
                        Resource.Error(
                            it.alertMessage
                        )
                    )
                    // Example: alertMessage null posts an Error with no message and reports the
                    // serviceError string. alertMessage "Expired" posts Error("Expired") and
                    // reports "Expired".
                    if (it.alertMessage.isNullOrEmpty()) {
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),
                            "",
                            "VerifyActivationOtp",
                            requestBodyToString,
                            it.operationCode,
                            it.operationResult
                        )
                    } else {
                        Utils.triggerInAppError(
                            it.alertMessage,
                            it.alertMessage,
                            "VerifyActivationOtp",
                            requestBodyToString,
                            it.operationCode,
                            it.operationResult
                        )
                    }
                }
            }
        }
        // Each outcome of onResponse (success, failure, missing body) reaches this call.
        fetchUserJob.complete()
    }

    override fun onFailure(call: Call<EsimDetailsResponse>, t: Throwable) {
        // A transport or conversion failure posts an empty Error and a generic report, then
        // releases the job.
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "VerifyActivationOtp",
            requestBodyToString,
            "",
            ""
        )
        fetchUserJob.complete()
    }
}
