/*
 * Provides one shared gateway from the app to its backend endpoints. Each function takes a request
 * model, or the bare values needed to build one, and passes it to the same-named or similarly
 * named method of the BaseAPI interface, which it gets through execute, inherited from BaseCloud.
 * Nothing is transformed or cached here, and each wrapper's return type is inferred from the
 * interface method it calls, so editing that interface changes these signatures too. One call goes
 * through BaseService instead of BaseAPI. Another builds its service from a second client without
 * using execute. A shared nullable job can be cancelled through cancelJobs.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.repo

import kotlinx.coroutines.CompletableJob

import qa.ooredoo.android.facelift.changeplan.BYOPChangePlanmsRequest
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPRequest
import qa.ooredoo.android.facelift.changeplan.SubmitChangePlanMsRequest
import qa.ooredoo.android.facelift.changeplan.baytna.data.SubmitBaytnaChangePlanRequest
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.UserAccountDeletePwdValidationRequest
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.UserAccountDeleteRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.OfferPreVerificationRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.GenerateActivationOtpRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyEsimDetailsActivationRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyUserAccountDeleteRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseAPI
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.BaseCloud
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.OQService
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptNetflixOfferWithOtpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ActivateQNDOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBlockedSMSListRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AppleWatchServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AuthenticateRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AuthorizeDeauthorizeRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AvailableOffersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.B2BUpdateDocumentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.B2BUploadDocumentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.B2CAccountBillingInfoRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BaseRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BillInquiryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.BoxEventRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CancelAppointmentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CaptureEventRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ChangePasswordRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ChangePushReadStatusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimBoxRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimPromoRewardRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimSportsDayRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.CountryNameRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DawliEligibleCountriesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeProvisionOoredooOneCreditsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeliveryDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DeprovisionFromPrepaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DetailedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DirectorySearchRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.DoNotDisturbStatusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EligibleNumbersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EmailRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnquireAppointmentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EnrollSportsDayRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EshopMpassPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EshopPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.EsimSwapRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ExchangePointsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FetchTheAppointmentBandRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FiberFeasibilityRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FinalizeMpassPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FinazlieEshopPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FindUserTypeRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.FixedServiceDashboardRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GenerateNetflixPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableAppointmentSlotsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableBoxesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetAvailableNumbersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetBillFileRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetChildDeviceDetailRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetChildProductDetailRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetCustomerAccountDetailRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetInternetSettingsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetOpushInboxRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetProductDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetQuestionnaireRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserHistoryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserProgressionRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GiftingDataNonUnlimitedRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateAllAccountQPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateB2BAddOnMpassPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateB2BAddOnPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateB2BAddOnQPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassPaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateMpassTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiatePaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPayment
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQPaymentWithBillorBalanceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateQTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateSSIMSwapPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitiateTopupRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.MakeAppointmentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ManageBasketRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ManageFavoriteNumbersRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ManageFriendsAndFamilyRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.MiniSimSubmitOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.MutePersonalizedBannerRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.NojoomEnrollRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.NojoomUpdateProfileInfoRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderHalaGoCreditRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.OrderTrackingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PUKRetrievalRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ParkFlexiPointsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PaymentHistoryByAccountOrServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PaymentHistoryBySequenceNumRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PaymentHistorySendPdfEmailRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByQIDRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidAccountsByUserIdRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PostpaidKeyStatusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.PromotionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionOoredooOneRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToBeINConnectRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToOTVHBBLandlineServicesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToOTVHBBLandlineServicesRequest2
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPostpaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisionToPrepaidServiceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ProvisioningToNetflixRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.QuizByQuizIdRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RedeemNojoomRewardRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RegisterSubscriberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RegistrationCheckOtherServicesSuscriberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RegistrationCheckSubscriberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RemoveFromBlockedSMSListRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ResetPasswordRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RestEsimRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.RetrieveNojoomQuizRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SearchReserveNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SendEmailVerfnForOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceListConfirmation
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SetAppEnv2Request
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SportsDayInquiryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StatementIdRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.StoreInfoRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SubmitNameNojoomQuizRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SubmitOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SubmitQuizRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SuggestedPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.TariffPaymentMethodRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.TokenRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UnSubAppleWatchRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateMyContactDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.UpdateSubscriberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VCClaimRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateDeviceOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateOwnerOfNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ValidateQRCodeForSportsDayRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinForGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VerifyPinRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.VoucherTopUpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.WalletPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ooredooOneSubmitChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.provisionOoredooOneNGBenefitsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryBreakDownRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PDFDataRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentBreakDownRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentHistoryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PrepaidTransactionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.ActivateOTPRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.GetBaytnaOrderDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.RecommendedAddOnsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ValidateActiveAddOnRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.GeneralRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment.EshopFinalizePaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePdfRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data.ApplyFttrRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ChangePlanFiberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.FetchLinkedDevicesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.UnlinkDeviceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.VerifyElectricityNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.VerifyQIDHomePlusRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data.GenerateBeinConnectEmailPin
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.streaming.bein_connect.data.VerifyBeinConnectEmailPin
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.FetchAppointmentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.RetrieveOoredooOnePlansRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.StreamingChannelsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.SubmitOoredooOneOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateChangePlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.purchaseJourney.data.requests.ValidateInputForPurchasesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.PrepaidValidateOwnerOfNumber
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.RedeemRechargePromoRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.RetrieveHBBOTVLandlineSubscriptionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.SendGiftRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.GenerateOmmOtpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.InitiateOMPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.RechargePaymentMethodsRequest
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequest
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequestByop
import qa.ooredoo.android.facelift.newnojoom.base.data.models.BaseService
import qa.ooredoo.android.facelift.newnojoom.base.data.models.GetLmsRewardList

import retrofit2.http.Query

/**
 * As a Kotlin object there is exactly one instance per process, so the two client fields and job
 * below are shared by every caller and thread that touches it. The execute function used by the
 * wrappers comes from BaseCloud, which this object extends. Because retrofit is overridden below,
 * any BaseCloud code that reads that property sees OQService.client unless the field is
 * reassigned.
 */
object AsyncReop : BaseCloud() {

    /**
     * Overrides the property declared in BaseCloud and starts from OQService.client. It is a var
     * on a singleton, so assigning another client here changes what every later reader of this
     * property gets, across the whole app.
     */
    override var retrofit = OQService.client

    /**
     * A second client, taken from OQService.customClient. Within this object only claimGift reads
     * it: that function creates its BaseAPI proxy from this client directly instead of going
     * through execute. Reassigning it affects every later claimGift call.
     */
    var retrofitWithoutBaseUrl = OQService.customClient

    /**
     * Holds an optional coroutine job so that it can be cancelled from anywhere through
     * cancelJobs. It starts as null and nothing in this object assigns it, so code that wants
     * cancelJobs to act must store its own CompletableJob here first. A new assignment replaces
     * the earlier reference rather than adding to it.
     */
    var job:CompletableJob?=null

    /**
     * Sends the caller's SetAppEnv2Request unchanged. Like the other wrappers, it calls execute
     * again on every invocation and keeps no result of its own.
     */
    fun setAppEnv2(request: SetAppEnv2Request) = execute(BaseAPI::class.java).setAppEnv2(request)

    /**
     * Takes no input and sends a newly constructed BaseRequest, so the request carries only what
     * BaseRequest() holds by construction. Each call builds its own instance instead of sharing
     * one.
     */
    fun creditTransferNumberResponse()=execute(BaseAPI::class.java)
        .creditTransferNumbers(BaseRequest())
    fun redeemRechargePromo(request: RedeemRechargePromoRequest)=execute(BaseAPI::class.java)
        .redeemRechargePromo(request)
    /**
     * Takes the bare service number and wraps it positionally in a ServiceNumberRequest before
     * sending. Callers that already hold a ServiceNumberRequest use wrappers that accept one
     * directly, such as homepageBalances.
     */
    fun generateOTPToken(serviceNumber:String)=execute(BaseAPI::class.java)
        .generateOTPToken(ServiceNumberRequest(serviceNumber))
    /**
     * Passes the caller's TokenRequest through as is. The companion call that produces a token,
     * generateOTPToken, is a separate function, and nothing here ties the two together, so the
     * caller decides their order.
     */
    fun authenticateByToken(request:TokenRequest)=execute(BaseAPI::class.java)
        .authenticateByToken(request)
    /**
     * This wrapper and the next one take the same SendGiftRequest and differ only in the BaseAPI
     * method they call. A caller therefore picks the route by choosing the function; no field in
     * the request selects it.
     */
    fun sendGiftAndDebit(request: SendGiftRequest)=execute(BaseAPI::class.java)
        .sendGiftAndDebit(request)
    fun sendGiftAndAddToBill(request: SendGiftRequest)=execute(BaseAPI::class.java)
        .sendGiftAndAddToBill(request)
    /**
     * Takes PrepaidValidateOwnerOfNumber from the top-up models. This is a different type from the
     * ValidateOwnerOfNumberRequest used by validateOwnerOfNumber further down, so the two calls
     * cannot be swapped without changing the model the caller builds.
     */
    fun prepaidValidateOwnerOfNumber(request: PrepaidValidateOwnerOfNumber)=execute(BaseAPI::class.java)
        .prepaidValidateOwnerOfNumber(request)
    fun radioStations()=execute(BaseAPI::class.java)
        .radioStations(BaseRequest())
    /**
     * Wraps the number positionally, so the value lands in whichever property is the first
     * parameter of the ServiceNumberRequest constructor.
     */
    fun esimDetails(serviceNumber: String)=execute(BaseAPI::class.java)
        .esimDetails(ServiceNumberRequest(serviceNumber))
    fun retrieveHBBOTVLandlineSubscriptions(request: RetrieveHBBOTVLandlineSubscriptionsRequest)=execute(BaseAPI::class.java)
        .retrieveHBBOTVLandlineSubscriptions(request)
    fun promotionEvents()=execute(BaseAPI::class.java)
        .promotionEvents(BaseRequest())
    /**
     * Names the serviceNumber argument when building ServiceNumberRequest, so the value lands in
     * that property even if the constructor's parameters are reordered. Positional wrappers such
     * as esimDetails depend on it being the first parameter.
     */
    fun retrieveQuiz(serviceNumber: String)=execute(BaseAPI::class.java)
        .retrieveQuiz(ServiceNumberRequest(serviceNumber = serviceNumber))
    fun quizByQuizId(request: QuizByQuizIdRequest)=execute(BaseAPI::class.java)
        .quizByQuizId(request)
    /**
     * Builds its ServiceNumberRequest from a String with a named argument, the same way as
     * retrieveQuiz. The caller passes only the number.
     */
    fun vCStatus(serviceNumber: String)=execute(BaseAPI::class.java)
        .vCStatus(ServiceNumberRequest(serviceNumber = serviceNumber))
    /**
     * Builds its request from a String and sends no flag. getPostpaidSubscriptions further down is
     * a different function: it is suspend, takes a prebuilt request, forwards the Boolean flag and
     * calls a different BaseAPI method.
     */
    fun postpaidSubscriptions(serviceNumber: String)=execute(BaseAPI::class.java)
        .postpaidSubscriptions(ServiceNumberRequest(serviceNumber = serviceNumber))

    /**
     * Forwards the request and the Boolean flag to BaseAPI in that order. The flag is never read
     * here, only passed on, so its whole effect lies in how BaseAPI's method uses its second
     * parameter. Every wrapper below that takes isShahry2 handles it the same way.
     */
    fun getChangePlanMessageByop(changePlanMessageRequest: ChangePlanMessageRequestByop,
                                 isShahry2: Boolean) =
        execute(BaseAPI::class.java).getChangePlanMessageByop(changePlanMessageRequest,isShahry2)

    /**
     * Counterpart of the wrapper above, with the same flag handling but a
     * ChangePlanMessageRequest. Because the two parameter types differ, a caller cannot send one
     * model to the other endpoint by mistake.
     */
    fun getChangePlanMessage(changePlanMessageRequest: ChangePlanMessageRequest,
                                 isShahry2: Boolean) =
        execute(BaseAPI::class.java).getChangePlanMessage(changePlanMessageRequest,isShahry2)


    /**
     * This function and the next are not overloads: they take different request types and call
     * different BaseAPI methods. The numeric suffix on the function name has to match the suffix
     * on the model passed in.
     */
    fun provisionToOTVHBBLandlineServices(request: ProvisionToOTVHBBLandlineServicesRequest)=execute(BaseAPI::class.java)
        .provisionToOTVHBBLandlineServices(request)

    fun provisionToOTVHBBLandlineServices2(request: ProvisionToOTVHBBLandlineServicesRequest2)=execute(BaseAPI::class.java)
        .provisionToOTVHBBLandlineServices2(request)
    /**
     * This and the three wrappers below each have same-shaped counterparts without the Q
     * (initiateAllAccountPayment, initiatePaymentWithBillorBalance, initiatePayment,
     * initiateTopup) and Mpass ones further down. Most variants have their own request type, so
     * switching channel usually means changing both the function and the model the caller builds.
     */
    fun initiateAllAccountQPayment(request: InitiateAllAccountQPaymentRequest)=execute(BaseAPI::class.java)
        .initiateAllAccountQPayment(request)
    fun initiateQPaymentWithBillorBalance(request: InitiateQPaymentWithBillorBalanceRequest)=execute(BaseAPI::class.java)
        .initiateQPaymentWithBillorBalance(request)

    /**
     * The request type here is InitiateQPayment, without the Request suffix the neighbouring
     * models use. Search for that exact name when tracing its fields.
     */
    fun initiateQPayment(request: InitiateQPayment)=execute(BaseAPI::class.java)
        .initiateQPayment(request)

    fun initiateQTopup(request: InitiateQTopupRequest)=execute(BaseAPI::class.java)
        .initiateQTopup(request)
    /**
     * Passes the billing-info request straight through. Its output is whatever
     * BaseAPI.b2CAccountBillingInfo returns, with no mapping here.
     */
    fun b2CAccountBillingInfo(request: B2CAccountBillingInfoRequest)=execute(BaseAPI::class.java)
        .b2CAccountBillingInfo(request)
    /**
     * Builds a StatementIdRequest from the single string, so callers never construct that model
     * themselves. Nothing here checks the string; any value is wrapped and sent.
     */
    fun nojoomStatementDetail(statementId: String)=execute(BaseAPI::class.java)
        .nojoomStatementDetail(StatementIdRequest(statementId))

    fun findUserType(request: FindUserTypeRequest)=execute(BaseAPI::class.java)
        .findUserType(request)
    fun promotions(request: PromotionsRequest)=execute(BaseAPI::class.java)
        .promotions(request)
    /**
     * Another String-taking wrapper: the number is wrapped positionally in a ServiceNumberRequest,
     * exactly as in generateOTPToken, but the result goes to a different BaseAPI method.
     */
    fun generateAuthenticationToken(serviceNumber: String)=execute(BaseAPI::class.java)
        .generateAuthenticationToken(ServiceNumberRequest(serviceNumber))
    /**
     * This and the two wrappers below are separate payment-history calls, each with its own
     * request type and BaseAPI method. Nothing in this object chains them, so the caller decides
     * which lookup feeds which.
     */
    fun paymentHistoryBySequenceNum(request: PaymentHistoryBySequenceNumRequest)=execute(BaseAPI::class.java)
        .paymentHistoryBySequenceNum(request)
    fun paymentHistorySendPdfEmail(request: PaymentHistorySendPdfEmailRequest)=execute(BaseAPI::class.java)
        .paymentHistorySendPdfEmail(request)

    fun paymentHistoryByAccountOrService(request: PaymentHistoryByAccountOrServiceRequest)=execute(BaseAPI::class.java)
        .paymentHistoryByAccountOrService(request)

    /**
     * Appointment calls are spread across enquireAppointment, makeAppointment, cancelAppointment,
     * getAvailableAppointmentSlots, fetchTheAppointmentBand and fetchTheAppointment. Each is an
     * independent pass-through, so any order between them is set by the calling screen.
     */
    fun enquireAppointment(request: EnquireAppointmentRequest)=execute(BaseAPI::class.java)
        .enquireAppointment(request)
    fun needfulThings()=execute(BaseAPI::class.java)
        .needfulThings(BaseRequest())
    /**
     * Sends only a fresh BaseRequest. Nothing held by this object is reset here: job and both
     * clients stay as they are, so any local session cleanup has to happen in the caller.
     */
    fun logout()=execute(BaseAPI::class.java)
        .logout(BaseRequest())
    /**
     * This wrapper and pastRecharges below both wrap a bare number positionally, so each caller
     * passes a String rather than a request model.
     */
    fun rechargeCards(serviceNumber: String)=execute(BaseAPI::class.java)
        .rechargeCards(ServiceNumberRequest(serviceNumber))
    fun pastRecharges(serviceNumber: String)=execute(BaseAPI::class.java)
        .pastRecharges(ServiceNumberRequest(serviceNumber))
    fun topUpServices()=execute(BaseAPI::class.java)
        .topUpServices(BaseRequest())
    /**
     * Friends-and-family changes go through this request model. Reading the current numbers is a
     * separate call, friendsAndFamilyNumbers, which takes only a ServiceNumberRequest.
     */
    fun manageFriendsAndFamily(request: ManageFriendsAndFamilyRequest)=execute(BaseAPI::class.java)
        .manageFriendsAndFamily(request)
    fun manageFavoriteNumbers(request: ManageFavoriteNumbersRequest)=execute(BaseAPI::class.java)
        .manageFavoriteNumbers(request)
    /**
     * Passes the whole request and also its own serviceNumber as a separate second argument, so
     * the number is sent twice: once inside the body and once in whatever BaseAPI's second
     * parameter maps to. Whatever value the field holds is forwarded without a check, unlike
     * generatePin, which skips the call on null.
     */
    fun verifyPin(request: VerifyPinRequest)=execute(BaseAPI::class.java)
        .verifyPin(request,request.serviceNumber)
    /**
     * Checks registration with one model. registrationCheckOtherServicesSuscriber and
     * registerSubscriber further down are separate calls with their own request types; nothing
     * here sequences them.
     */
    fun registrationCheckSubscriber(request: RegistrationCheckSubscriberRequest)=execute(BaseAPI::class.java)
        .registrationCheckSubscriber(request)
    /**
     * Number reservation is spread across searchReserveNumber, reserveNumber, reservedNumbers,
     * promotedReservedNumbers and reserveNumberPrefixes. Only the first two take caller data; the
     * rest send an empty BaseRequest.
     */
    fun searchReserveNumber(request: SearchReserveNumberRequest)=execute(BaseAPI::class.java)
        .searchReserveNumber(request)
    fun detailedSubscriber()=execute(BaseAPI::class.java)
        .detailedSubscriber(BaseRequest())
    fun customerAccounts()=execute(BaseAPI::class.java)
        .customerAccounts(BaseRequest())
    /**
     * Forwards GetBillFileRequest unchanged. Whatever BaseAPI returns for the file is handed back
     * as is, with no decoding or saving here.
     */
    fun getBillFile(request: GetBillFileRequest)=execute(BaseAPI::class.java)
        .getBillFile(request)
    /**
     * Takes a prebuilt ServiceNumberRequest instead of a String, so any other fields the caller
     * sets on that model are sent as well.
     */
    fun homepageBalances(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .homepageBalances(request)
    fun billInquiry(request: BillInquiryRequest)=execute(BaseAPI::class.java)
        .billInquiry(request)
    /**
     * Like verifyPin, pulls a field out of the request, here userId, and passes it to BaseAPI as a
     * separate second argument next to the full request. Changing userId on the model therefore
     * changes both places it is sent.
     */
    fun authenticate(request: AuthenticateRequest)=execute(BaseAPI::class.java)
        .authenticate(request, request.userId)

    /**
     * The only wrapper that asks execute for BaseService instead of BaseAPI, so its endpoint is
     * declared on that other interface. The method it calls is named getLmsRewardList_, with a
     * trailing underscore, which is the name to search for.
     */
    fun nojoomRewardsList(request: GetLmsRewardList)=execute(BaseService::class.java)
        .getLmsRewardList_(request)

    fun reserveNumber(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .reserveNumber(request)
    fun systemTime()=execute(BaseAPI::class.java)
        .systemTime(BaseRequest())
    fun storeLocations()=execute(BaseAPI::class.java)
        .storeLocations(BaseRequest())
    /**
     * Has its own request type, separate from addToBill's AddToBillRequest further down.
     * halaDebitNonLoggedIn likewise has a model apart from halaDebit's, so the logged-in and
     * non-logged-in paths cannot share a built request.
     */
    fun addToBillNonLoggedIn(request: AddToBillNonLoggedInRequest)=execute(BaseAPI::class.java)
        .addToBillNonLoggedIn(request)
    /**
     * This wrapper and authenticateByMsisdn both take a ServiceNumberRequest, yet they call
     * different BaseAPI methods. The caller's choice of function alone decides which one runs.
     */
    fun authenticateForServiceNumber(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .authenticateForServiceNumber(request)
    fun roamingDetails(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .roamingDetails(request)
    /**
     * Takes the same ServiceNumberRequest as roamingDetails above but calls a separate BaseAPI
     * method. Because the input is identical, the function name is the only thing that selects the
     * endpoint.
     */
    fun roamingDetailsMs(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .roamingDetailsMs(request)
    fun nojoomInfo(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .nojoomInfo(request)
    fun updateSubscriber(request: UpdateSubscriberRequest)=execute(BaseAPI::class.java)
        .updateSubscriber(request)
    fun reservedNumbers()=execute(BaseAPI::class.java)
        .reservedNumbers(BaseRequest())
    /**
     * Password reset and changePassword further down use different request types and are unrelated
     * calls here.
     */
    fun resetPassword(request: ResetPasswordRequest)=execute(BaseAPI::class.java)
        .resetPassword(request)

    /**
     * Sends AvailableOffersRequest with no flag. The Ms variant on the next function takes the
     * same model plus the Boolean flag and calls a different BaseAPI method.
     */
    fun availableOffers(request: AvailableOffersRequest)=execute(BaseAPI::class.java)
        .availableOffers(request)
    /**
     * Same model as availableOffers, with the flag forwarded as the second argument, the same way
     * as in the other flag-taking wrappers.
     */
    fun availableOffersMs(request: AvailableOffersRequest,isShahry2: Boolean)=execute(BaseAPI::class.java)
        .availableOffersMs(request,isShahry2)

    fun checkDataCapStatus(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .checkDataCapStatus(request)
    /**
     * Takes only a ServiceNumberRequest. Reading the related state goes through postpaidKeyStatus
     * further down, which uses its own request type.
     */
    fun activateFiveGenerationKey(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .activateFiveGenerationKey(request)
    /**
     * Looks up by a CountryNameRequest. The country list itself comes from
     * ooredooPassportCountries, which sends an empty BaseRequest; the caller passes a chosen name
     * back through this call.
     */
    fun ooredooPassportTelecomsByCountryName(request: CountryNameRequest)=execute(BaseAPI::class.java)
        .ooredooPassportTelecomsByCountryName(request)
    fun initiatePayment(request: InitiatePaymentRequest)=execute(BaseAPI::class.java)
        .initiatePayment(request)
    /**
     * Blocking adds through this model, removal through removeFromBlockedSMSList, and listing
     * through blockedSMSList with a ServiceNumberRequest. Three different request shapes cover one
     * list.
     */
    fun addToBlockedSMSList(request: AddToBlockedSMSListRequest)=execute(BaseAPI::class.java)
        .addToBlockedSMSList(request)
    fun registerSubscriber(request: RegisterSubscriberRequest)=execute(BaseAPI::class.java)
        .registerSubscriber(request)
    fun promotedReservedNumbers()=execute(BaseAPI::class.java)
        .promotedReservedNumbers(BaseRequest())

    /**
     * Enrolment, reward redemption and nojoomUpdateProfileInfo each take their own model and reach
     * separate BaseAPI methods; none of them reads any state held here.
     */
    fun nojoomEnroll(request: NojoomEnrollRequest)=execute(BaseAPI::class.java)
        .nojoomEnroll(request)
    fun activateQNDOffer(request: ActivateQNDOfferRequest)=execute(BaseAPI::class.java)
        .activateQNDOffer(request)
    fun orderHalaGoCredit(request: OrderHalaGoCreditRequest)=execute(BaseAPI::class.java)
        .orderHalaGoCredit(request)
    fun halaDebit(request: HalaDebitRequest)=execute(BaseAPI::class.java)
        .halaDebit(request)
    fun sSMLocations()=execute(BaseAPI::class.java)
        .sSMLocations(BaseRequest())
    fun redeemNojoomReward(request: RedeemNojoomRewardRequest)=execute(BaseAPI::class.java)
        .redeemNojoomReward(request)
    /**
     * Takes a prebuilt ServiceNumberRequest; the validation and balance lookup implied by the name
     * happen entirely in BaseAPI's method.
     */
    fun validateNumberGetBalance(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .validateNumberGetBalance(request)
    fun prepaidSubscriptions(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .prepaidSubscriptions(request)

    fun initiatePaymentWithBillorBalance(request: InitiatePaymentWithBillorBalanceRequest)=execute(BaseAPI::class.java)
        .initiatePaymentWithBillorBalance(request)
    /**
     * The finalise step on the next function keeps the same spelling, finazlie, on both the
     * wrapper and the BaseAPI method, so searches have to use that spelling.
     */
    fun eshopPayment(request: EshopPaymentRequest)=execute(BaseAPI::class.java)
        .eshopPayment(request)
    fun finazlieEshopPayment(request: FinazlieEshopPaymentRequest)=execute(BaseAPI::class.java)
        .finazlieEshopPayment(request)
    fun manageBasket(request: ManageBasketRequest)=execute(BaseAPI::class.java)
        .manageBasket(request)
    /**
     * Parameterless: sends an empty BaseRequest. Products for a basket are managed by manageBasket
     * above with its own model.
     */
    fun retrieveProducts()=execute(BaseAPI::class.java)
        .retrieveProducts(BaseRequest())
    fun deliveryDetails(request: DeliveryDetailsRequest)=execute(BaseAPI::class.java)
        .deliveryDetails(request)
    fun validateServiceNumber(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .validateServiceNumber(request)
    fun changePassword(request: ChangePasswordRequest)=execute(BaseAPI::class.java)
        .changePassword(request)
    fun storeInfo(request: StoreInfoRequest)=execute(BaseAPI::class.java)
        .storeInfo(request)
    fun cancelAppointment(request: CancelAppointmentRequest)=execute(BaseAPI::class.java)
        .cancelAppointment(request)
    /**
     * Prepaid provisioning and deprovisionFromPrepaidService use separate request types. The
     * postpaid pair further down follows the same split.
     */
    fun provisionToPrepaidService(request: ProvisionToPrepaidServiceRequest)=execute(BaseAPI::class.java)
        .provisionToPrepaidService(request)
    fun friendsAndFamilyNumbers(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .friendsAndFamilyNumbers(request)
    fun topUpProducts()=execute(BaseAPI::class.java)
        .topUpProducts(BaseRequest())
    /**
     * Looks up postpaid accounts by user id. postpaidAccountsByQID further down does the same kind
     * of lookup with a different key and model, so callers choose by which identifier they hold.
     */
    fun postpaidAccountsByUserId(request: PostpaidAccountsByUserIdRequest)=execute(BaseAPI::class.java)
        .postpaidAccountsByUserId(request)
    fun registrationCheckOtherServicesSuscriber(request: RegistrationCheckOtherServicesSuscriberRequest)=execute(BaseAPI::class.java)
        .registrationCheckOtherServicesSuscriber(request)
    /**
     * Passes PUKRetrievalRequest through; the result is returned as BaseAPI produces it.
     */
    fun pUKRetrieval(request: PUKRetrievalRequest)=execute(BaseAPI::class.java)
        .pUKRetrieval(request)
    fun reserveNumberPrefixes()=execute(BaseAPI::class.java)
        .reserveNumberPrefixes(BaseRequest())

    fun postpaidKeyStatus(request: PostpaidKeyStatusRequest)=execute(BaseAPI::class.java)
        .postpaidKeyStatus(request)
    fun nojoomUpdateProfileInfo(request: NojoomUpdateProfileInfoRequest)=execute(BaseAPI::class.java)
        .nojoomUpdateProfileInfo(request)
    fun ooredooPassportDetailedUsage(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .ooredooPassportDetailedUsage(request)
    fun blockedSMSList(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .blockedSMSList(request)

    /**
     * The only wrapper that checks its input first. When serviceNumber is null the let block never
     * runs, no call is made and the function returns null, so its return type is the nullable form
     * of BaseAPI.generatePin's result. When the number is set, both the request and the unwrapped
     * non-null number are passed.
     */
    fun generatePin(request: ServiceNumberRequest) =
        request.serviceNumber?.let { execute(BaseAPI::class.java).generatePin(request, it) }
    fun postpaidAccountsByQID(request: PostpaidAccountsByQIDRequest)=execute(BaseAPI::class.java)
        .postpaidAccountsByQID(request)
    fun validateOwnerOfNumber(request: ValidateOwnerOfNumberRequest)=execute(BaseAPI::class.java)
        .validateOwnerOfNumber(request)
    /**
     * Parameterless, like retrieveMessages below. The labels come back exactly as BaseAPI returns
     * them; nothing here stores them on the object.
     */
    fun appLabels()=execute(BaseAPI::class.java)
        .appLabels(BaseRequest())
    fun retrieveMessages()=execute(BaseAPI::class.java)
        .retrieveMessages(BaseRequest())
    fun mbbBalance(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .mbbBalance(request)
    /**
     * Takes the Boolean flag, while mbbBalance above does not. Both accept the same
     * ServiceNumberRequest, so adding the flag means switching functions.
     */
    fun mbbDashboard(request: ServiceNumberRequest,isShahry2: Boolean)=execute(BaseAPI::class.java)
        .mbbDashboard(request,isShahry2)
    fun removeFromBlockedSMSList(request: RemoveFromBlockedSMSListRequest)=execute(BaseAPI::class.java)
        .removeFromBlockedSMSList(request)
    fun authenticateByMsisdn(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .authenticateByMsisdn(request)
    fun halaDebitNonLoggedIn(request: HalaDebitNonLoggedInRequest)=execute(BaseAPI::class.java)
        .halaDebitNonLoggedIn(request)
    fun ooredooPassportCountries()=execute(BaseAPI::class.java)
        .ooredooPassportCountries(BaseRequest())
    fun makeAppointment(request: MakeAppointmentRequest)=execute(BaseAPI::class.java)
        .makeAppointment(request)
    /**
     * Written on one line, unlike most neighbours, but it is the same pattern: execute, then the
     * matching BaseAPI method with the request unchanged.
     */
    fun addToBill(request: AddToBillRequest)=execute(BaseAPI::class.java).addToBill(request)
    fun initiateSSIMSwapPayment(request: InitiateSSIMSwapPaymentRequest)=execute(BaseAPI::class.java)
        .initiateSSIMSwapPayment(request)
    /**
     * eSIM work is split across restEsim, esimInquiryPrice, esimSwap, esimDetails and
     * verifyEsimDetailsActivation. Each is an independent call with its own input.
     */
    fun restEsim(request: RestEsimRequest)=execute(BaseAPI::class.java)
        .restEsim(request)
    fun esimInquiryPrice(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .esimInquiryPrice(request)
    fun initiateTopup(request: InitiateTopupRequest)=execute(BaseAPI::class.java)
        .initiateTopup(request)
    fun directorySearch(request: DirectorySearchRequest)=execute(BaseAPI::class.java)
        .directorySearch(request)
    fun deprovisionFromPrepaidService(request: DeprovisionFromPrepaidServiceRequest)=execute(BaseAPI::class.java)
        .deprovisionFromPrepaidService(request)
    fun initiateAllAccountPayment(request: InitiateAllAccountPaymentRequest)=execute(BaseAPI::class.java)
        .initiateAllAccountPayment(request)
    /**
     * This dashboard call and halaDashboard below take only a ServiceNumberRequest, while
     * postpaidDashboard further down also forwards the Boolean flag.
     */
    fun shahryDashboard(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .shahryDashboard(request)
    fun halaDashboard(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .halaDashboard(request)
    fun getInternetSettings(request: GetInternetSettingsRequest)=execute(BaseAPI::class.java)
        .getInternetSettings(request)
    fun fiberFeasibility(request: FiberFeasibilityRequest)=execute(BaseAPI::class.java)
        .fiberFeasibility(request)
    /**
     * The first of two getProductDetails overloads. Kotlin picks this one for a
     * GetProductDetailsRequest and the lower one for the shop's ProductDetailsRequest. BaseAPI
     * resolves each call by the argument's type as well.
     */
    fun getProductDetails(request: GetProductDetailsRequest)=execute(BaseAPI::class.java)
        .getProductDetails(request)
    fun getChildProductDetail(request: GetChildProductDetailRequest)=execute(BaseAPI::class.java)
        .getChildProductDetail(request)
    fun getChildDeviceDetail(request: GetChildDeviceDetailRequest)=execute(BaseAPI::class.java)
        .getChildDeviceDetail(request)
    /**
     * Passes GetAvailableNumbersRequest unchanged. It is separate from searchReserveNumber and
     * reserveNumberPrefixes above.
     */
    fun getAvailableNumbers(request: GetAvailableNumbersRequest)=execute(BaseAPI::class.java)
        .getAvailableNumbers(request)
    fun getAvailableAppointmentSlots(request: GetAvailableAppointmentSlotsRequest)=execute(BaseAPI::class.java)
        .getAvailableAppointmentSlots(request)
    fun fetchTheAppointmentBand(request: FetchTheAppointmentBandRequest)=execute(BaseAPI::class.java)
        .fetchTheAppointmentBand(request)
    /**
     * submitOrder, orderTracking and orderDetails use the models from base.data.models. The shop's
     * createOrder, getOrderTracking and getOrdersDetails further down use different types and
     * BaseAPI methods, so the two order flows are not interchangeable.
     */
    fun submitOrder(request: SubmitOrderRequest)=execute(BaseAPI::class.java)
        .submitOrder(request)
    fun orderTracking(request: OrderTrackingRequest)=execute(BaseAPI::class.java)
        .orderTracking(request)
    fun orderDetails(request: OrderDetailsRequest)=execute(BaseAPI::class.java)
        .orderDetails(request)
    /**
     * The plural form. qatarAddressList further down is a separate function that calls a separate
     * BaseAPI method; both send an empty BaseRequest, so the two names are not aliases.
     */
    fun qatarAddressLists()=execute(BaseAPI::class.java)
        .qatarAddressLists(BaseRequest())
    /**
     * The singular form takes GetCustomerAccountDetailRequest. getCustomerAccountDetails further
     * down takes nothing and calls a different BaseAPI method.
     */
    fun getCustomerAccountDetail(request: GetCustomerAccountDetailRequest)=execute(BaseAPI::class.java)
        .getCustomerAccountDetail(request)
    fun allocateServiceNumber(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .allocateServiceNumber(request)
    fun personalizedBanner()=execute(BaseAPI::class.java)
        .personalizedBanner(BaseRequest())

    /**
     * Takes its own model, while personalizedBanner above sends an empty BaseRequest.
     */
    fun mutePersonalizedBanner(request: MutePersonalizedBannerRequest)=execute(BaseAPI::class.java)
        .mutePersonalizedBanner(request)

    fun serviceListConfirmation(request: ServiceListConfirmation)=execute(BaseAPI::class.java)
        .serviceListConfirmation(request)
    fun giftingDataNonUnlimited(request: GiftingDataNonUnlimitedRequest)=execute(BaseAPI::class.java)
        .giftingDataNonUnlimited(request)
    fun parkFlexiPoints(request: ParkFlexiPointsRequest)=execute(BaseAPI::class.java)
        .parkFlexiPoints(request)
    /**
     * Retrieving, answering and submitting a name for the quiz are three independent pass-throughs
     * here. nojoomQuizInfo sends an empty BaseRequest.
     */
    fun retrieveNojoomQuiz(request: RetrieveNojoomQuizRequest)=execute(BaseAPI::class.java)
        .retrieveNojoomQuiz(request)
    fun submitQuiz(request: SubmitQuizRequest)=execute(BaseAPI::class.java)
        .submitQuiz(request)
    fun submitNameNojoomQuiz(request: SubmitNameNojoomQuizRequest)=execute(BaseAPI::class.java)
        .submitNameNojoomQuiz(request)
    fun nojoomQuizInfo()=execute(BaseAPI::class.java)
        .nojoomQuizInfo(BaseRequest())
    /**
     * This wrapper and boxEventBills take the same BoxEventRequest and differ only in the BaseAPI
     * method called.
     */
    fun boxEvent(request: BoxEventRequest)=execute(BaseAPI::class.java)
        .boxEvent(request)
    fun boxEventBills(request: BoxEventRequest)=execute(BaseAPI::class.java)
        .boxEventBills(request)
    fun initiateMpassTopup(request: InitiateMpassTopupRequest)=execute(BaseAPI::class.java)
        .initiateMpassTopup(request)
    fun sendEmailVerfnForOffer(request: SendEmailVerfnForOfferRequest)=execute(BaseAPI::class.java)
        .sendEmailVerfnForOffer(request)
    fun doNotDisturbStatus(request: DoNotDisturbStatusRequest)=execute(BaseAPI::class.java)
        .doNotDisturbStatus(request)
    fun fixedServiceDashboard(request: FixedServiceDashboardRequest)=execute(BaseAPI::class.java)
        .fixedServiceDashboard(request)
    /**
     * Forwards the flag with the request. prepaidDashboard just below takes no flag, so the two
     * dashboards cannot be swapped by argument alone.
     */
    fun postpaidDashboard(request: ServiceNumberRequest,isShahry2:Boolean)=execute(BaseAPI::class.java)
        .postpaidDashboard(request,isShahry2)
    fun shahryusagems(request: ServiceNumberRequest,isShahry2:Boolean)=execute(BaseAPI::class.java)
        .shahryusagems(request,isShahry2)
    fun prepaidDashboard(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .prepaidDashboard(request)
    /**
     * Provisioning takes its own model. deProvisioningToNetflix further down takes only a
     * ServiceNumberRequest, so the caller builds different inputs for the two directions.
     */
    fun provisioningToNetflix(request: ProvisioningToNetflixRequest)=execute(BaseAPI::class.java)
        .provisioningToNetflix(request)
    /**
     * The four sports-day calls each take their own request type; any order such as enrolling
     * before claiming is up to the caller.
     */
    fun claimSportsDay(request: ClaimSportsDayRequest)=execute(BaseAPI::class.java)
        .claimSportsDay(request)
    fun enrollSportsDay(request: EnrollSportsDayRequest)=execute(BaseAPI::class.java)
        .enrollSportsDay(request)
    fun sportsDayInquiry(request: SportsDayInquiryRequest)=execute(BaseAPI::class.java)
        .sportsDayInquiry(request)
    fun validateQRCodeForSportsDay(request: ValidateQRCodeForSportsDayRequest)=execute(BaseAPI::class.java)
        .validateQRCodeForSportsDay(request)
    fun voucherTopUp(request: VoucherTopUpRequest)=execute(BaseAPI::class.java)
        .voucherTopUp(request)
    /**
     * Box availability, user progression, claimBox, exchangePoints and getUserHistory are separate
     * calls with their own models and no shared state here.
     */
    fun getAvailableBoxes(request: GetAvailableBoxesRequest)=execute(BaseAPI::class.java)
        .getAvailableBoxes(request)
    fun getUserProgression(request: GetUserProgressionRequest)=execute(BaseAPI::class.java)
        .getUserProgression(request)
    fun claimBox(request: ClaimBoxRequest)=execute(BaseAPI::class.java)
        .claimBox(request)
    fun exchangePoints(request: ExchangePointsRequest)=execute(BaseAPI::class.java)
        .exchangePoints(request)
    fun getUserHistory(request: GetUserHistoryRequest)=execute(BaseAPI::class.java)
        .getUserHistory(request)
    fun provisionToBeINConnect(request: ProvisionToBeINConnectRequest)=execute(BaseAPI::class.java)
        .provisionToBeINConnect(request)
    /**
     * Inbox retrieval and changePushReadStatus below are independent. Marking an item read does
     * not refresh anything held in this object.
     */
    fun getOpushInbox(request: GetOpushInboxRequest)=execute(BaseAPI::class.java)
        .getOpushInbox(request)
    fun changePushReadStatus(request: ChangePushReadStatusRequest)=execute(BaseAPI::class.java)
        .changePushReadStatus(request)
    fun verifyPinForGift(request: VerifyPinForGiftRequest)=execute(BaseAPI::class.java)
        .verifyPinForGift(request)
    fun vCClaim(request: VCClaimRequest)=execute(BaseAPI::class.java)
        .vCClaim(request)
    fun claimPromoReward(request: ClaimPromoRewardRequest)=execute(BaseAPI::class.java)
        .claimPromoReward(request)
    /**
     * Both this call and authorizationDetails send only an empty BaseRequest. authorizeDeauthorize
     * between them carries the caller's model.
     */
    fun grantTypeServices()=execute(BaseAPI::class.java)
        .grantTypeServices(BaseRequest())
    fun authorizeDeauthorize(request: AuthorizeDeauthorizeRequest)=execute(BaseAPI::class.java)
        .authorizeDeauthorize(request)
    fun authorizationDetails()=execute(BaseAPI::class.java)
        .authorizationDetails(BaseRequest())
    fun finalizeMpassPayment(request: FinalizeMpassPaymentRequest)=execute(BaseAPI::class.java)
        .finalizeMpassPayment(request)
    /**
     * The only wrapper taking a url string as well as a body. Both go to BaseAPI positionally, url
     * first. The caller supplies that string on each call; nothing here builds or checks it.
     */
    fun eshopFinalizeMpassPayment(url: String, request: EshopFinalizePaymentRequest)=execute(BaseAPI::class.java)
        .eshopFinalizeMpassPayment(url, request)

    fun initiateMpassPaymentWithBillorBalance(request: InitiateMpassPaymentWithBillorBalanceRequest)=execute(BaseAPI::class.java)
        .initiateMpassPaymentWithBillorBalance(request)
    fun eshopMpassPayment(request: EshopMpassPaymentRequest)=execute(BaseAPI::class.java)
        .eshopMpassPayment(request)
    /**
     * Reuses InitiateAllAccountPaymentRequest, the model of initiateAllAccountPayment above, so
     * the same built request can be sent to either endpoint. Only the function chosen decides
     * which one is called.
     */
    fun initiateAllAccountMpassPayment(request: InitiateAllAccountPaymentRequest)=execute(BaseAPI::class.java)
        .initiateAllAccountMpassPayment(request)
    fun initiateMpassPayment(request: InitiateMpassPaymentRequest)=execute(BaseAPI::class.java)
        .initiateMpassPayment(request)
    fun deProvisioningToNetflix(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .deProvisioningToNetflix(request)
    /**
     * Uploading and updating documents take different models, B2BUploadDocumentRequest and
     * B2BUpdateDocumentRequest, and reach separate BaseAPI methods.
     */
    fun b2BUpdateDocument(request: B2BUpdateDocumentRequest)=execute(BaseAPI::class.java)
        .b2BUpdateDocument(request)
    fun allCountries()=execute(BaseAPI::class.java)
        .allCountries(BaseRequest())
    fun b2BUploadDocument(request: B2BUploadDocumentRequest)=execute(BaseAPI::class.java)
        .b2BUploadDocument(request)
    /**
     * Takes an EligibleNumbersRequest. myContactEligibleNumbers below has no input and sends an
     * empty BaseRequest, so the two are different lookups.
     */
    fun eligibleNumbers(request: EligibleNumbersRequest)=execute(BaseAPI::class.java)
        .eligibleNumbers(request)
    fun updateMyContactDetails(request: UpdateMyContactDetailsRequest)=execute(BaseAPI::class.java)
        .updateMyContactDetails(request)
    fun sendEmailVerfnForProfileUpdate()=execute(BaseAPI::class.java)
        .sendEmailVerfnForProfileUpdate(BaseRequest())
    fun myContactEligibleNumbers()=execute(BaseAPI::class.java)
        .myContactEligibleNumbers(BaseRequest())
    fun tariffPaymentMethod(request: TariffPaymentMethodRequest)=execute(BaseAPI::class.java)
        .tariffPaymentMethod(request)
    /**
     * The add-on payment comes in plain, Q and Mpass forms, each with its own request type.
     * amaliPaymentHistoryByServiceNumber sits between them but is a history lookup, not a payment.
     */
    fun initiateB2BAddOnPayment(request: InitiateB2BAddOnPaymentRequest)=execute(BaseAPI::class.java)
        .initiateB2BAddOnPayment(request)
    fun initiateB2BAddOnQPayment(request: InitiateB2BAddOnQPaymentRequest)=execute(BaseAPI::class.java)
        .initiateB2BAddOnQPayment(request)
    fun amaliPaymentHistoryByServiceNumber(request: ServiceNumberRequest)=execute(BaseAPI::class.java)
        .amaliPaymentHistoryByServiceNumber(request)
    fun initiateB2BAddOnMpassPayment(request: InitiateB2BAddOnMpassPaymentRequest)=execute(BaseAPI::class.java)
        .initiateB2BAddOnMpassPayment(request)
    fun generateNetflixPin(request: GenerateNetflixPinRequest)=execute(BaseAPI::class.java)
        .generateNetflixPin(request)
    /**
     * Declared suspend, unlike most wrappers here, so it can only be called from a coroutine or
     * another suspend function. The verification wrapper on the next function is suspend as well.
     */
    suspend fun generateBeinEmailPin(request: GenerateBeinConnectEmailPin)=execute(BaseAPI::class.java)
        .generateBeinEmailPin(request)
    suspend fun verifyBeinEmailPin(request: VerifyBeinConnectEmailPin)=execute(BaseAPI::class.java)
        .verifyBeinEmailPin(request)
    fun acceptNetflixOfferWithOtp(request: AcceptNetflixOfferWithOtpRequest)=execute(BaseAPI::class.java)
        .acceptNetflixOfferWithOtp(request)
    /**
     * Postpaid provisioning and deprovisionFromPostpaidService further down take different request
     * types, like the prepaid pair.
     */
    fun provisionToPostpaidService(request: ProvisionToPostpaidServiceRequest)=execute(BaseAPI::class.java)
        .provisionToPostpaidService(request)
    fun validateActiveAddOn(request: ValidateActiveAddOnRequest)=execute(BaseAPI::class.java)
        .validateActiveAddOn(request)
    fun dawliEligibleCountries(request: DawliEligibleCountriesRequest)=execute(BaseAPI::class.java)
        .dawliEligibleCountries(request)
    fun esimSwap(request: EsimSwapRequest)=execute(BaseAPI::class.java)
        .esimSwap(request)
    fun acceptOffer(request: AcceptOfferRequest)=execute(BaseAPI::class.java)
        .acceptOffer(request)
    fun callingRatesByCountry()=execute(BaseAPI::class.java)
        .callingRatesByCountry(BaseRequest())
    fun deprovisionFromPostpaidService(request: DeprovisionFromPostpaidServiceRequest)=execute(BaseAPI::class.java)
        .deprovisionFromPostpaidService(request)
    /**
     * Questionnaire retrieval and suggestedPlan below each take their own model. Nothing here
     * carries answers from one call into the other.
     */
    fun getQuestionnaire(request: GetQuestionnaireRequest)=execute(BaseAPI::class.java)
        .getQuestionnaire(request)
    fun suggestedPlan(request: SuggestedPlanRequest)=execute(BaseAPI::class.java)
        .suggestedPlan(request)
    /**
     * Forwards CaptureEventRequest and returns whatever BaseAPI.captureEvent yields; there is no
     * logging or queueing on this side.
     */
    fun captureEvent(request: CaptureEventRequest)=execute(BaseAPI::class.java)
        .captureEvent(request)


    /**
     * Takes a bare String and wraps it in a ServiceNumberRequest. An overload of the same name
     * further down takes a prebuilt request type instead. Kotlin picks by argument type, so
     * passing a String always lands here.
     */
    fun retrieveOoredooOnePlans(serviceNumber: String)=execute(BaseAPI::class.java)
        .retrieveOoredooOnePlans(ServiceNumberRequest(serviceNumber))

    fun retrieveDetailedOoredooOnePlan(detailedPlanRequest : DetailedPlanRequest) = execute(BaseAPI::class.java).retrieveDetailedOoredooOnePlan(detailedPlanRequest)
    /**
     * Takes the same DetailedPlanRequest as the plan-detail wrapper on the line above, so one
     * built model can be sent to either call.
     */
    fun manageOoneCredits(detailedPlanRequest : DetailedPlanRequest) = execute(BaseAPI::class.java).manageOoneCredits(detailedPlanRequest)

    /**
     * The provisioning function here and the deprovisioning one on the next line take different
     * request types, even though the parameter name is the same in both.
     */
    fun provisionOoredooOneNGBenefits(provisionOoredooOneRequest : ProvisionOoredooOneRequest) = execute(BaseAPI::class.java).provisionOoredooOneNGBenefits(provisionOoredooOneRequest)
    fun deProvisionOoredooOneNGBenefits(provisionOoredooOneRequest : DeProvisionOoredooOneRequest) = execute(BaseAPI::class.java).deProvisionOoredooOneNGBenefits(provisionOoredooOneRequest)

    fun deprovisionOoredooOneCredits(provisionOoredooOneRequest : DeProvisionOoredooOneCreditsRequest) = execute(BaseAPI::class.java).deprovisionOoredooOneCredits(provisionOoredooOneRequest)
    /**
     * Takes the same request type as the deprovisioning credits call above, so one model shape
     * serves both directions; the function name alone picks the endpoint.
     */
    fun provisionOoredooOneCredits(provisionOoredooOneRequest : DeProvisionOoredooOneCreditsRequest) = execute(BaseAPI::class.java).provisionOoredooOneCredits(provisionOoredooOneRequest)

    fun submitOoredooSubmitChange(provisionOoredooOneRequest : ooredooOneSubmitChangePlanRequest) = execute(BaseAPI::class.java).submitOoredooSubmitChange(provisionOoredooOneRequest)

    fun validateDeviceOrder(provisionOoredooOneRequest : ValidateDeviceOrderRequest) = execute(BaseAPI::class.java).validateDeviceOrder(provisionOoredooOneRequest)

    /**
     * Shares its name with the provisioning function above but takes a different request type and
     * calls BaseAPI's method ending in 2. Kotlin chooses between the two by the argument's type,
     * so passing the other model selects the other endpoint.
     */
    fun provisionOoredooOneNGBenefits(provisionOoredooOneRequest : provisionOoredooOneNGBenefitsRequest) = execute(BaseAPI::class.java).provisionOoredooOneNGBenefits2(provisionOoredooOneRequest)
    fun miniSimSubmitOrder(provisionOoredooOneRequest : MiniSimSubmitOrderRequest) = execute(BaseAPI::class.java).miniSimSubmitOrder(provisionOoredooOneRequest)


    fun streamingChannels(request: StreamingChannelsRequest) = execute(BaseAPI::class.java).streamingChannels(request)


    /**
     * The request-taking overload: it passes the caller's model unchanged to BaseAPI's method of
     * the same name, unlike the String overload above, which builds a ServiceNumberRequest.
     */
    fun retrieveOoredooOnePlans(request: RetrieveOoredooOnePlansRequest)=execute(BaseAPI::class.java)
        .retrieveOoredooOnePlans(request)

    /**
     * The singular form, a separate endpoint from qatarAddressLists above.
     */
    fun qatarAddressList()=execute(BaseAPI::class.java).qatarAddressList(BaseRequest())

    fun fetchTheAppointment(request : FetchAppointmentRequest)=execute(BaseAPI::class.java).fetchTheAppointment(request)

    /**
     * Validation, order submission and change-plan validation are independent wrappers. Nothing
     * here prevents submitting without validating first.
     */
    fun validateInputsForOonePurchase(request : ValidateInputForPurchasesRequest)=execute(BaseAPI::class.java).validateInputsForOonePurchase(request)

    fun submitOoredooOneOrder(request : SubmitOoredooOneOrderRequest)=execute(BaseAPI::class.java).submitOoredooOneOrder(request)
    fun validateOoredooOneChangePlan(request : ValidateChangePlanRequest)=execute(BaseAPI::class.java).validateOoredooOneChangePlan(request)


    /**
     * This wrapper and the verifyActivation wrappers below that take
     * VerifyEsimDetailsActivationRequest all share that one model and differ only in the BaseAPI
     * method they call. The account-deletion variant on the next function is the exception, with
     * its own request type.
     */
    fun verifyEsimDetailsActivation(request: VerifyEsimDetailsActivationRequest)=execute(BaseAPI::class.java)
        .verifyEsimDetailsActivation(request)

    fun verifyActivationOtpUserAccountDelete(request: VerifyUserAccountDeleteRequest)=execute(BaseAPI::class.java)
            .verifyActivationOtpUserAccountDelete(request)

    fun verifyActivationOtp(request: VerifyEsimDetailsActivationRequest)=execute(BaseAPI::class.java)
        .verifyActivationOtp(request)
    fun verifyActivationNetflix(request: VerifyEsimDetailsActivationRequest)=execute(BaseAPI::class.java)
        .verifyActivationNetflix(request)
    fun verifyActivationProvisionService(request: VerifyEsimDetailsActivationRequest)=execute(BaseAPI::class.java)
        .verifyActivationProvisionService(request)
    fun verifyActivationUpdateContactDetails(request: VerifyEsimDetailsActivationRequest)=execute(BaseAPI::class.java)
        .verifyActivationUpdateContactDetails(request)
    /**
     * Produces the OTP that the verifyActivation wrappers above check. The two steps are separate
     * calls with different request types, so the caller has to carry any values between them.
     */
    fun generateActivationOtp(request: GenerateActivationOtpRequest)=execute(BaseAPI::class.java)
        .generateActivationOtp(request)
    fun activateOfferEmailOTP(request: OfferPreVerificationRequest)=execute(BaseAPI::class.java)
        .activateOfferEmailOTP(request)
    /**
     * The second sendEmailVerfnForOffer. It takes EmailRequest, where the earlier one takes
     * SendEmailVerfnForOfferRequest, and both call BaseAPI methods of the same name. The
     * argument's type decides which pair runs.
     */
    fun sendEmailVerfnForOffer(request: EmailRequest)=execute(BaseAPI::class.java)
        .sendEmailVerfnForOffer(request)
    fun verifyActivationOtpOoredooOne(request: VerifyEsimDetailsActivationRequest)=execute(BaseAPI::class.java)
        .verifyActivationOtpOoredooOne(request)
    /**
     * Deletion and the password validation below are separate calls with their own models. Any
     * requirement to validate first has to be enforced by the caller.
     */
    fun userAccountDelete(request: UserAccountDeleteRequest)=execute(BaseAPI::class.java)
        .userAccountDelete(request)

    fun userAccountDeletePwdValidation(request: UserAccountDeletePwdValidationRequest)=execute(BaseAPI::class.java)
        .userAccountDeletePwdValidation(request)

    /**
     * The shop's parameterless calls (categories, featured products, cart, store locations, static
     * data, all orders) each send a new empty BaseRequest.
     */
    fun getAllCategories()=execute(BaseAPI::class.java).getAllCategories(BaseRequest())
    fun getFeaturedProducts()=execute(BaseAPI::class.java).getFeaturedProducts(BaseRequest())

    fun getCategoryProducts(request: GeneralRequest) =execute(BaseAPI::class.java).getCategoryProducts(request)

    fun getPopularProducts(request: PopularProductsRequest) = execute(BaseAPI::class.java).getPopularProducts(request)

    fun getSearchProducts(request: SearchProductRequest) = execute(BaseAPI::class.java).getSearchProducts(request)

    /**
     * The shop overload of getProductDetails, chosen by Kotlin when a ProductDetailsRequest is
     * passed.
     */
    fun getProductDetails(request: ProductDetailsRequest) = execute(BaseAPI::class.java).getProductDetails(request)

    fun getRelatedAccessories(request: RelatedAccessoriesRequest) = execute(BaseAPI::class.java).getRelatedAccessories(request)

    fun getSimilarProducts(request: SimilarProductsRequest) = execute(BaseAPI::class.java).getSimilarProducts(request)

    fun getFilterAndSorting(request: FilterAndSortingRequest) = execute(BaseAPI::class.java).getFilterAndSorting(request)

    fun getProductQty(request: ProductQtyRequest) = execute(BaseAPI::class.java).getProductQty(request)

    /**
     * Cart changes go through updateCart with its own model. getCart below only reads, with an
     * empty BaseRequest, so a caller that needs the new state after an update makes that second
     * call itself.
     */
    fun updateCart(request: UpdateCartRequest) = execute(BaseAPI::class.java).updateCart(request)

    fun getCart() = execute(BaseAPI::class.java).getCart(BaseRequest())

    /**
     * Separate from storeLocations above: a different function and BaseAPI method, although both
     * send an empty BaseRequest.
     */
    fun getStoresLocations() = execute(BaseAPI::class.java).getStoresLocations(BaseRequest())

    fun getStaticData() = execute(BaseAPI::class.java).getStaticData(BaseRequest())

    fun createOrder(request: CreateOrderRequest) = execute(BaseAPI::class.java).createOrder(request)

    fun getOrdersDetails(request: GetOrdersDetailsRequest) = execute(BaseAPI::class.java).getOrdersDetails(request)

    fun getOrderTracking(request: EshopOrderTrackingRequest) = execute(BaseAPI::class.java).getOrderTracking(request)

    /**
     * Starts the shop payment with EshopInitPaymentRequest. eshopFinalizeMpassPayment above takes
     * the url and its own model for the later step.
     */
    fun getInitPayment(request: EshopInitPaymentRequest) = execute(BaseAPI::class.java).getInitPayment(request)

    fun getAllOrders() = execute(BaseAPI::class.java).getAllOrders(BaseRequest())

    fun getInvoicePdf(request: EshopInvoicePdfRequest) = execute(BaseAPI::class.java).getInvoicePdf(request)

    /**
     * Calls BaseAPI with no arguments at all, not even a BaseRequest, unlike the other
     * parameterless wrappers. getTotalBillsAmount below does the same.
     */
    fun getCustomerAccountDetails() = execute(BaseAPI::class.java).getCustomerAccountDetails()

    fun getCurrentBillDetails(request: CurrentBillDetailsRequest) = execute(BaseAPI::class.java).getCurrentBillDetails(request)

    /**
     * The wrapper's name ends in Bills; the BaseAPI method it calls is getTotalBillAmount,
     * singular.
     */
    fun getTotalBillsAmount() = execute(BaseAPI::class.java).getTotalBillAmount()

    /**
     * The wrapper is getPdfData but the BaseAPI method is getPdf; search BaseAPI by the latter.
     */
    fun getPdfData(request: PDFDataRequest) = execute(BaseAPI::class.java).getPdf(request)

    /**
     * Bill history and its breakdown take different models, so a breakdown lookup needs its own
     * BillHistoryBreakDownRequest built from whatever the caller kept from the history result.
     */
    fun getBillHistory(request: BillHistoryRequest) = execute(BaseAPI::class.java).getBillHistory(request)

    fun getBillHistoryBreakDown(request: BillHistoryBreakDownRequest) = execute(BaseAPI::class.java).getBillHistoryBreakDown(request)

    fun getBillPaymentHistory(request: PaymentHistoryRequest) = execute(BaseAPI::class.java).getBillPaymentHistory(request)

    fun getPrepaidTransactions(request: PrepaidTransactionsRequest) = execute(BaseAPI::class.java).getPrepaidTransactions(request)

    fun getPaymentBreakDown(request: PaymentBreakDownRequest) = execute(BaseAPI::class.java).getPaymentBreakDown(request)

    fun getWalletPayment(request: WalletPaymentRequest) = execute(BaseAPI::class.java).getWalletPayment(request)

    /**
     * The BaseAPI method name is plural, getRechargePaymentMethods, while this wrapper's name is
     * singular.
     */
    fun getRechargePaymentMethod(request: RechargePaymentMethodsRequest) = execute(BaseAPI::class.java).getRechargePaymentMethods(request)

    /**
     * OTP generation and getInitiateOMPayment below take different models. The caller links the
     * two steps; nothing is stored between them here.
     */
    fun getGenerateOmmOtp(request: GenerateOmmOtpRequest) = execute(BaseAPI::class.java).getGenerateOmmOtp(request)

    fun getInitiateOMPayment(request: InitiateOMPaymentRequest) = execute(BaseAPI::class.java).getInitiateOMPayment(request)

    /**
     * Sends the BaseRequest the caller passes in, rather than building a new one like the
     * parameterless wrappers, so the caller controls its contents.
     */
    fun shahryPacks(request: BaseRequest) = execute(BaseAPI::class.java).shahryPacks(request)

    // Uses the client without a base URL; the first parameter keeps its default.
    suspend fun claimGift(request: ClaimGiftRequest) =
        retrofitWithoutBaseUrl.create(BaseAPI::class.java).claimGift(locale = request.userProfile.lang+"_QA", request = request)

    /**
     * Declared suspend, so it can only be called from a coroutine or another suspend function. It
     * takes a prebuilt request and forwards the Boolean flag.
     */
    suspend fun getPostpaidSubscriptions(request: ServiceNumberRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).getPostpaidSubscriptions(request,isShahry2)

    /**
     * Not suspend, unlike getPostpaidSubscriptions just above, even though both take the same two
     * inputs. Code switching between them must change how it calls them. The BaseAPI method is
     * spelled getMbbSubscriptions.
     */
    fun getMBBSubscriptions(request: ServiceNumberRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).getMbbSubscriptions(request , isShahry2)

    fun getBreakDownActivateSoon(request: ServiceNumberRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).getBreakDownActivateSoon(request,isShahry2)

    /**
     * The BaseAPI method is spelled getRcommendedAddOns, without the first e of Recommended, so a
     * search for the wrapper's name alone will not find it there.
     */
    fun getRecommendedAddOns(request: RecommendedAddOnsRequest) =
        execute(BaseAPI::class.java).getRcommendedAddOns(request)

    /**
     * Lists through BaseAPI's getSubscribedThirdPartyServices. The three wrappers below all take
     * TimweSubscribeRequest for OTP generation, subscribing and unsubscribing, so one model built
     * by the caller can be reused across them.
     */
    fun getThirdPartyServices(request: TimweRequest) =
        execute(BaseAPI::class.java).getSubscribedThirdPartyServices(request)

    fun generateOtpForThirdPartyServices(request: TimweSubscribeRequest) =
        execute(BaseAPI::class.java).generateOtpForThirdPartyServices(request)

    fun subscribeToThirdPartyService(request: TimweSubscribeRequest) =
        execute(BaseAPI::class.java).subscribeToThirdPartyService(request)

    fun unSubscribeToThirdPartyService(request: TimweSubscribeRequest) =
        execute(BaseAPI::class.java).unSubscribeToThirdPartyService(request)

    /**
     * Suspend and flag-forwarding. The BaseAPI method is spelled getViewByopCatalogData, with
     * Catalog rather than Catalogue.
     */
    suspend fun getViewByopCatalogueData(request: ServiceNumberRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).getViewByopCatalogData(request,isShahry2)


    /**
     * Calls BaseAPI's getGenerateByopPin, with the extra get prefix, and forwards the flag.
     */
    fun generateByopPin(request: GenerateOtpBYOPRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).getGenerateByopPin(request,isShahry2)

    /**
     * The BaseAPI methods differ in name from the wrappers: this one calls generateOtpForP2p and
     * the next calls activateP2pMs.
     */
    fun generateOtpForP2P(request: GenerateOTPForP2PRequest) =
        execute(BaseAPI::class.java).generateOtpForP2p(request)

    fun activateOtpForP2P(request: ActivateOTPRequest) =
        execute(BaseAPI::class.java).activateP2pMs(request)

    /**
     * Sends through BaseAPI's sendChangePlanBYOPData. The submit step below calls
     * submitChangePlan; both forward the flag.
     */
    fun sendChangePlanMs(request: BYOPChangePlanmsRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).sendChangePlanBYOPData(request,isShahry2)

    fun submitChangePlanMs(request: SubmitChangePlanMsRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).submitChangePlan(request,isShahry2)

    fun submitBaytnaChangePlanMs(request: SubmitBaytnaChangePlanRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).submitBaytnaChangePlan(request,isShahry2)

    fun getBaytnaOrderDetails(request: GetBaytnaOrderDetailsRequest) =
        execute(BaseAPI::class.java).getBaytnaOrderDetails(request)

    /**
     * Reuses SubmitChangePlanMsRequest, the model of submitChangePlanMs, with the same flag
     * handling but a different BaseAPI method, so the same built request can reach either
     * endpoint.
     */
    fun changeIDDForPostpaid(request: SubmitChangePlanMsRequest,isShahry2: Boolean) =
        execute(BaseAPI::class.java).changeIDDForPostpaid(request,isShahry2)

    /**
     * The QID and electricity-number checks, applyForFiberPlan and changeFiberPlan are four
     * independent calls with their own models. Any verify-before-apply order is left to the
     * caller.
     */
    fun verifyQIDHomePlus(request: VerifyQIDHomePlusRequest) =
        execute(BaseAPI::class.java).verifyQIDHomePlus(request)

    fun verifyElectricityNumberHomePlus(request: VerifyElectricityNumberRequest) =
        execute(BaseAPI::class.java).verifyElectricityNumberHomePlus(request)

    fun applyForFiberPlan(request: ApplyFiberPlanRequest) =
        execute(BaseAPI::class.java).applyForFiberPlan(request)

    fun changeFiberPlan(request: ChangePlanFiberRequest) =
        execute(BaseAPI::class.java).changeFiberPlan(request)

    /**
     * Parameterless; sends a new empty BaseRequest.
     */
    fun getPlansForSR() = execute(BaseAPI::class.java).getPlansForSR(BaseRequest())

    // The passed request is not used; a fresh BaseRequest is sent instead.
    fun getRouterList(request: BaseRequest) = execute(BaseAPI::class.java).getRoutersList(BaseRequest())

    /**
     * The BaseAPI method is submitOrderFttrDevice; the wrapper's name differs in both wording and
     * casing.
     */
    fun submitFttrorder(request: ApplyFttrRequest) =
        execute(BaseAPI::class.java).submitOrderFttrDevice(request)

    fun getInquireP2pStatus(request: InquireP2PRequest) =
        execute(BaseAPI::class.java).getInquireP2pStatus(request)


    /**
     * Takes two plain strings instead of a request model and passes them to BaseAPI in order,
     * service number first. How each value is placed in the request is decided by BaseAPI's
     * declaration of validateOfferShourData.
     */
    fun validateOfferShourData(serviceNumber:String,
        @Query("offerId") offerId:String) =
        execute(BaseAPI::class.java).validateOfferShourData(serviceNumber,offerId)

    /**
     * Same two strings in the same order as the validation call above, so a caller can pass one
     * pair of values to both in turn.
     */
    fun acceptOfferShourData(@Query("serviceNumber") serviceNumber:String,
                             @Query("offerId") offerId:String) =
        execute(BaseAPI::class.java).acceptOfferShourData(serviceNumber,offerId)

    /**
     * The eligibility check and getIplOfferOptIn below take the same ServiceNumberRequest. Nothing
     * here links them, so checking before opting in is up to the caller.
     */
    fun getIplOfferEligibilityCheck(request: ServiceNumberRequest) =
        execute(BaseAPI::class.java).getIplOfferEligibilityCheck(request)

    fun getIplOfferOptIn(request: ServiceNumberRequest) =
        execute(BaseAPI::class.java).getIplOfferOptIn(request)

    /**
     * Fetching linked devices and unlinkDevices below use different models; the caller turns the
     * fetched details into an UnlinkDeviceRequest.
     */
    fun fetchLinkedDeviceDetails(request: FetchLinkedDevicesRequest) =
        execute(BaseAPI::class.java).fetchLinkedDeviceDetails(request)

    fun unlinkDevices(request: UnlinkDeviceRequest) =
        execute(BaseAPI::class.java).unlinkDevices(request)

    /**
     * Listing subscriptions and unsubscribing below take different request types and are
     * independent calls.
     */
    fun getAppleWatchSubscriptions(request: AppleWatchServiceNumberRequest) =
        execute(BaseAPI::class.java).getAppleWatchSubscriptions(request)

    fun unSubAppleWatch(request: UnSubAppleWatchRequest) =
        execute(BaseAPI::class.java).unSubAppleWatch(request)

    /**
     * Cancels the shared job if one has been stored; while job is still null, the safe call makes
     * this a no-op. The reference is not cleared afterwards, so calling this again reaches the
     * same already-cancelled job, which has no further effect, until a new one is assigned.
     */
    fun cancelJobs(){
        job?.cancel()
    }


}
