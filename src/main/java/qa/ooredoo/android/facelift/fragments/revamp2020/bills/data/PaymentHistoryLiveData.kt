/*
 * Fetches the bill payment history for one account and exposes it as LiveData of Resource. On
 * activation it launches a coroutine on the IO dispatcher under the repository's shared job and
 * enqueues the request. In the callback it writes the raw body into the shared responseHolder
 * before posting Success or Error. Once launched, every path (response, failure or thrown
 * exception) ends by completing the shared job. Every error path except an unauthorized alert also
 * reports an in-app error tagged viewbillpaymenthistory with the request JSON.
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentHistoryLiveData(
    private val accountNumber: String,
    private val responseHolder: Ref.ObjectRef<PaymentHistoryResponse?>
) : LiveData<Resource<PaymentHistoryResponse?>>() {

    override fun onActive() {
        super.onActive()
        // With no repository job, nothing is launched and no value is ever posted. A new request
        // is sent each time the LiveData becomes active again.
        BillsRevampRepository.job?.also { myJob ->
            CoroutineScope(Dispatchers.IO + myJob).launch {
                val paymentHistoryRequest = PaymentHistoryRequest(accountNumber)
                // The JSON form of the request is used only in the error reports below.
                val requestJson = Gson().toJson(paymentHistoryRequest)
                try {
                    AsyncReop.getBillPaymentHistory(paymentHistoryRequest).enqueue(object : Callback<PaymentHistoryResponse> {
                        override fun onResponse(call: Call<PaymentHistoryResponse?>, response: Response<PaymentHistoryResponse?>) {
                            // The body is stored even when it carries an alert, so the holder can
                            // hold a failed response. A null body posts an error.
                            responseHolder.element = response.body()
                            responseHolder.element?.also {
                                if (it.hasAlert) {
                                    // Unauthorized responses neither post an error nor report one
                                    if (responseHolder.element?.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(it.alertMessage))
                                        // A non-empty alert message is used as both the shown and
                                        // the logged text. A null or empty one falls back to the
                                        // serviceError string with an empty detail, and both
                                        // branches pass on the response's operation code and
                                        // result.
                                        if (it.alertMessage?.isNotEmpty() == true) {
                                            Utils.triggerInAppError(
                                                it.alertMessage,
                                                it.alertMessage,
                                                "viewbillpaymenthistory",
                                                requestJson,
                                                responseHolder.element?.operationCode,
                                                responseHolder.element?.operationResult
                                            )
                                        } else {
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "viewbillpaymenthistory",
                                                requestJson,
                                                responseHolder.element?.operationCode,
                                                responseHolder.element?.operationResult
                                            )
                                        }
                                    }
                                } else {
                                    // Success carries the same object that was just stored in
                                    // responseHolder.
                                    postValue(Resource.Success(it))
                                }
                            }
                            // Only a null body reaches this branch, because the holder was set
                            // from the body just above. An empty message is posted, and the
                            // generic error is reported with an empty operation code and result.
                            if (responseHolder.element == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "viewbillpaymenthistory",
                                    requestJson,
                                    "",
                                    ""
                                )
                            }
                            // The job is completed for every response outcome, including an
                            // unauthorized alert that posts nothing.
                            myJob.complete()
                        }

                        // A network or conversion failure leaves responseHolder unchanged, so it
                        // keeps whatever it held before.
                        override fun onFailure(call: Call<PaymentHistoryResponse?>, t: Throwable) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "viewbillpaymenthistory",
                                requestJson,
                                "",
                                ""
                            )
                            myJob.complete()
                        }
                    })
                } catch (e: Exception) {
                    // Reached if building or enqueuing the call throws. It is handled the same way
                    // as onFailure: empty error, generic report, job completed.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "viewbillpaymenthistory",
                        requestJson,
                        "",
                        ""
                    )
                    myJob.complete()
                }
            }
        }
    }

}
