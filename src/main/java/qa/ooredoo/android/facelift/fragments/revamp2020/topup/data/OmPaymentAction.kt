/*
 * Builds an InitiateOMPaymentRequest from the payment and subscription details and enqueues it
 * through AsyncReop. OmPaymentCallback then posts the result to OmPaymentLiveData, fills the
 * shared OoredooMoneyResponse holder and completes the job. If creating or enqueuing the call
 * throws, this function posts an empty Resource.Error, reports a service error with the serialized
 * request, and completes the job itself.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.InitiateOMPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse

fun initiateOMPaymentAction(mobileNumber:String,
                          amount:String,
                          otp:String,
                          paymentType:String,
                          serviceNUmber:String,
                          subscriptionHandle:String,
                          subscriptionCode:String,
                          qidCrn:String,
                          accountNumber:String,
                          parentProduct:String,
                          childProduct:String,
                          tarrifId:String,
                          OmPaymentLiveData:OmPaymentLiveData,
                          fetchUserJob: CompletableJob,
                          initiateOMPaymentResponse: Ref.ObjectRef<OoredooMoneyResponse?>){

    // The arguments are passed by position, so their order must match the InitiateOMPaymentRequest
    // constructor exactly. Swapping two String parameters would compile but send wrong values.
    val request = InitiateOMPaymentRequest(mobileNumber,
        amount,
        otp,
        paymentType,
        serviceNUmber,
        subscriptionHandle,
        subscriptionCode,
        qidCrn,
        accountNumber,
        parentProduct,
        childProduct,
        tarrifId)

    // The request is serialized up front so the catch branch and the callback can include the
    // request body in their error reports.
    val requestBodyToString =  Gson().toJson(request)
    try{
        val service = AsyncReop.getInitiateOMPayment(request)


        service.enqueue(OmPaymentCallback(OmPaymentLiveData,requestBodyToString,fetchUserJob,initiateOMPaymentResponse))



    } catch (e: Exception){
        // An empty message is posted here, leaving observers without server text. The user-facing
        // text comes from the in-app error below.
        OmPaymentLiveData.postValue(Resource.Error(""))

        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),
            "",
            "InitiateOMPayment",
            requestBodyToString,"","")
        // Completing the job here matters because no callback will run for a call that failed to
        // enqueue.
        fetchUserJob.complete()
    }

}
