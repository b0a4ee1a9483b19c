/*
 * Forwards the bill-or-balance payment initiation result into the ViewModel's
 * paymentWithBillOrBalance channel, detaching once the source emits a non-Loading value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

internal class InitiatePaymentWithBillOrBalanceObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<PaymentInitiationResponse>>
): Observer<Resource<PaymentInitiationResponse>> {

    override fun onChanged(value: Resource<PaymentInitiationResponse>) {
        model._paymentWithBillOrBalanceLiveData.postValue(value)

        // Detaching here is the only cleanup for this observeForever registration.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
