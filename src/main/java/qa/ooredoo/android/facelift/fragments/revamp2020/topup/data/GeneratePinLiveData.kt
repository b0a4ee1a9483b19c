/*
 * Asks the backend to generate a PIN for a service number whenever this LiveData gains an active
 * observer, and exposes the result as a Resource. onActive builds a ServiceNumberRequest and keeps
 * its Gson JSON for error reports. It then enqueues AsyncReop.generatePin inside a coroutine whose
 * parent is TopUpRepository.job. The Retrofit callback writes any body into the caller's Ref box
 * and posts Success or Error. It also reports errors through Utils.triggerInAppError and completes
 * the shared job, which the catch block does too when building the call throws.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

    /**
     * verifyServiceNumberResponse receives each non-null GeneratePinResponse body. The caller can
     * read it from the Ref separately from the posted Resource.
     */
    class GeneratePinLiveData constructor(private val serviceNumber : String,
                                              private val verifyServiceNumberResponse : Ref.ObjectRef<GeneratePinResponse>
    ) : LiveData<Resource<GeneratePinResponse>>() {

        /**
         * This is triggered on each change from inactive to active. A null TopUpRepository.job
         * skips the request entirely, and nothing is posted.
         */
        override fun onActive() {
            super.onActive()

            val job = TopUpRepository.job
            // Because the coroutine's parent is the repository job, and the callbacks complete
            // that job, a repeat onActive only fetches again if TopUpRepository.job has been
            // replaced.
            job?.let { fetchUserJob ->
                CoroutineScope(Dispatchers.IO + fetchUserJob).launch {
                    val request = ServiceNumberRequest(serviceNumber)

                    // The serialized request serves only as context for triggerInAppError.
                    val requestBodyToString = Gson().toJson(request)
                    try {

                        // generatePin may return null. The ?. operator then skips enqueue, so no
                        // value is posted and complete() is never called on the job in this block.
                        val call = AsyncReop.generatePin(request)
                        call?.enqueue(object : Callback<GeneratePinResponse>{

                            // This handles a network failure with no response. It posts an Error
                            // with an empty message, sends the generic serviceError report with
                            // empty operation fields, and releases the job.
                            override fun onFailure(call: Call<GeneratePinResponse>, t: Throwable) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(
                                    Utils.context.getString(R.string.serviceError),
                                        "",
                                    "GeneratePin",
                                        requestBodyToString,
                                        "",
                                        ""
                                )
                                fetchUserJob.complete()
                            }

                            override fun onResponse(call: Call<GeneratePinResponse>, response: Response<GeneratePinResponse>) {

                                    // The response is declared non-null in this callback, so only
                                    // the body is checked. With a null body, the operation fields
                                    // passed below become empty strings.
                                    if(response.body()==null){

                                        postValue(Resource.Error(""))
                                        Utils.triggerInAppError(
                                                Utils.context.getString(R.string.serviceError),
                                                "",
                                                "GeneratePin",
                                                requestBodyToString,
                                                response.body()?.operationCode?:"",
                                                response.body()?.operationResult?:""
                                        )
                                    }else{

                                        verifyServiceNumberResponse.element = response.body()
                                        // Case trace: result true posts Success. Result false with
                                        // any operationCode other than UnAuthorized-Android posts
                                        // Error(alertMessage). Result false with
                                        // UnAuthorized-Android leaves the LiveData value
                                        // unchanged, while the Ref still holds the body.
                                        verifyServiceNumberResponse.element?.let { generatePin ->

                                            if(!generatePin.result){

                                                // Nothing is posted for UnAuthorized-Android responses
                                                if(verifyServiceNumberResponse.element?.operationCode != "UnAuthorized-Android"){

                                                    // The Error is posted before the report is sent. It
                                                    // carries alertMessage exactly as the server sent
                                                    // it, which may be empty.
                                                    postValue(Resource.Error(generatePin.alertMessage))

                                                    // An empty or null alertMessage falls back to the
                                                    // generic serviceError text. Otherwise the server
                                                    // message is passed as both of the first two
                                                    // arguments.
                                                    if (generatePin.alertMessage.isNullOrEmpty()) {

                                                        Utils.triggerInAppError(
                                                                Utils.context.getString(R.string.serviceError),
                                                                "",
                                                                "GeneratePin",
                                                                requestBodyToString,
                                                            response.body()?.operationCode?:"",
                                                            response.body()?.operationResult?:""
                                                        )
                                                    } else {
                                                        Utils.triggerInAppError(
                                                                generatePin.alertMessage,
                                                                generatePin.alertMessage,
                                                                "GeneratePin",
                                                                requestBodyToString,
                                                            response.body()?.operationCode?:"",
                                                            response.body()?.operationResult?:""
                                                        )
                                                    }
                                                }
                                            } else {

                                                postValue(Resource.Success(generatePin))
                                            }
                                        }
                                    }
                                // This runs after every onResponse outcome, including unauthorized
                                // results that post nothing.
                                fetchUserJob.complete()
                            }
                        })

                    } catch (exception: Exception) {
                        // This is reached only if building or enqueueing the call throws. It posts
                        // an empty Error, reports the generic service error, and completes the
                        // job.
                        postValue(Resource.Error(""))
                        Utils.triggerInAppError(
                                Utils.context.getString(R.string.serviceError),
                                "",
                                "GeneratePin",
                                requestBodyToString,
                                "",
                                ""
                        )
                        fetchUserJob.complete()
                    }
                }
            }
        }
    }
