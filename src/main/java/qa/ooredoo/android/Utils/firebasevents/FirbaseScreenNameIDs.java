/*
 * Gives each constant a fixed label string. Both getValue and toString return that label, so
 * concatenating a constant or passing it to String.valueOf yields the label, while name() still
 * gives the Java identifier. The labels follow no single format: some use an en dash "–", some a
 * hyphen "-", some pipes "|", and some snake_case. Several labels are shared by more than one
 * constant.
 */
package qa.ooredoo.android.Utils.firebasevents;

public enum FirbaseScreenNameIDs {

    /**
     * Has the same label as eShopPurchasePayment, "eShop Purchase – Payment". Any lookup that
     * compares getValue() cannot tell the two apart. Enum.valueOf matches names rather than
     * labels, so it is unaffected.
     */
    eshopScreen("eShop Purchase – Payment"),
    /**
     * These separators are en dashes (U+2013), not hyphens. A label typed with a plain "-", such
     * as "Login - Select Login Method", is not equal to this constant's value.
     */
    loginMethod("Login – Select Login Method"),
    loginAccount("Login – Add User Name"),
    loginOtp("Login – Add User Number"),
    loginVerifyOtp("Login – Verify User Number"),
    registrationMethod("Registration – Select Registration Method"),
    registrationInputPhoneNUmber("Registration – Input Phone Number"),
    registrationInputAccountDetails("Registration – Input Account Details"),
    dataRechargeSelectNumber("Data Recharge – Select Number"),
    dataRechargePaymentOption("Data Recharge – Select Payment Option"),
    /**
     * Within the data recharge group, 58 and 59 use an en dash, 60 and 62 use a hyphen, and 61
     * uses both. Code matching these labels must copy each one exactly.
     */
    dataRechargePaymentDetails("Data Recharge - Payment Details"),
    dataRechargeEasyPayment("Data Recharge - Easy Payment – Select Number of Payee"),
    dataRechargeEasyConfirmAndRecharge("Data Recharge - Confirm and Recharge"),
    passportRechargeSelectNumber("Passport Recharge – Select Number"),
    passportRechargePaymentOption("Passport Recharge – Select Payment Option"),
    passportRechargePaymentDetails("Passport Recharge - Payment Details"),
    passportRechargeEasyPayment("Passport Recharge - Easy Payment – Select Number of Payee"),
    passportRechargeEasyConfirmAndRecharge("Passport Recharge - Confirm and Recharge"),
    flexiRechargeSelectNumber("Flexi Recharge – Select Number"),
    flexiRechargePaymentOption("Flexi Recharge – Select Payment Option"),
    flexiRechargePaymentDetails("Flexi Recharge - Payment Details"),
    flexiRechargeEasyPayment("Flexi Recharge - Easy Payment – Select Number of Payee"),
    flexiRechargeEasyConfirmAndRecharge("Flexi Recharge - Confirm and Recharge"),
    dawliRechargeSelectNumber("Dawli Recharge – Select Number"),
    dawliRechargePaymentOption("Dawli Recharge – Select Payment Option"),
    dawliRechargePaymentDetails("Dawli Recharge - Payment Details"),
    dawliRechargeEasyPayment("Dawli Recharge - Easy Payment – Select Number of Payee"),
    dawliRechargeEasyConfirmAndRecharge("Dawli Recharge - Confirm and Recharge"),
    halaSmartCardRechargeSelectNumber("Hala Smart Cards Recharge – Select Number"),
    halaSmartCardRechargePaymentOption("Hala Smart Cards Recharge – Select Payment Option"),
    halaSmartCardRechargePaymentDetails("Hala Smart Cards Recharge - Payment Details"),
    halaSmartCardRechargeEasyPayment("Hala Smart Cards Recharge - Easy Payment – Select Number of Payee"),
    halaSmartCardRechargeEasyConfirmAndRecharge("Hala Smart Cards Recharge - Confirm and Recharge"),
    /**
     * The Hala recharge group has only two steps. Its first label uses a hyphen and its second
     * uses an en dash.
     */
    halaRechargeSelectNumber("Hala Recharge - Select Number"),
    halaRechargePaymentOption("Hala Recharge – Select Payment Option"),
    rechargeOptions("Recharge Options"),
    boxOfJoyGoodies("Box of Joy - Goodies"),
    boxOfJoyAvailableRewards("Box of Joy - Available Rewards"),
    boxOfJoyClaimedReward("Box of Joy - Claimed Reward"),

    goodiesTreats("Goodies-Treats"),
    treatsHome("Treats-Home"),
    treatsGeneral("Treats-General"),
    treatsSpecial("Treats-Special"),
    treatsNumberSwitch("Treats-NumberSwitch"),
    treatsGeneralRedeem("Treats-General-Redeem"),
    treatsSpecialRedeem("Treats-Special-Redeem"),
    treatsViewActivities("Treats-View-Activities"),
    treatsGeneralBuyNojoom("Treats-General-BuyNojoom"),
    treatsSpecialBuyNojoom("Treats-Special-BuyNojoom"),
    treatsActivities("Treats-Activities"),
    treatsProgressTracker("Treats-Progress-Tracker"),
    treatsHistory("Treats-History"),
    treatsCongratsGeneral("Treats-Congrats-General"),
    treatsCongratsSpecial("Treats-Congrats-Special"),
    treatsCongratsRedeemTreat("Treats-Congrats-RedeemTreat"),
    treatsCongratsSpecialRedeemTreat("Treats-Congrats-SpecialRedeemTreat"),
    treatsEnterQidProceed("Treat-EnterQID-Proceed"),


    myNumberDashBoard("My Numbers Dashboard"),
    myNumbersUnits("My Numbers - Units"),
    myNumbersData("My Numbers - Data"),
    myNumbersBill("My Numbers – My Bill"),
    myNumbersIddMins("My Numbers – International Minutes"),
    myNumbersOtherBalances("My Numbers – Other Balances"),
    myNumbersSubscriptions("My Numbers Subscriptions"),
    myNumbersSubscriptionsAddons("My Numbers Subscriptions – Add-ons"),
    myNumbersSubscriptionsPostPaidPlan("My Numbers Subscriptions – Postpaid Plan"),


    addonDetailScreen("AddOns Detail Screen"),

    GrantAuthorization("Grant Authorization"),
    ChooseGrantsType("Choose Grants Type"),
    GrantsChooseServiceNumber("Grants - Choose Service Number"),
    GrantsRegisterRepresentative("Grants - Register Representative"),
    GrantSummaryConfirmation("Grant Summary Confirmation"),
    eShopPurchaseDeliveryOption("eShop Purchase – Delivery Option"),
    eShopPurchaseOrderSummary("eShop Purchase – Order Summary"),
    eShopPurchasePayment("eShop Purchase – Payment"),
    bilPaymentAccountSelection("Bill Payment – Account Selection"),
    bilPaymentPaymentOptions("Bill Payment – Payment Options"),
    bilPaymentPaymentAmount("Bill Payment – Payment Amount"),
    bilPaymentPaymentDetails("Bill Payment – Payment Details"),
    /**
     * The constant name and its label share no words. Anything that logs this constant through
     * getValue or toString sends "Favorite Numbers – Numbers".
     */
    freeNumbers("Favorite Numbers – Numbers"),
    /**
     * Constant names starting with a capital, such as Deals and GrantAuthorization, are legal
     * Java. valueOf must be given them with that exact case.
     */
    Deals("Deals – Offers"),
    DealsAvailableOffers("Deals – Available Offers"),
    DealsClaimedOffers("Deals - Claimed Offer"),

    //Dashboard
    halaDashBoard("Dashboard – Hala"),
    mbbDashBoard("Dashboard – MBB"),
    shahryDashBoard("Dashboard – Shahry"),
    myNumbers("Dashboard – My Numbers"),
    othersDashboard("Dashboard – Other Services"),
    /**
     * The label repeats the same token on both sides of a hyphen: "5G - 5G".
     */
    fiveG("5G - 5G"),
    //Subscribed Add-ons
    subscribedAddonsShahry("Subscribed Add-ons – Shahry"),
    subscribedAddonsLandLine("Subscribed Add-ons – LandLine"),
    subscribedAddonsMBB("Subscribed Add-ons – MBB"),
    subscribedAddonsHala("Subscribed Add-ons – Hala"),
    //Fixed Line
    fixedLineChooseDevice("Fixed Line– Choose Device"),
    fixedLineChooseNumber("Fixed Line– Choose Number"),
    fixedLineFeasibilityCheck("Fixed Line– Feasibility Check"),
    fixedLineFiberPlans("Fixed Line– Fiber Plans"),
    fixedLineFiberGuestCheckout("Fixed Line– Fiber Guest Checkout"),
    fixedLineFiberPlanSelected("Fixed Line– Fiber Plan Selected"),
    fixedLineSubmitOrder("Fixed Line– Submit Order"),
    fixedLineSelectAccount("Fixed Line– Select Account"),
    /**
     * The label is "Fixed Line– Request Number". It lacks the "List" found in the constant name.
     */
    fixedLineRequestNumberList("Fixed Line– Request Number"),
    fixedLineTrackExistingRequest("Fixed Line– Track Existing Request"),
    fixedLineTrackRequestSummary("Fixed Line– Track Request Summary"),

    //Bookvisist
    bookVisitBarcodeQueuing("Book Visit– Barcode Queuing"),
    bookVisitMapQueuing("Book Visit– Map Queuing"),
    esimAlreadyActive("eSIM– Already Active"),
    esimPayment("eSIM– Payment"),
    esimGenerateQR("eSIM– Generate QR"),
    esimList("eSIM– eSim List"),
    esimPaymentDetails("eSIM– eSim Payment Details"),

    //Help
    helpScreen("Help"),
    helpInternetSettings("Internet Settings"),
    helpPUK("PUK Code Retrieval"),
    helpSimManagment("Sim Management"),
    eSim("eSIM"),
    simSwap("simSwap"),
    /**
     * Bill and directory labels use the unspaced en dash as well. The lone "Directory" on 184 has
     * no suffix.
     */
    billPaymentOthers("Bill– Payment Others"),
    billPaymentHistory("Bill– Payment History"),
    directoryCategroies("Directory– Directory Categories"),
    directory("Directory"),
    directoryResults("Directory– Directory Search Results"),
    directoryResultDetails("Directory– Directory Search Results Details"),
    /**
     * Each eShop label repeats "eShop" after the separator, e.g. "eShop– eShop Checkout".
     */
    eshopCheckout("eShop– eShop Checkout"),
    eshopDeliveryAddress("eShop– eShop Delivery Address"),
    eshopOrderConfirmation("eShop– eShop Order Confirmation"),
    eshopPickupStore("eShop– eShop Pickup Store"),
    eshopProductDetails("eShop– eShop Product Details"),
    eshopProductsList("eShop– eShop Products List"),
    eshopProductSpecs("eShop– eShop Product Specs"),
    eshopUserInfo("eShop– eShop User Info"),
    homeMain("Home– Home"),
    nojoomDetails("Nojoom – Details"),
    nojoomEarningPartnerDetails("Nojoom – Earning Partner Details"),
    nojoomEarningPartners("Nojoom Earn Partners"),
    nojoomEarningEnroll("Nojoom – Enrollment"),
    nojoomEarningEnrollSuccess("Nojoom – Enrollment Success"),
    nojoomHome("Nojoom"),
    nojoomPartners("Nojoom – Partners"),
    nojoomTransactions("Nojoom My Activities"),
    /**
     * The label starts with a lowercase "notifications", so case-sensitive comparison needs that
     * exact spelling.
     */
    notificationInbox("notifications – Inbox"),
    /**
     * The label spells "FLex" with a capital L.
     */
    topUpFlexi("TopUp – FLex Cards"),
    topUpDawli("TopUp – Dawli Cards"),
    topUpHala("TopUp – Hala Cards"),
    topUpVerification("TopUp – Verification"),

    //New Home Screens
    traveling("Traveling"),
    entertainment("Entertainment"),
    /**
     * Uses snake_case, "entertainment_homepage". It is a separate string from entertainment's
     * "Entertainment".
     */
    entertainmentHomepage("entertainment_homepage"),

    radio("Radio"),
    fibreHomeServices("Fibre Home Services"),
    reserveNumber("Reserve A Number"),
    blockSms("Block Sms"),
    netflixSubscription("New Netflix Subscription"),
    netflixPromo("Netflix Promo"),
    netflixTerms("Netflix terms and conditions"),

    //Book Appointment
    bookAppointment("Appointment -  Book Appointment"),


    //mbb new Pack and home screens
    mbbNewHome("Home Screen Revamp - MBB"),

    //OTP notification settings
    otpMorePrivacySettings("Otp | More  | Privacy Settings"),
    OtpPrivacySettingsToggleOn("Otp | Privacy Settings | Toggle On"),
    AccountPrivacySettingsToggleOn("Account | Privacy Settings | Toggle On"),
    OtpPrivacySettingsToggleOff("Otp | Privacy Settings | Toggle Off"),
    AccountPrivacySettingsToggleOff("Account | Privacy Settings | Toggle Off"),
    OtpPrivacySettingsDoNotDisturb("Otp | Privacy Settings | Do Not disturb"),

    //New Nojoom Screens
    enrollNewNojoomScreenName("New Nojoom | Enroll"),
    newNojoomApplyPromoCode("New Nojoom | Apply Promo code"),
    newNojoomEnrollTerms("New Nojoom | Terms"),
    newNojoomEnrollPrivacyPolice("New Nojoom | Privacy Policy"),
    newNojoomEnrollSubmit("New Nojoom | Enroll Submit"),
    newNojoomEnrollSuccessScreenName("New Nojoom | Enrolled Successfully"),
    newNojoomInterestScreenName("New Nojoom | Choose Your Interests"),
    newNojoomInterestOptions("New Nojoom | "),
    newNojoomInterestsDone("New Nojoom  |  Interest  |  Done"),
    newNojoomHomeScreenName("New Nojoom | Rewards Home"),
    /**
     * The label keeps a trailing space: "New Nojoom | Nojoom Card ".
     */
    newNojoomCardFront("New Nojoom | Nojoom Card "),
    newNojoomHomeVouchers("New Nojoom | My Voucher"),
    newNojoomHomeScan("New Nojoom | Scan"),
    newNojoomHomeOffers("New Nojoom | My Offers"),
    newNojoomHomeCollectPoints("New Nojoom | Collect Points View All"),
    newNojoomHomeCollectPointsCard("New Nojoom | Collect Points Card View"),
    newNojoomHomeRewardShopCard("New Nojoom | Reward Shop Card View"),
    newNojoomHomeRewardShop("New Nojoom | Reward Shop View All"),
    newNojoomHomeCardFlipped("New Nojoom | Flip Card QR Code"),
    newNojoomHomeTimeLineDetails("New Nojoom | Time Line Detailed View"),
    newNojoomHomeTimeLineDetailsScreenName("New Nojoom | Timeline"),
    newNojoomHowWorking("New Nojoom | How Nojoom Work"),
    newNojoomCollectPointsScreenName("New Nojoom | Collect Points"),
    newNojoomRewardShopScreenName("New Nojoom | Reward Shop"),
    newNojoomCollectPointsOoredoo("New Nojoom | Collect Points Ooredoo"),
    newNojoomRewardShopOoredoo("New Nojoom | Reward Shop Ooredoo"),
    newNojoomCollectPointsPartners("New Nojoom | Collect Points Partners"),
    newNojoomRewardShopPartners("New Nojoom | Reward Shop Partners"),
    newNojoomCollectPointsPartnersScreenName("New Nojoom | Collect Points Partners"),
    /**
     * These three labels end in a pipe followed by two spaces, e.g. "New Nojoom | Earn  |  ".
     */
    newNojoomCollectPointsPartnerNameScreenName("New Nojoom | Collect Points  |  "),
    newNojoomRewardShopPartnerNameScreenName("New Nojoom | Reward Shop  |  "),
    newNojoomEarnPartnerNameScreenName("New Nojoom | Earn  |  "),
    newNojoomRewardShopOoredooScreenName("New Nojoom | Ooredoo Reward Shop"),
    newNojoomRewardShopPartnersScreenName("New Nojoom | Partner Reward Shop"),
    newNojoomOoredooViewAll("New Nojoom | "),
    newNojoomOoredooRewardsScreenName("New Nojoom | "),
    newNojoomOoredooRedeemRewardName("New Nojoom | "),
    newNojoomOoredooRedeemScreenName("New Nojoom | "),
    newNojoomOoredooRedeemButton("New Nojoom | Redeem Recharge Submit"),
    newNojoomRedeemSuccessfully("New Nojoom | "),
    newNojoomScanScreenName("New Nojoom | Scan Earn/Redeem QR Code"),
    /**
     * This label alone in the group starts with "Name: ", giving "Name: New Nojoom | Scan |
     * Redeem".
     */
    newNojoomScanRedeemScreenName("Name: New Nojoom | Scan | Redeem"),
    newNojoomScanRedoomSuccessfully("New Nojoom | Scan | Redeemed Successfully"),
    newNojoomHomeEmailVerification("New Nojoom | Email Verification | Click Here"),
    newNojoomRedeemRequestAccess("New Nojoom | Redeem Request Access"),
    newNojoomRedeemRequestAccessSuccessfully("New Nojoom | Redeem Access Requested Successfully"),
    newNojoomOffersScreenName("New Nojoom | Offers"),
    newNojoomVouchersScreenName("New Nojoom | Voucher Wallet"),
    newNojoomVouchersUnused("New Nojoom | Voucher Wallet | Dropdown | Un Used"),
    newNojoomVouchersUsed("New Nojoom | Voucher Wallet | Dropdown | Used"),
    newNojoomVouchersCancelled("New Nojoom | Voucher Wallet | Dropdown | Cancelled"),
    newNojoomVouchersExpired("New Nojoom | Voucher Wallet | Dropdown | Expired"),
    newNojoomHomeUnlockBenefits("New Nojoom | Unlock Nojoom Benefits"),
    newNojoomHomeRedemptionUnavailable("New Nojoom  |  Redemption Unavailable"),
    newNojoomProfile("New Nojoom | My Nojoom Profile"),
    newNojoomRedemptionAccessScreenName("New Nojoom | Redemption Access"),
    newNojoomAllowRedemptionAccess("New Nojoom | Toggle On"),
    /**
     * The text "{label}" is part of the stored string. The enum performs no substitution, so
     * getValue returns it exactly as written.
     */
    newNojoomRedemptionAccessSelectDropDown("New Nojoom | Relationship Dropdown {label}"),
    newNojoomGrantedAccessSuccessfully("New Nojoom | Granted Access Successfully"),
    newNojoomProfileScreenName("New Nojoom | Profile"),

    //Etopup
    eTopUpCards("E-Topup | "),
    eTopUpScan("E-Topup | Scan it"),
    eTopUpSelectContact("E-Topup | Enter Number"),
    eTopUpCardSearch("E-Topup | Search By Pack or Value"),
    eTopUpPastRechargeItem("E-Topup| Past Recharges "),
    eTopUpCardItem("E-Topup |"),
    eTopUpCardInfo("E-Topup | More Info |"),
    eTopUpCardSummary("E-Topup | Summary |"),
    eTopUpCardSummarySelectPayment("E-Topup | Summary | Select Payment Method"),
    eTopUpCardSummaryRecharge("E-Topup | Summary | Recharge"),
    eTopUpSelectPayment("E-Topup | Recharge | Payment"),
    eTopUpCreditCard("E-Topup | Payment | Credit Card"),
    eTopUpSecureCheckOut("E-Topup | Payment | Secure Checkout"),
    eTopUpDebitCard("E-Topup | Payment | Debit Card"),
    eTopUpAddToBill("E-Topup | Payment | Add To Bill"),
    eTopUpDeductBalance("E-Topup | Payment | Deduct from Hala Balance"),
    eTopUpEasyTransfer("E-Topup | Payment | Easy Transfer"),
    eTopUpEasyTransferConfirm("E-Topup | Payment | Easy Transfer Confirm"),
    eTopUpEasyTransferOTP("E-Topup | Easy Transfer | OTP"),
    eTopUpAddToBillOTP("E-Topup | Add To Bill | OTP"),
    //Ooredoo One
    oOneShopWitOoredoo("Ooredoo One | Shop With Ooredoo"),
    oOneTvPacks("Ooredoo One | TV Pack"),
    oOneTvPacksContinue("Ooredoo One | TV Pack | Continue"),
    oOneMultiRoomTv("Ooredoo One | Add Multi-Room TV"),
    oOneMultiRoomTvSkip("Ooredoo One | Add Multi-Room TV | Skip"),
    oOneMultiRoomTvContinue("Ooredoo One | Add Multi-Room TV | Continue"),
    oOneMultiRoomTvClick("Ooredoo One | Add Multi-Room TV"),
    oOneEdit("Ooredoo One | Edit"),
    oOneCompleteOrder("Ooredoo One | Complete Order"),
    oOneFeasibilityCheck("Ooredoo One | Feasibility Check | Validate"),
    oOneSaveReceipt("Ooredoo One | Order Confirmed | Save Receipt"),


    addonPurchase("addon_purchase"),
    addonVerification("addon_verification"),

    rechargeDetailScreen("recharge_detail_screen"),
    rechargePaymentMethodSelected("recharge_payment_method_selected"),
    rechargePaymentMethod("recharge_payment_method"),
    rechargePurchase("recharge_purchase"),
    rechargeHomePage("recharge_home_page"),
    rechargeVerification("recharge_verification"),
    /**
     * homeScreen and homePage are different strings: "home_screen" versus "homepage".
     */
    homeScreen("home_screen"),
    homePage("homepage"),

    offerVerification("offer_verification"),
    offerView("offer_view"),
    subscribedSuccessfully("subscribed_successfully"),

    /**
     * The label is plural, "addon_details", while the constant name is singular.
     */
    addonDetail("addon_details"),
    addonSelected("addon_selected"),
    addonHomePage("addon_homepage"),

    oOneThanksOrder("Ooredoo One | Thank You For Your Order"),

    unlinkDeviceInitiate("unlink_device_initiate"),
    unlinkDeviceSuccess("unlink_device_success"),
    changePlanItemList("change_plan_item_list"),
    /**
     * The constant names say "Plane", but both labels say "plan": "change_plan_edit_item" and
     * "change_plan_confirm_item".
     */
    changePlaneEditItem("change_plan_edit_item"),
    changePlaneConfirmItem("change_plan_confirm_item"),
    changePlanOtp("change_plan_otp"),
    changePlanPurchase("change_plan_purchase"),
    subscriptions("subscriptions"),
    /**
     * These three labels contain spaces and capitals instead of snake_case, e.g. "QR code".
     */
    alMahaService("Al maha service"),
    voucherList("voucher list"),
    qrcode("QR code"),
    manageBaytna("manage_baytna"),
    upcomingPlanDetails("upcoming_plan_details"),
    revertBaytna("revert_baytna"),
    removeALine("remove_a_line"),
    /**
     * The semicolon ends the constant list, which is required before the enum's field and
     * constructor can be declared.
     */
    addALine("add_a_line");


    /**
     * Holds the label. Only the constructor writes it, once per constant.
     */
    private String value;

    /**
     * Called once for each constant when the enum class initialises, receiving the string written
     * in that constant's parentheses.
     */
    private FirbaseScreenNameIDs(String value) {
        this.value = value;

    }

    /**
     * Returns the label exactly as stored, including trailing spaces and separators, e.g. "New
     * Nojoom | Nojoom Card " with its final space.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Overriding toString makes printing or concatenating a constant give its label. Enum.valueOf
     * still matches names only: valueOf("helpScreen") returns helpScreen, while valueOf("Help")
     * throws IllegalArgumentException.
     */
    @Override
    public String toString() {
        return getValue();
    }
}
