/*
 * Sends a gift-and-add-to-bill request each time this LiveData becomes active and publishes the
 * outcome as Resource values. onActive reads the shared TopUpRepository.job, launches a coroutine
 * on the IO dispatcher as a child of that job, builds a SendGiftRequest and enqueues the call from
 * AsyncReop.sendGiftAndAddToBill. The inline callback stores any parsed body in the caller's
 * topUpResponse ref, posts Error or Success, and reports problems through Utils.triggerInAppError
 * under the "SendGiftAndAddToBill" tag. Every branch of the callback and the catch block ends by
 * completing that shared job.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.SendGiftRequest
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The caller owns topUpResponse and can read the last parsed response body from it after the
 * request finishes, without going through the posted Resource.
 */
class SendGiftAndAddToBillLiveData(
    private val sender: String,
    private val serviceNumber: String,
    private val subscriptionHandle: String,
    private val subscriptionCode: String,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse>
)
    : LiveData<Resource<TopUpResponse>>() {
    /**
     * LiveData calls this on each change from zero to one or more active observers, so every such
     * activation sends a new request.
     */
    override fun onActive() {
        super.onActive()

        val job = TopUpRepository.job
        // With no job set in TopUpRepository, nothing is sent and observers receive no value.
        if (job == null)
            return

        // Adding job to the context makes the launched coroutine a child of the shared repository
        // job.
        CoroutineScope(Dispatchers.IO + job).launch {
           val requestBody =
             SendGiftRequest(sender, serviceNumber, subscriptionHandle, subscriptionCode)
            // This JSON string is used only as context in the error reports below.
            val requestBodyToString = Gson().toJson(requestBody)

            try {

             // enqueue returns at once, and the callbacks run later; postValue is used because it
             // may be called from any thread.
             val call = AsyncReop.sendGiftAndAddToBill(requestBody)
                call.enqueue(object : Callback<TopUpResponse> {
                    override fun onFailure(call: Call<TopUpResponse>, t: Throwable) {
                        // A transport failure posts an Error with an empty message and reports the
                        // generic serviceError text.
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(
                            Utils.context.getString(R.string.serviceError),
                            "",
                            "SendGiftAndAddToBill",
                            requestBodyToString,
                            "",
                            ""
                        )
                        job.complete()
                    }

                    override fun onResponse(
                        call: Call<TopUpResponse>,
                        response: Response<TopUpResponse>
                    ) {
                        // Retrofit leaves body null when the response is unsuccessful or empty, so
                        // operationCode and operationResult below always fall back to "".
                        if (response.body() == null) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "SendGiftAndAddToBill",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        } else {
                            // The ref is written before any value is posted, so it already holds
                            // the response when observers react.
                            topUpResponse.element = response.body()

                            if (topUpResponse.element != null) {
                                // A false result marks a failed operation even though the HTTP
                                // call succeeded.
                                if (!topUpResponse.element!!.result) {
                                    // For "UnAuthorized-Android", nothing is posted or reported
                                    // here, so observers receive no value and only the job is
                                    // completed.
                                    if (topUpResponse.element!!.operationCode != "UnAuthorized-Android") {
                                        postValue(Resource.Error(topUpResponse.element!!.alertMessage))


                                        // A non-empty alertMessage is passed as both title and
                                        // message; otherwise the generic serviceError text is
                                        // shown with an empty message.
                                        if (!topUpResponse.element!!.alertMessage.isNullOrEmpty()) {
                                            Utils.triggerInAppError(
                                                topUpResponse.element!!.alertMessage,
                                                topUpResponse.element!!.alertMessage,
                                                "SendGiftAndAddToBill",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )

                                        } else
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "SendGiftAndAddToBill",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )
                                    }

                                } else {
                                    postValue(Resource.Success(topUpResponse.element!!))
                                    // A verified success still triggers an in-app message after
                                    // Success is posted, using alertMessage or, if that is empty,
                                    // serviceError.
                                    if (topUpResponse.element!!.verified) {
                                        if (!topUpResponse.element!!.alertMessage.isNullOrEmpty()) {
                                            Utils.triggerInAppError(
                                                topUpResponse.element!!.alertMessage,
                                                topUpResponse.element!!.alertMessage,
                                                "SendGiftAndAddToBill",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )

                                        } else {
                                            Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "SendGiftAndAddToBill",
                                                requestBodyToString,
                                                response.body()?.operationCode ?: "",
                                                response.body()?.operationResult ?: ""
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Reached after every onResponse branch, including the null-body case.
                        job.complete()
                    }

                })
            } catch (e: Exception) {
                // This catches only exceptions thrown while building or enqueuing the call, not
                // ones thrown later inside the callback.
                postValue(Resource.Error(""))
                Utils.triggerInAppError(
                    Utils.context.getString(R.string.serviceError),
                    "",
                    "SendGiftAndAddToBill",
                    requestBodyToString,
                    "",
                    ""
                )
                job.complete()
            }
        }
    }
}
