/*
 * Exposes the outcome of a send-gift-and-debit request as LiveData of Resource<TopUpResponse>, and
 * starts that request each time the LiveData becomes active. onActive builds a SendGiftRequest,
 * keeps its Gson JSON for error reports, and enqueues the call from AsyncReop on an IO coroutine
 * whose parent is TopUpRepository.job. SendGiftAndDebitCallback receives this LiveData, the
 * request JSON, the job and the caller's topUpResponse holder. This class handles only an
 * exception thrown while creating or enqueuing the call.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.SendGiftRequest
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

class SendGiftAndDebitLiveData(
    private val sender: String,
    private val serviceNumber: String,
    private val subscriptionHandle:String,
    private val subscriptionCode: String?,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse>
) : MutableLiveData<Resource<TopUpResponse>>() {

    override fun onActive() {
        super.onActive()

        // When TopUpRepository.job is null, nothing is launched and no value is posted; because
        // the job is the coroutine's parent, a job that has already completed or been cancelled
        // stops the block from starting.
        TopUpRepository.job?.also { job ->
            CoroutineScope(
                Dispatchers.IO + job
            ).launch {
                val sendGiftAndDebitRequest =
                    SendGiftRequest(
                        sender,
                        serviceNumber,
                        subscriptionHandle,
                        subscriptionCode ?: ""
                    )
                // The JSON is built outside the try so that the catch branch can attach the
                // request body to the error report.
                val requestBodyToString = Gson().toJson(sendGiftAndDebitRequest)
                try {

                    val call =
                        AsyncReop.sendGiftAndDebit(sendGiftAndDebitRequest)
                    call.enqueue(
                        SendGiftAndDebitCallback(
                            this@SendGiftAndDebitLiveData,
                            requestBodyToString,
                            job,
                            topUpResponse
                        )
                    )
                } catch (ex: Exception) {
                    // Posts an error with an empty message, reports the generic serviceError text
                    // with the request JSON, and then completes the shared job.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "SendGiftAndDebit",
                        requestBodyToString,
                        "",
                        ""
                    )
                    job.complete()
                }
            }
        }
    }
}
