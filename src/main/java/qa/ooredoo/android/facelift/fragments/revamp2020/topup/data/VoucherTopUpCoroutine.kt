/*
 * Sends a voucher top-up for a service number and reports the outcome to a VoucherTopUpLiveData.
 * It is a plain function, not a suspend one: it builds the request, enqueues the call through
 * AsyncReop and returns immediately. The Retrofit callback later posts an Error or Success
 * Resource to liveData, writes the body into the shared response reference, raises an in-app error
 * report and completes fetchUserJob. Callers can wait on fetchUserJob to learn that the call has
 * been handled, even in the UnAuthorized-Android case, where nothing is posted.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CompletableJob

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VoucherTopUpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.Response

import retrofit2.Call
import retrofit2.Callback

/**
 * fetchUserJob is completed on every callback outcome and on an exception while enqueueing.
 * response receives the decoded body whenever one arrives.
 */
internal fun voucherTopUpCoroutine(
    liveData: VoucherTopUpLiveData,
    serviceNumber: String,
    voucherCode: String,
    fetchUserJob: CompletableJob,
    response: Ref.ObjectRef<qa.ooredoo.selfcare.sdk.model.response.Response?>
) {
    val voucherTopUpRequest = VoucherTopUpRequest(serviceNumber, voucherCode)
    // The request is serialised once, so all error reports share the same request JSON.
    var requestBodyToString: String = Gson().toJson(voucherTopUpRequest)
    try {
        val voucherTopUp = AsyncReop.voucherTopUp(voucherTopUpRequest)
        voucherTopUp.enqueue(object : Callback<qa.ooredoo.selfcare.sdk.model.response.Response> {
            override fun onFailure(
                call: Call<qa.ooredoo.selfcare.sdk.model.response.Response>,
                t: Throwable
            ) {
                val error = Resource.Error<qa.ooredoo.selfcare.sdk.model.response.Response>("")
                // A network or transport failure posts an Error with an empty message.
                liveData.postValue(error)
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "VoucherTopUp",
                    requestBodyToString,
                    "",
                    ""
                )
                fetchUserJob.complete()
            }

            // Here response2 is the Retrofit response, while response is the shared reference
            // parameter that the body is copied into.
            override fun onResponse(call: Call<qa.ooredoo.selfcare.sdk.model.response.Response>, response2: retrofit2.Response<Response>) {
                // A null body covers both non-2xx responses and empty bodies.
                if (response2.body() == null) {
                    val error = Resource.Error<qa.ooredoo.selfcare.sdk.model.response.Response>("")
                    liveData.postValue(error)
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "VoucherTopUp",
                        requestBodyToString,
                        "",
                        ""
                    )
                } else {
                    // The body is stored before branching, so the caller sees it even when nothing
                    // is posted.
                    response.element = response2.body();
                    if (response.element?.result == true) {
                        val success = Resource.Success<qa.ooredoo.selfcare.sdk.model.response.Response>(
                            response.element!!
                        )
                        liveData.postValue(success)
                        // On success an in-app report is still raised every time. It uses
                        // alertMessage when that is non-empty, otherwise the generic serviceError
                        // text with an empty second text.
                        if (!response.element?.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(
                                response.element?.alertMessage,
                                response.element?.alertMessage,
                                "VoucherTopUp",
                                requestBodyToString,
                                response.element?.operationCode?:"",
                                response.element?.operationResult?:""
                            )
                        } else{
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "VoucherTopUp",
                                requestBodyToString,
                                response.element?.operationCode?:"",
                                response.element?.operationResult?:""
                            )
                        }
                    } else if (response.element?.operationCode != "UnAuthorized-Android") {
                        // This branch runs when result is not true and operationCode is not
                        // UnAuthorized-Android. A body with result=false and code
                        // UnAuthorized-Android posts nothing and reports nothing.
                        val error = Resource.Error<qa.ooredoo.selfcare.sdk.model.response.Response>(
                            response.element!!.alertMessage
                        )
                        liveData.postValue(error)
                        // The report uses the server's alertMessage when present. Otherwise it
                        // falls back to the generic serviceError string and still passes the
                        // operation code and result.
                        if (!response.element?.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(
                                response.element?.alertMessage,
                                response.element?.alertMessage,
                                "VoucherTopUp",
                                requestBodyToString,
                                response.element?.operationCode?:"",
                                response.element?.operationResult?:""
                            )
                        } else{
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "VoucherTopUp",
                                requestBodyToString,
                                response.element?.operationCode?:"",
                                response.element?.operationResult?:""
                            )
                        }
                    }
                }
                // This completes the job after every onResponse branch, including the one that
                // posts nothing.
                fetchUserJob.complete()
            }

        })
    } catch (e: Exception) {
        val error = Resource.Error<qa.ooredoo.selfcare.sdk.model.response.Response>("")
        // Exceptions thrown while building or enqueueing the request post an empty Error here.
        // Exceptions inside the callbacks are not caught by this block.
        liveData.postValue(error)
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "VoucherTopUp",
            requestBodyToString,
            "",
            ""
        )
        // Completing the job here means a caller waiting on fetchUserJob is not left suspended
        // when the enqueue throws.
        fetchUserJob.complete()
    }
}
