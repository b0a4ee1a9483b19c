/*
 * A Retrofit callback that turns the submit-order response into a Resource on the given LiveData
 * and completes the job it was given. Success posts the body. A failed call or a null body posts
 * an Error with an empty message, and other failures post the server's alertMessage. Any non-null
 * body is written to the shared Ref before the outcome is decided.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitOoredooOrderCallback(
    private val liveData: SubmitOoredooSubmitChangeLiveData,
    private val fetchUserJob: CompletableJob,
    private val mResponse: Ref.ObjectRef<SubmitOoredooOneOrderResponse>
) :
    Callback<SubmitOoredooOneOrderResponse> {
    override fun onFailure(call: Call<SubmitOoredooOneOrderResponse>, t: Throwable) {
        liveData.postValue(Resource.Error(""))
        fetchUserJob.complete()
    }

    override fun onResponse(
        call: Call<SubmitOoredooOneOrderResponse>,
        response: Response<SubmitOoredooOneOrderResponse>
    ) {
        if (response.body() == null) {
            liveData.postValue(Resource.Error(""))
        } else {
            mResponse.element = response.body()
            // On success the job is completed and the method returns early. The other branches
            // fall through to the single complete() at the end, so each response completes the job
            // once.
            if (mResponse.element != null && mResponse.element?.result!!) {
                liveData.postValue(Resource.Success(mResponse.element!!))
                fetchUserJob.complete()
                return
            } else if (mResponse.element?.operationCode != "UnAuthorized-Android")
                liveData.postValue(
                    Resource.Error(
                        mResponse.element!!.alertMessage
                    )
                )
        }
        fetchUserJob.complete()
    }
}
