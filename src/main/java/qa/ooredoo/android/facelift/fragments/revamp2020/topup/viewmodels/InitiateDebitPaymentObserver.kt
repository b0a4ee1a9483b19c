/*
 * Forwards the debit payment initiation result into the ViewModel's paymentDebiInitiation channel,
 * remaining attached only while the source reports Loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

internal class InitiateDebitPaymentObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<PaymentInitiationResponse>>
): Observer<Resource<PaymentInitiationResponse>> {

    override fun onChanged(value: Resource<PaymentInitiationResponse>) {
        model._paymentDebiInitiationLiveData.postValue(value)

        // Any non-Loading value, whatever its kind, ends the subscription after being posted.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
