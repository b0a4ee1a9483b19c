/*
 * Starts the top-up payment initiation for a service number and amount each time this LiveData
 * goes from no active observers to at least one, then exposes the outcome as a Resource. The work
 * runs on the IO dispatcher as a child of TopUpRepository.job. It builds the request, serializes
 * it for error reports and enqueues DebitTopUpPaymentCallback, which posts back through the
 * widened postValue.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

class DebitTopUpPaymentLiveData(private val serviceNumber: String, private val amount: String, private val returnUrl: String, private val paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>) : LiveData<Resource<out PaymentInitiationResponse?>>() {
    override fun onActive() {
        super.onActive()

        // When TopUpRepository.job is null, no request is sent and no value is ever posted.
        val fetchUserJob = TopUpRepository.job
        // Adding the job to the context makes it the parent of the launched coroutine. The same
        // job is later completed by the callback or by the catch block.
        fetchUserJob?.let {CoroutineScope(Dispatchers.IO + it).launch {
                val myCall = InitiateQTopupRequest(serviceNumber, amount, returnUrl)
                val requestBodyToString = Gson().toJson(myCall)
                try {
                    // enqueue returns at once, so the coroutine ends quickly and the result
                    // arrives later in the callback.
                    val call = AsyncReop.initiateQTopup(myCall)
                    val callback = DebitTopUpPaymentCallback(this@DebitTopUpPaymentLiveData, requestBodyToString, it, paymentInitiationResponse)
                    call.enqueue(callback)
                    } catch (e: Exception) {
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateQTopup", requestBodyToString, "", "")
                        it.complete()
                    }
            }
        }

    }

    // Made public so the network callback can publish its result here
    public override fun postValue(value: Resource<out PaymentInitiationResponse?>?) {
        // postValue hands the value to the main thread, so the Retrofit callback thread can call
        // it.
        super.postValue(value)
    }
}
