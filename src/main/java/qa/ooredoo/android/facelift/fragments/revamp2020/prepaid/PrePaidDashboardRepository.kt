/*
 * Wraps three remote calls (prepaid dashboard, eSIM details and points info), each in a LiveData
 * that starts its request on the IO dispatcher when it becomes active and posts a Resource. Each
 * loader creates a fresh Job and stores it in the shared job field, so cancelJobs reaches only the
 * request behind the most recently created LiveData. Nothing is posted when a response's result
 * flag is not true.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.prepaid

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse

object PrePaidDashboardRepository {

    /**
     * Holds only the latest Job handed out by any loader; earlier jobs are overwritten and can no
     * longer be cancelled from here.
     */
    var job: CompletableJob?=null

    /**
     * The request runs under dashboardJob, so cancelling it through cancelJobs stops the call. A
     * response whose result is not true posts nothing, so observers get no value.
     */
    fun loadDashBoardData(serviceNumber :String ): LiveData<Resource<PrepaidDashboardResponse>> {
        var dashboardResponse : PrepaidDashboardResponse?=null
        val dashboardJob = Job()
        job = dashboardJob

        return object : LiveData<Resource<PrepaidDashboardResponse>>() {
            override fun onActive() {
                super.onActive()
                dashboardJob.let { fetchUserJob ->
                    // Fetch on the IO dispatcher and post the result to observers
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                        try {

                            dashboardResponse =  RestClient.getInstance().apiSession.prepaidDashboard(serviceNumber)
                            // The !! cannot fail here, because result == true is only reached when
                            // the response is non-null.
                            if(dashboardResponse?.result == true){
                                postValue(Resource.Success(dashboardResponse!!))
                            }
                            // Once the job is complete, a later cancelJobs call on it has no
                            // effect.
                            fetchUserJob.complete()
                        }catch (ex: Exception){
                            // A failure posts an error and completes the job.
                            postValue(Resource.Error(""))
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }

    }

    /**
     * Follows the dashboard loader, except that a thrown exception posts nothing, so observers
     * never see an error state.
     */
    fun loadEsim(serviceNumber :String ): LiveData<Resource<EsimDetailsResponse>> {
        var esimDetailsResponse : EsimDetailsResponse?=null
        val esimJob = Job()
        job = esimJob

        return object : LiveData<Resource<EsimDetailsResponse>>() {
            override fun onActive() {
                super.onActive()
                esimJob.let { fetchUserJob ->
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                        try {

                            esimDetailsResponse =  RestClient.getInstance().apiSession.esimDetails(serviceNumber)
                            if(esimDetailsResponse?.result == true){
                                postValue(Resource.Success(esimDetailsResponse!!))
                            }
                            fetchUserJob.complete()
                        }catch (ex: Exception){
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }

    }

    /**
     * Works like loadEsim, swallowing failures without posting, but the request takes no service
     * number.
     */
    fun loadPoint(): LiveData<Resource<NojoomInfoResponse>> {
        var nojoomInfoResponse : NojoomInfoResponse ?=null
        val pointsJob = Job()
        job = pointsJob

        return object : LiveData<Resource<NojoomInfoResponse>>() {
            override fun onActive() {
                super.onActive()
                pointsJob.let { fetchUserJob ->
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                        try {

                            nojoomInfoResponse =  RestClient.getInstance().apiSession.nojoomInfo()
                            if(nojoomInfoResponse?.result == true){
                                postValue(Resource.Success(nojoomInfoResponse!!))
                            }
                            fetchUserJob.complete()
                        }catch (ex: Exception){
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }

    }
    /**
     * If the stored job already completed, cancel changes nothing.
     */
    fun cancelJobs(){
        job?.cancel()
    }
}
