/*
 * Relays the Hala debit result into the ViewModel's halaDebit channel and stops observing once a
 * final value has been forwarded.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class HalaDebitObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        // Forwarding happens before the check, so the final value reaches subscribers before
        // detaching.
        model._halaDebitLiveData.postValue(value)

        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
