/*
 * Handles the reply to the Mpass bill-or-balance payment initiation. It posts Success or Error on
 * MpassPaymentWithBillOrBalanceLiveData and reports failures under the
 * "InitiateMpassPaymentWithBillorBalance" tag. Any non-null body is written into the shared
 * Ref.ObjectRef, and fetchUserJob is completed after either callback.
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

class MpassPaymentCallback(
    private val mpassPaymentLiveData: MpassPaymentWithBillOrBalanceLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob,
    private val paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>
) :
    Callback<PaymentInitiationResponse> {
    /**
     * Runs on a transport failure with no HTTP reply. It posts an empty error and a generic
     * report.
     */
    override fun onFailure(call: Call<PaymentInitiationResponse>, t: Throwable) {
        mpassPaymentLiveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateMpassPaymentWithBillorBalance", requestBodyToString, "", "")
        fetchUserJob.complete()
    }

    override fun onResponse(
        call: Call<PaymentInitiationResponse>,
        response: Response<PaymentInitiationResponse?>
    ) {
        // Non-2xx replies and empty bodies both give a null body here, so the code and result
        // arguments are empty strings.
        if (response.body() == null) {
            mpassPaymentLiveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateMpassPaymentWithBillorBalance", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
        } else {
            paymentInitiationResponse.element = response.body()
            // The body is stored first, so the shared reference also keeps failed replies.
            if (paymentInitiationResponse.element != null) {
                if (paymentInitiationResponse.element!!.result) {
                    mpassPaymentLiveData.postValue(Resource.Success(paymentInitiationResponse.element!!))
                } else if (paymentInitiationResponse.element?.operationCode != "UnAuthorized-Android") {
                    // A null alert message becomes "", so a single Error post covers both the null
                    // and the non-null case.
                    mpassPaymentLiveData.postValue(Resource.Error(paymentInitiationResponse.element!!.alertMessage ?: ""))
                    // Null or empty alerts use the generic service-error text. Otherwise the alert
                    // message is used as both title and message.
                    if (paymentInitiationResponse.element!!.alertMessage.isNullOrEmpty()) {
                        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "InitiateMpassPaymentWithBillorBalance", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")
                    } else {
                        Utils.triggerInAppError(paymentInitiationResponse.element!!.alertMessage, paymentInitiationResponse.element!!.alertMessage, "InitiateMpassPaymentWithBillorBalance", requestBodyToString, response.body()?.operationCode ?: "", response.body()?.operationResult ?: "")

                    }
                }
            }
        }

        // Reached on every path, so the caller's job is always completed once a reply arrives.
        fetchUserJob.complete()
    }

}
