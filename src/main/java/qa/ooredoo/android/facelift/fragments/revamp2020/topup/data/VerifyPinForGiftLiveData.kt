/*
 * Checks a gift PIN against the backend and exposes the outcome to observers as a LiveData of
 * Resource states. When an observer becomes active, onActive starts a coroutine on the IO
 * dispatcher under TopUpRepository.job, builds the request from the pin and enqueues an
 * asynchronous call through AsyncReop. The Retrofit callback posts an Error or Success Resource
 * and writes the decoded body into the shared verifyServiceNumberResponse reference, so the caller
 * can read it outside the LiveData. Every path that ends in a response or failure completes the
 * job, and problems are reported through Utils.triggerInAppError together with the JSON of the
 * request.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinForGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyPinForGiftLiveData(
    private val pin: String,
    private val verifyServiceNumberResponse: Ref.ObjectRef<TopUpResponse>
) :
    LiveData<Resource<TopUpResponse>>() {
    /**
     * LiveData calls onActive each time the observer count goes from zero to one, so observing
     * again after becoming inactive sends another request.
     */
    override fun onActive() {
        super.onActive()
        // If TopUpRepository.job is null, nothing is launched and no value is ever posted. The job
        // is the parent of the coroutine, so cancelling it before the enqueue stops the request
        // from being sent.
        TopUpRepository.job?.let { topJob ->
            CoroutineScope(Dispatchers.IO + topJob).launch {
                val verifyPinForGiftRequest = VerifyPinForGiftRequest(pin)
                // Serialised once up front, so every error report below carries the same JSON of
                // the request.
                var requestBodyToString: String = Gson().toJson(verifyPinForGiftRequest)
                try {
                    val verifyPinForGift = AsyncReop.verifyPinForGift(verifyPinForGiftRequest)
                    // enqueue returns at once and the callbacks run later, so results are
                    // delivered with postValue, which may be called from a thread other than the
                    // main one.
                    verifyPinForGift.enqueue(object : Callback<TopUpResponse> {
                        override fun onFailure(call: Call<TopUpResponse>, t: Throwable) {
                            // A transport failure posts an Error with an empty message and reports
                            // the generic serviceError text.
                            val error = Resource.Error<TopUpResponse>("")
                            postValue(error)
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "VerifyPinForGift",
                                requestBodyToString,
                                "",
                                ""
                            )
                            topJob.complete()
                        }

                        override fun onResponse(
                            call: Call<TopUpResponse>,
                            response: Response<TopUpResponse>
                        ) {
                            // Retrofit gives a null body for non-2xx responses as well as for
                            // empty ones, and both are treated as a service error.
                            if (response.body() == null) {
                                val error = Resource.Error<TopUpResponse>("")
                                postValue(error)
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "VerifyPinForGift",
                                    requestBodyToString,
                                    "",
                                    ""
                                )
                            } else {
                                // The body is stored before branching, so the caller's reference
                                // holds it in every branch, including the UnAuthorized-Android
                                // case that posts nothing.
                                verifyServiceNumberResponse.element = response.body();
                                // When result is true, Success is posted even if verified is
                                // false. For example, result=true with verified=false posts
                                // Success and also raises the alertMessage as an in-app error.
                                if (verifyServiceNumberResponse.element?.result == true) {
                                    val success = Resource.Success<TopUpResponse>(
                                        verifyServiceNumberResponse.element!!
                                    )
                                    postValue(success)
                                    if (!verifyServiceNumberResponse.element!!.verified) {
                                        Utils.triggerInAppError(
                                            verifyServiceNumberResponse.element!!.alertMessage,
                                            verifyServiceNumberResponse.element!!.alertMessage,
                                            "VerifyPinForGift",
                                            requestBodyToString,
                                            verifyServiceNumberResponse.element!!.operationCode ?: "",
                                            verifyServiceNumberResponse.element!!.operationResult
                                                ?: ""
                                        )
                                    }
                                } else if (verifyServiceNumberResponse.element?.operationCode != "UnAuthorized-Android") {
                                    // This branch runs when result is not true and operationCode
                                    // is not UnAuthorized-Android. For UnAuthorized-Android no
                                    // value is posted and nothing is reported, and the job is only
                                    // completed.
                                    val error = Resource.Error<TopUpResponse>(
                                        verifyServiceNumberResponse.element!!.alertMessage
                                    )
                                    postValue(error)
                                    // The server's alertMessage is used when it is present.
                                    // Otherwise the generic serviceError text is shown, along with
                                    // whatever operation code and result came back.
                                    if (!verifyServiceNumberResponse.element!!.alertMessage.isNullOrEmpty()) {
                                        Utils.triggerInAppError(
                                            verifyServiceNumberResponse.element!!.alertMessage,
                                            verifyServiceNumberResponse.element!!.alertMessage,
                                            "VerifyPinForGift",
                                            requestBodyToString,
                                            verifyServiceNumberResponse.element!!.operationCode ?: "",
                                            verifyServiceNumberResponse.element!!.operationResult
                                                ?: ""
                                        )
                                    } else {
                                        Utils.triggerInAppError(
                                            Utils.context.getString(R.string.serviceError),
                                            "",
                                            "VerifyPinForGift",
                                            requestBodyToString,
                                            verifyServiceNumberResponse.element!!.operationCode ?: "",
                                            verifyServiceNumberResponse.element!!.operationResult
                                                ?: ""
                                        )
                                    }
                                }
                            }
                            // This runs after every onResponse branch, so anything waiting on
                            // topJob resumes whichever outcome was posted.
                            topJob.complete()
                        }
                    })
                } catch (e: Exception) {
                    // This only catches exceptions thrown while building or enqueueing the call.
                    // Errors inside the callbacks happen later, outside this try.
                    val error = Resource.Error<TopUpResponse>("")
                    postValue(error)
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "VerifyPinForGift",
                        requestBodyToString,
                        "",
                        ""
                    )
                    topJob.complete()
                }
            }
        }
    }
}
