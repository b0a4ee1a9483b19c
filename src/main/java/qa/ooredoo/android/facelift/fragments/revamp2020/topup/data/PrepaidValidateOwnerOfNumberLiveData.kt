/*
 * Checks whether a user identifier owns a service identifier through one asynchronous call and
 * exposes the outcome to observers as a Resource. Work starts only when the LiveData becomes
 * active and TopUpRepository.job is non-null. The coroutine is a child of that job, and every path
 * ends by completing it. The parsed response is also written into a shared Ref, so the caller that
 * supplied the Ref can read it. Failures are reported through Utils.triggerInAppError with the
 * serialized request attached.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.PrepaidValidateOwnerOfNumber
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrepaidValidateOwnerOfNumberLiveData(
    private val userIdentifier: String,
    private val serviceIdentifier: String,
    private val validateOwnerOfNumberResponse: Ref.ObjectRef<ValidateOwnerOfNumberResponse?>
) : LiveData<Resource<ValidateOwnerOfNumberResponse?>>() {
    /**
     * Runs each time the LiveData goes from no active observers to one, so an observer that
     * returns can send a fresh request.
     */
    override fun onActive() {
        super.onActive()
        // When the shared job is null, the method does nothing and no value is ever posted.
        TopUpRepository.job?.also { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                val data = PrepaidValidateOwnerOfNumber(userIdentifier, serviceIdentifier)
                // The request is serialized once, so every error report below carries the same
                // JSON.
                val body = Gson().toJson(data)
                // This catch covers only building and enqueueing the call. Failures inside the
                // callbacks arrive later and are not caught here.
                try {
                    val request = AsyncReop.prepaidValidateOwnerOfNumber(data)
                    request.enqueue(object : Callback<ValidateOwnerOfNumberResponse?> {
                        override fun onFailure(
                            call: Call<ValidateOwnerOfNumberResponse?>,
                            t: Throwable
                        ) {
                            // A transport failure posts an Error with an empty message and reports
                            // the generic service error text.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "PrepaidValidateOwnerOfNumber",
                                body,
                                "",
                                ""
                            )
                            // Completing the shared job here matches the response and exception
                            // paths, which also complete it once the outcome is known.
                            job.complete()
                        }

                        override fun onResponse(
                            call: Call<ValidateOwnerOfNumberResponse?>,
                            response: Response<ValidateOwnerOfNumberResponse?>
                        ) {
                            // A missing body is handled like a transport failure: an empty Error
                            // plus the generic service error report.
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "PrepaidValidateOwnerOfNumber",
                                    body,
                                    response.body()?.operationCode ?: "",
                                    response.body()?.operationResult ?: ""
                                )
                            } else {
                                // The body is stored in the shared Ref before its result flag is
                                // checked, so the caller sees it even when validation failed.
                                validateOwnerOfNumberResponse.element = response.body()
                                validateOwnerOfNumberResponse.element?.apply {
                                    // Only a true result flag produces Success, and the posted
                                    // value is the response itself.
                                    if (result) {
                                        postValue(Resource.Success(this))
                                    } else {
                                        // Unauthorized responses are handled elsewhere and post nothing here
                                        if (validateOwnerOfNumberResponse.element?.operationCode != "UnAuthorized-Android") {
                                            // Example: result false, operationCode "X" and
                                            // alertMessage "" posts Error("") and reports the
                                            // generic service error text. A non-empty alertMessage
                                            // is both posted and passed as the first two report
                                            // arguments.
                                            val message = this.alertMessage
                                            postValue(Resource.Error(message))

                                            if (message.isNotEmpty()) {
                                                Utils.triggerInAppError(
                                                    message,
                                                    message,
                                                    "PrepaidValidateOwnerOfNumber",
                                                    body,
                                                    response.body()?.operationCode ?: "",
                                                    response.body()?.operationResult ?: ""
                                                )


                                            } else {
                                                Utils.triggerInAppError(
                                                    Utils.context.getString(R.string.serviceError),
                                                    "",
                                                    "PrepaidValidateOwnerOfNumber",
                                                    body,
                                                    response.body()?.operationCode ?: "",
                                                    response.body()?.operationResult ?: ""
                                                )

                                            }
                                        }
                                    }
                                }
                            }
                            // Reached for every response that arrives, including the unauthorized
                            // case that posts nothing.
                            job.complete()
                        }

                    })
                } catch (e: Exception) {
                    // An exception while building or enqueueing the call posts an empty Error,
                    // reports the generic service error and completes the job.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "PrepaidValidateOwnerOfNumber",
                        body,
                        "",
                        ""
                    )
                    job.complete()
                }
            }
        }
    }
}
