/*
 * Declares the Retrofit service through which the app reaches its backend: each member turns one
 * Kotlin call into an HTTP request. Almost all are POSTs whose single @Body model is serialised by
 * the Retrofit converter, with the reply parsed into the declared response model. Most members
 * return an unexecuted Call<T>, which the caller runs once with execute() or enqueue(); the five
 * suspend members instead run inside a coroutine and hand back the parsed body directly. Every
 * annotation path is relative and none starts with a slash, so each is appended to the path of the
 * base URL the Retrofit instance was built with. Several paths are bound more than once with
 * different request or response types, so the Kotlin method chosen decides how the same server
 * reply is read.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.base.data

import qa.ooredoo.android.facelift.changeplan.BYOPChangePlanMsResponse
import qa.ooredoo.android.facelift.changeplan.BYOPChangePlanmsRequest
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPRequest
import qa.ooredoo.android.facelift.changeplan.GenerateOtpBYOPResponse
import qa.ooredoo.android.facelift.changeplan.SubmitChangePlanMsRequest
import qa.ooredoo.android.facelift.changeplan.ViewBYOPCatalogueResponse
import qa.ooredoo.android.facelift.changeplan.baytna.data.SubmitBaytnaChangePlanRequest
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.UserAccountDeletePwdValidationRequest
import qa.ooredoo.android.facelift.fragments.cpi.accountdeletion.UserAccountDeleteRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.OfferPreVerificationRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.GenerateActivationOtpRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyEsimDetailsActivationRequest
import qa.ooredoo.android.facelift.fragments.dashboard.offers.netflix.VerifyUserAccountDeleteRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptNetflixOfferWithOtpRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AcceptOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ActivateQNDOfferRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBillRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AddToBlockedSMSListRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AppleWatchServiceNumberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.AppleWatchSubscriptionResponse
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
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.ClaimGiftResponse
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
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetQuestionnaireResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserHistoryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GetUserProgressionRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.GiftingDataNonUnlimitedRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitNonLoggedInRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.HalaDebitRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.InitializeRequest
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
import qa.ooredoo.android.facelift.fragments.revamp2020.base.data.models.SuggestedPlanResponse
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
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryBreakDownDataResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryBreakDownRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.BillHistoryResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CurrentBillsData
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.CustomerAccountDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PDFDataRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PDFDataResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentBreakDownRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentBreakDownResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentHistoryRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PaymentHistoryResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PrepaidTransactionsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.PrepaidTransactionsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.TotalBillAmountData
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.ActivateOTPRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.ActivateOTPResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.GenerateOTPForP2PResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.bills.data.promisetopay.InquireP2PResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard.prepaid.changeplan.data.ShahryPackResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ActivateSoonResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.GetBaytnaOrderDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.GetBaytnaOrderDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.RecommendedAddOnsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.RecommendedAddOnsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweListServicesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.TimweSubscribeResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.dashboard_revamp.data.ValidateActiveAddOnRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.EshopCategoryResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.GeneralRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.activeorderslist.EshopGetOrdersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.categoryproducts.CategoryProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.createorder.CreateOrderResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.featuredproducts.FeaturedProductResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.FilterAndSortingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.filterandsorting.GetFilterAndSortingResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment.EshopFinalizePaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.finalizematerpasspayment.EshopPaymentFinalizationResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.getcart.GetCartResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.initpayment.EshopInitPaymentResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePDFResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.invoicepdf.EshopInvoicePdfRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.orderdetails.GetOrdersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingListResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.ordertracking.EshopOrderTrackingRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.popularproducts.PopularProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productdatails.ProductDetailsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.GetProductQtyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.productqty.ProductQtyRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.relatedaccessories.RelatedAccessoriesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.search.SearchProductResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.similarproducts.SimilarProductsResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.staticdata.StaticDataResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.storelocations.StoreLocationResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.eshop.models.updatecart.UpdateCartResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferEligibilityCheckResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.IplOfferOptInResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.ShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.offers.data.UpdateShourDataOfferResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data.ApplyFttrRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.fttr.data.OoredooneRoutersResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ApplyFiberPlanResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.ChangePlanFiberRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.FetchLinkedDevicesRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.LinkedDevicesResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.PlansSRResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.UnlinkDeviceRequest
import qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.homePlus.data.UnlinkdDeviceResponse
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
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.OoredooMoneyResponse
import qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm.RechargePaymentMethodsRequest
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequest
import qa.ooredoo.android.facelift.models.ChangePlanMessageRequestByop
import qa.ooredoo.android.facelift.models.ChangePlanMessageResponse
import qa.ooredoo.selfcare.sdk.model.BoxEventResponse
import qa.ooredoo.selfcare.sdk.model.LmsAckResponse
import qa.ooredoo.selfcare.sdk.model.response.AcceptOfferResponse
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse
import qa.ooredoo.selfcare.sdk.model.response.AmaliPaymentHistoryResponse
import qa.ooredoo.selfcare.sdk.model.response.AuthDeauthResponse
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationTokenResponse
import qa.ooredoo.selfcare.sdk.model.response.AuthorizationDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.B2BUpdateDocumentResponse
import qa.ooredoo.selfcare.sdk.model.response.B2CAccountBillingInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse
import qa.ooredoo.selfcare.sdk.model.response.BillQueryResponse
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.CallingRatesResponse
import qa.ooredoo.selfcare.sdk.model.response.CancelAppointmentResponse
import qa.ooredoo.selfcare.sdk.model.response.ChangePasswordResponse
import qa.ooredoo.selfcare.sdk.model.response.ChangePushReadStatusResponse
import qa.ooredoo.selfcare.sdk.model.response.CheckDataCapStatusResponse
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse
import qa.ooredoo.selfcare.sdk.model.response.CreditTransferNumbersResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse
import qa.ooredoo.selfcare.sdk.model.response.CustomerContactResponse
import qa.ooredoo.selfcare.sdk.model.response.DawliCountriesResponse
import qa.ooredoo.selfcare.sdk.model.response.DetailedOoredooOnePlanResponse
import qa.ooredoo.selfcare.sdk.model.response.DirectoryResponse
import qa.ooredoo.selfcare.sdk.model.response.DoNotDisturbSettingResponse
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse
import qa.ooredoo.selfcare.sdk.model.response.ETRReservationResponse
import qa.ooredoo.selfcare.sdk.model.response.EligibleNumbersResponse
import qa.ooredoo.selfcare.sdk.model.response.EnquireAppointmentResponse
import qa.ooredoo.selfcare.sdk.model.response.EshopPaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse
import qa.ooredoo.selfcare.sdk.model.response.FIberResponse
import qa.ooredoo.selfcare.sdk.model.response.FafResponse
import qa.ooredoo.selfcare.sdk.model.response.FindUserTypeResponse
import qa.ooredoo.selfcare.sdk.model.response.FixedDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.GetBillFileResponse
import qa.ooredoo.selfcare.sdk.model.response.GrantTypeServicesResponse
import qa.ooredoo.selfcare.sdk.model.response.HalaDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse
import qa.ooredoo.selfcare.sdk.model.response.InboxResponse
import qa.ooredoo.selfcare.sdk.model.response.InitializeSessionResponse
import qa.ooredoo.selfcare.sdk.model.response.InternetSettingsResponse
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.MBBBalanceResponse
import qa.ooredoo.selfcare.sdk.model.response.MakeAppointmentResponse
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse
import qa.ooredoo.selfcare.sdk.model.response.ManageOoneCreditsResponse
import qa.ooredoo.selfcare.sdk.model.response.MbbDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse
import qa.ooredoo.selfcare.sdk.model.response.NetflixResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomStatementDetailResponse
import qa.ooredoo.selfcare.sdk.model.response.NojoomUpdateProfileResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlanUpdateResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooOnePlansResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportAvailabilityListResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportTelecomAvailabilityListResponse
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse
import qa.ooredoo.selfcare.sdk.model.response.PUKRetrievalResponse
import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints
import qa.ooredoo.selfcare.sdk.model.response.PastRechargesResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentFinalizationResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryBySequenceNumResponse
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.PostpaidKeyStatusResponse
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.ProductTypeValidationResponse
import qa.ooredoo.selfcare.sdk.model.response.PromoEventResponse
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse
import qa.ooredoo.selfcare.sdk.model.response.RadioStationsResponse
import qa.ooredoo.selfcare.sdk.model.response.RechargeCardsResponse
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse
import qa.ooredoo.selfcare.sdk.model.response.Response
import qa.ooredoo.selfcare.sdk.model.response.RetrieveMessagesResponse
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse
import qa.ooredoo.selfcare.sdk.model.response.SSMListResponse
import qa.ooredoo.selfcare.sdk.model.response.SendEmailResponse
import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse
import qa.ooredoo.selfcare.sdk.model.response.ShahryDashboardResponse
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse
import qa.ooredoo.selfcare.sdk.model.response.StoreInfoResponse
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse
import qa.ooredoo.selfcare.sdk.model.response.StreamingchannelsResponse
import qa.ooredoo.selfcare.sdk.model.response.SubmitOoredooOneOrderResponse
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse
import qa.ooredoo.selfcare.sdk.model.response.SystemTimeResponse
import qa.ooredoo.selfcare.sdk.model.response.TariffPaymentMethodResponse
import qa.ooredoo.selfcare.sdk.model.response.TopUpProductsResponse
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse
import qa.ooredoo.selfcare.sdk.model.response.TopUpServicesResponse
import qa.ooredoo.selfcare.sdk.model.response.UserAccountDeleteResponse
import qa.ooredoo.selfcare.sdk.model.response.UserHistoryResponse
import qa.ooredoo.selfcare.sdk.model.response.UserProgressionResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateActiveAddOnResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateIpForOonePurchaseResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateNumberGetBalanceResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit.create turns this interface into a working client through a dynamic proxy that parses
 * each member's annotations on first use. Every member needs exactly one HTTP method annotation,
 * or Retrofit throws IllegalArgumentException when that method is first called. Overloaded names
 * are allowed because Retrofit treats each reflected method separately; getProductDetails,
 * retrieveOoredooOnePlans and sendEmailVerfnForOffer rely on that.
 */
interface BaseAPI {

    /**
     * General Services
     */

    @POST("pushnotifications/logoutms")
    fun logout(@Body request: BaseRequest): Call<Response>

    /**
     * Uses the same pushnotifications/ prefix as logout and the same generic Response reply model,
     * so no endpoint-specific fields are bound. Unlike logout, it needs its own SetAppEnv2Request
     * rather than the plain BaseRequest.
     */
    @POST("pushnotifications/setappenv2ms")
    fun setAppEnv2(@Body request: SetAppEnv2Request): Call<Response>

    /**
     * The returned Call sends nothing until execute() or enqueue() is invoked. execute() blocks,
     * so Android forbids it on the main thread, while enqueue() delivers the result to a callback.
     * A Call runs only once and a second execution throws IllegalStateException, so a retry has to
     * go through clone().
     */
    @POST("InitializeSession")
    fun initialize(@Body request: InitializeRequest): Call<InitializeSessionResponse>

    /**
     * The reply type is Any, so no model is bound and the converter alone decides what object the
     * body becomes. A caller that needs fields from it must inspect or cast that object itself.
     */
    @POST("captureevent")
    fun captureEvent(@Body request: CaptureEventRequest): Call<Any>

    /**
     * Sends only the plain BaseRequest, as many reference lookups in this interface do, so the
     * call carries no per-request parameters beyond what BaseRequest holds.
     */
    @POST("AppLabels")
    fun appLabels(@Body request: BaseRequest): Call<LabelsResponse>

    /**
     * Not the same call as getCustomerAccountDetails or getCustomerAccountDetail: those post to
     * other paths and parse other models. Pick by the model the screen reads.
     */
    @POST("customeraccountdetailsms")
    fun customerAccounts(@Body request: BaseRequest): Call<CustomerAccountsResponse>

    /**
     * Takes the same BoxEventRequest body and BoxEventResponse reply as boxEventBills; only the
     * path prefix differs, so choosing between the two methods alone decides which endpoint
     * receives the event.
     */
    @POST("boxofjoy/boxeventms")
    fun boxEvent(@Body request: BoxEventRequest): Call<BoxEventResponse>

    /**
     * Second route for a BoxEventRequest, under gamification/ instead of boxofjoy/. The reply is
     * read with the same BoxEventResponse model either way.
     */
    @POST("gamification/billpaymentnotificationms")
    fun boxEventBills(@Body request: BoxEventRequest): Call<BoxEventResponse>

    /**
     * Home Fragment
     */

    @POST("HomepageBalances")
    fun homepageBalances(@Body request: ServiceNumberRequest): Call<HomepageBalancesResponse>

    /**
     * Suspend variant: the parsed ViewBYOPCatalogueResponse is returned directly. A non-2xx status
     * throws HttpException and a network failure throws IOException, so callers need try/catch
     * rather than a success check. A success with an empty body also fails, because the return
     * type is non-null. The Boolean header is sent as text; for example, isShah2 = false puts
     * "isShahry2: false" on the request.
     */
    @POST("viewbyopdetailsms")
    suspend fun getViewByopCatalogData(@Body request: ServiceNumberRequest,
               @Header("isShahry2") isShah2: Boolean): ViewBYOPCatalogueResponse

    /**
     * Sends only the ServiceNumberRequest body. Unlike postpaidDashboard and mbbDashboard, no
     * isShahry2 header is attached, so this request carries no value for that flag.
     */
    @POST("ShahryDashboard")
    fun shahryDashboard(@Body request: ServiceNumberRequest): Call<ShahryDashboardResponse>

    /**
     * Also sends no isShahry2 header. Its PrepaidDashboardResponse is a separate model from the
     * PostpaidDashboardResponse shared by four other members.
     */
    @POST("prepaiddashboardmsv2")
    fun prepaidDashboard(@Body request: ServiceNumberRequest): Call<PrepaidDashboardResponse>

    /**
     * Takes its own FixedServiceDashboardRequest instead of the ServiceNumberRequest the mobile
     * dashboards use, so the fixed-line dashboard is addressed with a different set of fields.
     */
    @POST("fixedservicedashboardms")
    fun fixedServiceDashboard(@Body request: FixedServiceDashboardRequest): Call<FixedDashboardResponse>

    /**
     * The reply model ShahryPackResponse is imported from the prepaid change-plan data package, so
     * this call fills the model that package defines.
     */
    @POST("ShahryPacks")
    fun shahryPacks(@Body request: BaseRequest): Call<ShahryPackResponse>

    /**
     * Shares oapp/validatechangeplanms with getChangePlanMessage. Only the body type differs,
     * ChangePlanMessageRequestByop here, so both flows get back the same ChangePlanMessageResponse
     * and can use one result handler.
     */
    @POST("oapp/validatechangeplanms")
    fun getChangePlanMessageByop(
        @Body request: ChangePlanMessageRequestByop,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<ChangePlanMessageResponse>

    /**
     * Counterpart of getChangePlanMessageByop with the plain ChangePlanMessageRequest body. Same
     * path, header and reply model, so Kotlin selects the binding by which request class the
     * caller builds.
     */
    @POST("oapp/validatechangeplanms")
    fun getChangePlanMessage(
        @Body request: ChangePlanMessageRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<ChangePlanMessageResponse>

    /**
     * Four members parse into PostpaidDashboardResponse: this one, shahryusagems,
     * getPostpaidSubscriptions and getMbbSubscriptions. A change to that model therefore affects
     * all four calls. Each of them also requires the isShahry2 header.
     */
    @POST("postpaiddashboardms")
    fun postpaidDashboard(
        @Body request: ServiceNumberRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<PostpaidDashboardResponse>

    /**
     * Sends the same body and header as postpaidDashboard and parses the same
     * PostpaidDashboardResponse, but posts to shahryusagemsv2. The method chosen decides which
     * endpoint fills the shared model.
     */
    @POST("shahryusagemsv2")
    fun shahryusagems(
        @Body request: ServiceNumberRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<PostpaidDashboardResponse>

    /**
     * Request and reply models both come from this package's models; no other member returns
     * SuggestedPlanResponse.
     */
    @POST("suggestedplan")
    fun suggestedPlan(@Body request: SuggestedPlanRequest): Call<SuggestedPlanResponse>

    /**
     * Uses a dedicated PromotionsRequest rather than ServiceNumberRequest. promotionEvents further
     * down is a separate path that parses PromoEventResponse, not PromotionsResponse.
     */
    @POST("Promotions")
    fun promotions(@Body request: PromotionsRequest): Call<PromotionsResponse>

    /**
     * Its reply uses MbbDashboardResponse. getMbbSubscriptions posts the same body and header to
     * another path and reads the answer as PostpaidDashboardResponse instead.
     */
    @POST("mbbusagems")
    fun mbbDashboard(
        @Body request: ServiceNumberRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<MbbDashboardResponse>

    /**
     * ActivateSoonResponse comes from the dashboard_revamp data package. The isShahry2 parameter
     * has no default here, so every caller must pass it explicitly.
     */
    @POST("getactivatingsoonaddonms")
    fun getBreakDownActivateSoon(
        @Body request: ServiceNumberRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<ActivateSoonResponse>

    /**
     * Unlike the Call-returning dashboard members around it, this suspends and returns the parsed
     * PostpaidDashboardResponse. HTTP or network failures surface as exceptions in the calling
     * coroutine instead of through a callback.
     */
    @POST("subscriptiondetailspostpaidms")
    suspend fun getPostpaidSubscriptions(
        @Body request: ServiceNumberRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): PostpaidDashboardResponse


    /**
     * Login Fragment
     */

    @POST("RegistrationCheckSubscriber")
    fun registrationCheckSubscriber(@Body request: RegistrationCheckSubscriberRequest): Call<RegistrationValidationResponse>

    /**
     * Takes a dedicated FindUserTypeRequest and answers with FindUserTypeResponse; no other member
     * reuses either type.
     */
    @POST("FindUserType")
    fun findUserType(@Body request: FindUserTypeRequest): Call<FindUserTypeResponse>

    /**
     * FafResponse is also the reply of manageFriendsAndFamily, so the list fetched here and the
     * result of editing it are read with the same model.
     */
    @POST("FriendsAndFamilyNumbers")
    fun friendsAndFamilyNumbers(@Body request: ServiceNumberRequest): Call<FafResponse>

    /**
     * Sends only the plain BaseRequest, so its GrantTypeServicesResponse depends on nothing but
     * what BaseRequest carries.
     */
    @POST("GrantTypeServices")
    fun grantTypeServices(@Body request: BaseRequest): Call<GrantTypeServicesResponse>

    /**
     * First of four calls that parse into AuthenticationResponse. They differ in what identifies
     * the user: a ServiceNumberRequest here and in authenticateByMsisdn, a TokenRequest in
     * authenticateByToken, and an AuthenticateRequest plus a UserID header in authenticate.
     */
    @POST("AuthenticateForServiceNumber")
    fun authenticateForServiceNumber(@Body request: ServiceNumberRequest): Call<AuthenticationResponse>

    /**
     * Token-based variant: the body switches to TokenRequest, while the AuthenticationResponse
     * model stays the same as for the other three authentication calls.
     */
    @POST("AuthenticateByToken")
    fun authenticateByToken(@Body request: TokenRequest): Call<AuthenticationResponse>

    /**
     * Takes the same ServiceNumberRequest body and reply type as authenticateForServiceNumber.
     * Only the path differs, so the method name alone routes the request.
     */
    @POST("AuthenticateByMsisdn")
    fun authenticateByMsisdn(@Body request: ServiceNumberRequest): Call<AuthenticationResponse>

    /**
     * The only member that sends a UserID header. Retrofit skips a header whose value is null, but
     * the non-null Kotlin String type means a value is always sent.
     */
    @POST("authenticate")
    fun authenticate(
            @Body request: AuthenticateRequest,
            @Header("UserID") userID: String
    ): Call<AuthenticationResponse>

    /**
     * Reply is GenerateOTPTokenResponse, a model no other member uses; the OTP generators
     * elsewhere return their own types.
     */
    @POST("GenerateOTPToken")
    fun generateOTPToken(@Body request: ServiceNumberRequest): Call<GenerateOTPTokenResponse>

    /**
     * Sends only BaseRequest, so the AuthorizationDetailsResponse reflects whatever identity
     * BaseRequest itself carries.
     */
    @POST("AuthorizationDetails")
    fun authorizationDetails(@Body request: BaseRequest): Call<AuthorizationDetailsResponse>

    /**
     * One of three members, with verifyActivationUpdateContactDetails and updateMyContactDetails,
     * that parse into CustomerContactResponse, so the contact-update calls share one reply model.
     */
    @POST("SendEmailVerfnForProfileUpdate")
    fun sendEmailVerfnForProfileUpdate(@Body request: BaseRequest): Call<CustomerContactResponse>

    /**
     * Posts to VerifyActivationOtp, a path bound by seven members with different reply models.
     * This binding reads the answer as CustomerContactResponse. Its body type,
     * VerifyEsimDetailsActivationRequest, is shared with five of the other six.
     */
    @POST("VerifyActivationOtp")
    fun verifyActivationUpdateContactDetails(@Body request: VerifyEsimDetailsActivationRequest): Call<CustomerContactResponse>

    /**
     * Third call reading CustomerContactResponse; the new contact values travel in
     * UpdateMyContactDetailsRequest.
     */
    @POST("UpdateMyContactDetails")
    fun updateMyContactDetails(@Body request: UpdateMyContactDetailsRequest): Call<CustomerContactResponse>

    /**
     * Reply is the generic Response, so the outcome must be read from the fields that shared model
     * exposes. RegisterSubscriberRequest is used by no other member.
     */
    @POST("RegisterSubscriber")
    fun registerSubscriber(@Body request: RegisterSubscriberRequest): Call<Response>

    /**
     * SubscriberQueryResponse is shared with postpaidAccountsByQID, postpaidAccountsByUserId and
     * detailedSubscriber, so an update returns the same shape as those lookups.
     */
    @POST("UpdateSubscriber")
    fun updateSubscriber(@Body request: UpdateSubscriberRequest): Call<SubscriberQueryResponse>

    /**
     * Reads the same RegistrationValidationResponse as registrationCheckSubscriber but posts its
     * own request type, keeping the identifier spelling of the path.
     */
    @POST("RegistrationCheckOtherServicesSuscriber")
    fun registrationCheckOtherServicesSuscriber(@Body request: RegistrationCheckOtherServicesSuscriberRequest): Call<RegistrationValidationResponse>

    /**
     * The header is named ServiceNumber, although the Kotlin parameter is called userID. The
     * passed string goes out under ServiceNumber next to the ServiceNumberRequest body. OkHttp
     * rejects header values containing line breaks or non-ASCII characters, and building the
     * request then throws.
     */
    @POST("GeneratePin")
    fun generatePin(
            @Body request: ServiceNumberRequest,
            @Header("ServiceNumber") userID: String
    ): Call<GeneratePinResponse>

    /**
     * Sends the same ServiceNumber header as generatePin, again from a parameter named userID. The
     * body becomes VerifyPinRequest and the reply VerifyPinResponse, posted to VerifyPinv2.
     */
    @POST("VerifyPinv2")
    fun verifyPin(
            @Body request: VerifyPinRequest,
            @Header("ServiceNumber") userID: String
    ): Call<VerifyPinResponse>

    /**
     * ResetPasswordRequest and ResetPasswordResponse appear only here; changePassword further down
     * uses a separate pair of models.
     */
    @POST("ResetPassword")
    fun resetPassword(@Body request: ResetPasswordRequest): Call<ResetPasswordResponse>


    /**
     * My Prepaid
     */

    @POST("viewprepaidtransactionhistory")
    fun getPrepaidTransactions(@Body request: PrepaidTransactionsRequest): Call<PrepaidTransactionsResponse>


    /**
     * My Postpaid
     */

    @POST("viewcustomeraccountdetails")
    fun getCustomerAccountDetails(@Body request: Any = Any()): Call<CustomerAccountDetailsResponse>

    @POST("viewtotalbillamount")
    fun getTotalBillAmount(@Body request: Any = Any()): Call<TotalBillAmountData>

    /**
     * Needs a CurrentBillDetailsRequest, unlike the two account-level calls just above, whose
     * bodies default to an empty object.
     */
    @POST("viewcurrentbilldetails")
    fun getCurrentBillDetails(@Body request: CurrentBillDetailsRequest): Call<CurrentBillsData>

    /**
     * Returns the bill list as BillHistoryResponse. The per-bill breakdown is a separate call,
     * getBillHistoryBreakDown, with its own request model.
     */
    @POST("viewbillhistory")
    fun getBillHistory(
        @Body request: BillHistoryRequest
    ): Call<BillHistoryResponse>

    /**
     * Reply model is BillHistoryBreakDownDataResponse, distinct from the summary
     * BillHistoryResponse, so the two calls cannot share a parser.
     */
    @POST("viewbillhistorybreakdown")
    fun getBillHistoryBreakDown(
        @Body request: BillHistoryBreakDownRequest
    ): Call<BillHistoryBreakDownDataResponse>

    /**
     * PaymentHistoryResponse here is the bills.data model. paymentHistoryByAccountOrService
     * further down returns an sdk class with the same simple name.
     */
    @POST("viewbillpaymenthistory")
    fun getBillPaymentHistory(
            @Body request: PaymentHistoryRequest
    ): Call<PaymentHistoryResponse>

    /**
     * Breakdown of a single payment, read as PaymentBreakDownResponse; the request model carries
     * what identifies the payment.
     */
    @POST("viewbillpaymentbreakdown")
    fun getPaymentBreakDown(
            @Body request: PaymentBreakDownRequest
    ): Call<PaymentBreakDownResponse>

    /**
     * How the PDF content is carried is set by PDFDataResponse and the converter, not by this
     * declaration, which only posts PDFDataRequest to viewpdf.
     */
    @POST("viewpdf")
    fun getPdf(
            @Body request: PDFDataRequest
    ): Call<PDFDataResponse>

    @POST
    fun eshopFinalizeMpassPayment(
        @Url url: String,
        @Body request: EshopFinalizePaymentRequest
    ): Call<EshopPaymentFinalizationResponse>

    /**
     * Shares EshopPaymentInitiationResponse with eshopPayment, so both payment routes can be
     * handled by one result handler. Only the request model and path differ.
     */
    @POST("EshopMpassPayment")
    fun eshopMpassPayment(
            @Body request: EshopMpassPaymentRequest
    ): Call<EshopPaymentInitiationResponse>

    /**
     * Non-Mpass counterpart of eshopMpassPayment, with its own EshopPaymentRequest body.
     */
    @POST("EshopPayment")
    fun eshopPayment(
            @Body request: EshopPaymentRequest
    ): Call<EshopPaymentInitiationResponse>

    /**
     * My Fixed Services
     */

    @POST("QatarAddressLists")
    fun qatarAddressLists(
        @Body request: BaseRequest
    ): Call<FixedServicesResponse>

    /**
     * Second binding of QatarAddressLists, with the same BaseRequest body and
     * FixedServicesResponse reply as qatarAddressLists. The two differ only by the trailing s of
     * the method name.
     */
    @POST("QatarAddressLists")
    fun qatarAddressList(
            @Body request: BaseRequest
    ): Call<FixedServicesResponse>

    /**
     * FixedServicesResponse is the reply model of thirteen members, from the address lists to
     * getAvailableAppointmentSlots. Changing that model touches every one of those calls.
     */
    @POST("GetAvailableNumbers")
    fun getAvailableNumbers(
        @Body request: GetAvailableNumbersRequest
    ): Call<FixedServicesResponse>

    /**
     * Fixed-service order submission. It is distinct from miniSimSubmitOrder and
     * submitOoredooOneOrder, which post other bodies and parse other models.
     */
    @POST("SubmitOrder")
    fun submitOrder(
        @Body request: SubmitOrderRequest
    ): Call<FixedServicesResponse>

    /**
     * Posts ApplyFttrRequest to ApplyFttrDevice. The reply uses ApplyFiberPlanResponse, the same
     * model as changeFiberPlan and applyForFiberPlan.
     */
    @POST("ApplyFttrDevice")
    fun submitOrderFttrDevice(
        @Body request: ApplyFttrRequest
    ): Call<ApplyFiberPlanResponse>

    /**
     * Reads FixedServicesResponse; OrderDetailsRequest identifies the order whose details come
     * back.
     */
    @POST("OrderDetails")
    fun orderDetails(
        @Body request: OrderDetailsRequest
    ): Call<FixedServicesResponse>

    /**
     * getProductDetails is overloaded. This one takes GetProductDetailsRequest and posts to
     * GetProductDetails; the next takes ProductDetailsRequest and posts to EshopGetProductDetails.
     * Kotlin chooses by the argument's static type, so passing the other request class calls the
     * other endpoint with no warning.
     */
    @POST("GetProductDetails")
    fun getProductDetails(
        @Body request: GetProductDetailsRequest
    ): Call<FixedServicesResponse>

    /**
     * Eshop overload of getProductDetails. It shares the name with the fixed-service call above
     * but not the path or reply model.
     */
    @POST("EshopGetProductDetails")
    fun getProductDetails(
        @Body request: ProductDetailsRequest
    ): Call<ProductDetailsResponse>

    /**
     * Takes ChangePlanFiberRequest and shares the ApplyFiberPlanResponse reply with the FTTR and
     * fiber-application calls.
     */
    @POST("ChangeFiberPlan")
    fun changeFiberPlan(
        @Body request: ChangePlanFiberRequest
    ): Call<ApplyFiberPlanResponse>

    /**
     * GetQuestionnaireResponse comes from this package's models and is read by this member only.
     */
    @POST("getquestionnaire")
    fun getQuestionnaire(
        @Body request: GetQuestionnaireRequest
    ): Call<GetQuestionnaireResponse>

    /**
     * Lists current third-party subscriptions for a TimweRequest. The next three members switch to
     * TimweSubscribeRequest and TimweSubscribeResponse.
     */
    @POST("timweviewsubscriptionms")
    fun getSubscribedThirdPartyServices(
        @Body request: TimweRequest
    ): Call<TimweListServicesResponse>

    /**
     * OTP generation, opt-in and opt-out all send TimweSubscribeRequest and read
     * TimweSubscribeResponse. The same request object can serve all three calls; only the path
     * changes.
     */
    @POST("generateotpfortimwesubscriptionms")
    fun generateOtpForThirdPartyServices(
        @Body request: TimweSubscribeRequest
    ): Call<TimweSubscribeResponse>

    /**
     * Opt-in step of the shared TimweSubscribeRequest trio; the reply is read with the same model
     * as the OTP and opt-out calls.
     */
    @POST("timweoptinms")
    fun subscribeToThirdPartyService(
        @Body request: TimweSubscribeRequest
    ): Call<TimweSubscribeResponse>

    /**
     * Opt-out counterpart of subscribeToThirdPartyService, taking the identical request and reply
     * types.
     */
    @POST("timweoptoutms")
    fun unSubscribeToThirdPartyService(
        @Body request: TimweSubscribeRequest
    ): Call<TimweSubscribeResponse>

    /**
     * EligibleNumbersRequest and EligibleNumbersResponse are used by this member only.
     */
    @POST("EligibleNumbers")
    fun eligibleNumbers(
        @Body request: EligibleNumbersRequest
    ): Call<EligibleNumbersResponse>

    /**
     * DetailedPlanRequest is also the body of manageOoneCredits, so both calls identify a plan
     * with the same fields.
     */
    @POST("RetrieveDetailedOoredooOnePlan")
    fun retrieveDetailedOoredooOnePlan(
        @Body request: DetailedPlanRequest
    ): Call<DetailedOoredooOnePlanResponse>

    /**
     * Child-product lookup that fills the shared FixedServicesResponse, like its device-level
     * sibling below.
     */
    @POST("GetChildProductDetail")
    fun getChildProductDetail(
        @Body request: GetChildProductDetailRequest
    ): Call<FixedServicesResponse>

    /**
     * Same reply model as getChildProductDetail, but a device-specific request type.
     */
    @POST("GetChildDeviceDetail")
    fun getChildDeviceDetail(
        @Body request: GetChildDeviceDetailRequest
    ): Call<FixedServicesResponse>

    /**
     * Not getCustomerAccountDetails: this singular form takes GetCustomerAccountDetailRequest and
     * reads FixedServicesResponse, not CustomerAccountDetailsResponse.
     */
    @POST("GetCustomerAccountDetail")
    fun getCustomerAccountDetail(
        @Body request: GetCustomerAccountDetailRequest
    ): Call<FixedServicesResponse>

    /**
     * InternetSettingsResponse is used only here, even though the call sits among the
     * fixed-service members.
     */
    @POST("GetInternetSettings")
    fun getInternetSettings(
        @Body request: GetInternetSettingsRequest
    ): Call<InternetSettingsResponse>

    /**
     * Fixed-service order tracking on OrderTracking. The eshop has its own getOrderTracking on
     * EshopOrderTracking, with different models.
     */
    @POST("OrderTracking")
    fun orderTracking(
        @Body request: OrderTrackingRequest
    ): Call<FixedServicesResponse>

    /**
     * Two members post to FetchTheAppointmentBand: this one with FetchAppointmentRequest from the
     * purchase-journey package, the next with FetchTheAppointmentBandRequest. Both read
     * FixedServicesResponse.
     */
    @POST("FetchTheAppointmentBand")
    fun fetchTheAppointment(
        @Body request: FetchAppointmentRequest
    ): Call<FixedServicesResponse>

    /**
     * Same path and reply as fetchTheAppointment. The request class the caller builds decides
     * which binding is used.
     */
    @POST("FetchTheAppointmentBand")
    fun fetchTheAppointmentBand(
        @Body request: FetchTheAppointmentBandRequest
    ): Call<FixedServicesResponse>

    /**
     * Slot lookup that also parses into FixedServicesResponse, so slots arrive in the same
     * container as address and order data.
     */
    @POST("GetAvailableAppointmentSlots")
    fun getAvailableAppointmentSlots(
        @Body request: GetAvailableAppointmentSlotsRequest
    ): Call<FixedServicesResponse>


    /**
     * Cancel Appointment
     */

    @POST("CancelAppointment")
    fun cancelAppointment(
        @Body request: CancelAppointmentRequest
    ): Call<CancelAppointmentResponse>


    /**
     * My Store
     */

    @POST("BillInquiry")
    fun billInquiry(
        @Body request: BillInquiryRequest
    ): Call<BillQueryResponse>

    /**
     * PostpaidKeyStatusRequest and PostpaidKeyStatusResponse appear only in this member.
     */
    @POST("PostpaidKeyStatus")
    fun postpaidKeyStatus(
        @Body request: PostpaidKeyStatusRequest
    ): Call<PostpaidKeyStatusResponse>

    /**
     * UserAccountDeleteResponse is returned here, by userAccountDeletePwdValidation and by
     * verifyActivationOtpUserAccountDelete, so all three account-deletion calls share one reply
     * model.
     */
    @POST("UserAccountDelete")
    fun userAccountDelete(
        @Body request: UserAccountDeleteRequest
    ): Call<UserAccountDeleteResponse>

    /**
     * Password-validation call of the account-deletion group, with its own request type and the
     * shared reply model.
     */
    @POST("UserAccountDeletePwdValidation")
    fun userAccountDeletePwdValidation(
        @Body request: UserAccountDeletePwdValidationRequest
    ): Call<UserAccountDeleteResponse>

    /**
     * Special Gifts
     */

    @POST("VerifyPinForGift")
    fun verifyPinForGift(
        @Body request: VerifyPinForGiftRequest
    ): Call<TopUpResponse>

    /**
     * SendGiftAndAddToBill and SendGiftAndDebit take the same SendGiftRequest and reply with
     * TopUpResponse. The path alone selects which endpoint handles the body.
     */
    @POST("SendGiftAndAddToBill")
    fun sendGiftAndAddToBill(
        @Body request: SendGiftRequest
    ): Call<TopUpResponse>

    /**
     * Debit counterpart of sendGiftAndAddToBill, with identical request and reply types.
     */
    @POST("SendGiftAndDebit")
    fun sendGiftAndDebit(
        @Body request: SendGiftRequest
    ): Call<TopUpResponse>

    /**
     * retrieveOoredooOnePlans is overloaded. This binding sends a ServiceNumberRequest and the
     * later one a RetrieveOoredooOnePlansRequest, both to RetrieveOoredooOnePlans, and both are
     * parsed into OoredooOnePlansResponse.
     */
    @POST("RetrieveOoredooOnePlans")
    fun retrieveOoredooOnePlans(
        @Body request: ServiceNumberRequest
    ): Call<OoredooOnePlansResponse>

    /**
     * Eshop
     */

    @POST("ManageFavoriteNumbers")
    fun manageFavoriteNumbers(
        @Body request: ManageFavoriteNumbersRequest
    ): Call<ManageFavoriteNumbersResponse>

    /**
     * Each eshop call from here on parses into its own model from the eshop models packages. Only
     * deliveryDetails, retrieveProducts and manageBasket share EshopResponse.
     */
    @POST("EshopGetCategories")
    fun getAllCategories(
        @Body request: BaseRequest
    ): Call<EshopCategoryResponse>


    /**
     * Reading the cart needs only BaseRequest, so the cart is selected by whatever BaseRequest
     * carries.
     */
    @POST("EshopGetCart")
    fun getCart(
        @Body request: BaseRequest
    ): Call<GetCartResponse>


    /**
     * Cart changes go out as UpdateCartRequest and come back as UpdateCartResponse, a different
     * model from GetCartResponse.
     */
    @POST("EshopUpdateCart")
    fun updateCart(
        @Body request: UpdateCartRequest
    ): Call<UpdateCartResponse>

    /**
     * Eshop tracking on EshopOrderTracking. This is a separate endpoint and model from the
     * fixed-service orderTracking.
     */
    @POST("EshopOrderTracking")
    fun getOrderTracking(
        @Body request: EshopOrderTrackingRequest
    ): Call<EshopOrderTrackingListResponse>


    /**
     * Path EshopGetLandingProducts is read as FeaturedProductResponse; the method name follows the
     * model, not the path.
     */
    @POST("EshopGetLandingProducts")
    fun getFeaturedProducts(
        @Body request: BaseRequest
    ): Call<FeaturedProductResponse>

    /**
     * Takes only BaseRequest; EshopGetOrdersResponse is distinct from the per-order
     * GetOrdersResponse used by getOrdersDetails.
     */
    @POST("EshopGetOrdersPerCustomer")
    fun getAllOrders(
        @Body request: BaseRequest
    ): Call<EshopGetOrdersResponse>

    /**
     * StoreLocations is bound twice: here as StoreLocationResponse from the eshop models, and by
     * storeLocations further down as StoreListResponse from the sdk. Both send BaseRequest.
     */
    @POST("StoreLocations")
    fun getStoresLocations(
        @Body request: BaseRequest
    ): Call<StoreLocationResponse>


    /**
     * The only member taking GeneralRequest from the eshop models; the category is identified
     * through that generic request.
     */
    @POST("EshopGetCategoryProducts")
    fun getCategoryProducts(
        @Body request: GeneralRequest
    ): Call<CategoryProductsResponse>


    /**
     * Popular products are fetched per category through PopularProductsRequest, with their own
     * reply model.
     */
    @POST("EshopGetPopularProductsByCategoryId")
    fun getPopularProducts(
        @Body request: PopularProductsRequest
    ): Call<PopularProductsResponse>


    /**
     * Similar-product lookup with dedicated request and reply types, separate from the
     * related-accessory call.
     */
    @POST("EshopGetSimilarProducts")
    fun getSimilarProducts(
        @Body request: SimilarProductsRequest
    ): Call<SimilarProductsResponse>


    /**
     * Returns RelatedAccessoriesResponse; its request model is independent of
     * SimilarProductsRequest.
     */
    @POST("EshopGetRelatedAccessories")
    fun getRelatedAccessories(
        @Body request: RelatedAccessoriesRequest
    ): Call<RelatedAccessoriesResponse>


    /**
     * Search call with dedicated request and reply models under eshop.models.search.
     */
    @POST("EshopSearch")
    fun getSearchProducts(
        @Body request: SearchProductRequest
    ): Call<SearchProductResponse>


    /**
     * Static eshop data is fetched with only BaseRequest.
     */
    @POST("EshopGetStaticData")
    fun getStaticData(
        @Body request: BaseRequest
    ): Call<StaticDataResponse>


    /**
     * Product quantity lookup; ProductQtyRequest selects the product and GetProductQtyResponse
     * carries the answer.
     */
    @POST("EshopGetProductQty")
    fun getProductQty(
        @Body request: ProductQtyRequest
    ): Call<GetProductQtyResponse>


    /**
     * The path's ForMobile suffix is part of the endpoint name; the request model supplies the
     * category.
     */
    @POST("EshopGetFilterAndSortingByCategoryForMobile")
    fun getFilterAndSorting(
        @Body request: FilterAndSortingRequest
    ): Call<GetFilterAndSortingResponse>


    /**
     * Order creation returns CreateOrderResponse, a model separate from the payment calls
     * getInitPayment and eshopFinalizeMpassPayment.
     */
    @POST("EshopCreateOrder")
    fun createOrder(
        @Body request: CreateOrderRequest
    ): Call<CreateOrderResponse>


    /**
     * Eshop payment initiation on EshopInitiateUnifiedEshopPayment, with models from
     * eshop.models.initpayment rather than the sdk's EshopPaymentInitiationResponse.
     */
    @POST("EshopInitiateUnifiedEshopPayment")
    fun getInitPayment(
        @Body request: EshopInitPaymentRequest
    ): Call<EshopInitPaymentResponse>

    /**
     * Invoice PDF for an eshop order; how the content arrives is set by EshopInvoicePDFResponse.
     */
    @POST("EshopInvoicePdf")
    fun getInvoicePdf(
        @Body request: EshopInvoicePdfRequest
    ): Call<EshopInvoicePDFResponse>

    /**
     * Per-order details, read as GetOrdersResponse rather than the list model of getAllOrders.
     */
    @POST("EshopGetOrderDetails")
    fun getOrdersDetails(
        @Body request: GetOrdersDetailsRequest
    ): Call<GetOrdersResponse>

    /**
     * One of three members reading EshopResponse, together with retrieveProducts and manageBasket.
     */
    @POST("DeliveryDetails")
    fun deliveryDetails(
        @Body request: DeliveryDetailsRequest
    ): Call<EshopResponse>

    /**
     * Takes only BaseRequest and shares EshopResponse with deliveryDetails and manageBasket.
     */
    @POST("RetrieveProducts")
    fun retrieveProducts(
        @Body request: BaseRequest
    ): Call<EshopResponse>


    /**
     * Basket changes reuse the EshopResponse model, so one handler can read delivery, product and
     * basket replies.
     */
    @POST("ManageBasket")
    fun manageBasket(
        @Body request: ManageBasketRequest
    ): Call<EshopResponse>

    /**
     * Reply is GameInfoResponse; claimBox, next, reads GameResultResponse.
     */
    @POST("GetAvailableBoxes")
    fun getAvailableBoxes(
        @Body request: GetAvailableBoxesRequest
    ): Call<GameInfoResponse>


    /**
     * Claims a box through ClaimBoxRequest and reads the outcome as GameResultResponse.
     */
    @POST("ClaimBox")
    fun claimBox(
        @Body request: ClaimBoxRequest
    ): Call<GameResultResponse>

    /**
     * Suspend call to a fixed path with no placeholder segment, sending apiKey and locale headers.
     * Because apiKey has a default but comes first, a Kotlin caller who wants that default must
     * pass locale and request by name. locale has no default and is always required. Errors arrive
     * as exceptions, as in the other suspend members.
     */
    @POST("game/result/97423")
    suspend fun claimGift(@Header("apiKey") apiKey: String = "YOUR_API_KEY",
                          @Header("locale") locale: String,
                          @Body request: ClaimGiftRequest): ClaimGiftResponse

    /**
     * Nojoom
     */

    @POST("getlmsmemberprofilems")
    fun nojoomInfo(
        @Body request: ServiceNumberRequest
    ): Call<LmsMemberProfileResponse>

    /**
     * Reads a single statement identified by StatementIdRequest into
     * NojoomStatementDetailResponse.
     */
    @POST("NojoomStatementDetail")
    fun nojoomStatementDetail(
        @Body request: StatementIdRequest
    ): Call<NojoomStatementDetailResponse>

    /**
     * One of three members parsing NojoomQuizResponse, with quizByQuizId and retrieveNojoomQuiz.
     */
    @POST("NojoomQuizInfo")
    fun nojoomQuizInfo(
        @Body request: BaseRequest
    ): Call<NojoomQuizResponse>

    /**
     * Enrollment request and reply use the dedicated NojoomEnrollRequest and NojoomEnrollResponse
     * models.
     */
    @POST("NojoomEnroll")
    fun nojoomEnroll(
        @Body request: NojoomEnrollRequest
    ): Call<NojoomEnrollResponse>

    /**
     * retrieveQuiz and submitQuiz both read QuizResponse, a different model from
     * NojoomQuizResponse.
     */
    @POST("RetrieveQuiz")
    fun retrieveQuiz(
        @Body request: ServiceNumberRequest
    ): Call<QuizResponse>

    /**
     * Submits answers through SubmitQuizRequest and reads the same QuizResponse model as
     * retrieveQuiz.
     */
    @POST("SubmitQuiz")
    fun submitQuiz(
        @Body request: SubmitQuizRequest
    ): Call<QuizResponse>


    // AvailableOffers with Services
    @POST("availableoffersms")
    fun availableOffersMs(
        @Body request: AvailableOffersRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<AvailableOffersResponse>

    /**
     * Posts the same body and header as mbbDashboard but to subscriptiondetailsmbbms, and reads
     * PostpaidDashboardResponse rather than MbbDashboardResponse.
     */
    @POST("subscriptiondetailsmbbms")
    fun getMbbSubscriptions(
        @Body request: ServiceNumberRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<PostpaidDashboardResponse>


    // AvailableOffers Without Services
    @POST("AvailableOffers")
    fun availableOffers(@Body request: AvailableOffersRequest): Call<AvailableOffersResponse>

    // TariffPaymentMethod
    @POST("TariffPaymentMethod")
    fun tariffPaymentMethod(@Body request: TariffPaymentMethodRequest): Call<TariffPaymentMethodResponse>

    // Switch APIs
    @POST("changeplanms")
    fun sendChangePlanBYOPData(
        @Body request: BYOPChangePlanmsRequest,
        @Header("isShahry2") isShahry2: Boolean
    ): Call<BYOPChangePlanMsResponse>

    /**
     * OTP generation for the change-plan flow. Its GenerateOtpBYOPResponse is separate from the
     * changeplanms reply, BYOPChangePlanMsResponse.
     */
    @POST("generateotpforchangeplanms")
    fun getGenerateByopPin(@Body request: GenerateOtpBYOPRequest,
                           @Header("isShahry2") isShahry2: Boolean): Call<GenerateOtpBYOPResponse>

    /**
     * Reply is the generic Response; the number to allocate travels in ServiceNumberRequest.
     */
    @POST("AllocateServiceNumber")
    fun allocateServiceNumber(
        @Body request: ServiceNumberRequest
    ): Call<Response>

    /**
     * The request parameter's type is ServiceListConfirmation, without the Request suffix the
     * other models use, and the reply is ServiceListConfirmationResponse.
     */
    @POST("ServiceListConfirmation")
    fun serviceListConfirmation(
        @Body request: ServiceListConfirmation
    ): Call<ServiceListConfirmationResponse>

    /**
     * PUK lookup with dedicated PUKRetrievalRequest and PUKRetrievalResponse models.
     */
    @POST("PUKRetrieval")
    fun pUKRetrieval(
        @Body request: PUKRetrievalRequest
    ): Call<PUKRetrievalResponse>

    /**
     * Server time fetched with only BaseRequest, parsed into SystemTimeResponse.
     */
    @POST("SystemTime")
    fun systemTime(
        @Body request: BaseRequest
    ): Call<SystemTimeResponse>


    /**
     * Recharge cards are fetched per service number and returned as RechargeCardsResponse.
     */
    @POST("RechargeCards")
    fun rechargeCards(@Body request: ServiceNumberRequest): Call<RechargeCardsResponse>

    /**
     * Recommended add-ons come from the dashboard_revamp data package, in both request and reply.
     */
    @POST("retrieverecommendedaddonms")
    fun getRcommendedAddOns(@Body request: RecommendedAddOnsRequest): Call<RecommendedAddOnsResponse>

    /**
     * ValidateActiveAddOnRequest is from dashboard_revamp, while the reply
     * ValidateActiveAddOnResponse is from the sdk.
     */
    @POST("ValidateActiveAddon")
    fun validateActiveAddOn(@Body request: ValidateActiveAddOnRequest): Call<ValidateActiveAddOnResponse>

    /**
     * Directory search with dedicated request and reply models.
     */
    @POST("DirectorySearch")
    fun directorySearch(
        @Body request: DirectorySearchRequest
    ): Call<DirectoryResponse>

    /**
     * makeAppointment and enquireAppointment each have their own reply model; neither uses the
     * FixedServicesResponse returned by the appointment-slot calls.
     */
    @POST("MakeAppointment")
    fun makeAppointment(
        @Body request: MakeAppointmentRequest
    ): Call<MakeAppointmentResponse>

    /**
     * Appointment enquiry, read as EnquireAppointmentResponse.
     */
    @POST("EnquireAppointment")
    fun enquireAppointment(
        @Body request: EnquireAppointmentRequest
    ): Call<EnquireAppointmentResponse>

    /**
     * The reply is written fully qualified because the bills.data PaymentHistoryResponse import
     * already owns that simple name in this file. This member therefore parses into the sdk class,
     * not the one getBillPaymentHistory uses.
     */
    @POST("PaymentHistoryByAccountOrService")
    fun paymentHistoryByAccountOrService(
        @Body request: PaymentHistoryByAccountOrServiceRequest
    ): Call<qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryResponse>

    /**
     * Looks up one payment by sequence number, with a reply model separate from both
     * PaymentHistoryResponse classes.
     */
    @POST("PaymentHistoryBySequenceNum")
    fun paymentHistoryBySequenceNum(
        @Body request: PaymentHistoryBySequenceNumRequest
    ): Call<PaymentHistoryBySequenceNumResponse>
    /**
     * Emails a payment-history PDF; the reply is SendEmailResponse rather than any history model.
     */
    @POST("PaymentHistorySendPdfEmail")
    fun paymentHistorySendPdfEmail(
        @Body request: PaymentHistorySendPdfEmailRequest
    ): Call<SendEmailResponse>

    /**
     * Reply is the generic Response; PersonalizedBanner, next, reads the banners with
     * PersonalizedBannerResponse.
     */
    @POST("MutePersonalizedBanner")
    fun mutePersonalizedBanner(
        @Body request: MutePersonalizedBannerRequest
    ): Call<Response>
    /**
     * Banner content is requested with only BaseRequest.
     */
    @POST("PersonalizedBanner")
    fun personalizedBanner(
        @Body request: BaseRequest
    ): Call<PersonalizedBannerResponse>

    /**
     * Both request and reply models come from this package's models, not from the sdk.
     */
    @POST("GetAppleWatchSubscriptions")
    fun getAppleWatchSubscriptions(@Body request: AppleWatchServiceNumberRequest): Call<AppleWatchSubscriptionResponse>

    /**
     * Reply is BaseResponse, shared with redeemRechargePromo, verifyElectricityNumberHomePlus and
     * verifyQIDHomePlus.
     */
    @POST("UnSubscribeAppleWatch")
    fun unSubAppleWatch(@Body request: UnSubAppleWatchRequest): Call<BaseResponse>

    /**
     * provisioningToNetflix, deProvisioningToNetflix and verifyActivationNetflix all parse into
     * NetflixResponse.
     */
    @POST("ProvisioningToNetflix")
    fun provisioningToNetflix(@Body request: ProvisioningToNetflixRequest): Call<NetflixResponse>

    /**
     * Unlike its Netflix siblings, this reads the generic Response rather than NetflixResponse.
     */
    @POST("GenerateNetflixPin")
    fun generateNetflixPin(@Body request: GenerateNetflixPinRequest): Call<Response>

    /**
     * De-provisioning needs only a ServiceNumberRequest, not a dedicated Netflix request.
     */
    @POST("DeProvisioningToNetflix")
    fun deProvisioningToNetflix(@Body request: ServiceNumberRequest): Call<NetflixResponse>

    //Dahli Country Eligibility Services
    @POST("DawliEligibleCountries")
    fun dawliEligibleCountries(@Body request: DawliEligibleCountriesRequest): Call<DawliCountriesResponse>


    /**
     * Country list for this feature, fetched with only BaseRequest.
     */
    @POST("OoredooPassportCountries")
    fun ooredooPassportCountries(@Body request: BaseRequest): Call<OoredooPassportAvailabilityListResponse>

    /**
     * CountryNameRequest carries the chosen country to filter telecoms by.
     */
    @POST("OoredooPassportTelecomsByCountryName")
    fun ooredooPassportTelecomsByCountryName(@Body request: CountryNameRequest): Call<OoredooPassportTelecomAvailabilityListResponse>

    /**
     * Detailed usage per service number, parsed into OoredooPassportDetailedResponse.
     */
    @POST("OoredooPassportDetailedUsage")
    fun ooredooPassportDetailedUsage(@Body request: ServiceNumberRequest): Call<OoredooPassportDetailedResponse>


    /**
     * Edits go out as ManageFriendsAndFamilyRequest; the reply uses the same FafResponse as
     * friendsAndFamilyNumbers.
     */
    @POST("ManageFriendsAndFamily")
    fun manageFriendsAndFamily(@Body request: ManageFriendsAndFamilyRequest): Call<FafResponse>


    /**
     * roamingDetails and roamingDetailsMs send the same body to different paths and both read
     * RoamingDetailsResponse.
     */
    @POST("roamingDetails")
    fun roamingDetails(@Body request: ServiceNumberRequest): Call<RoamingDetailsResponse>

    /**
     * Start of the payment-initiation block. Eighteen members parse into
     * PaymentInitiationResponse: the ones from here through initiateSSIMSwapPayment, plus
     * getWalletPayment. The variants differ by request model and path (plain, Q, Mpass, with or
     * without BillorBalance, all-account, B2B add-on), so picking a method fixes both the body
     * shape and the endpoint.
     */
    @POST("InitiatePaymentWithBillorBalance")
    fun initiatePaymentWithBillorBalance(@Body request: InitiatePaymentWithBillorBalanceRequest): Call<PaymentInitiationResponse>

    /**
     * Plain variant without BillorBalance; its request type is InitiatePaymentRequest.
     */
    @POST("InitiatePayment")
    fun initiatePayment(@Body request: InitiatePaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Top-up initiation with InitiateTopupRequest; the Q and Mpass top-up variants follow with
     * their own request types.
     */
    @POST("InitiateTopup")
    fun initiateTopup(@Body request: InitiateTopupRequest): Call<PaymentInitiationResponse>

    /**
     * Mpass top-up, with its own InitiateMpassTopupRequest.
     */
    @POST("InitiateMpassTopup")
    fun initiateMpassTopup(@Body request: InitiateMpassTopupRequest): Call<PaymentInitiationResponse>

    /**
     * The request class is named InitiateQPayment, without the Request suffix its siblings use.
     */
    @POST("InitiateQPayment")
    fun initiateQPayment(@Body request: InitiateQPayment): Call<PaymentInitiationResponse>

    /**
     * Q top-up, parallel to initiateTopup and initiateMpassTopup.
     */
    @POST("InitiateQTopup")
    fun initiateQTopup(@Body request: InitiateQTopupRequest): Call<PaymentInitiationResponse>

    /**
     * Q payment with bill or balance; the request type parallels the plain and Mpass BillorBalance
     * variants.
     */
    @POST("InitiateQPaymentWithBillorBalance")
    fun initiateQPaymentWithBillorBalance(@Body request: InitiateQPaymentWithBillorBalanceRequest): Call<PaymentInitiationResponse>

    /**
     * Mpass payment; its finalization is a separate call, finalizeMpassPayment, that reads the
     * same model.
     */
    @POST("InitiateMpassPayment")
    fun initiateMpassPayment(@Body request: InitiateMpassPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Mpass counterpart of initiatePaymentWithBillorBalance.
     */
    @POST("InitiateMpassPaymentWithBillorBalance")
    fun initiateMpassPaymentWithBillorBalance(@Body request: InitiateMpassPaymentWithBillorBalanceRequest): Call<PaymentInitiationResponse>

    /**
     * All-account payment through InitiateAllAccountPaymentRequest.
     */
    @POST("InitiateAllAccountPayment")
    fun initiateAllAccountPayment(@Body request: InitiateAllAccountPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Q variant with its own InitiateAllAccountQPaymentRequest.
     */
    @POST("InitiateAllAccountQPayment")
    fun initiateAllAccountQPayment(@Body request: InitiateAllAccountQPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * The Mpass all-account call reuses InitiateAllAccountPaymentRequest, the body type of
     * initiateAllAccountPayment, so the two differ only in path.
     */
    @POST("InitiateAllAccountMpassPayment")
    fun initiateAllAccountMpassPayment(@Body request: InitiateAllAccountPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * B2B add-on payments come in plain, Q and Mpass variants, each with its own request type.
     */
    @POST("InitiateB2BAddOnPayment")
    fun initiateB2BAddOnPayment(@Body request: InitiateB2BAddOnPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Q variant of the B2B add-on payment.
     */
    @POST("InitiateB2BAddOnQPayment")
    fun initiateB2BAddOnQPayment(@Body request: InitiateB2BAddOnQPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Mpass variant of the B2B add-on payment.
     */
    @POST("InitiateB2BAddOnMpassPayment")
    fun initiateB2BAddOnMpassPayment(@Body request: InitiateB2BAddOnMpassPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Finalization also replies with PaymentInitiationResponse, so initiation and finalization are
     * read with one model.
     */
    @POST("FinalizeMpassPayment")
    fun finalizeMpassPayment(@Body request: FinalizeMpassPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * SIM-swap payment initiation, with its own request type in the shared reply model.
     */
    @POST("InitiateSSIMSwapPayment")
    fun initiateSSIMSwapPayment(@Body request: InitiateSSIMSwapPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Voucher top-up reads the generic Response rather than TopUpResponse.
     */
    @POST("VoucherTopUp")
    fun voucherTopUp(@Body request: VoucherTopUpRequest): Call<Response>

    /**
     * Account lookup by QID, sharing SubscriberQueryResponse with updateSubscriber and the two
     * calls below.
     */
    @POST("PostpaidAccountsByQID")
    fun postpaidAccountsByQID(@Body request: PostpaidAccountsByQIDRequest): Call<SubscriberQueryResponse>

    /**
     * Same reply model as postpaidAccountsByQID, keyed by user id instead.
     */
    @POST("PostpaidAccountsByUserId")
    fun postpaidAccountsByUserId(@Body request: PostpaidAccountsByUserIdRequest): Call<SubscriberQueryResponse>

    /**
     * Needs only BaseRequest and reads the same SubscriberQueryResponse.
     */
    @POST("DetailedSubscriber")
    fun detailedSubscriber(@Body request: BaseRequest): Call<SubscriberQueryResponse>

    /**
     * Reply is the generic Response. The seven VerifyActivationOtp bindings each read their own
     * model.
     */
    @POST("GenerateActivationOtp")
    fun generateActivationOtp(@Body request: GenerateActivationOtpRequest): Call<Response>

    /**
     * VerifyActivationOtp read as AcceptOfferResponse, the model acceptOffer,
     * acceptNetflixOfferWithOtp and activateOfferEmailOTP also use.
     */
    @POST("VerifyActivationOtp")
    fun verifyActivationOtp(@Body request: VerifyEsimDetailsActivationRequest): Call<AcceptOfferResponse>

    /**
     * Offer acceptance; AcceptOfferResponse is shared with three other members.
     */
    @POST("AcceptOffer")
    fun acceptOffer(@Body request: AcceptOfferRequest): Call<AcceptOfferResponse>

    /**
     * TopUpResponse is shared by eight members, among them the gift, Hala debit and add-to-bill
     * calls.
     */
    @POST("AddToBill")
    fun addToBill(@Body request: AddToBillRequest): Call<TopUpResponse>

    /**
     * The only VerifyActivationOtp binding with VerifyUserAccountDeleteRequest as its body; it
     * reads UserAccountDeleteResponse.
     */
    @POST("VerifyActivationOtp")
    fun verifyActivationOtpUserAccountDelete(@Body request: VerifyUserAccountDeleteRequest): Call<UserAccountDeleteResponse>

    /**
     * AcceptNetflixOfferWithOtpRequest comes from this package's models; the reply is the shared
     * AcceptOfferResponse.
     */
    @POST("AcceptNetflixOfferWithOtp")
    fun acceptNetflixOfferWithOtp(@Body request: AcceptNetflixOfferWithOtpRequest): Call<AcceptOfferResponse>

    /**
     * validateDeviceOrder, validateInputsForOonePurchase and validateOoredooOneChangePlan all read
     * ValidateIpForOonePurchaseResponse.
     */
    @POST("ValidateDeviceOrder")
    fun validateDeviceOrder(@Body request: ValidateDeviceOrderRequest): Call<ValidateIpForOonePurchaseResponse>

    /**
     * Input validation before a purchase, with ValidateInputForPurchasesRequest from the
     * purchase-journey package.
     */
    @POST("ValidateInputsForOonePurchase")
    fun validateInputsForOonePurchase(@Body request: ValidateInputForPurchasesRequest): Call<ValidateIpForOonePurchaseResponse>

    /**
     * Change-plan validation; same reply model as the two validators above.
     */
    @POST("ValidateOoredooOneChangePlan")
    fun validateOoredooOneChangePlan(@Body request: ValidateChangePlanRequest): Call<ValidateIpForOonePurchaseResponse>

    /**
     * submitOoredooOneOrder and submitOoredooSubmitChange both parse into
     * SubmitOoredooOneOrderResponse.
     */
    @POST("SubmitOoredooOneOrder")
    fun submitOoredooOneOrder(@Body request: SubmitOoredooOneOrderRequest): Call<SubmitOoredooOneOrderResponse>

    /**
     * The request type ooredooOneSubmitChangePlanRequest starts with a lowercase letter and is
     * used as written.
     */
    @POST("OoredooOneSubmitChangePlan")
    fun submitOoredooSubmitChange(@Body request: ooredooOneSubmitChangePlanRequest): Call<SubmitOoredooOneOrderResponse>

    /**
     * Two members post to ProvisionOoredooOneNGBenefits: this one with ProvisionOoredooOneRequest,
     * the next with provisionOoredooOneNGBenefitsRequest. Both read OoredooOnePlanUpdateResponse.
     */
    @POST("ProvisionOoredooOneNGBenefits")
    fun provisionOoredooOneNGBenefits(@Body request: ProvisionOoredooOneRequest): Call<OoredooOnePlanUpdateResponse>

    /**
     * Second binding of the same path; the Kotlin name ends in 2 so it can coexist with the first.
     */
    @POST("ProvisionOoredooOneNGBenefits")
    fun provisionOoredooOneNGBenefits2(@Body request: provisionOoredooOneNGBenefitsRequest): Call<OoredooOnePlanUpdateResponse>

    /**
     * The body type is DeProvisionOoredooOneCreditsRequest, the same type as
     * deprovisionOoredooOneCredits, so both calls send the same body shape to different paths.
     */
    @POST("ProvisionOoredooOneCredits")
    fun provisionOoredooOneCredits(@Body request: DeProvisionOoredooOneCreditsRequest): Call<ManageOoneCreditsResponse>

    /**
     * activateP2pMs, generateOtpForP2p and getInquireP2pStatus each have their own request and
     * reply models from bills.data.promisetopay.
     */
    @POST("activatep2pms")
    fun activateP2pMs(@Body request: ActivateOTPRequest): Call<ActivateOTPResponse>

    /**
     * OTP generation with GenerateOTPForP2PRequest and GenerateOTPForP2PResponse.
     */
    @POST("generateotpforp2pms")
    fun generateOtpForP2p(@Body request: GenerateOTPForP2PRequest): Call<GenerateOTPForP2PResponse>

    /**
     * Status inquiry, read as InquireP2PResponse.
     */
    @POST("inquirep2pstatusms")
    fun getInquireP2pStatus(@Body request: InquireP2PRequest): Call<InquireP2PResponse>

    /**
     * Order submission that reads OoredooOnePlanUpdateResponse, the model shared with the
     * NG-benefit provisioning calls.
     */
    @POST("MiniSimSubmitOrder")
    fun miniSimSubmitOrder(@Body request: MiniSimSubmitOrderRequest): Call<OoredooOnePlanUpdateResponse>

    @GET("ramadan/validatesuhoordata")
    fun validateOfferShourData(@Query("serviceNumber") serviceNumber : String,
                               @Query("offerId") offerId : String): Call<ShourDataOfferResponse>

    /**
     * Same two query parameters as validateOfferShourData, sent as a GET to updatesuhoordata and
     * read as UpdateShourDataOfferResponse.
     */
    @GET("ramadan/updatesuhoordata")
    fun acceptOfferShourData(@Query("serviceNumber") serviceNumber : String,
                               @Query("offerId") offerId : String): Call<UpdateShourDataOfferResponse>

    /**
     * Eligibility check and opt-in both send just a ServiceNumberRequest, each with its own reply
     * model.
     */
    @POST("iploffereligibilitycheckms")
    fun getIplOfferEligibilityCheck(@Body request: ServiceNumberRequest): Call<IplOfferEligibilityCheckResponse>

    /**
     * Opt-in counterpart of the eligibility check above.
     */
    @POST("iplofferoptinms")
    fun getIplOfferOptIn(@Body request: ServiceNumberRequest): Call<IplOfferOptInResponse>

    /**
     * Device listing under oapp/extendooredootv/; unlinkDevices, next, uses the same prefix.
     */
    @POST("oapp/extendooredootv/fetchLinkedDevicesDetails")
    fun fetchLinkedDeviceDetails(@Body request: FetchLinkedDevicesRequest): Call<LinkedDevicesResponse>

    /**
     * The reply class is spelled UnlinkdDeviceResponse and is used as written.
     */
    @POST("oapp/extendooredootv/unlinkUnbindiptvDevices")
    fun unlinkDevices(@Body request: UnlinkDeviceRequest): Call<UnlinkdDeviceResponse>

    /**
     * Takes the same SubmitChangePlanMsRequest as submitChangePlan but posts to
     * changeIDDforpostpaidms. Both read BYOPChangePlanMsResponse and require isShahry2.
     */
    @POST("changeIDDforpostpaidms")
    fun changeIDDForPostpaid(@Body request: SubmitChangePlanMsRequest,
                            @Header("isShahry2") isShahry2: Boolean): Call<BYOPChangePlanMsResponse>

    /**
     * Reads AddonsListResponse, the model also returned by postpaidSubscriptions and
     * prepaidSubscriptions.
     */
    @POST("RetrieveHBBOTVLandlineSubscriptions")
    fun retrieveHBBOTVLandlineSubscriptions(@Body request: RetrieveHBBOTVLandlineSubscriptionsRequest): Call<AddonsListResponse>

    //eSim APIs

    @POST("esimenquiryms")
    fun esimDetails(@Body request: ServiceNumberRequest): Call<EsimDetailsResponse>

    /**
     * esimDetails, esimSwap, restEsim and verifyEsimDetailsActivation all parse into
     * EsimDetailsResponse.
     */
    @POST("EsimSwap")
    fun esimSwap(@Body request: EsimSwapRequest): Call<EsimDetailsResponse>

    /**
     * Service-number validation, parsed into ProductTypeValidationResponse.
     */
    @POST("ValidateServiceNumber")
    fun validateServiceNumber(@Body request: ServiceNumberRequest):
            Call<ProductTypeValidationResponse>
    //End eSim APIs

    /*Activate Reserve Number*/
    @POST("ReservedNumbers")
    fun reservedNumbers(@Body request: BaseRequest): Call<ETRListResponse>

    /**
     * ETRReservationResponse is for this single reservation; the list calls return
     * ETRListResponse.
     */
    @POST("ReserveNumber")
    fun reserveNumber(@Body request: ServiceNumberRequest): Call<ETRReservationResponse>

    /**
     * Messages are fetched with only BaseRequest.
     */
    @POST("RetrieveMessages")
    fun retrieveMessages(@Body request: BaseRequest): Call<RetrieveMessagesResponse>

    /**
     * Price inquiry per service number, separate from EsimDetailsResponse.
     */
    @POST("EsimInquiryPrice")
    fun esimInquiryPrice(@Body request: ServiceNumberRequest): Call<EsimInquiryPriceResponse>

    /**
     * RestEsimRequest is sent to RestEsim and read with the shared EsimDetailsResponse.
     */
    @POST("RestEsim")
    fun restEsim(@Body request: RestEsimRequest): Call<EsimDetailsResponse>

    /**
     * Data-cap status per service number, with its own CheckDataCapStatusResponse.
     */
    @POST("checkdatacapstatusms")
    fun checkDataCapStatus(@Body request: ServiceNumberRequest): Call<CheckDataCapStatusResponse>

    // BAYTNA

    @POST("GetBaytnaOrderDetails")
    fun getBaytnaOrderDetails(@Body request: GetBaytnaOrderDetailsRequest, @Header("isShahry2") isShahry2: Boolean = true): Call<GetBaytnaOrderDetailsResponse>

    /**
     * Unlike getBaytnaOrderDetails just above, whose isShahry2 defaults to true, this member
     * requires the caller to pass the flag. The reply uses the shared BYOPChangePlanMsResponse.
     */
    @POST("submitchangeplanbaytnams")
    fun submitBaytnaChangePlan(@Body request: SubmitBaytnaChangePlanRequest,
                               @Header("isShahry2") isShahry2: Boolean): Call<BYOPChangePlanMsResponse>
    //END BAYTNA

    ///////// ROUTERS LIST ///////
    @POST("OoredooOneRouters")
    fun getRoutersList(@Body request: BaseRequest): Call<OoredooneRoutersResponse>

    /**
     * LmsAckResponse comes from the sdk model package and is used only here.
     */
    @POST("LmsRedeemReward")
    fun redeemNojoomReward(@Body request: RedeemNojoomRewardRequest): Call<LmsAckResponse>

    /**
     * Reply is the generic Response; the body is only a ServiceNumberRequest.
     */
    @POST("ActivateFiveGenerationKey")
    fun activateFiveGenerationKey(@Body request: ServiceNumberRequest): Call<Response>

    /**
     * Posts to OfferPreVerification with a request model from the offers package, and reads the
     * shared AcceptOfferResponse.
     */
    @POST("OfferPreVerification")
    fun activateOfferEmailOTP(@Body request: OfferPreVerificationRequest): Call<AcceptOfferResponse>

    /**
     * Generic Response reply; ActivateQNDOfferRequest carries the offer data.
     */
    @POST("ActivateQNDOffer")
    fun activateQNDOffer(@Body request: ActivateQNDOfferRequest): Call<Response>

    /**
     * Non-logged-in variant of addToBill with its own request type and the same TopUpResponse.
     */
    @POST("AddToBillNonLoggedIn")
    fun addToBillNonLoggedIn(@Body request: AddToBillNonLoggedInRequest): Call<TopUpResponse>

    /**
     * addToBlockedSMSList, blockedSMSList and removeFromBlockedSMSList all read BlockSMSResponse.
     */
    @POST("AddToBlockedSMSList")
    fun addToBlockedSMSList(@Body request: AddToBlockedSMSListRequest): Call<BlockSMSResponse>

    /**
     * Country list fetched with only BaseRequest and parsed into OoredooRoamingCountriesResponse.
     */
    @POST("AllCountries")
    fun allCountries(@Body request: BaseRequest): Call<OoredooRoamingCountriesResponse>

    /**
     * Payment history per service number, with the AmaliPaymentHistoryResponse model.
     */
    @POST("AmaliPaymentHistoryByServiceNumber")
    fun amaliPaymentHistoryByServiceNumber(@Body request: ServiceNumberRequest): Call<AmaliPaymentHistoryResponse>

    /**
     * Third member that reads ApplyFiberPlanResponse, after submitOrderFttrDevice and
     * changeFiberPlan.
     */
    @POST("ApplyForFiberPlan")
    fun applyForFiberPlan(@Body request: ApplyFiberPlanRequest): Call<ApplyFiberPlanResponse>

    /**
     * Takes AuthorizeDeauthorizeRequest and reads AuthDeauthResponse.
     */
    @POST("AuthorizeDeauthorize")
    fun authorizeDeauthorize(@Body request: AuthorizeDeauthorizeRequest): Call<AuthDeauthResponse>

    /**
     * b2BUpdateDocument and b2BUploadDocument both read B2BUpdateDocumentResponse, each with its
     * own request type.
     */
    @POST("B2BUpdateDocument")
    fun b2BUpdateDocument(@Body request: B2BUpdateDocumentRequest): Call<B2BUpdateDocumentResponse>

    /**
     * Upload variant; the reply model is the same as for the update call.
     */
    @POST("B2BUploadDocument")
    fun b2BUploadDocument(@Body request: B2BUploadDocumentRequest): Call<B2BUpdateDocumentResponse>

    /**
     * Billing information with dedicated B2C request and reply models.
     */
    @POST("B2CAccountBillingInfo")
    fun b2CAccountBillingInfo(@Body request: B2CAccountBillingInfoRequest): Call<B2CAccountBillingInfoResponse>

    /**
     * Reads the blocked list per service number into BlockSMSResponse.
     */
    @POST("BlockedSMSList")
    fun blockedSMSList(@Body request: ServiceNumberRequest): Call<BlockSMSResponse>

    /**
     * Calling rates fetched with only BaseRequest.
     */
    @POST("CallingRatesByCountry")
    fun callingRatesByCountry(@Body request: BaseRequest): Call<CallingRatesResponse>

    /**
     * Password change with dedicated ChangePasswordRequest and ChangePasswordResponse.
     */
    @POST("ChangePassword")
    fun changePassword(@Body request: ChangePasswordRequest): Call<ChangePasswordResponse>

    /**
     * Push read-status update with dedicated request and reply types.
     */
    @POST("ChangePushReadStatus")
    fun changePushReadStatus(@Body request: ChangePushReadStatusRequest): Call<ChangePushReadStatusResponse>

    /**
     * Promo reward claim with dedicated request and reply types.
     */
    @POST("ClaimPromoReward")
    fun claimPromoReward(@Body request: ClaimPromoRewardRequest): Call<ClaimPromoRewardResponse>

    /**
     * Sports-day claim; enrollSportsDay, sportsDayInquiry and validateQRCodeForSportsDay each use
     * their own reply model.
     */
    @POST("ClaimSportsDay")
    fun claimSportsDay(@Body request: ClaimSportsDayRequest): Call<ClaimSportsDayResponse>

    /**
     * Credit-transfer numbers fetched with only BaseRequest.
     */
    @POST("CreditTransferNumbers")
    fun creditTransferNumbers(@Body request: BaseRequest): Call<CreditTransferNumbersResponse>

    /**
     * De-provisioning of NG benefits reads OoredooOnePlanUpdateResponse, like the two provisioning
     * bindings.
     */
    @POST("DeProvisionOoredooOneNGBenefits")
    fun deProvisionOoredooOneNGBenefits(@Body request: DeProvisionOoredooOneRequest): Call<OoredooOnePlanUpdateResponse>

    /**
     * ProvisionServiceResponse is shared by eight members covering provisioning, de-provisioning
     * and one VerifyActivationOtp binding.
     */
    @POST("DeprovisionFromPostpaidService")
    fun deprovisionFromPostpaidService(@Body request: DeprovisionFromPostpaidServiceRequest): Call<ProvisionServiceResponse>

    /**
     * Prepaid counterpart of deprovisionFromPostpaidService.
     */
    @POST("DeprovisionFromPrepaidService")
    fun deprovisionFromPrepaidService(@Body request: DeprovisionFromPrepaidServiceRequest): Call<ProvisionServiceResponse>

    /**
     * Takes the same DeProvisionOoredooOneCreditsRequest as provisionOoredooOneCredits; only the
     * path differs.
     */
    @POST("DeprovisionOoredooOneCredits")
    fun deprovisionOoredooOneCredits(@Body request: DeProvisionOoredooOneCreditsRequest): Call<ManageOoneCreditsResponse>

    /**
     * Do-not-disturb status with dedicated request and reply models.
     */
    @POST("DoNotDisturbStatus")
    fun doNotDisturbStatus(@Body request: DoNotDisturbStatusRequest): Call<DoNotDisturbSettingResponse>

    /**
     * Enrollment reads SportsDayEnrollmentResponse.
     */
    @POST("EnrollSportsDay")
    fun enrollSportsDay(@Body request: EnrollSportsDayRequest): Call<SportsDayEnrollmentResponse>

    /**
     * Point exchange with dedicated request and reply models.
     */
    @POST("ExchangePoints")
    fun exchangePoints(@Body request: ExchangePointsRequest): Call<ExchangePointsResponse>

    /**
     * The reply class is spelled FIberResponse and is used as written.
     */
    @POST("FiberFeasibility")
    fun fiberFeasibility(@Body request: FiberFeasibilityRequest): Call<FIberResponse>

    /**
     * The path and request type are both spelled Finazlie; the reply is
     * PaymentFinalizationResponse, not the initiation model.
     */
    @POST("FinazlieEshopPayment")
    fun finazlieEshopPayment(@Body request: FinazlieEshopPaymentRequest): Call<PaymentFinalizationResponse>

    /**
     * Token generation per service number, parsed into AuthenticationTokenResponse.
     */
    @POST("GenerateAuthenticationToken")
    fun generateAuthenticationToken(@Body request: ServiceNumberRequest): Call<AuthenticationTokenResponse>

    /**
     * Suspend call whose return type Response is the sdk model imported at the top, not
     * retrofit2.Response. The parsed body is returned and the HTTP status is not visible; a
     * non-2xx status throws HttpException instead.
     */
    @POST("oapp/beinconnectms/generate-email-pin")
    suspend fun generateBeinEmailPin(@Body request: GenerateBeinConnectEmailPin): Response

    /**
     * Bill file retrieval with dedicated request and reply types.
     */
    @POST("GetBillFile")
    fun getBillFile(@Body request: GetBillFileRequest): Call<GetBillFileResponse>

    /**
     * getGenerateOmmOtp, getInitiateOMPayment and getRechargePaymentMethods all read
     * OoredooMoneyResponse.
     */
    @POST("GenerateOmmOtp")
    fun getGenerateOmmOtp(@Body request: GenerateOmmOtpRequest): Call<OoredooMoneyResponse>

    /**
     * Payment initiation through InitiateOMPaymentRequest, read with the shared
     * OoredooMoneyResponse.
     */
    @POST("InitiateOMPayment")
    fun getInitiateOMPayment(@Body request: InitiateOMPaymentRequest): Call<OoredooMoneyResponse>

    /**
     * Inbox fetch with GetOpushInboxRequest, parsed into InboxResponse.
     */
    @POST("GetOpushInbox")
    fun getOpushInbox(@Body request: GetOpushInboxRequest): Call<InboxResponse>

    /**
     * Plans for SR, fetched with only BaseRequest.
     */
    @POST("OoredooOnePlansForSr")
    fun getPlansForSR(@Body request: BaseRequest): Call<PlansSRResponse>

    /**
     * Payment methods, read with the same OoredooMoneyResponse as the OTP and initiation calls.
     */
    @POST("RechargePaymentMethods")
    fun getRechargePaymentMethods(@Body request: RechargePaymentMethodsRequest): Call<OoredooMoneyResponse>

    /**
     * User history with dedicated request and reply types.
     */
    @POST("GetUserHistory")
    fun getUserHistory(@Body request: GetUserHistoryRequest): Call<UserHistoryResponse>

    /**
     * User progression with dedicated request and reply types.
     */
    @POST("GetUserProgression")
    fun getUserProgression(@Body request: GetUserProgressionRequest): Call<UserProgressionResponse>

    /**
     * Wallet payment, the eighteenth member parsing into PaymentInitiationResponse.
     */
    @POST("WalletPayment")
    fun getWalletPayment(@Body request: WalletPaymentRequest): Call<PaymentInitiationResponse>

    /**
     * Reads ValidateQRCodeForSportsDayResponse, the model validateQRCodeForSportsDay also uses.
     */
    @POST("GiftingDataNonUnlimited")
    fun giftingDataNonUnlimited(@Body request: GiftingDataNonUnlimitedRequest): Call<ValidateQRCodeForSportsDayResponse>

    /**
     * Dashboard per service number, parsed into HalaDashboardResponse.
     */
    @POST("HalaDashboard")
    fun halaDashboard(@Body request: ServiceNumberRequest): Call<HalaDashboardResponse>

    /**
     * halaDebit and halaDebitNonLoggedIn take different request types and both read TopUpResponse.
     */
    @POST("HalaDebit")
    fun halaDebit(@Body request: HalaDebitRequest): Call<TopUpResponse>

    /**
     * Non-logged-in variant of halaDebit.
     */
    @POST("HalaDebitNonLoggedIn")
    fun halaDebitNonLoggedIn(@Body request: HalaDebitNonLoggedInRequest): Call<TopUpResponse>

    /**
     * Sends DetailedPlanRequest, the same body type as retrieveDetailedOoredooOnePlan, and reads
     * ManageOoneCreditsResponse.
     */
    @POST("ManageOoneCredits")
    fun manageOoneCredits(@Body request: DetailedPlanRequest): Call<ManageOoneCreditsResponse>

    /**
     * Balance per service number, parsed into MBBBalanceResponse.
     */
    @POST("MbbBalance")
    fun mbbBalance(@Body request: ServiceNumberRequest): Call<MBBBalanceResponse>

    /**
     * Eligible contact numbers fetched with only BaseRequest.
     */
    @POST("MyContactEligibleNumbers")
    fun myContactEligibleNumbers(@Body request: BaseRequest): Call<MyNumbersResponse>

    /**
     * Fetched with only BaseRequest and parsed into NeedfulThingsResponse.
     */
    @POST("NeedfulThings")
    fun needfulThings(@Body request: BaseRequest): Call<NeedfulThingsResponse>

    /**
     * Profile update with dedicated request and reply types.
     */
    @POST("NojoomUpdateProfileInfo")
    fun nojoomUpdateProfileInfo(@Body request: NojoomUpdateProfileInfoRequest): Call<NojoomUpdateProfileResponse>

    /**
     * Another member reading TopUpResponse, with OrderHalaGoCreditRequest as its body.
     */
    @POST("OrderHalaGoCredit")
    fun orderHalaGoCredit(@Body request: OrderHalaGoCreditRequest): Call<TopUpResponse>

    /**
     * Reply type ParkingPoints comes from the sdk package.
     */
    @POST("ParkFlexiPoints")
    fun parkFlexiPoints(@Body request: ParkFlexiPointsRequest): Call<ParkingPoints>

    /**
     * Past recharges per service number.
     */
    @POST("PastRecharges")
    fun pastRecharges(@Body request: ServiceNumberRequest): Call<PastRechargesResponse>

    /**
     * postpaidSubscriptions and prepaidSubscriptions send the same body and read the same
     * AddonsListResponse; only the path differs.
     */
    @POST("PostpaidSubscriptions")
    fun postpaidSubscriptions(@Body request: ServiceNumberRequest): Call<AddonsListResponse>

    /**
     * Prepaid counterpart of postpaidSubscriptions.
     */
    @POST("PrepaidSubscriptions")
    fun prepaidSubscriptions(@Body request: ServiceNumberRequest): Call<AddonsListResponse>

    /**
     * The request class PrepaidValidateOwnerOfNumber has no Request suffix. The reply model is
     * shared with validateOwnerOfNumber.
     */
    @POST("PrepaidValidateOwnerOfNumber")
    fun prepaidValidateOwnerOfNumber(@Body request: PrepaidValidateOwnerOfNumber): Call<ValidateOwnerOfNumberResponse>

    /**
     * ETRListResponse is shared with reservedNumbers, reserveNumberPrefixes and
     * searchReserveNumber.
     */
    @POST("PromotedReservedNumbers")
    fun promotedReservedNumbers(@Body request: BaseRequest): Call<ETRListResponse>

    /**
     * PromoEventResponse differs from the PromotionsResponse returned by promotions.
     */
    @POST("PromotionEvents")
    fun promotionEvents(@Body request: BaseRequest): Call<PromoEventResponse>

    /**
     * Another member in the ProvisionServiceResponse group.
     */
    @POST("ProvisionToBeINConnect")
    fun provisionToBeINConnect(@Body request: ProvisionToBeINConnectRequest): Call<ProvisionServiceResponse>

    /**
     * Two members post to ProvisionToOTVHBBLandlineServices: this one and
     * provisionToOTVHBBLandlineServices2, which takes ProvisionToOTVHBBLandlineServicesRequest2.
     * Both read ProvisionServiceResponse.
     */
    @POST("ProvisionToOTVHBBLandlineServices")
    fun provisionToOTVHBBLandlineServices(@Body request: ProvisionToOTVHBBLandlineServicesRequest): Call<ProvisionServiceResponse>

    /**
     * Second binding of the same path; the request class also ends in 2.
     */
    @POST("ProvisionToOTVHBBLandlineServices")
    fun provisionToOTVHBBLandlineServices2(@Body request: ProvisionToOTVHBBLandlineServicesRequest2): Call<ProvisionServiceResponse>

    /**
     * Postpaid provisioning with ProvisionToPostpaidServiceRequest.
     */
    @POST("ProvisionToPostpaidService")
    fun provisionToPostpaidService(@Body request: ProvisionToPostpaidServiceRequest): Call<ProvisionServiceResponse>

    /**
     * Prepaid provisioning with ProvisionToPrepaidServiceRequest.
     */
    @POST("ProvisionToPrepaidService")
    fun provisionToPrepaidService(@Body request: ProvisionToPrepaidServiceRequest): Call<ProvisionServiceResponse>

    /**
     * Quiz lookup by id, read as NojoomQuizResponse.
     */
    @POST("QuizByQuizId")
    fun quizByQuizId(@Body request: QuizByQuizIdRequest): Call<NojoomQuizResponse>

    /**
     * Radio stations fetched with only BaseRequest.
     */
    @POST("RadioStations")
    fun radioStations(@Body request: BaseRequest): Call<RadioStationsResponse>

    /**
     * Posts to rewardfulfillmentms although the method is named redeemRechargePromo; the reply is
     * BaseResponse.
     */
    @POST("rewardfulfillmentms")
    fun redeemRechargePromo(@Body request: RedeemRechargePromoRequest): Call<BaseResponse>

    /**
     * Removal counterpart of addToBlockedSMSList, with the same BlockSMSResponse.
     */
    @POST("RemoveFromBlockedSMSList")
    fun removeFromBlockedSMSList(@Body request: RemoveFromBlockedSMSListRequest): Call<BlockSMSResponse>

    /**
     * Prefix list fetched with only BaseRequest into ETRListResponse.
     */
    @POST("ReserveNumberPrefixes")
    fun reserveNumberPrefixes(@Body request: BaseRequest): Call<ETRListResponse>

    /**
     * Third member reading NojoomQuizResponse.
     */
    @POST("RetrieveNojoomQuiz")
    fun retrieveNojoomQuiz(@Body request: RetrieveNojoomQuizRequest): Call<NojoomQuizResponse>

    /**
     * Overload of retrieveOoredooOnePlans with a purchase-journey request type; same path and
     * reply as the ServiceNumberRequest version.
     */
    @POST("RetrieveOoredooOnePlans")
    fun retrieveOoredooOnePlans(@Body request: RetrieveOoredooOnePlansRequest): Call<OoredooOnePlansResponse>

    /**
     * Same body and reply as roamingDetails, posted to roamingdetailms.
     */
    @POST("roamingdetailms")
    fun roamingDetailsMs(@Body request: ServiceNumberRequest): Call<RoamingDetailsResponse>

    /**
     * Location list fetched with only BaseRequest into SSMListResponse.
     */
    @POST("SSMLocations")
    fun sSMLocations(@Body request: BaseRequest): Call<SSMListResponse>

    /**
     * Search variant that also returns ETRListResponse.
     */
    @POST("SearchReserveNumber")
    fun searchReserveNumber(@Body request: SearchReserveNumberRequest): Call<ETRListResponse>

    /**
     * sendEmailVerfnForOffer is overloaded on the same path: EmailRequest here,
     * SendEmailVerfnForOfferRequest next. Both read GeneratePinResponse, like generatePin.
     */
    @POST("SendEmailVerfnForOffer")
    fun sendEmailVerfnForOffer(@Body request: EmailRequest): Call<GeneratePinResponse>

    /**
     * Second overload; Kotlin picks it when the argument's static type is
     * SendEmailVerfnForOfferRequest.
     */
    @POST("SendEmailVerfnForOffer")
    fun sendEmailVerfnForOffer(@Body request: SendEmailVerfnForOfferRequest): Call<GeneratePinResponse>

    /**
     * Inquiry with dedicated SportsDayInquiryRequest and SportsDayInquiryResponse.
     */
    @POST("SportsDayInquiry")
    fun sportsDayInquiry(@Body request: SportsDayInquiryRequest): Call<SportsDayInquiryResponse>

    /**
     * Single-store info with dedicated request and reply types.
     */
    @POST("StoreInfo")
    fun storeInfo(@Body request: StoreInfoRequest): Call<StoreInfoResponse>

    /**
     * Second binding of StoreLocations, read as the sdk StoreListResponse rather than the eshop
     * StoreLocationResponse.
     */
    @POST("StoreLocations")
    fun storeLocations(@Body request: BaseRequest): Call<StoreListResponse>

    /**
     * Streaming channels, with the request from the purchase-journey package.
     */
    @POST("StreamingChannels")
    fun streamingChannels(@Body request: StreamingChannelsRequest): Call<StreamingchannelsResponse>

    /**
     * Takes the same SubmitChangePlanMsRequest as changeIDDForPostpaid, posted to
     * submitchangeplanms. The reply is BYOPChangePlanMsResponse and isShahry2 is required.
     */
    @POST("submitchangeplanms")
    fun submitChangePlan(@Body request: SubmitChangePlanMsRequest,
                         @Header("isShahry2") isShahry2: Boolean): Call<BYOPChangePlanMsResponse>

    /**
     * Generic Response reply for the quiz name submission.
     */
    @POST("SubmitNameNojoomQuiz")
    fun submitNameNojoomQuiz(@Body request: SubmitNameNojoomQuizRequest): Call<Response>

    /**
     * Top-up products fetched with only BaseRequest.
     */
    @POST("TopUpProducts")
    fun topUpProducts(@Body request: BaseRequest): Call<TopUpProductsResponse>

    /**
     * Top-up services fetched with only BaseRequest.
     */
    @POST("TopUpServices")
    fun topUpServices(@Body request: BaseRequest): Call<TopUpServicesResponse>

    /**
     * vCClaim and vCStatus both read VisualCommerceResponse.
     */
    @POST("VCClaim")
    fun vCClaim(@Body request: VCClaimRequest): Call<VisualCommerceResponse>

    /**
     * Status per service number, with the same reply model as vCClaim.
     */
    @POST("VCStatus")
    fun vCStatus(@Body request: ServiceNumberRequest): Call<VisualCommerceResponse>

    /**
     * Validation plus balance in one call, parsed into ValidateNumberGetBalanceResponse.
     */
    @POST("ValidateNumberGetBalance")
    fun validateNumberGetBalance(@Body request: ServiceNumberRequest): Call<ValidateNumberGetBalanceResponse>

    /**
     * Shares ValidateOwnerOfNumberResponse with prepaidValidateOwnerOfNumber.
     */
    @POST("ValidateOwnerOfNumber")
    fun validateOwnerOfNumber(@Body request: ValidateOwnerOfNumberRequest): Call<ValidateOwnerOfNumberResponse>

    /**
     * QR validation, with a reply model shared with giftingDataNonUnlimited.
     */
    @POST("ValidateQRCodeForSportsDay")
    fun validateQRCodeForSportsDay(@Body request: ValidateQRCodeForSportsDayRequest): Call<ValidateQRCodeForSportsDayResponse>

    /**
     * VerifyActivationOtp read as NetflixResponse. The body is the same as in five other bindings,
     * so only the reply model differs.
     */
    @POST("VerifyActivationOtp")
    fun verifyActivationNetflix(@Body request: VerifyEsimDetailsActivationRequest): Call<NetflixResponse>

    /**
     * VerifyActivationOtp read as OoredooOnePlanUpdateResponse for the plan-update flow.
     */
    @POST("VerifyActivationOtp")
    fun verifyActivationOtpOoredooOne(@Body request: VerifyEsimDetailsActivationRequest): Call<OoredooOnePlanUpdateResponse>

    /**
     * VerifyActivationOtp read as ProvisionServiceResponse, joining the provisioning group.
     */
    @POST("VerifyActivationOtp")
    fun verifyActivationProvisionService(@Body request: VerifyEsimDetailsActivationRequest): Call<ProvisionServiceResponse>

    /**
     * Suspend sibling of generateBeinEmailPin under oapp/beinconnectms/. It returns the sdk
     * Response body, and HTTP failures arrive as exceptions.
     */
    @POST("oapp/beinconnectms/verify-email-pin")
    suspend fun verifyBeinEmailPin(@Body request: VerifyBeinConnectEmailPin): Response

    /**
     * Reads BaseResponse, as verifyQIDHomePlus does.
     */
    @POST("VerifyElectricityNumber")
    fun verifyElectricityNumberHomePlus(@Body request: VerifyElectricityNumberRequest): Call<BaseResponse>

    /**
     * VerifyActivationOtp read as EsimDetailsResponse; the last of the seven bindings of that
     * path.
     */
    @POST("VerifyActivationOtp")
    fun verifyEsimDetailsActivation(@Body request: VerifyEsimDetailsActivationRequest): Call<EsimDetailsResponse>

    /**
     * Posts to VerifyId and reads BaseResponse.
     */
    @POST("VerifyId")
    fun verifyQIDHomePlus(@Body request: VerifyQIDHomePlusRequest): Call<BaseResponse>


}
