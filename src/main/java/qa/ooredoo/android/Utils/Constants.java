package qa.ooredoo.android.Utils;

/**
 * Shared keys and codes. Bundle, intent, preference and broadcast keys are their own names; label
 * keys are the codes looked up in Localization; breakdown ids and menu ids are the numbers the
 * adapters compare; service type codes are the CRM ids the server sends as serviceId.
 */
public class Constants {

    /**
     * CRM service and product ids. toString() gives the id as the server sends it, e.g. "452" for
     * shahrySubscription; getNumericType() gives the same id as a number.
     */
    public enum CRMIDs {
        hala(-999), // the id prepaid lines carry: the home turns a "Hala" line into it (updateHomeFragments)
        shahrySubscription(452),
        mobileBroadband(453),
        homeBroadband(455),
        homeBroadbandMozaic(456),
        fibreVoice(457),
        ooredooTV(458),
        OoredooOne(459),
        halaGO(460),
        halaSmart(461),
        wllBB(462),
        wllMHBB(463),
        wllTMHBB(464),
        wllBBSIM(465),
        internationalKey(466),
        shahryKidsTariffId(467),
        unlimitedInternet64kbps(468),
        pcrfShahryKey(469),
        pcrfMBBKey(470),
        pcrfHalaKey(471);

        private final int numericType;

        CRMIDs(int numericType) {
            this.numericType = numericType;
        }

        public int getNumericType() {
            return numericType;
        }

        @Override
        public String toString() {
            return String.valueOf(numericType);
        }
    }

    /** Passport pack names, compared with a pack name in upper case. */
    public enum PassportEnums {
        OP, OPC, OPM, OPVIP
    }

    /** Bundle keys of the change-plan summary on the dashboard. */
    public static class DashboardConstants {
        public static final String START_DATE = "START_DATE";
        public static final String CURRENT_PLAN_NAME = "CURRENT_PLAN_NAME";
        public static final String CURRENT_PLAN_PRICE = "CURRENT_PLAN_PRICE";
        public static final String CURRENT_PLAN_EXPIRY_DATE = "CURRENT_PLAN_EXPIRY_DATE";
        public static final String REQUESTED_PLAN_NAME = "REQUESTED_PLAN_NAME";
        public static final String REQUESTED_PLAN_PRICE = "REQUESTED_PLAN_PRICE";
        public static final String REQUESTED_ALLOWANCES = "REQUESTED_ALLOWANCES";
        public static final String REQUESTED_SUBSCRIPTIONS = "REQUESTED_SUBSCRIPTIONS";
        public static final String CHANGE_PLAN_BUTTON_TEXT = "CHANGE_PLAN_BUTTON_TEXT";
        public static final String CHANCEL_BUTTON_FLAG = "CHANCEL_BUTTON_FLAG";
    }

    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String ACCOUNT_KEY = "ACCOUNT_KEY";
    public static final String ACCOUNT_PAYMENT_KEY = "ACCOUNT_PAYMENT_KEY";
    public static final String ADDITIONAL_BENEFITS = "ADDITIONAL_BENEFITS";
    public static final String ADD_ONS_PRODUCTSS_KEY = "ADD_ONS_PRODUCTSS_KEY";
    public static final String AFTER_LOGIN_KEY = "AFTER_LOGIN_KEY";
    public static final String ALL_KEY = "ALL";
    public static final String API_EXPIRED_CODE_KEY = "1004";
    public static final String APPLE_WATCH_STATUS = "APPLE_WATCH";
    public static final String APPOINTMENT_ID = "APPOINTMENT_ID";
    public static final String APPOINTMENT_TIME = "APPOINTMENT_TIME";
    public static final String APPOINTMENT_TIME_FOR_TYPE = "APPOINTMENT_TIME_FOR_TYPE";
    public static final String BALANCE_KEY = "BALANCE_KEY";
    public static final String BILL_CYCLE_CODE = "BILL_CYCLE_CODE";
    public static final String BILL_INQUIRY_KEY = "BILL_INQUIRY_KEY";
    public static final String BILL_REVAMP_HOME_SUSPENED = "BILL_REVAMP_HOME_SUSPENED";
    public static final String BLOCK_SMS_MSG = "BLOCK_SMS_MSG";
    public static final String BOLD = "fonts/NotoSans-Bold.ttf";
    public static final String BOLD_AR = "fonts/GESS_Bold.otf";
    public static final String BONUS_DATA = "DATA";
    public static final String BONUS_MINUTES = "MINUTES";
    public static final String BOOK_NOW = "BOOK_NOW";
    public static final String BOOK_SCHEDULE = "BOOK_SCHEDULE";
    public static final String BOOK_TYPE = "BOOK_TYPE";
    public static final int BREAKDOWN_ITEM = 2;
    public static final String BREAKDOWN_ITEMS = "BREAKDOWN_ITEMS";
    public static final int BREAKDOWN_ITEMS_64KBPS = 8;
    public static final int BREAKDOWN_ITEMS_BONUS = 5;
    public static final int BREAKDOWN_ITEMS_CAPPED = 6;
    public static final int BREAKDOWN_ITEMS_DC = 7;
    public static final int BREAKDOWN_ITEMS_HEADER = 0;
    public static final int BREAKDOWN_ITEMS_HEADER_UNLIMITED = 1;
    public static final int BREAKDOWN_ITEMS_MBB = 11;
    public static final int BREAKDOWN_ITEMS_MBB_UNLIMITED = 12;
    public static final int BREAKDOWN_ITEMS_MIP = 9;
    public static final int BREAKDOWN_ITEMS_MIP_UNLIMITED = 10;
    public static final int BREAKDOWN_ITEMS_PACK = 3;
    public static final int BREAKDOWN_ITEMS_PACK_UNLIMITED = 4;
    public static final int BREAKDOWN_ITEMS_USSD = 13;
    public static final String BROADCAST_NOJOOM = "BROADCAST_NOJOOM";
    public static final String BUY_TOKENS_NOJOOM = "BUY_TOKENS_NOJOOM";
    public static final String CAPPED = "CAPPED";
    public static final String CAPPED_MESSAGE = "CAPPED_MESSAGE";
    public static final String CATEGORIES_FILTER_KEY = "CATEGORIES_FILTER_KEY";
    public static final String CATEGORY_TITLE_KEY = "CATEGORY_TITLE_KEY";
    public static final String COLLAPSE_ADVANCED_SEARCH_KEY = "COLLAPSE_ADVANCED_SEARCH_KEY";
    public static final String COMMUNITY_URL = "COMMUNITY_URL";
    public static final String CONGRATULATIONS = "CONGRATULATIONS";
    public static final String CONTAIN_DC = "CONTAIN_DC";
    public static final String CREDIT_TRANSFER_ENTER_AMOUNT = "CREDIT_TRANSFER_ENTER_AMOUNT";
    public static final String CREDIT_VALIDITY = "CREDIT_VALIDITY";
    public static final String CURRENT_NETWORK_KEY = "CURRENT_NETWORK_KEY";
    public static final String DAHBOARD_REVAMP_FLEXI_ROAMING_CALLS = "DAHBOARD_REVAMP_FLEXI_ROAMING_CALLS";
    public static final String DAHBOARD_REVAMP_FLEXI_ROAMING_DATA = "DAHBOARD_REVAMP_FLEXI_ROAMING_DATA";
    public static final String DASHBOARD_ITEMS_FRAGMENT = "DASHBOARD_ITEMS_FRAGMENT";
    public static final String DASHBOARD_REVAMP_ALLOCATED_DESC_FLEXI_POINTS = "DASHBOARD_REVAMP_ALLOCATED_DESC_FLEXI_POINTS";
    public static final String DASHBOARD_REVAMP_ALLOCATED_FLEXI_POINTS = "DASHBOARD_REVAMP_ALLOCATED_FLEXI_POINTS";
    public static final String DASHBOARD_REVAMP_FLEXI_ALLOCATED_FLEXI_POINTS_TABS = "DASHBOARD_REVAMP_FLEXI_ALLOCATED_FLEXI_POINTS_TABS";
    public static final String DASHBOARD_REVAMP_FLEXI_EXCEEDS_INT_CALLS = "DASHBOARD_REVAMP_FLEXI_EXCEEDS_INT_CALLS";
    public static final String DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_CALLS = "DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_CALLS";
    public static final String DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_DATA = "DASHBOARD_REVAMP_FLEXI_EXCEEDS_LOCAL_DATA";
    public static final String DASHBOARD_REVAMP_FLEXI_EXCEEDS_ROAMING_CALLS = "DASHBOARD_REVAMP_FLEXI_EXCEEDS_ROAMING_CALLS";
    public static final String DASHBOARD_REVAMP_FLEXI_EXCEEDS_ROAMING_DATA = "DASHBOARD_REVAMP_FLEXI_EXCEEDS_ROAMING_DATA";
    public static final String DASHBOARD_REVAMP_FLEXI_TAB_ADDON = "DASHBOARD_REVAMP_FLEXI_TAB_ADDON";
    public static final String DASHBOARD_REVAMP_FLEXI_TAB_AVAILABLE = "DASHBOARD_REVAMP_FLEXI_TAB_AVAILABLE";
    public static final String DASHBOARD_REVAMP_FLEXI_TAB_POINTS = "DASHBOARD_REVAMP_FLEXI_TAB_POINTS";
    public static final String DASHBOARD_REVAMP_FLEXI_TAB_RECHARGE = "DASHBOARD_REVAMP_FLEXI_TAB_RECHARGE";
    public static final String DASHBOARD_REVAMP_SAVE_FLEXI_POINTS = "DASHBOARD_REVAMP_SAVE_FLEXI_POINTS";
    public static final String DASHBOARD_REVAMP_SUCCESS_FLEXI_POINTS = "DASHBOARD_REVAMP_SUCCESS_FLEXI_POINTS";
    public static final String DASHBOARD_Revamp_MORE_ADD_ONS_TITLE = "DASHBOARD_Revamp_MORE_ADD_ONS_TITLE";
    public static final String DASHBORD_REVAMP_ACTIVATES_IN = "DASHBORD_REVAMP_ACTIVATES_IN";
    public static final String DASHBORD_REVAMP_ALLOWANCES_TAB = "DASHBORD_REVAMP_ALLOWANCES_TAB";
    public static final String DASHBORD_REVAMP_BALANCES_TAB = "DASHBORD_REVAMP_BALANCES_TAB";
    public static final String DASHBORD_REVAMP_CURRENT_PLAN = "DASHBORD_REVAMP_CURRENT_PLAN";
    public static final String DASHBORD_REVAMP_EXPIRES_IN = "DASHBORD_REVAMP_EXPIRES_IN";
    public static final String DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS = "DASHBORD_REVAMP_FLEXI_ALLOCATED_POINTS";
    public static final String DASHBORD_REVAMP_FLEXI_EMPTY_FIELD = "DASHBORD_REVAMP_FLEXI_EMPTY_FIELD";
    public static final String DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT = "DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_HINT";
    public static final String DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS = "DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_POINTS";
    public static final String DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_TITLE = "DASHBORD_REVAMP_FLEXI_ENTRY_POINTS_TITLE";
    public static final String DASHBORD_REVAMP_FLEXI_EXPIRE = "DASHBORD_REVAMP_FLEXI_EXPIRE";
    public static final String DASHBORD_REVAMP_FLEXI_INTERNATIONAL_CALLS = "DASHBORD_REVAMP_FLEXI_INTERNATIONAL_CALLS";
    public static final String DASHBORD_REVAMP_FLEXI_LOCAL_CALLS = "DASHBORD_REVAMP_FLEXI_LOCAL_CALLS";
    public static final String DASHBORD_REVAMP_FLEXI_LOCAL_DATA = "DASHBORD_REVAMP_FLEXI_LOCAL_DATA";
    public static final String DASHBORD_REVAMP_FREE = "DASHBORD_REVAMP_FREE";
    public static final String DASHBORD_REVAMP_FREE_BENEFITS = "DASHBORD_REVAMP_FREE_BENEFITS";
    public static final String DASHBORD_REVAMP_GET_MORE_ADD_ONS = "DASHBORD_REVAMP_GET_MORE_ADD_ONS";
    public static final String DASHBORD_REVAMP_MANAGE_PLAN = "DASHBORD_REVAMP_MANAGE_PLAN";
    public static final String DASHBORD_REVAMP_MESSAGE_ADD_ONS = "DASHBORD_REVAMP_MESSAGE_ADD_ONS";
    public static final String DASHBORD_REVAMP_NO_ACTIVE_SUBSCRIPTIONS = "DASHBORD_REVAMP_NO_ACTIVE_SUBSCRIPTIONS";
    public static final String DASHBORD_REVAMP_OTHER_SERVICES = "DASHBORD_REVAMP_OTHER_SERVICES";
    public static final String DASHBORD_REVAMP_RENEWS_IN = "DASHBORD_REVAMP_RENEWS_IN";
    public static final String DASHBORD_REVAMP_SUBSCRIPTIONS_TAB = "DASHBORD_REVAMP_SUBSCRIPTIONS_TAB";
    public static final String DASHBORD_REVAMP_UPGRADE_PLAN = "DASHBORD_REVAMP_UPGRADE_PLAN";
    public static final String DASHBORD_REVAMP_USAGE_TAB = "DASHBORD_REVAMP_USAGE_TAB";
    public static final String DATA_PASSPORT_TITLE = "DATA_PASSPORT_TITLE";
    public static final String DATA_RECHARGE_CARD_PRODUCT_ID = "DATA_RECHARGE_CARD";
    public static final String DATA_SAFTEY_KEY = "DATA_SAFETY";
    public static final String DAWLI_DENOMINATIONS = "DAWLI_DENOMINATIONS";
    public static final String DEFAULT_ADDONS_TITLE = "DEFAULT_ADDONS_TITLE";
    public static final String DEVICE_ID_KEY = "DEVICE_ID_KEY";
    public static final String DIRECTORY_CATEGORY_KEY = "DIRECTORY_CATEGORY_KEY";
    public static final String DIRECTORY_RESULT_LIST_KEY = "DIRECTORY_RESULT_LIST_KEY";
    public static final String DIRECTORY_SEARCH_KEY = "DIRECTORY_SEARCH_KEY";
    public static final String DUE_DATE_KEY = "DUE_DATE_KEY";
    public static final String EARN_PROGRESS_TRACKER = "EARN_PROGRESS_TRACKER";
    public static final String EGAMING_MBB_LITE = "3301";
    public static final String EGAMING_MBB_PRO = "3302";
    public static final String EGAMING_PROD_ID = "EGAMING";
    public static final String EGAMING_SHAHRY_LITE = "3303";
    public static final String EGAMING_SHAHRY_PRO = "3304";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final String ETR_IS_RESERVED_KEY = "ETR_IS_RESERVED_KEY";
    public static final String ETR_PREFIXES_KEY = "ETR_PREFIXES_KEY";
    public static final String ETR_PREFIX_KEY = "ETR_PREFIX_KEY";
    public static final String ETR_SEARCH_KEY = "ETR_SEARCH_KEY";
    public static final String ETR_WITH_PREFIX_KEY = "ETR_WITH_PREFIX_KEY";
    public static final String FIRST_TIME_TOKE = "FIRST_TIME_TOKE";
    public static final String FIRST_TIME_TUTORIAL = "FIRST_TIME_TUTORIAL";
    public static final String FIVEG_KEY = "5G";
    public static final String FLEX_CARD_PRODUCT_ID = "FLEX_CARD";
    public static final String FLEX_COMBINED = "FLEX_COMBINED";
    public static final String FLEX_DESC_TEXT = "FLEX_DESC_TEXT";
    public static final String FLEX_TOTAL_POINTS = "FLEX_TOTAL_POINTS";
    public static final String FROM_DASHBOARD = "FROM_DASHBOARD";
    public static final String FROM_LIST_KEY = "FROM_LIST_KEY";
    public static final String FROM_WIDGET = "FROM_WIDGET";
    public static final String GAMFICATION_TnC = "GAMFICATION_TnC";
    public static final String GAMIFICATION_REWARD = "GAMIFICATION_REWARD";
    public static final String GAMIFICATION_REWARD_DESC = "GAMIFICATION_REWARD_DESC";
    public static final String GIFTER_TRANSFER_AMOUNT = "GIFTER_TRANSFER_AMOUNT";
    public static final String G_TOKEM_X3 = "G_TOKEM_X3";
    public static final int HALAGO_TOPUP_SERVICE_CRM_ID = 1460;
    public static final String HALA_BALANCE_ID = "HALA_BALANCE_ID";
    public static final String HALA_CREDIT_KEY = "HALA_CREDIT_KEY";
    public static final String HALA_FLEXI = "HALA_FLEXI";
    public static final String HALA_MIP_KEY = "HALA_MIP_KEY";
    public static final String HALA_MIP_TOTAL_BALANCE_KEY = "HALA_MIP_TOTAL_BALANCE_KEY";
    public static final String HALA_OFFER_USAGE_DATA = "HALA_OFFER_USAGE_DATA";
    public static final String HALA_OFFER_USAGE_MINUITES = "HALA_OFFER_USAGE_MINUITES";
    public static final int HALA_TOPUP_SERVICE_CRM_ID = 1451;
    public static final String HALA_VALUE_PACKA_KEY = "HALA_VALUE_PACKA_KEY";
    public static final String HAS_FINGERPRINT = "HAS_FINGERPRINT";
    public static final String HAS_PASSPORT_KEY = "HAS_PASSPORT_KEY";
    public static final String HAS_RAMADAN = "HAS_RAMADAN";
    public static final String HEAVY = "fonts/FuturaMedium.otf";
    public static final String HEAVY_AR = "fonts/GESS_Bold.otf";
    public static final String HIDE_FIND_US_SHARE_KEY = "HIDE_FIND_US_SHARE_KEY";
    public static final int HOME_MENU_NOJOOM_ID = 1;
    public static final int HOME_MENU_PAY_BILL_ID = 2;
    public static final int HOME_MENU_PROMOTION_ID = 5;
    public static final int HOME_MENU_RESERVE_NUMBER_ID = 3;
    public static final String HOURS_KEY = "HOURS_KEY";
    public static final String INIT_TOP_UP_URL = "http://m.operator.example/mobile/topupFinal.do";
    public static final String INTERNATIONAL_PACK_50 = "IP50";
    public static final String IS_BACKGROUND = "IS_BACKGROUND";
    public static final String IS_EXPIRE_KEY = "IS_EXPIRE_KEY";
    public static final String IS_HALA_GO_KEY = "IS_HALA_GO_KEY";
    public static final String IS_HALA_KEY = "IS_HALA_KEY";
    public static final String IS_HALA_SUBSCRIBED_KEY = "IS_HALA_SUBSCRIBED_KEY";
    public static final String IS_MBB_KEY = "IS_MBB_KEY";
    public static final String IS_MBB_KEY_NEW = "IS_MBB_KEY_NEW";
    public static final String IS_NOKHBA = "IS_NOKHBA";
    public static final String IS_ROAMING_KEY = "IS_ROAMING_KEY";
    public static final String IS_SUCCESS_ACCOUNT = "IS_SUCCESS_ACCOUNT";
    public static final String IS_SUCCESS_KEY = "IS_SUCCESS_KEY";
    public static final String IS_UNIT_KEY = "IS_UNIT_KEY";
    public static final String LAT_KEY = "LAT_KEY";
    public static final String LNG_KEY = "LNG_KEY";
    public static final int LOCAL_DATA_UNLIMITED_ = 2102;
    public static final String LOGIN_AUTO_LOGIN_KEY = "LOGIN_AUTO_LOGIN_KEY";
    public static final String LOGIN_B2B = "LOGIN_B2B";
    public static final String LOGIN_FIRST_TIME_CLEVER_TAP = "LOGIN_FIRST_TIME_CLEVER_TAP";
    public static final String LOGIN_PASSWORD_KEY = "LOGIN_PASSWORD_KEY";
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String LOGIN_USERNAME_KEY = "LOGIN_USERNAME_KEY";
    public static final String LOGIN_WITH_OTP_KEY = "LOGIN_WITH_OTP_KEY";
    public static final String MAP_MARKER_KEY = "MAP_MARKER_KEY";
    public static final String MBB_KEY = "MBB_KEY";
    public static final String MINUTES_PASSPORT_TITLE = "MINUTES_PASSPORT_TITLE";
    public static final String MOBILE_BROADBAND_SIM_KEY = "MBB_SIM";
    public static final String MOBILE_INTERNET_PACK_KEY = "MIP";
    public static final int MONTHLY_PASSPORT_ = 2101;
    public static final String MY_LINK_ITEM = "MY_LINK_ITEM";
    public static final String MY_LINK_ITEM_1 = "MY_LINK_ITEM_1";
    public static final String MY_LINK_ITEM_2 = "MY_LINK_ITEM_2";
    public static final String MY_LINK_ITEM_3 = "MY_LINK_ITEM_3";
    public static final String MY_PACK_POSITION_KEY = "MY_PACK_POSITION_KEY";
    public static final String MY_TARIFF_KEY = "MY_TARIFF_KEY";
    public static final String NETFLIX = "NETFLIX";
    public static final String NEW_HOME = "NEW_HOME";
    public static final String NEXT_PAGE_QUERY = "NEXT_PAGE_QUERY";
    public static final String NOJOOM = "NOJOOM";
    public static final String NOJOOM_COLOR = "NOJOOM_COLOR";
    public static final String NOJOOM_GROUPS_KEY = "NOJOOM_GROUPS_KEY";
    public static final String NOJOOM_HOME_SPENT = "NOJOOM_HOME_SPENT";
    public static final String NOJOOM_OFFERS_ALMAHA_CALL = "NOJOOM_OFFERS_ALMAHA_CALL";
    public static final String NOJOOM_OFFERS_ALMAHA_FAQ = "NOJOOM_OFFERS_ALMAHA_FAQ";
    public static final String NOJOOM_OFFERS_ALMAHA_TERMS = "NOJOOM_OFFERS_ALMAHA_TERMS";
    public static final String NOJOOM_OFFERS_ALMAHA_USED = "NOJOOM_OFFERS_ALMAHA_USED";
    public static final String NOJOOM_OFFERS_ALMAHA_VALID = "NOJOOM_OFFERS_ALMAHA_VALID";
    public static final String NOJOOM_OFFERS_VALET_CONFIRM_BTN = "NOJOOM_OFFERS_VALET_CONFIRM_BTN";
    public static final String NOJOOM_OFFERS_VALET_CONFIRM_MESSAGE = "NOJOOM_OFFERS_VALET_CONFIRM_MESSAGE";
    public static final String NOJOOM_OFFERS_VALET_CONFIRM_TITLE = "NOJOOM_OFFERS_VALET_CONFIRM_TITLE";
    public static final String NOJOOM_OFFERS_VALET_FAQ = "NOJOOM_OFFERS_VALET_FAQ";
    public static final String NOJOOM_OFFERS_VALET_LOCATIONS = "NOJOOM_OFFERS_VALET_LOCATIONS";
    public static final String NOJOOM_OFFERS_VALET_PIN_MESSAGE = "NOJOOM_OFFERS_VALET_PIN_MESSAGE";
    public static final String NOJOOM_OFFERS_VALET_PIN_TITLE = "NOJOOM_OFFERS_VALET_PIN_TITLE";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_CATEGORY = "NOJOOM_OFFERS_VALET_SUCCESS_CATEGORY";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_CODE_TITLE = "NOJOOM_OFFERS_VALET_SUCCESS_CODE_TITLE";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_DATE = "NOJOOM_OFFERS_VALET_SUCCESS_DATE";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_MESSAGE = "NOJOOM_OFFERS_VALET_SUCCESS_MESSAGE";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_RATE = "NOJOOM_OFFERS_VALET_SUCCESS_RATE";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_TRANSACTION = "NOJOOM_OFFERS_VALET_SUCCESS_TRANSACTION";
    public static final String NOJOOM_OFFERS_VALET_SUCCESS_TYPE = "NOJOOM_OFFERS_VALET_SUCCESS_TYPE";
    public static final String NOJOOM_OFFERS_VALET_TERMS = "NOJOOM_OFFERS_VALET_TERMS";
    public static final String NOJOOM_OFFERS_VALET_USED = "NOJOOM_OFFERS_VALET_USED";
    public static final String NOJOOM_OFFERS_VALET_USE_CARD = "NOJOOM_OFFERS_VALET_USE_CARD";
    public static final String NOJOOM_OFFERS_VALET_VALID = "NOJOOM_OFFERS_VALET_VALID";
    public static final String NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_ACCESS_CAMERA = "NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_ACCESS_CAMERA";
    public static final String NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_CAMERA = "NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_CAMERA";
    public static final String NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_MANUAL = "NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_MANUAL";
    public static final String NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_SUB_TITLE = "NOJOOM_OFFERS_VALET_VERIFEICATION_SCREEN_SUB_TITLE";
    public static final String NOJOOM_OFFERS_VALET_VERIFICATION_SCREEN_TITLE = "NOJOOM_OFFERS_VALET_VERIFICATION_SCREEN_TITLE";
    public static final String NOJOOM_OOREDOO_GROUPS_KEY = "NOJOOM_OOREDOO_GROUPS_KEY";
    public static final String NOJOOM_PARTNER_REDEMPTION_PREPAID_ELIGABILITY = "NOJOOM_PARTNER_REDEMPTION_PREPAID_ELIGABILITY";
    public static final String NOJOOM_STATMENTS = "NOJOOM_STATMENTS";
    public static final String NOJOOM_VALET_SCAN_ERROR_MESSAGE = "NOJOOM_VALET_SCAN_ERROR_MESSAGE";
    public static final String NOJOOM_VALET_SCAN_ERROR_TITLE = "NOJOOM_VALET_SCAN_ERROR_TITLE";
    public static final String NOT_ELIGIBLE_NUMBER = "NOT_ELIGIBLE_NUMBER";
    public static final String OOOPS = "OOOPS";
    public static final String OOREDOO_EVENTS_SCREEN_TITLE = "OOREDOO_EVENTS_SCREEN_TITLE";
    public static final String OOREDOO_PASSPORT = "OOREDOO_PASSPORT";
    public static final String OPEN_TO_LOGIN_KEY = "OPEN_TO_LOGIN_KEY";
    public static final String PACK_POSITION_KEY = "PACK_POSITION_KEY";
    public static final String PAGE_TITLE_KEY = "PAGE_TITLE_KEY";
    public static final String PASSPORT_CARD_PRODUCT_ID = "PASSPORT_CARD";
    public static final String PASSPORT_ROAMING_KEY = "PASSPORT_ROAMING_KEY";
    public static final String PASSPORT_TITLE = "PASSPORT_TITLE";
    public static final String PAYMENT_INITIATE_KEY = "PAYMENT_INITIATE_KEY";
    public static final String PAYMENT_KEY = "PAYMENT_KEY";
    public static final String PCRF_MBB_KEY = "PCRF_MBB";
    public static final String PLAN_BENEFITS = "PLAN_BENEFITS";
    public static final String PLAN_CATEGORY_KEY = "PLAN_CATEGORY_KEY";
    public static final String POSITION_KEY = "POSITION_KEY";
    public static final String PRAYER_TIME_DEEPLINK = "PrayerTime";
    public static final String PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY = "PREFERRED_NUMBER_DIALOG_FIRST_TIME_KEY";
    public static final String PREFERRED_NUMBER_IS_HALA_KEY = "PREFERRED_NUMBER_IS_HALA_KEY";
    public static final String PREFERRED_NUMBER_KEY = "PREFERRED_NUMBER_KEY";
    public static final String PREFERRED_NUMBER_KEY_SIM = "PREFERRED_NUMBER_KEY_SIM";
    public static final String PREFERRED_NUMBER_KEY_TYPE = "PREFERRED_NUMBER_KEY_TYPE";
    public static final String PREV_PAGE_TITLE_KEY = "PREV_PAGE_TITLE_KEY";
    public static final String PRICE_KEY = "PRICE_KEY";
    public static final String PRODUCTS_TAGS_KEY = "PRODUCTS_TAGS_KEY";
    public static final String PRODUCT_KEY = "PRODUCT_KEY";
    public static final String PROMOTION_CATEGORY_KEY = "PROMOTION_CATEGORY_KEY";
    public static final String PROMOTION_IS_SPECIAL_KEY = "PROMOTION_IS_SPECIAL_KEY";
    public static final String PROMOTION_KEY = "PROMOTION_KEY";
    public static final String QID_VERIFICATION_KEY = "QID_VERIFICATION_KEY";
    public static final String QID_VERIFIED_KEY = "QID_VERIFIED_KEY";
    public static final String RAMADAN_GIFTS_KEY = "RAMADAN_GIFTS_KEY";
    public static final String RAMADAN_GIFTS_POSITION_KEY = "RAMADAN_GIFTS_POSITION_KEY";
    public static final String RAMADAN_OFFERS_KEY = "RAMADAN_OFFERS_KEY";
    public static final String RAMADAN_PRAYERS = "RAMADAN_PRAYERS";
    public static final String REDEEM_TOKEN = "REDEEM_TOKEN";
    public static final String REGULAR = "fonts/NotoSans-Regular.ttf";
    public static final String REGULAR_AR = "fonts/GESS_Light.otf";
    public static final String RESERVE_MESSAGE_KEY = "RESERVE_MESSAGE_KEY";
    public static final String ROAMING_LIKE_HOME_TARIFF = "3305";
    public static final String ROAMING_OBJECT_KEY = "ROAMING_OBJECT_KEY";
    public static final String SELECTED_LINK = "SELECTED_LINK";
    public static final String SELECTED_NUMBER_KEY = "SELECTED_NUMBER_KEY";
    public static final String SELECTED_PLAN = "SELECTED_PLAN";
    public static final String SELF_GIFTING = "SELF_GIFTING";
    public static final String SERVICE_ERROR = "SERVICE_ERROR";
    public static final String SERVICE_KEY = "SERVICE_KEY";
    public static final String SERVICE_NUMBER_KEY = "SERVICE_NUMBER_KEY";
    public static final String SERVICE_NUMBER_TYPE_KEY = "SERVICE_NUMBER_TYPE_KEY";
    public static final String SESSION_ID = "SESSION_ID";
    public static final String SESSION_KEY = "SESSION_KEY";
    public static final String SHAHRY_IDD = "SHAHRY_IDD";
    public static final int SHAHRY_TOPUP_SERVICE_CRM_ID = 1452;
    public static final String SHAHRY_VALUE_PACKA_KEY = "SHAHRY_VALUE_PACKA_KEY";
    public static final String SHOW_EXIT_KEY = "SHOW_EXIT_KEY";
    public static final String SHOW_FILTER_KEY = "SHOW_FILTER_KEY";
    public static final String SHOW_FIND_US_SHARE_KEY = "SHOW_FIND_US_SHARE_KEY";
    public static final String SHOW_FIRST_TIME_TERMINATED = "SHOW_FIRST_TIME_TERMINATED";
    public static final String SID = "SID";
    public static final String SIGNING_IN_KEY = "SIGNING_IN_KEY";
    public static final int SPECIAL_PROMOTIONS = 7;
    public static final String SPORT_DAY_BONUS_BODY = "SPORT_DAY_BONUS_BODY";
    public static final String SPORT_DAY_BONUS_LABEL = "SPORT_DAY_BONUS_LABEL";
    public static final String SPORT_DAY_MIA_BODY = "SPORT_DAY_MIA_BODY";
    public static final String SPORT_DAY_MIA_TITLE = "SPORT_DAY_MIA_TITLE";
    public static final String SPORT_DAY_NON_CLAIM_DAY = "SPORT_DAY_NON_CLAIM_DAY";
    public static final String SPORT_DAY_TITLE = "SPORT_DAY_TITLE";
    public static final String STILL_LOGIN_KEY = "STILL_LOGIN_KEY";
    public static final String STORE_ADDRESS = "STORE_ADDRESS";
    public static final String STORE_APPOINTMENT_TIME_KEY = "STORE_APPOINTMENT_TIME_KEY";
    public static final String STORE_BARCODE_KEY = "STORE_BARCODE_KEY";
    public static final String STORE_CLOSING_TIME = "STORE_CLOSING_TIME";
    public static final String STORE_CUSTOMER = "STORE_CUSTOMER";
    public static final String STORE_ID = "STORE_ID";
    public static final String STORE_INFORMATION = "STORE_INFORMATION";
    public static final String STORE_INFORMATION_JSON_KEY = "STORE_INFORMATION_JSON_KEY";
    public static final String STORE_INFORMATION_KEY = "STORE_INFORMATION_KEY";
    public static final String STORE_KEY = "STORE_KEY";
    public static final String STORE_LAT = "STORE_LAT";
    public static final String STORE_LNG = "STORE_LNG";
    public static final String STORE_TITLE = "STORE_TITLE";
    public static final String STORE_TYPE = "STORE_TYPE";
    public static final String STORE_WAITING_TIME = "STORE_WAITING_TIME";
    public static final String SUBSCRIBER = "SUBSCRIBER";
    public static final String SUBSCRIPTION_CODE_KEY = "SUBSCRIPTION_CODE_KEY";
    public static final String SUBSCRIPTION_HANDLE_CREDIT_ALLOWNACE = "CREDIT_ALLOWANCE";
    public static final String SUBSCRIPTION_HANDLE_CREDIT_BALANCE = "CREDIT_BALANCE";
    public static final String SUBSCRIPTION_HANDLE_KEY = "SUBSCRIPTION_HANDLE_KEY";
    public static final String SUB_CATEGORY_TITLE_KEY = "SUB_CATEGORY_TITLE_KEY";
    public static final String SUB_TARIFFS_KEY = "SUB_TARIFFS_KEY";
    public static final String S_TOKEN_X3 = "S_TOKEN_X3";
    public static final String TAG = "App";
    public static final String TARIFFS_KEY = "TARIFFS_KEY";
    public static final String TARIFF_GROUP_KEY = "TARIFF_GROUP_KEY";
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String TOKEN_SURPRISE_CANDY = "TOKEN_SURPRISE_CANDY";
    public static final int TOPUP_PRODUCT_HALA_TOPUP_ID = 1;
    public static final String TOPUP_SERVICES = "TOPUP_SERVICES";
    public static final String TOPUP_TYPE = "TOPUP_TYPE";
    public static final String VALIDATE_QID_CONFIRM = "VALIDATE_QID_CONFIRM";
    public static final String WENT_HOME_KEY = "WENT_HOME_KEY";
    public static final String WIDGET_COUNT = "WIDGET_COUNT";
    public static final String WLL_KEY = "WLL_KEY";
    public static final String beIN_CONNECT = "BEIN_CONNECT";
    public static final String beIN_CONNECT_COPPER = "BEIN_CONNECT_COPPER";
    public static final String beIN_CONNECT_ELITE = "BEIN_CONNECT_ELITE";
    public static final String beIN_CONNECT_ELITE_COPPER = "BEIN_CONNECT_ELITE_COPPER";
}
