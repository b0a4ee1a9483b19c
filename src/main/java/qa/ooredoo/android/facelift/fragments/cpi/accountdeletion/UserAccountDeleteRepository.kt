/*
 * Sends an account-deletion request and a password-validation request to the backend and exposes
 * each outcome as LiveData of Resource. Each public function creates a fresh Job, stores it in the
 * shared job field, and returns a LiveData whose onActive launches an IO coroutine. That coroutine
 * posts Loading, enqueues the Retrofit call, then maps the callback to Success or Error and
 * reports failures through Utils.triggerInAppError. The callbacks complete the job, and cancelJobs
 * cancels whichever job was stored last.
 */
package qa.ooredoo.android.facelift.fragments.cpi.accountdeletion

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A singleton, so the job field is shared by every caller of both functions.
 */
object UserAccountDeleteRepository {

    /**
     * Each call to either function overwrites this with its new Job. After two calls, only the
     * second one's job can still be reached here.
     */
    var job: CompletableJob? = null

    /**
     * The returned LiveData sends nothing until it gains an active observer. It then posts Loading
     * followed by one Success or Error. When result is false and operationCode is
     * "UnAuthorized-Android", it posts only Loading.
     */
    fun onUserAccountDelete(
        answer: String,
        explanation: String
    ): LiveData<Resource<UserAccountDeleteResponse>> {
        // This local is captured by the callback and assigned from the body just before it is
        // checked.
        var response: UserAccountDeleteResponse? = null
        // Each call gets its own Job as the coroutine's parent. The callbacks complete it, and
        // cancelJobs can cancel it.
        val requestJob = Job()
        job = requestJob


        return object : LiveData<Resource<UserAccountDeleteResponse>>() {
            /**
             * onActive runs each time the observer count goes from zero to one. Once fetchUserJob
             * has completed or been cancelled, a coroutine launched with it as parent is cancelled
             * at once, so a later activation does not send the request again.
             */
            override fun onActive() {
                super.onActive()
                requestJob.let { fetchUserJob ->

                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                        val requestObj = UserAccountDeleteRequest(
                            answer,
                            explanation
                        )

                        // The JSON form of the request, holding answer and explanation, is used
                        // only as context in the error reports below.
                        val requestBodyToString = Gson().toJson(requestObj)

                        // postValue is required off the main thread. If a second value is posted
                        // before the main thread delivers this one, the observer sees only the
                        // later value.
                        postValue(Resource.Loading(null))
                        // The coroutine ends right after enqueue. The result arrives later on
                        // Retrofit's callback.
                        val call = AsyncReop.userAccountDelete(requestObj)

                        call.enqueue(object : Callback<UserAccountDeleteResponse> {
                            override fun onResponse(
                                call: Call<UserAccountDeleteResponse>,
                                response2: Response<UserAccountDeleteResponse?>
                            ) {
                                // Retrofit returns a null body for non-2xx responses, so those
                                // responses take this branch as well as empty ones.
                                if (response2.body() == null) {
                                    // An empty message marks a generic failure. The user-facing
                                    // text comes from the serviceError string in the report below.
                                    postValue(Resource.Error(""))

                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "UserAccountDelete",
                                        requestBodyToString,
                                        "",
                                        ""
                                    )
                                } else {
                                    // The body cannot be null here because of the check above. The
                                    // let only unwraps the nullable local.
                                    response = response2.body()
                                    response?.let { cartSubsResponse ->

                                        if (cartSubsResponse.result) {
                                            // Success is posted only when the server sets result
                                            // to true, whatever operationCode holds.
                                            postValue(Resource.Success(cartSubsResponse))

                                        } else {
                                            // No error is posted for "UnAuthorized-Android" responses
                                            if (cartSubsResponse.operationCode != "UnAuthorized-Android") {
                                                // alertMessage is posted as is, even when it is null
                                                // or empty.
                                                postValue(Resource.Error(cartSubsResponse.alertMessage))

                                                // This chooses the report text. An alertMessage of
                                                // "Invalid answer" is used as both title and
                                                // message, while an empty one falls back to
                                                // serviceError with an empty message.
                                                if (!cartSubsResponse.alertMessage.isNullOrEmpty()) {
                                                    Utils.triggerInAppError(
                                                        cartSubsResponse.alertMessage,
                                                        cartSubsResponse.alertMessage,
                                                        "UserAccountDelete",
                                                        requestBodyToString,
                                                        cartSubsResponse.operationCode,
                                                        cartSubsResponse.operationResult
                                                    )

                                                } else {
                                                    Utils.triggerInAppError(
                                                        Utils.context.getString(R.string.serviceError),
                                                        "",
                                                        "UserAccountDelete",
                                                        requestBodyToString,
                                                        cartSubsResponse.operationCode,
                                                        cartSubsResponse.operationResult
                                                    )
                                                }

                                            }

                                        }

                                    }
                                }


                                // This runs after every onResponse branch, so a later cancelJobs
                                // has no effect on a request that has already answered.
                                fetchUserJob.complete()
                            }


                            // This covers transport failures and exceptions. The Throwable is not
                            // included in the report.
                            override fun onFailure(
                                call: Call<UserAccountDeleteResponse>,
                                t: Throwable
                            ) {
                                // The result is the same Error with an empty message as for a null
                                // body, so observers cannot tell the two cases apart.
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "UserAccountDelete",
                                    requestBodyToString,
                                    "",
                                    ""
                                )
                                // Completing here as well ensures the job ends on both callback
                                // paths.
                                fetchUserJob.complete()
                            }

                        })
                    }

                }
            }
        }
    }

    /**
     * This follows the same flow as onUserAccountDelete but sends only the password, and it
     * reports under the "UserAccountDeletePwdValidation" tag.
     */
    fun onUserAccountDeletePasswordValidation(password: String): LiveData<Resource<UserAccountDeleteResponse>> {
        // This plays the same role as the captured local in onUserAccountDelete.
        var response: UserAccountDeleteResponse? = null
        // This also replaces any job stored by an earlier call to either function.
        val requestJob = Job()
        job = requestJob


        return object : LiveData<Resource<UserAccountDeleteResponse>>() {

            override fun onActive() {
                super.onActive()
                requestJob.let { fetchUserJob ->

                    CoroutineScope(Dispatchers.IO + fetchUserJob).launch {

                        // Loading is posted before the request object is built. Observers still
                        // see Loading first, then the result.
                        postValue(Resource.Loading(null))


                        val requestObj = UserAccountDeletePwdValidationRequest(
                            password
                        )

                        // The JSON is built from a request with an empty password rather than from
                        // requestObj, so error reports carry the request's shape but not the
                        // entered password.
                        val requestBodyToString = Gson().toJson(UserAccountDeletePwdValidationRequest(""))

                        val call =
                            AsyncReop.userAccountDeletePwdValidation(requestObj)
                        // Results post on Retrofit's callback thread, through postValue.
                        call.enqueue(object : Callback<UserAccountDeleteResponse> {
                            override fun onResponse(
                                call: Call<UserAccountDeleteResponse>,
                                response2: Response<UserAccountDeleteResponse?>
                            ) {
                                // A null body, including any non-2xx response, becomes an Error
                                // with an empty message.
                                if (response2.body() == null) {
                                    postValue(Resource.Error(""))
                                    Utils.triggerInAppError(
                                        Utils.context.getString(R.string.serviceError),
                                        "",
                                        "UserAccountDeletePwdValidation",
                                        requestBodyToString,
                                        "",
                                        ""
                                    )
                                } else {
                                    response = response2.body()
                                    // The non-null body is unwrapped here, and its result flag
                                    // decides between Success and Error.
                                    response?.let { forgetPasswordResponse ->

                                        if (forgetPasswordResponse.result) {
                                            postValue(Resource.Success(forgetPasswordResponse))

                                        } else {
                                            // No error is posted for "UnAuthorized-Android" responses
                                            if (forgetPasswordResponse.operationCode != "UnAuthorized-Android") {

                                                // As in the delete flow, alertMessage may be null or
                                                // empty when it is posted.
                                                postValue(Resource.Error(forgetPasswordResponse.alertMessage))
                                                // A non-empty alertMessage becomes both the report's
                                                // title and message. Otherwise the serviceError
                                                // string is used with an empty message.
                                                if (!forgetPasswordResponse.alertMessage.isNullOrEmpty()
                                                ) {
                                                    Utils.triggerInAppError(
                                                        forgetPasswordResponse.alertMessage,
                                                        forgetPasswordResponse.alertMessage,
                                                        "UserAccountDeletePwdValidation",
                                                        requestBodyToString,
                                                        forgetPasswordResponse.operationCode,
                                                        forgetPasswordResponse.operationResult
                                                    )
                                                } else {
                                                    Utils.triggerInAppError(
                                                        Utils.context.getString(R.string.serviceError),
                                                        "",
                                                        "UserAccountDeletePwdValidation",
                                                        requestBodyToString,
                                                        forgetPasswordResponse.operationCode,
                                                        forgetPasswordResponse.operationResult
                                                    )
                                                }
                                            }

                                        }

                                    }
                                }


                                // This marks the job complete on every onResponse path, so a later
                                // reactivation launches nothing.
                                fetchUserJob.complete()
                            }


                            override fun onFailure(
                                call: Call<UserAccountDeleteResponse>,
                                t: Throwable
                            ) {
                                // Network and conversion failures end here with an empty Error
                                // message.
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                    "",
                                    "UserAccountDeletePwdValidation",
                                    requestBodyToString,
                                    "",
                                    ""
                                )
                                // The job is completed so that it ends on the failure path too.
                                fetchUserJob.complete()
                            }

                        })
                    }


                }
            }

        }

    }

    /**
     * This cancels only the most recently stored job. It stops a coroutine that has not yet
     * enqueued, but an already enqueued Call is not tied to the job, so its callback still runs
     * and posts.
     */
    fun cancelJobs() {
        job?.cancel()
    }
}
