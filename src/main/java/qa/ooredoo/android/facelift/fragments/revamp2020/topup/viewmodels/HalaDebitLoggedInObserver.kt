/*
 * Mirrors the logged-in Hala debit result into its own ViewModel channel and unsubscribes from the
 * source once the request stops loading.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class HalaDebitLoggedInObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        model._halaDebitLoggedInLiveData.postValue(value)

        // Intermediate Loading values are also forwarded, so subscribers can see Loading more than
        // once.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
