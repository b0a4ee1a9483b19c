package qa.ooredoo.android.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import qa.ooredoo.android.R;
import qa.ooredoo.android.Models.ProductResources;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventID;
import qa.ooredoo.android.Utils.firebasevents.FirebaseEventLogger;
import qa.ooredoo.android.facelift.custom.MyDialog;
import qa.ooredoo.android.facelift.models.MyNumber;
import qa.ooredoo.android.injectors.ApplicationContextInjector;
import qa.ooredoo.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.model.Account;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriber;
import qa.ooredoo.selfcare.sdk.model.AuthenticatedSubscriberAccount;
import qa.ooredoo.selfcare.sdk.model.BillInquiry;
import qa.ooredoo.selfcare.sdk.model.Service;
import qa.ooredoo.selfcare.sdk.model.Subscriber;
import qa.ooredoo.selfcare.sdk.model.response.CacheRegister;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.LmsMemberProfileResponse;
import qa.ooredoo.selfcare.sdk.model.response.NeedfulThingsResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooPassportDetailedResponse;
import qa.ooredoo.selfcare.sdk.model.response.PromotionsResponse;

/**
 * The app's shared state and helpers: the signed-in user (by account in user, by number in
 * userByMSISDN), the preferred number, the responses screens share, the loading and message
 * dialogs, analytics bundles, number, date and unit formatting, and navigation helpers.
 */
public class Utils {

    private static final String TAG = "Utils";

    // ---- shared state -------------------------------------------------------------------------

    /** Application context, set by getInstance (the Application calls it first thing). */
    public static Context context;
    /** The user signed in with an account (user name and password). */
    public static Subscriber user;
    /** The user signed in by service number (OTP). */
    public static AuthenticatedSubscriber userByMSISDN;
    public static LmsMemberProfileResponse nojoomInfoResponse;
    public static String preferredNumber;
    public static String selectedNumber;
    /** "PRODUCTION" on the production servers; any other value means a test environment. */
    public static String environment = System.getProperty("app.environment", "UAT");
    public static String statusTariff = "";
    public static String rechargeJourney = "";
    public static boolean adjustPan = false;
    public static boolean BOTTOM_NAVIGATION_SIZE_CHANGED_COMPLETE = false;
    /** The start-up settings' live chat switch. */
    public static boolean LIVE_CHAT_SHOW = false;
    public static boolean showNewBreakdown = true;
    public static boolean showPreferredNumber = true;
    public static boolean showLoginByMSISDN = true;
    public static boolean showLoginByServiceNumberWithoutVerify = false;
    public static MyDialog errorDialog;
    /** How each add-on product is drawn, by product id: one the app has no art of gets the plain red and the placeholder. */
    public static HashMap<String, ProductResources> productResourcesHashMap = new HashMap<String, ProductResources>() {
        @Override
        public ProductResources get(Object productId) {
            ProductResources known = super.get(productId);
            return known != null ? known : new ProductResources(R.color.OoredooRed, R.drawable.placeholder_image);
        }
    };

    private static Utils instance;
    private static Handler loginHandler;
    private static final List<Dialog> loadingDialogs = new ArrayList<>();
    private static final Map<String, CacheRegister> cacheOperations = new HashMap<>();
    private static ETRListResponse etrListResponse;
    private static PromotionsResponse promotionsResponse;
    private static OoredooPassportDetailedResponse passportDetailedResponse;
    private static Service service;
    private static String serviceType = "";
    private static String preferredNumberServiceName = "";
    private static Boolean backBillStatus;
    private static boolean fromDeepLinking;
    private static boolean appEnvSignedIn;

    private Utils() {
    }

    /** Keeps the application context in Utils.context; the instance itself holds nothing. */
    public static Utils getInstance(Context ctx) {
        if (instance == null) {
            instance = new Utils();
        }
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
        return instance;
    }

    private static Context appContext() {
        return context != null ? context : ApplicationContextInjector.getApplicationContext();
    }

    private static SecurePreferences prefs(Context ctx) {
        return new SecurePreferences(ctx != null ? ctx : appContext());
    }

    // ---- users --------------------------------------------------------------------------------

    public static Subscriber getUser() {
        return user;
    }

    public static void setUser(Subscriber subscriber) {
        user = subscriber;
    }

    /**
     * With clearCredentials, a null user also forgets the stored sign-in (user name, password,
     * auto-login), as on logout.
     */
    public static void setUser(Subscriber subscriber, boolean clearCredentials) {
        user = subscriber;
        if (subscriber == null && clearCredentials) {
            prefs(null).edit().remove(Constants.LOGIN_USERNAME_KEY).remove(Constants.LOGIN_PASSWORD_KEY)
                    .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false).putBoolean(Constants.STILL_LOGIN_KEY, false).commit();
        }
    }

    public static AuthenticatedSubscriber getUserByMSISDN() {
        return userByMSISDN;
    }

    public static void setUserByMSISDN(AuthenticatedSubscriber subscriber) {
        userByMSISDN = subscriber;
    }

    /** A user is B2B when the stored sign-in says so (LOGIN_B2B). */
    public static boolean isB2BUser() {
        return prefs(null).getBoolean(Constants.LOGIN_B2B, false);
    }

    /** "account_login" or "otp_login", as stored at sign-in. */
    public static String getLoginType() {
        if (user != null) {
            return "account_login";
        }
        if (userByMSISDN != null) {
            return "otp_login";
        }
        return prefs(null).getString(Constants.LOGIN_TYPE, "");
    }

    /**
     * Forgets what belongs to the current user: cached responses, the preferred number and the
     * selected number. With all (logout), the SDK session and the stored sign-in (credentials,
     * auto-login, tokens) go too.
     */
    public static void clear(boolean all) {
        nojoomInfoResponse = null;
        etrListResponse = null;
        promotionsResponse = null;
        passportDetailedResponse = null;
        preferredNumber = null;
        selectedNumber = null;
        service = null;
        statusTariff = "";
        qa.ooredoo.android.facelift.fragments.revamp2020.oneTv.OoredooOneDashBoardFragment.Companion.setServiceId();
        SecurePreferences.Editor editor = prefs(null).edit();
        editor.remove(Constants.PREFERRED_NUMBER_KEY).remove(Constants.PREFERRED_NUMBER_IS_HALA_KEY)
                .remove(Constants.PREFERRED_NUMBER_KEY_TYPE);
        if (all) {
            RepositoriesInjector.inMemorySessionRepositoryRepository().clear();
            editor.remove(Constants.LOGIN_USERNAME_KEY).remove(Constants.LOGIN_PASSWORD_KEY)
                    .remove(Constants.ACCESS_TOKEN).remove(Constants.SESSION_KEY).remove(Constants.SESSION_ID)
                    .putBoolean(Constants.LOGIN_AUTO_LOGIN_KEY, false).putBoolean(Constants.STILL_LOGIN_KEY, false)
                    .putBoolean(Constants.LOGIN_B2B, false);
        }
        editor.commit();
    }

    /** Signs out completely: stored data, both users and the process-wide session. */
    public static void logout() {
        clear(true);
        user = null;
        userByMSISDN = null;
    }

    /**
     * The handler that receives the sign-in progress messages (what=5 while signing in, what=1
     * with the Subscriber or null when done). Null until a screen registers one.
     */
    public static Handler getLoginHandler() {
        return loginHandler;
    }

    public static void setLoginHandler(Handler handler) {
        loginHandler = handler;
    }

    /**
     * Marks whether the app now runs for a signed-in user (true after sign-in and the preferred
     * number are settled, false on the signed-out screens), and stores it.
     */
    public static void setAppEnv(boolean signedIn, Context ctx) {
        appEnvSignedIn = signedIn;
        prefs(ctx).edit().putBoolean("APP_ENV_SIGNED_IN", signedIn).commit();
    }

    public static String getEnvironment() {
        return environment;
    }

    public static boolean isProductionEndPoint() {
        return "PRODUCTION".equals(environment);
    }

    public static LmsMemberProfileResponse getNojoomInfoResponse() {
        return nojoomInfoResponse;
    }

    public static void setNojoomInfoResponse(LmsMemberProfileResponse response) {
        nojoomInfoResponse = response;
    }

    public static ETRListResponse getETRList() {
        return etrListResponse;
    }

    public static void setETRResponse(ETRListResponse response) {
        etrListResponse = response;
    }

    public static PromotionsResponse getPromotionsResponse() {
        return promotionsResponse;
    }

    public static void setPromotionResponse(PromotionsResponse response) {
        promotionsResponse = response;
    }

    public static void setPassportDetailedResponse(OoredooPassportDetailedResponse response) {
        passportDetailedResponse = response;
    }

    public static Service getService() {
        return service;
    }

    public static void setService(Service s) {
        service = s;
    }

    /** The first account's bill of the account user, or null. */
    public static BillInquiry getUserBill() {
        if (user == null || user.getAccounts() == null || user.getAccounts().length == 0) {
            return null;
        }
        return user.getAccounts()[0].getBillInquiry();
    }

    /** Null until the bill status is known. */
    public static Boolean getBackBillStatus() {
        return backBillStatus;
    }

    public static void isFromDeepLinking(boolean fromDeepLink) {
        fromDeepLinking = fromDeepLink;
    }

    // ---- preferred number and services --------------------------------------------------------

    /** The preferred number, "" when none is set. */
    public static String getPreferredNumber(Context ctx) {
        if (!TextUtils.isEmpty(preferredNumber)) {
            return preferredNumber;
        }
        return prefs(ctx).getString(Constants.PREFERRED_NUMBER_KEY, "");
    }

    public static void setPreferredNumber(String number) {
        preferredNumber = number;
    }

    public static void setPreferredNumber(String number, Context ctx) {
        preferredNumber = number;
        if (number == null) {
            prefs(ctx).edit().remove(Constants.PREFERRED_NUMBER_KEY).commit();
        } else {
            prefs(ctx).edit().putString(Constants.PREFERRED_NUMBER_KEY, number).commit();
        }
    }

    public static boolean isPreferredNumberIsHala() {
        return prefs(null).getBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, false);
    }

    public static void setPreferredNumberIsHala(boolean isHala) {
        prefs(null).edit().putBoolean(Constants.PREFERRED_NUMBER_IS_HALA_KEY, isHala).commit();
    }

    public static void setPreferredNumberServiceName(String serviceName) {
        preferredNumberServiceName = serviceName;
    }

    public static void setServiceType(String type) {
        serviceType = type;
        prefs(null).edit().putString(Constants.PREFERRED_NUMBER_KEY_TYPE, type).commit();
    }

    /** Every service of the signed-in user, of either kind of sign-in. */
    private static List<Service> allServices() {
        List<Service> services = new ArrayList<>();
        if (user != null && user.getAccounts() != null) {
            for (Account account : user.getAccounts()) {
                if (account != null && account.getServices() != null) {
                    for (Service s : account.getServices()) {
                        services.add(s);
                    }
                }
            }
        } else if (userByMSISDN != null && userByMSISDN.getAccounts() != null) {
            for (AuthenticatedSubscriberAccount account : userByMSISDN.getAccounts()) {
                if (account != null && account.getServices() != null) {
                    for (Service s : account.getServices()) {
                        services.add(s);
                    }
                }
            }
        }
        return services;
    }

    private static Service findService(String number) {
        if (number == null) {
            return null;
        }
        for (Service s : allServices()) {
            if (number.equalsIgnoreCase(s.getServiceNumber())) {
                return s;
            }
        }
        return null;
    }

    /**
     * "prepaid" or "postpaid" for one of the user's numbers; the stored preferred-number type
     * when the number is not the user's.
     */
    public static String getServiceType(String number) {
        Service s = findService(number);
        if (s == null) {
            return prefs(null).getString(Constants.PREFERRED_NUMBER_KEY_TYPE, serviceType);
        }
        return s.getPrepaid() ? "prepaid" : "postpaid";
    }

    /** The stored type ("prepaid"/"postpaid") of the preferred number. */
    public static String getServiceType(Context ctx) {
        return prefs(ctx).getString(Constants.PREFERRED_NUMBER_KEY_TYPE, serviceType);
    }

    /** The user's service with that number, or a bare Service holding just the number. */
    public static Service createServiceByNumber(String number) {
        Service s = findService(number);
        if (s != null) {
            return s;
        }
        Service created = new Service();
        created.setServiceNumber(number);
        return created;
    }

    /** The signed-in user's numbers, each with its type, colour and icon. */
    public static ArrayList<MyNumber> getNumbers() {
        ArrayList<MyNumber> numbers = new ArrayList<>();
        String preferred = getPreferredNumber(null);
        for (Service s : allServices()) {
            MyNumber number = new MyNumber();
            number.setNumber(s.getServiceNumber());
            number.setServiceID(s.getServiceId());
            number.setHala(s.getPrepaid());
            number.setType(s.getPrepaid() ? "prepaid" : "postpaid");
            number.setColor(getColor(s.getServiceId(), s.getPrepaid()));
            number.setIcon(getIcon(s.getServiceId(), s.getPrepaid()));
            number.setPreferred(s.getServiceNumber() != null && s.getServiceNumber().equalsIgnoreCase(preferred));
            number.setService(s);
            numbers.add(number);
        }
        return numbers;
    }

    /** The preferred number as a MyNumber, or the first number, or null. */
    public static MyNumber getMyNumber() {
        ArrayList<MyNumber> numbers = getNumbers();
        for (MyNumber number : numbers) {
            if (number.isPreferred()) {
                return number;
            }
        }
        return numbers.isEmpty() ? null : numbers.get(0);
    }

    public static boolean checkIfContainServices() {
        for (Service s : allServices()) {
            if (s.getPrepaid() || isCrm(s, Constants.CRMIDs.shahrySubscription) || isCrm(s, Constants.CRMIDs.mobileBroadband)) {
                return true;
            }
        }
        return false;
    }

    public static boolean checkIfContainServicesForPerefferedNumber() {
        Service s = findService(getPreferredNumber(null));
        return s != null && (s.getPrepaid() || isCrm(s, Constants.CRMIDs.shahrySubscription) || isCrm(s, Constants.CRMIDs.mobileBroadband));
    }

    /** True when an account holds a postpaid (Shahry) mobile service. */
    public static boolean checkIfContainShahryAccount() {
        for (Service s : allServices()) {
            if (!s.getPrepaid() && isCrm(s, Constants.CRMIDs.shahrySubscription)) {
                return true;
            }
        }
        return false;
    }

    /** True when any service of the user is not prepaid, so there is a bill to pay. */
    public static boolean checkIfContainShahry() {
        for (Service s : allServices()) {
            if (!s.getPrepaid()) {
                return true;
            }
        }
        return false;
    }

    /** True when the number is one of the signed-in user's own numbers. */
    public static boolean checkIfContainsTopUpNumber(String number) {
        return findService(number) != null;
    }

    private static boolean isCrm(Service s, Constants.CRMIDs id) {
        return s.getServiceId() != null && s.getServiceId().equalsIgnoreCase(id.toString());
    }

    /**
     * Colour resource of a service type, the same table as BaseActivity.getColor. ServiceID must be
     * non-null unless isHala.
     */
    public static int getColor(String ServiceID, boolean isHala) {
        if (isHala)
            return R.color.hala_number_bg;
        if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
            return R.color.mobile_broadband_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
            return R.color.shahry_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
            return R.color.hala_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
            return R.color.landline_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString()))
            return R.color.home_broadband_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()))
            return R.color.ooredoo_tv_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
            return R.color.hala_number_bg;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString()))
            return R.color.hala_number_bg;
        return R.color.hala_number_bg;
    }

    /** The colour value of a colour resource. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(appContext(), colorRes);
    }

    /** Icon of a service type, the same table as BaseActivity.getIcon. */
    public static int getIcon(String serviceId, boolean prepaid) {

        // serviceId must be non-null unless prepaid. Unknown ids get the launcher icon.
        if (prepaid)
            return R.drawable.ic_data_sim;
        if (serviceId.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
            return R.drawable.ic_data_sim;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
            return R.drawable.ic_postpaid_home;
        else if(serviceId.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
            return R.drawable.ic_data_sim;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
            return R.drawable.ic_phone_white;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString()))
            return R.drawable.ic_home_internet;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()))
            return R.drawable.ic_ooredoo_one_tv;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
            return R.drawable.hala_go_white;
        else if (serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || serviceId.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString()))
            return R.drawable.wll_white;
        return R.drawable.ic_launcher;
    }

    /** eSIM icon of a service type, the same table as BaseActivity.geteSimIcon. */
    public static int geteSimIcon(String ServiceID, boolean isHala) {

        // This is the eSIM icon set. Prepaid short-circuits the lookup, and unknown ids get the
        // app logo.
        if (isHala)
            return R.drawable.ic_esim_hala;
        if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.mobileBroadband.toString()))
            return R.drawable.ic_esim_mobile_broadband;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.shahrySubscription.toString()))
            return R.drawable.ic_esim_shahry;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaSmart.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.hala.toString()))
            return R.drawable.ic_esim_hala;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.fibreVoice.toString()))
            return R.drawable.phone_white;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadband.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.homeBroadbandMozaic.toString()))
            return R.drawable.home_internet;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.ooredooTV.toString()))
            return R.drawable.ooredoo_tv;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.halaGO.toString()))
            return R.drawable.ic_esim_hala_go;
        else if (ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllBBSIM.toString())
                || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllMHBB.toString()) || ServiceID.equalsIgnoreCase(Constants.CRMIDs.wllTMHBB.toString()))
            return R.drawable.wll_white;
        return R.drawable.ic_ooredoo_app_logo;
    }

    /** A colour 20% darker than the one given. */
    public static int getDarkenColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }

    // ---- numbers ------------------------------------------------------------------------------

    /** 8-digit local mobile numbers start with 3, 5, 6 or 7. */
    public static boolean isOoredooQatarMobileNumber(String number) {
        if (number == null) {
            return false;
        }
        String digits = getLocalOoredooMobileNumber(extractOnlyDigits(number));
        return digits.matches("[3567]\\d{7}");
    }

    /** Drops a leading country code (974, with or without 00 or +) from a number. */
    public static String getLocalOoredooMobileNumber(String number) {
        if (number == null) {
            return "";
        }
        String digits = extractOnlyDigits(number);
        if (digits.startsWith("00974")) {
            digits = digits.substring(5);
        } else if (digits.startsWith("974") && digits.length() > 8) {
            digits = digits.substring(3);
        }
        return digits;
    }

    public static String extractOnlyDigits(String text) {
        if (text == null) {
            return "";
        }
        return arabicToEnglish(text).replaceAll("\\D", "");
    }

    /** Arabic-Indic and Eastern Arabic-Indic digits become 0-9; everything else stays. */
    public static String arabicToEnglish(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            if (c >= '\u0660' && c <= '\u0669') {
                sb.append((char) ('0' + (c - '\u0660')));
            } else if (c >= '\u06F0' && c <= '\u06F9') {
                sb.append((char) ('0' + (c - '\u06F0')));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The number AES/CBC encrypted with the key the event pages share, Base64 encoded: as the goodies hub sends it. */
    public static String getEncyptedNumber(String number) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("AES_KEY_PLACEHOLDER_0123456789AB".getBytes(StandardCharsets.ISO_8859_1), "AES"),
                new IvParameterSpec("IV_PLACEHOLDER00".getBytes(StandardCharsets.ISO_8859_1)));
        return new String(Base64.encode(cipher.doFinal(number.getBytes(StandardCharsets.ISO_8859_1)), Base64.DEFAULT), StandardCharsets.ISO_8859_1).trim();
    }

    public static boolean isNumeric(String text) {
        if (text == null || text.trim().isEmpty()) {
            return false;
        }
        try {
            Double.parseDouble(text.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** True for a number other than zero; false for zero, empty or non-numeric text. */
    public static boolean NotZero(String text) {
        return isNumeric(text) && Double.parseDouble(text.trim()) != 0;
    }

    /** 0 for empty or non-numeric text. */
    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(arabicToEnglish(text).trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    /** "1st", "2nd", "3rd", "4th", "11th", "21st", ... */
    public static String ordinal(int i) {
        String[] suffixes = {"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};
        switch (i % 100) {
            case 11:
            case 12:
            case 13:
                return i + "th";
            default:
                return i + suffixes[i % 10];
        }
    }

    /** Two decimals at most, no trailing zeros, digits in English, e.g. 12.5 or 3. */
    public static String formatNumber(double value) {
        DecimalFormat format = new DecimalFormat("#,##0.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(value);
    }

    /** Numeric text with trailing zeros after the point removed: "10.50" gives "10.5", "3.00" gives "3". */
    public static String removeZeros(String value) {
        if (value == null || !value.contains(".")) {
            return value;
        }
        String trimmed = value.replaceAll("0+$", "");
        return trimmed.endsWith(".") ? trimmed.substring(0, trimmed.length() - 1) : trimmed;
    }

    private static String billText(String amount) {
        if (!isNumeric(amount)) {
            return amount == null ? "" : amount;
        }
        DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        return format.format(Double.parseDouble(amount.trim()));
    }

    /** An amount as shown on bills: two decimals, English digits; the text as it is when not a number. */
    public static SpannableString getBillFormat(String amount) {
        return new SpannableString(billText(amount));
    }

    public static SpannableString getBillFormat(double amount) {
        return getBillFormat(String.valueOf(amount));
    }

    /** getBillFormat with the decimals drawn at decimalsScale of the text size. */
    public static SpannableString getBillFormat(String amount, float decimalsScale) {
        SpannableString span = getBillFormat(amount);
        int dot = span.toString().indexOf('.');
        if (dot >= 0) {
            span.setSpan(new RelativeSizeSpan(decimalsScale), dot, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** Kilobytes as "1.5 GB" style text (si: steps of 1000, otherwise 1024). */
    public static String humanReadableByteCount(double kiloBytes, boolean si) {
        return humanReadableByteCountValue(kiloBytes, si) + " " + humanReadableByteCountUnit(kiloBytes, si);
    }

    private static String humanReadableByteCountValue(double kiloBytes, boolean si) {
        int unit = si ? 1000 : 1024;
        double value = kiloBytes;
        int exp = 0;
        while (Math.abs(value) >= unit && exp < 3) {
            value /= unit;
            exp++;
        }
        return formatNumber(value);
    }

    /** The unit humanReadableByteCount would use: KB, MB, GB or TB. */
    public static String humanReadableByteCountUnit(double kiloBytes, boolean si) {
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = si ? 1000 : 1024;
        double value = kiloBytes;
        int exp = 0;
        while (Math.abs(value) >= unit && exp < 3) {
            value /= unit;
            exp++;
        }
        return units[exp];
    }

    public static String humanReadableByteCountHala(double kiloBytes, boolean si) {
        return humanReadableByteCount(kiloBytes, si);
    }

    /** humanReadableByteCount with the unit drawn at half the size of the value. */
    public static SpannableString humanReadableByteCountSpan(double kiloBytes, boolean si) {
        return humanReadableByteCountSpan(kiloBytes, si, 0.5f);
    }

    /** humanReadableByteCount with the unit drawn at unitScale of the value's size. */
    public static SpannableString humanReadableByteCountSpan(double kiloBytes, boolean si, float unitScale) {
        String value = humanReadableByteCountValue(kiloBytes, si);
        String text = value + " " + humanReadableByteCountUnit(kiloBytes, si);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(unitScale), value.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** The plain text of humanReadableByteCount; with noSpace the unit follows the value directly. */
    public static String humanReadableByteCountSpan(double kiloBytes, boolean si, boolean noSpace) {
        return humanReadableByteCountValue(kiloBytes, si) + (noSpace ? "" : " ") + humanReadableByteCountUnit(kiloBytes, si);
    }

    /** A price with its currency drawn smaller, e.g. "25 QR". */
    public static SpannableString humanReadablePriceSpan(String value, String currency) {
        String amount = removeZeros(value == null ? "0" : value);
        String text = amount + " " + currency;
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.5f), amount.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Draws text into a bitmap for widgets, where TextViews cannot use the app's fonts. */
    public static Bitmap buildText(Context ctx, CharSequence text, int textSizeSp, int color) {
        TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, ctx.getResources().getDisplayMetrics()));
        paint.setTypeface(FontCache.getFont(ctx, Localization.isArabic() ? Constants.BOLD_AR : Constants.BOLD));
        String value = text == null ? "" : text.toString();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(value)));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(value, 0, -metrics.ascent, paint);
        return bitmap;
    }

    public static String capitalizeFirstLetter(Context ctx, int textRes) {
        return capitalizeFirstLetter(ctx, ctx.getString(textRes));
    }

    public static String capitalizeFirstLetter(Context ctx, String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Localization.getLocal()) + text.substring(1);
    }

    // ---- dates --------------------------------------------------------------------------------

    private static final String SERVER_DATE = "yyyy-MM-dd'T'HH:mm:ss";
    private static final String UI_DATE = "dd MMM yyyy";

    private static Date parseAny(String text) {
        if (text == null) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", SERVER_DATE, "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy", "dd-MM-yyyy", "EEE MMM dd HH:mm:ss zzz yyyy",
                "HH:mm:ss"}; // a time of day (the home screen templates' hours)
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /** Server date text as a Date; null when it cannot be read. */
    public static Date getDateFromString(String text) {
        return parseAny(text);
    }

    /** A date as shown to the user, e.g. "05 Mar 2024"; "" for null. */
    public static String fromDateToString(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(UI_DATE, Localization.getLocal()).format(date);
    }

    /** Server date text as shown to the user; the text as it is when it cannot be read. */
    public static String getDate(String text) throws ParseException {
        return formatDate(text);
    }

    private static String formatDate(String text) {
        Date date = parseAny(text);
        return date == null ? (text == null ? "" : text) : fromDateToString(date);
    }

    /** A moment in epoch milliseconds as shown to the user. */
    public static String getDate(long timeMillis) {
        return fromDateToString(new Date(timeMillis));
    }

    /** As getDate, in the locale of the given (localised) context. */
    public static String getDate(String text, Context localizedContext) {
        Date date = parseAny(text);
        if (date == null) {
            return text == null ? "" : text;
        }
        Locale locale = localizedContext.getResources().getConfiguration().locale;
        return new SimpleDateFormat(UI_DATE, locale).format(date);
    }

    /** Whole days from now until the date, or 0 when it has passed. */
    public static int getDIffDays(Date date) {
        if (date == null) {
            return 0;
        }
        long diff = date.getTime() - System.currentTimeMillis();
        return diff <= 0 ? 0 : (int) TimeUnit.MILLISECONDS.toDays(diff);
    }

    /** Days left until a validity date given as text. */
    public static String getDate2(String validity) {
        Date date = parseAny(validity);
        if (date == null) {
            return validity;
        }
        return String.valueOf(getDIffDays(date));
    }

    /** Today as shown in transaction lists, e.g. "05 Mar 2024". */
    public static String getCurrentDate() {
        return fromDateToString(new Date());
    }

    public static Calendar getSystemTime() {
        return Calendar.getInstance();
    }

    /** Whole days from one date to a later one, as text; "0" when it has passed. */
    public static String calculateDiff(Date from, Date to) {
        long diff = to.getTime() - from.getTime();
        return String.valueOf(diff <= 0 ? 0 : TimeUnit.MILLISECONDS.toDays(diff));
    }

    /** Server date text reformatted for display. */
    public static String fromStringToDateFormat(String text) {
        return formatDate(text);
    }

    /** Month names of the last twelve months, newest first, e.g. "March 2024". */
    public static List<String> getLastTwelveMonths() {
        List<String> months = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
        for (int i = 0; i < 12; i++) {
            months.add(format.format(calendar.getTime()));
            calendar.add(Calendar.MONTH, -1);
        }
        return months;
    }

    /** First and last millisecond of a month named as getLastTwelveMonths names it. */
    public static long[] getStatEndDatesOfMonth(String monthName) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH).parse(monthName));
        } catch (Exception e) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long start = calendar.getTimeInMillis();
        calendar.add(Calendar.MONTH, 1);
        return new long[]{start, calendar.getTimeInMillis() - 1};
    }

    /** True when the moment lies within the last 24 hours. */
    public static boolean calculateDate(String created) {
        long millis = getTimeinMillisecs(created);
        return millis > 0 && System.currentTimeMillis() - millis < TimeUnit.DAYS.toMillis(1);
    }

    public static String getUIDate(String created) {
        return formatDate(created);
    }

    public static long getTimeinMillisecs(String created) {
        Date date = parseAny(created);
        return date == null ? 0 : date.getTime();
    }

    // ---- dialogs ------------------------------------------------------------------------------

    /** Shows a spinner that blocks the screen until dismissLoadingDialog. */
    public static void showLoadingDialog(Context ctx) {
        if (ctx == null || (ctx instanceof Activity && ((Activity) ctx).isFinishing())) {
            return;
        }
        Dialog dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(ctx));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        synchronized (loadingDialogs) {
            loadingDialogs.add(dialog);
        }
    }

    /** Dismisses the loading dialogs; safe when none is showing. */
    public static void dismissLoadingDialog() {
        dismissAllLoadingDialog();
    }

    public static void hideLoadingDialog(Context ctx) {
        dismissAllLoadingDialog();
    }

    public static void dismissAllLoadingDialog() {
        synchronized (loadingDialogs) {
            for (Dialog dialog : loadingDialogs) {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    Log.e(TAG, "dismissLoadingDialog: " + e.getMessage());
                }
            }
            loadingDialogs.clear();
        }
    }

    public static boolean isDialogShown() {
        synchronized (loadingDialogs) {
            for (Dialog dialog : loadingDialogs) {
                if (dialog.isShowing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A message dialog with one close button; onClose, when given, runs after the dialog has
     * closed. Any loading dialog is closed first.
     */
    private static MyDialog messageDialog(Context ctx, String message, View.OnClickListener onClose) {
        dismissAllLoadingDialog();
        MyDialog dialog = new MyDialog(ctx);
        dialog.setMessage(message).setCancelText(ctx.getString(R.string.close_label));
        if (onClose != null) {
            dialog.setCancelListener(onClose);
        }
        dialog.show();
        return dialog;
    }

    /** Shows the message, or the generic service error when it is empty. */
    public static MyDialog showErrorDialog(Context ctx, String message) {
        return showErrorDialog(ctx, message, null);
    }

    public static MyDialog showErrorDialog(Context ctx, String message, View.OnClickListener onClose) {
        String text = TextUtils.isEmpty(message) ? ctx.getString(R.string.serviceError) : message;
        errorDialog = messageDialog(ctx, text, onClose);
        return errorDialog;
    }

    /**
     * Shows a failed server call: the alert message, or the generic service error when it is
     * empty, and reports the call through triggerInAppError.
     */
    public static MyDialog showErrorDialog(Context ctx, String alertMessage, String operation, String request,
                                           String operationCode, String operationResult) {
        String text = TextUtils.isEmpty(alertMessage) ? ctx.getString(R.string.serviceError) : alertMessage;
        triggerInAppError(text, alertMessage, operation, request, operationCode, operationResult);
        return showErrorDialog(ctx, text, (View.OnClickListener) null);
    }

    public static MyDialog showSuccessDialog(Context ctx, String message) {
        return showSuccessDialog(ctx, message, null);
    }

    public static MyDialog showSuccessDialog(Context ctx, String message, View.OnClickListener onClose) {
        return messageDialog(ctx, message, onClose);
    }

    public static MyDialog showInfoDialog(Context ctx, String message) {
        return messageDialog(ctx, message, null);
    }

    public static MyDialog showGoodiesErrorDialog(Context ctx, String message, View.OnClickListener onClose) {
        return messageDialog(ctx, message, onClose);
    }

    /** The answer of a provisioning request, with the caller's action on close. */
    public static MyDialog showProvisioningDialog(Context ctx, String message, View.OnClickListener onClose) {
        return messageDialog(ctx, TextUtils.isEmpty(message) ? ctx.getString(R.string.serviceError) : message, onClose);
    }

    /** A push message with a title and an action button. */
    public static MyDialog deeplinkDialog(Context ctx, String title, String body, String actionText, String clickAction,
                                          View.OnClickListener onAction) {
        MyDialog dialog = new MyDialog(ctx);
        dialog.setTitle(title);
        dialog.setMessage(body);
        dialog.setActionText(TextUtils.isEmpty(actionText) ? ctx.getString(R.string.close_label) : actionText)
                .setActionListener(onAction).setCancelText(ctx.getString(R.string.close_label));
        dialog.show();
        return dialog;
    }

    /**
     * Reports a failed or refused server call to analytics (event app_errors) with what the user
     * saw and what the server answered.
     */
    public static void triggerInAppError(String shownMessage, String alertMessage, String operation, String request,
                                         String operationCode, String operationResult) {
        Log.e(TAG, "inAppError " + operation + " code=" + operationCode + " result=" + operationResult + " : " + shownMessage);
        try {
            Bundle bundle = getFirebaseAppErrorParams(operation, shownMessage);
            bundle.putString("alert_message", alertMessage);
            bundle.putString("operation_code", operationCode);
            bundle.putString("operation_result", operationResult);
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.app_errors, bundle);
        } catch (Exception e) {
            Log.e(TAG, "triggerInAppError: " + e.getMessage());
        }
    }

    // ---- analytics bundles --------------------------------------------------------------------

    public static Bundle getFirebaseEmptyParams() {
        Bundle bundle = new Bundle();
        bundle.putString("environment", getEnvironment());
        return bundle;
    }

    public static Bundle getFirebaseScreenParams(String screenName) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("screen_name", screenName);
        return bundle;
    }

    public static Bundle getFirebaseScreenParams(String screenName, String screenClass) {
        Bundle bundle = getFirebaseScreenParams(screenName);
        bundle.putString("screen_class", screenClass);
        return bundle;
    }

    public static Bundle getFirebaseScreenParams(String screenName, String screenClass, String journeyName) {
        Bundle bundle = getFirebaseScreenParams(screenName, screenClass);
        bundle.putString("journey_name", journeyName);
        return bundle;
    }

    public static Bundle getFirebaseButtonParams(String buttonName) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("button_name", buttonName);
        return bundle;
    }

    public static Bundle getFirebaseBottomTabsParams(String tabName) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("tab_name", tabName);
        return bundle;
    }

    public static Bundle getFirebasePromoParams(String promoName) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("promo_name", promoName);
        return bundle;
    }

    public static Bundle getFirebaseProductParams(String productName) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("product_name", productName);
        return bundle;
    }

    public static Bundle getFirebaseSubscriptionsParams(String serviceNumber, String tariffName) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("msisdn", AeSimpleSHA1.SHA1(serviceNumber));
        bundle.putString("tariff_name", tariffName);
        return bundle;
    }

    public static Bundle getFirebaseDynamicParams(String status, String name) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("status", status);
        bundle.putString("name", name);
        return bundle;
    }

    public static Bundle getFirebaseDynamicParams(String status, String type, String name) {
        Bundle bundle = getFirebaseDynamicParams(status, name);
        bundle.putString("type", type);
        return bundle;
    }

    public static Bundle getFirebaseDynamicParams(String status, String type, String name, String previousName) {
        Bundle bundle = getFirebaseDynamicParams(status, type, name);
        bundle.putString("previous_name", previousName);
        return bundle;
    }

    public static Bundle getFirebaseGPayParams(String status, String orderInfo) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("status", status);
        bundle.putString("order_info", orderInfo);
        return bundle;
    }

    public static Bundle getFirebaseAppErrorParams(String errorType, String errorMessage) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("error_type", errorType);
        bundle.putString("error_message", errorMessage);
        return bundle;
    }

    public static Bundle getFirebaseOtherEventsParams(String name, String details) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString(name, details);
        return bundle;
    }

    public static Bundle getFirebaseOfferClaimedParams(String serviceNumber, String offerTitle) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("msisdn", AeSimpleSHA1.SHA1(serviceNumber));
        bundle.putString("offer_title", offerTitle);
        return bundle;
    }

    public static Bundle getFirebaseRewardsClaimedParams(String serviceNumber, String title, String value) {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("msisdn", AeSimpleSHA1.SHA1(serviceNumber));
        bundle.putString("reward_title", title);
        bundle.putString("value", value);
        return bundle;
    }

    public static Bundle getFirebaseGifterBoxScreenParams() {
        Bundle bundle = getFirebaseEmptyParams();
        bundle.putString("screen_name", "gifter_box");
        return bundle;
    }

    /** Reports a screen view under the given screen name. */
    public static void sendFirebaseAnalytics(Context ctx, String screenName) {
        if (TextUtils.isEmpty(screenName)) {
            return;
        }
        try {
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, getFirebaseScreenParams(screenName));
        } catch (Exception e) {
            Log.e(TAG, "sendFirebaseAnalytics: " + e.getMessage());
        }
    }

    /** Reports a screen view, with an optional category, action and label. */
    public static void sendGoogleAnalytics(Context ctx, String screenName, String category, String action, String label) {
        try {
            Bundle bundle = getFirebaseScreenParams(screenName);
            if (!TextUtils.isEmpty(category)) {
                bundle.putString("category", category);
                bundle.putString("action", action);
                bundle.putString("label", label);
            }
            FirebaseEventLogger.getInstance().logFirebaseEvent(FirebaseEventID.screen_view, bundle);
        } catch (Exception e) {
            Log.e(TAG, "sendGoogleAnalytics: " + e.getMessage());
        }
    }

    // ---- connectivity, device, permissions ----------------------------------------------------

    public static boolean isConnectingToInternet() {
        return isConnectingToInternet(appContext(), false);
    }

    /** Without a connection, tells the user so in an error dialog. */
    public static boolean isConnectingToInternet(Context ctx) {
        return isConnectingToInternet(ctx, true);
    }

    public static boolean isConnectingToInternet(Context ctx, boolean showMessage) {
        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                return true;
            }
        }
        if (showMessage) {
            showErrorDialog(ctx, ctx.getString(R.string.internetMessage));
        }
        return false;
    }

    /** The app's version name, e.g. "8.1.0"; "" when unknown. */
    public static String getAppVersion() {
        try {
            Context ctx = appContext();
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /** Screen size in pixels as "widthxheight". */
    public static String getScreenResolution(Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** A random id stored once, used as the device id where Google Play services are missing. */
    public static String getHuaweiRandomID() {
        SecurePreferences preferences = prefs(null);
        String id = preferences.getString("HUAWEI_RANDOM_ID", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("HUAWEI_RANDOM_ID", id).commit();
        }
        return id;
    }

    public static boolean checkGooglePlayServicesAvailable(Context ctx) {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx) == ConnectionResult.SUCCESS;
        } catch (Exception e) {
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static boolean hasFingerprint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = (FingerprintManager) appContext().getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * PackageManager.PERMISSION_GRANTED (0) when granted; 2 when denied for good, so the user has
     * to enable it in the app settings; PERMISSION_DENIED (-1) otherwise.
     */
    public static int getPermissionStatus(Activity activity, String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return PackageManager.PERMISSION_GRANTED;
        }
        boolean asked = prefs(activity).getBoolean("PERMISSION_ASKED_" + permission, false);
        if (asked && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            return 2;
        }
        return PackageManager.PERMISSION_DENIED;
    }

    /** True when not yet granted: the callers then ask for it themselves. */
    private static boolean checkPermission(Activity activity, String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        prefs(activity).edit().putBoolean("PERMISSION_ASKED_" + permission, true).commit();
        return true;
    }

    /** True when not yet granted (the caller asks for it); false when it is. */
    public static boolean checkLocationPermission(Activity activity) {
        return checkPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION, 99);
    }

    public static boolean checkCallPermission(Activity activity) {
        return checkPermission(activity, Manifest.permission.CALL_PHONE, 98);
    }

    public static boolean checkStoragePermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        return checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 97);
    }

    // ---- views --------------------------------------------------------------------------------

    public static float convertDpToPixel(float dp, Context ctx) {
        return dp * ((float) ctx.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static int convertDiptoPix(Context ctx, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, ctx.getResources().getDisplayMetrics());
    }

    public static int fromPixelToDP(float px) {
        return (int) (px / appContext().getResources().getDisplayMetrics().density);
    }

    /** Room under a list so its last row is not hidden by the bottom navigation. */
    public static void setPadding(RecyclerView recyclerView, Context ctx) {
        recyclerView.setClipToPadding(false);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                recyclerView.getPaddingRight(), convertDiptoPix(ctx, 70));
    }

    /** Colours the view's background shape, keeping its corners. */
    public static void setBackgroundColor(View view, int color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background.mutate()).setColor(color);
        } else if (background != null) {
            background.mutate().setTint(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** Gives the view a rounded shape filled with one colour and outlined with another. */
    public static void changeBackgroundColor(View view, int fillColor, int strokeColor, int strokeWidth) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(convertDiptoPix(view.getContext(), 20));
        shape.setColor(fillColor);
        shape.setStroke(strokeWidth, strokeColor);
        view.setBackground(shape);
    }

    public static void setStatusBarColor(Window window, int color) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    private static Activity findActivity(Context ctx) {
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof Activity) {
                return (Activity) ctx;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        return null;
    }

    public static void hideSoftKeyboard(Context ctx) {
        Activity activity = findActivity(ctx);
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Shows (true) or hides (false) the keyboard for the field. */
    public static void showKeyboard(EditText editText, boolean show) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        if (show) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /** A short shake, to point at a field that needs attention. */
    public static void vibrateView(View view) {
        view.animate().translationX(12).setDuration(60).withEndAction(() ->
                view.animate().translationX(-12).setDuration(60).withEndAction(() ->
                        view.animate().translationX(0).setDuration(60).start()).start()).start();
    }

    /** Scrolls the activity's first ScrollView back to the top. */
    public static void callScrollViewScrollTo(Activity activity) {
        View root = activity.getWindow().getDecorView();
        ScrollView scrollView = findScrollView(root);
        if (scrollView != null) {
            scrollView.post(() -> scrollView.smoothScrollTo(0, 0));
        }
    }

    private static ScrollView findScrollView(View view) {
        if (view instanceof ScrollView) {
            return (ScrollView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ScrollView found = findScrollView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- images -------------------------------------------------------------------------------

    /** A vector or bitmap drawable as PNG, Base64 without line breaks. */
    public static String encodeVectorTobase64(Context ctx, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(ctx, drawableRes);
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** A Base64 image (with or without a data: prefix) as a Bitmap; null when it is no image. */
    public static Bitmap decodeBase64(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        try {
            String data = input.contains(",") ? input.substring(input.indexOf(',') + 1) : input;
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A QR or bar code of the text in the two colours; null when the text is empty. */
    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height, int color, int background) {
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix result = new MultiFormatWriter().encode(contents, format, width, height, hints);
            int w = result.getWidth();
            int h = result.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = result.get(x, y) ? (0xFF000000 | color) : (0xFF000000 | background);
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            Log.e(TAG, "encodeAsBitmap: " + e.getMessage());
            return null;
        }
    }

    public static Bitmap getBitmapFromImageView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        return drawable == null ? null : drawableToBitmap(drawable);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public static void setWidgetVectorDrawableImage(RemoteViews remoteViews, int viewId, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(appContext(), drawableRes);
        if (drawable != null) {
            remoteViews.setImageViewBitmap(viewId, drawableToBitmap(drawable));
        }
    }

    // ---- contacts -----------------------------------------------------------------------------

    /** The phone contact's name for a number, or null when none matches or access is not given. */
    public static String getContactName(Context ctx, String number) {
        if (ctx == null || TextUtils.isEmpty(number)
                || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = ctx.getContentResolver().query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Log.e(TAG, "getContactName: " + e.getMessage());
        }
        return null;
    }

    /** The phone contact's photo for a number, or null. */
    public static Bitmap retrieveContactPhoto(Context ctx, String number) {
        if (ctx == null || TextUtils.isEmpty(number)
                || ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        try (Cursor cursor = resolver.query(uri, new String[]{ContactsContract.PhoneLookup._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                Uri contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, cursor.getString(0));
                try (java.io.InputStream in = ContactsContract.Contacts.openContactPhotoInputStream(resolver, contactUri)) {
                    if (in != null) {
                        return BitmapFactory.decodeStream(in);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "retrieveContactPhoto: " + e.getMessage());
        }
        return null;
    }

    /** The phone numbers of a contact picked with the contacts picker, digits only. */
    public static ArrayList<String> getMobileNumberFromUri(Uri contactUri) {
        ArrayList<String> numbers = new ArrayList<>();
        if (contactUri == null) {
            return numbers;
        }
        ContentResolver resolver = appContext().getContentResolver();
        try (Cursor cursor = resolver.query(contactUri, null, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return numbers;
            }
            int numberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (numberColumn >= 0) {
                numbers.add(getLocalOoredooMobileNumber(cursor.getString(numberColumn)));
                return numbers;
            }
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            try (Cursor phones = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
                while (phones != null && phones.moveToNext()) {
                    numbers.add(getLocalOoredooMobileNumber(phones.getString(
                            phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))));
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "getMobileNumberFromUri: " + e.getMessage());
        }
        return numbers;
    }

    // ---- preferences --------------------------------------------------------------------------

    public static void setPreference(Context ctx, String key, String value) {
        prefs(ctx).edit().putString(key, value).commit();
    }

    public static String getPreference(Context ctx, String key) {
        return prefs(ctx).getString(key, "");
    }

    public static void setStringVale(String key, String value, Context ctx) {
        prefs(ctx).edit().putString(key, value).commit();
    }

    public static String getStringValue(String key, Context ctx) {
        return prefs(ctx).getString(key, "");
    }

    public static void setShowReminder(String key, boolean show, Context ctx) {
        prefs(ctx).edit().putBoolean(key, show).commit();
    }

    /** Keeps the Ramadan part of the start-up settings for the Ramadan screens. */
    public static void saveRamadanOffers(Context ctx, NeedfulThingsResponse response) {
        prefs(ctx).edit().putString(Constants.RAMADAN_OFFERS_KEY, new Gson().toJson(response)).commit();
    }

    public static NeedfulThingsResponse getRamadanOffers(Context ctx) {
        String json = prefs(ctx).getString(Constants.RAMADAN_OFFERS_KEY, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, NeedfulThingsResponse.class);
    }

    /** Keeps the server's cache rules (operation name, last update, duration) by operation name. */
    public static void fillCacheOpeartions(CacheRegister[] registers) {
        synchronized (cacheOperations) {
            cacheOperations.clear();
            if (registers != null) {
                for (CacheRegister register : registers) {
                    if (register != null) {
                        cacheOperations.put(register.getOperationName(), register);
                    }
                }
            }
        }
    }

    /** The cache rule the server gave for an operation, or null. */
    public static CacheRegister getCacheRegister(String operationName) {
        synchronized (cacheOperations) {
            return cacheOperations.get(operationName);
        }
    }

    // ---- navigation and links -----------------------------------------------------------------

    /** Fragment of each numbered screen that goToScreen opens. */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        String base = "qa.ooredoo.android.facelift.fragments.";
        SCREENS.put("1", base + "homemain.nojoom.NojoomFragment");
        SCREENS.put("2", base + "homemain.bill.PaymentFragment");
        SCREENS.put("3", base + "homeservices.ETRFragment");
        SCREENS.put("4", base + "homemain.directory.DirectoryFragment");
        SCREENS.put("5", base + "homemain.PromotionsFragment");
        SCREENS.put("6", base + "homehelp.bookavisit.QueueingMapFragment");
        SCREENS.put("8", base + "homemain.TravellingFragment");
        SCREENS.put("9", base + "homeservices.blocksms.BlockSMSNotLoggedInFragment");
        SCREENS.put("10", base + "homehelp.HomeHelpFragment");
        SCREENS.put("11", base + "homeservices.FindUsFragment");
        SCREENS.put("12", "qa.ooredoo.android.facelift.activities.RadioActivity");
        SCREENS.put("13", "qa.ooredoo.android.LiveChatFragment");
        SCREENS.put("14", base + "homemore.GetInTouchFragment");
        SCREENS.put("15", base + "homehelp.PukFragment");
        SCREENS.put("16", base + "homeservices.entertainment.EntertainmentFragment");
        SCREENS.put("18", base + "homehelp.SimManagmentFragment");
        SCREENS.put("19", base + "fixedline.FixedLineBaseFragment");
        SCREENS.put("22", base + "homemain.nojoom.NojoomMainContainerFragment");
        SCREENS.put("23", base + "cpi.ProfilePageActivity");
        SCREENS.put("24", base + "homehelp.HomeHelpFragment");
    }

    /**
     * Opens a numbered screen on top of the home container, on the back stack. "0,&lt;n&gt;" keys
     * (a breakdown item) open the screen of the part before the comma. A screen that is an activity
     * starts on its own. Unknown keys do nothing.
     */
    public static void goToScreen(String screenId, FragmentManager fragmentManager) {
        Log.d(TAG, "goToScreen: " + screenId);
        if (screenId == null || fragmentManager == null) {
            return;
        }
        String key = screenId.contains(",") ? screenId.substring(0, screenId.indexOf(',')) : screenId;
        String className = SCREENS.get(key);
        if (className == null) {
            return;
        }
        try {
            Class<?> type = Class.forName(className);
            if (Activity.class.isAssignableFrom(type)) {
                appContext().startActivity(new Intent(appContext(), type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            Fragment fragment = (Fragment) type.getDeclaredConstructor().newInstance();
            Bundle args = new Bundle();
            args.putString("screenId", screenId);
            if ("22".equals(key)) {
                // the charity screen: the loyalty screens opened for the charities
                args.putBoolean("isForCharity", true);
            }
            fragment.setArguments(args);
            // tagged as the program looks them up (BaseScreenActivity.loadOldScreens); the signed-out
            // Block SMS screen sits in the services area, where the signed-in one replaces it
            String tag = "3".equals(key) ? "etr" : "9".equals(key) ? className : "screen " + screenId;
            // a navigation host's screen (the service dashboard's, which has no home container) opens in the host's place
            Fragment shown = fragmentManager.getPrimaryNavigationFragment();
            int container = "9".equals(key) ? R.id.servicesContent : shown != null ? shown.getId() : R.id.homeMainContainer;
            fragmentManager.beginTransaction().add(container, fragment, tag)
                    .addToBackStack(tag).commitAllowingStateLoss();
        } catch (Exception e) {
            Log.e(TAG, "goToScreen " + screenId + ": " + e);
        }
    }

    /**
     * Opens a web page: inApp shows it in the app's web view, otherwise the phone's browser. Both
     * run from any context.
     */
    public static void loadWeb(Context ctx, String url, boolean inApp) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (inApp) {
            new com.thefinestartist.finestwebview.FinestWebView.Builder(ctx).show(url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            ctx.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "loadWeb: " + e.getMessage());
        }
    }

    /** Opens the e-shop site configured remotely (MainTainanceActivity.eshopURL) in the app. */
    public static void loadeShop(Context ctx) {
        loadWeb(ctx, qa.ooredoo.android.facelift.activities.MainTainanceActivity.Companion.getEshopURL(), true);
    }

    /** True when the link's last path part names a screen the app opens itself. */
    public static boolean isInDeeplink(String deeplink) {
        if (TextUtils.isEmpty(deeplink)) {
            return false;
        }
        String[] known = {"Recharge", "Nojoom", "PayBill", "ETR", "Directory", "Promotions", "BookAVisit", "Traveling",
                "BlockSMS", "Help", "FindUs", "LiveChat", "SocialMedia", "PUKRetrival", "SIMmgt", "ContactUs", "Radio",
                "EntertainmentHomePage", "Goodies", "FixedServices", "eshop", "profile"};
        for (String name : known) {
            if (deeplink.toLowerCase(Locale.ENGLISH).contains(name.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }
        return false;
    }

    /** Links that need a signed-in user. */
    public static boolean isInAuthDeeplink(String deeplinkHost) {
        if (TextUtils.isEmpty(deeplinkHost)) {
            return false;
        }
        String[] auth = {"PayBill", "Nojoom", "profile", "Recharge", "SIMmgt", "FixedServices"};
        for (String name : auth) {
            if (deeplinkHost.toLowerCase(Locale.ENGLISH).contains(name.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }
        return false;
    }

    /** The value of one query parameter of a URL, or "". */
    public static String parseUrlQuery(String url, String key) {
        try {
            String value = Uri.parse(url).getQueryParameter(key);
            return value == null ? "" : value;
        } catch (Exception e) {
            return "";
        }
    }

    /** Sends a broadcast with the action to the app's own receivers. */
    public static void sendBroadcast(Context ctx, String action) {
        if (ctx == null) {
            return;
        }
        Intent intent = new Intent(action);
        intent.setPackage(ctx.getPackageName());
        ctx.sendBroadcast(intent);
    }

    /** Asks every home-screen widget of the app to refresh. */
    public static void updateWidgets(Context ctx) {
        if (ctx == null) {
            return;
        }
        String[] providers = {"AppWidgetData", "AppWidgetUnit", "AppWidgetHalaCredit", "AppWidgetPassport", "FlexipPointsWidget"};
        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        if (manager == null) {
            return;
        }
        for (String provider : providers) {
            ComponentName component = new ComponentName(ctx.getPackageName(), "qa.ooredoo.android.widget." + provider);
            int[] ids = manager.getAppWidgetIds(component);
            if (ids != null && ids.length > 0) {
                Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.setComponent(component);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                ctx.sendBroadcast(intent);
            }
        }
    }

    /** An activity-result launcher of the fragment that hands the result to the callback. */
    public static ActivityResultLauncher<Intent> getResultCallbackLauncher(Fragment fragment,
                                                                           ActivityResultCallback<ActivityResult> callback) {
        return fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), callback);
    }

    // ---- distances ----------------------------------------------------------------------------

    /** Metres between two points. */
    public static float calcDistance(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    /** "850 m" under a kilometre, else "2.4 km". */
    public static String getDistanceAsText(float metres) {
        if (metres < 1000) {
            return Math.round(metres) + " m";
        }
        return new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(metres / 1000f) + " km";
    }

    public static String EshopGetDistanceAsText(float metres) {
        return getDistanceAsText(metres);
    }
}
