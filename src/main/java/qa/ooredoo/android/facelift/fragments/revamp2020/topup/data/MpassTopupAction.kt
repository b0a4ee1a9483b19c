/*
 * Builds an InitiateMpassTopupRequest from the service number, amount and return URL, and enqueues
 * it through AsyncReop. The response is handled by an MpassTopupCallback, which posts a Resource
 * to the given LiveData, fills the shared response holder and completes the job. A synchronous
 * failure while creating or enqueuing the call is handled here the same way as a network failure.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

 fun initiateMpassTopupAction(serviceNumber:String,
                          amount:String,
                          returnURL:String,
                          MpassTopupLiveData:MpassTopupLiveData,
                          fetchUserJob: CompletableJob,
                          paymentInitiationResponse: Ref.ObjectRef<PaymentInitiationResponse?>){

    val request = InitiateMpassTopupRequest(serviceNumber,
        amount,
        returnURL)

    // The JSON is built before the try block so both the catch branch and the callback can attach
    // the request body to the error report.
    val requestBodyToString =  Gson().toJson(request)
    try {
        val service = AsyncReop.initiateMpassTopup(request)

        service.enqueue(MpassTopupCallback(MpassTopupLiveData,requestBodyToString,fetchUserJob,paymentInitiationResponse))



    } catch (e: Exception) {
        // This runs only when building or enqueuing the call throws. A failure after enqueuing
        // reaches MpassTopupCallback.onFailure instead.
        MpassTopupLiveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError), "", "InitiateMpassTopup", requestBodyToString, "", "")
        // Completing the job marks this request as finished for anything tied to
        // TopUpRepository.job.
        fetchUserJob.complete()

    }


}
