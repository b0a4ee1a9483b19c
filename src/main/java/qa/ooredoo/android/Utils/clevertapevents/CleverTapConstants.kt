/*
 * Holds string constants used as keys or fixed values for analytics records, so every caller
 * shares one spelling of each. Every member is a compile-time const val, so the string is inlined
 * wherever it is referenced. The object keeps no state and needs no call order. Several constants
 * differ only in spacing, underscores or case, so each one must be chosen by its exact text rather
 * than by its meaning.
 */
package qa.ooredoo.android.Utils.clevertapevents

object CleverTapConstants {

    /**
     * This lower-case snake_case key is separate from MSISDN below, which is all capitals, because
     * string comparison is case-sensitive.
     */
    const val MSISDN_TYPE = "msisdn_type"
    const val MSISDN = "MSISDN"
    const val HOMEPAGE_NUMBER = "HomePage Number"
    const val TYPE = "Type"
    const val PRICE = "Price"
    /**
     * RECHARGE_CATEGORY2 further down has an underscore where this one has a space, so the two are
     * different keys.
     */
    const val RECHARGE_CATEGORY = "Recharge Category"
    const val AMOUNT = "Amount"
    const val PAYMENT_TYPE = "Payment_Type"
    const val PRODUCT_NAME = "Product Name"
    const val PRODUCT_ID = "Product id"
    const val RECHARGE_GROUP = "Recharge_Group"
    const val PLATFORM = "Platform"
    const val STATUS = "Status"
    const val DESCRIPTION = "Description"
    const val LINE_TYPE = "Line_Type"
    const val NUM_PREPAID_LINES = "No_of_Prepaid_Lines"
    const val NUM_POSTPAID_LINES = "No_of_Postpaid_Lines"
    const val NUM_FIXED_LINES = "No_of_Home_Lines"
    const val NOJOOM_TIER = "Nojoom_Tier"
    /**
     * NOJOOM_POINTS_LOG_IN below differs from this only by an underscore in place of the space, so
     * the two cannot be swapped.
     */
    const val NOJOOM_POINTS = "Nojoom Points"
    const val NOJOOM_POINTS_LOG_IN = "Nojoom_Points"
    const val NOJOOM_SUBSCRIPTION_FLAG = "Nojoom_Subscription_Flag"
    const val CUSTOMER_TYPE = "Customer_Type"
    const val PREPAID_BALANCE = "Prepaid Balance"
    const val BALANCE = "Balance"
    const val VALIDITY = "Validity"
    const val DOC_TYPE = "Document_Type"
    const val IDENTITY = "Identity"
    const val BIRTH_DATE = "Birth_Date"
    const val EMAIL_VERIFICATION_FLAG = "Email_Verification_Flag"
    const val PRIMARY_NUMBER_FLAG = "Primary_Number_Flag"
    const val DUNNING_STAGE = "Dunning_Stage"
    const val SUSPENDED = "Suspended"
    const val IS_PREPAID = "Is_Prepaid"
    const val ACCOUNT_STATUS = "account_status"
    const val BILL_DAY = "Bill_Day"
    const val CREDIT_CLASS = "Credit_Class"
    const val IS_B2C = "Is_B2C"
    /**
     * Each value is used as the exact string, so editing one, even only its spelling, changes the
     * key that every referencing call site produces.
     */
    const val DUE_DATE_BILLPAYMENT = "due_date_billlpayment"
    const val DUE_BILL_AMOUNT = "due_bill_amount"
    const val AUTO_RENEWAL = "Auto Renewal"
    const val RECHARGE_REMAINING_BALANCE = "recharge_remaing_bal"
    const val RECHARGE_VALIDITY = "recharge_validitity"
    const val NAME = "Name"
    const val LANGUAGE = "Language"
    const val EMAIL = "Email"
    const val PHONE = "Phone"
    const val CT_OBJECT_ID = "ct_objectId"
    const val STATUS_POINTS = "Status Points"
    const val TIER_TYPE = "tier_type"
    const val Login = "Login"
    /**
     * LOGIN_TYPE_FB below holds the lower-case snake_case form of this phrase, and it is a
     * different string.
     */
    const val LOGIN_TYPE = "Login Type"
    const val LOGIN_TYPE_FB = "login_type"
    const val DISABLE = "disable"
    const val ENABLE = "enable"
    const val MSG_EMAIL = "MSG-email"
    const val MSG_PUSH = "MSG-push"
    const val CATEGORY = "Category"
    const val RECHARGE_FOR = "Recharge_For"
    const val PACKAGE_ID = "package_id"
    const val Channel = "Channel"
    const val NOTIFICATION = "notification"
    const val Recharge_Validity = "Recharge_Validity"
    const val Recharge_Product = "Recharge_Product"
    const val SPECIAL_OFFER = "special Offer"
    const val SECTION = "Section"
    const val RECHARGE_CATEGORY2 = "Recharge_Category"
    const val USER_TYPE = "user_type"
    const val ENVIRONMENT = "environment"
    const val USER_ID = "user_id"
    const val PTS = "Pts"
    const val PRIMARY_MSISDN = "primaryMSISDN"
    const val EXPIRING = "Expiring"
    /**
     * These two match MSISDN_TYPE and MSISDN in meaning but hold their own lower-case snake_case
     * text.
     */
    const val SELECTED_MSISDN_TYPE="selected_msisdn_type"
    const val SELECTED_MSISDN="selected_msisdn"
    const val DESTINATION_SUB_ACC_ID="destinationSubAccID"
    const val SERVICE_NUMBER = "Service_number"

}
