/*
 * Runs the change-plan validation request and publishes the outcome through the
 * ValidateChangePlanLiveData owner. The function builds the request from the service number and
 * both plan codes, enqueues a Retrofit call and returns at once. The callback later stores the
 * body in mResponse, posts a Success or Error Resource, reports problems via
 * Utils.triggerInAppError and completes fetchUserJob. Although declared suspend, it makes no
 * suspending call, so its caller resumes before any response arrives.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateChangePlanRequest
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * fetchUserJob is completed on every handled outcome: success, error, unauthorized, empty body,
 * failure and exception. Values reach observers only through owner.postValue, which may be called
 * from Retrofit's callback thread.
 */
suspend fun validateChangePlanOnActive(serviceNumber : String, currentPlan : String, newPlan : String, owner : ValidateChangePlanLiveData, fetchUserJob: CompletableJob, mResponse: Ref.ObjectRef<ValidateIpForOonePurchaseResponse>){
    val request = ValidateChangePlanRequest(serviceNumber, currentPlan, newPlan)
    // Serialized only to attach the request to in-app error reports.
    val requestBody = Gson().toJson(request)

    try {
        val validateChangePlan : Call<ValidateIpForOonePurchaseResponse> = AsyncReop.validateOoredooOneChangePlan(request)
        validateChangePlan.enqueue(object : Callback<ValidateIpForOonePurchaseResponse>{
            override fun onResponse(
                call: Call<ValidateIpForOonePurchaseResponse>,
                response: Response<ValidateIpForOonePurchaseResponse>
            ) {
                // Here an empty body both posts an empty-message error and triggers an in-app
                // error report.
                if (response.body() == null){
                    val errorMessage = ""
                    val error = Resource.Error<Nothing>(errorMessage)
                    owner.postValue(error)

                    val defultMsg = Utils.context.getString(R.string.serviceError)
                    // The body is null on this path, so both of these lookups always yield empty
                    // strings.
                    val operationCode = response.body()?.operationCode ?: ""
                    val operationResult = response.body()?.operationResult ?: ""
                    Utils.triggerInAppError(defultMsg, "", "ValidateOoredooOneChangePlan", requestBody, operationCode, operationResult)
                }else{
                    // Stored before result is checked, so the caller's reference also holds bodies
                    // that signal failure.
                    mResponse.element = response.body()

                    // Only result == true is a success. Returning right after complete() skips the
                    // trailing completion at the end of onResponse.
                    if (mResponse.element != null && mResponse.element!!.result!!){
                        val validateResponse = mResponse.element
                        val success = Resource.Success(validateResponse!!)
                        owner.postValue(success)
                        fetchUserJob.complete()
                        return

                    }else if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                        // Unauthorized responses post nothing here
                        val alertMessage = mResponse.element!!.alertMessage
                        val error = Resource.Error<Nothing>(alertMessage)
                        owner.postValue(error)
                        // Example: alertMessage "X" is reported with "X" as both of its first two
                        // arguments. An empty or null alertMessage is replaced by the serviceError
                        // string.
                        if (alertMessage != null && alertMessage.isNotEmpty()) {
                            val operationCode = response.body()?.operationCode ?: ""
                            val operationResult = response.body()?.operationResult ?: ""
                            Utils.triggerInAppError(
                                alertMessage, alertMessage, "ValidateOoredooOneChangePlan", requestBody,
                                operationCode, operationResult
                            )
                        }else{
                            val defultMsg = Utils.context.getString(R.string.serviceError)
                            val operationCode = response.body()?.operationCode ?: ""
                            val operationResult = response.body()?.operationResult ?: ""
                            Utils.triggerInAppError(defultMsg, "", "ValidateOoredooOneChangePlan", requestBody, operationCode, operationResult)
                        }
                    }

                }
                // Covers the empty-body, error and unauthorized paths. The unauthorized path posts
                // nothing, so observers keep their previous value.
                fetchUserJob.complete()
            }

            // Transport or conversion failures post an error with an empty message, and the
            // Throwable is dropped.
            override fun onFailure(call: Call<ValidateIpForOonePurchaseResponse>, t: Throwable) {
                val errorMessage = ""
                val error = Resource.Error<Nothing>(errorMessage)
                owner.postValue(error)

                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "ValidateOoredooOneChangePlan", requestBody, "", "")
                fetchUserJob.complete()
            }

        })
    }catch (ex: Exception){
        // Handles exceptions thrown while creating or enqueuing the call, matching onFailure's
        // result so the owner and the job are not left waiting.
        val errorMessage = ""
        val error = Resource.Error<Nothing>(errorMessage)
        owner.postValue(error)

        Utils.triggerInAppError(Utils.context.getString(R.string.serviceError), "", "ValidateOoredooOneChangePlan", requestBody, "", "")
        fetchUserJob.complete()
    }

}
