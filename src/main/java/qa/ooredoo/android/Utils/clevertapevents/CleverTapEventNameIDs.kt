/*
 * Maps each named event identifier to the text held in value, so code refers to events by enum
 * entry while the string itself comes from value. The entry name and its value often differ in
 * wording and case. For example, Charge carries "Recharge" while Charged carries "Charged", so the
 * text cannot be derived from the name.
 */
package qa.ooredoo.android.Utils.clevertapevents

/**
 * valueOf and name-based lookups match the Kotlin identifier, such as ChoosePlan. Finding an entry
 * from a string like "O1_Choose plan_CTA_Continue" needs a search over the entries that compares
 * value.
 */
enum class CleverTapEventNameIDs(val value: String) {

    RechargeSelected("Recharge Selected"),
    Charged("Charged"),
    Charge("Recharge"),
    RechargePaymentMethodSelected("Recharge - Payment Method selected"),
    RechargeSelectPaymentMethod("Recharge - SELECT Payment Method"),
    RechargeAndTransfer("Recharge and Transfer"),
    HomePageVisited("Home Page Visited"),
    CustomerInfo("Customer Info"),
    NojoomHomePage("Nojoom - Home Page"),
    PayBillPaid("Pay Bill - Paid"),
    PrepaidAddons("Prepaid Addons"),
    /**
     * This value begins with a lower-case p, unlike the value of PrepaidAddons above. It is used
     * exactly as written.
     */
    PostpaidAddons("postpaid Addons"),
    NojoomRewardShop("Nojoom - Reward Shop"),
    NojoomCreditRecharge("Nojoom - Credit Recharge"),
    NojoomRechargeSelected("Nojoom - Recharge Selected"),
    NojoomRedeem("Nojoom - Redeem"),
    NojoomPostpaid("Nojoom - Postpaid"),
    NojoomBPSelected("Nojoom - BP Selected"),

    ChoosePlan("O1_Choose plan_CTA_Continue"),
    ChoosePack("O1_Select Pack"),
    SelectDevice("O1_Select Device"),
    CompleteOrder("O1_Feasibility check _ Complete ORDER"),
    SaveReceipt("O1_Thanks you _ Save receipt"),

    EshopSeeMoreTap("eshop_see_more_tap"),
    EshopRecommendationTap("eshop_add_to_recommendation_item_tap"),
    EshopRecommendationSkipTap("eshop_add_to_recommendation_item_skip_tap"),
    EshopSimilarItemTap("eshop_similar_item_tap"),
    EshopRating("rating_and_reviews"),
    CurrentSubscriptions("Current Subscriptions"),
    OpenChangePlan("Open Change Plan"),

    BillDueDate("Bill Due Date"),
    p2pSuccess("promise_to_pay_success"),
    OfferViewed("Offer_Viewed"),
    OfferAccepted("Offer_Accepted"),
    Click("click"),
    NojoomEnroll("Nojoom - Enroll"),
    ScreenView("screen_view"),
    PlanChange("Plan_Change"),
    ViewAllPromotions("View All Promotions"),

}
