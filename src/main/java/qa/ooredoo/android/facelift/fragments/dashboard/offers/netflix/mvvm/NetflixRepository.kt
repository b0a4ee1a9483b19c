/*
 * Runs OTP-related network requests for several offer and account flows and exposes each result as
 * LiveData holding Resource states. Every public request method first stores a new Job in the
 * shared job field and returns LiveData. resendOtp builds its LiveData inline, and its request
 * starts only when an observer becomes active; the verify methods hand off to top-level coroutine
 * builders. Because job holds only the most recent Job, cancelJobs reaches only the latest
 * request. resendOtp posts Loading, then Success or Error, and also passes failures to
 * Utils.triggerInAppError together with the request serialized as JSON.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.mvvm

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GenerateNetflixPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse
import retrofit2.Call
import retrofit2.Callback

object NetflixRepository {

    /**
     * Every request method overwrites this. verifyActivationOtpCoroutine reads it in onActive
     * instead of taking it as an argument, so it must be set before that LiveData becomes active.
     */
    var job: CompletableJob? = null

    /**
     * Requests a new PIN for the given action and service through AsyncReop.generateNetflixPin.
     * Whether Success or Error is posted depends on the response's result and operationCode, as
     * traced below.
     */
    fun resendOtp(action: String, service: String): SingleLiveData<Resource<Response>> {
        // Declared outside the LiveData so the Retrofit callback can assign it; it stays null
        // until a non-null body arrives.
        var generatePinResponse: Response? = null
        // Kept in a local as well as in job, so a later request that replaces job does not change
        // which Job this LiveData launches under.
        val requestJob = Job()
        job = requestJob
        return object : SingleLiveData<Resource<Response>>() {
            override fun onActive() {
                super.onActive()
                // The job created when the call is made is used when the observer becomes active
                requestJob.let { fetchUserJob ->
                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                        // postValue may be called from the IO thread. LiveData keeps only the
                        // latest pending posted value, so an observer can miss Loading if the
                        // result is posted before the main thread dispatches it.
                        postValue(Resource.Loading(null))

                        val request = GenerateNetflixPinRequest(action, service)
                        // The JSON form is used only as context for the triggerInAppError calls
                        // below.
                        val requestBodyToString = Gson().toJson(request)

                        try {
                            // enqueue returns at once and the callbacks run outside this
                            // coroutine. Cancelling fetchUserJob after this point does not stop
                            // the call or its later postValue.
                            AsyncReop.generateNetflixPin(request).enqueue(object : Callback<Response> {

                                override fun onFailure(call: Call<Response>, t: Throwable) {
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "GenerateNetflixPin",
                                        requestBodyToString,
                                        "",
                                        ""
                                    )
                                    // Each terminal callback path completes fetchUserJob, so
                                    // calling cancelJobs after this point no longer affects this
                                    // request.
                                    fetchUserJob.complete()
                                }

                                override fun onResponse(
                                    call: Call<Response>,
                                    response: retrofit2.Response<Response>
                                ) {
                                    // Retrofit leaves body() null for non-2xx statuses, so a reply
                                    // such as a 500 is reported the same way as a network failure.
                                    if (response.body() == null) {
                                        postValue(Resource.Error(""))

                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError),
                                            "",
                                            "GenerateNetflixPin",
                                            requestBodyToString,
                                            "",
                                            ""
                                        )
                                    } else {
                                        generatePinResponse = response.body()
                                        // Worked cases: result true posts Success with the whole
                                        // response. Result false with operationCode
                                        // "UnAuthorized-Android" posts nothing after Loading and
                                        // raises no in-app error. Any other false result posts
                                        // Error carrying alertMessage, which may be null.
                                        if (generatePinResponse?.result == true) {
                                            postValue(Resource.Success(generatePinResponse!!))
                                        } else if (generatePinResponse?.operationCode != "UnAuthorized-Android") {
                                            postValue(Resource.Error(generatePinResponse!!.alertMessage))

                                            // A null or empty alertMessage falls back to the
                                            // generic serviceError string, so the reported error
                                            // still has text. The operation code and result are
                                            // passed in both branches.
                                            if (!generatePinResponse!!.alertMessage.isNullOrEmpty()) {
                                                Utils.triggerInAppError(
                                                    generatePinResponse!!.alertMessage,
                                                    generatePinResponse!!.alertMessage,
                                                    "GenerateNetflixPin",
                                                    requestBodyToString,
                                                    response.body()!!.getOperationCode(),
                                                    response.body()!!.getOperationResult()
                                                )
                                            } else {
                                                Utils.triggerInAppError(
                                                    Utils.context.getString(R.string.serviceError),
                                                    "",
                                                    "GenerateNetflixPin",
                                                    requestBodyToString,
                                                    response.body()!!.getOperationCode(),
                                                    response.body()!!.getOperationResult()
                                                )
                                            }
                                        }
                                    }
                                    // This is reached for every body, including the
                                    // UnAuthorized-Android case, so the job finishes even when no
                                    // final state was posted.
                                    fetchUserJob.complete()
                                }
                            })
                        } catch (e: Exception) {
                            // Only exceptions thrown while building or enqueuing the call reach
                            // here; exceptions inside the callbacks are not caught by this block.
                            postValue(Resource.Error(""))

                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "GenerateNetflixPin",
                                requestBodyToString,
                                "",
                                ""
                            )
                            fetchUserJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces job with a fresh Job and hands that Job to the builder, so the builder receives
     * this call's Job even if a later call replaces job.
     */
    fun verifyActivationOtpOoredooOne(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<OoredooOnePlanUpdateResponse>> {
        job = Job()
        return verifyActivationOtpOoredooOneCoroutine(
            action,
            pin,
            serviceNumber,
            job!!
        )
    }

    fun verifyActivationOtp(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<AcceptOfferResponse>> {
        // Unlike its siblings, this does not pass the Job. verifyActivationOtpCoroutine picks up
        // NetflixRepository.job only when its observer becomes active, so a verify or resend call
        // made in between changes which Job it runs under.
        job = Job()
        return verifyActivationOtpCoroutine(
            action,
            pin,
            serviceNumber
        )
    }

    fun verifyActivationOtpNetflix(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<NetflixResponse>> {
        job = Job()
        return verifyActivationOtpNetflixCoroutine(
            action,
            pin,
            serviceNumber,
            job!!
        )
    }

    fun verifyActivationOtpProvisionService(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<ProvisionServiceResponse>> {
        job = Job()
        return verifyActivationOtpProvisionServiceCoroutine(
            action,
            pin,
            serviceNumber,
            job!!
        )
    }

    fun verifyActivationOtpUpdateContactDetails(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<CustomerContactResponse>> {
        job = Job()
        return verifyActivationOtpUpdateContactDetailsCoroutine(
            action,
            pin,
            serviceNumber,
            job!!
        )
    }

    fun verifyEsimDetailsActivation(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<EsimDetailsResponse>> {
        job = Job()
        return verifyActivationOtpEsimCoroutine(
            action,
            pin,
            serviceNumber,
            job!!
        )
    }

    fun verifyUserAccountDelete(
        serviceNumber: String,
        action: String,
        pin: String
    ): LiveData<Resource<UserAccountDeleteResponse>> {
        job = Job()
        return verifyActivationOtpUserAccountDeleteCoroutine(
            action,
            pin,
            serviceNumber,
            job!!
        )
    }

    /**
     * A null job, before any request, is ignored. Jobs from earlier calls stay uncancelled because
     * their references were overwritten.
     */
    fun cancelJobs(){
        if (job != null) job!!.cancel()
    }
}
