/*
 * Receives the Retrofit result of an Mpass top-up initiation and turns it into a Resource posted
 * to MpassTopupLiveData. It keeps the parsed body in the shared holder and reports errors through
 * Utils.triggerInAppError. It completes fetchUserJob once the outcome is handled, whatever that
 * outcome is. postValue is used so the update is safe from whichever thread delivers the callback.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MpassTopupCallback(private val MpassTopupLiveData:MpassTopupLiveData,
                         private val requestBodyToString:String,
                         private val fetchUserJob: CompletableJob,
                         private val paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>): Callback<PaymentInitiationResponse> {
    override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {

        MpassTopupLiveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError), "", "InitiateMpassTopup", requestBodyToString, "", "")
        fetchUserJob.complete()
    }

    override fun onResponse(call: Call<PaymentInitiationResponse>, response: Response<PaymentInitiationResponse>) {
        // A missing body, for example after an HTTP error, is treated as a generic service error.
        // The operationCode and operationResult arguments therefore always fall back to empty
        // strings here.
        if (response.body() == null) {


            MpassTopupLiveData.postValue(Resource.Error(""))

            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateMpassTopup", requestBodyToString, response.body()?.operationCode?:"", response.body()?.operationResult?:"")

        } else {
            // The body is stored before checking result, so the caller can inspect the response
            // even when it reports failure.
            paymentInitiationResponse.element = response.body()
            if (paymentInitiationResponse.element!!.result) {

                MpassTopupLiveData.postValue(Resource.Success(paymentInitiationResponse.element!!))

            } else {
                // The alert message is posted as the error text. For a body with result=false,
                // operationCode "X" and alertMessage "", the code posts Error("") and reports the
                // generic serviceError string.
                val resultMsg = paymentInitiationResponse.element!!.alertMessage

                // Nothing is posted for unauthorized responses
                if (paymentInitiationResponse.element!!.operationCode != "UnAuthorized-Android") {


                    MpassTopupLiveData.postValue(Resource.Error(resultMsg))

                    // With no alert message the localized serviceError text is reported. Otherwise
                    // the alert message fills both of the first two arguments.
                    if (paymentInitiationResponse.element!!.alertMessage.isNullOrEmpty()) {

                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateMpassTopup", requestBodyToString, response.body()?.operationCode?:"", response.body()?.operationResult?:"")
                    } else {

                        Utils.triggerInAppError(paymentInitiationResponse.element!!.alertMessage, paymentInitiationResponse.element!!.alertMessage, "InitiateMpassTopup", requestBodyToString, response.body()?.operationCode?:"", response.body()?.operationResult?:"")
                    }
                }
            }
        }
        // Reached on every onResponse path, including the unauthorized case where nothing is
        // posted.
        fetchUserJob.complete()
    }
}
