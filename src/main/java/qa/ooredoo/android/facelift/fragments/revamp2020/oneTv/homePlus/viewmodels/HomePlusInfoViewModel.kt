/*
 * Backs a home fiber-plan flow with LiveData streams for service-request plans, appointment slots,
 * ID and electricity-number checks and the final plan application. Every method except
 * fetchAppointmentOperation sets its stream to Loading, enqueues a Retrofit call from AsyncReop
 * and writes the outcome back with setValue, so the callbacks must arrive on the main thread. A
 * thrown failure or a null body becomes Error, and any other body becomes Success. If
 * operationCode is "UnAuthorized-Android", nothing more is written and the stream keeps showing
 * Loading. Appointments differ: fetchAppointmentOperation pushes a request into a private trigger,
 * and switchMap turns it into the repository's LiveData.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.PlansSRResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.VerifyElectricityNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.VerifyQIDHomePlusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.PurchasesRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.FetchAppointmentRequest
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomePlusInfoViewModel: ViewModel() {

    /**
     * Written only by getPlansForSR, but public and mutable, so observers can also write to it.
     */
    val plansSRLiveData = MutableLiveData<Resource<PlansSRResponse>>()
    // request data
    private lateinit var mFetchAppointment: MutableLiveData<FetchAppointmentRequest>

    // response data
    val fetchAppointment: LiveData<Resource<FixedServicesResponse>> = Transformations.switchMap(
        MutableLiveData<FetchAppointmentRequest>().also { mFetchAppointment = it }
    ) {
        // switchMap runs this block once for each request set on the trigger and only while
        // fetchAppointment has an active observer. The LiveData returned by the last expression
        // replaces the previous source.
        Resource.Loading(null)
        // The three request fields go to the repository unchanged, and what its LiveData emits is
        // what observers of fetchAppointment receive.
        PurchasesRepository.fetchAppointment(it.transactionID,it.preferDate,it.parameter)
    }
    val validateQIDLiveData = MutableLiveData<Resource<BaseResponse>>()
    val validateElectricityNumberLiveData = MutableLiveData<Resource<BaseResponse>>()
    val applyFiberPlanLiveData = MutableLiveData<Resource<ApplyFiberPlanResponse>>()

    fun getPlansForSR(){
        // Loading is written before the call is enqueued, so observers can show progress until a
        // callback replaces it.
        plansSRLiveData.value = Resource.Loading(null)
        AsyncReop.getPlansForSR()
            .enqueue(object: Callback<PlansSRResponse>{
                override fun onFailure(call: Call<PlansSRResponse>, t: Throwable) {
                    // A throwable with no message still produces an Error, with an empty message.
                    plansSRLiveData.value =  Resource.Error(t.message ?: "")

                }

                override fun onResponse(call: Call<PlansSRResponse>, response: Response<PlansSRResponse>) {
                    if(response.body() == null){
                        plansSRLiveData.value = (Resource.Error(""))
                        return
                    }
                    // With "UnAuthorized-Android" as the operation code, no value is written and
                    // the stream stays at Loading.
                    response.body()?.let { res ->
                        if (res.operationCode != "UnAuthorized-Android") {
                            plansSRLiveData.value =  Resource.Success(res)
                        }
                    }
                }

            })
    }
    /**
     * mFetchAppointment is assigned inside the initializer of fetchAppointment while the object is
     * constructed, so the lateinit field is already set when this is called. The request is
     * handled only while something observes fetchAppointment.
     */
    fun fetchAppointmentOperation(transactionID: String, preferDate: String, parameter: String){
        mFetchAppointment.value = FetchAppointmentRequest(transactionID, preferDate, parameter)
    }
    fun validateQID(qid: String){
        validateQIDLiveData.value = Resource.Loading(null)
        val qidRequest = VerifyQIDHomePlusRequest(qid)
        // This JSON is used only in the in-app error report sent when the call fails.
        val requestBodyToString = Gson().toJson(qidRequest)
        AsyncReop.verifyQIDHomePlus(VerifyQIDHomePlusRequest(qid))
            .enqueue(object: Callback<BaseResponse>{
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    validateQIDLiveData.value =  Resource.Error(t.message ?: "")
                    // With no throwable message, the report uses the serviceError string and an
                    // empty detail. Otherwise the throwable message fills both the title and the
                    // detail.
                    if(t.message.isNullOrEmpty())
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),"",
                            "VerifyId",requestBodyToString,"",""
                        )
                    else
                        Utils.triggerInAppError(
                            t.message,t.message, "VerifyId",requestBodyToString, "",""
                        )
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    // A null body publishes Error with an empty message, as in getPlansForSR.
                    if(response.body() == null){
                        validateQIDLiveData.value = (Resource.Error(""))
                        return
                    }
                    response.body()?.let {
                        // As in getPlansForSR, an unauthorized operation code leaves the stream at
                        // Loading.
                        if (it.operationCode != "UnAuthorized-Android") {
                            validateQIDLiveData.value =  Resource.Success(it)
                        }
                    }
                }

            })
    }
    fun validateElectricityNumber(number: String){
        validateElectricityNumberLiveData.value = Resource.Loading(null)
        AsyncReop.verifyElectricityNumberHomePlus(VerifyElectricityNumberRequest(number))
            .enqueue(object: Callback<BaseResponse>{
                override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
                    // Unlike validateQID, a failure here writes only the Error and sends no in-app
                    // error report.
                    validateElectricityNumberLiveData.value =  Resource.Error(t.message ?: "")
                }

                override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
                    if(response.body() == null){
                        validateElectricityNumberLiveData.value = (Resource.Error(""))
                        return
                    }
                    response.body()?.let {
                        // An unauthorized operation code writes nothing, so the stream stays at
                        // Loading.
                        if (it.operationCode != "UnAuthorized-Android") {
                            validateElectricityNumberLiveData.value =  Resource.Success(it)
                        }
                    }
                }

            })
    }
    fun applyForFiberPlan(
        electricityNumber: String, qid: String, fullName: String, contactNumber: String,
        email: String, time: String, planName: String
    ){
        applyFiberPlanLiveData.value = Resource.Loading(null)
        // The last constructor argument is always the string "true", produced by true.toString().
        val applyFiberPlanRequest = ApplyFiberPlanRequest(
            planName, electricityNumber, qid, fullName,
            contactNumber, email, time,true.toString()
        )
        val requestBodyToString = Gson().toJson(applyFiberPlanRequest)
        AsyncReop.applyForFiberPlan(
            ApplyFiberPlanRequest(
                planName, electricityNumber, qid, fullName,
                contactNumber, email, time,true.toString()
            )
        ).enqueue(object: Callback<ApplyFiberPlanResponse>{
            override fun onFailure(call: Call<ApplyFiberPlanResponse>, t: Throwable) {
                // Failure writes Error with an empty message whatever the throwable says. The
                // report always uses the serviceError string and the serialized request.
                applyFiberPlanLiveData.value = Resource.Error("")
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),"",
                    "ApplyForFiberPlan",requestBodyToString,"",""
                )
            }

            override fun onResponse(
                call: Call<ApplyFiberPlanResponse>,
                response: Response<ApplyFiberPlanResponse>
            ) {
                if(response.body() == null){
                    applyFiberPlanLiveData.value = (Resource.Error(""))
                    return
                }
                response.body()?.let {
                    // As in the other calls, an unauthorized operation code writes nothing, so the
                    // stream stays at Loading.
                    if(it.operationCode != "UnAuthorized-Android") {
                        applyFiberPlanLiveData.value = Resource.Success(it)
                    }
                }
            }

        })
    }
}
