/*
 * Fetches the total bill amount, which needs no request parameters, and exposes it as LiveData of
 * Resource. On activation it launches a coroutine on the IO dispatcher under the repository's
 * shared job and enqueues the call. The callback stores the body in the shared responseHolder,
 * posts Success or Error, and completes the job. No in-app error is reported on any path; failures
 * and exceptions only post an Error with an empty message.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TotalBillAmountLiveData(
    private val responseHolder: Ref.ObjectRef<TotalBillAmountData?>
) :
    LiveData<Resource<TotalBillAmountData?>>() {
    override fun onActive() {
        super.onActive()
        // With no repository job, onActive does nothing and no value is posted.
        BillsRevampRepository.job?.also { myJob ->
            CoroutineScope(Dispatchers.IO + myJob).launch {
                try {
                    AsyncReop.getTotalBillsAmount()
                        .enqueue(object : Callback<TotalBillAmountData> {
                            override fun onResponse(
                                call: Call<TotalBillAmountData?>,
                                response: Response<TotalBillAmountData?>
                            ) {
                                // A null body is stored too. The block below then skips, so
                                // nothing is posted for it and only the job is completed.
                                responseHolder.element = response.body()
                                responseHolder.element?.also {
                                    if (it.hasAlert) {
                                        // An alert whose operation code is UnAuthorized-Android
                                        // posts nothing, so the LiveData keeps its previous value.
                                        if (responseHolder.element?.operationCode != "UnAuthorized-Android")
                                            postValue(Resource.Error(it.alertMessage))
                                    } else {
                                        postValue(Resource.Success(it))
                                    }
                                }
                                // The job is completed after every response, whether or not
                                // anything was posted.
                                myJob.complete()
                            }

                            override fun onFailure(
                                call: Call<TotalBillAmountData?>,
                                t: Throwable
                            ) {
                                // A failure leaves responseHolder as it was.
                                postValue(Resource.Error(""))
                                myJob.complete()
                            }
                        })
                } catch (e: Exception) {
                    // Reached if getting or enqueuing the call throws. It posts the same empty
                    // Error as onFailure and also completes the job.
                    postValue(Resource.Error(""))
                    myJob.complete()
                }
            }
        }
    }
}
