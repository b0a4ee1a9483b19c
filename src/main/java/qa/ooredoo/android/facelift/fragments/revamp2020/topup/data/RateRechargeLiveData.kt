/*
 * Sends a rating request on a background coroutine tied to TopUpRepository.job and exposes the
 * HTTP response as a Resource. The response is also stored in a shared Ref for the caller.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import retrofit2.Response

class RateRechargeLiveData(
    private val response: Ref.ObjectRef<Response<Any>?>,
    private val request: PostRatingRequest,
    private val token: String,
) : LiveData<Resource<Response<Any>?>>() {
    override fun onActive() {
        super.onActive()
        // Nothing runs while the shared job is null. Otherwise each activation sends the rating
        // again.
        TopUpRepository.job?.also {
                CoroutineScope(Dispatchers.IO + it).launch {
                    try {
                        response.element =
                            OoredooGenerationOnAPI.getInstance("https://feedback-store.example/").postRating(
                                request,
                                token
                            )
                        // A null response posts nothing, but the job is still completed on the
                        // next line.
                        response.element?.apply {
                            postValue(Resource.Success(this))
                        }
                        it.complete()
                    } catch (e: Exception) {
                        // Any exception from the call posts an Error with an empty message, then
                        // completes the job.
                        postValue(Resource.Error(""))
                        it.complete()
                    }
                }
        }
    }
}
