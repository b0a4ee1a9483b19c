/*
 * Sends add-on provisioning, third-party subscription and add-on validation requests through
 * AsyncReop, enqueuing each Retrofit call and publishing its outcome to a MutableLiveData
 * dedicated to that operation. Most outcomes reach observers through postValue; the unsubscribe
 * success path uses setValue instead. Error reports go through Utils.triggerInAppError with a
 * fixed operation tag, the request serialized by Gson, and the response operationCode and
 * operationResult, with "" when either is missing. The third-party flow has two calls:
 * generateOtpForThirdPartyServices first, then subscribeToThirdPartyService with the pin the user
 * received. Unsubscribe results are wrapped in Resource states, and
 * cancelUnSubScribeToThirdPartyService resets them to Loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisioningToNetflixRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ValidateActiveAddOnRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.ValidateActiveAddOnConfirmationMessage
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateActiveAddOnResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps no per-request state apart from the LiveData fields, so two overlapping calls to the same
 * method post to the same LiveData in whatever order their responses arrive.
 */
class MoreAddOnsDetailsViewModel: BaseViewModel() {

    /**
     * Receives the raw prepaid provisioning body, or null on failure; observers must handle null.
     */
    val provisionPrepaidServiceLiveData = MutableLiveData<ProvisionServiceResponse>()
    val provisionNetflixLiveData = MutableLiveData<NetflixResponse>()
    val provisionPostpaidServiceLiveData = MutableLiveData<ProvisionServiceResponse>()
    /**
     * Fed by generateOtpForThirdPartyServices, which always wraps its result in Resource.Loading,
     * carrying the response body or null.
     */
    val subscribeToThirdPartyServiceLiveData = MutableLiveData<Resource<TimweSubscribeResponse>>()
    /**
     * Fed by subscribeToThirdPartyService, the step that sends the pin.
     */
    val verifyOtpThirdPartyServiceLiveData = MutableLiveData<TimweSubscribeResponse>()
    /**
     * Carries only the confirmationMessage field, so a missing body arrives here as null.
     */
    val validateActiveAddOn = MutableLiveData<ValidateActiveAddOnConfirmationMessage>()
    /**
     * Holds Error, Success or Loading states for the unsubscribe flow; Loading is set only by
     * cancelUnSubScribeToThirdPartyService.
     */
    val unSubscribeToThirdPartyServiceLiveData = MutableLiveData<Resource<TimweSubscribeResponse>>()



    /**
     * Unlike the other methods, it raises no in-app error on a bad response; it only forwards the
     * body to provisionPrepaidServiceLiveData.
     */
    fun provisionToPrepaidService(serviceNumber: String, serviceGroup: String, serviceCode: String){



        AsyncReop.provisionToPrepaidService(ProvisionToPrepaidServiceRequest(serviceNumber,serviceGroup,serviceCode
        ))
            .enqueue(object : Callback<ProvisionServiceResponse> {

                override fun onResponse(
                    call: Call<ProvisionServiceResponse>,
                    response: Response<ProvisionServiceResponse>
                ) {
                    // A null body gives a null operationCode, which is not equal to
                    // "UnAuthorized-Android", so a null body is still posted. Only a body whose
                    // code is exactly that string is held back.
                    if(response.body()?.operationCode != "UnAuthorized-Android") {
                    provisionPrepaidServiceLiveData.postValue(response.body())
                    }


                }

                // Transport failures post null, which observers show as a service error.
                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    provisionPrepaidServiceLiveData.postValue(null)
                }

            })
    }

    /**
     * The body is posted before any checks, so observers get it even when an error is also
     * reported.
     */
    fun provisionToNetflix (number: String,accountRecovery: String,promotionId: String,type: String?)
    {
        val request=ProvisioningToNetflixRequest(number,accountRecovery,promotionId,type)
        // The JSON of the request is attached to every error report from this call.
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.provisioningToNetflix(request)

                .enqueue(object : Callback<NetflixResponse> {
                    override fun onResponse(
                        call: Call<NetflixResponse>,
                        response: Response<NetflixResponse>
                    ) {
                        provisionNetflixLiveData.postValue(response.body())

                        // A null body makes this comparison false, so that case skips this block
                        // and falls through to the operationCode check below.
                        if(response.body()?.result==false )
                        {
                            if( response.body()?.operationCode!="UnAuthorized-Android"){
                                // Using !! is sound here because result == false already implies a
                                // non-null body.
                                if (response.body()!!.alertMessage.isNullOrEmpty())
                                {
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError), "",
                                        "ProvisioningToNetflix", requestBodyToString, response.body()?.operationCode?:"", response.body()?.operationResult?:""
                                    )

                                }
                                else{
                                    Utils.triggerInAppError(
                                        response.body()!!.alertMessage, response.body()!!.alertMessage,
                                        "ProvisioningToNetflix", requestBodyToString, response.body()?.operationCode?:"", response.body()?.operationResult?:""
                                    )
                                }
                            }

                        }


                        // Runs independently of the result == false block above. For example,
                        // result = true with operationCode "2000" is reported here, while
                        // operationCode "1006" is the only code that skips this block. A null body
                        // has a null code, and the null message then takes the serviceError
                        // branch.
                        if (response.body()?.operationCode!=
                            "1006"
                        ) {
                            if (response.body()?.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "ProvisioningToNetflix",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                                )
                                // Stops after the generic message so that the alert-message report
                                // below is not also issued.
                                return
                            }
                            Utils.triggerInAppError(
                                response.body()!!.alertMessage, response.body()!!.alertMessage,
                                "ProvisioningToNetflix",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                            )

                        }

                    }

                    override fun onFailure(call: Call<NetflixResponse>, t: Throwable) {
                        provisionNetflixLiveData.postValue(null)
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "",
                            "ProvisioningToNetflix", requestBodyToString, "", ""
                        )
                    }

                })
    }

    /**
     * Asks the backend to send an OTP; the pin later passed to subscribeToThirdPartyService
     * completes the subscription.
     */
    fun generateOtpForThirdPartyServices(contentId: String,serviceNumber: String){
        // The second argument is null and the third is the fixed action
        // "GENERATE_OTP_FOR_SUBSCRIPTION"; the request sent on the next line is built with the
        // same values.
        val request=TimweSubscribeRequest(contentId,null,"GENERATE_OTP_FOR_SUBSCRIPTION",serviceNumber)
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.generateOtpForThirdPartyServices(TimweSubscribeRequest(contentId,null,"GENERATE_OTP_FOR_SUBSCRIPTION",serviceNumber))
            .enqueue(object : Callback<TimweSubscribeResponse> {
                override fun onResponse(
                    call: Call<TimweSubscribeResponse>,
                    response: Response<TimweSubscribeResponse>
                ) {
                    // Posted before validation as Loading carrying the body, so observers see the
                    // same state type for success and failure and must inspect the body.
                    subscribeToThirdPartyServiceLiveData.postValue(Resource.Loading(response.body()))

                    // Without this early return, the !! on the result check below would throw on
                    // an empty body.
                    if (response.body()==null)
                    {

                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "",
                            "generateotpfortimwesubscriptionms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                        )
                        return
                    }
                    if(response.body()!!.result==false )
                    {
                        // Responses with operationCode "UnAuthorized-Android" are skipped
                        // silently, although the body was already posted above.
                        if( response.body()?.operationCode!="UnAuthorized-Android"){
                            // An empty or missing alertMessage falls back to the localized
                            // serviceError string with an empty detail; otherwise the alert text
                            // fills both message slots.
                            if (response.body()!!.alertMessage.isNullOrEmpty())
                            {
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "generateotpfortimwesubscriptionms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                                )
                                return
                            }
                            Utils.triggerInAppError(
                                response.body()!!.alertMessage, response.body()!!.alertMessage,
                                "generateotpfortimwesubscriptionms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                            )
                        }

                    }

                }

                override fun onFailure(call: Call<TimweSubscribeResponse>, t: Throwable) {
                    // Posts the same Loading state with a null payload, which observers can tell
                    // apart from a response only by the null.
                    subscribeToThirdPartyServiceLiveData.postValue(Resource.Loading(null))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "",
                        "generateotpfortimwesubscriptionms",requestBodyToString,"", ""
                    )
                }
            })

    }

    /**
     * Completes the opt-in started by generateOtpForThirdPartyServices by sending contentId,
     * serviceNumber and the user's pin.
     */
    fun subscribeToThirdPartyService(contentId: String,serviceNumber: String,pin:String){
        val request=TimweSubscribeRequest(contentId,serviceNumber,null,null,pin)
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.subscribeToThirdPartyService(TimweSubscribeRequest(contentId,serviceNumber,null,null,pin))
            .enqueue(object : Callback<TimweSubscribeResponse> {
                override fun onResponse(
                    call: Call<TimweSubscribeResponse>,
                    response: Response<TimweSubscribeResponse>
                ) {
                    // Posted unconditionally, including null, before the checks that decide
                    // whether to report an error.
                    verifyOtpThirdPartyServiceLiveData.postValue(response.body())

                    // A null body here is reported with empty code and result, because the elvis
                    // fallbacks resolve to "".
                    if (response.body()==null)
                    {
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "",
                            "timweoptinms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                        )
                        return
                    }
                    // Same structure as the OTP step: result false triggers a report, unless the
                    // code is "UnAuthorized-Android", using alertMessage when present and
                    // serviceError otherwise.
                    if(response.body()!!.result==false )
                    {
                        if( response.body()?.operationCode!="UnAuthorized-Android"){
                            if (response.body()!!.alertMessage.isNullOrEmpty())
                            {
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "timweoptinms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                                )
                                return
                            }
                            Utils.triggerInAppError(
                                response.body()!!.alertMessage, response.body()!!.alertMessage,
                                "timweoptinms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                            )}
                    }

                }

                override fun onFailure(call: Call<TimweSubscribeResponse>, t: Throwable) {
                    verifyOtpThirdPartyServiceLiveData.postValue(null)
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "",
                        "timweoptinms",requestBodyToString,"", ""
                    )
                }
            })

    }

    /**
     * Differs from the prepaid variant by reporting in-app errors for a null body and for
     * transport failures.
     */
    fun provisionToPostpaidService(serviceNumber: String, serviceGroup: String, serviceCode: String){
        val request= ProvisionToPostpaidServiceRequest(serviceNumber,serviceGroup,serviceCode)
        val requestBodyToString = Gson().toJson(request)

        AsyncReop.provisionToPostpaidService(request)
            .enqueue(object : Callback<ProvisionServiceResponse> {

                override fun onResponse(
                    call: Call<ProvisionServiceResponse>,
                    response: Response<ProvisionServiceResponse>
                ) {
                    // Same posting rule as the prepaid path: only the exact "UnAuthorized-Android"
                    // code is held back, so a null body is posted.
                    if(response.body()?.operationCode != "UnAuthorized-Android") {
                    provisionPostpaidServiceLiveData.postValue(response.body())
                }
                    // A null body is both posted above and reported here; a body with result false
                    // raises no error from this method.
                    if (response.body()==null)
                    {
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "",
                            "ProvisionToPostpaidService",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                        )
                    }
                }

                override fun onFailure(call: Call<ProvisionServiceResponse>, t: Throwable) {
                    provisionPostpaidServiceLiveData.postValue(null)
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "",
                        "ProvisionToPostpaidService", requestBodyToString, "", ""
                    )
                }
            })
    }
    /**
     * Posts only the confirmation message of a successful response and raises no in-app error.
     */
    fun validateActiveAddOn(serviceNumber: String, subscriptionCode:String){
        AsyncReop.validateActiveAddOn(ValidateActiveAddOnRequest(serviceNumber,subscriptionCode))
            .enqueue(object : Callback<ValidateActiveAddOnResponse> {

                override fun onResponse(
                    call: Call<ValidateActiveAddOnResponse>,
                    response: Response<ValidateActiveAddOnResponse>
                ) {
                    // A null body posts null, because its operationCode is null and so differs
                    // from the excluded code.
                    if(response.body()?.operationCode != "UnAuthorized-Android") {
                    validateActiveAddOn.postValue(response.body()?.confirmationMessage)
                    }}

                override fun onFailure(call: Call<ValidateActiveAddOnResponse>, t: Throwable) {

                }

            })
    }

    /**
     * Results go out as Resource.Error for a null body, for an alert, or for a transport failure,
     * and as Resource.Success otherwise.
     */
    fun unSubscribeToThirdPartyService(contentId: String,serviceNumber: String){

        // Only contentId and serviceNumber are supplied; the request passed to the call below is
        // built identically.
        val request= TimweSubscribeRequest(contentId,serviceNumber)
         val requestBodyToString = Gson().toJson(request)

        AsyncReop.unSubscribeToThirdPartyService(TimweSubscribeRequest(contentId,serviceNumber))
            .enqueue(object : Callback<TimweSubscribeResponse> {
                override fun onResponse(
                    call: Call<TimweSubscribeResponse>,
                    response: Response<TimweSubscribeResponse>
                ) {
                    // A null body yields Error("") and a generic report, then returns so the
                    // Success path is not reached.
                    if (response.body() == null){
                        unSubscribeToThirdPartyServiceLiveData.postValue(Resource.Error(""))
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "",
                            "timweoptoutms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                        )
                        return
                    }
                    // hasAlert, not result, decides failure in this flow. For example, hasAlert =
                    // true with alertMessage "X" posts Error("X") and reports "X"; with an empty
                    // alert it posts Error("") and reports serviceError.
                    if (response.body()?.hasAlert == true) {
                        // For the "UnAuthorized-Android" code nothing is posted or reported, but
                        // the outer return still prevents a Success state.
                        if( response.body()?.operationCode!="UnAuthorized-Android"){
                            unSubscribeToThirdPartyServiceLiveData.postValue(Resource.Error(response.body()?.alertMessage.orEmpty()))
                            if (!response.body()!!.alertMessage.isNullOrEmpty())
                            {
                                Utils.triggerInAppError(
                                    response.body()!!.alertMessage, response.body()!!.alertMessage,
                                    "timweoptoutms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                                )
                                return
                            }
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "",
                                "timweoptoutms",requestBodyToString,response.body()?.operationCode?:"", response.body()?.operationResult?:""
                            )}
                        // Every hasAlert response ends here, so only responses without an alert
                        // reach the Success post.
                        return
                    }


                    // This is the only success state in the class, and it is set with setValue
                    // rather than postValue.
                    unSubscribeToThirdPartyServiceLiveData.setValue(Resource.Success(response.body() ?: TimweSubscribeResponse()))

                }

                // Network failure notifies observers here. The
                // code and result are empty because no response exists.
                override fun onFailure(call: Call<TimweSubscribeResponse>, t: Throwable) {
                    unSubscribeToThirdPartyServiceLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "",
                        "timweoptoutms",requestBodyToString,"", ""
                    )

                }
            })
    }

    /**
     * Sets Loading(null) on the unsubscribe LiveData synchronously through the value setter, which
     * LiveData only allows on the main thread, so observers immediately see the flow reset.
     */
    fun cancelUnSubScribeToThirdPartyService(){
        unSubscribeToThirdPartyServiceLiveData.value = Resource.Loading(null)
    }

}
