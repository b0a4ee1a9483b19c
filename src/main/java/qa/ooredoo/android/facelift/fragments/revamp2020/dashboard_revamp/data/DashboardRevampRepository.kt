/*
 * Fetches the current bill for one account and exposes the outcome as a LiveData of Resource. The
 * request starts only when the LiveData gains an active observer: onActive launches an IO
 * coroutine on a fresh Job, which is also stored in BillsRevampRepository.job, and that coroutine
 * enqueues the Retrofit call. The response, failure and exception paths all complete that Job, so
 * the shared job ends however the call finishes.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object DashboardRevampRepository {
    var job: CompletableJob? = null

    fun getCurrentBillDetails(accountNumber: String): LiveData<Resource<CurrentBillsData>> {
        var response2: CurrentBillsData? = null
        // The request runs on the bills repository's job.
        val requestJob = Job()
        BillsRevampRepository.job = requestJob
        return object : LiveData<Resource<CurrentBillsData>>() {
            override fun onActive() {
                super.onActive()
                requestJob.also { j ->
                    CoroutineScope(Dispatchers.IO + j).launch {
                        try {
                            val currentBillDetails = AsyncReop.getCurrentBillDetails(CurrentBillDetailsRequest(accountNumber, ""))
                            // enqueue returns at once and calls back later, so the surrounding
                            // catch covers only building and enqueueing the call, not anything
                            // thrown inside the callbacks.
                            currentBillDetails.enqueue(object : Callback<CurrentBillsData> {
                                override fun onResponse(call: Call<CurrentBillsData>, response: Response<CurrentBillsData>) {
                                    // body() is null for unsuccessful HTTP responses, so server
                                    // error codes fall through to the Error with an empty message
                                    // below.
                                    response2 = response.body()
                                    response2?.let {
                                        // Bodies marked "UnAuthorized-Android" post no value,
                                        // and null bodies post an empty error.
                                        if (it.operationCode != "UnAuthorized-Android") {
                                            // An alert wins over the data: a body with hasAlert
                                            // set is reported as an Error carrying its
                                            // alertMessage, never as Success.
                                            if (it.hasAlert) {
                                                postValue(Resource.Error<CurrentBillsData>(it.alertMessage))
                                            } else {
                                                postValue(Resource.Success<CurrentBillsData>(it))
                                            }
                                        }
                                    } ?: postValue(Resource.Error(""))
                                    // Completing here also covers the unauthorized case, where
                                    // nothing is posted and observers keep whatever value they
                                    // already had.
                                    j.complete()
                                }

                                override fun onFailure(call: Call<CurrentBillsData>, t: Throwable) {
                                    // Any failure Retrofit reports reaches observers as an Error
                                    // with an empty message; the Throwable itself is not passed
                                    // on.
                                    postValue(Resource.Error(""))
                                    j.complete()

                                }

                            })
                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                            j.complete()

                        }
                    }
                }

            }
        }
    }

}
