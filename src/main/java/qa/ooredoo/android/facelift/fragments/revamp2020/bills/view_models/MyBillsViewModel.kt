/*
 * Backs the bills summary screen with three independent requests: current bill details, total bill
 * amount and customer account details. Each request sets its own trigger MutableLiveData, and
 * switchMap points the matching exposed LiveData at the repository's LiveData for it. The exposed
 * LiveData fetches only while observed, and a new trigger value drops the earlier source.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CustomerAccountDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class MyBillsViewModel : ViewModel() {

    /**
     * Callers set this directly with an account number; a null value makes the !! below throw.
     */
    var currentBillDetailsRequest: MutableLiveData<String> = MutableLiveData()

    private val _getCustomerAccountDetails: MutableLiveData<String> = MutableLiveData()

    private val _getTotalBillAmount: MutableLiveData<String> = MutableLiveData()

    var currentBillDetailsLiveData: LiveData<Resource<CurrentBillsData>> =
        currentBillDetailsRequest.switchMap { accountNumber ->
            BillsRevampRepository.getCurrentBillDetails(accountNumber!!)
        }

    /**
     * The trigger's value is ignored here; only the fact that it changed starts
     * getTotalBillAmount.
     */
    var totalBillAmountLiveData: LiveData<Resource<TotalBillAmountData>> =
        _getTotalBillAmount.switchMap {
            BillsRevampRepository.getTotalBillAmount()
        }

    var customerAccountDetailsLiveData: LiveData<Resource<CustomerAccountDetailsResponse>> =
        _getCustomerAccountDetails.switchMap {
            BillsRevampRepository.getCustomerAccountDetails()
        }

    fun getCustomerAccountDetails() {
        // Each call re-runs the switchMap lambda, because only the assignment matters and not the
        // value.
        _getCustomerAccountDetails.value = ""
    }

    fun getTotalBillAmount() {
        _getTotalBillAmount.value = ""
    }

}
