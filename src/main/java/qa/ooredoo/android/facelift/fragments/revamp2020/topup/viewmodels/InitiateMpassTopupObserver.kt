/*
 * Passes the mpass top-up initiation result into the ViewModel's initiateMpassTopup channel, then
 * unsubscribes once the request is no longer loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse

internal class InitiateMpassTopupObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<PaymentInitiationResponse>>
): Observer<Resource<PaymentInitiationResponse>> {

    override fun onChanged(value: Resource<PaymentInitiationResponse>) {
        model._initiateMpassTopupLiveData.postValue(value)

        // Loading values keep the observer attached and are forwarded as they arrive.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
