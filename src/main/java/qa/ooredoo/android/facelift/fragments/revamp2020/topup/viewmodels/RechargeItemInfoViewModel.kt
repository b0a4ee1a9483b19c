/*
 * Runs the top-up and payment requests for a recharge screen and gives each request its own
 * LiveData channel for progress and result. Each public action posts Resource.Loading(null) to its
 * channel, obtains a LiveData from TopUpRepository inside viewModelScope, and attaches a matching
 * observer class that copies every emission into that channel and detaches after the first
 * non-Loading value. Screens read the public LiveData properties, while only the observer classes
 * and this class write the internal mutable ones. cancelJobs resets every channel to null before
 * calling the repository's cancelJobs, so subscribers must treat null as an idle state.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.TopUpRepository
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse

class RechargeItemInfoViewModel : ViewModel() {

    /**
     * Each channel is a pair. The internal MutableLiveData is written by the observer classes in
     * this module through postValue. The public property is typed as LiveData, so screens only
     * read it. A channel holds no value until its action first runs.
     */
    internal val _paymentInitiationLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val paymentInitiationLiveData = _paymentInitiationLiveData as LiveData<Resource<PaymentInitiationResponse>>

    internal val _paymentWithBillOrBalanceLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val paymentWithBillOrBalanceLiveData = _paymentWithBillOrBalanceLiveData as LiveData<Resource<PaymentInitiationResponse>>

    internal val _paymentDebiInitiationLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val paymentDebiInitiationLiveData = _paymentDebiInitiationLiveData as LiveData<Resource<PaymentInitiationResponse>>

    internal val _paymentDebitWithBillOrBalanceLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val paymentDebitWithBillOrBalanceLiveData = _paymentDebitWithBillOrBalanceLiveData as LiveData<Resource<PaymentInitiationResponse>>

    /**
     * Filled by orderHalaGoCredit through OrderHalaGoCreditObserver.
     */
    internal val _topUpResponseLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val topUpResponseLiveData = _topUpResponseLiveData as LiveData<Resource<TopUpResponse>>

    internal val _halaDebitLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val halaDebitLiveData = _halaDebitLiveData as LiveData<Resource<TopUpResponse>>

    /**
     * halaDebit and halaDebitLoggedIn call the same repository method, but each reports only into
     * its own channel. A screen must observe the channel of the action it called.
     */
    internal val _halaDebitLoggedInLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val halaDebitLoggedInLiveData = _halaDebitLoggedInLiveData as LiveData<Resource<TopUpResponse>>

    internal val _halaDebitNonLoggedInLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val halaDebitNonLoggedInLiveData = _halaDebitNonLoggedInLiveData as LiveData<Resource<TopUpResponse>>

    internal val _addToBillLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val addToBillLiveData = _addToBillLiveData as LiveData<Resource<TopUpResponse>>

    internal val _addToBillNonLoggedInLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val addToBillNonLoggedInLiveData = _addToBillNonLoggedInLiveData as LiveData<Resource<TopUpResponse>>

    internal val _initiateMpassTopupLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val initiateMpassTopupLiveData = _initiateMpassTopupLiveData as LiveData<Resource<PaymentInitiationResponse>>

    internal val _initiateMpassPaymentWithBillorBalanceLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val initiateMpassPaymentWithBillorBalanceLiveData = _initiateMpassPaymentWithBillorBalanceLiveData as LiveData<Resource<PaymentInitiationResponse>>

    internal val _finalizeMpassPaymentLiveData = MutableLiveData<Resource<PaymentInitiationResponse>>()
    val finalizeMpassPaymentLiveData = _finalizeMpassPaymentLiveData as LiveData<Resource<PaymentInitiationResponse>>

    internal val _sendGiftAndAddToBillLiveData = MutableLiveData<Resource<TopUpResponse>>()
    val sendGiftAndAddToBillLiveData = _sendGiftAndAddToBillLiveData as LiveData<Resource<TopUpResponse>>

    internal val _sendGiftAndDebitLiveDate = MutableLiveData<Resource<TopUpResponse>>()
    val sendGiftAndDebitLiveDate = _sendGiftAndDebitLiveDate as LiveData<Resource<TopUpResponse>>

    /**
     * This is the only channel carrying GeneratePinResponse. The others carry
     * PaymentInitiationResponse or TopUpResponse.
     */
    internal val _generatePinLiveData = MutableLiveData<Resource<GeneratePinResponse>>()
    val generatePinLiveData = _generatePinLiveData as LiveData<Resource<GeneratePinResponse>>

    /**
     * Loading is posted before the repository call, so the screen can show progress at once. For
     * example, if the source emits Loading and then a result, subscribers may see Loading(null),
     * Loading, then the result, though quick posts can collapse to the last one. The observer
     * detaches after the result.
     */
    fun initiatePayment(serviceNumber: String, amount: String, type: String) {
        // viewModelScope launches on the main dispatcher. observeForever requires the main thread,
        // so attaching the observer inside this launch satisfies that requirement.
        viewModelScope.launch {
            _paymentInitiationLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.initiateTopUpPayment(serviceNumber, amount, type)
            // observeForever is not bound to any lifecycle, so the observer removes itself. It
            // does so only on a non-Loading value, so a source that never produces one keeps the
            // observer attached.
            result.observeForever(InitiatePaymentObserver(this@RechargeItemInfoViewModel, result))
        }
    }

    /**
     * Follows the same flow as initiatePayment and reports into paymentWithBillOrBalanceLiveData.
     * The four strings reach the repository in the order received.
     */
    fun mInitiatePaymentWithBillOrBalance(
        serviceNumber: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        returnUrl: String
    ) {
        viewModelScope.launch {
            _paymentWithBillOrBalanceLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.initiatePaymentWithBillOrBalance(
                    serviceNumber,
                    subscriptionHandle,
                    subscriptionCode,
                    returnUrl
                )
            result.observeForever(
                InitiatePaymentWithBillOrBalanceObserver(
                    this@RechargeItemInfoViewModel,
                    result
                )
            )
        }
    }

    /**
     * Follows the same flow and reports into paymentDebiInitiationLiveData. amount and returnURL
     * are passed through unchanged.
     */
    fun mInitiateDebitPayment(serviceNumber: String, amount: String, returnURL: String) {
        viewModelScope.launch {
            _paymentDebiInitiationLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.initiateDebitTopUpPayment(serviceNumber, amount, returnURL)
            result.observeForever(
                InitiateDebitPaymentObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Follows the debit counterpart of mInitiatePaymentWithBillOrBalance and reports into
     * paymentDebitWithBillOrBalanceLiveData.
     */
    fun mInitiateDebitPaymentWithBillOrBalance(
        serviceNumber: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        returnURL: String
    ) {
        viewModelScope.launch {
            _paymentDebitWithBillOrBalanceLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.initiateDebitPaymentWithBillOrBalance(
                    serviceNumber,
                    subscriptionHandle,
                    subscriptionCode,
                    returnURL
                )
            result.observeForever(
                InitiateDebitPaymentWithBillOrBalanceObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Reports into topUpResponseLiveData, the channel whose name does not follow its action.
     */
    fun orderHalaGoCredit(serviceNumber: String, amount: String) {
        viewModelScope.launch {
            _topUpResponseLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.orderHalaGoCredit(serviceNumber, amount)
            result.observeForever(
                OrderHalaGoCreditObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Calls payWithHalaGoCredit with the same arguments as halaDebitLoggedIn. The two differ only
     * in the channel and observer that receive the result.
     */
    fun halaDebit(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) {
        viewModelScope.launch {
            _halaDebitLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.payWithHalaGoCredit(serviceNumber, subscriptionHandle, subscriptionCode)
            result.observeForever(
                HalaDebitObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    fun halaDebitLoggedIn(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) {
        viewModelScope.launch {
            _halaDebitLoggedInLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.payWithHalaGoCredit(serviceNumber, subscriptionHandle, subscriptionCode)
            result.observeForever(
                HalaDebitLoggedInObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Uses the repository's separate non-logged-in call and reports into
     * halaDebitNonLoggedInLiveData.
     */
    fun halaDebitNonLoggedIn(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) {
        viewModelScope.launch {
            _halaDebitNonLoggedInLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.halaDebitNonLoggedIn(serviceNumber, subscriptionHandle, subscriptionCode)
            result.observeForever(
                HalaDebitNonLoggedInObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Follows the same flow with addToBill and reports into addToBillLiveData.
     */
    fun addToBill(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) {
        viewModelScope.launch {
            _addToBillLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.addToBill(serviceNumber, subscriptionHandle, subscriptionCode)
            result.observeForever(
                AddToBillObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Reports into addToBillNonLoggedInLiveData, separate from the logged-in addToBill channel.
     */
    fun addToBillNonLoggedIn(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) {
        viewModelScope.launch {
            _addToBillNonLoggedInLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.addToBillNonLoggedIn(serviceNumber, subscriptionHandle, subscriptionCode)
            result.observeForever(
                AddToBillNonLoggedInObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Starts an mpass top-up and reports the initiation result into initiateMpassTopupLiveData.
     */
    fun initiateMpassTopup(serviceNumber: String, amount: String, returnURL: String) {
        viewModelScope.launch {
            _initiateMpassTopupLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.initiateMpassTopup(serviceNumber, amount, returnURL)
            result.observeForever(
                InitiateMpassTopupObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Follows the mpass counterpart of the bill-or-balance initiation and reports into
     * initiateMpassPaymentWithBillorBalanceLiveData.
     */
    fun initiateMpassPaymentWithBillorBalance(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String, returnURL: String) {
        viewModelScope.launch {
            _initiateMpassPaymentWithBillorBalanceLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.initiateMpassPaymentWithBillorBalance(serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
            result.observeForever(
                InitiateMpassPaymentWithBillorBalanceObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Takes a transaction id and receipt number instead of a service number, and reports into
     * finalizeMpassPaymentLiveData.
     */
    fun finalizeMpassPayment(transactionId: String, receiptNumber: String) {
        viewModelScope.launch {
            _finalizeMpassPaymentLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.finalizeMpassPayment(transactionId, receiptNumber)
            result.observeForever(
                FinalizeMpassPaymentObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * sender is passed between serviceNumber and subscriptionHandle in the repository call,
     * keeping the argument order.
     */
    fun sendGiftAndAddToBill(serviceNumber: String, sender: String, subscriptionHandle: String, subscriptionCode: String) {
        viewModelScope.launch {
            _sendGiftAndAddToBillLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.sendGiftAndAddToBill(serviceNumber, sender, subscriptionHandle, subscriptionCode)
            result.observeForever(
                SendGiftAndAddToBillObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * subscriptionCode may be null here, unlike in the other actions, and is handed to the
     * repository as is.
     */
    fun sendGiftAndDebit(serviceNumber: String, sender: String, subscriptionHandle: String, subscriptionCode: String?) {
        viewModelScope.launch {
            _sendGiftAndDebitLiveDate.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.sendGiftAndDebit(serviceNumber, sender, subscriptionHandle, subscriptionCode)
            result.observeForever(
                SendGiftAndDebitObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Needs only the service number and reports into generatePinLiveData.
     */
    fun generatePin(serviceNumber: String) {
        viewModelScope.launch {
            _generatePinLiveData.postValue(Resource.Loading(null))
            val result =
                TopUpRepository.generatePin(serviceNumber)
            result.observeForever(
                GeneratePinObserver(this@RechargeItemInfoViewModel, result)
            )
        }
    }

    /**
     * Clears all sixteen channels with setValue. setValue runs synchronously and must be called on
     * the main thread, so subscribers see null right away. A value an observer queued earlier with
     * postValue is applied after this and replaces that null. Observers already attached to
     * repository sources are not removed here.
     */
    fun cancelJobs() {
        _paymentInitiationLiveData.value = null
        _paymentWithBillOrBalanceLiveData.value = null
        _paymentDebiInitiationLiveData.value = null
        _paymentDebitWithBillOrBalanceLiveData.value = null
        _initiateMpassTopupLiveData.value = null
        _addToBillNonLoggedInLiveData.value = null
        _initiateMpassPaymentWithBillorBalanceLiveData.value = null
        _sendGiftAndDebitLiveDate.value = null
        _sendGiftAndAddToBillLiveData.value = null
        _generatePinLiveData.value = null
        _finalizeMpassPaymentLiveData.value = null
        _addToBillLiveData.value = null
        _halaDebitLoggedInLiveData.value = null
        _halaDebitNonLoggedInLiveData.value = null
        _halaDebitLiveData.value = null
        _topUpResponseLiveData.value = null
        // Runs only after every channel has been reset to null.
        TopUpRepository.cancelJobs()
    }
}
