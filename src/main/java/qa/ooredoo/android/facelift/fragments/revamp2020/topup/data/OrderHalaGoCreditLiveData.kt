/*
 * Places an order for the given service number and amount the first time an observer becomes
 * active, and turns the reply into a Resource value for observers. onActive builds an
 * OrderHalaGoCreditRequest, turns it into JSON with Gson for error reports, and enqueues
 * AsyncReop.orderHalaGoCredit inside a coroutine tied to TopUpRepository.job. The callback stores
 * any non-null body in the shared topUpResponse holder, posts Success or Error, reports failures
 * through Utils.triggerInAppError and completes the shared job on every outcome. The orderSent
 * flag stops later reactivations from repeating the order.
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
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderHalaGoCreditRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * topUpResponse is a holder shared with the caller, so the caller can read the last response body
 * even when no Success is posted.
 */
class OrderHalaGoCreditLiveData(private val serviceNumber: String, private val amount: String, private val topUpResponse: Ref.ObjectRef<TopUpResponse?>) : LiveData<Resource<TopUpResponse>>(){
    /**
     * Set before the coroutine starts, so a quick second activation cannot send a second order
     * while the first is still pending.
     */
    private var orderSent = false

    /**
     * This runs on every inactive-to-active change, but the order is sent only once per instance.
     * If TopUpRepository.job is null, nothing is sent and no value is ever posted.
     */
    override fun onActive() {
        super.onActive()
        if (orderSent) return
        TopUpRepository.job?.let { job ->
            orderSent = true
            CoroutineScope(Dispatchers.IO + job).launch {
                val body = OrderHalaGoCreditRequest(serviceNumber, amount)
                // The JSON string is used only as context in the error reports below.
                val requestBodyToString = Gson().toJson(body)
                try {
                    // Exceptions thrown while building or enqueuing the call go to the catch
                    // block, while network errors after enqueue arrive in onFailure.
                    val call = AsyncReop.orderHalaGoCredit(body)
                    call.enqueue(object : Callback<TopUpResponse> {
                        override fun onFailure(call: Call<TopUpResponse>, t: Throwable) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","OrderHalaGoCredit", requestBodyToString ,"","")
                            job.complete()
                        }

                        override fun onResponse(call: Call<TopUpResponse>, response: Response<TopUpResponse>) {
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","OrderHalaGoCredit", requestBodyToString ,response.body()?.operationCode ?: "" ,response.body()?.operationResult ?: "")
                            } else {
                                // The holder is written before result is checked, so a failed or
                                // unauthorized body is also kept there.
                                topUpResponse.element = response.body()
                                topUpResponse.element?.let {
                                    if (!it.result){
                                        // No error is posted for unauthorized responses
                                        if (topUpResponse.element?.operationCode != "UnAuthorized-Android"){
                                            // For example, a body with result false, a different
                                            // operation code and an empty alertMessage posts
                                            // Error("") and reports the generic serviceError text
                                            // instead.
                                            postValue(Resource.Error(topUpResponse.element!!.alertMessage))
                                            if (!topUpResponse.element!!.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError(topUpResponse.element!!.alertMessage,topUpResponse.element!!.alertMessage,"OrderHalaGoCredit", requestBodyToString ,response.body()?.operationCode ?: "" ,response.body()?.operationResult ?: "")
                                            else
                                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","OrderHalaGoCredit", requestBodyToString ,response.body()?.operationCode ?: "" ,response.body()?.operationResult ?: "")
                                        }
                                    }else {
                                        postValue(Resource.Success<TopUpResponse>(topUpResponse.element!!))
                                    }
                                }
                            }
                            // Runs after every body branch, including the unauthorized case where
                            // nothing is posted, so the shared job is always completed once a
                            // response arrives.
                            job.complete()
                        }
                    })
                } catch (e: Exception) {
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","OrderHalaGoCredit", requestBodyToString ,"","")
                    job.complete()
                }
            }
        }
    }
}
