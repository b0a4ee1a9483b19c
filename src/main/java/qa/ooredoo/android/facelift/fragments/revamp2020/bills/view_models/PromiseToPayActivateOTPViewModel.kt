/*
 * Drives the two network steps of activating promise-to-pay with a one-time PIN. generatePin asks
 * the server to send a PIN for an account, and activateP2pOtp submits the account number with the
 * PIN the user entered. Each method first sets its LiveData to Loading, turns its request into
 * JSON for error reports, then enqueues an asynchronous Retrofit call through AsyncReop. Each
 * callback posts at most one Error or Success; an alert whose operation code is
 * UnAuthorized-Android posts nothing. Errors also go to Utils.triggerInAppError with a service tag
 * and the request JSON.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.ActivateOTPRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.ActivateOTPResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromiseToPayActivateOTPViewModel : BaseViewModel() {
    /**
     * Observed for the activation result: it holds Loading, then either Success with the server
     * body or Error with the alert text, which is empty when there is none.
     */
    val activateOTPLiveData = MutableLiveData<Resource<ActivateOTPResponse>>()
    /**
     * Follows the same Loading, Error and Success sequence as activateOTPLiveData, but for the
     * PIN-generation request.
     */
    val requestP2pPinLiveData = MutableLiveData<Resource<GenerateOTPForP2PResponse>>()

    fun activateP2pOtp(accountNumber: String, pin: String) {
        // setValue is used here, so this must be called on the main thread; the callbacks below
        // use postValue instead.
        activateOTPLiveData.value = Resource.Loading(null)
// The try covers only building and enqueueing the call; exceptions thrown later inside the
// callbacks are not caught here.
try
{
        var request = ActivateOTPRequest(accountNumber, pin)
        // JSON of the request, passed with every error report so the failing input can be seen.
        var requestBodyToString = Gson().toJson(request)
        AsyncReop.activateOtpForP2P(ActivateOTPRequest(accountNumber, pin)).enqueue(object : Callback<ActivateOTPResponse> {
            override fun onResponse(call: Call<ActivateOTPResponse>, response: Response<ActivateOTPResponse>) {
                if (response.body() == null) {
                    activateOTPLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "activatep2pms", requestBodyToString, "", "")
                    return
                }

                // Unauthorized alerts are dropped silently
                if (response.body()?.hasAlert == true) {
                    if (response.body()?.operationCode != "UnAuthorized-Android") {
                        activateOTPLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                        // isNullOrBlank means an alert of only spaces, such as "  ", is replaced
                        // by the generic serviceError string, while generatePin below uses
                        // isNullOrEmpty and would pass "  " through.
                        if (!response.body()!!.alertMessage.isNullOrBlank())
                            Utils.triggerInAppError(response.body()!!.alertMessage, response.body()!!.alertMessage, "activatep2pms", requestBodyToString, response.body()!!.operationCode, response.body()!!.operationResult)
                        else
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "activatep2pms", requestBodyToString, response.body()!!.operationCode, response.body()!!.operationResult)
                    }
                    return
                }
                // Reached only when the body is present and hasAlert is not true.
                activateOTPLiveData.postValue(Resource.Success(response.body() ?: ActivateOTPResponse()))
            }

            // The Throwable is not inspected, so every network or conversion failure gets the same
            // empty Error and generic message.
            override fun onFailure(call: Call<ActivateOTPResponse>, t: Throwable) {
                    activateOTPLiveData.postValue(Resource.Error(""))
                 Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "activatep2pms", requestBodyToString, "", "")
            }
        }
        )
}catch (e:Exception){e.printStackTrace()}
    }

    fun generatePin(accountNumber: String) {
        requestP2pPinLiveData.value = Resource.Loading(null)
    // Sends the fixed purpose string ACTIVATE_PROMISE_TO_PAY along with the account number.
    var request = GenerateOTPForP2PRequest(accountNumber, "ACTIVATE_PROMISE_TO_PAY")
    var requestBodyToString = Gson().toJson(request)
    AsyncReop.generateOtpForP2P(GenerateOTPForP2PRequest(accountNumber, "ACTIVATE_PROMISE_TO_PAY")).enqueue(object : Callback<GenerateOTPForP2PResponse> {
        override fun onResponse(call: Call<GenerateOTPForP2PResponse>, response: Response<GenerateOTPForP2PResponse>) {
            if (response.body() == null) {
                requestP2pPinLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforp2pms", requestBodyToString, "", "")
                return
            }

            // Unauthorized alerts are dropped silently
            if (response.body()?.hasAlert == true) {
                if (response.body()?.operationCode != "UnAuthorized-Android") {
                    requestP2pPinLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                    if (!response.body()!!.alertMessage.isNullOrEmpty())
                        Utils.triggerInAppError(response.body()!!.alertMessage, response.body()!!.alertMessage, "generateotpforp2pms", requestBodyToString, response.body()!!.operationCode, response.body()!!.operationResult)

                    else
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforp2pms", requestBodyToString, response.body()!!.operationCode, response.body()!!.operationResult)
                }
                return
            }
            // The body was checked for null above, so the !! cannot throw here.
            requestP2pPinLiveData.postValue(Resource.Success(response.body()!!))
        }
        override fun onFailure(call: Call<GenerateOTPForP2PResponse>, t: Throwable) {
            requestP2pPinLiveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforp2pms", requestBodyToString, "", "")
        }
    })
    }
}
