/*
 * Fetches three kinds of prepaid account data (the dashboard, eSIM details and the points member
 * profile) and hands each back as a LiveData that stays idle until something observes it. For each
 * loader, the caller gets the LiveData, and its onActive launches a coroutine on the IO dispatcher
 * under a fresh job. That coroutine enqueues a Retrofit call whose callback maps the outcome to
 * Resource.Success or Resource.Error through postValue and then, in most branches, completes the
 * job. The only shared state is the job field, which each loader overwrites and which cancelJobs
 * cancels.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each load call replaces this one job field with the job its LiveData runs under, so cancelJobs
 * only reaches the job created by the most recent call.
 */
object PrePaidDashboardRepository {

    /**
     * Null until a loader is first called. It is written on the caller's thread and read by
     * cancelJobs, so calling two loaders back to back leaves only the second job reachable here.
     */
    var job : CompletableJob? = null

    fun loadDashBoardData(serviceNumber: String): LiveData<Resource<PrepaidDashboardResponse>> {
        // The job is created when the function is called, before any observer is attached, so
        // cancelJobs can reach it even if the request never starts.
        val dashboardJob = Job()
        job = dashboardJob
        return object : LiveData<Resource<PrepaidDashboardResponse>>() {
            /**
             * LiveData calls onActive when its active observer count goes from zero to one, so the
             * request starts on first observation rather than when loadDashBoardData returns.
             */
            override fun onActive() {
                super.onActive()
                dashboardJob.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        val requestObject = ServiceNumberRequest(serviceNumber)
                        // The JSON form of the request is not sent anywhere by this code; it is
                        // only passed to triggerInAppError as context when a response is reported
                        // as an error.
                        val requestString = Gson().toJson(requestObject)
                        val service = AsyncReop.prepaidDashboard(requestObject)
                        service.enqueue(object : Callback<PrepaidDashboardResponse> {
                            override fun onFailure(call: Call<PrepaidDashboardResponse>, t: Throwable) {
                                // postValue hands the value over to the main thread, so it works
                                // from whatever thread Retrofit runs this callback on.
                                postValue(Resource.Error(""))
                                theJob.complete()
                            }
                            override fun onResponse(call: Call<PrepaidDashboardResponse>, response: Response<PrepaidDashboardResponse?>) {
                                if (response.body() == null) {
                                    postValue(Resource.Error(""))
                                    // Here the body is null, so the operation code and result
                                    // arguments always fall back to their defaults.
                                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "","prepaiddashboardmsv2",requestString,response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                                } else {
                                    val prepaidDashboardResponse: PrepaidDashboardResponse? = response.body()

                                    // Only a body whose result flag is true becomes Success; every
                                    // other body goes through the checks below.
                                    if (prepaidDashboardResponse != null && prepaidDashboardResponse.result) {
                                        postValue(Resource.Success(prepaidDashboardResponse))
                                    } else {
                                        // A failed body with this operation code posts nothing and
                                        // raises no in-app error, so observers keep their previous
                                        // value.
                                        if (prepaidDashboardResponse?.operationCode != "UnAuthorized-Android") {
                                            // A failed body without an alert message gets an empty
                                            // error value and the generic serviceError text. A
                                            // body with result false, some other operation code
                                            // and alertMessage "Try later" posts Error("Try
                                            // later") and shows that text instead.
                                            if (prepaidDashboardResponse!!.alertMessage == null)
                                            {
                                                postValue(Resource.Error(""))
                                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "","prepaiddashboardmsv2",requestString,response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                                            }
                                            else
                                            {
                                                postValue(Resource.Error(prepaidDashboardResponse!!.alertMessage))
                                                // The server's alert message is passed as both of
                                                // the first two arguments, so one string serves for
                                                // both.
                                                Utils.triggerInAppError(prepaidDashboardResponse!!.alertMessage, prepaidDashboardResponse!!.alertMessage,"prepaiddashboardmsv2",requestString,response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                                            }
                                        }
                                    }
                                }
                                // This runs after every branch of onResponse, including the
                                // unauthorized case that posts nothing.
                                theJob.complete()
                            }
                        })
                    }
                }
            }
        }
    }


    fun loadEsim(serviceNumber: String): LiveData<Resource<EsimDetailsResponse>> {
        val esimJob = Job()
        job = esimJob
        return object : LiveData<Resource<EsimDetailsResponse>>() {
            override fun onActive() {
                super.onActive()
                esimJob.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // The try only covers building and enqueueing the call; the callbacks run
                        // later, outside this block.
                        try {
                            val service = AsyncReop.esimDetails(serviceNumber)
                            service.enqueue(object : Callback<EsimDetailsResponse> {
                                override fun onFailure(call: Call<EsimDetailsResponse?>, t: Throwable) {
                                    postValue(Resource.Error(""))
                                    theJob.complete()
                                }

                                override fun onResponse(call: Call<EsimDetailsResponse?>, response: Response<EsimDetailsResponse?>) {

                                    // A body with result false posts nothing, so observers only
                                    // receive an error for an empty body or a failed call.
                                    if (response.body() == null) {
                                        postValue(Resource.Error(""))
                                    } else {
                                        val esimDetailsResponse: EsimDetailsResponse? =
                                            response.body()
                                        // The null check repeats the body check above, so only the
                                        // result flag decides whether Success is posted.
                                        if (esimDetailsResponse != null && esimDetailsResponse.result) {
                                            postValue(Resource.Success(esimDetailsResponse))
                                        }
                                    }

                                    theJob.complete()
                                }
                            })


                        } catch (e: Exception) {
                            // If building or enqueueing throws, the job is completed without
                            // posting, so observers receive no value.
                            theJob.complete()
                        }
                    }
                }
            }

        }
    }

    // get nojoom info API
    fun loadPoint(serviceNumber: String): LiveData<Resource<LmsMemberProfileResponse>> {
        val pointsJob = Job()
        job = pointsJob
        return object : LiveData<Resource<LmsMemberProfileResponse>>() {
            override fun onActive() {
                super.onActive()
                pointsJob.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        val service =
                            AsyncReop.nojoomInfo(ServiceNumberRequest(serviceNumber))
                        service.enqueue(object : Callback<LmsMemberProfileResponse> {
                            override fun onFailure(
                                call: Call<LmsMemberProfileResponse>,
                                t: Throwable
                            ) {
                                // As in the other loaders, a network failure posts an error
                                // value.
                                postValue(Resource.Error(""))
                                theJob.complete()
                            }

                            override fun onResponse(
                                call: Call<LmsMemberProfileResponse>,
                                response: Response<LmsMemberProfileResponse?>
                            ) {
                                // An empty body posts an error and leaves onResponse at once,
                                // skipping the job completion further down.
                                if (response.body() == null) {
                                    postValue(Resource.Error(""))
                                    return
                                }

                                try {
                                    val nojoomInfoResponse: LmsMemberProfileResponse? =
                                        response.body()
                                    // Unlike the other loaders, this one does not check a result
                                    // flag. Any non-null body whose operation code is not
                                    // UnAuthorized-Android becomes Success.
                                    if (nojoomInfoResponse != null) {
                                        if (nojoomInfoResponse?.operationCode != "UnAuthorized-Android") {
                                            postValue(Resource.Success(nojoomInfoResponse!!))
                                        }
                                    }
                                    theJob.complete()
                                } catch (e: Exception) {
                                    // The catch reads the body again, so the error value carries
                                    // the server's alert message whenever a body exists and the
                                    // code is not the unauthorized one.
                                    if (response.body() != null) {
                                        if (response.body()?.operationCode != "UnAuthorized-Android")
                                            postValue(Resource.Error(response.body()!!.alertMessage))
                                    } else postValue(Resource.Error(""))

                                    theJob.complete()
                                }


                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * This cancels only the job stored by the latest loader call. Jobs from earlier calls keep
     * running.
     */
    fun cancelJobs() { job?.cancel() }
}
