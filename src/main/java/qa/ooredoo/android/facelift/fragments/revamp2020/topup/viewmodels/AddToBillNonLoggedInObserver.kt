/*
 * Copies every value of the non-logged-in add-to-bill result into the ViewModel's
 * add-to-bill-non-logged-in channel until the request finishes.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

internal class AddToBillNonLoggedInObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<TopUpResponse>>
): Observer<Resource<TopUpResponse>> {

    override fun onChanged(value: Resource<TopUpResponse>) {
        model._addToBillNonLoggedInLiveData.postValue(value)

        // Loading values leave the observer attached. The first other value is forwarded and then
        // ends the subscription.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
