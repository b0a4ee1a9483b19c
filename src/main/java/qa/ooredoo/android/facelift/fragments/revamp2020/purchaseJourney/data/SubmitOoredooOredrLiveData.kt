/*
 * Submits an order when the LiveData gains an active observer, and reports the outcome as a
 * Resource. onActive starts an IO coroutine under PurchasesRepository.job, wraps the order string
 * in a request and enqueues a Retrofit call. The callbacks store the parsed body in the shared
 * mResponse reference, post Success or Error with postValue, and report problems through
 * Utils.triggerInAppError. They then complete the job. With no repository job, nothing is sent or
 * posted.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.SubmitOoredooOneOrderRequest
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mResponse belongs to the caller, so the body received here stays readable after the callback
 * returns. This includes bodies whose result is false.
 */
class SubmitOoredooOredrLiveData(
    private val orderRequest: String,
    private val mResponse: Ref.ObjectRef<SubmitOoredooOneOrderResponse>
) : LiveData<Resource<SubmitOoredooOneOrderResponse>>() {

    override fun onActive() {
        super.onActive()
        // A fresh request is sent each time onActive runs while a job exists. A null job skips the
        // call entirely.
        PurchasesRepository.job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {

                val request = SubmitOoredooOneOrderRequest(orderRequest)
                // The JSON form is used only as context in the in-app error reports below.
                val requestBody = Gson().toJson(request)

                // The try covers only building and enqueuing the call. The callbacks run later, so
                // exceptions thrown inside them are not caught here.
                try {
                    val submitOoredooOneOrder: Call<SubmitOoredooOneOrderResponse> = AsyncReop.submitOoredooOneOrder(
                        request)
                    submitOoredooOneOrder.enqueue(object : Callback<SubmitOoredooOneOrderResponse>{
                        override fun onResponse(
                            call: Call<SubmitOoredooOneOrderResponse>,
                            response: Response<SubmitOoredooOneOrderResponse>
                        ) {
                            // An empty body posts an error with an empty message but triggers no
                            // in-app error report.
                            if (response.body() == null){
                                val errorMessage = ""
                                val error = Resource.Error<Nothing>(errorMessage)
                                postValue(error)
                            }else{
                                mResponse.element = response.body()

                                // Only result == true counts as success. Returning right after
                                // complete() means the trailing complete() below is skipped on
                                // this path.
                                if (mResponse.element != null && mResponse.element!!.result!!){
                                    val orderSubmitted = mResponse.element
                                    val success = Resource.Success(orderSubmitted!!)
                                    postValue(success)
                                    it.complete()
                                    return

                                }else if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                                    // Unauthorized responses post nothing here
                                    val alertMessage = mResponse.element!!.alertMessage
                                    val error = Resource.Error<Nothing>(alertMessage)
                                    postValue(error)
                                    // Example: a non-empty alertMessage is passed as both of the
                                    // first two report arguments. A null or empty alertMessage
                                    // falls back to the serviceError string, with an empty second
                                    // argument.
                                    if (alertMessage != null && alertMessage.isNotEmpty()) {
                                        val operationCode = response.body()?.operationCode ?: ""
                                        val operationResult = response.body()?.operationResult ?: ""
                                        Utils.triggerInAppError(
                                            alertMessage, alertMessage, "SubmitOoredooOneOrder", requestBody,
                                            operationCode, operationResult
                                        )
                                    }else{
                                        val defultMsg = Utils.context.getString(R.string.serviceError)
                                        val operationCode = response.body()?.operationCode ?: ""
                                        val operationResult = response.body()?.operationResult ?: ""
                                        Utils.triggerInAppError(defultMsg, "", "SubmitOoredooOneOrder", requestBody, operationCode, operationResult)
                                    }
                                }

                            }
                            // Reached after the empty-body and error paths, and after the
                            // unauthorized case, which posts nothing but still completes the job.
                            it.complete()
                        }

                        override fun onFailure(
                            call: Call<SubmitOoredooOneOrderResponse>,
                            t: Throwable
                        ) {
                            // Network or conversion failures post an error with an empty message.
                            // The Throwable itself is neither posted nor passed to the report.
                            val errorMessage = ""
                            val error = Resource.Error<Nothing>(errorMessage)
                            postValue(error)

                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "SubmitOoredooOneOrder", requestBody, "", "")
                            it.complete()
                        }
                    })
                }catch (ex: Exception) {
                    // This mirrors onFailure, so a call that cannot be created or enqueued still
                    // posts an error and ends the job.
                    val errorMessage = ""
                    val error = Resource.Error<Nothing>(errorMessage)
                    postValue(error)

                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "SubmitOoredooOneOrder", requestBody, "", "")
                    it.complete()
                }
            }
        }
    }

}
