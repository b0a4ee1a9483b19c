/*
 * Passes each GeneratePinResponse resource from the repository into the ViewModel's generatePin
 * channel, detaching after the first non-Loading value.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse

internal class GeneratePinObserver(
    private val model: RechargeItemInfoViewModel,
    private val result: LiveData<Resource<GeneratePinResponse>>
): Observer<Resource<GeneratePinResponse>> {

    override fun onChanged(value: Resource<GeneratePinResponse>) {
        model._generatePinLiveData.postValue(value)

        // A later value from the same source after this point is no longer forwarded.
        if (value !is Resource.Loading) {
            result.removeObserver(this)
        }
    }
}
