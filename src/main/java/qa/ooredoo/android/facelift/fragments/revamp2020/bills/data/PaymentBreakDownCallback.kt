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
 * Payment breakdown callback. It posts into liveData, keeps the raw body in response2, and
 * completes fetchUserJob on every outcome, so later launches on that job are cancelled at once.
 */
class PaymentBreakDownCallback (
    private val response2: Ref.ObjectRef<PaymentBreakDownResponse?>,
    private val liveData: PaymentBreakDownLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob,
    ): Callback<PaymentBreakDownResponse> {

    override fun onResponse(
        call: Call<PaymentBreakDownResponse>,
        response: Response<PaymentBreakDownResponse>
    ) {
        response2.element = response.body()
        if (response2.element != null) {
            // An unauthorized body with hasAlert false is still posted as Success. Only alerting
            // unauthorized bodies are suppressed.
            if (!response2.element!!.hasAlert) {
                liveData.postValue(Resource.Success(response2.element!!))
            } else {
                if (response2.element?.operationCode == "UnAuthorized-Android") {
                    // unauthorized responses post nothing
                } else {
                    liveData.postValue(Resource.Error(response2.element!!.alertMessage ?: ""))

                    // For a null or empty alert, the posted Error carries "" and the report uses
                    // the generic serviceError text.
                    if (response2.element!!.alertMessage == null || response2.element!!.alertMessage!!.isEmpty()
                    ) {
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError), "", "viewbillpaymentbreakdown",
                            requestBodyToString,
                            response2.element!!.operationCode, response2.element!!.operationResult
                        )
                    } else {
                        Utils.triggerInAppError(
                            response2.element!!.alertMessage, response2.element!!.alertMessage, "viewbillpaymentbreakdown", requestBodyToString,
                            response2.element!!.operationCode, response2.element!!.operationResult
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
