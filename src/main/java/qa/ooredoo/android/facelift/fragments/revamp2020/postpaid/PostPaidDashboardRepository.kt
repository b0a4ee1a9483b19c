/*
 * Loads the postpaid dashboard, eSIM details, nojoom info and roaming details from the API
 * session, each wrapped in a LiveData that starts its request when it gets an active observer.
 * Each loader makes a new Job, stores it in the shared job field and runs the call on
 * Dispatchers.IO in a scope tied to that job. A response whose result flag is true becomes
 * Resource.Success; any other response becomes Resource.Error with its alert message, and an
 * exception becomes Resource.Error with an empty message. Offers come from OffersRepo instead.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.postpaid

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.OffersRepo
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse

object PostPaidDashboardRepository {
    /**
     * Shared by every loader and replaced on each load call, so cancelJobs can only reach the job
     * from the latest call.
     */
    var job: CompletableJob? = null

    fun loadDashBoardData(serviceNumber: String): LiveData<Resource<PostpaidDashboardResponse>> {
        var dashboardResponse: PostpaidDashboardResponse? = null
        // onActive reads the field when it runs, not now, so a load call made before activation
        // hands its newer job to this LiveData.
        job = Job()
        return object : LiveData<Resource<PostpaidDashboardResponse>>() {
            // Runs each time the observer count goes from zero to one. Once the job has completed,
            // a later launch under it is cancelled at once, so re-observing keeps the last posted
            // value and makes no new request.
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        try {
                            // The response is held in a local var captured by the LiveData, so
                            // every activation shares it.
                            dashboardResponse = RestClient.getInstance().apiSession.postpaidDashboard(serviceNumber)
                            // A missing response fails on !! and is reported as an empty error below
                            if (dashboardResponse != null && dashboardResponse!!.result) {
                                // postValue is used because this runs on an IO thread; observers
                                // get the value on the main thread.
                                postValue(Resource.Success(dashboardResponse!!))
                            } else{
                                postValue(Resource.Error(dashboardResponse!!.alertMessage))
                            }
                            // Completing the job ends it once this coroutine finishes, which is
                            // why later activations make no new call.
                            theJob.complete()
                        } catch (e: Exception) {
                            // Catches network failures and the null-response case, and reports
                            // both with an empty message.
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }


            }
        }
    }

    /**
     * Same flow as loadDashBoardData, using the eSIM details call for the given number.
     */
    fun loadEsim(serviceNumber: String): LiveData<Resource<EsimDetailsResponse>> {
        var esimResponse: EsimDetailsResponse? = null
        job = Job()
        return object : LiveData<Resource<EsimDetailsResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        try {
                            esimResponse = RestClient.getInstance().apiSession.esimDetails(serviceNumber)
                            if (esimResponse != null && esimResponse!!.result) {
                                postValue(Resource.Success(esimResponse!!))
                            }else{
                                postValue(Resource.Error(esimResponse!!.alertMessage))

                            }
                            theJob.complete()
                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }


            }
        }
    }

    /**
     * Same flow, but the nojoom call takes no service number.
     */
    fun loadPoint(): LiveData<Resource<NojoomInfoResponse>> {
        var nojoomResponse: NojoomInfoResponse? = null
        job = Job()
        return object : LiveData<Resource<NojoomInfoResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        try {
                            nojoomResponse = RestClient.getInstance().apiSession.nojoomInfo()
                            if (nojoomResponse != null && nojoomResponse!!.result) {
                                postValue(Resource.Success(nojoomResponse!!))
                            }else{
                                // A null response throws here and ends up in the empty-message
                                // error below.
                                postValue(Resource.Error(nojoomResponse!!.alertMessage))

                            }
                            theJob.complete()
                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }


            }
        }
    }

    /**
     * Offers for the dashboard, through the same offers service as the offers screen.
     */
    fun loadAvailableOffers(type: String, serviceNumber: String, isShahry2: String): LiveData<Resource<AvailableOffersResponse>> =
        OffersRepo.getOffers(type, serviceNumber, isShahry2)

    /**
     * Same flow, using the roaming details call for the given number.
     */
    fun loadRoamingDetails(serviceNumber: String): LiveData<Resource<RoamingDetailsResponse>> {
        var roamingResponse: RoamingDetailsResponse? = null
        job = Job()
        return object : LiveData<Resource<RoamingDetailsResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        try {
                            roamingResponse = RestClient.getInstance().apiSession.roamingDetails(serviceNumber)
                            if (roamingResponse != null && roamingResponse!!.result) {
                                postValue(Resource.Success(roamingResponse!!))
                            }else{
                                postValue(Resource.Error(roamingResponse!!.alertMessage))
                            }
                            theJob.complete()
                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancelling the job also cancels any coroutine running under it, so that LiveData posts no
     * result. Jobs from earlier load calls that were replaced in the field are left running.
     */
    fun cancelJobs() {
        job?.cancel()
    }
}
