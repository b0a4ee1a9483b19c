package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data

import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FinalizeMpassPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassPaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderHalaGoCreditRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinForGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VoucherTopUpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.WalletPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.repo.AsyncReop
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.rating.EshopPostRatingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.PrepaidValidateOwnerOfNumber
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.SendGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.GenerateOmmOtpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.InitiateOMPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.RechargePaymentMethodsRequest

/**
 * The top-up calls of TopUpRepository, made synchronously on the caller's (IO) thread through
 * AsyncReop. Each returns the parsed body, or null when the server sent none.
 */
object TopUpApi {

    fun rechargeCards(serviceNumber: String) =
        AsyncReop.rechargeCards(serviceNumber).execute().body()

    fun pastRecharge(serviceNumber: String) =
        AsyncReop.pastRecharges(serviceNumber).execute().body()

    fun validateProductType(serviceNumber: String) =
        AsyncReop.validateServiceNumber(ServiceNumberRequest(serviceNumber)).execute().body()

    fun initiateMTopUpPayment(serviceNumber: String, amount: String, returnURL: String) =
        AsyncReop.initiateTopup(InitiateTopupRequest(serviceNumber, amount, returnURL)).execute().body()

    fun initiatePaymentWithBillOrBalance(
        serviceNumber: String, subscriptionHandle: String, subscriptionCode: String, returnURL: String
    ) = AsyncReop.initiatePaymentWithBillorBalance(
        InitiatePaymentWithBillorBalanceRequest(serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
    ).execute().body()

    fun initiateMTopUpDebitPayment(serviceNumber: String, amount: String, returnURL: String) =
        AsyncReop.initiateQTopup(InitiateQTopupRequest(serviceNumber, amount, returnURL)).execute().body()

    fun initiateDebitPaymentWithBillOrBalance(
        serviceNumber: String, subscriptionHandle: String, subscriptionCode: String, returnURL: String
    ) = AsyncReop.initiateQPaymentWithBillorBalance(
        InitiateQPaymentWithBillorBalanceRequest(serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
    ).execute().body()

    fun orderHalaGoCredit(serviceNumber: String, amount: String) =
        AsyncReop.orderHalaGoCredit(OrderHalaGoCreditRequest(serviceNumber, amount)).execute().body()

    fun payWithHalaGoCredit(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) =
        AsyncReop.halaDebit(HalaDebitRequest(serviceNumber, subscriptionHandle, subscriptionCode)).execute().body()

    fun halaDebitNonLoggedIn(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) =
        AsyncReop.halaDebitNonLoggedIn(
            HalaDebitNonLoggedInRequest(serviceNumber, subscriptionHandle, subscriptionCode)
        ).execute().body()

    fun addToBill(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) =
        AsyncReop.addToBill(AddToBillRequest(serviceNumber, subscriptionHandle, subscriptionCode)).execute().body()

    fun addToBillNonLoggedIn(serviceNumber: String, subscriptionHandle: String, subscriptionCode: String) =
        AsyncReop.addToBillNonLoggedIn(
            AddToBillNonLoggedInRequest(serviceNumber, subscriptionHandle, subscriptionCode)
        ).execute().body()

    fun initiateMpassTopUp(serviceNumber: String, amount: String, returnURL: String) =
        AsyncReop.initiateMpassTopup(InitiateMpassTopupRequest(serviceNumber, amount, returnURL)).execute().body()

    fun initiateMpassPaymentWithBillorBalance(
        serviceNumber: String, subscriptionHandle: String, subscriptionCode: String, returnURL: String
    ) = AsyncReop.initiateMpassPaymentWithBillorBalance(
        InitiateMpassPaymentWithBillorBalanceRequest(serviceNumber, subscriptionHandle, subscriptionCode, returnURL)
    ).execute().body()

    fun prepaidValidateOwnerOfNumber(userIdentifier: String, serviceIdentifier: String) =
        AsyncReop.prepaidValidateOwnerOfNumber(
            PrepaidValidateOwnerOfNumber(userIdentifier, serviceIdentifier)
        ).execute().body()

    fun validateOwnerOfNumber(userIdentifier: String, serviceIdentifier: String) =
        AsyncReop.validateOwnerOfNumber(
            ValidateOwnerOfNumberRequest(userIdentifier, serviceIdentifier)
        ).execute().body()

    fun verifyPin(serviceNumber: String, pin: String) =
        AsyncReop.verifyPin(VerifyPinRequest(serviceNumber, pin)).execute().body()

    fun generatePin(serviceNumber: String) =
        AsyncReop.generatePin(ServiceNumberRequest(serviceNumber))?.execute()?.body()

    fun verifyPinForGit(pin: String) =
        AsyncReop.verifyPinForGift(VerifyPinForGiftRequest(pin)).execute().body()

    fun finaliseMpassPayment(transactionId: String, receiptNumber: String) =
        AsyncReop.finalizeMpassPayment(FinalizeMpassPaymentRequest(transactionId, receiptNumber)).execute().body()

    fun sendGiftAndAddToBill(
        serviceNumber: String, sender: String, subscriptionHandle: String, subscriptionCode: String
    ) = AsyncReop.sendGiftAndAddToBill(
        SendGiftRequest(sender, serviceNumber, subscriptionHandle, subscriptionCode)
    ).execute().body()

    fun sendGiftAndDebit(
        serviceNumber: String, sender: String, subscriptionHandle: String, subscriptionCode: String?
    ) = AsyncReop.sendGiftAndDebit(
        SendGiftRequest(sender, serviceNumber, subscriptionHandle, subscriptionCode)
    ).execute().body()

    fun voucherTopUp(serviceNumber: String, voucherCode: String) =
        AsyncReop.voucherTopUp(VoucherTopUpRequest(serviceNumber, voucherCode)).execute().body()

    fun rateRecharge(request: PostRatingRequest, token: String): retrofit2.Response<Any> =
        OoredooServiceBuilder.buildService(TopUpService::class.java, OQService.baseUrl(OQService.RATING_URL_PROPERTY, "rating"))
            .postRating(request, token).execute()

    fun eshopRateRecharge(request: EshopPostRatingRequest, token: String): retrofit2.Response<Any> =
        OoredooServiceBuilder.buildService(TopUpService::class.java, OQService.baseUrl(OQService.RATING_URL_PROPERTY, "rating"))
            .EshopPostRating(request, token).execute()

    fun tempInitiateWalletPayment(
        paymentMethod: String,
        paymentType: String,
        serviceNumber: String,
        amount: String,
        paymentToken: String,
        deviceType: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        qidcrn: String,
        accountNumber: String,
        parentProduct: String,
        childProduct: String,
        tariffId: String
    ) = AsyncReop.getWalletPayment(
        WalletPaymentRequest(
            paymentMethod, paymentType, serviceNumber, amount, paymentToken, deviceType,
            subscriptionHandle, subscriptionCode, qidcrn, accountNumber, parentProduct, childProduct, tariffId
        )
    ).execute().body()

    fun tempLoadRechargePaymentMethods(mobileNumber: String, amount: String) =
        AsyncReop.getRechargePaymentMethod(RechargePaymentMethodsRequest(mobileNumber, amount)).execute().body()

    fun tempGenerateOmmOtp(mobileNumber: String, amount: String, oMpin: String) =
        AsyncReop.getGenerateOmmOtp(GenerateOmmOtpRequest(mobileNumber, amount, oMpin)).execute().body()

    fun tmpInitiatePayment(
        mobileNumber: String,
        amount: String,
        otp: String,
        paymentType: String,
        serviceNumber: String,
        subscriptionHandle: String,
        subscriptionCode: String,
        qidcrn: String,
        accountNumber: String,
        parentProduct: String,
        childProduct: String,
        tariffId: String
    ) = AsyncReop.getInitiateOMPayment(
        InitiateOMPaymentRequest(
            mobileNumber, amount, otp, paymentType, serviceNumber, subscriptionHandle,
            subscriptionCode, qidcrn, accountNumber, parentProduct, childProduct, tariffId
        )
    ).execute().body()
}
