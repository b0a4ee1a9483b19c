/*
 * Sends an OTP-verification request for the Ooredoo One plan and publishes Loading, then Success
 * or Error, to observers. Each time the LiveData becomes active, a coroutine on the IO dispatcher
 * under the shared NetflixRepository job builds the request and enqueues a Retrofit call. Before
 * judging the reply, the callback stores the parsed body in the caller's Ref.ObjectRef. The caller
 * can therefore read the raw reply even when Error is posted or nothing is posted. Each callback
 * branch ends by completing the shared job.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyEsimDetailsActivationRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * response is a mutable box owned by the caller, and this class writes its element and reads it
 * back only to build the posted values.
 */
class VerifyActivationOtpOoredooOneLiveData(
    val action: String,
    private val pin: String,
    private val serviceNumber: String,
    private val response: Ref.ObjectRef<OoredooOnePlanUpdateResponse>
) : LiveData<Resource<OoredooOnePlanUpdateResponse>>() {
    override fun onActive() {
        super.onActive()

        val job = NetflixRepository.job
        // A null shared job means no request is sent and no value is posted.
        if (job != null) {
            CoroutineScope(Dispatchers.IO + job).launch {
                val request = VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)
                // Kept in JSON form only for the error reports.
                var requestBody = Gson().toJson(request)
                // Loading is posted before the call is enqueued, so observers see it first.
                postValue(Resource.Loading())
                val call: Call<OoredooOnePlanUpdateResponse> = AsyncReop.verifyActivationOtpOoredooOne(request)
                // The reply arrives through Retrofit's callback, after this coroutine has already
                // finished.
                call.enqueue(object : Callback<OoredooOnePlanUpdateResponse> {
                    override fun onFailure(call: Call<OoredooOnePlanUpdateResponse>, t: Throwable) {
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBody, "", "")
                        job.complete()
                    }

                    // Named httpResponse so that it does not shadow the response holder field.
                    override fun onResponse(call: Call<OoredooOnePlanUpdateResponse>, httpResponse: Response<OoredooOnePlanUpdateResponse>) {
                        // A null body, for example from a non-2xx status, leaves the holder
                        // untouched and posts a generic error.
                        if (httpResponse.body() == null) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyActivationOtp", requestBody, "", "")
                            job.complete()
                        } else {
                            try {
                                // Written before any check, so a false result still leaves the
                                // body in the holder.
                                response.element = httpResponse.body()
                                if (response.element != null) {
                                    if (!response.element!!.result) {
                                        // The UnAuthorized-Android code skips both the Error value
                                        // and the report, which leaves observers on Loading while
                                        // the holder keeps the body.
                                        if (response.element!!.operationCode != "UnAuthorized-Android") {
                                            postValue(Resource.Error(response.element!!.alertMessage))
                                            // A null or empty alertMessage falls back to the
                                            // serviceError string for the report, but the posted
                                            // Error still carries the original message.
                                            if (response.element!!.alertMessage != null && !response.element!!.alertMessage.isEmpty())
                                                Utils.triggerInAppError(
                                                    response.element!!.alertMessage,
                                                    response.element!!.alertMessage,
                                                    "VerifyActivationOtp",
                                                    requestBody,
                                                    response.element!!.operationCode,
                                                    response.element!!.operationResult
                                                )
                                            else
                                                Utils.triggerInAppError(
                                                    Utils.context.getString(R.string.serviceError),
                                                    "",
                                                    "VerifyActivationOtp",
                                                    requestBody,
                                                    response.element!!.operationCode,
                                                    response.element!!.operationResult
                                                )
                                        }
                                    } else {
                                        postValue(Resource.Success(response.element))
                                    }
                                }
                                // Runs after both the success branch and the handled failure
                                // branches.
                                job.complete()
                            } catch (e: Exception) {
                                // An exception here may come after the holder was filled, so the
                                // holder can contain a body while Error is posted.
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
