/*
 * Sends the Mpass bill-or-balance payment initiation request and wires its reply to
 * MpassPaymentCallback. The caller supplies the LiveData to post on, the job to complete and the
 * shared response reference. The function returns as soon as the call is enqueued, and results
 * arrive only through the LiveData and the reference.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassPaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

fun initiateMpassPaymentWithBillorBalance(
    mpassPaymentLiveData: MpassPaymentWithBillOrBalanceLiveData,
      serviceNumber: String,
      subscriptionHandle: String,
      subscriptionCode: String,
      returnUrl: String,
      fetchUserJob: CompletableJob,
      paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>
) {
    val myCall =
        InitiateMpassPaymentWithBillorBalanceRequest(serviceNumber, subscriptionHandle, subscriptionCode, returnUrl)
    // The request is serialized before the try block so the catch block can include it in its
    // report.
    val requestBodyToString = Gson().toJson(myCall)
    try {
        val call = AsyncReop.initiateMpassPaymentWithBillorBalance(myCall)
        val callback =
            MpassPaymentCallback(
                mpassPaymentLiveData,
                requestBodyToString,
                fetchUserJob,
                paymentInitiationResponse
            )
        // This call is asynchronous, and the job stays incomplete until a callback runs.
        call.enqueue(callback)
        } catch (e: Exception) {
        // This path is reached only when building or enqueueing the call throws. No callback will
        // follow, so this block posts the error and completes the job itself.
        mpassPaymentLiveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "InitiateMpassPaymentWithBillorBalance",
            requestBodyToString,
            "",
            ""
        )
        fetchUserJob.complete()
    }

}
