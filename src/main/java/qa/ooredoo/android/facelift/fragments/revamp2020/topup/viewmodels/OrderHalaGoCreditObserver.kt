/*
 * Copies the Hala credit order result into the ViewModel's topUpResponse channel and stops
 * observing after the first non-Loading value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class OrderHalaGoCreditObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        model._topUpResponseLiveData.postValue(value)

        // The final value is posted before removal, so subscribers still receive it.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
