/*
 * Exposes two owner-of-number checks, a prepaid one and a general one. Posting a list of at least
 * two items to a trigger calls the matching repository method with those two items and publishes
 * its result.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository

class QIDValidationViewModel : ViewModel() {

    val prepaidValidateOwnerOfNumber = MutableLiveData<List<String>>()
    val validateOwnerOfNumber = MutableLiveData<List<String>>()

    val prepaidValidateOwnerOfNumberLiveData = prepaidValidateOwnerOfNumber.switchMap {
        TopUpRepository.prepaidValidateOwnerOfNumber(it[0], it[1])
    }

    val validateOwnerOfNumberLiveData = validateOwnerOfNumber.switchMap {
        TopUpRepository.validateOwnerOfNumber(it[0], it[1])
    }

}
