/*
 * Fetches the dashboard's add-on, offer and Shahry usage data from the backend and publishes each
 * result to observers through its own LiveData wrapped in Resource. Each public method first sets
 * its LiveData to Loading with a synchronous setValue, so it must be called on the main thread. It
 * then serializes the request to JSON with Gson and enqueues an asynchronous Retrofit call through
 * AsyncReop. The callback posts Success with the body or Error with a message, and most error
 * paths also report through Utils.triggerInAppError with an operation label, the request JSON and
 * the body's operationCode and operationResult. On the alert paths, bodies whose operationCode is
 * "UnAuthorized-Android" post nothing, so observers keep seeing Loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.view_models

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ActivateSoonResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.RecommendedAddOnsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.RecommendedAddOnsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AllowanceBreakDownViewModel : BaseViewModel() {

    /**
     * Loads the "activating soon" add-ons for serviceNumber into activateSoonLiveData, passing
     * isShahry2 to AsyncReop. A null body or a transport failure posts Error(""). A body with
     * hasAlert true posts Error carrying alertMessage. Any other body posts Success.
     */
    fun getBreakDownActivateSoon(serviceNumber: String,isShahry2:Boolean) {
        activateSoonLiveData.value = Resource.Loading()
        val request = ServiceNumberRequest(serviceNumber)
        // The JSON is used only for error reports; the request object itself is what gets sent.
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.getBreakDownActivateSoon(
            request,isShahry2
        ).enqueue(object : Callback<ActivateSoonResponse> {
            override fun onResponse(
                call: Call<ActivateSoonResponse>,
                response: Response<ActivateSoonResponse>
            ) {
                // Because the body is null in this branch, the operationCode and operationResult
                // passed below always resolve to empty strings.
                if (response.body() == null) {
                    activateSoonLiveData.postValue(
                        Resource.Error("")
                    )
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "getactivatingsoonaddonms",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                } else if (response.body()?.hasAlert == true) {
                    // When the alert carries operationCode "UnAuthorized-Android", nothing is
                    // posted or reported, and the LiveData stays at Loading.
                    if (response.body()?.operationCode != "UnAuthorized-Android") {
                        activateSoonLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                        // A non-empty alertMessage is reported as both the shown and the detail
                        // text. Otherwise the generic serviceError string is shown with an empty
                        // detail.
                        if (response.body()!!.alertMessage != null && response.body()!!.alertMessage.length!=0){
                            Utils.triggerInAppError(
                                response.body()!!.alertMessage,
                                response.body()!!.alertMessage,
                                "getactivatingsoonaddonms",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        } else {
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "getactivatingsoonaddonms",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        }
                    }
                } else {
                    // The elvis default is not reached here, since the null-body case was handled
                    // first.
                    activateSoonLiveData.postValue(Resource.Success(response.body() ?: ActivateSoonResponse()))
                }

            }

            // Network or conversion failures end here; no response body exists, so both codes are
            // reported as empty.
            override fun onFailure(call: Call<ActivateSoonResponse>, t: Throwable) {
                activateSoonLiveData.postValue(
                    Resource.Error("")
                )
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "getactivatingsoonaddonms", requestBodyToString, "", "")
            }

        })
    }

    /**
     * Loads recommended add-ons for the tariff and service number into recommendedAddOnsLiveData.
     * It follows the same branch rules as getBreakDownActivateSoon: null body or failure gives
     * Error(""), an alert gives Error(alertMessage) unless the code is "UnAuthorized-Android", and
     * anything else gives Success.
     */
    fun getRecommendedAddOns(tariffId: String, serviceNumber: String) {
        recommendedAddOnsLiveData.value = Resource.Loading()
        val request = RecommendedAddOnsRequest(serviceNumber, tariffId)
        val requestBodyToString = Gson().toJson(request)
        // A second request built from the same two values is sent, while the JSON logged on errors
        // comes from the instance created above.
        AsyncReop.getRecommendedAddOns(
            RecommendedAddOnsRequest(serviceNumber, tariffId)
        ).enqueue(object : Callback<RecommendedAddOnsResponse> {
            override fun onResponse(
                call: Call<RecommendedAddOnsResponse>,
                response: Response<RecommendedAddOnsResponse>
            ) {
                if (response.body() == null) {
                    recommendedAddOnsLiveData.postValue(
                        Resource.Error("")
                    )
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "retrieverecommendedaddonms",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                } else if (response.body()?.hasAlert == true) {
                        if (response.body()?.operationCode != "UnAuthorized-Android") {
                        recommendedAddOnsLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                            // For example, alertMessage "Try later" is reported twice as "Try
                            // later", while an empty message falls back to the serviceError
                            // resource.
                            if (response.body()!!.alertMessage != null && response.body()!!.alertMessage.isNotEmpty()){
                                Utils.triggerInAppError(
                                    response.body()!!.alertMessage,
                                    response.body()!!.alertMessage,
                                    "retrieverecommendedaddonms",
                                    requestBodyToString,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                        } else{
                                Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "retrieverecommendedaddonms",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        }
                    }
                } else {
                    recommendedAddOnsLiveData.postValue(Resource.Success(response.body() ?: RecommendedAddOnsResponse()))
                }

            }

            override fun onFailure(call: Call<RecommendedAddOnsResponse>, t: Throwable) {
                recommendedAddOnsLiveData.postValue(
                    Resource.Error("")
                )
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "retrieverecommendedaddonms", requestBodyToString, "", "")
            }

        })
    }


    /**
     * Submits an offer acceptance and publishes the outcome to acceptOfferLiveData. Unlike the
     * other methods, a successful HTTP body is posted as Success even when it carries an alert, so
     * observers must inspect the AcceptOfferResponse themselves.
     */
    fun activateOffer(
        serviceNumber: String?,
        type: String?,
        offerID: String?,
        refillId: String?,
        offerType: String?,
        voucherNumber: String?,
        context: Context
    ) {
        // Loading is set before the request is built, so a null serviceNumber, type, refillId or
        // offerID makes the !! below throw NullPointerException while the LiveData stays at
        // Loading; voucherNumber may be null.
        acceptOfferLiveData.value = Resource.Loading()
        // The arguments follow the constructor's order, with refillId placed before offerID.
        val request = AcceptOfferRequest(
            serviceNumber!!,
            type!!,
            refillId!!,
            offerID!!,
            voucherNumber
        )
        val requestBodyToString = Gson().toJson(request)
        AsyncReop.acceptOffer(
            request
        ).enqueue(object : Callback<AcceptOfferResponse> {
            override fun onFailure(data: Call<AcceptOfferResponse>, t: Throwable) {
                // The branch is chosen from the runtime type of the Call object passed to
                // onFailure, and anything matching neither type takes the generic error path
                // below.
                when (data) {
                    is qa.ooredoo.selfcare.sdk.model.response.Response -> {
                        acceptOfferLiveData.postValue(Resource.Error(data.getAlertMessage()))
                    }
                    is AcceptOfferResponse -> {
                        if (data is AcceptOfferResponse) {
                            // For example, with hasAlert true and code "E12", this posts a plain
                            // Error. With code "1006" in any letter case, this block is skipped
                            // and the next one posts the error tagged "AcceptOffer". The two
                            // blocks exclude each other through the "1006" test.
                            if (data.getHasAlert() && !data.getOperationCode().equals("1006", true)) {
                                acceptOfferLiveData.postValue(Resource.Error(data.getAlertMessage()))
                                Utils.triggerInAppError(
                                    data.getAlertMessage(),
                                    data.getAlertMessage(),
                                    "AcceptOffer",
                                    requestBodyToString,
                                    data.operationCode ?: "",
                                    data.operationResult ?: ""
                                )
                            }
                            if (data.getOperationCode().equals("1006", true)) {
                                // The second Resource.Error argument "AcceptOffer" lets observers
                                // tell this code apart from other acceptance errors.
                                acceptOfferLiveData.postValue(Resource.Error(data.getAlertMessage(), "AcceptOffer"))
                                Utils.triggerInAppError(
                                    data.getAlertMessage(),
                                    data.getAlertMessage(),
                                    "AcceptOffer",
                                    requestBodyToString,
                                    data.operationCode ?: "",
                                    data.operationResult ?: ""
                                )
                            }
                        } else {
                            acceptOfferLiveData.postValue(Resource.Error(data.getAlertMessage()))
                            Utils.triggerInAppError(
                                data.getAlertMessage(),
                                data.getAlertMessage(),
                                "AcceptOffer",
                                requestBodyToString,
                                data.operationCode ?: "",
                                data.operationResult ?: ""
                            )
                        }
                    }
                    else -> {
                        // The empty message here is paired with a report that uses the localized
                        // serviceError string.
                        acceptOfferLiveData.postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "AcceptOffer", requestBodyToString, "", "")
                    }
                }
            }

            override fun onResponse(
                call: Call<AcceptOfferResponse>,
                response: Response<AcceptOfferResponse>
            ) {
                if (response.body() == null) {
                    // Here the Error carries the localized serviceError text from the passed
                    // context instead of an empty string, as the other methods use.
                    acceptOfferLiveData.postValue(Resource.Error(context.getString(R.string.serviceError)))
                    Utils.triggerInAppError(
                        context.getString(R.string.serviceError),
                        "",
                        "AcceptOffer",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                } else {
                    // The elvis operator binds tighter than !=, so a null operationCode becomes ""
                    // and still posts Success. Only "UnAuthorized-Android" suppresses the post.
                    if (response.body()?.operationCode ?: "" != "UnAuthorized-Android"){
                        acceptOfferLiveData.postValue(Resource.Success(response.body()!!))
                    }
                }

            }

        })
    }

    /**
     * Loads the postpaid Shahry usage dashboard into shahryUsageLiveData, with isShahry2 forwarded
     * to AsyncReop. Success is decided by the body's result flag rather than by hasAlert.
     */
    fun getShahryUsageMs(serviceNumber: String, isShahry2: Boolean) {
        val request = ServiceNumberRequest(serviceNumber)
        val requestBodyToString = Gson().toJson(request)
        // Loading is set after serialization here, but it is still set before the call is
        // enqueued, so observers see it before any callback.
        shahryUsageLiveData.value = Resource.Loading()
        AsyncReop.shahryusagems(
            request,
            isShahry2
        ).enqueue(object : Callback<PostpaidDashboardResponse> {
            override fun onFailure(call: Call<PostpaidDashboardResponse>, t: Throwable) {
                shahryUsageLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "shahryusagemsv2", requestBodyToString, "", "")

            }

            override fun onResponse(
                call: Call<PostpaidDashboardResponse>,
                response: retrofit2.Response<PostpaidDashboardResponse>
            ) {
                if (response.body() == null) {
                    shahryUsageLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "shahryusagemsv2",
                        requestBodyToString,
                        response.body()?.operationCode ?: "",
                        response.body()?.operationResult ?: ""
                    )
                } else {
                    // result must be non-null on any non-null body, because the !! throws
                    // NullPointerException inside the callback otherwise. For example, result true
                    // posts Success. Result false with alertMessage "X" posts Error("X") and
                    // reports it. Result false with code "UnAuthorized-Android" posts nothing.
                    if (response.body() != null && response.body()?.result!!) {
                        shahryUsageLiveData.postValue(Resource.Success(response.body()!!))
                    } else if (response.body()?.operationCode != "UnAuthorized-Android") {
                        if (response.body()?.alertMessage != null) {
                            if (response.body()?.operationCode != "UnAuthorized-Android") {
                                shahryUsageLiveData.postValue(Resource.Error(response.body()!!.alertMessage))
                                Utils.triggerInAppError(
                                    response.body()!!.alertMessage,
                                    response.body()!!.alertMessage,
                                    "shahryusagemsv2",
                                    requestBodyToString,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            }
                        } else {
                            // A false result with no alertMessage is reported with the generic
                            // serviceError text and an empty detail.
                            shahryUsageLiveData.postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "shahryusagemsv2",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        }
                    }
                }
            }

        })
    }

    /**
     * These four LiveData are declared after the methods but are initialized during construction,
     * before any method can run. Each one receives Loading and then, on most paths, one Success or
     * Error per call, so a repeated call overwrites the previous outcome.
     */
    val activateSoonLiveData: MutableLiveData<Resource<ActivateSoonResponse>> = MutableLiveData()
    val recommendedAddOnsLiveData: MutableLiveData<Resource<RecommendedAddOnsResponse>> = MutableLiveData()
    val acceptOfferLiveData: MutableLiveData<Resource<AcceptOfferResponse>> = MutableLiveData()
    val shahryUsageLiveData: MutableLiveData<Resource<PostpaidDashboardResponse>> = MutableLiveData()

}
