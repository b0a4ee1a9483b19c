/*
 * A LiveData that sends the activation-OTP request as soon as it gets an active observer. It posts
 * Loading, serializes the request with Gson for error reports, and enqueues the call with an
 * ActivationOtpCallback that posts the result back to this same instance.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.esims.data

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.GenerateActivationOtpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.Response

class ActivationOtpLiveData(
    private val action: String,
    private val serviceNumber: String
) : MutableLiveData<Resource<Response>>() {
    override fun onActive() {
        super.onActive()
        // The job is read from the repository when the LiveData becomes active. If it is null,
        // nothing is requested. If it is already completed or cancelled, the launched coroutine
        // does not run, so a later re-activation does not send the request again.
        ESimsVerifyRepository.job?.let { theJob ->
            CoroutineScope(Dispatchers.IO + theJob).launch {
                val requestBody = GenerateActivationOtpRequest(action, serviceNumber)
                val requestBodyToString = Gson().toJson(requestBody)
                // Loading is posted before enqueue, so observers see it ahead of any result.
                postValue(Resource.Loading(null))
                AsyncReop.generateActivationOtp(requestBody)
                    .enqueue(ActivationOtpCallback(this@ActivationOtpLiveData, requestBodyToString, theJob))
            }
        }
    }
}
