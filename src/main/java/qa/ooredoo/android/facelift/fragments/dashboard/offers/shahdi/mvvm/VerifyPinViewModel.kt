/*
 * Verifies a PIN sent to an email and publishes the outcome as Resource values on
 * verifyPinLiveData. callverifyPin posts loading, builds the request inside viewModelScope, keeps
 * its JSON for error reports and enqueues it through AsyncReop. The callback posts success when
 * result is true; otherwise it posts error and reports through Utils.triggerInAppError under the
 * name VerifyPinv2. No complete state is posted, so loading is followed by success or error, or by
 * nothing on the unauthorized code.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.data.RestClient
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import qa.ooredoo.android.data.model.Resource

class VerifyPinViewModel : ViewModel() {

    private var verifyPinRepo = VerifyPinRepo()

    /**
     * Written with setValue only, so every write must come from the main thread.
     */
    val verifyPinLiveData = MutableLiveData<Resource<VerifyPinResponse>>()

    fun callverifyPin(email: String?, pin: String?) {
        verifyPinLiveData.setValue(Resource.loading(null))

        viewModelScope.launch {

            // Both values must be non-null; otherwise !! throws inside the coroutine after loading
            // has been posted.
            val request=VerifyPinRequest(email!!, pin!!)
            val requestBodyToString = Gson().toJson(request)

            AsyncReop.verifyPin(request).enqueue(object:Callback<VerifyPinResponse>{
                override fun onResponse(call: Call<VerifyPinResponse>, response: Response<VerifyPinResponse>) {
                    if(response?.body()==null){
                        verifyPinLiveData.setValue(Resource.error("",null))
                        // The body is null in this branch, so both operation fields are always
                        // passed as empty strings.
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyPinv2",requestBodyToString,response?.body()?.operationCode?:"",response?.body()?.operationResult?:"")
                        return
                    }

                    val verifyPinResponse = response.body()
                    response.body()
                    RestClient.getInstance().getApiSession()

                    // Cannot fail here, since a null body already returned above.
                    verifyPinResponse!!.let {

                        if(it.result ==true){
                            verifyPinLiveData.setValue(Resource.success(it))
                        }else{

                            // On this code nothing is posted, leaving observers at loading.
                            if(it.operationCode!="UnAuthorized-Android") {
                                verifyPinLiveData.setValue(Resource.error(it.alertMessage, null))
                                // A non-empty alert message is sent as both message and
                                // description; otherwise the serviceError string resource is used
                                // with an empty description.
                                if (!it.alertMessage.isNullOrEmpty()) {

                                    val alertMessage = it.alertMessage
                                    val alertDescription = it.alertMessage
                                    val requestBodyToString = requestBodyToString
                                    // The body is non-null here, so these fall back to empty
                                    // strings only when the field itself is null.
                                    val operationCode = response?.body()?.operationCode ?: ""
                                    val operationResult = response?.body()?.operationResult ?: ""


                                    Utils.triggerInAppError(alertMessage, alertDescription, "VerifyPinv2", requestBodyToString,operationCode,operationResult)

                                } else {

                                    val alertMessage = Utils.context.getString(R.string.serviceError)
                                    val alertDescription = ""
                                    val requestBodyToString = requestBodyToString
                                    val operationCode = response?.body()?.operationCode ?: ""
                                    val operationResult = response?.body()?.operationResult ?: ""

                                    Utils.triggerInAppError(alertMessage, alertDescription, "VerifyPinv2", requestBodyToString,operationCode,operationResult)

                                }
                            }
                        }

                    }

                }

                // Transport failures, or failures reading the response, land here with empty
                // operation fields.
                override fun onFailure(call: Call<VerifyPinResponse>, t: Throwable) {
                    verifyPinLiveData.setValue(Resource.error("",null))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "VerifyPinv2",requestBodyToString,"","")
                }



            })
        }
    }
}
