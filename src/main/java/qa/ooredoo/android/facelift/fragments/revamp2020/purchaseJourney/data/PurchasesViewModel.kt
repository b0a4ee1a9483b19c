/*
 * Exposes each purchase-journey web call as a LiveData built by switchMap over a private
 * MutableLiveData that holds its latest request. A caller invokes an operation method, which
 * stores the request. The matching public property then asks PurchasesRepository for a fresh
 * result LiveData and relays that one to its observers. The switchMap sources are plugged in only
 * while the public property has an active observer, so callers must observe it to get results, and
 * each new request replaces the previously relayed source.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.FetchAppointmentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.StreamingChannelsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateInputForPurchasesRequest

class PurchasesViewModel : ViewModel() {

    // Streaming channels

    private val mStreaming = MutableLiveData<StreamingChannelsRequest>()
    /**
     * Each new StreamingChannelsRequest swaps the relayed source for a new repository LiveData
     * built from its handle and code, so results of an older request stop reaching observers.
     */
    val streaming = mStreaming.switchMap {
        PurchasesRepository.getStreaming(
            it.subscriptionHandle,
            it.subscriptionCode
        )
    }

    /**
     * Assigning value uses MutableLiveData.setValue, which must be called on the main thread.
     */
    fun getStreamingOperation(subscriptionHandle: String, subscriptionCode: String) {
        val mStreamingRequestObject =
            StreamingChannelsRequest(subscriptionHandle, subscriptionCode)
        mStreaming.value = mStreamingRequestObject
    }

    // Getting Plans from web services
    private val mplans = MutableLiveData<String>()
    /**
     * Keyed only by the service number string, so calling getPlansOperation again with any number
     * starts a new repository fetch.
     */
    val plans = mplans.switchMap {
        PurchasesRepository.getOoredooPlans(
            it
        )
    }

    fun getPlansOperation(serviceNumber: String) {
        val mPlanObject =
            serviceNumber
        mplans.value = mPlanObject
    }


    // Qatar address validation from web services

    private val mQatarAddress = MutableLiveData<String>()
    /**
     * The string carried by mQatarAddress is never read, so only the fact that it changed drives a
     * new getQatarAddress call.
     */
    val qatarAddress = mQatarAddress.switchMap {
        PurchasesRepository.getQatarAddress(
        )
    }

    // Fetching the Qatar address
    fun getQatarAddressOperation() {
        // Assigning the value again re-runs the switchMap above even if the value is equal, which
        // is what requests another address fetch.
        mQatarAddress.value = ""
    }


    // Appointment fetching from web services
    private val mFetchAppointment = MutableLiveData<FetchAppointmentRequest>()
    /**
     * The three request fields are passed through unchanged, in the order transactionID,
     * preferDate, parameter.
     */
    val fetchAppointment = mFetchAppointment.switchMap {
        PurchasesRepository.fetchAppointment(it.transactionID, it.preferDate, it.parameter)
    }

    // Fetching the appointment
    fun fetchAppointmentOperation(transactionID: String, preferDate: String, parameter: String) {
        val mAppointmentRequest =
            FetchAppointmentRequest(
                transactionID,
                preferDate,
                parameter
            )
        mFetchAppointment.value = mAppointmentRequest
    }


    // Validate input for purchases from web services
    private val mValidateInputForPurchases = MutableLiveData<ValidateInputForPurchasesRequest>()
    /**
     * Validation and confirmation below both call PurchasesRepository.validateInputForPurchases.
     * They are separate streams, so an observer of one only receives results triggered through its
     * own operation method.
     */
    val validateInputForPurchases = mValidateInputForPurchases.switchMap {
        PurchasesRepository.validateInputForPurchases(
            it
        )
    }

    // Validating the purchase input
    fun validateInputForPurchasesOperation(data: ValidateInputForPurchasesRequest) {
        mValidateInputForPurchases.value = data
    }


    // Confirm purchase
    private val mConfirmData = MutableLiveData<ValidateInputForPurchasesRequest>()
    /**
     * Carries the confirm step's result, produced by the same repository call as
     * validateInputForPurchases but fed only by confirmOperation.
     */
    val confirmData = mConfirmData.switchMap {
        PurchasesRepository.validateInputForPurchases(
            it
        )
    }

    // Confirming the data
    fun confirmOperation(data: ValidateInputForPurchasesRequest) {
        mConfirmData.value = data
    }


    // Submit ooredoo oreder from web services

    private val mSubmitOoredooOrder = MutableLiveData<String>()
    /**
     * The sim string is the only input of the order submission and is handed to the repository as
     * is.
     */
    val submitOoredooOrder = mSubmitOoredooOrder.switchMap {
        PurchasesRepository.submitOoredooOredr(
            it
        )
    }


    // Submit ooredoo oreder from web services
    fun submitOoredoOrderOperationOperation(sim: String) {
        mSubmitOoredooOrder.value = sim
    }

    // Validate change plan from web services

    private val mValidateChangePlan = MutableLiveData<ValidateChangePlanRequest>()
    /**
     * Unpacks the request into service number, current plan and new plan for the repository.
     */
    val validateChangePlan = mValidateChangePlan.switchMap {
        PurchasesRepository.validateChangePlan(it.serviceNumber, it.currentPlan, it.newPlan)
    }


    // Validate change plan from web services
    fun validateChangePlanFromWebServices(request: ValidateChangePlanRequest) {
        mValidateChangePlan.value = request
    }


    // Canceling the job
    fun cancelJobs() {
        // Delegates to the repository, which owns the job that the LiveData classes use as parent
        // for the coroutines they launch.
        PurchasesRepository.cancelJobs()
    }

}
