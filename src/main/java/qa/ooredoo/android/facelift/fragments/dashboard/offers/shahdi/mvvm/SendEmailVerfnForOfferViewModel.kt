/*
 * Sends an email-verification request for an offer and reports its progress to observers through a
 * LiveData of Resource values. The caller invokes callsendEmailVerfnForOffer, which posts loading,
 * serializes the request to JSON for error reports, and enqueues the call through AsyncReop. The
 * Retrofit callback then posts success when the body's result is true, or error otherwise, and
 * also raises an in-app error through Utils.
 */
package qa.ooredoo.android.facelift.fragments.dashboard.offers.shahdi.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SendEmailVerfnForOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import qa.ooredoo.android.data.model.Resource

class SendEmailVerfnForOfferViewModel(email: String?) : ViewModel() {

    private var sendEmailVerfnForOfferRepo = SendEmailVerfnForOfferRepo()
    val sendEmailVerfnForOfferLiveData = MutableLiveData<Resource<GeneratePinResponse>>()

    fun callsendEmailVerfnForOffer(email: String?){
        // Posted synchronously, so observers see loading before the null check below can throw.
        sendEmailVerfnForOfferLiveData.setValue(Resource.loading(null))

        // A null email throws here, after loading has already been posted.
        val request=SendEmailVerfnForOfferRequest(email!!)
        val requestBodyToString = Gson().toJson(request)

        viewModelScope.launch {


            // enqueue returns at once; the callbacks run later, on the main thread under
            // Retrofit's Android default, which setValue requires.
            AsyncReop.sendEmailVerfnForOffer(request).enqueue(object:Callback<GeneratePinResponse>{
                override fun onResponse(call: Call<GeneratePinResponse>, response: Response<GeneratePinResponse>) {

                    // Retrofit gives a null body for non-2xx responses as well, so HTTP errors
                    // take this branch.
                    if(response?.body()==null){
                        sendEmailVerfnForOfferLiveData.setValue(Resource.error("",null))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "SendEmailVerfnForOffer", requestBodyToString,"","")

                        return
                    }

                    response.body()?.let {

                        val requestBodyToString = requestBodyToString

                        if(it.result ==true){
                            sendEmailVerfnForOfferLiveData.setValue(Resource.success(it))
                        }else{
                            // For this operation code no value is posted, so the LiveData keeps
                            // its last value.
                            if(it.operationCode!="UnAuthorized-Android") {
                                sendEmailVerfnForOfferLiveData.setValue(Resource.error(it.alertMessage, null))
                                if (!it.alertMessage.isNullOrEmpty()) {
                                Utils.triggerInAppError(it.alertMessage, it.alertMessage, "SendEmailVerfnForOffer", requestBodyToString,it.operationCode,
                                        it.operationResult)
                                } else {
                                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "SendEmailVerfnForOffer", requestBodyToString,it.operationCode,it.operationResult)
                                }
                            }
                        }

                    }

                }

                override fun onFailure(call: Call<GeneratePinResponse>, t: Throwable) {
                    sendEmailVerfnForOfferLiveData.setValue(Resource.error("",null))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "SendEmailVerfnForOffer", requestBodyToString,"","")
                }



            })

            // Runs right after enqueue, so complete usually reaches observers before success or
            // error.
            sendEmailVerfnForOfferLiveData.setValue(Resource.complete(null))
        }
    }
}
