/*
 * Holds one voucher top-up request. Posting a list of at least two items to mScanTopUp calls
 * voucherTopUp with them, and mScanTopUpLiveData carries the latest call's result.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository

class RechargeScanViewModel : ViewModel() {

    val mScanTopUp = MutableLiveData<List<String>>()

    val mScanTopUpLiveData = mScanTopUp.switchMap {
        TopUpRepository.voucherTopUp(it[0], it[1])
    }
}
