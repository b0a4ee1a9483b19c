/*
 * Wraps each top-up, payment, PIN, ownership-check, voucher and rating call of TopUpApi in a
 * LiveData that starts its request lazily. Calling a method only creates a fresh Job, stores it in
 * the shared job field and returns the LiveData; the network call begins in onActive, when the
 * first observer becomes active. Each request runs on the IO dispatcher under that Job, then
 * switches to Main to set a Resource.success value and complete the Job. Because every method
 * overwrites the one job field, cancelJobs reaches only the Job created by the latest call.
 * Several payment methods add a started flag so that a second activation cannot send the same
 * request twice.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import qa.ooredoo.android.facelift.fragments.revamp2020.prelogin.SingleLiveData
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.rating.EshopPostRatingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.Resource
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.PastRechargesResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

/**
 * As a Kotlin object it has one instance, so the job field is shared by every caller in the
 * process, not kept per screen or per request.
 */
object TopUpRepository {

    // Job of the most recently started request; cancelled by cancelJobs()
    var job: CompletableJob? = null

    /**
     * Returns a LiveData that fetches the recharge cards for serviceNumber the first time it gets
     * an active observer. No request is made if nothing observes it.
     */
    fun loadRechargeCards(serviceNumber: String): LiveData<Resource<RechargeCardsResponse>> {
        // Captured by the anonymous LiveData below. It is written on the IO thread and read on
        // Main only after withContext has switched over, so the read follows the write.
        var response: RechargeCardsResponse? = null
        val ownJob = Job()
        job = ownJob

        return object : LiveData<Resource<RechargeCardsResponse>>() {
            override fun onActive() {
                super.onActive()
                // Uses the Job set when this method ran, not whatever the shared field holds when
                // activation happens.
                ownJob.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // This call runs under IO plus the Job, so cancelJobs can cancel this
                        // coroutine while the call is still in flight.
                        response = TopUpApi.rechargeCards(serviceNumber)
                        // LiveData.value may only be set on the main thread, which is why the
                        // result is handed over here. withContext checks for cancellation on
                        // entry, so a Job cancelled during the call skips the assignment below.
                        withContext(Main) {
                            // Only success is ever posted, carrying response as returned, null
                            // included; nothing in this object sets an error or loading Resource.
                            value = Resource.success(response)
                            // complete() lets the Job finish once this coroutine returns, leaving
                            // no running work attached to it.
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches past recharges for serviceNumber on first activation, following the same
     * IO-then-Main steps as loadRechargeCards.
     */
    fun loadPastRecharge(serviceNumber: String): LiveData<Resource<PastRechargesResponse>> {
        var response: PastRechargesResponse? = null
        // Overwrites the shared field, so a Job stored by any earlier method call can no longer be
        // reached through cancelJobs.
        job = Job()

        return object : LiveData<Resource<PastRechargesResponse>>() {
            override fun onActive() {
                super.onActive()
                // The field is read here, at activation, not when loadPastRecharge ran. For
                // example, if loadPastRecharge and then verifyPin are called before either
                // LiveData is observed, both launch under verifyPin's Job, and one cancelJobs call
                // cancels both.
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.pastRecharge(serviceNumber)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }


    /**
     * Asks TopUpApi to validate the product type of serviceNumber and emits the single response it
     * gets back.
     */
    fun validateServiceNumber(serviceNumber: String): LiveData<Resource<ProductTypeValidationResponse>> {
        var response: ProductTypeValidationResponse? = null
        job = Job()

        return object : LiveData<Resource<ProductTypeValidationResponse>>() {
            override fun onActive() {
                super.onActive()
                // There is no started flag here. If the observer count drops to zero and rises
                // again before the request returns, onActive runs again and launches a second
                // validation.
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.validateProductType(serviceNumber)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a card top-up of amount for serviceNumber. returnURL is passed through unchanged, and
     * amount stays the String given, neither parsed nor checked here.
     */
    fun initiateTopUpPayment(
        serviceNumber: String,
        amount: String,
        returnURL: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()
        // Set on the first launch so later activations do not request the payment again
        var started = false

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                // Checked before the Job is read, so any activation after the first returns at
                // once, even while the first request is still running.
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.initiateMTopUpPayment(serviceNumber, amount, returnURL)
                        withContext(Main) {
                            // Observers that attach after this point receive the value LiveData
                            // keeps; no new request is made for them.
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a payment that names its target by subscriptionHandle and subscriptionCode instead of
     * an amount, with returnURL passed along. Unlike initiateTopUpPayment it has no started guard.
     */
    fun initiatePaymentWithBillOrBalance(
        serviceNumber: String,
        subscriptionHandle:String,
        subscriptionCode:String,
        returnURL: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // The four arguments go to TopUpApi in the same order as this method's
                        // parameters.
                        response = TopUpApi.initiatePaymentWithBillOrBalance(
                            serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Debit-payment form of initiateTopUpPayment, taking the same serviceNumber, amount and
     * returnURL. Each activation before the result arrives launches another request.
     */
    fun initiateDebitTopUpPayment(
        serviceNumber: String,
        amount: String,
        returnURL: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // Only the TopUpApi method differs from initiateTopUpPayment; the LiveData
                        // steps are the same.
                        response = TopUpApi.initiateMTopUpDebitPayment(serviceNumber, amount, returnURL)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Debit form of initiatePaymentWithBillOrBalance, taking the same handle, code and returnURL,
     * and likewise with no started guard.
     */
    fun initiateDebitPaymentWithBillOrBalance(
        serviceNumber: String,
        subscriptionHandle:String,
        subscriptionCode:String,
        returnURL: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // The result is a PaymentInitiationResponse, the same type the other
                        // initiation methods emit.
                        response = TopUpApi.initiateDebitPaymentWithBillOrBalance(
                            serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Orders HalaGo credit of amount for serviceNumber and emits the TopUpResponse. It has no
     * started flag, so it relies on being activated once.
     */
    fun orderHalaGoCredit(serviceNumber: String, amount: String): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // Both arguments are passed through as given, amount still as a String.
                        response = TopUpApi.orderHalaGoCredit(serviceNumber, amount)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pays with HalaGo credit for the subscription given by handle and code. Like
     * initiateTopUpPayment, it sends at most one request for each LiveData it returns.
     */
    fun payWithHalaGoCredit(
        serviceNumber: String,
        subscriptionHandle:String,
        subscriptionCode:String): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        // Local to this call and captured by the LiveData, so each call of payWithHalaGoCredit
        // starts with the flag false.
        var started = false

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                // An early return also means that later activations never touch the Job, even
                // after another call has replaced the field.
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.payWithHalaGoCredit(
                            serviceNumber, subscriptionHandle, subscriptionCode)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Counterpart of payWithHalaGoCredit with the same arguments and the same single-launch guard,
     * calling the non-logged-in endpoint.
     */
    fun halaDebitNonLoggedIn(
        serviceNumber: String,
        subscriptionHandle:String,
        subscriptionCode:String): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        var started = false

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                // Same rule as in payWithHalaGoCredit: the first activation wins and later ones
                // only see the stored value.
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.halaDebitNonLoggedIn(
                            serviceNumber, subscriptionHandle, subscriptionCode)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds the charge to the bill of the subscription given by handle and code. It is guarded by
     * started, so a second observer or a resumed screen cannot add it twice.
     */
    fun addToBill(
        serviceNumber: String,
        subscriptionHandle:String,
        subscriptionCode:String): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        var started = false

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        // Runs only once for each LiveData this method returns, because of the
                        // flag checked above.
                        response = TopUpApi.addToBill(
                            serviceNumber, subscriptionHandle, subscriptionCode)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-logged-in form of addToBill, with the same three arguments and the same started guard.
     */
    fun addToBillNonLoggedIn(
        serviceNumber: String,
        subscriptionHandle:String,
        subscriptionCode:String): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        var started = false

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        // The call is identical to addToBill apart from the endpoint name.
                        response = TopUpApi.addToBillNonLoggedIn(
                            serviceNumber, subscriptionHandle, subscriptionCode)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts an Mpass top-up for amount with returnURL. It has no started guard, unlike the card
     * form initiateTopUpPayment.
     */
    fun initiateMpassTopup(
        serviceNumber: String,
        amount: String,
        returnURL: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // The response type matches the other initiation calls, so callers can
                        // treat all of them the same way.
                        response = TopUpApi.initiateMpassTopUp(serviceNumber, amount, returnURL)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Mpass version of initiatePaymentWithBillOrBalance, with the same four arguments in the same
     * order.
     */
    fun initiateMpassPaymentWithBillorBalance(
        serviceNumber: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        returnURL: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.initiateMpassPaymentWithBillorBalance(
                            serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks whether userIdentifier owns serviceIdentifier, using the prepaid endpoint. The result
     * type is shared with validateOwnerOfNumber.
     */
    fun prepaidValidateOwnerOfNumber(
        userIdentifier: String,
        serviceIdentifier: String
    ): LiveData<Resource<ValidateOwnerOfNumberResponse>> {
        var response: ValidateOwnerOfNumberResponse? = null
        job = Job()

        return object : LiveData<Resource<ValidateOwnerOfNumberResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // Both identifiers are passed in declaration order: user first, then
                        // service.
                        response =
                            TopUpApi.prepaidValidateOwnerOfNumber(userIdentifier, serviceIdentifier)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Non-prepaid form of the ownership check. The flow matches prepaidValidateOwnerOfNumber step
     * for step.
     */
    fun validateOwnerOfNumber(
        userIdentifier: String,
        serviceIdentifier: String
    ): LiveData<Resource<ValidateOwnerOfNumberResponse>> {
        var response: ValidateOwnerOfNumberResponse? = null
        job = Job()

        return object : LiveData<Resource<ValidateOwnerOfNumberResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.validateOwnerOfNumber(userIdentifier, serviceIdentifier)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends pin for serviceNumber to TopUpApi for checking. Nothing here checks the PIN's format
     * or length.
     */
    fun verifyPin(
        serviceNumber: String,
        pin: String
    ): LiveData<Resource<VerifyPinResponse>> {
        var response: VerifyPinResponse? = null
        job = Job()

        return object : LiveData<Resource<VerifyPinResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response =
                            TopUpApi.verifyPin(serviceNumber, pin)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a PIN for serviceNumber. It is typically followed by verifyPin, but this object
     * does not enforce that order.
     */
    fun generatePin(
        serviceNumber: String
    ): LiveData<Resource<GeneratePinResponse>> {
        var response: GeneratePinResponse? = null
        job = Job()

        return object : LiveData<Resource<GeneratePinResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response =
                            TopUpApi.generatePin(serviceNumber)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks pin alone, with no service number, and emits a TopUpResponse rather than a
     * VerifyPinResponse.
     */
    fun verifyPinForGit(
        pin: String
    ): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response =
                            TopUpApi.verifyPinForGit(pin)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Finalises an Mpass payment identified by transactionId and receiptNumber, both passed as
     * given.
     */
    fun finalizeMpassPayment(
        transactionId: String,
        receiptNumber: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // This calls the method spelled finaliseMpassPayment; the repository
                        // method's own name uses a different spelling.
                        response =
                            TopUpApi.finaliseMpassPayment(transactionId, receiptNumber)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a gift from sender to serviceNumber and adds it to the bill of the given subscription.
     * It is guarded like addToBill so that it runs once per returned LiveData.
     */
    fun sendGiftAndAddToBill(
        serviceNumber: String,
        sender: String,
        subscriptionHandle: String,
        subscriptionCode: String
    ): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        var started = false

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        // The arguments are passed by position, in the same order as this method's
                        // parameters.
                        response =
                            TopUpApi.sendGiftAndAddToBill(
                                serviceNumber,
                                sender,
                                subscriptionHandle,
                                subscriptionCode
                            )
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Gift sent as a debit payment. subscriptionCode is the only nullable parameter in this object
     * and reaches TopUpApi unchanged, null included.
     */
    fun sendGiftAndDebit(
        serviceNumber: String,
        sender: String,
        subscriptionHandle: String,
        subscriptionCode: String?
    ): LiveData<Resource<TopUpResponse>> {
        var response: TopUpResponse? = null
        job = Job()
        var started = false

        return object : LiveData<Resource<TopUpResponse>>() {
            override fun onActive() {
                super.onActive()
                // Same single-launch guard as sendGiftAndAddToBill.
                if (started) return
                job?.let { theJob ->
                    started = true
                    CoroutineScope(IO + theJob).launch {
                        response =
                            TopUpApi.sendGiftAndDebit(
                                serviceNumber,
                                sender,
                                subscriptionHandle,
                                subscriptionCode
                            )
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Redeems voucherCode for serviceNumber and emits the SDK's base Response type rather than a
     * specialised one.
     */
    fun voucherTopUp(serviceNumber: String, voucherCode: String): LiveData<Resource<Response>> {
        var response: Response? = null
        job = Job()

        return object : LiveData<Resource<Response>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response =
                            TopUpApi.voucherTopUp(serviceNumber, voucherCode)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }


    /**
     * Posts request with token and emits the raw retrofit2.Response, so status and body are left
     * for the observer to check.
     */
    fun rateRecharge(request: PostRatingRequest, token: String): LiveData<Resource<retrofit2.Response<Any>>> {
        var response: retrofit2.Response<Any>? = null
        job = Job()
        return object : LiveData<Resource<retrofit2.Response<Any>>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // Whatever HTTP status comes back, the result is still wrapped with
                        // Resource.success.
                        response = TopUpApi.rateRecharge(request, token)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a wallet payment from paymentToken together with subscription, account and product
     * details. All thirteen values are forwarded by name.
     */
    fun initiateWalletPayment(
        paymentMethod: String,
        paymentType: String,
        serviceNumber: String,
        amount: String,
        paymentToken: String,
        deviceModel: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        qidcrn: String,
        accountNumber: String,
        parentProduct: String,
        childProduct: String,
        tariffId: String
    ): LiveData<Resource<PaymentInitiationResponse>> {
        var response: PaymentInitiationResponse? = null
        job = Job()

        return object : LiveData<Resource<PaymentInitiationResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // The deviceModel parameter is passed as the deviceType argument; all
                        // other names map one to one.
                        response =
                            TopUpApi.tempInitiateWalletPayment(
                                paymentMethod = paymentMethod,
                                paymentType = paymentType,
                                serviceNumber = serviceNumber,
                                amount = amount,
                                paymentToken = paymentToken,
                                deviceType = deviceModel,
                                subscriptionHandle = subscriptionHandle,
                                subscriptionCode = subscriptionCode,
                                qidcrn = qidcrn,
                                accountNumber = accountNumber,
                                parentProduct = parentProduct,
                                childProduct = childProduct,
                                tariffId = tariffId
                            )
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a SingleLiveData instead of a LiveData, but the launch, Main hand-off and complete()
     * steps inside onActive are the same.
     */
    fun loadRechargePaymentMethods(mobileNumber: String, amount: String): SingleLiveData<Resource<OoredooMoneyResponse>> {
        var response: OoredooMoneyResponse? = null
        job = Job()

        return object : SingleLiveData<Resource<OoredooMoneyResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // Named arguments keep mobileNumber and amount from being swapped.
                        response = TopUpApi.tempLoadRechargePaymentMethods(mobileNumber = mobileNumber, amount = amount)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests an OTP for mobileNumber and amount, passing oMpin along. The result is an
     * OoredooMoneyResponse, the same type used by loadRechargePaymentMethods and
     * initiateOMPayment.
     */
    fun generateOmmOtp(mobileNumber: String, amount: String, oMpin: String): SingleLiveData<Resource<OoredooMoneyResponse>> {
        var response: OoredooMoneyResponse? = null
        job = Job()

        return object : SingleLiveData<Resource<OoredooMoneyResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.tempGenerateOmmOtp(mobileNumber = mobileNumber, amount = amount, oMpin = oMpin)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Completes the money payment using the otp obtained through generateOmmOtp, along with the
     * subscription and product details.
     */
    fun initiateOMPayment(
        mobileNumber: String,
        amount: String,
        otp: String,
        paymentType: String,
        serviceNUmber: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        qidCrn: String,
        accountNumber: String,
        parentProduct: String,
        childProduct: String,
        tarrifId: String,
    ): SingleLiveData<Resource<OoredooMoneyResponse>> {
        var response: OoredooMoneyResponse? = null
        job = Job()

        return object : SingleLiveData<Resource<OoredooMoneyResponse>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        // Parameters are renamed on the way through: serviceNUmber becomes
                        // serviceNumber, qidCrn becomes qidcrn and tarrifId becomes tariffId.
                        response =
                            TopUpApi.tmpInitiatePayment(
                                mobileNumber = mobileNumber,
                                amount = amount,
                                otp = otp,
                                paymentType = paymentType,
                                serviceNumber = serviceNUmber,
                                subscriptionHandle = subscriptionHandle,
                                subscriptionCode = subscriptionCode,
                                qidcrn = qidCrn,
                                accountNumber = accountNumber,
                                parentProduct = parentProduct,
                                childProduct = childProduct,
                                tariffId = tarrifId
                            )
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Same flow as rateRecharge but takes an EshopPostRatingRequest and calls the eshop rating
     * endpoint.
     */
    fun eshopRateRecharge(request: EshopPostRatingRequest, token: String): LiveData<Resource<retrofit2.Response<Any>>> {
        var response: retrofit2.Response<Any>? = null
        job = Job()
        return object : LiveData<Resource<retrofit2.Response<Any>>>() {
            override fun onActive() {
                super.onActive()
                job?.let { theJob ->
                    CoroutineScope(IO + theJob).launch {
                        response = TopUpApi.eshopRateRecharge(request, token)
                        withContext(Main) {
                            value = Resource.success(response)
                            theJob.complete()
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels only the Job now in the field, which is the one created by the latest method call.
     * Jobs replaced earlier keep running.
     */
    fun cancelJobs(){
        // The safe call means nothing happens if no method has run yet. Cancelling a Job that has
        // already completed changes nothing.
        job?.cancel()
    }
}
