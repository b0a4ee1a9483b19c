/*
 * Starts the change-plan validation when this LiveData gains an active observer. It builds an
 * IO-dispatcher scope parented by PurchasesRepository.job and launches ValidateChangePlanCoroutine
 * with the plan values, this LiveData, the job and the shared response holder. With no repository
 * job nothing is launched, and each reactivation launches again.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse

class ValidateChangePlanLiveData(
    private val serviceNumber: String,
    private val currentPlan: String,
    private val newPlan: String,
    private val mResponse: Ref.ObjectRef<ValidateIpForOonePurchaseResponse?>
) : MutableLiveData<Resource<ValidateIpForOonePurchaseResponse>>() {


    override fun onActive() {
        super.onActive()
        val coroutineScope = PurchasesRepository.job?.let { CoroutineScope(Dispatchers.IO + it) }
        PurchasesRepository.job?.let {
            coroutineScope?.launch(block = ValidateChangePlanCoroutine(serviceNumber,currentPlan
            ,newPlan,this,it,mResponse))
        }
    }
}
