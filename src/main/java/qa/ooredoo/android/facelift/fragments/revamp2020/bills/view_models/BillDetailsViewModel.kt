/*
 * Feeds bill detail screens by turning requests into repository calls. Each request method, or a
 * direct write to currentBillDetailsRequest, sets a trigger MutableLiveData, and switchMap swaps
 * the matching exposed LiveData over to whatever LiveData the repository returns for that input. A
 * new trigger value drops the previous source. The lambdas run only while the exposed LiveData has
 * an active observer, so callers observe it and then set the trigger, on the main thread since
 * value is assigned directly.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.bills.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryBreakDownDataResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillsRevampRepository
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CustomerAccountDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PDFDataResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource

class BillDetailsViewModel : ViewModel() {

    /**
     * Public and written straight by callers, unlike the private triggers below; a null value
     * makes the !! in the switchMap throw.
     */
    var currentBillDetailsRequest: MutableLiveData<String> = MutableLiveData()

    var currentBillDetailsLiveData: LiveData<Resource<CurrentBillsData>> =
        currentBillDetailsRequest.switchMap { accountNumber ->
            BillsRevampRepository.getCurrentBillDetails(accountNumber!!)
        }

    private val _getCustomerAccountDetails: MutableLiveData<String> = MutableLiveData()

    var customerAccountDetailsLiveData: LiveData<Resource<CustomerAccountDetailsResponse>> =
        _getCustomerAccountDetails.switchMap {
            BillsRevampRepository.getCustomerAccountDetails()
        }

    fun getCustomerAccountDetails() {
        // The value is only a signal and is not passed on, so each call re-runs the switchMap
        // lambda and asks the repository again.
        _getCustomerAccountDetails.value = ""
    }

    private val _viewPDFLiveData = MutableLiveData<String>()

    val viewPDFLiveData: LiveData<Resource<PDFDataResponse>> =
        _viewPDFLiveData.switchMap { accountNumber ->
            BillsRevampRepository.getPDFData(accountNumber!!)
        }

    fun getPDFUrl(accountNumber: String) {
        _viewPDFLiveData.value = accountNumber
    }

    private val _billHistoryBreakDown = MutableLiveData<List<String>>()
    /**
     * A switchMap source carries one value, so both arguments travel as one list: ("123", 45L)
     * becomes ["123", "45"], and index 1 is turned back into 45 by toLong.
     */
    val billHistoryBreakDownLiveData: LiveData<Resource<BillHistoryBreakDownDataResponse>> =
        _billHistoryBreakDown.switchMap { listOfStrings ->
            BillsRevampRepository.getBillHistoryBreakDown(
                accountNumber = listOfStrings[0],
                sequenceNumber = listOfStrings[1].toLong()
            )
        }

    fun getBillHistoryBreakDown(accountNumber: String, sequenceNumber: Long) {
        _billHistoryBreakDown.value = listOf(accountNumber, sequenceNumber.toString())
    }

}
