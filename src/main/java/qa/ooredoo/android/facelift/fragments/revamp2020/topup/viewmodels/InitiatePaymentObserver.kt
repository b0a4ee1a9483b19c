/*
 * Relays the top-up payment initiation result from the repository into the ViewModel's
 * paymentInitiation channel and detaches after the first final value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

internal class InitiatePaymentObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<PaymentInitiationResponse>>
): Observer<Resource<PaymentInitiationResponse>> {

    override fun onChanged(value: Resource<PaymentInitiationResponse>) {
        model._paymentInitiationLiveData.postValue(value)

        // Values posted here use postValue, so a Loading quickly followed by a result may reach
        // subscribers as the result alone.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
