/*
 * Loads bill history for an account. getBillHistory stores the account number in a private
 * trigger, and switchMap points billHistoryLiveData at the repository's LiveData for it, replacing
 * any earlier request's source.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class BillHistoryViewModel : ViewModel() {

    private val _billHistoryLiveData: MutableLiveData<String> = MutableLiveData()

    val billHistoryLiveData: LiveData<Resource<BillHistoryResponse>> =
        _billHistoryLiveData.switchMap { accountNumber ->
            BillsRevampRepository.getBillHistory(accountNumber!!)
        }

    /**
     * Assigns value directly, so it must run on the main thread.
     */
    fun getBillHistory(accountNumber: String) {
        _billHistoryLiveData.value = accountNumber
    }
}
