/*
 * Starts the Ooredoo One NG benefits deprovision when this LiveData gains an active observer. The
 * work is handed to runDeProvisionOoredooOneNGBenefits on the IO dispatcher, with this LiveData as
 * the place results are posted and the shared response holder. Nothing is launched when
 * UserRepository.job is null.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse

class DeProvisionOoredooOneNGBenefitsLiveData(private val landline: String, private val serviceNumber: String,
                                               private val subscriptionHandle: String, private val subscriptionCode: String, private val mResponse: Ref.ObjectRef<OoredooOnePlanUpdateResponse>) : MutableLiveData<Event<Resource<OoredooOnePlanUpdateResponse>>>() {

    override fun onActive() {
        super.onActive()
        val fetchUserJob = UserRepository.job
        fetchUserJob?.let {
            // Adding the job to the context makes this coroutine a child of UserRepository.job.
            CoroutineScope(Dispatchers.IO + it).launch {
                runDeProvisionOoredooOneNGBenefits(landline, serviceNumber, subscriptionHandle, subscriptionCode, this@DeProvisionOoredooOneNGBenefitsLiveData, fetchUserJob, mResponse)

            }
        }
    }
}
