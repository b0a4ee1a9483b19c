/*
 * Starts an Mpass top-up initiation whenever this LiveData becomes active, by running
 * initiateMpassTopupAction with itself as the target for posted Resource results.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

class MpassTopupLiveData(private val serviceNumber:String,
                          private val amount:String,
                          private val returnURL:String,
                          private val paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>): MutableLiveData<Resource<out PaymentInitiationResponse>>() {
    override fun onActive() {
        super.onActive()
        val fetchUserJob = TopUpRepository.job
        if (fetchUserJob != null) {
            // The IO dispatcher is combined with the repository job, so cancelling that job
            // cancels this launch. The coroutine returns as soon as the call is enqueued, and the
            // callback completes the job later.
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                initiateMpassTopupAction(serviceNumber,
                    amount,
                    returnURL,
                    this@MpassTopupLiveData,
                    fetchUserJob,
                    paymentInitiationResponse)
            }
        }
    }
}
