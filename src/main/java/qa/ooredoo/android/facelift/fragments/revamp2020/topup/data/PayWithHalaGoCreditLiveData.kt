/*
 * Sends a debit request for a service number and subscription when an observer becomes active, and
 * exposes the reply as a Resource value. onActive builds a HalaDebitRequest, turns it into JSON
 * with Gson for error reports, and enqueues AsyncReop.halaDebit in a coroutine scoped to
 * TopUpRepository.job. The callback writes any non-null body into the shared topUpResponse holder,
 * posts Success or Error, reports failures through Utils.triggerInAppError and completes the
 * shared job on each outcome. sentOnJob ties each send to one job instance, so a new repository
 * job allows a new debit.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData

import com.google.gson.Gson

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * topUpResponse is a holder shared with the caller; it receives each non-null response body,
 * whether the debit succeeded or not.
 */
class PayWithHalaGoCreditLiveData(private val serviceNumber: String, private val subscriptionHandle: String, private val subscriptionCode: String, private val topUpResponse: Ref.ObjectRef<TopUpResponse?>) : LiveData<Resource<TopUpResponse>>(){
    /**
     * Remembers the job instance used for the last send; the check compares identity, not
     * equality.
     */
    private var sentOnJob: Job? = null

    /**
     * An inactive-to-active change sends the debit again only when TopUpRepository.job has changed. If TopUpRepository.job is null,
     * nothing is sent and observers never get a value.
     */
    override fun onActive() {
        super.onActive()
        TopUpRepository.job?.let { job ->
            if (sentOnJob === job) return@let
            // Recorded before launching. For example, job A sends; reactivation with A is skipped;
            // after the repository replaces it with job B, the next activation sends again.
            sentOnJob = job
            CoroutineScope(Dispatchers.IO + job).launch {
                val body = HalaDebitRequest(serviceNumber, subscriptionHandle, subscriptionCode)
                // The JSON string is used only as context in the error reports.
                val requestBodyToString = Gson().toJson(body)
                try {
                    // Exceptions thrown while building or enqueuing the call reach the catch
                    // block, while network errors after enqueue come through onFailure.
                    val call = AsyncReop.halaDebit(body)
                    call.enqueue(object : Callback<TopUpResponse> {
                        override fun onFailure(call: Call<TopUpResponse>, t: Throwable) {
                            postValue(Resource.Error(""))
                            Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","HalaDebit", requestBodyToString ,"","")
                            job.complete()
                        }

                        override fun onResponse(call: Call<TopUpResponse>, response: Response<TopUpResponse>) {
                            if (response.body() == null) {
                                postValue(Resource.Error(""))
                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","HalaDebit", requestBodyToString ,response.body()?.operationCode ?: "" ,response.body()?.operationResult ?: "")
                            } else {
                                // Written before result is checked, so a failed or unauthorized
                                // body is also kept in the holder.
                                topUpResponse.element = response.body()
                                topUpResponse.element?.let {
                                    if (!it.result){
                                        // No error is posted for unauthorized responses
                                        if (topUpResponse.element?.operationCode != "UnAuthorized-Android"){
                                            // For example, result false with a non-empty
                                            // alertMessage posts that message as the Error and
                                            // reports it as both title and text; an empty one
                                            // posts an empty Error and reports serviceError.
                                            postValue(Resource.Error(topUpResponse.element!!.alertMessage))
                                            if (!topUpResponse.element!!.alertMessage.isNullOrEmpty())
                                                Utils.triggerInAppError(topUpResponse.element!!.alertMessage,topUpResponse.element!!.alertMessage,"HalaDebit", requestBodyToString ,response.body()?.operationCode ?: "" ,response.body()?.operationResult ?: "")
                                            else
                                                Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","HalaDebit", requestBodyToString ,response.body()?.operationCode ?: "" ,response.body()?.operationResult ?: "")
                                        }
                                    }else {
                                        postValue(Resource.Success<TopUpResponse>(topUpResponse.element!!))
                                    }
                                }
                            }
                            // Runs after every body branch, including the unauthorized case where
                            // no value is posted, so the shared job is always completed once a
                            // response arrives.
                            job.complete()
                        }
                    })
                } catch (e: Exception) {
                    // Same outcome as onFailure: an Error with an empty message, a generic report
                    // and a completed job.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(Utils.context.getString(R.string.serviceError),"","HalaDebit", requestBodyToString ,"","")
                    job.complete()
                }
            }
        }
    }
}
