/*
 * Loads the member profile for a service number and publishes it to observers as a Resource. When
 * the LiveData gains an active observer and UserRepository holds a job, a coroutine on the IO
 * dispatcher under that job builds the request, gets the call from AsyncReop and enqueues it. The
 * callback posts a Success, an error built from the body's alertMessage, or an error with an empty
 * message. It completes the job on each path that gets past the null-body check.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PointLiveData(
    private val serviceNumber: String
) : LiveData<Resource<LmsMemberProfileResponse>>() {
    /**
     * Keeps the last body received, so the catch block can still read its operationCode and
     * alertMessage.
     */
    private val nojoomInfoResponse = Ref.ObjectRef<LmsMemberProfileResponse?>()

    override fun onActive() {
        super.onActive()
        // The job is named context here. It is both the coroutine's parent and the job the
        // callback completes.
        UserRepository.job?.let { context ->
            CoroutineScope(Dispatchers.IO + context).launch {
                val param = ServiceNumberRequest(serviceNumber)

                val result = AsyncReop.nojoomInfo(param)

                result.enqueue(object : Callback<LmsMemberProfileResponse> {
                    override fun onResponse(
                        call: Call<LmsMemberProfileResponse>,
                        response: Response<LmsMemberProfileResponse>
                    ) {

                        // A response without a body posts an error with an empty message and
                        // leaves the handler at once.
                        if (response.body() == null ) {
                            Resource.Error<LmsMemberProfileResponse>("").also { postValue(it) }
                            return
                        }
                        try {
                            nojoomInfoResponse.element = response.body()
                            if (nojoomInfoResponse.element != null && nojoomInfoResponse.element?.operationCode != "UnAuthorized-Android") {
                                Resource.Success(nojoomInfoResponse.element as LmsMemberProfileResponse)
                                    .also { postValue(it) }
                            }
                            context.complete()
                        } catch (ex: Exception) {
                            // If a body was stored, its alertMessage becomes the error text unless
                            // its code is UnAuthorized-Android, in which case nothing is posted.
                            // With no body stored, an error with an empty message is posted.
                            if (nojoomInfoResponse.element != null) {
                                if (nojoomInfoResponse.element!!.operationCode != "UnAuthorized-Android") {
                                    Resource.Error<LmsMemberProfileResponse>(nojoomInfoResponse.element!!.alertMessage)
                                        .also { postValue(it) }
                                }
                            } else {
                                Resource.Error<LmsMemberProfileResponse>("").also { postValue(it) }
                            }
                            context.complete()
                        }
                    }

                    override fun onFailure(
                        call: Call<LmsMemberProfileResponse>,
                        t: Throwable
                    ) {
                        // Transport failures always post an error with an empty message, whatever
                        // the throwable, and then complete the job.
                        Resource.Error<LmsMemberProfileResponse>("").also { postValue(it) }
                        context.complete()
                    }
                })
            }
        }
    }
}
