/*
 * Copies the send-gift-and-debit result into the ViewModel's sendGiftAndDebitLiveDate channel
 * until the source emits a final value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class SendGiftAndDebitObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        model._sendGiftAndDebitLiveDate.postValue(value)

        // Removal is needed here because the observer was registered with observeForever and is
        // tied to no lifecycle.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
