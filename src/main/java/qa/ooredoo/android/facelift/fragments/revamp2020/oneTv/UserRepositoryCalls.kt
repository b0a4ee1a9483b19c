package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeProvisionOoredooOneCreditsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DetailedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FixedServiceDashboardRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateDeviceOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ooredooOneSubmitChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.provisionOoredooOneNGBenefitsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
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

/** The LiveData the available-offers loader posts to; LoadAvailableOffersCallback posts into it. */
typealias LoadAvailableOffersLiveData = MutableLiveData<Resource<AvailableOffersResponse?>>

/** The callback AvailableOffersLiveData enqueues is the available-offers loader's callback. */
typealias AvailableOffersCallback = LoadAvailableOffersCallback

typealias MiniSimSubmitOrderLiveData = MutableLiveData<Resource<OoredooOnePlanUpdateResponse>>

typealias SubmitOoredooSubmitChangeLiveData = MutableLiveData<Resource<SubmitOoredooOneOrderResponse>>

/**
 * Sends one call for a UserRepository loader and posts its outcome through [post]: Loading first
 * when [loading] is set; Success when the body's result is true; otherwise, unless the server
 * answers "UnAuthorized-Android", an Error with the server's alert message and operation code; an
 * Error with no message when no body comes back or the call fails or can't be made. Failures are reported under
 * [operation] with the request's JSON. The body is kept in [mResponse] when one is given. Every
 * outcome completes [job].
 */
private fun <T : BaseResponse> enqueueOoredooOne(
    operation: String,
    request: Any,
    job: CompletableJob,
    loading: Boolean,
    post: (Resource<T>) -> Unit,
    mResponse: Ref.ObjectRef<in T>? = null,
    call: () -> Call<T>
) {
    val requestBodyToString = Gson().toJson(request)
    try {
        if (loading) post(Resource.Loading(null))
        call().enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                post(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError), "", operation, requestBodyToString, "", ""
                )
                job.complete()
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                if (body == null) {
                    post(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "", operation, requestBodyToString, "", ""
                    )
                } else {
                    mResponse?.element = body
                    if (body.result) {
                        post(Resource.Success(body))
                    } else if (body.operationCode != "UnAuthorized-Android") {
                        post(Resource.Error(body.alertMessage ?: "", operationCode = body.operationCode))
                        if (body.alertMessage.isNullOrEmpty())
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "", operation,
                                requestBodyToString, body.operationCode ?: "", body.operationResult ?: ""
                            )
                        else
                            Utils.triggerInAppError(
                                body.alertMessage, body.alertMessage, operation,
                                requestBodyToString, body.operationCode ?: "", body.operationResult ?: ""
                            )
                    }
                }
                job.complete()
            }
        })
    } catch (e: Exception) {
        post(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError), "", operation, requestBodyToString, "", ""
        )
        job.complete()
    }
}

fun loadDashBoardDataActive(
    serviceNumber: String, serviceId: String,
    liveData: MutableLiveData<Resource<FixedDashboardResponse?>>, job: CompletableJob
) {
    val request = FixedServiceDashboardRequest(serviceNumber, serviceId)
    enqueueOoredooOne<FixedDashboardResponse>("fixedservicedashboardms", request, job, false, { liveData.postValue(it) }) {
        AsyncReop.fixedServiceDashboard(request)
    }
}

fun loadPointActive(
    serviceNumber: String, liveData: MutableLiveData<Resource<LmsMemberProfileResponse?>>, job: CompletableJob
) {
    val request = ServiceNumberRequest(serviceNumber)
    enqueueOoredooOne<LmsMemberProfileResponse>("nojoomInfo", request, job, false, { liveData.postValue(it) }) {
        AsyncReop.nojoomInfo(request)
    }
}

fun retrieveOoredooOnePlansActive(
    serviceNumber: String, liveData: MutableLiveData<Resource<OoredooOnePlansResponse>>, job: CompletableJob
) {
    enqueueOoredooOne<OoredooOnePlansResponse>(
        "RetrieveOoredooOnePlans", ServiceNumberRequest(serviceNumber), job, true, { liveData.postValue(it) }
    ) {
        AsyncReop.retrieveOoredooOnePlans(serviceNumber)
    }
}

fun retrieveDetailedOoredooOnePlanActive(
    serviceNumber: String, liveData: MutableLiveData<Resource<DetailedOoredooOnePlanResponse>>, job: CompletableJob
) {
    val request = DetailedPlanRequest(serviceNumber)
    enqueueOoredooOne<DetailedOoredooOnePlanResponse>(
        "RetrieveDetailedOoredooOnePlan", request, job, true, { liveData.postValue(it) }
    ) {
        AsyncReop.retrieveDetailedOoredooOnePlan(request)
    }
}

fun manageOoneCreditsActive(
    serviceNumber: String, liveData: MutableLiveData<Resource<ManageOoneCreditsResponse>>, job: CompletableJob
) {
    val request = DetailedPlanRequest(serviceNumber)
    enqueueOoredooOne<ManageOoneCreditsResponse>("ManageOoneCredits", request, job, true, { liveData.postValue(it) }) {
        AsyncReop.manageOoneCredits(request)
    }
}

/** Adds a benefit to the Home+ landline [landLineNumber], for the mobile [serviceNumber]. */
fun provisionOoredooOneNGBenefitsActive(
    landLineNumber: String, serviceNumber: String, mail: String, subscriptionHandle: String,
    subscriptionCode: String, numberOfDevices: String, typeOfPurchase: String, time: String,
    liveData: MutableLiveData<Event<Resource<OoredooOnePlanUpdateResponse>>>, job: CompletableJob
) {
    val request = provisionOoredooOneNGBenefitsRequest(
        serviceNumber, mail, subscriptionHandle, subscriptionCode, numberOfDevices, typeOfPurchase, time, landLineNumber
    )
    enqueueOoredooOne<OoredooOnePlanUpdateResponse>(
        "ProvisionOoredooOneNGBenefits", request, job, true, { liveData.postValue(Event(it)) }
    ) {
        AsyncReop.provisionOoredooOneNGBenefits(request)
    }
}

fun provisionOoredooOneNGBenefitsActive(
    serviceNumber: String, email: String, subscriptionHandle: String, subscriptionCode: String,
    numberOfDevices: String, typeOfPurchase: String, time: String,
    liveData: MutableLiveData<Resource<OoredooOnePlanUpdateResponse?>>, job: CompletableJob
) {
    val request = provisionOoredooOneNGBenefitsRequest(
        serviceNumber, email, subscriptionHandle, subscriptionCode, numberOfDevices, typeOfPurchase, time
    )
    enqueueOoredooOne<OoredooOnePlanUpdateResponse>(
        "ProvisionOoredooOneNGBenefits", request, job, true, { liveData.postValue(it) }
    ) {
        AsyncReop.provisionOoredooOneNGBenefits(request)
    }
}

fun runDeProvisionOoredooOneNGBenefits(
    landline: String, serviceNumber: String, subscriptionHandle: String, subscriptionCode: String,
    liveData: MutableLiveData<Event<Resource<OoredooOnePlanUpdateResponse>>>, job: CompletableJob,
    mResponse: Ref.ObjectRef<OoredooOnePlanUpdateResponse>
) {
    val request = DeProvisionOoredooOneRequest(landline, serviceNumber, subscriptionHandle, subscriptionCode)
    enqueueOoredooOne<OoredooOnePlanUpdateResponse>(
        "DeProvisionOoredooOneNGBenefits", request, job, true, { liveData.postValue(Event(it)) }, mResponse
    ) {
        AsyncReop.deProvisionOoredooOneNGBenefits(request)
    }
}

fun deprovisionOoredooOneCreditsActive(
    serviceNumber: String, quantity: String,
    liveData: MutableLiveData<Event<Resource<ManageOoneCreditsResponse>>>, job: CompletableJob
) {
    val request = DeProvisionOoredooOneCreditsRequest(serviceNumber, quantity)
    enqueueOoredooOne<ManageOoneCreditsResponse>(
        "DeprovisionOoredooOneCredits", request, job, true, { liveData.postValue(Event(it)) }
    ) {
        AsyncReop.deprovisionOoredooOneCredits(request)
    }
}

fun provisionOoredooOneCreditsActive(
    serviceNumber: String, quantity: String,
    liveData: MutableLiveData<Event<Resource<ManageOoneCreditsResponse>>>, job: CompletableJob
) {
    val request = DeProvisionOoredooOneCreditsRequest(serviceNumber, quantity)
    enqueueOoredooOne<ManageOoneCreditsResponse>(
        "ProvisionOoredooOneCredits", request, job, true, { liveData.postValue(Event(it)) }
    ) {
        AsyncReop.provisionOoredooOneCredits(request)
    }
}

fun submitOoredooSubmitChangeActive(
    msisdn: String, currentPlan: String, newPlan: String, timeslot: String, devices: String,
    liveData: SubmitOoredooSubmitChangeLiveData, job: CompletableJob
) {
    val request = ooredooOneSubmitChangePlanRequest(msisdn, currentPlan, newPlan, timeslot, devices)
    try {
        liveData.postValue(Resource.Loading(null))
        AsyncReop.submitOoredooSubmitChange(request)
            .enqueue(SubmitOoredooOrderCallback(liveData, job, Ref.ObjectRef()))
    } catch (e: Exception) {
        liveData.postValue(Resource.Error(""))
        job.complete()
    }
}

fun validateDeviceOrderActive(
    msisdn: String, devices: String,
    liveData: MutableLiveData<Resource<ValidateIpForOonePurchaseResponse>>, job: CompletableJob
) {
    val request = ValidateDeviceOrderRequest(msisdn, devices)
    enqueueOoredooOne<ValidateIpForOonePurchaseResponse>("ValidateDeviceOrder", request, job, true, { liveData.postValue(it) }) {
        AsyncReop.validateDeviceOrder(request)
    }
}

fun postpaidSubscriptionsActive(
    serviceNumber: String, liveData: MutableLiveData<Resource<AddonsListResponse>>, job: CompletableJob
) {
    enqueueOoredooOne<AddonsListResponse>(
        "PostpaidSubscriptions", ServiceNumberRequest(serviceNumber), job, true, { liveData.postValue(it) }
    ) {
        AsyncReop.postpaidSubscriptions(serviceNumber)
    }
}

fun miniSimSubmitOrderActive(
    msisdn: String, screenId: String, fullName: String, contactNumber: String, email: String,
    unitNo: String, buildingNo: String, zone: String, streetNo: String, comments: String, time: String,
    liveData: MiniSimSubmitOrderLiveData, job: CompletableJob
) {
    liveData.postValue(Resource.Loading(null))
    submitMiniSimOrder(
        liveData, msisdn, screenId, fullName, contactNumber, email, unitNo, buildingNo, zone, streetNo,
        comments, time, job, Ref.ObjectRef()
    )
}

/** The offers request runs under the repository's current job, which it completes. */
fun loadAvailableOffersActive(
    type: String, serviceNumber: String, isShahry: Boolean, liveData: LoadAvailableOffersLiveData
) {
    val job = UserRepository.job ?: return
    val request = AvailableOffersRequest(type, serviceNumber)
    val requestBodyToString = Gson().toJson(request)
    try {
        AsyncReop.availableOffersMs(request, isShahry)
            .enqueue(LoadAvailableOffersCallback(liveData, requestBodyToString, job, Ref.ObjectRef()))
    } catch (e: Exception) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError), "", "availableoffersms", requestBodyToString, "", ""
        )
        job.complete()
    }
}
