/*
 * Loads the lines of a Baytna family plan and splits them into active and pending lists, requests
 * a change-plan OTP for a number, and fetches a BYOP catalogue. Each public method sets a Loading
 * or error state, calls an AsyncReop endpoint and publishes the outcome to one of four LiveData
 * fields that the UI observes. The two list loaders share activeNumbersLiveData and
 * pendingNumbersLiveData, so the loader that completes last decides what is shown. Every failure
 * path also calls Utils.triggerInAppError, tagged with a fixed operation name.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPRequest
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPResponse
import qa.ooredoo.android.facelift.changeplan.ViewBYOPCatalogueResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.GetBaytnaOrderDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.GetBaytnaOrderDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.Service
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no state apart from its LiveData fields. Each call starts an independent request, and
 * nothing stops two requests from overlapping.
 */
class ManageBaytnaViewModel : ViewModel() {

    /**
     * Shared by getCustomerAccountsDetails and getBaytnaOrderDetails. It moves from Loading to
     * either Success with the active lines or Error with an empty message.
     */
    val activeNumbersLiveData = MutableLiveData<Resource<List<Service>>>()
    /**
     * Holds a plain list with no Resource wrapper and is only written on success. During a reload
     * or after an error it keeps the previous list.
     */
    val pendingNumbersLiveData = MutableLiveData<List<Service>>()
    /**
     * On success the Bundle comes from prepareCancel. On an alert the message is the server's
     * alertMessage, or empty.
     */
    val requestPinLiveData = MutableLiveData<Resource<Bundle>>()
    /**
     * Written by viewByopDetails only. Success carries the whole catalogue response.
     */
    var byopDetailsLiveData = MutableLiveData<Resource<ViewBYOPCatalogueResponse>>()

    /**
     * Classifies lines using only the flags on each Service in the fresh customer-accounts
     * response.
     */
    fun getCustomerAccountsDetails() {
        activeNumbersLiveData.value = Resource.Loading(null)
        // Retrofit runs these Callback methods on the Android main thread. That is why the code
        // can assign .value directly instead of using postValue.
        AsyncReop.customerAccounts().enqueue(
                object : Callback<CustomerAccountsResponse> {
                    // Covers transport failures, which produce no response at all. The UI sees
                    // Error("") and an in-app error with the generic service-error text.
                    override fun onFailure(call: Call<CustomerAccountsResponse>, t: Throwable) {
                        activeNumbersLiveData.value = Resource.Error("")
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                "", "customeraccountdetailsms", "", "", "")
                    }

                    override fun onResponse(
                        call: Call<CustomerAccountsResponse>,
                        response: Response<CustomerAccountsResponse>
                    ) {
                        // A null body also covers non-2xx responses. The operationCode and
                        // operationResult read below come from that same null body and fall back
                        // to "".
                        response.body() ?: run {
                            activeNumbersLiveData.value = Resource.Error("")
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                    "", "customeraccountdetailsms",
                                    "", response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: "")
                            return
                        }
                        // When operationCode is "UnAuthorized-Android", neither LiveData is
                        // written, so activeNumbersLiveData stays at Loading.
                        response.body()?.let { customerAccountsResponse ->
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                val activeNumbers = arrayListOf<Service>()
                                val pendingNumbers = arrayListOf<Service>()
                                // Only Baytna family-plan services are kept. For example, flags
                                // (true, false) put a line in active, (true, true) put it in
                                // pending, and any service whose isBaytnaFamilyPlan is false is
                                // dropped.
                                customerAccountsResponse.subscriber.accounts.forEach { account ->
                                    account.services.forEach { service ->
                                        if (service.isBaytnaFamilyPlan && !service.isLineRemovedFromBaytna) {
                                            activeNumbers.add(service)
                                        } else if (service.isBaytnaFamilyPlan) {
                                            pendingNumbers.add(service)
                                        }
                                    }
                                }
                                // Pending is published before the Success on active. An observer
                                // reacting to the Success can therefore already read the matching
                                // pending list.
                                pendingNumbersLiveData.value = pendingNumbers
                                activeNumbersLiveData.value = Resource.Success(activeNumbers)
                            }
                        }
                    }

                }
        )
    }

    /**
     * Classifies lines by open Baytna orders rather than by service flags. The services themselves
     * come from the locally stored user, not from this response.
     */
    fun getBaytnaOrderDetails(serviceNumber: String, billingAccount: String) {
        activeNumbersLiveData.value = Resource.Loading(null)
        // Reuses activeNumbersLiveData for its Loading and result states, so it competes with
        // getCustomerAccountsDetails for the same observers.
        AsyncReop.getBaytnaOrderDetails(GetBaytnaOrderDetailsRequest(serviceNumber, billingAccount)).enqueue(
                object : Callback<GetBaytnaOrderDetailsResponse> {
                    override fun onFailure(
                        call: Call<GetBaytnaOrderDetailsResponse>,
                        t: Throwable
                    ) {
                        activeNumbersLiveData.value = Resource.Error("")
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                "", "GetBaytnaOrderDetails", "", "", "")
                    }

                    override fun onResponse(
                        call: Call<GetBaytnaOrderDetailsResponse>,
                        response: Response<GetBaytnaOrderDetailsResponse>
                    ) {
                        // Handles a missing body like getCustomerAccountsDetails does: Error("")
                        // plus an in-app error tagged GetBaytnaOrderDetails.
                        response.body() ?: run {
                            activeNumbersLiveData.value = Resource.Error("")
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
                                    "", "GetBaytnaOrderDetails",
                                    "", response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: "")
                            return
                        }
                        // The lambda parameter here is the order-details response, whatever its
                        // name suggests. An "UnAuthorized-Android" code again leaves both LiveData
                        // fields untouched.
                        response.body()?.let { customerAccountsResponse ->
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                val activeNumbers = arrayListOf<Service>()
                                val pendingNumbers = arrayListOf<Service>()
                                // Numbers with an open Baytna order are pending, other Baytna lines are active
                                val isdnList =
                                    customerAccountsResponse.baytnaOrderDetails?.map { it.msisdn ?: "" }
                                        ?: emptyList()
                                // The order check runs first. A service whose number is in
                                // isdnList becomes pending even if it is not flagged as a family
                                // plan, and only the remaining family-plan services become active.
                                val user = Utils.getUser()
                                // forEach returns Unit, so this let is never null. The
                                // getUserByMSISDN fallback therefore runs only when getUser()
                                // returns null. If both return null, Success is published with two
                                // empty lists.
                                user?.let {
                                    it.accounts.forEach { account ->
                                        account.services.forEach { service ->
                                            if (isdnList.contains(service.serviceNumber)){
                                                pendingNumbers.add(service)
                                            } else if (service.isBaytnaFamilyPlan) {
                                                activeNumbers.add(service)
                                            }
                                        }
                                    }
                                } ?: Utils.getUserByMSISDN()?.let { shahry2User ->
                                    shahry2User.accounts.forEach { account ->
                                        account.services.forEach { service ->
                                            if (isdnList.contains(service.serviceNumber)){
                                                pendingNumbers.add(service)
                                            }else if (service.isBaytnaFamilyPlan) {
                                                activeNumbers.add(service)
                                            }
                                        }
                                    }
                                }
                                pendingNumbersLiveData.value = pendingNumbers
                                activeNumbersLiveData.value = Resource.Success(activeNumbers)
                            }
                        }
                    }

                }
        )
    }

    /**
     * isShahry2 is passed straight through to AsyncReop.generateByopPin, which chooses how to send
     * the request.
     */
    fun generatePin(serviceNumber: String, isShahry2: Boolean) {
        requestPinLiveData.value = Resource.Loading(null)
        val request =
            GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN")
        // The JSON body is serialised once and attached to every in-app error report from this
        // call, so failures can be traced to the number that was sent.
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.generateByopPin(
                GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CHANGEPLAN"),
                isShahry2
        )
                .enqueue(object : Callback<GenerateOtpBYOPResponse> {
                    // This path uses postValue while the response path assigns value. A reader
                    // must not assume which update lands first if both are queued.
                    override fun onFailure(call: Call<GenerateOtpBYOPResponse>, t: Throwable) {
                        requestPinLiveData.postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                                "generateotpforchangeplanms", requestBodyToString, "", "")
                    }

                    override fun onResponse(
                        call: Call<GenerateOtpBYOPResponse>,
                        response: Response<GenerateOtpBYOPResponse>
                    ) {
                        // A missing body gives Error("") plus a generic service-error report.
                        // Nothing from the server can be shown in this case.
                        response.body() ?: run {
                            requestPinLiveData.postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "generateotpforchangeplanms",
                                    requestBodyToString, response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: "")
                            return
                        }

                        response.body()?.let {
                            // hasAlert false means the OTP was issued. alertMessage is still
                            // passed on, so the UI can show any informational text inside the
                            // Bundle.
                            if (!it.hasAlert) {
                                requestPinLiveData.value =
                                    Resource.Success(prepareCancel(response.body()?.alertMessage))
                            } else {
                                // An alert with the "UnAuthorized-Android" code leaves
                                // requestPinLiveData at Loading and reports nothing.
                                if (response.body()?.operationCode != "UnAuthorized-Android") {
                                    requestPinLiveData.value = Resource.Error(
                                            response.body()?.alertMessage ?: ""
                                    )

                                    // Uses the server alertMessage as both the title and the
                                    // message of the in-app error when it is non-empty. Otherwise
                                    // it falls back to the generic service-error string with an
                                    // empty message.
                                    response.body()!!.let { response ->
                                        if (!response.alertMessage.isNullOrEmpty()) {
                                            Utils.triggerInAppError(
                                                    response.alertMessage,
                                                    response.alertMessage,
                                                    "generateotpforchangeplanms",
                                                    requestBodyToString,
                                                    response.operationCode ?: "",
                                                    response.operationResult ?: ""
                                            )
                                        } else {
                                            Utils.triggerInAppError(
                                                    Utils.context.getString(
                                                            R.string.serviceError
                                                    ), "",
                                                    "generateotpforchangeplanms",
                                                    requestBodyToString,
                                                    response.operationCode ?: "",
                                                    response.operationResult ?: ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Builds the Success payload for generatePin. Both boolean flags are always false, and
     * alertMessage may be null.
     */
    fun prepareCancel(message: String?): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("isCancel", false)
        bundle.putBoolean("isForBaytnaPlan", false)
        bundle.putString("alertMessage", message)
        return bundle
    }

    /**
     * Uses coroutines instead of a Callback. AsyncReop.getViewByopCatalogueData is expected to
     * return the parsed response directly, or null on failure.
     */
    fun viewByopDetails(serviceNumber: String, isShahry2: Boolean) {
        val request = ServiceNumberRequest(serviceNumber)
        val requestBodyToString = Gson().toJson(request)
        // Starts the fetch in viewModelScope, so it is cancelled when the ViewModel is cleared.
        // The launch below awaits it and then publishes the result.
        val viewBYOPCatelogueCallResponse = viewModelScope.async {
            AsyncReop.getViewByopCatalogueData(ServiceNumberRequest(serviceNumber), isShahry2)
        }
        // viewModelScope runs on the main dispatcher. This is why assigning .value in this block
        // is allowed alongside postValue.
        viewModelScope.launch {
            val response = viewBYOPCatelogueCallResponse.await()
            // A null result becomes Error("") and a generic report tagged viewbyopdetailsms. The
            // operationCode and operationResult fall back to "".
            response ?: run {
                byopDetailsLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                        "viewbyopdetailsms",
                        requestBodyToString, response?.operationCode ?: "",
                        response?.operationResult ?: "")
                return@launch
            }
            // As in generatePin, hasAlert separates a usable catalogue from a server-side refusal.
            if (response.hasAlert) {
                // With the "UnAuthorized-Android" code, byopDetailsLiveData is never updated,
                // because nothing set it to Loading first.
                if (response.operationCode != "UnAuthorized-Android") {
                    byopDetailsLiveData.value = Resource.Error(response.alertMessage ?: "")
                    if (!(response.alertMessage.isNullOrEmpty())) {
                        Utils.triggerInAppError(response.alertMessage, response.alertMessage,
                                "viewbyopdetailsms", requestBodyToString,
                                response.operationCode ?: "",
                                response.operationResult ?: "")
                    } else {
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "",
                                "viewbyopdetailsms",
                                requestBodyToString, response.operationCode ?: "",
                                response.operationResult ?: "")
                    }
                }
            } else {
                // The whole response is handed to the UI, which reads the catalogue itself from
                // it.
                byopDetailsLiveData.value = Resource.Success(response)
            }
        }
    }
}
