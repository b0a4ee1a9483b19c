/*
 * Relays the add-to-bill result LiveData into the ViewModel's addToBill channel and stops
 * listening once a final value arrives.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class AddToBillObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        // postValue may run off the main thread. Values posted again before delivery collapse to
        // the latest one.
        model._addToBillLiveData.postValue(value)

        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
