/*
 * Fetches eSIM details for a service number and exposes the result as LiveData of Resource. Each
 * loadEsim call creates a new Job, stores it in the shared job field, and runs the network request
 * under it. cancelJobs cancels whichever Job was stored last.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.preferred

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PreferredNumberRepository {

    /**
     * Holds only the Job from the latest loadEsim call; earlier Jobs are overwritten and can no
     * longer be reached through it.
     */
    var job: CompletableJob? = null

    fun loadEsim(serviceNumber: String): LiveData<Resource<EsimDetailsResponse>> {
        // Captured by the callback so the parsed body is read once and reused across the branches
        // below.
        var esimDetailsResponse: EsimDetailsResponse? = null

        val loadJob = Job()
        job = loadJob
        return object : LiveData<Resource<EsimDetailsResponse>>() {

            /**
             * Runs when the LiveData gains an active observer, so the request starts on
             * observation, not when loadEsim returns.
             */
            override fun onActive() {
                super.onActive()
                loadJob.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        try {

                            // The callbacks publish results with postValue, which may be called
                            // from any thread.
                            AsyncReop.esimDetails(serviceNumber).enqueue(object : Callback<EsimDetailsResponse> {
                                override fun onFailure(call: Call<EsimDetailsResponse>, t: Throwable) {
                                    // Transport failures carry an empty message, unlike server
                                    // refusals, which carry alertMessage.
                                    postValue(Resource.Error(""))
                                    theJob.complete()
                                }

                                override fun onResponse(call: Call<EsimDetailsResponse>, response: Response<EsimDetailsResponse>) {

                                    if (response.body() == null) {
                                        postValue(Resource.Error(""))
                                    } else {
                                        esimDetailsResponse = response.body()

                                        // A null result is treated the same as false and falls
                                        // into the error branch.
                                        if (esimDetailsResponse?.result == true) {
                                            postValue(Resource.Success(esimDetailsResponse!!))
                                        } else {
                                            // Unauthorized responses post nothing
                                            if (esimDetailsResponse!!.operationCode != "UnAuthorized-Android") {
                                                postValue(Resource.Error(esimDetailsResponse!!.alertMessage))
                                            }
                                        }
                                    }
                                    // Reached for every response, including unauthorized ones that
                                    // posted nothing.
                                    theJob.complete()
                                }
                            })

                        } catch (e: Exception) {
                            // Catches only exceptions thrown while building or enqueuing the call;
                            // failures reported later go through onFailure instead.
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    fun cancelJobs() {
        job?.cancel()
    }
}
