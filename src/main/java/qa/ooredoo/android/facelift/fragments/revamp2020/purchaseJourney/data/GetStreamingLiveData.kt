/*
 * When this LiveData gains an active observer and PurchasesRepository.job exists, it starts an IO
 * coroutine under that job and calls getStreamingOnActive. It passes itself as owner, along with
 * the job and the caller's shared mResponse reference.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.StreamingchannelsResponse

class GetStreamingLiveData(
    private val subscriptionHandle: String,
    private val subscriptionCode: String,
    private val mResponse: Ref.ObjectRef<StreamingchannelsResponse>
) : MutableLiveData<Resource<StreamingchannelsResponse>>() {

    override fun onActive() {
        super.onActive()
        // If the repository job is null, nothing is launched and no value is posted. Using the job
        // as the coroutine's parent ties this work to that job's lifetime.
        PurchasesRepository.job?.let {
            CoroutineScope(Dispatchers.IO + it).launch {
                getStreamingOnActive(shandle = subscriptionHandle, scode = subscriptionCode, owner = this@GetStreamingLiveData, fetchUserJob = it, mResponse= mResponse)
            }
        }
    }

}
