/*
 * Turns the reply to the top-up initiation request into a Resource that it posts on
 * DebitTopUpPaymentLiveData, and reports each failure through Utils.triggerInAppError under the
 * "InitiateQTopup" tag. Any non-null body is also written into the shared Ref.ObjectRef, so
 * whoever holds the same reference can read the raw response later. Both onFailure and onResponse
 * finish by completing fetchUserJob, the job the request was launched under.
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

/**
 * requestBodyToString is the request serialized to JSON, and it is passed only to error reports.
 */
class DebitTopUpPaymentCallback(
    private val liveData: DebitTopUpPaymentLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob,
    private val paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>
) :
    Callback<PaymentInitiationResponse> {
    /**
     * Runs when the call fails with no HTTP reply at all. The Throwable is not used, and the
     * observer gets an error with an empty message.
     */
    override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateQTopup", requestBodyToString, "", "")
        // Completing the job here and at the end of onResponse means it is completed exactly once
        // per call, whichever callback Retrofit invokes.
        fetchUserJob.complete()
    }

    override fun onResponse(
        call: Call<PaymentInitiationResponse>,
        response: Response<PaymentInitiationResponse?>
    ) {
        // Retrofit gives a null body for non-2xx statuses as well as for an empty reply, so both
        // cases land here.
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))
            // The body is null in this branch, so the code and result arguments always end up as
            // empty strings.
            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateQTopup", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
        } else {
            // The body is stored before result is checked, so the shared reference also holds
            // replies whose result is false.
            paymentInitiationResponse.element = response.body()
            if (paymentInitiationResponse.element != null) {
                if (paymentInitiationResponse.element!!.result) {
                    liveData.postValue(Resource.Success(paymentInitiationResponse.element!!))
                } else if (paymentInitiationResponse.element?.operationCode != "UnAuthorized-Android") {
                    if (paymentInitiationResponse.element!!.alertMessage != null) {
                        // A non-null but empty alert message is still posted as the error text.
                        liveData.postValue(Resource.Error(paymentInitiationResponse.element!!.alertMessage))

                        // An empty alert message falls back to the generic service-error string.
                        // Otherwise the alert message is used for both the title and the message
                        // arguments.
                        if (paymentInitiationResponse.element!!.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateQTopup", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                        } else {
                            Utils.triggerInAppError(paymentInitiationResponse.element!!.alertMessage, paymentInitiationResponse.element!!.alertMessage, "InitiateQTopup", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")

                        }
                    } else {
                        liveData.postValue(Resource.Error(""))
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateQTopup", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                    }

                }
            }
        }

        // Reached on every path, including the unauthorized path that posts no value.
        fetchUserJob.complete()
    }
}
