/*
 * LiveData that fetches prepaid transaction history for one number each time it gains its first
 * active observer, then publishes the result as a Resource. The fetch runs in an IO coroutine
 * parented to the shared job held by BillsRevampRepository and enqueues an asynchronous Retrofit
 * call. The callback stores the raw body in the caller-supplied holder before posting Success or
 * Error. Alert and failure paths also raise an in-app error tagged with the serialized request,
 * and every callback or catch path completes the shared job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import com.google.gson.Gson
import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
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

/**
 * responseHolder is a mutable reference shared with the caller, so the latest body is visible
 * outside this stream even when nothing is posted.
 */
class TransactionsLiveData(
    private val mssisdn: String,
    private val responseHolder: Ref.ObjectRef<PrepaidTransactionsResponse?>
) :
    LiveData<Resource<PrepaidTransactionsResponse>>() {
    override fun onActive() {
        super.onActive()

        // If the repository holds no job, activation does nothing and no value is ever posted.
        val currentJob: CompletableJob? = BillsRevampRepository.job
        if (currentJob != null)
        {
            CoroutineScope(Dispatchers.IO + currentJob).launch {
                val request = PrepaidTransactionsRequest(mssisdn)
                // Serialized once, so every error report below carries the same request text.
                val requestBodyToString = Gson().toJson(request)

                try {
                    val result = AsyncReop.getPrepaidTransactions(request)
                    // enqueue returns at once, and network failures arrive in onFailure. The catch
                    // only sees exceptions thrown while building or enqueuing the call.
                    result.enqueue(object : Callback<PrepaidTransactionsResponse> {
                        override fun onResponse(
                            call: Call<PrepaidTransactionsResponse>,
                            response: Response<PrepaidTransactionsResponse>
                        ) {
                            // Stored before any check, so a null body overwrites the holder with
                            // null and then posts nothing.
                            responseHolder.element = response.body()
                            responseHolder.element?.let{ data->
                                if (data.hasAlert) {
                                    // An alert with this operation code posts no value and reports
                                    // no error. Any other alert posts Error with the alert
                                    // message.
                                    if (data.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(data.alertMessage))
                                        // A missing or empty alert message falls back to the
                                        // generic service error text, with an empty second
                                        // argument.
                                        if(data.alertMessage!=null&&!data.alertMessage.isNullOrEmpty()) {
                                            Utils.triggerInAppError(
                                                data.alertMessage,
                                                data.alertMessage,
                                                "viewprepaidtransactionhistory",
                                                requestBodyToString,
                                                data.operationCode,
                                                data.operationResult
                                            )
                                        }
                                        else{
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "viewprepaidtransactionhistory",
                                                requestBodyToString,
                                                data.operationCode,
                                                data.operationResult
                                            )
                                        }
                                    }
                                } else {
                                    postValue(Resource.Success(data))
                                }
                            }
                            // Reached for null bodies, alerts and successes alike.
                            currentJob.complete()
                        }

                        override fun onFailure(
                            call: Call<PrepaidTransactionsResponse>,
                            t: Throwable
                        ) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "viewprepaidtransactionhistory",
                                requestBodyToString,
                                "",
                                ""
                            )
                            currentJob.complete()

                        }
                    })
                } catch (exc: Exception) {
                    // postValue can be called from any thread, including this IO coroutine, and
                    // setValue cannot.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "viewprepaidtransactionhistory",
                        requestBodyToString,
                        "",
                        ""
                    )
                    currentJob.complete()

                }
            }
        }
    }
}
