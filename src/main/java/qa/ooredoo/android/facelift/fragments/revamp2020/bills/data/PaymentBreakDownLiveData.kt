/*
 * Supplies the payment breakdown for one account and sequence number as LiveData of Resource. When
 * it becomes active, it launches a coroutine on the IO dispatcher under the repository's shared
 * job, builds the request and enqueues the call. The call goes to a PaymentBreakDownCallback,
 * which gets the response holder, this LiveData, the request JSON and the job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class PaymentBreakDownLiveData(
    private val accountNumber: String,
    private val sequenceNumber: Long,
    private val responseHolder: Ref.ObjectRef<PaymentBreakDownResponse?>
) :
    LiveData<Resource<PaymentBreakDownResponse?>>() {
    // PaymentBreakDownCallback posts into this LiveData from outside it.
    public override fun postValue(value: Resource<PaymentBreakDownResponse?>?) = super.postValue(value)

    override fun onActive() {
        super.onActive()
        // If the repository has no job, onActive does nothing, so no request is sent and no value
        // is posted. LiveData calls onActive each time it goes from no active observers to one, so
        // the request can be sent more than once.
        BillsRevampRepository.job?.also { myJob ->
            CoroutineScope(Dispatchers.IO + myJob).launch {
                val paymentBreakDownRequest = PaymentBreakDownRequest(
                    accountNumber,
                    sequenceNumber
                )
                // In this code the JSON string is handed only to the callback and to the error
                // report.
                val requestJson = Gson().toJson(paymentBreakDownRequest)
                try {
                    AsyncReop.getPaymentBreakDown(paymentBreakDownRequest).enqueue(
                        PaymentBreakDownCallback(
                            responseHolder, this@PaymentBreakDownLiveData, requestJson, myJob
                        )
                    )
                } catch (e: Exception) {
                    // This runs if building or enqueuing the call throws: an Error with an empty
                    // message is posted and the generic service error is reported.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "viewbillpaymentbreakdown",
                        requestJson,
                        "",
                        ""
                    )
                    // The job is completed here too, so a thrown failure still ends the shared
                    // job.
                    myJob.complete()
                }
            }
        }
    }
}
