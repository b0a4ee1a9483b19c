/*
 * Requests the streaming channels for a subscription handle and code, and reports the outcome
 * through the given StreamingLiveData, completing fetchUserJob on every path. It applies the same
 * success, error and unauthorized rules as the address lookup, but it raises no in-app error and
 * stores the body in the caller's holder.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import kotlinx.coroutines.CompletableJob
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.StreamingChannelsRequest
import qa.ooredoo.selfcare.sdk.model.response.StreamingchannelsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Although marked suspend, it does not wait for the response: enqueue returns immediately and the
 * result is posted later from the callback.
 */
suspend fun streamingChannelsCoroutine(
    subscriptionHandle: String,
    subscriptionCode: String,
    liveData: StreamingLiveData,
    fetchUserJob: CompletableJob,
    mResponse: Ref.ObjectRef<StreamingchannelsResponse?>
) {
    try {
        val request =
            AsyncReop.streamingChannels(StreamingChannelsRequest(subscriptionHandle, subscriptionCode))
        request.enqueue(object : Callback<StreamingchannelsResponse?> {
            override fun onFailure(call: Call<StreamingchannelsResponse?>, t: Throwable) {
                liveData.postValue(Resource.Error(""))
                fetchUserJob.complete()
            }

            override fun onResponse(
                call: Call<StreamingchannelsResponse?>,
                response: Response<StreamingchannelsResponse?>
            ) {
                if (response.body() == null) {
                    liveData.postValue(Resource.Error(""))
                } else {
                    // The holder receives the body before result is checked, so a failing response
                    // is kept as well.
                    mResponse.element = response.body()
                    if (mResponse.element != null && mResponse.element!!.result) {
                        liveData.postValue(Resource.Success(mResponse.element!!))
                        fetchUserJob.complete()
                        // The early return prevents a second complete call below.
                        return
                    } else if (mResponse.element?.operationCode != "UnAuthorized-Android") {
                        // Unauthorized responses post no error here
                        liveData.postValue(Resource.Error(mResponse.element!!.alertMessage))
                    }
                }
                // Completes the job after a null body, a false result or an unauthorized code.
                fetchUserJob.complete()
            }
        })
    } catch (e: Exception) {
        liveData.postValue(Resource.Error(""))
        fetchUserJob.complete()
    }
}
