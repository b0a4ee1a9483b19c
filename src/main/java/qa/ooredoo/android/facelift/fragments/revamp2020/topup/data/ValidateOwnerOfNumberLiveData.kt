/*
 * Checks through a remote call whether a user identifier owns a service identifier, and exposes
 * the result as LiveData of Resource<ValidateOwnerOfNumberResponse>. Each time the LiveData
 * becomes active, onActive launches an IO coroutine under TopUpRepository.job, builds the request,
 * keeps its Gson JSON for error reports and enqueues the call from AsyncReop. The callback stores
 * any non-null body in the caller's Ref.ObjectRef holder. It posts Success only when result is
 * true; otherwise it posts Error and reports it through Utils.triggerInAppError. Every path that
 * ends the request completes the shared job.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ValidateOwnerOfNumberLiveData(
    private val userIdentifier: String,
    private val serviceIdentifier: String,
    private val validateOwnerOfNumberResponse: Ref.ObjectRef<ValidateOwnerOfNumberResponse>
) : LiveData<Resource<ValidateOwnerOfNumberResponse>>() {

    override fun onActive() {
        super.onActive()

        // A null TopUpRepository.job skips the request entirely; because the job is the
        // coroutine's parent, a job that has already completed, for example after an earlier run
        // of this method, stops the block from starting.
        TopUpRepository.job?.also { job ->
            CoroutineScope(
                Dispatchers.IO + job
            ).launch {
                val validateOwnerOfNumberRequest = ValidateOwnerOfNumberRequest(
                    userIdentifier,
                    serviceIdentifier
                )

                val requestBodyToString = Gson().toJson(validateOwnerOfNumberRequest)

                try {

                    val call =
                        AsyncReop.validateOwnerOfNumber(validateOwnerOfNumberRequest)
                    // enqueue returns at once and the outcome arrives in this callback; the catch
                    // below handles only exceptions raised while building or enqueuing the call.
                    call.enqueue(object : Callback<ValidateOwnerOfNumberResponse> {
                        override fun onFailure(
                            call: Call<ValidateOwnerOfNumberResponse>,
                            t: Throwable
                        ) {
                            // On a transport failure this posts an empty-message error and reports
                            // the generic serviceError text with the request JSON but no operation
                            // codes.
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "ValidateOwnerOfNumber",
                                requestBodyToString,
                                "",
                                ""
                            )
                            job.complete()
                        }

                        override fun onResponse(
                            call: Call<ValidateOwnerOfNumberResponse>,
                            response: Response<ValidateOwnerOfNumberResponse>
                        ) {
                            when {
                                response.body() == null -> {
                                    postValue(Resource.Error(""))
                                    // With no body, both operation-code arguments resolve to empty
                                    // strings.
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "ValidateOwnerOfNumber",
                                        requestBodyToString,
                                        response.body()?.operationCode ?: "",
                                        response.body()?.operationResult ?: ""
                                    )
                                }
                                else -> {

                                    // The body is stored in the shared holder before result is
                                    // checked, so the holder's owner also sees responses whose
                                    // result is false.
                                    response.body()?.also { resposne ->
                                        validateOwnerOfNumberResponse.element = resposne

                                        validateOwnerOfNumberResponse.element?.also {
                                            if (!it.result) {
                                                // Unauthorized responses post no error
                                                if (it.operationCode != "UnAuthorized-Android") {
                                                    // alertMessage is posted as the error even when it
                                                    // is null or empty; the report below uses it as both
                                                    // title and message only when it has text, and
                                                    // otherwise falls back to the serviceError string.
                                                    val errorMsg = it.alertMessage
                                                    postValue(Resource.Error(errorMsg))

                                                    if (!errorMsg.isNullOrEmpty()) {
                                                    Utils.triggerInAppError(
                                                        errorMsg,
                                                        errorMsg,
                                                        "ValidateOwnerOfNumber",
                                                        requestBodyToString,
                                                        response.body()?.operationCode
                                                            ?: "",
                                                        response.body()?.operationResult
                                                            ?: ""
                                                    )
                                                    } else {
                                                        Utils.triggerInAppError(
                                                            Utils.context.getString(R.string.serviceError),
                                                            "",
                                                            "ValidateOwnerOfNumber",
                                                            requestBodyToString,
                                                            response.body()?.operationCode
                                                                ?: "",
                                                            response.body()?.operationResult
                                                                ?: ""
                                                        )
                                                    }
                                                }
                                            } else {
                                                // Only a body whose result is true produces Success.
                                                postValue(Resource.Success(it))
                                            }
                                        }
                                    }
                                }
                            }
                            // This runs after every onResponse branch, including the unauthorized
                            // case that posts nothing, so in that case observers receive no value
                            // even though the job is completed.
                            job.complete()
                        }
                    })
                } catch (ex: Exception) {
                    // Reached only when creating or enqueuing the call throws; it is handled like
                    // onFailure and ends with the job completed.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "ValidateOwnerOfNumber",
                        requestBodyToString,
                        "",
                        ""
                    )
                    job.complete()
                }
            }
        }
    }
}
