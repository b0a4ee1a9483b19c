/*
 * Starts an OTP-verification run when this LiveData gains an active observer, passing the
 * parameters and itself to VerifyActivationOtpJob on an IO coroutine.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse

class VerifyActivationOtpLiveData(val action: String, private val pin: String, private val serviceNumber: String) :
    MutableLiveData<Resource<AcceptOfferResponse>>() {
    override fun onActive() {
        super.onActive()
        val job = NetflixRepository.job
        if (job != null) {
            // The shared job is both the parent of the coroutine and an argument to the block, so
            // nothing runs while it is null.
            CoroutineScope(Dispatchers.IO + job).launch(block = VerifyActivationOtpJob(action, pin, serviceNumber, this, job))
        }
    }
}
