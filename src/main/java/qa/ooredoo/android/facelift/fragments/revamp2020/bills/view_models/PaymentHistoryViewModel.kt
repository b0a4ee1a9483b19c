/*
 * Loads the payment history list for an account and, separately, the breakdown of one payment.
 * Each request method writes a private trigger, and switchMap points the matching exposed LiveData
 * at the repository's LiveData for that input, dropping any earlier source. The two flows share no
 * state, so they can be requested in any order.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentBreakDownResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentHistoryResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class PaymentHistoryViewModel : ViewModel() {

    private val _paymentHistoryLiveData: MutableLiveData<String> = MutableLiveData()

    val paymentHistoryListLiveData: LiveData<Resource<PaymentHistoryResponse>> =
        _paymentHistoryLiveData.switchMap { accountNumber ->
            BillsRevampRepository.getPaymentHistoryList(accountNumber!!)
        }

    fun getPaymentHistoryList(accountNumber: String) {
        _paymentHistoryLiveData.value = accountNumber
    }

    /**
     * Holds the account number and sequence number together as strings, since a switchMap source
     * carries one value.
     */
    private val _paymentBreakDownLiveData = MutableLiveData<List<String>>()

    val paymentBreakDownLiveData: LiveData<Resource<PaymentBreakDownResponse>> =
        _paymentBreakDownLiveData.switchMap { listOfStrings ->
            BillsRevampRepository.getPaymentBreakDown(
                listOfStrings[0],
                listOfStrings[1].toLong()
            )
        }

    /**
     * For example, ("123", 7L) is stored as ["123", "7"], and the switchMap reads back "123" and
     * 7.
     */
    fun getPaymentBreakDown(accountNumber: String, sequenceNumber: Long) {
        _paymentBreakDownLiveData.value = listOf(accountNumber, sequenceNumber.toString())
    }
}
