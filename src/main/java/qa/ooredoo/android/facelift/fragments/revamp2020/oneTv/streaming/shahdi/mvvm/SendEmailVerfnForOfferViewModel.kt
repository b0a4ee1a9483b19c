/*
 * Sends a request for an offer verification email and reports its progress through one LiveData.
 * Observers should attach before calling callsendEmailVerfnForOffer. The call is queued from
 * viewModelScope, and the Retrofit callback turns the reply into complete, success or error
 * values.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EmailRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import qa.ooredoo.android.data.model.Resource

class SendEmailVerfnForOfferViewModel(email: String?) : ViewModel() {

    /**
     * For each call, observers see loading, then either one error, or complete followed by success
     * or error.
     */
    val sendEmailVerfnForOfferLiveData = MutableLiveData<Resource<GeneratePinResponse>>()

    fun callsendEmailVerfnForOffer(email: String?) {

        sendEmailVerfnForOfferLiveData.value = Resource.loading(null)
        viewModelScope.launch {
            // A null email throws NullPointerException here, inside the coroutine, before any
            // request is queued.
            val emailRequest = EmailRequest(email!!)
            val singleResponse = AsyncReop.sendEmailVerfnForOffer(emailRequest)

            singleResponse.enqueue(object : Callback<GeneratePinResponse> {
                override fun onResponse(call: Call<GeneratePinResponse>, response: Response<GeneratePinResponse>) {
                    val shahdiEmailResponse = response.body()
                    if (shahdiEmailResponse == null) {
                        sendEmailVerfnForOfferLiveData.setValue(Resource.error("", null))
                    } else {
                        // Complete is posted before the outcome is checked, so observers receive
                        // it even when the result is false.
                        sendEmailVerfnForOfferLiveData.setValue(Resource.complete(null))
                        if (shahdiEmailResponse.result) {
                            sendEmailVerfnForOfferLiveData.setValue(Resource.success(shahdiEmailResponse))
                        } else if (shahdiEmailResponse.operationCode != "UnAuthorized-Android") {
                            sendEmailVerfnForOfferLiveData
                                .setValue(
                                    Resource.error(shahdiEmailResponse.alertMessage, null)
                                )
                        }
                    }
                }

                override fun onFailure(call: Call<GeneratePinResponse>, t: Throwable) {
                    // Network and conversion failures become an error that carries the throwable's
                    // message, if it has one.
                    sendEmailVerfnForOfferLiveData.setValue(Resource.error(t.message ?: "", null))
                }

            })
        }
    }
}
