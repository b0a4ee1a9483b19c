/*
 * Holds only an observable VerifyPinResponse resource, and nothing here loads or sets it, so
 * another component must post its values.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.shahdi.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse
import qa.ooredoo.android.data.model.Resource

class VerifyPinViewModel: ViewModel() {

    val verifyPinLiveData = MutableLiveData<Resource<VerifyPinResponse>>()
}
