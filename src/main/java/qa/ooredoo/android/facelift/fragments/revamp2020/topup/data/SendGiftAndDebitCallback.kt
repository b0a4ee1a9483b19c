/*
 * Handles the Retrofit result of a send-gift-and-debit request by posting a Resource to the given
 * SendGiftAndDebitLiveData and reporting errors through Utils.triggerInAppError under the
 * "SendGiftAndDebit" tag. A successful body is stored in the shared topUpResponse ref before any
 * value is posted. The branching follows the inline callback in SendGiftAndAddToBillLiveData,
 * except that a verified success reports alertMessage with no fallback text. Each path of
 * onResponse and onFailure ends by completing fetchUserJob.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * requestBodyToString is the serialized request, passed along only as context for error reports.
 */
class SendGiftAndDebitCallback(
    private val liveData: SendGiftAndDebitLiveData,
    private val requestBodyToString: String,
    private val fetchUserJob: CompletableJob,
    private val topUpResponse: Ref.ObjectRef<TopUpResponse>
) : Callback<TopUpResponse> {

    override fun onResponse(
        call: Call<TopUpResponse>,
        response: Response<TopUpResponse>
    ) {
        // A null body comes from an unsuccessful or empty response, so the operation fields passed
        // below resolve to "".
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))
            Utils.triggerInAppError(
                Utils.context.getString(R.string.serviceError),
                "",
                "SendGiftAndDebit",
                requestBodyToString,
                response.body()?.operationCode ?: "",
                response.body()?.operationResult ?: ""
            )
            fetchUserJob.complete()
            // Returning after completing the job skips the shared completion at the end of the
            // method.
            return
        } else {
            // The caller reads the full response from this ref.
            topUpResponse.element = response.body()

            if (topUpResponse.element != null) {
                if (!topUpResponse.element!!.result) {
                    // "UnAuthorized-Android" failures post nothing and report nothing, so
                    // observers see no value for this request.
                    if (topUpResponse.element!!.operationCode != "UnAuthorized-Android") {

                        liveData.postValue(Resource.Error(topUpResponse.element!!.alertMessage))

                        // If alertMessage is empty, the generic serviceError text is used instead.
                        if (!topUpResponse.element!!.alertMessage.isNullOrEmpty()) {
                            Utils.triggerInAppError(
                                topUpResponse.element!!.alertMessage,
                                topUpResponse.element!!.alertMessage,
                                "SendGiftAndDebit",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                        } else
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "SendGiftAndDebit",
                                requestBodyToString,
                                response.body()?.operationCode ?: "",
                                response.body()?.operationResult ?: ""
                            )
                    }

                } else {
                    liveData.postValue(Resource.Success(topUpResponse.element!!))

                    if (topUpResponse.element!!.verified) {
                        // Unlike the failure branch, alertMessage is passed here as it is, even
                        // when it is null or empty.
                        Utils.triggerInAppError(
                            topUpResponse.element!!.alertMessage,
                            topUpResponse.element!!.alertMessage,
                            "SendGiftAndDebit",
                            requestBodyToString,
                            response.body()?.operationCode ?: "",
                            response.body()?.operationResult ?: ""
                        )
                    }
                }
            }
        }
        // Completes the job for every branch that did not return early.
        fetchUserJob.complete()
    }

    /**
     * A network or conversion failure posts an Error with an empty message and reports only the
     * request body.
     */
    override fun onFailure(call: Call<TopUpResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        Utils.triggerInAppError(
            Utils.context.getString(R.string.serviceError),
            "",
            "SendGiftAndDebit",
            requestBodyToString,
            "",
            ""
        )
        fetchUserJob.complete()
    }
}
