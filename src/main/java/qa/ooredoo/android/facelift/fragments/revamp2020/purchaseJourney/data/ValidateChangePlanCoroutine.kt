package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse

/**
 * The body launched by ValidateChangePlanLiveData: runs validateChangePlanOnActive with the
 * live data's arguments.
 */
class ValidateChangePlanCoroutine(
    private val serviceNumber: String,
    private val currentPlan: String,
    private val newPlan: String,
    private val owner: ValidateChangePlanLiveData,
    private val fetchUserJob: CompletableJob,
    private val mResponse: Ref.ObjectRef<ValidateIpForOonePurchaseResponse?>
) : suspend CoroutineScope.() -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        validateChangePlanOnActive(serviceNumber, currentPlan, newPlan, owner, fetchUserJob,
            mResponse as Ref.ObjectRef<ValidateIpForOonePurchaseResponse>)
    }
}
