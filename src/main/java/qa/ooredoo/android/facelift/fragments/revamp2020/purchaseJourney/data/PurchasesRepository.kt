package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.FetchAppointmentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateInputForPurchasesRequest
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import qa.ooredoo.selfcare.sdk.model.response.StreamingchannelsResponse
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The purchase journey's requests. Each call starts a new shared job; the LiveData it returns
 * runs its request under that job when observed, and cancelJobs stops it.
 */
object PurchasesRepository {

    var job: CompletableJob? = null

    fun getStreaming(subscriptionHandle: String, subscriptionCode: String): LiveData<Resource<StreamingchannelsResponse>> {
        job = Job()
        return GetStreamingLiveData(subscriptionHandle, subscriptionCode, Ref.ObjectRef())
    }

    fun getOoredooPlans(serviceNumber: String): LiveData<Resource<OoredooOnePlansResponse?>?> {
        job = Job()
        return OoredooPlansLiveData(serviceNumber, Ref.ObjectRef())
    }

    fun getQatarAddress(): LiveData<Resource<FixedServicesResponse>?> {
        job = Job()
        return QatarAddressLiveData(Ref.ObjectRef())
    }

    fun validateInputForPurchases(request: ValidateInputForPurchasesRequest): LiveData<Resource<ValidateIpForOonePurchaseResponse>> {
        job = Job()
        return ValidateInputForPurchasesLiveData(request, Ref.ObjectRef())
    }

    fun submitOoredooOredr(orderRequest: String): LiveData<Resource<SubmitOoredooOneOrderResponse>> {
        job = Job()
        return SubmitOoredooOredrLiveData(orderRequest, Ref.ObjectRef())
    }

    fun validateChangePlan(serviceNumber: String, currentPlan: String, newPlan: String): LiveData<Resource<ValidateIpForOonePurchaseResponse>> {
        job = Job()
        return ValidateChangePlanLiveData(serviceNumber, currentPlan, newPlan, Ref.ObjectRef())
    }

    /**
     * Asks for the appointment band; the reply is posted as Success when its result is true and
     * as Error (with the in-app error raised) otherwise, like the other requests here.
     */
    fun fetchAppointment(transactionID: String?, preferDate: String?, parameter: String?): LiveData<Resource<FixedServicesResponse>> {
        job = Job()
        return object : MutableLiveData<Resource<FixedServicesResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(Dispatchers.IO + theJob).launch {
                        val request = FetchAppointmentRequest(transactionID, preferDate, parameter)
                        val requestBody = Gson().toJson(request)
                        try {
                            AsyncReop.fetchTheAppointment(request).enqueue(object : Callback<FixedServicesResponse> {
                                override fun onResponse(call: Call<FixedServicesResponse>, response: Response<FixedServicesResponse>) {
                                    val body = response.body()
                                    if (body != null && body.result) {
                                        postValue(Resource.Success(body))
                                    } else if (body?.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(body?.alertMessage ?: ""))
                                        val message = body?.alertMessage
                                        Utils.triggerInAppError(
                                            if (message.isNullOrEmpty()) Utils.context.getString(R.string.serviceError) else message,
                                            message ?: "", "FetchTheAppointmentBand", requestBody,
                                            body?.operationCode ?: "", body?.operationResult ?: ""
                                        )
                                    }
                                    theJob.complete()
                                }

                                override fun onFailure(call: Call<FixedServicesResponse>, t: Throwable) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "FetchTheAppointmentBand", requestBody, "", "")
                                    theJob.complete()
                                }
                            })
                        } catch (e: Exception) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "FetchTheAppointmentBand", requestBody, "", "")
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
