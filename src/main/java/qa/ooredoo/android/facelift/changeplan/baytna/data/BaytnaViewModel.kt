/*
 * Sends the two requests of the Baytna flow, a PIN generation and a change-plan submission, and
 * exposes each outcome as a Resource in its own LiveData. Both methods follow one pattern: set
 * Loading, serialize the request for error reports, enqueue it through AsyncReop, then post either
 * Success with the body or Error with the alert text, and report any failure through
 * Utils.triggerInAppError. Overlapping calls post to the same LiveData in the order their
 * callbacks run.
 */
package qa.ooredoo.android.facelift.changeplan.baytna.data

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.changeplan.BYOPChangePlanMsResponse
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPRequest
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPResponse
import qa.ooredoo.android.facelift.changeplan.ProductList
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.base.viewmodels.BaseViewModel
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaytnaViewModel : BaseViewModel() {

    /**
     * Observed for the PIN request. It holds Loading, then either an Error message or the Success
     * response.
     */
    val requestPinLiveData = MutableLiveData<Resource<GenerateOtpBYOPResponse>>()
    val submitBaytnaChangePlanLiveData = MutableLiveData<Resource<BYOPChangePlanMsResponse>>()

    /**
     * Requests a PIN for serviceNumber with a fixed purpose string. serviceNumber may be null and
     * is placed in the request as given.
     */
    fun resendPin(serviceNumber: String?, isShahry2: Boolean) {
        // Uses setValue, so this method must run on the main thread. Loading is therefore set
        // before the call is enqueued, and any posted result arrives after it.
        requestPinLiveData.value = Resource.Loading(null)
        val request = GenerateOtpBYOPRequest(serviceNumber, "GENERATE_OTP_FOR_CREATE_BAYTNA")
        // Serialized only so that each error report includes the exact request that was sent.
        val requestLog = Gson().toJson(request)
        AsyncReop.generateByopPin(request, isShahry2).enqueue(object : Callback<GenerateOtpBYOPResponse> {
            override fun onResponse(
                call: Call<GenerateOtpBYOPResponse>,
                response: Response<GenerateOtpBYOPResponse>
            ) {
                // A missing body, as Retrofit gives for a non-2xx response, is reported as a
                // service error with an empty operation code and result.
                if (response.body() == null) {
                    requestPinLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforchangeplanms", requestLog, "", "")
                } else if (response.body()?.hasAlert == true) {
                    // When the alert's operationCode is "UnAuthorized-Android", this callback
                    // posts and reports nothing, so observers keep the Loading value set above.
                    if (response.body()?.operationCode != "UnAuthorized-Android") {
                        requestPinLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                        // A non-empty alertMessage is both posted and reported. A null or empty
                        // one is posted as "" and reported with the serviceError string instead.
                        if (response.body()?.alertMessage != null && !response.body()?.alertMessage.isNullOrEmpty())
                            Utils.triggerInAppError(response.body()!!.alertMessage, response.body()!!.alertMessage, "generateotpforchangeplanms", requestLog, response.body()!!.operationCode, response.body()!!.operationResult)
                        else
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforchangeplanms", requestLog, response.body()!!.operationCode, response.body()!!.operationResult)
                    }
                }else{
                    requestPinLiveData.postValue(Resource.Success(response.body() ?: GenerateOtpBYOPResponse()))
                }
            }

            override fun onFailure(call: Call<GenerateOtpBYOPResponse>, t: Throwable) {
                requestPinLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "generateotpforchangeplanms", requestLog, "", "")
            }
        })
    }

    /**
     * Submits the chosen tariff with the PIN, the order type, the Baytna numbers and the product
     * list. Loading, response and failure are handled as in resendPin, but with its own LiveData
     * and report tag.
     */
    fun submitBaytnaChangePlanData(
        serviceNumber: String?,
        trarrifId: String?,
        pin: String?,
        orderType: String?,
        baytnaNumber: ArrayList<String>,
        productList: ArrayList<ProductList>,
        isShahry2: Boolean
    ) {
        submitBaytnaChangePlanLiveData.value = Resource.Loading(null)
        val request = SubmitBaytnaChangePlanRequest(serviceNumber,trarrifId,pin,orderType,baytnaNumber,productList )
        val requestLog = Gson().toJson(request)
        AsyncReop.submitBaytnaChangePlanMs(request, isShahry2).enqueue(object :
            Callback<BYOPChangePlanMsResponse> {
            override fun onResponse(
                call: Call<BYOPChangePlanMsResponse>,
                response: Response<BYOPChangePlanMsResponse>
            ) {
                if (response.body() == null) {
                    submitBaytnaChangePlanLiveData.postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "submitchangeplanbaytnams", requestLog, "", "")
                } else if (response.body()?.hasAlert == true) {
                    if (response.body()?.operationCode != "UnAuthorized-Android") {
                        submitBaytnaChangePlanLiveData.postValue(Resource.Error(response.body()?.alertMessage ?: ""))
                        if (response.body()?.alertMessage != null && !response.body()?.alertMessage.isNullOrEmpty())
                            Utils.triggerInAppError(response.body()!!.alertMessage, response.body()!!.alertMessage, "submitchangeplanbaytnams", requestLog, response.body()!!.operationCode, response.body()!!.operationResult)
                        else
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "submitchangeplanbaytnams", requestLog, response.body()!!.operationCode, response.body()!!.operationResult)
                    }
                }else{
                    submitBaytnaChangePlanLiveData.postValue(Resource.Success(response.body() ?: BYOPChangePlanMsResponse()))
                }
            }

            override fun onFailure(call: Call<BYOPChangePlanMsResponse>, t: Throwable) {
                submitBaytnaChangePlanLiveData.postValue(Resource.Error(""))
                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "submitchangeplanbaytnams", requestLog, "", "")
            }
        })
    }

}
