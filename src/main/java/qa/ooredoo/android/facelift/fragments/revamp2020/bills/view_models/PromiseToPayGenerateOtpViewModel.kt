/*
 * Requests a promise-to-pay one-time PIN for an account and reports the outcome through
 * requestP2pPinLiveData. generatePin sets Loading and enqueues the Retrofit call from AsyncReop.
 * The callback posts Error for a missing body, a failure or an alert, and Success otherwise;
 * alerts with the UnAuthorized-Android code post nothing.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.mvvm.viewmodel.BaseViewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromiseToPayGenerateOtpViewModel : BaseViewModel() {

    /**
     * Observed by the UI; each generatePin call restarts it at Loading.
     */
    val requestP2pPinLiveData = MutableLiveData<Resource<GenerateOTPForP2PResponse>>()

    fun generatePin(accountNumber: String) {
        // setValue requires the main thread; the callbacks use postValue.
        requestP2pPinLiveData.value = Resource.Loading(null)
        var request = GenerateOTPForP2PRequest(accountNumber, "ACTIVATE_PROMISE_TO_PAY")
        // Request JSON kept only to attach to error reports.
        var requestBodyToString = Gson().toJson(request)
        AsyncReop.generateOtpForP2P(GenerateOTPForP2PRequest(accountNumber, "ACTIVATE_PROMISE_TO_PAY")).enqueue(object : Callback<GenerateOTPForP2PResponse> {
            override fun onResponse(call: Call<GenerateOTPForP2PResponse>, response: Response<GenerateOTPForP2PResponse>) {
                if (response.body() == null) {
                    requestP2pPinLiveData.postValue(Resource.Error(""))
                    // The body is null in this branch, so both operation fields fall back to empty
                    // strings.
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforp2pms", requestBodyToString, response.body()?.operationCode ?: "",
                            response.body()?.operationResult ?: "")
                    return
                }

                // Unauthorized alerts are dropped silently
                if (response.body()?.hasAlert == true) {
                    if (response.body()?.operationCode != "UnAuthorized-Android") {
                        requestP2pPinLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                        // With isNullOrEmpty, an alertMessage of only spaces is still shown as the
                        // error text rather than the generic serviceError string.
                        if (!response.body()!!.alertMessage.isNullOrEmpty())
                            Utils.triggerInAppError(response.body()!!.alertMessage, response.body()!!.alertMessage, "generateotpforp2pms", requestBodyToString, response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: "")

                        else
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforp2pms", requestBodyToString, response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: "")
                    }
                    return
                }
                // Reached only with a non-null body and hasAlert not true, so a hasAlert of false
                // or null both count as success.
                requestP2pPinLiveData.postValue(Resource.Success(response.body()!!))
            }

            // Every transport failure is reported with empty operation fields, since there is no
            // response body to read them from.
            override fun onFailure(call: Call<GenerateOTPForP2PResponse>, t: Throwable) {
                requestP2pPinLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforp2pms", requestBodyToString, "", "")
            }
        })
    }
}
