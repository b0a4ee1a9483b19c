/*
 * Verifies an activation OTP for a contact-details update and exposes the result as a
 * Resource<CustomerContactResponse>. Each activation launches an IO coroutine under
 * NetflixRepository.job, posts Loading, then enqueues the update call built from action, pin and
 * serviceNumber. The callback maps a successful body to Success and a failed one to Error carrying
 * alertMessage. Missing bodies, exceptions and transport failures become Error with an empty
 * message, and errors are reported via Utils.triggerInAppError. Each callback path finishes by
 * completing the job.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyEsimDetailsActivationRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyActivationOtpUpdateContactDetailsLiveData(
    private val action: String,
    private val pin: String,
    private val serviceNumber: String
) : LiveData<Resource<CustomerContactResponse>>() {

    override fun onActive() {
        super.onActive()

        // A null job means no request goes out on this activation, and observers keep the previous
        // value.
        val fetchUserJob = NetflixRepository.job ?: return

        // The job is the parent of this coroutine, so cancelling the job also cancels the
        // coroutine.
        CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
            val resource: Resource<CustomerContactResponse> = Resource.Loading(null)
            // Here Loading is posted before the request is built, so observers see it as early as
            // possible; postValue is needed because this code runs off the main thread.
            postValue(resource)
            val requestVerifyActivation =
                VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)
            // The request JSON only travels into the error reports as context.
            val requestBodyToString = Gson().toJson(requestVerifyActivation)
            val verifyActivation =
                AsyncReop.verifyActivationUpdateContactDetails(requestVerifyActivation)
            verifyActivation.enqueue(object : Callback<CustomerContactResponse> {
                override fun onResponse(
                    call: Call<CustomerContactResponse>,
                    response: Response<CustomerContactResponse>
                ) {
                    // Without a body there is nothing to inspect, so the code posts a generic
                    // Error, reports it, completes the job and returns early.
                    if (response.body() == null) {
                        val baseResponseError: Resource<CustomerContactResponse> = Resource.Error("")
                        postValue(baseResponseError)
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBodyToString, "", "")
                        fetchUserJob.complete()
                        return
                    }

                    try {
                        response.body()?.let {
                            if (it.result) {
                                postValue(Resource.Success(it))
                            } else {
                                // The "UnAuthorized-Android" code is passed over silently: no
                                // Error and no report are produced, and the last posted value
                                // stays Loading.
                                if (it.operationCode != "UnAuthorized-Android") {
                                    postValue(Resource.Error(it.alertMessage))
                                    // An empty or null alertMessage falls back to the serviceError
                                    // string in the report. Otherwise the server's message is both
                                    // posted and reported.
                                    if (it.alertMessage.isNullOrEmpty()) {
                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp",
                                            requestBodyToString, it.operationCode, it.operationResult
                                        )
                                    } else{
                                        Utils.triggerInAppError(
                                            it.alertMessage, it.alertMessage, "VerifyActivationOtp",
                                            requestBodyToString, it.operationCode, it.operationResult
                                        )
                                    }

                                }
                            }
                        }
                        fetchUserJob.complete()
                    } catch (e: Exception) {
                        // An exception while reading the body is treated like a missing body, so
                        // observers still get a terminal value.
                        val baseResponseError: Resource<CustomerContactResponse> = Resource.Error("")
                        postValue(baseResponseError)
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBodyToString, "", "")
                        fetchUserJob.complete()
                    }

                }

                // onFailure covers network errors and responses that could not be converted, and
                // it completes the job just as the other paths do.
                override fun onFailure(call: Call<CustomerContactResponse>, t: Throwable) {
                    val baseResponseError: Resource<CustomerContactResponse> = Resource.Error("")
                    postValue(baseResponseError)
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBodyToString, "", "")
                    fetchUserJob.complete()
                }
            })
        }
    }


}
