/*
 * Wraps each backend request in a LiveData that starts the request only when the LiveData gains an
 * active observer. Every factory method creates a fresh Job, stores it in the shared job field,
 * and returns an anonymous LiveData whose onActive launches a coroutine on the IO dispatcher with
 * that Job as parent. In most factories the coroutine passes the parameters, the LiveData and the
 * Job to a matching ...Active function, and the result reaches the observer through that LiveData.
 * deProvisionOoredooOneNGBenefits instead issues its Retrofit call inline and posts Loading,
 * Success or Error itself. Because the field keeps only the most recent Job, cancelJobs reaches
 * only the request created last.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import qa.ooredoo.selfcare.sdk.model.response.FixedDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.ManageOoneCreditsResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As an object, there is one instance per process, so every screen that calls these methods shares
 * the single job field and overwrites the Job reference the others stored.
 */
object UserRepository {

    /**
     * Holds only the Job of the latest factory call and is null until the first call, in which
     * case cancelJobs does nothing; earlier Jobs stay reachable only through their own LiveData.
     */
    var job: CompletableJob? = null
    fun loadDashBoardData(
        serviceNumber: String,
        serviceId: String
    ): LiveData<Resource<FixedDashboardResponse?>> {
        // The Job is made when the LiveData is built, not in onActive, so each LiveData keeps one
        // Job for its whole life; once that Job is completed or cancelled, a coroutine launched on
        // it is cancelled at once and a returning observer triggers no new request.
        val dashBoardJob = Job()
        // Replaces any earlier Job without cancelling it, so a request started before this call
        // keeps running and can no longer be cancelled through cancelJobs.
        job = dashBoardJob
        return object : MutableLiveData<Resource<FixedDashboardResponse?>>() {
            override fun onActive() {
                super.onActive()
                // The Job made when this LiveData was built is used, not the field, so calls to
                // other methods in between do not change it. onActive fires each time the
                // observer count goes from zero to one, so a Job that is still active can start
                // the request again.
                dashBoardJob.let { theJob ->
                    val liveData = this
                    // Adding theJob to the context makes the launched coroutine its child, so
                    // cancelling the Job, directly or through cancelJobs, also cancels this
                    // coroutine; the same Job is then passed on as an argument.
                    CoroutineScope(IO + theJob).launch {
                        loadDashBoardDataActive(
                            serviceNumber,
                            serviceId,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Same lifecycle as loadDashBoardData: one Job per returned LiveData, stored in the shared
     * field, and one launch each time the observer count rises from zero.
     */
    fun loadPoint(serviceNumber: String): LiveData<Resource<LmsMemberProfileResponse?>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<LmsMemberProfileResponse?>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        loadPointActive(serviceNumber, liveData, theJob)
                    }
                }
            }
        }
    }

    /**
     * Same build-time Job and launch-on-activation pattern as the other factories, with a
     * non-nullable response type in the Resource.
     */
    fun retrieveOoredooOnePlans(serviceNumber: String): LiveData<Resource<OoredooOnePlansResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<OoredooOnePlansResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        retrieveOoredooOnePlansActive(serviceNumber, liveData, theJob)
                    }
                }
            }
        }
    }

    /**
     * Follows the shared pattern; only serviceNumber, the LiveData and the Job are handed to the
     * coroutine's call.
     */
    fun retrieveDetailedOoredooOnePlan(
        serviceNumber: String,
        serviceId: String
    ): LiveData<Resource<DetailedOoredooOnePlanResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<DetailedOoredooOnePlanResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        retrieveDetailedOoredooOnePlanActive(serviceNumber, liveData, theJob)
                    }
                }
            }
        }
    }

    /**
     * Follows the shared pattern with the service number as the only request input.
     */
    fun manageOoneCredits(serviceNumber: String): LiveData<Resource<ManageOoneCreditsResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<ManageOoneCreditsResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        manageOoneCreditsActive(serviceNumber, liveData, theJob)
                    }
                }
            }
        }
    }

    /**
     * First of two overloads with this name: it takes landLineNumber as an extra leading argument
     * and wraps the Resource in an Event, while the seven-argument overload returns a bare
     * nullable Resource, so the argument count decides which one Kotlin calls.
     */
    fun provisionOoredooOneNGBenefits(
        landLineNumber: String,
        serviceNumber: String,
        mail: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        numberOfDevices: String,
        typeOfPurchase: String,
        time: String
    ): LiveData<Event<Resource<OoredooOnePlanUpdateResponse>>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Event<Resource<OoredooOnePlanUpdateResponse>>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        provisionOoredooOneNGBenefitsActive(
                            landLineNumber,
                            serviceNumber,
                            mail,
                            subscriptionHandle,
                            subscriptionCode,
                            numberOfDevices,
                            typeOfPurchase,
                            time,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the other factories, the request is built, sent and handled right here, and every
     * outcome is reported through Utils.triggerInAppError together with the JSON request body.
     */
    fun deProvisionOoredooOneNGBenefits(
        landline: String,
        serviceNumber: String,
        subscriptionHandle: String,
        subscriptionCode: String
    ): LiveData<Event<Resource<OoredooOnePlanUpdateResponse>>> {
        // Last received response, shared by every activation of the returned LiveData
        var mResponse: OoredooOnePlanUpdateResponse? = null
        val callJob = Job()
        job = callJob
        // A plain LiveData instead of MutableLiveData: postValue is protected, so only the code
        // inside this subclass can post values and callers can only observe.
        return object : LiveData<Event<Resource<OoredooOnePlanUpdateResponse>>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // The request object is rebuilt on every activation from the captured
                        // parameters.
                        val request = DeProvisionOoredooOneRequest(landline, serviceNumber, subscriptionHandle, subscriptionCode)
                        // Serialized once per activation so that every error report below carries
                        // the same request body text.
                        val requestBodyToString = Gson().toJson(request)
                        // The try covers only the synchronous steps up to enqueue; the callbacks
                        // run later, after this block has returned, so an exception thrown inside
                        // them is not caught here.
                        try {
                            // Loading is posted before the call is made so the observer sees it
                            // first; postValue is needed because this runs on an IO thread.
                            postValue(Event(Resource.Loading(null)))
                            // The call is only enqueued, so this coroutine ends right after
                            // enqueue while the request is still in flight; cancelling the Job
                            // after that point stops neither the request nor its callback.
                            val call  = AsyncReop.deProvisionOoredooOneNGBenefits(request)
                            call.enqueue(object : Callback<OoredooOnePlanUpdateResponse> {
                                // A transport failure posts an Error with an empty message and
                                // reports the generic serviceError text with empty code and result
                                // fields.
                                override fun onFailure(call: Call<OoredooOnePlanUpdateResponse>, t: Throwable) {
                                    postValue(Event(Resource.Error("")))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError), "",
                                        "DeProvisionOoredooOneNGBenefits", requestBodyToString, "", ""
                                    )
                                    // Completing the Job prevents further activations from
                                    // launching again; without it, each re-observation would send
                                    // the deprovision request once more.
                                    theJob.complete()
                                }

                                override fun onResponse(
                                    call: Call<OoredooOnePlanUpdateResponse>,
                                    response: Response<OoredooOnePlanUpdateResponse>
                                ) {
                                    // Retrofit leaves body() null for non-2xx responses as well as
                                    // for empty ones, so both cases go down this generic error
                                    // path.
                                    if (response.body() == null) {
                                        postValue(Event(Resource.Error("")))
                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError), "",
                                            "DeProvisionOoredooOneNGBenefits", requestBodyToString, "", ""
                                        )
                                    } else {
                                        // The body is stored in the captured variable, so the
                                        // checks below read the same response object.
                                        mResponse = response.body()
                                        if (mResponse != null) {
                                            // A result of true is the only success path; after
                                            // posting Success it returns early so that no Error is
                                            // posted afterwards.
                                            if (mResponse?.result!!) {
                                                postValue(Event(Resource.Success(mResponse!!)))
                                                theJob.complete()
                                                return
                                            }
                                        }
                                        // When operationCode equals UnAuthorized-Android exactly,
                                        // nothing is posted or reported after Loading and only the
                                        // Job is completed; any other code, for example result
                                        // false with a code of X, posts an Error carrying
                                        // alertMessage.
                                        if (mResponse?.operationCode != "UnAuthorized-Android") {
                                            postValue(Event(Resource.Error(mResponse!!.alertMessage)))
                                            // The report uses the server's alertMessage as both
                                            // texts when it is non-empty and otherwise falls back
                                            // to the generic serviceError string; the operation
                                            // code and result are sent in both cases.
                                            if (!mResponse!!.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError(
                                                    mResponse!!.alertMessage, mResponse!!.alertMessage, "DeProvisionOoredooOneNGBenefits",
                                                    requestBodyToString, mResponse?.operationCode ?: "",
                                                    mResponse?.operationResult ?: ""
                                                )
                                            else
                                                Utils.triggerInAppError(
                                                    Utils.context.getString(R.string.serviceError), "",
                                                    "DeProvisionOoredooOneNGBenefits",
                                                    requestBodyToString, mResponse?.operationCode ?: "",
                                                    mResponse?.operationResult ?: ""
                                                )
                                        }

                                    }
                                    // Reached for a null body and for every non-success body, so
                                    // the Job is completed on each response path.
                                    theJob.complete()
                                }

                            })


                        } catch (e: Exception) {
                            // Covers exceptions from building the call or enqueueing it, with the
                            // same empty Error and generic report as a transport failure.
                            postValue(Event(Resource.Error("")))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "",
                                "DeProvisionOoredooOneNGBenefits", requestBodyToString, "", ""
                            )
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Event-wrapped like the benefit provisioning calls; quantity is forwarded as the caller's
     * string, without parsing or checks here.
     */
    fun deprovisionOoredooOneCredits(
        serviceNumber: String,
        quantity: String
    ): LiveData<Event<Resource<ManageOoneCreditsResponse>>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Event<Resource<ManageOoneCreditsResponse>>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        deprovisionOoredooOneCreditsActive(
                            serviceNumber,
                            quantity,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirror of deprovisionOoredooOneCredits, with the same arguments, return type and Job
     * handling.
     */
    fun provisionOoredooOneCredits(
        serviceNumber: String,
        quantity: String
    ): LiveData<Event<Resource<ManageOoneCreditsResponse>>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Event<Resource<ManageOoneCreditsResponse>>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        provisionOoredooOneCreditsActive(
                            serviceNumber,
                            quantity,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Collects the plan change fields and forwards them unchanged, together with the LiveData and
     * the Job, to the coroutine's call.
     */
    fun submitOoredooSubmitChange(
        msisdn: String,
        currentPlan: String,
        newPlan: String,
        timeslot: String,
        devices: String
    ): LiveData<Resource<SubmitOoredooOneOrderResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<SubmitOoredooOneOrderResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        submitOoredooSubmitChangeActive(
                            msisdn,
                            currentPlan,
                            newPlan,
                            timeslot,
                            devices,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the shared pattern with msisdn and devices as the request inputs.
     */
    fun validateDeviceOrder(
        msisdn: String,
        devices: String
    ): LiveData<Resource<ValidateIpForOonePurchaseResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<ValidateIpForOonePurchaseResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        validateDeviceOrderActive(msisdn, devices, liveData, theJob)
                    }
                }
            }
        }
    }


    /**
     * Seven-argument overload without a landline number; it returns a nullable Resource that is
     * not wrapped in an Event, so observers of the two overloads handle different types.
     */
    fun provisionOoredooOneNGBenefits(
        serviceNumber: String,
        email: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        numberOfDevices: String,
        typeOfPurchase: String,
        time: String
    ): LiveData<Resource<OoredooOnePlanUpdateResponse?>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<OoredooOnePlanUpdateResponse?>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        provisionOoredooOneNGBenefitsActive(
                            serviceNumber,
                            email,
                            subscriptionHandle,
                            subscriptionCode,
                            numberOfDevices,
                            typeOfPurchase,
                            time,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Follows the shared pattern with a single service number input.
     */
    fun postpaidSubscriptions(
        serviceNumber: String
    ): LiveData<Resource<AddonsListResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<AddonsListResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        postpaidSubscriptionsActive(
                            serviceNumber,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    /**
     * Forwards all eleven address and contact strings in their declared order; since every
     * parameter is a String, swapping two arguments at a call site still compiles.
     */
    fun miniSimSubmitOrder(
        msisdn: String,
        screenId: String,
        fullName: String,
        contactNumber: String,
        email: String,
        unitNo: String,
        buildingNo: String,
        zone: String,
        streetNo: String,
        comments: String,
        time: String
    ): LiveData<Resource<OoredooOnePlanUpdateResponse>> {
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<OoredooOnePlanUpdateResponse>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        miniSimSubmitOrderActive(
                            msisdn,
                            screenId,
                            fullName,
                            contactNumber,
                            email,
                            unitNo,
                            buildingNo,
                            zone,
                            streetNo,
                            comments,
                            time,
                            liveData,
                            theJob
                        )
                    }
                }
            }
        }
    }

    fun loadAvailableOffers(
        type: String,
        serviceNumber: String,
        isShahry2: String
    ): LiveData<Resource<AvailableOffersResponse?>> {
        // Only the exact lowercase string "true" sets the flag; "True", "1" or an empty string all
        // give false, and the conversion runs once when the LiveData is built, not on each
        // activation.
        var shaharyTwo: Boolean
        shaharyTwo = false
        if (isShahry2 == "true"){
            shaharyTwo = true
        }
        val callJob = Job()
        job = callJob
        return object : MutableLiveData<Resource<AvailableOffersResponse?>>() {
            override fun onActive() {
                super.onActive()
                callJob.let { theJob ->
                    val liveData = this
                    CoroutineScope(IO + theJob).launch {
                        // Unlike the other factories, the Job is not passed to the called
                        // function; it still parents the coroutine, so cancelling it cancels this
                        // launch.
                        loadAvailableOffersActive(type,serviceNumber,shaharyTwo, liveData)
                    }
                }
            }
        }
    }


    /**
     * Cancels only the Job of the latest factory call: its coroutine is cancelled and later
     * activations of that LiveData launch nothing, but a Retrofit call already enqueued, as in
     * deProvisionOoredooOneNGBenefits, still runs its callback; the field is not cleared, and a
     * second call does nothing more.
     */
    fun cancelJobs() {
        job?.cancel()
    }
}
