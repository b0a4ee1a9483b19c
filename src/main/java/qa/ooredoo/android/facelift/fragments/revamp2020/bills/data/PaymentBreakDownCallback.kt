/*
 * Handles the reply to a payment breakdown request, posting every resulting Resource into the
 * given PaymentBreakDownLiveData. A body with no alert posts Success, and an unauthorized alert
 * posts nothing. Any other alert, a missing body or a failed call posts an Error and raises an
 * in-app error that carries requestBodyToString.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.data

import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Payment breakdown callback. It posts into liveData, keeps the raw body in responseHolder, and
 * completes fetchUserJob on every outcome, so later launches on that job are cancelled at once.
 */
class PaymentBreakDownCallback (
    private val responseHolder: Ref.ObjectRef<PaymentBreakDownResponse?>,
    private val liveData: PaymentBreakDownLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob,
    ): Callback<PaymentBreakDownResponse> {

    override fun onResponse(
        call: Call<PaymentBreakDownResponse>,
        response: Response<PaymentBreakDownResponse>
    ) {
        responseHolder.element = response.body()
        if (responseHolder.element != null) {
            // hasAlert is checked before the unauthorized code, so an unauthorized body without an
            // alert still posts Success.
            if (!responseHolder.element!!.hasAlert) {
                liveData.postValue(Resource.Success(responseHolder.element!!))
            } else {
                if (responseHolder.element?.operationCode == "UnAuthorized-Android") {
                    // unauthorized responses post nothing
                } else {
                    // A null alertMessage posts Error(""), and the report below then uses the
                    // generic serviceError string instead of the empty text.
                    liveData.postValue(Resource.Error(responseHolder.element!!.alertMessage ?: ""))

                    if (responseHolder.element!!.alertMessage == null || responseHolder.element!!.alertMessage!!.isEmpty()
                    ) {
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "", "viewbillpaymentbreakdown",
                            requestBodyToString,
                            responseHolder.element!!.operationCode, responseHolder.element!!.operationResult
                        )
                    } else {
                        // A non-empty alert is passed as both of the first two arguments, together
                        // with the body's operationCode and operationResult.
                        Utils.triggerInAppError(
                            responseHolder.element!!.alertMessage, responseHolder.element!!.alertMessage, "viewbillpaymentbreakdown", requestBodyToString,
                            responseHolder.element!!.operationCode, responseHolder.element!!.operationResult
                        )
                    }

                }
            }
        } else {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(
                Utils.context.getString(R.string.serviceError), "", "viewbillpaymentbreakdown",
                requestBodyToString, "", ""
            )
        }
        // Also reached for a null body from a non-2xx reply, which posts an Error.
        fetchUserJob.complete()
    }

    /**
     * A failed call has no body, so the report carries an empty operation code and result. The job
     * is still completed, just as it is after any response.
     */
    override fun onFailure(call: Call<PaymentBreakDownResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "viewbillpaymentbreakdown",
            requestBodyToString,
            "",
            ""
        )


        fetchUserJob.complete()
    }
}
