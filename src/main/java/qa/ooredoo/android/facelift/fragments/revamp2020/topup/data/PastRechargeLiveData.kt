/*
 * Fetches past recharges for one service number whenever the LiveData gains an active observer,
 * running the request in an IO coroutine that is a child of the repository's shared job. The
 * result is posted to this LiveData and stored in the shared reference by pastRechargeRequest.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PastRechargesResponse

class PastRechargeLiveData(
    private val serviceNumber: String,
    private val pastRecharge: Ref.ObjectRef<PastRechargesResponse>
) :
    MutableLiveData<Resource<PastRechargesResponse>>() {

    override fun onActive() {
        super.onActive()

        // A null repository job means no request is made and the current value stays as it is.
        TopUpRepository.job?.let { job ->
            CoroutineScope(Dispatchers.IO + job).launch {
                pastRechargeRequest(serviceNumber, this@PastRechargeLiveData, job, pastRecharge)
            }
        }


    }

}
