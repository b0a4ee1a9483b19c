/*
 * Feeds the non-logged-in Hala debit result into the ViewModel's matching channel, removing itself
 * after the first non-Loading value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class HalaDebitNonLoggedInObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        model._halaDebitNonLoggedInLiveData.postValue(value)

        // The observer is registered with observeForever, so only this removal ends the
        // subscription.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
