/*
 * Turns an eSIM activation check into observable state. When the LiveData becomes active and
 * NetflixRepository.job is set, it posts Loading and sends a VerifyEsimDetailsActivationRequest
 * through AsyncReop. It then hands the call to VerifyEsimDetailsActivationCallback along with this
 * LiveData, the request's JSON text and the job.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyEsimDetailsActivationRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse

class VerifyEsimDetailsActivationLiveData(
    private val action: String,
    private val pin: String,
    private val serviceNumber: String
) : MutableLiveData<Resource<EsimDetailsResponse>>() {

    /**
     * LiveData calls this each time its observer count goes from zero to one, so each reactivation
     * sends a new request. With a null job nothing is posted.
     */
    override fun onActive() {
        super.onActive()
        val tokenRequest = NetflixRepository.job
        if (tokenRequest != null) {
            // Adding the job to the context makes the coroutine its child, so the body never runs
            // if that job is already cancelled.
            CoroutineScope(Dispatchers.IO + tokenRequest).launch {
                val request = VerifyEsimDetailsActivationRequest(action, pin, serviceNumber)
                val requestBodyString = Gson().toJson(request)
                postValue(Resource.Loading(null))
                val call = AsyncReop.verifyEsimDetailsActivation(request)
                call.enqueue(VerifyEsimDetailsActivationCallback(
                    this@VerifyEsimDetailsActivationLiveData,
                    requestBodyString, tokenRequest
                ))
            }
        }
    }
}
