package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PrepaidTransactionsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class TransactionsViewModel : ViewModel() {

    private val _transactionsLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Nothing is fetched until getTransactionsList sets a number; each number switches to a fresh
     * repository source.
     */
    val transactionsLiveData: LiveData<Resource<PrepaidTransactionsResponse>> =
        _transactionsLiveData.switchMap { msisdn ->
            BillsRevampRepository.getTransactionsList(msisdn!!)
        }

    fun getTransactionsList(msisdn: String) {
        _transactionsLiveData.value = msisdn
    }
}
