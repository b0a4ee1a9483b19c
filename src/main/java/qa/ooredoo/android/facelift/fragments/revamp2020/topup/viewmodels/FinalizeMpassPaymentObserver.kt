/*
 * Forwards the mpass finalization result into the ViewModel's finalize channel, staying subscribed
 * only while the source reports Loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

internal class FinalizeMpassPaymentObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<PaymentInitiationResponse>>
): Observer<Resource<PaymentInitiationResponse>> {

    override fun onChanged(value: Resource<PaymentInitiationResponse>) {
        model._finalizeMpassPaymentLiveData.postValue(value)

        // Attached with observeForever, so nothing else removes it. Detaching here after the first
        // non-Loading value is what ends the subscription.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
