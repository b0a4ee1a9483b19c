/*
 * Runs the validate-inputs purchase call once an observer becomes active and publishes the outcome
 * as a Resource. onActive launches a coroutine on the IO dispatcher as a child of
 * PurchasesRepository.job, serialises the request with Gson for error reports, and enqueues a
 * Retrofit call through AsyncReop. The callbacks post Success or Error, report failures through
 * Utils.triggerInAppError, store the body in the shared mResponse holder and complete the job. If
 * the repository has no job, nothing is launched and the LiveData keeps no value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateInputForPurchasesRequest
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateInputForPurchasesLiveData(
    private val request: ValidateInputForPurchasesRequest,
    private val mResponse: Ref.ObjectRef<ValidateIpForOonePurchaseResponse?>
) : LiveData<Resource<ValidateIpForOonePurchaseResponse>>() {

    override fun onActive() {
        super.onActive()
        // When PurchasesRepository.job is null both the scope and the launch are skipped. Because
        // onActive runs on every inactive-to-active change, each reactivation sends the request
        // again.
        val coroutineScope = PurchasesRepository.job?.let { CoroutineScope(Dispatchers.IO + it) }
        PurchasesRepository.job?.let { job ->
            coroutineScope?.launch {
                // Serialised once up front so every error report below carries the same request
                // body text.
                val requestBodyToString = Gson().toJson(request)

                try {
                    // enqueue returns at once and the callbacks run later, so this try covers only
                    // building and enqueueing the call, not the callback code. postValue is used
                    // throughout because it may be called from any thread.
                    val call = AsyncReop.validateInputsForOonePurchase(request)
                    call.enqueue(object : Callback<ValidateIpForOonePurchaseResponse> {
                        override fun onFailure(
                            call: Call<ValidateIpForOonePurchaseResponse>,
                            t: Throwable
                        ) {
                            // A transport failure posts an Error with an empty message and reports
                            // the generic serviceError string with no operation code or result.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError), "",
                                "ValidateInputsForOonePurchase", requestBodyToString, "", ""
                            )
                            job.complete()
                        }

                        override fun onResponse(
                            call: Call<ValidateIpForOonePurchaseResponse>,
                            response: Response<ValidateIpForOonePurchaseResponse>
                        ) {

                            // With no body, the operationCode and operationResult arguments below
                            // always fall back to empty strings.
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError), "",
                                    "ValidateInputsForOonePurchase", requestBodyToString,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                // Stored before the result check so the caller sees the body
                                // whether validation passed or not.
                                mResponse.element = response.body()
                                // A true result posts Success and returns early, which is why
                                // job.complete is called here: the return skips the call at the
                                // end of onResponse.
                                if (mResponse.element != null && mResponse.element?.result!!) {
                                    postValue(Resource.Success(mResponse.element!!))
                                    job.complete()
                                    return
                                } else if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                                    postValue(Resource.Error(mResponse.element!!.alertMessage))
                                    // A non-empty alertMessage is passed as both the title and the
                                    // message of the report. A null or empty one falls back to the
                                    // generic serviceError text.
                                    if (!mResponse.element!!.alertMessage.isNullOrEmpty()) {
                                        Utils.triggerInAppError(
                                            mResponse.element!!.alertMessage,
                                            mResponse.element!!.alertMessage,
                                            "ValidateInputsForOonePurchase", requestBodyToString,
                                            response.body()?.operationCode ?: "",
                                            response.body()?.operationResult ?: ""
                                        )
                                    } else {
                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError), "",
                                            "ValidateInputsForOonePurchase", requestBodyToString,
                                            response.body()?.operationCode ?: "",
                                            response.body()?.operationResult ?: ""
                                        )
                                    }
                                }
                            }

                            // Reached by every onResponse path except success, including a missing
                            // body and the unauthorized case.
                            job.complete()
                        }
                    })
                } catch (e: Exception) {
                    // Exceptions raised while creating or enqueueing the call end the same way as
                    // a transport failure: an empty Error, a generic report and a completed job.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError), "",
                        "ValidateInputsForOonePurchase", requestBodyToString,
                        "",
                        ""
                    )
                    job.complete()
                }

            }
        }
    }
}
