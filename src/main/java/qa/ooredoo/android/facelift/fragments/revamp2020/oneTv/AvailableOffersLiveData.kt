/*
 * Fetches the available offers for a service number and publishes the outcome to observers as a
 * Resource. When the LiveData gains an active observer and UserRepository holds a job, a coroutine
 * on the IO dispatcher under that job builds the request, serialises it to JSON for error reports
 * and enqueues the call. AvailableOffersCallback receives this LiveData, the JSON, the job and the
 * shared response holder.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import qa.ooredoo.android.R
import qa.ooredoo.android.Utils.Utils
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse

class AvailableOffersLiveData(
    private val type: String,
    private val serviceNumber: String,
    private val isShahry: Boolean
) :
    MutableLiveData<Resource<AvailableOffersResponse?>>() {
    /**
     * Mutable holder handed to the callback together with this LiveData; it starts with no
     * element.
     */
    private val availableOffersResponse = Ref.ObjectRef<AvailableOffersResponse>()

    override fun onActive() {
        super.onActive()

        UserRepository.job?.let { job ->

            CoroutineScope(Dispatchers.IO + job).launch {

                val param = AvailableOffersRequest(type, serviceNumber)

                val json = Gson().toJson(param);

                try {
                    val call = AsyncReop.availableOffersMs(param, isShahry)
                    call.enqueue(
                        AvailableOffersCallback(
                            this@AvailableOffersLiveData,
                            json, job, availableOffersResponse
                        )
                    )
                } catch (e: Exception) {
                    // If building or enqueuing the call throws, observers get an error with an
                    // empty message, the failure is reported along with the serialised request,
                    // and the shared job is completed.
                    postValue(Resource.Error(""))
                    Utils.triggerInAppError(
                        Utils.context.getString(R.string.serviceError),
                        "",
                        "availableoffersms",
                        json,
                        "",
                        ""
                    )
                    job.complete()
                }
            }
        }
    }
}
