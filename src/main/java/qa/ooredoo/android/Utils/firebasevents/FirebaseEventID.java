/*
 * Lists event identifiers as bare enum constants with no stored string. Each constant's only text
 * is its name(), which the default toString also returns; for example, subscribe gives
 * "subscribe".
 */
package qa.ooredoo.android.Utils.firebasevents;

public enum FirebaseEventID {

    /**
     * screenName, screenview, screen_view and SCREEN_VIEW are four distinct constants, because
     * enum names are sensitive to both case and underscores.
     */
    screenName,
    screenview,
    sessionID,
    screen_view,
    product_clicks,
    cta_clicks,
    app_errors,
    rechargeDetails,
    billDetails,
    recharge_transaction,
    login_success,
    registration_success,
    eShop_transaction,
    eshopDetails,
    bill_payment_transaction,
    unsubscribe,
    subscribe,
    reward_claimed,
    sub_track,
    unsub_track,
    soc_error,
    dashboard,
    my_bills,
    offers,
    googlePaymentStatus,
    selected_msisdn,
    view_item_list,
    select_item,
    select_promotion,
    ord_screen_view,
    cta_app,
    prepaid_bonus_offer_display,
    prepaid_bonus_offer_redeem,
    BOJ_PAY_BILL,
    ViewAllPromotions,
    SCREEN_VIEW;

}
