/*
 * Starts a bill-or-balance Mpass payment initiation whenever this LiveData becomes active, by
 * launching initiateMpassPaymentWithBillorBalance on the IO dispatcher under the job held by
 * TopUpRepository. The LiveData passes itself to that call so results can be posted into it.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

/**
 * paymentInitiationResponse is a mutable holder shared with the caller, so the raw response can be
 * read back outside the LiveData stream.
 */
class MpassPaymentWithBillOrBalanceLiveData(private val serviceNumber:String,
                                             private val subscriptionHandle:String,
                                             private val subscriptionCode:String,
                                             private val returnURL:String,
                                             private val paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>): MutableLiveData<Resource<out PaymentInitiationResponse>>() {
    override fun onActive() {
        super.onActive()
        // With no job in the repository nothing is launched. A job that has already completed
        // cancels any child launched under it before it runs, so a later reactivation does not
        // resend.
        val fetchUserJob = TopUpRepository.job
        if (fetchUserJob != null) {
            CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                initiateMpassPaymentWithBillorBalance(this@MpassPaymentWithBillOrBalanceLiveData,
                    serviceNumber,
                    subscriptionHandle,
                    subscriptionCode,
                    returnURL,
                    fetchUserJob,
                    paymentInitiationResponse)
            }
        }
    }
}
