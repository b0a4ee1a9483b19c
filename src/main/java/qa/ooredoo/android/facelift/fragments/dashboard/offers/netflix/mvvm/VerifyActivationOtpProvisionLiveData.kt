/*
 * Sends one activation OTP verification for a provision request each time this LiveData gets its
 * first active observer, and publishes the outcome as a Resource. onActive launches an IO
 * coroutine under NetflixRepository.job, which builds the request, posts Loading and enqueues the
 * Retrofit call. The callback then posts Success or Error and reports failures through
 * Utils.triggerInAppError, attaching the request's JSON. Every branch of the callback ends by
 * calling complete() on that shared job.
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
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three constructor values pass unchanged into VerifyEsimDetailsActivationRequest; the
 * LiveData keeps no other state of its own.
 */
class VerifyActivationOtpProvisionLiveData(private val action: String, private val pin: String, private val serviceNumber: String) :
LiveData<Resource<ProvisionServiceResponse>>() {

    override fun onActive() {
        super.onActive()
        // LiveData calls onActive whenever its active-observer count goes from zero to one, so
        // each such transition sends a fresh request. When NetflixRepository.job is null, nothing
        // is launched and the current value stays as it is.
        val fetchUserJob = NetflixRepository.job ?: return
        // Adding the job to the context makes the coroutine its child, so cancelling that job
        // before enqueue is reached stops the request from being sent.
        CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
            val requestVerifyActivation =
                VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)
            // This JSON is used only as context for the error reports below.
            val requestBodyToString = Gson().toJson(requestVerifyActivation)
            val resource: Resource<ProvisionServiceResponse> = Resource.Loading(null)
            // The coroutine runs on an IO thread, where setValue is not allowed, so postValue is
            // used; observers see Loading before any result arrives.
            postValue(resource)
            val verifyActivation =
                AsyncReop.verifyActivationProvisionService(requestVerifyActivation)
            verifyActivation.enqueue(object : Callback<ProvisionServiceResponse> {
                override fun onResponse(
                    call: Call<ProvisionServiceResponse>,
                    response: Response<ProvisionServiceResponse>
                ) {
                    // A response that has no parsed body becomes a generic Error with an empty
                    // message, and the return keeps the body handling below from running.
                    if (response.body() == null) {
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),
                            "",
                            "VerifyActivationOtp",
                            requestBodyToString,
                            "",
                            ""
                        )
                        fetchUserJob.complete()
                        return
                    }
                    try {
                        response.body()?.let {
                            if (it.result) {
                                postValue(Resource.Success(it))
                            } else {
                                // When operationCode is "UnAuthorized-Android", nothing is posted
                                // or reported, so observers keep the Loading value; the job is
                                // still completed afterwards.
                                if (it.operationCode != "UnAuthorized-Android") {
                                    postValue(Resource.Error(it.alertMessage))
                                    // Example: alertMessage "" posts Error("") and reports the
                                    // serviceError string. alertMessage "Wrong code" posts
                                    // Error("Wrong code") and passes that text as both of the
                                    // first two report arguments.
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
                        // Any exception thrown while handling the body produces the same empty
                        // Error and generic report as a missing body.
                        postValue(Resource.Error(""))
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

                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    // A transport or conversion failure from Retrofit ends the same way as a
                    // missing body: an empty Error, a generic report, and the job completed.
                    postValue(Resource.Error(""))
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

            })

        }
    }


}
