/*
 * Forwards the send-gift-and-add-to-bill result into its ViewModel channel, unsubscribing from the
 * source after the first non-Loading value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class SendGiftAndAddToBillObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        model._sendGiftAndAddToBillLiveData.postValue(value)

        // Loading values are forwarded but keep the subscription open, so subscribers may see
        // Loading repeatedly.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
