/*
 * Forwards the mpass bill-or-balance payment initiation result into its ViewModel channel until
 * the source emits a value other than Loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

internal class InitiateMpassPaymentWithBillorBalanceObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<PaymentInitiationResponse>>
): Observer<Resource<PaymentInitiationResponse>> {

    override fun onChanged(value: Resource<PaymentInitiationResponse>) {
        model._initiateMpassPaymentWithBillorBalanceLiveData.postValue(value)

        // After this removal, later emissions from the same source are ignored by the ViewModel.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
