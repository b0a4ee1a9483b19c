/*
 * Builds the LiveData behind NetflixRepository.verifyActivationOtp. When observed, it sends the
 * action, PIN and service number to AsyncReop.verifyActivationOtp and posts Loading, then Success
 * or Error. The coroutine runs under NetflixRepository.job, so that field must be set and still
 * active when the observer attaches; cancelJobs can stop the coroutine before it starts. Each
 * handled callback path completes that Job, and failures are also reported through
 * Utils.triggerInAppError with the request's JSON.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import retrofit2.Call
import retrofit2.Callback

/**
 * Returns immediately; no request is made until the LiveData gains an active observer.
 */
fun verifyActivationOtpCoroutine(action: String,
                                 pin: String,
                                 serviceNumber: String): LiveData<Resource<AcceptOfferResponse>> {
    return object : SingleLiveData<Resource<AcceptOfferResponse>>() {
        override fun onActive() {
            super.onActive()
            // The job is read when the observer becomes active, not when the call is made
            NetflixRepository.job?.let { fetchUserJob ->
                CoroutineScope(Dispatchers.IO + fetchUserJob).launch {

                    val requestBodyToString: String
                    val request =
                        VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)


                    val gson = Gson()
                    // Serialized once so every triggerInAppError call below can include the
                    // request body.
                    requestBodyToString = gson.toJson(request)

                    // Posted from the IO thread before enqueue, so it normally comes before the
                    // callback's result, but a fast reply can replace it before observers see it.
                    postValue(Resource.Loading(null))
                    AsyncReop.verifyActivationOtp(request).enqueue(object : Callback<AcceptOfferResponse> {

                        override fun onResponse(
                            call: Call<AcceptOfferResponse>,
                            response: retrofit2.Response<AcceptOfferResponse>
                        ) {
                            // A null body, which Retrofit returns for non-2xx statuses, is
                            // reported as a generic error. The early return skips the try block,
                            // so the job is completed only once on this path.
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




                            // Any exception thrown while posting or reporting the parsed result
                            // turns into a generic Error.
                            try {

                                response.body()?.let {
                                    // result true posts Success. False with operationCode
                                    // "UnAuthorized-Android" posts nothing further and reports
                                    // nothing. Any other false result posts Error with
                                    // alertMessage.
                                    if (it.result) {
                                        postValue(Resource.Success(it))
                                    } else if (it.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(it.alertMessage))

                                        // A non-empty alertMessage is passed as both message
                                        // arguments; otherwise the generic serviceError text is
                                        // used with an empty second argument.
                                        if (!it.alertMessage.isNullOrEmpty()){
                                            Utils.triggerInAppError(
                                                response.body()?.alertMessage,
                                                response.body()?.alertMessage,
                                                "VerifyActivationOtp",
                                                requestBodyToString,
                                                response.body()!!.operationCode,
                                                response.body()!!.operationResult
                                            )
                                        }else{
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "VerifyActivationOtp",
                                                requestBodyToString,
                                                response.body()!!.operationCode,
                                                response.body()!!.operationResult
                                            )
                                        }



                                    }
                                }

                                // Completed after every handled body, including the silent
                                // UnAuthorized-Android case.
                                fetchUserJob.complete()
                            } catch (e: Exception) {
                                // If the exception came after Success or Error was posted, this
                                // Error replaces it as the latest value.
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

                        // Retrofit routes network and conversion failures here, and they end in a
                        // generic Error, matching the null-body path.
                        override fun onFailure(call: Call<AcceptOfferResponse>, t: Throwable) {
                            postValue(Resource.Error(""))

                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "VerifyActivationOtp",
                                requestBodyToString,
                                "",
                                ""
                            )
                            // Because the job is completed here too, a later re-activation after
                            // any outcome launches an already-cancelled coroutine and does not
                            // resend.
                            fetchUserJob.complete()
                        }
                    })
                }
            }
        }
    }
}
