package qa.ooredoo.selfcare.sdk;

import qa.ooredoo.selfcare.sdk.model.BoxEventResponse;
import qa.ooredoo.selfcare.sdk.model.response.AddonsListResponse;
import qa.ooredoo.selfcare.sdk.model.response.AuthDeauthResponse;
import qa.ooredoo.selfcare.sdk.model.response.AuthenticationResponse;
import qa.ooredoo.selfcare.sdk.model.response.AuthorizationDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.AvailableOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.B2CAccountBillingInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.BillQueryResponse;
import qa.ooredoo.selfcare.sdk.model.response.ChangePushReadStatusResponse;
import qa.ooredoo.selfcare.sdk.model.response.ClaimPromoRewardResponse;
import qa.ooredoo.selfcare.sdk.model.response.ClaimSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.CustomerAccountsResponse;
import qa.ooredoo.selfcare.sdk.model.response.DynamicOffersResponse;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.ETRReservationResponse;
import qa.ooredoo.selfcare.sdk.model.response.EshopPaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.EshopResponse;
import qa.ooredoo.selfcare.sdk.model.response.EsimDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.EsimInquiryPriceResponse;
import qa.ooredoo.selfcare.sdk.model.response.ExchangePointsResponse;
import qa.ooredoo.selfcare.sdk.model.response.FIberResponse;
import qa.ooredoo.selfcare.sdk.model.response.FafResponse;
import qa.ooredoo.selfcare.sdk.model.response.FixedServicesResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.GameResultResponse;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.GetBillFileResponse;
import qa.ooredoo.selfcare.sdk.model.response.GrantTypeServicesResponse;
import qa.ooredoo.selfcare.sdk.model.response.HalaDashboardResponse;
import qa.ooredoo.selfcare.sdk.model.response.HalaSmartBalanceResponse;
import qa.ooredoo.selfcare.sdk.model.response.HomepageBalancesResponse;
import qa.ooredoo.selfcare.sdk.model.response.InboxResponse;
import qa.ooredoo.selfcare.sdk.model.response.InitiateForgetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.InternetSettingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.ManageFavoriteNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.MbbDashboardResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NetflixPromoResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomEnrollResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomGroupRewardsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomInfoResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomQuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRecentActivityResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRedemptionResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomRewardGroupsResponse;
import qa.ooredoo.selfcare.sdk.model.response.NojoomStatementListResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.ParkingPoints;
import qa.ooredoo.selfcare.sdk.model.response.PaymentFinalizationResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryBySequenceNumResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentHistoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationResponse;
import qa.ooredoo.selfcare.sdk.model.response.PersonalizedBannerResponse;
import qa.ooredoo.selfcare.sdk.model.response.PostpaidDashboardResponse;
import qa.ooredoo.selfcare.sdk.model.response.PrepaidDashboardResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProductActvnTnCResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromoEventResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;
import qa.ooredoo.selfcare.sdk.model.response.ProvisionServiceResponse;
import qa.ooredoo.selfcare.sdk.model.response.QuizResponse;
import qa.ooredoo.selfcare.sdk.model.response.RadioStationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.RegistrationValidationResponse;
import qa.ooredoo.selfcare.sdk.model.response.ResetPasswordResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.RoamingDetailsResponse;
import qa.ooredoo.selfcare.sdk.model.response.SSMListResponse;
import qa.ooredoo.selfcare.sdk.model.response.SendEmailResponse;
import qa.ooredoo.selfcare.sdk.model.response.ServiceListConfirmationResponse;
import qa.ooredoo.selfcare.sdk.model.response.ShahryValuePackDetailResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayEnrollmentResponse;
import qa.ooredoo.selfcare.sdk.model.response.SportsDayInquiryResponse;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;
import qa.ooredoo.selfcare.sdk.model.response.SubscriberQueryResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpProductsResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpResponse;
import qa.ooredoo.selfcare.sdk.model.response.TopUpServicesResponse;
import qa.ooredoo.selfcare.sdk.model.response.UniversalUsageResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserHistoryResponse;
import qa.ooredoo.selfcare.sdk.model.response.UserProgressionResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateOwnerOfNumberResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateQRCodeForSportsDayResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;
import qa.ooredoo.selfcare.sdk.model.response.VisualCommerceResponse;

/**
 * A session with the server. Each operation sends its String arguments, in call order, under the
 * session key and language, and parses the reply with the operation's model; a call that got no
 * reply returns null. Operations run on the caller's thread.
 */
public class ApiSession {
    private final String sessionKey;
    private final String sessionId;
    private final HttpTransporter transporter;
    private String language = "ENGLISH";

    /**
     * A session opened elsewhere; its calls go through the transporter SessionFactory was set up
     * with.
     */
    public ApiSession(String sessionKey, String sessionId) {
        this(sessionKey, sessionId, null);
    }

    ApiSession(String sessionKey, String sessionId, HttpTransporter transporter) {
        this.sessionKey = sessionKey;
        this.sessionId = sessionId;
        this.transporter = transporter;
    }

    /**
     * Never null. Holds "ERROR-" and the reason when the session could not be made.
     */
    public String getSessionKey() {
        return sessionKey == null ? "" : sessionKey;
    }

    public String getSessionId() {
        return sessionId == null ? "" : sessionId;
    }

    /**
     * "ENGLISH" or "ARABIC": the language of the texts the server answers with.
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    private String call(String operation, String... parameters) {
        HttpTransporter sender = transporter != null ? transporter : SessionFactory.factory().getTransporter();
        return sender.send(new ApiRequest(operation, getSessionKey(), language, parameters));
    }

    public Response allocateServiceNumber(String serviceNumber) {
        return Response.fromJSON(call("AllocateServiceNumber", serviceNumber));
    }

    public AuthenticationResponse authenticate(String userName, String password) {
        return AuthenticationResponse.fromJSON(call("Authenticate", userName, password));
    }

    public AuthenticationResponse authenticateByMsisdn(String msisdn) {
        return AuthenticationResponse.fromJSON(call("AuthenticateByMsisdn", msisdn));
    }

    public AuthenticationResponse authenticateByToken(String token) {
        return AuthenticationResponse.fromJSON(call("AuthenticateByToken", token));
    }

    public AuthenticationResponse authenticateForServiceNumber(String msisdn) {
        return AuthenticationResponse.fromJSON(call("AuthenticateForServiceNumber", msisdn));
    }

    public AuthorizationDetailsResponse authorizationDetails() {
        return AuthorizationDetailsResponse.fromJSON(call("AuthorizationDetails"));
    }

    public AuthDeauthResponse authorizeDeauthorize(String value1, String value2, String value3, String value4, String value5, String value6, String value7, String value8, String value9, String value10) {
        return AuthDeauthResponse.fromJSON(call("AuthorizeDeauthorize", value1, value2, value3, value4, value5, value6, value7, value8, value9, value10));
    }

    public AvailableOffersResponse availableOffers(String serviceNumber, String offerType) {
        return AvailableOffersResponse.fromJSON(call("AvailableOffers", serviceNumber, offerType));
    }

    public DynamicOffersResponse availableOptinOffers(String msisdn, String accountId) {
        return DynamicOffersResponse.fromJSON(call("AvailableOptinOffers", msisdn, accountId));
    }

    public B2CAccountBillingInfoResponse b2CAccountBillingInfo(String accountNumber, String value2) {
        return B2CAccountBillingInfoResponse.fromJSON(call("B2CAccountBillingInfo", accountNumber, value2));
    }

    public BillQueryResponse billInquiry(String accountNumber, String postpaidNumber) {
        return BillQueryResponse.fromJSON(call("BillInquiry", accountNumber, postpaidNumber));
    }

    public BoxEventResponse boxEvent(String msisdn, String eventType, String eventDate, String value4, String msisdnType, String eventValue, String value7) {
        return BoxEventResponse.fromJSON(call("BoxEvent", msisdn, eventType, eventDate, value4, msisdnType, eventValue, value7));
    }

    public ChangePushReadStatusResponse changePushReadStatus(String pushId, String pushStatus) {
        return ChangePushReadStatusResponse.fromJSON(call("ChangePushReadStatus", pushId, pushStatus));
    }

    public GameResultResponse claimBox(String authToken, String boxSerial, String boxTheme, String email, String language) {
        return GameResultResponse.fromJSON(call("ClaimBox", authToken, boxSerial, boxTheme, email, language));
    }

    public ClaimPromoRewardResponse claimPromoReward(String campaignCode, String dimension1, String dimension2, String dimension3, String rewardId, String pushId, String type, String quizId) {
        return ClaimPromoRewardResponse.fromJSON(call("ClaimPromoReward", campaignCode, dimension1, dimension2, dimension3, rewardId, pushId, type, quizId));
    }

    public ClaimSportsDayResponse claimSportsDay(String serviceNumber, String offerId, String value, String benefit) {
        return ClaimSportsDayResponse.fromJSON(call("ClaimSportsDay", serviceNumber, offerId, value, benefit));
    }

    public CustomerAccountsResponse customerAccounts() {
        return CustomerAccountsResponse.fromJSON(call("CustomerAccounts"));
    }

    public EshopResponse deliveryDetails(String msisdn, String building, String zone, String street, String additional, String email) {
        return EshopResponse.fromJSON(call("DeliveryDetails", msisdn, building, zone, street, additional, email));
    }

    public ProvisionServiceResponse deprovisionFromPrepaidService(String serviceNumber, String serviceGroup, String subscriptionCode) {
        return ProvisionServiceResponse.fromJSON(call("DeprovisionFromPrepaidService", serviceNumber, serviceGroup, subscriptionCode));
    }

    public SubscriberQueryResponse detailedSubscriber() {
        return SubscriberQueryResponse.fromJSON(call("DetailedSubscriber"));
    }

    public SportsDayEnrollmentResponse enrollSportsDay(String msisdn) {
        return SportsDayEnrollmentResponse.fromJSON(call("EnrollSportsDay", msisdn));
    }

    public EshopPaymentInitiationResponse eshopPayment(String language, String name, String price, String quantity, String languageId, String city, String email, String mobile, String ccNumber, String ccExpiryDate, String ccCVV) {
        return EshopPaymentInitiationResponse.fromJSON(call("EshopPayment", language, name, price, quantity, languageId, city, email, mobile, ccNumber, ccExpiryDate, ccCVV));
    }

    public EsimDetailsResponse esimDetails(String serviceNumber) {
        return EsimDetailsResponse.fromJSON(call("EsimDetails", serviceNumber));
    }

    public EsimInquiryPriceResponse esimInquiryPrice(String serviceNumber) {
        return EsimInquiryPriceResponse.fromJSON(call("EsimInquiryPrice", serviceNumber));
    }

    public EsimDetailsResponse esimSwap(String serviceNumber, String iccid, String otp) {
        return EsimDetailsResponse.fromJSON(call("EsimSwap", serviceNumber, iccid, otp));
    }

    public ExchangePointsResponse exchangePoints(String authToken, String email, String exchangeType, String language, String offsetType) {
        return ExchangePointsResponse.fromJSON(call("ExchangePoints", authToken, email, exchangeType, language, offsetType));
    }

    public FixedServicesResponse fetchTheAppointmentBand(String item, String days, String value3) {
        return FixedServicesResponse.fromJSON(call("FetchTheAppointmentBand", item, days, value3));
    }

    public FIberResponse fiberFeasibility(String idType, String id) {
        return FIberResponse.fromJSON(call("FiberFeasibility", idType, id));
    }

    public PaymentFinalizationResponse finazlieEshopPayment(String merchantId, String orderId) {
        return PaymentFinalizationResponse.fromJSON(call("FinazlieEshopPayment", merchantId, orderId));
    }

    public FafResponse friendsAndFamilyNumbers(String serviceNumber) {
        return FafResponse.fromJSON(call("FriendsAndFamilyNumbers", serviceNumber));
    }

    public GenerateOTPTokenResponse generateOTPToken(String msisdn) {
        return GenerateOTPTokenResponse.fromJSON(call("GenerateOTPToken", msisdn));
    }

    public GeneratePinResponse generatePin(String msisdn) {
        return GeneratePinResponse.fromJSON(call("GeneratePin", msisdn));
    }

    public FixedServicesResponse getAvailableAppointmentSlots(String areaCode, String value2) {
        return FixedServicesResponse.fromJSON(call("GetAvailableAppointmentSlots", areaCode, value2));
    }

    public GameInfoResponse getAvailableBoxes(String authToken, String email, String language) {
        return GameInfoResponse.fromJSON(call("GetAvailableBoxes", authToken, email, language));
    }

    public FixedServicesResponse getAvailableNumbers(String areaCode, String value2) {
        return FixedServicesResponse.fromJSON(call("GetAvailableNumbers", areaCode, value2));
    }

    public GetBillFileResponse getBillFile(String billNumber) {
        return GetBillFileResponse.fromJSON(call("GetBillFile", billNumber));
    }

    public FixedServicesResponse getChildDeviceDetail(String channel, String deviceType, String deviceNumber, String value4) {
        return FixedServicesResponse.fromJSON(call("GetChildDeviceDetail", channel, deviceType, deviceNumber, value4));
    }

    public FixedServicesResponse getChildProductDetail(String channel, String accountNumber, String packageId, String value4) {
        return FixedServicesResponse.fromJSON(call("GetChildProductDetail", channel, accountNumber, packageId, value4));
    }

    public FixedServicesResponse getCustomerAccountDetail(String accountNumber) {
        return FixedServicesResponse.fromJSON(call("GetCustomerAccountDetail", accountNumber));
    }

    public InternetSettingsResponse getInternetSettings(String serviceNumber, String customerNumber) {
        return InternetSettingsResponse.fromJSON(call("GetInternetSettings", serviceNumber, customerNumber));
    }

    public InboxResponse getOpushInbox(String serviceNumber) {
        return InboxResponse.fromJSON(call("GetOpushInbox", serviceNumber));
    }

    public FixedServicesResponse getProductDetails(String channel, String internetType, String value3) {
        return FixedServicesResponse.fromJSON(call("GetProductDetails", channel, internetType, value3));
    }

    public UserHistoryResponse getUserHistory(String authToken, String email, String language) {
        return UserHistoryResponse.fromJSON(call("GetUserHistory", authToken, email, language));
    }

    public UserProgressionResponse getUserProgression(String authToken, String email, String language) {
        return UserProgressionResponse.fromJSON(call("GetUserProgression", authToken, email, language));
    }

    public ValidateQRCodeForSportsDayResponse giftingDataNonUnlimited(String serviceNumber, String qid) {
        return ValidateQRCodeForSportsDayResponse.fromJSON(call("GiftingDataNonUnlimited", serviceNumber, qid));
    }

    public GrantTypeServicesResponse grantTypeServices() {
        return GrantTypeServicesResponse.fromJSON(call("GrantTypeServices"));
    }

    public HalaDashboardResponse halaDashboard(String serviceNumber) {
        return HalaDashboardResponse.fromJSON(call("HalaDashboard", serviceNumber));
    }

    public TopUpResponse halaDebit(String serviceNumber, String subscriptionHandle, String subscriptionCode) {
        return TopUpResponse.fromJSON(call("HalaDebit", serviceNumber, subscriptionHandle, subscriptionCode));
    }

    public HalaSmartBalanceResponse halaUsage(String serviceNumber) {
        return HalaSmartBalanceResponse.fromJSON(call("HalaUsage", serviceNumber));
    }

    public HomepageBalancesResponse homepageBalances(String serviceNumber) {
        return HomepageBalancesResponse.fromJSON(call("HomepageBalances", serviceNumber));
    }

    public InitiateForgetPasswordResponse initiateForgetPassword(String userIdOrEmail, String value2, String idNumber) {
        return InitiateForgetPasswordResponse.fromJSON(call("InitiateForgetPassword", userIdOrEmail, value2, idNumber));
    }

    public PaymentInitiationResponse initiatePayment(String number, String amount, String returnUrl) {
        return PaymentInitiationResponse.fromJSON(call("InitiatePayment", number, amount, returnUrl));
    }

    public PaymentInitiationResponse initiatePaymentWithBillorBalance(String serviceNumber, String amount, String email, String returnUrl) {
        return PaymentInitiationResponse.fromJSON(call("InitiatePaymentWithBillorBalance", serviceNumber, amount, email, returnUrl));
    }

    public PaymentInitiationResponse initiateQTopup(String msisdn, String amount, String transactionId) {
        return PaymentInitiationResponse.fromJSON(call("InitiateQTopup", msisdn, amount, transactionId));
    }

    public PaymentInitiationResponse initiateSSIMSwapPayment(String iccid, String amount, String qid, String customerType) {
        return PaymentInitiationResponse.fromJSON(call("InitiateSSIMSwapPayment", iccid, amount, qid, customerType));
    }

    public PaymentInitiationResponse initiateTopup(String serviceNumber, String amount, String returnUrl) {
        return PaymentInitiationResponse.fromJSON(call("InitiateTopup", serviceNumber, amount, returnUrl));
    }

    public Response logout() {
        return Response.fromJSON(call("Logout"));
    }

    public EshopResponse manageBasket(String action, String value2, String basketId, String quantity, String serviceNumber) {
        return EshopResponse.fromJSON(call("ManageBasket", action, value2, basketId, quantity, serviceNumber));
    }

    public ManageFavoriteNumbersResponse manageFavoriteNumbers(String value1, String value2, String value3, String value4) {
        return ManageFavoriteNumbersResponse.fromJSON(call("ManageFavoriteNumbers", value1, value2, value3, value4));
    }

    public FafResponse manageFriendsAndFamily(String msisdn, String action, String number, String value4) {
        return FafResponse.fromJSON(call("ManageFriendsAndFamily", msisdn, action, number, value4));
    }

    public MbbDashboardResponse mbbDashboard(String serviceNumber) {
        return MbbDashboardResponse.fromJSON(call("MbbDashboard", serviceNumber));
    }

    public Response mutePersonalizedBanner(String serviceNumber, String bannerId) {
        return Response.fromJSON(call("MutePersonalizedBanner", serviceNumber, bannerId));
    }

    public NeedfulThingsResponse needfulThings() {
        return NeedfulThingsResponse.fromJSON(call("NeedfulThings"));
    }

    public NetflixPromoResponse netflixPromotion() {
        return NetflixPromoResponse.fromJSON(call("NetflixPromotion"));
    }

    public NojoomRecentActivityResponse nojoomActivityForPeriod(String fromDate, String toDate) {
        return NojoomRecentActivityResponse.fromJSON(call("NojoomActivityForPeriod", fromDate, toDate));
    }

    public NojoomEnrollResponse nojoomEnroll(String serviceNumber, String idNumber, String mobileNumber) {
        return NojoomEnrollResponse.fromJSON(call("NojoomEnroll", serviceNumber, idNumber, mobileNumber));
    }

    public NojoomRewardGroupsResponse nojoomGroups() {
        return NojoomRewardGroupsResponse.fromJSON(call("NojoomGroups"));
    }

    public NojoomRewardGroupsResponse nojoomGroupsNonLoggedIn() {
        return NojoomRewardGroupsResponse.fromJSON(call("NojoomGroupsNonLoggedIn"));
    }

    public NojoomInfoResponse nojoomInfo() {
        return NojoomInfoResponse.fromJSON(call("NojoomInfo"));
    }

    public NojoomQuizResponse nojoomQuizInfo() {
        return NojoomQuizResponse.fromJSON(call("NojoomQuizInfo"));
    }

    public NojoomGroupRewardsResponse nojoomRewards(String groupId, String subgroupId) {
        return NojoomGroupRewardsResponse.fromJSON(call("NojoomRewards", groupId, subgroupId));
    }

    public NojoomGroupRewardsResponse nojoomRewardsNonLoggedIn(String groupId) {
        return NojoomGroupRewardsResponse.fromJSON(call("NojoomRewardsNonLoggedIn", groupId));
    }

    public NojoomStatementListResponse nojoomStatements() {
        return NojoomStatementListResponse.fromJSON(call("NojoomStatements"));
    }

    public OoredooPassportDetailedResponse ooredooPassportDetailedUsage(String serviceNumber) {
        return OoredooPassportDetailedResponse.fromJSON(call("OoredooPassportDetailedUsage", serviceNumber));
    }

    public DynamicOffersResponse optintoOffer(String giftId, String authenticationToken, String accessToken, String msisdn) {
        return DynamicOffersResponse.fromJSON(call("OptintoOffer", giftId, authenticationToken, accessToken, msisdn));
    }

    public FixedServicesResponse orderDetails(String accountNumber, String orderId, String value3) {
        return FixedServicesResponse.fromJSON(call("OrderDetails", accountNumber, orderId, value3));
    }

    public TopUpResponse orderHalaGoCredit(String msisdn, String amount) {
        return TopUpResponse.fromJSON(call("OrderHalaGoCredit", msisdn, amount));
    }

    public FixedServicesResponse orderTracking(String accountNumber, String value2) {
        return FixedServicesResponse.fromJSON(call("OrderTracking", accountNumber, value2));
    }

    public ParkingPoints parkFlexiPoints(String serviceNumber, String month, String year, String category, String type) {
        return ParkingPoints.fromJSON(call("ParkFlexiPoints", serviceNumber, month, year, category, type));
    }

    public PaymentHistoryResponse paymentHistoryByAccountOrService(String accountNumber, String serviceType, String chargeType) {
        return PaymentHistoryResponse.fromJSON(call("PaymentHistoryByAccountOrService", accountNumber, serviceType, chargeType));
    }

    public PaymentHistoryBySequenceNumResponse paymentHistoryBySequenceNum(String sequenceNumber, String value2, String value3) {
        return PaymentHistoryBySequenceNumResponse.fromJSON(call("PaymentHistoryBySequenceNum", sequenceNumber, value2, value3));
    }

    public SendEmailResponse paymentHistorySendPdfEmail(String accountNumber, String serviceType, String accountCategory) {
        return SendEmailResponse.fromJSON(call("PaymentHistorySendPdfEmail", accountNumber, serviceType, accountCategory));
    }

    public PersonalizedBannerResponse personalizedBanner() {
        return PersonalizedBannerResponse.fromJSON(call("PersonalizedBanner"));
    }

    public SubscriberQueryResponse postpaidAccountsByQID(String accountNumber, String serviceNumber) {
        return SubscriberQueryResponse.fromJSON(call("PostpaidAccountsByQID", accountNumber, serviceNumber));
    }

    public PostpaidDashboardResponse postpaidDashboard(String serviceNumber) {
        return PostpaidDashboardResponse.fromJSON(call("PostpaidDashboard", serviceNumber));
    }

    public AddonsListResponse postpaidSubscriptions(String serviceNumber) {
        return AddonsListResponse.fromJSON(call("PostpaidSubscriptions", serviceNumber));
    }

    public PrepaidDashboardResponse prepaidDashboard(String serviceNumber) {
        return PrepaidDashboardResponse.fromJSON(call("PrepaidDashboard", serviceNumber));
    }

    public AddonsListResponse prepaidSubscriptions(String serviceNumber) {
        return AddonsListResponse.fromJSON(call("PrepaidSubscriptions", serviceNumber));
    }

    public ValidateOwnerOfNumberResponse prepaidValidateOwnerOfNumber(String qid, String serviceNumber) {
        return ValidateOwnerOfNumberResponse.fromJSON(call("PrepaidValidateOwnerOfNumber", qid, serviceNumber));
    }

    public ProductActvnTnCResponse productActivationTnC(String value1, String value2, String value3, String value4) {
        return ProductActvnTnCResponse.fromJSON(call("ProductActivationTnC", value1, value2, value3, value4));
    }

    public ETRListResponse promotedReservedNumbers() {
        return ETRListResponse.fromJSON(call("PromotedReservedNumbers"));
    }

    public PromotionsResponse promotionCategories() {
        return PromotionsResponse.fromJSON(call("PromotionCategories"));
    }

    public PromoEventResponse promotionEvents() {
        return PromoEventResponse.fromJSON(call("PromotionEvents"));
    }

    public PromotionsResponse promotions(String category, String screenResolution) {
        return PromotionsResponse.fromJSON(call("Promotions", category, screenResolution));
    }

    public ProvisionServiceResponse provisionToBeINConnect(String email, String qId, String firstName, String franchise, String iban, String accountNumber, String accountName, String tariffName) {
        return ProvisionServiceResponse.fromJSON(call("ProvisionToBeINConnect", email, qId, firstName, franchise, iban, accountNumber, accountName, tariffName));
    }

    public ProvisionServiceResponse provisionToOTVHBBLandlineServices(String value1, String value2, String value3, String value4, String value5, String value6, String value7) {
        return ProvisionServiceResponse.fromJSON(call("ProvisionToOTVHBBLandlineServices", value1, value2, value3, value4, value5, value6, value7));
    }

    public ProvisionServiceResponse provisionToPostpaidService(String serviceNumber, String subscriptionHandle, String subscriptionCode) {
        return ProvisionServiceResponse.fromJSON(call("ProvisionToPostpaidService", serviceNumber, subscriptionHandle, subscriptionCode));
    }

    public FixedServicesResponse qatarAddressLists() {
        return FixedServicesResponse.fromJSON(call("QatarAddressLists"));
    }

    public NojoomQuizResponse quizByQuizId(String msisdn, String quizId) {
        return NojoomQuizResponse.fromJSON(call("QuizByQuizId", msisdn, quizId));
    }

    public RadioStationsResponse radioStations() {
        return RadioStationsResponse.fromJSON(call("RadioStations"));
    }

    public NojoomRedemptionResponse redeemNojoomReward(String value1, String value2, String value3) {
        return NojoomRedemptionResponse.fromJSON(call("RedeemNojoomReward", value1, value2, value3));
    }

    public DynamicOffersResponse redeemOffer(String clickedNumber, String addedNumber, String offerId, String offerValue) {
        return DynamicOffersResponse.fromJSON(call("RedeemOffer", clickedNumber, addedNumber, offerId, offerValue));
    }

    public Response registerSubscriber(String email, String password, String idType, String idNumber, String mobile, String accountNumber, String value7, String value8, String value9, String value10, String value11, String value12) {
        return Response.fromJSON(call("RegisterSubscriber", email, password, idType, idNumber, mobile, accountNumber, value7, value8, value9, value10, value11, value12));
    }

    public RegistrationValidationResponse registrationCheckOtherServicesSuscriber(String accountNo, String landline, String idNumber, String idType) {
        return RegistrationValidationResponse.fromJSON(call("RegistrationCheckOtherServicesSuscriber", accountNo, landline, idNumber, idType));
    }

    public RegistrationValidationResponse registrationCheckSubscriber(String serviceNumber, String idNumber, String value3, String value4) {
        return RegistrationValidationResponse.fromJSON(call("RegistrationCheckSubscriber", serviceNumber, idNumber, value3, value4));
    }

    public ETRReservationResponse reserveNumber(String serviceNumber) {
        return ETRReservationResponse.fromJSON(call("ReserveNumber", serviceNumber));
    }

    public ETRListResponse reserveNumberPrefixes() {
        return ETRListResponse.fromJSON(call("ReserveNumberPrefixes"));
    }

    public ETRListResponse reservedNumbers() {
        return ETRListResponse.fromJSON(call("ReservedNumbers"));
    }

    public ResetPasswordResponse resetPasswordByEmailOrUserId(String userIdOrEmail, String idType, String idNumber) {
        return ResetPasswordResponse.fromJSON(call("ResetPasswordByEmailOrUserId", userIdOrEmail, idType, idNumber));
    }

    public EsimDetailsResponse restEsim(String iccid, String ban) {
        return EsimDetailsResponse.fromJSON(call("RestEsim", iccid, ban));
    }

    public NojoomQuizResponse retrieveNojoomQuiz(String quizId, String contactNumber) {
        return NojoomQuizResponse.fromJSON(call("RetrieveNojoomQuiz", quizId, contactNumber));
    }

    public DynamicOffersResponse retrieveOffers(String msisdn, String accountId) {
        return DynamicOffersResponse.fromJSON(call("RetrieveOffers", msisdn, accountId));
    }

    public EshopResponse retrieveProducts() {
        return EshopResponse.fromJSON(call("RetrieveProducts"));
    }

    public QuizResponse retrieveQuiz(String serviceNumber) {
        return QuizResponse.fromJSON(call("RetrieveQuiz", serviceNumber));
    }

    public RoamingDetailsResponse roamingDetails(String serviceNumber) {
        return RoamingDetailsResponse.fromJSON(call("RoamingDetails", serviceNumber));
    }

    public SSMListResponse sSMLocations() {
        return SSMListResponse.fromJSON(call("SSMLocations"));
    }

    public ETRListResponse searchReserveNumber(String prefix, String value) {
        return ETRListResponse.fromJSON(call("SearchReserveNumber", prefix, value));
    }

    public ServiceListConfirmationResponse serviceListConfirmation(String value1, String value2) {
        return ServiceListConfirmationResponse.fromJSON(call("ServiceListConfirmation", value1, value2));
    }

    public ShahryValuePackDetailResponse shahryUsage(String serviceNumber) {
        return ShahryValuePackDetailResponse.fromJSON(call("ShahryUsage", serviceNumber));
    }

    public SportsDayInquiryResponse sportsDayInquiry(String msisdn) {
        return SportsDayInquiryResponse.fromJSON(call("SportsDayInquiry", msisdn));
    }

    public StoreListResponse storeLocations() {
        return StoreListResponse.fromJSON(call("StoreLocations"));
    }

    public Response submitNameNojoomQuiz(String name, String msisdn) {
        return Response.fromJSON(call("SubmitNameNojoomQuiz", name, msisdn));
    }

    public QuizResponse submitQuiz(String itemCount, String quizId, String contactNumber) {
        return QuizResponse.fromJSON(call("SubmitQuiz", itemCount, quizId, contactNumber));
    }

    public TopUpProductsResponse topUpProducts() {
        return TopUpProductsResponse.fromJSON(call("TopUpProducts"));
    }

    public TopUpServicesResponse topUpServices() {
        return TopUpServicesResponse.fromJSON(call("TopUpServices"));
    }

    public UniversalUsageResponse universalUsage(String msisdn) {
        return UniversalUsageResponse.fromJSON(call("UniversalUsage", msisdn));
    }

    public SubscriberQueryResponse updateSubscriber(String userId, String value2, String email, String city, String poBox, String notificationFlag) {
        return SubscriberQueryResponse.fromJSON(call("UpdateSubscriber", userId, value2, email, city, poBox, notificationFlag));
    }

    public VisualCommerceResponse vCClaim(String quizId, String push) {
        return VisualCommerceResponse.fromJSON(call("VCClaim", quizId, push));
    }

    public VisualCommerceResponse vCStatus(String serviceNumber) {
        return VisualCommerceResponse.fromJSON(call("VCStatus", serviceNumber));
    }

    public ValidateQRCodeForSportsDayResponse validateQRCodeForSportsDay(String qrCode) {
        return ValidateQRCodeForSportsDayResponse.fromJSON(call("ValidateQRCodeForSportsDay", qrCode));
    }

    public VerifyPinResponse verifyPin(String msisdn, String pin) {
        return VerifyPinResponse.fromJSON(call("VerifyPin", msisdn, pin));
    }

    public TopUpResponse verifyPinForGift(String pin) {
        return TopUpResponse.fromJSON(call("VerifyPinForGift", pin));
    }
}
