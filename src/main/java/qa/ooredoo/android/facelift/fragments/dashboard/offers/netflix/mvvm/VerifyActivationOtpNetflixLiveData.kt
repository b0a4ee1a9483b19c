/*
 * Sends an OTP-verification request for the Netflix offer and publishes Loading, then Success or
 * Error, to observers. The work starts in onActive, so each change from no active observers to one
 * sends a new request. The coroutine on the IO dispatcher only builds the request and enqueues a
 * Retrofit call. The callback then chooses the result, reports failures through
 * Utils.triggerInAppError, and completes the shared NetflixRepository job.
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
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyActivationOtpNetflixLiveData(val action: String,private val pin: String, private val serviceNumber: String) : LiveData<Resource<NetflixResponse>>() {
    override fun onActive() {
        super.onActive()

        val job = NetflixRepository.job
        // With no shared job, nothing is sent or posted, so observers keep whatever value they
        // already had.
        if (job!=null){
            CoroutineScope(Dispatchers.IO+ job).launch {
                val request = VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)
                // Serialised only so that the error reports can include the request that was sent.
                var requestBody = Gson().toJson(request)

                // postValue is used because this runs off the main thread.
                postValue(Resource.Loading())
                val call: Call<NetflixResponse> = AsyncReop.verifyActivationNetflix(request)
                // enqueue returns at once, so the coroutine finishes before the reply arrives, and
                // the outcome comes only through this callback.
                call.enqueue(object : Callback<NetflixResponse> {
                    override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBody, "", "")
                        job.complete()
                    }

                    override fun onResponse(call: Call<NetflixResponse>, response: Response<NetflixResponse>) {
                        // Retrofit gives a null body for non-2xx HTTP statuses, and that case
                        // becomes a generic error.
                        if (response.body() == null) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBody, "", "")
                            job.complete()
                        } else {
                            try {
                                if (response.body() != null) {
                                    if (!response.body()!!.result) {
                                        // A false result with code UnAuthorized-Android posts
                                        // nothing and reports nothing, so observers stay on
                                        // Loading.
                                        if (response.body()!!.operationCode != "UnAuthorized-Android") {
                                            postValue(Resource.Error(response.body()!!.alertMessage))
                                            // Example: result false, code X and an empty
                                            // alertMessage post Error with the empty message, and
                                            // the report uses the serviceError text with code X.
                                            if (response.body()!!.alertMessage != null && !response.body()!!.alertMessage.isEmpty())
                                                Utils.triggerInAppError(response.body()!!.alertMessage, response.body()!!.alertMessage, "VerifyActivationOtp", requestBody, response.body()!!.operationCode, response.body()!!.operationResult)
                                            else
                                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBody, response.body()!!.operationCode, response.body()!!.operationResult)
                                        }
                                    } else {
                                        postValue(Resource.Success(response.body()!!))
                                    }
                                }
                                // Reached by every branch that did not throw, including the
                                // UnAuthorized-Android case.
                                job.complete()
                            } catch (e: Exception) {
                                // Any exception while reading the body or reporting gives the same
                                // generic error as a failed call.
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBody, "", "")
                                job.complete()
                            }
                        }
                    }
                })
            }
        }
    }
}
