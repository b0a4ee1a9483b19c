/*
 * Static helpers used across the app: input checks, dialogs and a shared loader, navigation that
 * builds objects from activity classes and attaches named values before handing them to the
 * context, payment and add-card reply handling, and file, image and JSON utilities. Nearly every
 * operation goes through numbered dispatch helpers imported from LibApplication, with keys and
 * patterns from decryptString, so behavior is set by those ids rather than by the Java shown. Many
 * methods consult the static object from dispatch 47 and skip their work when it is null. The
 * loader object from static 216 is shared, so showLoader and the hide methods act on one instance.
 */
package mobi.ixtevan.securecheckout.util;

import static mobi.ixtevan.securecheckout.Application.decryptString;
import static mobi.ixtevan.securecheckout.LibApplication.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volley.Response;

import io.card.payment.CardIOActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.activity.BaseActivity;
import mobi.ixtevan.securecheckout.activity.CardPinVerificationActivity;
import mobi.ixtevan.securecheckout.activity.ClaimLoginActivity;
import mobi.ixtevan.securecheckout.activity.ConfirmationActivity;
import mobi.ixtevan.securecheckout.activity.CreateWalletPinActivity;
import mobi.ixtevan.securecheckout.activity.EnterWalletPinActivity;
import mobi.ixtevan.securecheckout.activity.LandingActivity;
import mobi.ixtevan.securecheckout.activity.PagesActivity;
import mobi.ixtevan.securecheckout.activity.RegistrationCompletedActivity;
import mobi.ixtevan.securecheckout.activity.TransactionResultActivity;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.SdkTransaction;
import mobi.ixtevan.securecheckout.com.TransactionData;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.listener.FingerprintCheckListener;
import mobi.ixtevan.securecheckout.listener.OnAlertButtonClickListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so helpers are called on the class itself, with the context or activity
 * they act on passed in.
 */
public class Utils {


    /**
     * Each of these keys and patterns is computed once, when the class initializes, by a
     * decryptString call.
     */
    public static final String EXTRA_FROM = decryptString("");
    public static final String EXTRA_PHONE = decryptString("");
    public static final String SECOND_FOOTER_BITMAP = decryptString("");
    public static final String EXTRA_OTP = decryptString("");
    public static final String EXTRA_SHOULD_FINISH_AFTER = decryptString("");
    public static final String EXTRA_EMAIL = decryptString("");
    public static final String FIRST_FOOTER_BITMAP = decryptString("");
    public static final String EXTRA_PIN_SET = decryptString("");
    public static final String EXTRA_CARD_OBJECT = decryptString("");
    public static final String EXTRA_USER = decryptString("");
    /**
     * Request code passed with the object built in openLockScreen, whether the fragment or the
     * activity launches it.
     */
    public static final int CODE_AUTHENTICATION_VERIFICATION = 241;
    private static final String emailRegEx = decryptString("");
    private static final String VERSION = decryptString("");
    private static final String STATUS_SUCCESS = decryptString("");
    private static long delayTimer;
    private static ProgressDialog loader;

    /**
     * Code 122 goes with the permission request that both fingerprint methods make through
     * dispatch 3123. Code 123 is shared by requestCameraPermission and by the scan launch in
     * openCameraIOActivity, so a result handler receives both under the same code.
     */
    public static final int REQUEST_CODE_ASK_PERMISSIONS = 122;
    public static final int REQUEST_CODE_CAMERA_PERMISSION = 123;
    public static final int REQUEST_CODE_SMS_PERMISSION = 124;

    /**
     * Returns false in every path except one: the gate passes, the permission check gives 0, the
     * 4099 object is non-null and its 5128 test is true.
     */
    public static boolean isFingerPrintHardwareDetected(Activity context) {
        // This gate is shared by the fingerprint and camera methods. Only when static int 940 is
        // at least 23 is anything checked; otherwise control falls through to the final log and
        // false.
        if (invokeStaticInt(940) >= 23) {
            Object fingerprintManager = invokeObjectWithArg(context, decryptString(""), 4099);
            // A nonzero result from 3938 logs, requests permission with code 122 and returns false
            // at once, even if the manager object exists.
            if (invokeIntWithArg(context, decryptString(""), 3938) != 0) {
                invokeVoid(decryptString(""), 43);
                invokeWithArgAndInt(context, new String[]{decryptString("")},
                        REQUEST_CODE_ASK_PERMISSIONS, 3123);
                return false;
            } else if (fingerprintManager != null && invokeBoolean(fingerprintManager, 5128))
                return true;
        }
        // Reached when the gate fails, or when the manager is null or its 5128 test is false.
        invokeVoid(decryptString(""), 43);
        return false;
    }


    /**
     * Reports through the listener rather than a return value: 4982 when the permission check
     * fails, otherwise 985 carrying the outcome of 2410. When the 940 gate fails, no listener
     * method is called, so the listener hears nothing in that case.
     */
    public static void checkFingerprint(Activity context, FingerprintCheckListener fingerprintCheckListener) {
        Object fingerprintManager;
        if (invokeStaticInt(940) >= 23) {
            fingerprintManager = invokeObjectWithArg(context, decryptString(""), 4099);
            if (invokeIntWithArg(context, decryptString(""), 3938)
                    != 0) {
                invokeWithArgAndInt(context, new String[]{decryptString("")},
                        REQUEST_CODE_ASK_PERMISSIONS, 3123);
                invokeVoid(fingerprintCheckListener, 4982);
                return;
            }
            // The test here is 2410, while isFingerPrintHardwareDetected uses 5128. The listener
            // receives true or false to match.
            if (!invokeBoolean(fingerprintManager, 2410))
                invokeWithFlag(fingerprintCheckListener, false, 985);
            else
                invokeWithFlag(fingerprintCheckListener, true, 985);
        }
    }

    public static String getVersion() {
        return decryptString("");
    }

    /**
     * Pattern test through dispatch 873 with a decrypted argument, the same call validatePan and
     * validateExpiryDate use for their format checks. isEmailValid takes a different route.
     */
    public static boolean isEmailValidCheck(String email) {

        return invokeBooleanWithArg(email, decryptString(""), 873);
    }

    /**
     * On the first branch, the string built from the context-derived value is returned as is. On
     * the other branch, the ints from dispatch 474 of three values are combined into two longs,
     * passed to 2620, and the String comes from 5595.
     */
    public static String getUniqueDeviceId(Context context) {
        // tm is fetched on every call, although only the else branch reads it.
        final Object tm = invokeObjectWithArg(context, decryptString(""),
                4149);
        final Object tmDevice, tmSerial, androidId;
        // Built by the string chain used throughout the file: static 45, then dispatch 5 once per
        // piece (here an empty string, then the context-derived value), then dispatch 46 for the
        // result.
        androidId = invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45), "", 5),
                invokeObjectWithArg(invokeObject(context, 3157), decryptString(""), 1646), 5), 46);
        String deviceId;
        if (invokeStaticInt(940) >= 23) {
            deviceId = (String) androidId;
        } else {
            tmDevice = invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45), "", 5),
                    invokeObject(tm, 3420), 5), 46);
            tmSerial = invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                    "", 5), invokeObject(tm, 2263), 5), 46);
            // The first long is the androidId int widened. The second joins the tmDevice and
            // tmSerial ints with a shift and a bitwise or before widening.
            deviceId = (String) invokeObject(invokeObjectOfLongs((long) invokeInt(androidId, 474),
                    (long) (invokeInt(tmDevice, 474) << 32 | invokeInt(tmSerial, 474)),
                    2620), 5595);

        }
        return deviceId;


    }


    /**
     * Rejects null and any value for which 220 is true, then requires the decrypted pattern (873),
     * then accepts only a 295 value from 13 to 21 inclusive. For example, 12 or 22 gives false,
     * while 13 and 21 give true.
     */
    public static boolean validatePan(String pan) {
        if (pan == null || invokeBoolean(pan, 220))
            return false;
        if (!invokeBooleanWithArg(pan, decryptString(""), 873))
            return false;
        if (invokeInt(pan, 295) >= 13
                && invokeInt(pan, 295) <= 21)
            return true;
        return false;
    }

    /**
     * Both parts must be non-null, give false for 220 and match their patterns. Only the month is
     * range-checked afterwards; the year's value is never compared with anything.
     */
    public static boolean validateExpiryDate(String month, String year) {
        if (month == null || invokeBoolean(month, 220) || year == null
                || invokeBoolean(year, 220)
                || !invokeBooleanWithArg(month, decryptString(""), 873)
                || !invokeBooleanWithArg(year, decryptString(""), 873)) {
            return false;
        }
        try {
            // Any exception from 479 is swallowed and ends in false. A month value of 0 or 13 also
            // ends in false.
            int m = invokeInt(month, 479);
            if (m >= 1 && m <= 12)
                return true;
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * The month is given from 1 to 12 and shifted down by one to match Calendar.MONTH, which
     * counts from zero. Years decide the result unless they are equal. Example: month 4 becomes 3;
     * in the current year with a current month value of 3, 3 < 3 is false, so the result is true
     * and the current month still counts as future.
     */
    public static boolean checkFutureDate(int month, int year) {
        month--;
        // Static 893 supplies the object read twice below, with Calendar.MONTH and Calendar.YEAR
        // as the field keys.
        Object cal = invokeStaticObject(893);
        final int thisMonth = invokeIntWithInt(cal, Calendar.MONTH, 552);
        final int thisYear = invokeIntWithInt(cal, Calendar.YEAR, 552);
        if (year > thisYear)
            return true;
        else if (year < thisYear) {
            return false;
        }
        if (month < thisMonth)
            return false;
        else
            return true;
    }

    /**
     * Precedence makes the ternary test the whole or-expression. Null, or a value for which 220 is
     * true, gives false. Otherwise the 295 value must lie from 6 to 10 inclusive, so 5 and 11 both
     * fail.
     */
    public static boolean isMobileNumberValid(String s) {
        return (s == null) || invokeBoolean(s, 220) ? false : (invokeInt(s, 295) >= 6) && (invokeInt(s, 295) <= 10);
    }

    /**
     * Fails when 261 is true on the email. Otherwise it passes the email to the static 5044 object
     * via 6029 and returns the 3337 result of what comes back.
     */
    public static boolean isEmailValid(String email) {
        return !invokeBoolean(email, 261)
                && invokeBoolean(invokeObjectWithArg(invokeStaticObject(5044)
                        , email, 6029),
                3337);
    }

    /**
     * Null, a value for which 220 is true, and anything whose 295 value is not exactly 3 or 4 all
     * give false.
     */
    public static boolean isCvvValid(String cvv) {
        if (cvv == null) {
            return false;
        }
        if (invokeBoolean(cvv, 220))
            return false;
        if (invokeInt(cvv, 295) == 3 || invokeInt(cvv, 295) == 4) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isExpiryValid(String expiry, char divisor) {
        // parts is derived from expiry and a value built from divisor (806, then 3265). Only an
        // array of exactly two parts reaches 5310; any other count gives false.
        final Object[] parts = (Object[]) invokeArrayWithArg(expiry, invokeObjectOfChar(divisor, 806), 3265);
        if (parts.length == 2)
            return invokeBooleanWithArg(parts[0], parts[1], 5310);
        else {
            return false;
        }
    }

    /**
     * Needs at least two parts. Any parts past the second are ignored, whereas isExpiryValid
     * requires exactly two. The year part is offset by 2000, so a part of 27 becomes 2027, and
     * both ints go to 1569.
     */
    public static boolean checkFutureDate(String expiry, char divisor) {
        final Object[] parts = (Object[]) invokeArrayWithArg(expiry, invokeObjectOfChar(divisor, 806), 3265);
        if (parts.length < 2)
            return false;
        final Object month = parts[0];
        final Object year = parts[1];
        try {
            return invokeBooleanOfInts(invokeInt(month, 479),
                    invokeInt(year, 479) + 2000, 1569);
        } catch (NumberFormatException e) {
            return false;
        }
    }


    /**
     * Subtracts the static long 795 from startTime before formatting through a decrypted pattern
     * (4069). When that long is 0, startTime is first handed to 5997.
     */
    public static String getDate(long startTime) {
        if (invokeStaticLong(795) == 0L)
            invokeWithLong(startTime, 5997);
        return (String) invokeObject(invokeObjectWithLong(invokeObjectWithArg(invokeStaticObject(45),
                decryptString(""), 5),
                startTime - invokeStaticLong(795),
                4069), 46);
    }

    /**
     * The float returned by 2265 for TypedValue.COMPLEX_UNIT_DIP is cast to int, which truncates
     * toward zero, so 2.7 becomes 2 and -2.7 becomes -2.
     */
    public static int dipToPixels(Context context, float dipValue) {
        Object metrics = invokeObject(invokeObject(context, 478), 4344);
        return (int) invokeFloatOfIntFloatAndArg(
                TypedValue.COMPLEX_UNIT_DIP,
                dipValue, metrics, 2265);
    }

    /**
     * A null activity gives null. Otherwise the message goes to 2873 on the activity with a false
     * flag.
     */
    public static AlertDialog showFailureDialog(Activity activity, String alertMessage) {
        if (activity != null)
            return (AlertDialog) invokeObjectWithArgAndFlag(activity,
                    alertMessage,
                    false, 2873);
        else return null;
    }

    /**
     * Returns null for a message where 261 is true, or for a null activity. The title and button
     * text come from resources 5696 and 4582, and the click listener comes from 1816 built with
     * isIgnorable. The five-argument dialog call 2547 is the same one used by
     * showAlertDialogAndFinish and handlePayResponse.
     */
    public static AlertDialog showFailureDialog(Activity activity, String alertMessage, boolean isIgnorable) {
        if (invokeBoolean(alertMessage, 261) || activity == null)
            return null;

        Object title = invokeObjectWithInt(activity, invokeStaticInt(5696), 60);
        Object okay = invokeObjectWithInt(activity, invokeStaticInt(4582), 60);
        final AlertDialog alertDialog = (AlertDialog) invokeObjectWithFiveArgs(activity, title, alertMessage,
                okay, null, invokeObjectOfFlagAndArg(isIgnorable,
                activity,
                1816), 2547);

        if (alertDialog != null) {
            // Applied with flag false to every dialog this method returns;
            // showAlertDialogAndFinish makes the same call.
            invokeWithFlag(alertDialog, false, 1888);
        }
        return alertDialog;
    }

    /**
     * There are two exclusive paths. When the static 47 object yields a builder via 1136, the
     * message and the listener's 1190 value go through it, title and button texts go unused, and
     * null is returned. Otherwise a local builder receives the message and only the non-empty
     * buttons.
     */
    public static AlertDialog showAlertDialog(Activity activity, String title,
                                              String msg, String positiveButton, String negativeButton,
                                              OnAlertButtonClickListener alertListener) {

        Object alertBuilder = invokeObject(activity, 1689);
        Object alertDialogBuilder = null;
        if (invokeStaticObject(47) != null) {
            alertDialogBuilder = invokeObject(
                    invokeStaticObject(47), 1136);
        }
        if (alertDialogBuilder != null) {
            invokeWithThreeArgs(alertDialogBuilder, activity,
                    msg, invokeObject(alertListener, 1190), 4717);
        } else {

            invokeObjectWithArg(alertBuilder, msg,
                    5929);

            if (!invokeBoolean(positiveButton, 261)) {
                // The positive button gets a listener made from the activity and alertListener
                // (1132). The negative button below gets the static 6163 listener, so
                // alertListener never sees negative clicks.
                invokeObjectWithTwoArgs(alertBuilder, positiveButton
                        , invokeObjectWithArg(activity, alertListener,
                                1132),
                        3310);
            }
            if (!invokeBoolean(negativeButton, 261)) {
                invokeObjectWithTwoArgs(alertBuilder,
                        negativeButton,
                        invokeStaticObject(6163),
                        4455);
            }

            // When 5881 is true on the activity, the builder is dropped without being shown and
            // null is returned. Callers must therefore handle null from both paths.
            if (!invokeBoolean(activity, 5881)) {
                Object alert = invokeObject(alertBuilder, 1660);
                // An empty title leads to 3985 with 1 instead of setting a title. The same pair
                // appears before the url dialog in openThreeDSecurePage is shown.
                if (invokeBoolean(title, 261))
                    invokeBooleanWithInt(alert, 1,
                            3985);
                else
                    invokeWithArg(alert, title, 5962);
                invokeVoid(alert, 2656);
                return (AlertDialog) alert;
            }
        }
        return null;
    }

    public static String getDefaultCountryCode(Context context) {
        Object tm = invokeObjectWithArg(context, decryptString(""),
                4149);
        // When tm or its 1098 value is null, an empty string is passed to 4531, so 4531 always
        // receives a non-null value.
        return (String) invokeObject(tm != null
                && invokeObject(tm, 1098) != null
                ? invokeObject(invokeObject(tm, 1098),
                5179) : "",
                4531);
    }

    public static void hideSoftKeyboard(Activity context) {
        Object inputMethodManager =
                invokeObjectWithArg(context, decryptString("")
                        , 4099);
        // Does nothing unless both the 4099 object and the 913 value of the context's 731 value
        // are non-null. Both lookups are repeated for the call, which carries flag 0.
        if (inputMethodManager != null && invokeObject(invokeObject(context, 731), 913)
                != null)
            invokeBooleanWithArgAndInt(inputMethodManager,
                    invokeObject(invokeObject(invokeObject(context, 731),
                            913),
                            4248),
                    0,
                    1554);
    }

    /**
     * Precision comes from the currency's 3857 value, or stays 0 when 4981 gives null for the
     * code. Values 0 to 3 set that many digits, each with its own pattern. -1 uses its own pattern
     * with 3 digits. Any other value leaves format exactly as static 5678 and 4774 built it.
     * Example: a currency reporting 2 sets the digits to 2.
     */
    public static String getAmountToDisplay(Context context, double amount,
                                            String currencyCode) {
        int precision = 0;
        Object currency = invokeObject(currencyCode
                , 4981);
        if (currency != null)
            precision = invokeInt(currency, 3857);
        Object format = invokeObject(invokeStaticObject(5678)

                , 4774);


        if (precision != -1) {
            if (precision == 0) {
                invokeWithArg(format, decryptString(""), 184);
                invokeWithInt(format, 0, 166);
            } else if (precision == 1) {
                invokeWithArg(format, decryptString(""), 184);
                invokeWithInt(format, 1, 166);
            } else if (precision == 2) {
                invokeWithArg(format, decryptString(""), 184);
                invokeWithInt(format, 2, 166);
            } else if (precision == 3) {
                invokeWithArg(format, decryptString(""), 184);
                invokeWithInt(format, 3, 166);
            }
        } else {
            invokeWithArg(format, decryptString(""), 184);
            invokeWithInt(format, 3, 166);
        }
        // When the code matches the decrypted string and 3433 is true on the context, the
        // formatted amount comes first, then a separator and resource 6259. Otherwise the order is
        // the code, then the separator, then the amount.
        if (invokeBooleanWithArg(currencyCode, decryptString(""), 24)
                && invokeBoolean(context, 3433)) {
            return (String) invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                    invokeObjectWithDouble(format, amount, 612), 5),
                    decryptString(""),
                    5),
                    invokeObjectWithInt(context, invokeStaticInt(6259), 640), 5), 46);
        }
        return (String) invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                currencyCode, 5),
                decryptString(""),
                5),
                invokeObjectWithDouble(format, amount, 612), 5), 46);
    }

    public static boolean isRtl(Context context) {
        // True only when the 3235 value, reached through the context's 478 and 4000 values, equals
        // View.LAYOUT_DIRECTION_RTL.
        return invokeInt(invokeObject(invokeObject(context, 478),
                4000), 3235) == View.LAYOUT_DIRECTION_RTL;
    }


    public static boolean isDeviceSecure(Context context) {
        Object keyguardManager =
                invokeObjectWithArg(context, decryptString(""),
                        4149);
        // Returns the 4538 test of the 4149 object; the same 4538 test gates openLockScreen.
        return invokeBoolean(keyguardManager, 4538);
    }

    public static void addCardAndUpdateListOfCardsInCacher(Context context, SdkCard card) {
        // Skipped entirely when static 47 is null or its 228 value matches the decrypted string.
        if (invokeStaticObject(47) != null && !invokeBooleanWithArg(decryptString(""),
                invokeObject(invokeStaticObject(47), 228), 24)) {
            Object listFromCacher = invokeObject(context, 638);
            // A missing list is replaced by the static 322 object, so the add below always has a
            // target.
            if (listFromCacher == null)
                listFromCacher = invokeStaticObject(322);
            // A null card, or one already reported by 5574, leaves the stored list untouched, so
            // duplicates are not added. 5251 stores the list; clearAppData calls it with null.
            if (card != null && !invokeBooleanWithArg(listFromCacher, card, 5574)) {
                invokeBooleanWithArg(listFromCacher, card, 404);
                invokeWithArg(context, listFromCacher, 5251);
            }
        }
    }

    public static void payUsingCard(Activity activity, String amount, SdkCard sdkCard) {
        // Fills the missing trailing argument with an empty string and dispatches through 3489.
        invokeWithThreeArgs(activity, amount, sdkCard, "", 3489);
    }

    public static void payUsingCard(Activity activity, String amount, SdkCard sdkCard, String reference) {
        // Fills the missing trailing argument with an empty string and dispatches through 5937.
        invokeWithFourArgs(activity, amount, sdkCard, reference, "", 5937);
    }

    public static void payUsingCard(Activity activity, String amount, SdkCard sdkCard,
                                    String reference, String oldTransactionId) {
        // The token lookup 3780 on the card's 239 value runs first. When it gives null, a message
        // built from resource 3658, with 0 and 1000, goes through 686 and no payment dispatch
        // happens.
        Object cardoken = invokeObjectWithArg(activity,
                invokeObject(sdkCard, 239), 3780);
        if (cardoken == null) {
            invokeVoid(invokeObjectWithArgAndInt(activity, invokeObjectWithInt(activity,
                    invokeStaticInt(3658),
                    60), 0, 1000), 686);
            return;
        }
        // The card's 423 value and its 3593 value join amount, reference and oldTransactionId in
        // 5821, the same final call payWithCardId makes.
        invokeWithFiveArgs(activity, amount, invokeObject(sdkCard, 423),
                reference, oldTransactionId,
                invokeObjectWithArg(activity, sdkCard
                        , 3593), 5821);
    }

    public static void handlePayResponse(Activity context, JSONObject jsonObject,
                                         boolean hasTouchId, String failureTitle, String failureText) {

        // Forwards with an empty string in the last slot through 4895.
        invokeWithArgFlagAndThreeArgs(context, jsonObject, hasTouchId, failureTitle, failureText, "", 4895);

    }

    public static void handlePayResponse(Activity context, JSONObject jsonObject,
                                         boolean hasTouchId, String failureTitle, String failureText,
                                         String oldTransactionId) {


        // status is read from the reply via 1736 before any branch, so every outcome below works
        // from it.
        final Object status = invokeObjectWithArg(context, jsonObject, 1736);
        // This branch needs both hasTouchId and a reply field (read via 12) that matches the
        // decrypted value.
        if (hasTouchId
                && invokeBooleanWithArg(decryptString(""), invokeObjectWithArg(jsonObject, decryptString(""), 12), 24)) {
            // If 4203 or 4559 is true, the status goes to 5016 with oldTransactionId. Otherwise,
            // if 5027 is true, it goes to 3622 with failureTitle and flag false.
            if (invokeBoolean(status, 4203) || invokeBoolean(status, 4559))
                invokeWithTwoArgs(context,
                        status,
                        oldTransactionId, 5016);
            else if (invokeBoolean(status, 5027))
                invokeWithTwoArgsAndFlag((Activity) context, status,
                        failureTitle, false, 3622);
            else {
                // Any other status first records its 4564 value through 2036, then calls 221 with
                // flag true.
                invokeWithArg((Activity) context, invokeObject(status, 4564), 2036);
                invokeWithThreeArgsAndFlag(context, status, failureText, failureTitle, true, 221);
            }

        } else {
            // Reached when hasTouchId is false or the field differs. An empty or different field
            // gives 221 with flag false, so a matching field here means hasTouchId was false.
            if (invokeBoolean(invokeObjectWithArg(jsonObject, decryptString(""), 12), 261)
                    || !invokeBooleanWithArg(invokeObjectWithArg(jsonObject, decryptString(""), 12),
                    decryptString(""), 24))
                invokeWithThreeArgsAndFlag(context, status, failureText, failureTitle, false, 221);
            else {
                // On EnterWalletPinActivity the title is shown through the five-argument dialog
                // call with the 4582 button text. Other activities pass it to 3747.
                if (context instanceof EnterWalletPinActivity) {

                    invokeObjectWithFiveArgs(context, null, failureTitle, invokeObjectWithInt(context, invokeStaticInt(4582), 60),
                            null, null, 2547);
                } else
                    invokeWithArg((Activity) context, failureTitle, 3747);
            }
        }
    }

    private static void openCardPinVerificationPage(Activity context,
                                                    TransactionData transactionData, String isoCode) {
        // 4753 runs on the activity before the object is built.
        invokeVoid((Activity) context, 4753);
        Object intent = invokeObjectWithArg(context,
                CardPinVerificationActivity.class, 140);
        invokeObjectWithTwoArgs(intent, decryptString(""),
                transactionData, 333);
        // If deriving the value from isoCode throws, the exception is reported via 5832 and the
        // page still opens with only the transaction data attached.
        try {
            invokeObjectWithTwoArgs(
                    intent,
                    decryptString(""),
                    invokeObjectWithTwoArgs(context, isoCode, decryptString(""), 343), 333);
        } catch (Exception ex) {
            invokeVoid(ex, 5832);
        }


        invokeWithArg((Activity) context, intent, 6281);
    }

    /**
     * A non-empty url shows a dialog with the url as its message and one button whose listener
     * (2229) carries transactionData and finishCurrentActivity; 3985 with 1 is applied before
     * showing. An empty url skips the dialog and goes straight to 4810 with the same arguments.
     */
    public static void openThreeDSecurePage(Activity context, final TransactionData transactionData, String url, boolean finishCurrentActivity) {
        if (!invokeBoolean(url, 261)) {

            Object alertBuilder = invokeObject(context, 1689);
            invokeObjectWithArg(alertBuilder, url, 5929);
            invokeObjectWithTwoArgs(alertBuilder,
                    invokeObjectWithInt(context, invokeStaticInt(4582), 60),
                    invokeObjectWithArgAndFlag(context,
                            transactionData,
                            finishCurrentActivity, 2229), 4522);
            Object alertDialog = invokeObject(alertBuilder, 1660);
            invokeBooleanWithInt(alertDialog, 1, 3985);
            invokeVoid(alertDialog, 2656);
        } else
            invokeWithArgAndFlag(
                    context, transactionData, finishCurrentActivity, 4810);

    }

    public static void startThreeDSecurePage(Activity context, TransactionData transactionData, boolean finishCurrentActivity, String url) {
        // 4753 runs before the object is built. Two decrypted strings form a fixed pair,
        // transactionData is attached, and url is attached only when non-empty.
        invokeVoid(context, 4753);
        Object intent = invokeObjectWithArg(context,
                PagesActivity.class, 140);
        invokeObjectWithTwoArgs(intent,
                decryptString(""),
                decryptString(""),
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                transactionData,
                333);


        if (!invokeBoolean(url, 261))
            invokeObjectWithTwoArgs(intent,
                    decryptString(""),
                    url, 111);
        invokeWithArg((Activity) context, intent, 6281);
        // 6273 is called on the current activity only after the start call, and only when
        // finishCurrentActivity is set.
        if (finishCurrentActivity)
            invokeVoid((Activity) context, 6273);
    }

    private static void startThreeDSecurePage(Activity context, TransactionData transactionData, boolean finishCurrentActivity) {
        // Supplies an empty string for url through 5509.
        invokeWithArgFlagAndArg(context
                , transactionData,
                finishCurrentActivity, "", 5509);
    }

    public static void openTransactionActivity(Activity context,
                                               final TransactionData transactionData, String title,
                                               String message,
                                               boolean finishCurrentActivity) {
        final Object sdkTransaction;
        // The transaction is read once and may be null; the checks below guard it before use.
        sdkTransaction = invokeObject(transactionData, 2007);
        // This step runs 4170 and does not return, so the chain below is still evaluated and may
        // act as well.
        if (invokeBoolean(transactionData, 709))
            invokeWithArgAndFlag(context,
                    sdkTransaction, finishCurrentActivity, 4170);
        // A non-null transaction with 2002 true opens the result page with the data, the title and
        // the finish flag, then 4354 is called on the context.
        if (sdkTransaction != null
                && invokeBoolean(sdkTransaction, 2002)) {
            Object intent = invokeObjectWithArg(context,
                    TransactionResultActivity.class,
                    140);
            invokeObjectWithTwoArgs(intent, decryptString(""), transactionData, 333);
            invokeObjectWithTwoArgs(
                    intent
                    , decryptString(""),
                    title, 111);
            invokeObjectWithArgAndFlag(
                    intent,
                    decryptString(""),
                    finishCurrentActivity, 235);
            invokeWithArg((Activity) context, intent, 6281);
            invokeVoid((Activity) context, 4354);
        } else if (invokeBoolean(transactionData, 709)) {
            // A non-empty message is shown in a dialog with the context's 1885 listener, and when
            // the dialog exists the context's 5258 value is attached through 4697.
            if (!invokeBoolean(message, 261)) {
                Object alertDialog = invokeObjectWithFiveArgs(
                        context,
                        null,
                        message,
                        invokeObjectWithInt(context, invokeStaticInt(4582), 60),
                        null,
                        invokeObject(
                                context,
                                1885), 2547);
                if (alertDialog != null)
                    invokeWithArg(alertDialog, invokeObject(context, 5258), 4697);
            } else {
                // An empty message skips the dialog and calls 730 directly.
                invokeVoid(context, 730);
            }
        } else {
            // In the final case, a non-empty message goes to 3747. An empty one calls 6273 only on
            // a BaseActivity that is not a LandingActivity.
            if (!invokeBoolean(message, 261))
                invokeWithArg((Activity) context, message, 3747);
            else if (!(context instanceof LandingActivity))
                if (context instanceof BaseActivity)
                    invokeVoid((Activity) context, 6273);

        }
    }

    public static void closeSDK(Activity context) {
        // Passes static 2375 to the 916 listener of the static 47 object only when both exist.
        // Then 4354 runs only for BaseActivity contexts; other activities are left alone.
        if (invokeStaticObject(47) != null
                && invokeObject(invokeStaticObject(47), 916) != null) {
            invokeWithArg(invokeObject(invokeStaticObject(47),
                    916), invokeStaticObject(2375), 2763);
        }
        if (context instanceof BaseActivity) {
            invokeVoid((Activity) context, 4354);

        }

    }

    public static void returnTransactionResultToMerchant(Activity context, SdkTransaction transaction, boolean goBackToActivity) {
        // A null transaction does nothing at all.
        if (transaction != null) {
            Object sdkCard = invokeObject(transaction, 2615);
            Object transactionPayment;
            // With a card, its 239, 466, 423 and 966 values plus the 679 value derived from 239
            // build the payment through 910.
            if (sdkCard != null) {
                Object password = invokeObject(sdkCard, 239);
                Object maskedPan = invokeObject(sdkCard, 466);
                Object cardToken = invokeObject(sdkCard, 423);
                boolean cvvRequired = invokeBoolean(sdkCard, 966);
                Object creditCardType = invokeObjectWithArg(context, invokeObject(sdkCard,
                        239), 679);
                transactionPayment = invokeObjectWithTwoArgsFlagAndArg(password, maskedPan, cardToken,
                        cvvRequired, creditCardType, 910);
            } else {
                // Without a card, the transaction's 690 value fills the first slot and also feeds
                // 679 for the last one; the two middle slots are null and the flag is true.
                transactionPayment = invokeObjectWithTwoArgsFlagAndArg(invokeObject(transaction, 690), null, null,
                        true, invokeObjectWithArg(context, invokeObject(transaction, 690),
                                679), 910);
            }

            // The 1109 int becomes true only when it equals 1; any other value, such as 0 or 2,
            // gives false.
            Object result = invokeObjectWithNineArgs(invokeTransform(invokeValue(transaction, 4327), 3900),
                    invokeObject(transaction, 3534), transactionPayment,
                    invokeObject(transaction, 2754), invokeObject(transaction, 793),
                    invokeObject(transaction, 240), invokeInt(transaction, 1109) == 1,
                    invokeObject(transaction, 5131), invokeObject(transaction, 6110),
                    invokeObject(transaction, 5269), 4260);


            // Delivered through 2791 when goBackToActivity is set, otherwise through 4446. Either
            // way, static 47 and its 211 value must be non-null, or the result is passed nowhere.
            if (goBackToActivity && invokeStaticObject(47) != null && invokeObject(invokeStaticObject(47),
                    211) != null)
                invokeWithArg(invokeObject(invokeStaticObject(47), 211)
                        , result,
                        2791);
            else if (invokeStaticObject(47) != null && invokeObject(invokeStaticObject(47), 211) != null)
                invokeWithArg(invokeObject(invokeStaticObject(47), 211), result, 4446);
        }
    }

    public static void showAlertDialogAndFinish(final Activity context, String msg) {
        Object receivedText = null;
        // receivedText, used as the dialog's last argument, is read from 5891 only for a
        // BaseActivity that is not a LandingActivity; other contexts pass null.
        if (!(context instanceof LandingActivity)) {

            if (context instanceof BaseActivity)
                receivedText = invokeObject(context, 5891);
        }


        Object message = msg;

        // An empty msg is replaced by resource 712 before the dialog is built, so the dialog never
        // carries an empty message.
        if (invokeBoolean(msg, 261))
            message = invokeObjectWithInt(context, invokeStaticInt(712), 60);

        Object okay = invokeObjectWithInt(context, invokeStaticInt(4582), 60);
        Object alertDialog = invokeObjectWithFiveArgs(
                context,
                null, message,
                okay, null,
                receivedText
                , 2547);

        if (alertDialog != null) {
            invokeWithFlag(alertDialog, false, 1888);
        }

    }

    public static void checkUser(Activity context, String email) {
        // user is derived from the email via 2879, and both are then handed to 2501.
        final Object user = invokeObjectWithArg(context, email, 2879);
        invokeWithTwoArgs(context, email, user, 2501);
    }

    public static void goToConfirmationCodePage(Context context, String phone,
                                                String email, String from, boolean addCard,
                                                boolean redirectToClaimLogin,
                                                String claimLoginMerchant) {

        // Passes false for paymentRequest through 5277.
        invokeWithSevenArgs(context, phone, email, from, addCard, redirectToClaimLogin, claimLoginMerchant, false, 5277);

    }

    public static void goToConfirmationCodePage(Context context, String phone,
                                                String email, String from, boolean addCard,
                                                boolean redirectToClaimLogin,
                                                String claimLoginMerchant,
                                                boolean paymentRequest) {
        // String values are attached through 111 and booleans through 235, in a fixed order and
        // under decrypted keys. The object is then handed to the context with 4427. Context-based
        // methods here use 4427, while Activity-only ones use 6281.
        Object intent = invokeObjectWithArg(context,
                ConfirmationActivity.class, 140);
        invokeObjectWithTwoArgs(intent,
                decryptString(""), phone,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                email,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                from,
                111);
        invokeObjectWithArgAndFlag(
                intent,
                decryptString(""),
                addCard,
                235);
        invokeObjectWithArgAndFlag(
                intent,
                decryptString(""),
                redirectToClaimLogin,
                235);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                claimLoginMerchant,
                111);
        invokeObjectWithArgAndFlag(
                intent,
                decryptString(""),
                paymentRequest,
                235);
        invokeWithArg(context, intent, 4427);
    }

    public static void goToCreateWalletPinPage(Context context, String from,
                                               String phone, User user) {
        // Attaches from and phone as strings (111) and user as an object (333), then passes the
        // object to 4427.
        final Object intent = invokeObjectWithArg(context,
                CreateWalletPinActivity.class,
                140);

        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                from,
                111);
        invokeObjectWithTwoArgs(
                intent, decryptString(""),
                phone,
                111);
        invokeObjectWithTwoArgs(
                intent, decryptString(""),
                user,
                333);

        invokeWithArg(context, intent, 4427);
    }

    /**
     * Four values are read first and written back after the clear, so they survive it. The value
     * behind 4576 and the list behind 5251 are set to null, 4668 runs, and only then is the 5486
     * result captured before the restores.
     */
    public static boolean clearAppData(Context context) {
        Object emailKey = invokeObject(context, 2808);
        Object nameKey = invokeObject(context, 3635);
        Object user = invokeObject(context, 5423);
        Object cards = invokeObject(context, 2788);

        invokeWithArg(context, null, 4576);
        invokeWithArg(context, null, 5251);
        invokeVoid(context, 4668);

        // The returned boolean is taken before the four restores, so it does not reflect them.
        boolean result = invokeBoolean(context, 5486);
        invokeWithArg(context, emailKey, 925);
        invokeWithArg(context, nameKey, 4107);
        invokeWithArg(context, user, 5418);
        invokeWithArg(context, cards, 2957);
        return result;
    }


    public static AsyncTask validateAsync(Context mContext, HashMap<String, Object> authenticationParams,
                                          boolean refresh, String url, Response.Listener<JSONObject> listener) {
        // The task is built first in every case. It is started with an empty array (4313) and
        // returned only when the context's 658 value is null.
        Object task = invokeObjectWithArg(mContext, invokeObjectWithArgFlagAndTwoArgs(
                mContext, authenticationParams, refresh,
                url, listener,
                3847), 5003);


        if (invokeObject(mContext, 658) == null)
            return (AsyncTask) invokeObjectWithArg(task, new Object[]{}, 4313);
        else {
            // Otherwise the parameters go to 2845 directly and null is returned, so callers must
            // handle a null task.
            invokeWithArgFlagAndTwoArgs(mContext, authenticationParams, refresh, url, listener, 2845);
            return null;
        }
    }


    private static void validate(final Context mContext,
                                 HashMap<String, Object> authenticationParams,
                                 boolean refresh, String url, Response.Listener<JSONObject> listener) {
        // The caller's listener is wrapped with refresh and url (1498) and is not passed to 2103
        // directly; only the wrapper is.
        Object wrappedListener = invokeObjectWithFlagAndTwoArgs(mContext, refresh, url, listener,
                1498);

        invokeWithTwoArgs(mContext, authenticationParams,
                wrappedListener, 2103);
    }


    private static void openRegistrationCompletedDialog(Context context, String msg, String phone, String email) {
        // Attaches msg, phone and email as strings under decrypted keys, then passes the object to
        // 4427.
        final Object intent = invokeObjectWithArg(context,
                RegistrationCompletedActivity.class,
                140);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                msg,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                phone,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                email,
                111);


        invokeWithArg(context, intent, 4427);
    }


    private static void openClaimLoginDialog(Context context, String msg, String title, String merchantName,
                                             String email, String backPressMsg, boolean redirect) {
        // Attaches msg, the redirect flag, title, merchantName, backPressMsg and email, in that
        // order, then passes the object to 4427.
        Object intent = invokeObjectWithArg(context, ClaimLoginActivity.class, 140);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                msg,
                111);

        invokeObjectWithArgAndFlag(intent,
                decryptString(""),
                redirect,
                235);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                title,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                merchantName,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                backPressMsg,
                111);
        invokeObjectWithTwoArgs(
                intent,
                decryptString(""),
                email,
                111);
        invokeWithArg(context, intent, 4427);
    }

    private static void showLoginOrCancelDialog(Context context, String msg, boolean redirect, String merchantName) {
        // Title and button texts come from the resources of the 478 value via 135, not through the
        // 60 call used elsewhere. The negative button uses the static 3078 listener, and the
        // positive button's listener is built from merchantName and redirect (5250). The dialog is
        // shown with no 5881 check.
        Object builder = invokeObject(context, 1689);
        invokeObjectWithArg(builder, invokeObjectWithInt(invokeObject(context, 478)
                , invokeStaticInt(5696), 135), 3059);
        invokeObjectWithArg(builder, msg
                , 5929);
        invokeObjectWithTwoArgs(builder, invokeObjectWithInt(invokeObject(context, 478), invokeStaticInt(1797), 135),
                invokeStaticObject(3078), 4455);
        invokeObjectWithTwoArgs(builder,
                invokeObjectWithInt(invokeObject(context, 478), invokeStaticInt(2496), 135),
                invokeObjectWithArgAndFlag(context, merchantName, redirect, 5250), 3310);

        final Object alert = invokeObject(builder, 1660);
        invokeVoid(alert, 2656);
    }

    public static void showLoader(Context mContext, boolean cancellable) {
        // Works on the shared static 216 object rather than one per call: it sets the message from
        // resource 1154 and the cancellable flag.
        invokeVoid(invokeObject(mContext, 5650),

                2199);

        invokeWithArg(invokeStaticObject(216), invokeObjectWithInt(mContext, invokeStaticInt(1154), 640), 2856);
        invokeWithFlag(invokeStaticObject(216), cancellable, 5035);
        // The context's 2245 listener is attached only when cancellable, so a non-cancellable
        // loader has none.
        if (cancellable) {
            invokeWithArg(invokeStaticObject(216), invokeObject(mContext, 2245),
                    2261);
        }
        // The loader is shown only while 2214 is false on the context; it is configured either
        // way.
        if (!invokeBoolean(mContext, 2214)) {
            invokeVoid(invokeStaticObject(216), 2311);
        }
    }

    private static void hideLoader() {
        // Acts only when static 216 exists and reports 780 true, then calls 5957 and 3268 in that
        // order.
        if (invokeStaticObject(216) != null && invokeBoolean(invokeStaticObject(216), 780)) {
            invokeVoid(invokeStaticObject(216), 5957);
            invokeVoid(invokeStaticObject(216), 3268);
        }
    }

    private static int measureText(EditText editText) {


        // Copies the editText's 1346 float onto the static 2026 object and measures the text from
        // 0 to its 295 value into the static 283 object. Returns that object's 346 int.
        Object paint = invokeStaticObject(2026);
        Object bounds = invokeStaticObject(283);
        invokeWithFloat(paint, invokeFloat(editText, 1346), 4729);
        invokeWithArgRangeAndArg(paint, invokeObject(invokeObject(editText, 511), 376),
                0, invokeInt(invokeObject(invokeObject(editText, 511),
                                376),
                        295), bounds, 3556);
        return invokeInt(bounds, 346);
    }

    private static void adjustCursorPosition(Context context, EditText editText) {
        // Padding from resource 5261 (798) is applied on all four sides first, with gravity
        // START|LEFT.
        int cursorPadding = (int) invokeFloatWithInt(invokeObject(context, 478),
                invokeStaticInt(5261), 798);

        invokeWithFourInts(editText, cursorPadding, cursorPadding, cursorPadding, cursorPadding, 445);
        invokeWithInt(editText, Gravity.START | Gravity.LEFT, 735);
        // Non-empty text switches gravity to CENTER and keeps the equal padding.
        if (!invokeBoolean(invokeObject(invokeObject(editText, 2806), 101)
                , 261))
            invokeWithInt(editText, Gravity.CENTER, 735);
        else if (invokeBooleanWithArg(decryptString("")
                , invokeObject(invokeStaticObject(5989), 1842), 837)) {
            invokeWithFourInts(editText, cursorPadding, cursorPadding, ((invokeInt(editText,
                    557) - invokeInt(editText, 585)) / 2), cursorPadding, 445);
        } else {
            invokeWithFourInts(editText, ((invokeInt(editText,
                    557) - invokeInt(editText, 585)) / 2), cursorPadding, cursorPadding, cursorPadding, 445);
        }

    }


    public static void handleAddResponse(Activity context, final JSONObject jsonObject,
                                         boolean hasTouchId, String failureText, boolean redirectToClaimLogin,
                                         boolean paymentRequest) {
        // Each 43 call logs a string built by the static 45, 5 and 46 chain, prefixed by
        // logPrefix. These four logs run before the status is read.
        String logPrefix = decryptString("");

        invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                logPrefix, 5),
                decryptString(""), 5),
                46), 43);
        invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                decryptString(""),
                5), null, 963),
                46), 43);
        invokeVoid(invokeObject(invokeObjectWithFlag(invokeObjectWithArg(invokeStaticObject(45),
                decryptString(""), 5),
                redirectToClaimLogin, 825),
                46), 43);
        invokeVoid(invokeObject(invokeObjectWithFlag(invokeObjectWithArg(invokeStaticObject(45),
                decryptString(""), 5),
                paymentRequest, 825),
                46), 43);

        // status comes from 1736 and user from its 4564 value; both are read before branching,
        // whatever the outcome.
        Object status = invokeObjectWithArg(context,
                jsonObject, 1736);
        Object user = invokeObject(status, 4564);
        // The first branch needs hasTouchId and a reply field matching the decrypted value.
        // Everything else falls to the second branch.
        if (hasTouchId
                && invokeBooleanWithArg(decryptString(""), invokeObjectWithArg(jsonObject, decryptString(""), 12)
                , 24)) {
            invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                    logPrefix, 5),
                    decryptString(""), 5),
                    46), 43);


            // When 5027 is true, the call goes to 3622 with flag true, where handlePayResponse
            // passes false.
            if (invokeBoolean(status, 5027)) {
                invokeWithTwoArgsAndFlag((Activity) context, status,
                        failureText, true, 3622);
            } else if (invokeStaticObject(47) != null && (invokeBooleanWithArg(decryptString(""),
                    invokeObject(invokeStaticObject(47),
                            228), 24)
                    || invokeBoolean(invokeStaticObject(47), 6052))) {
                // Reached when static 47 exists and its 228 value matches or 6052 is true. Without
                // a 260 listener nothing is sent, but 730 still runs afterwards.
                if (invokeStaticObject(47) != null
                        && invokeObject(invokeStaticObject(47), 260) != null) {

                    // The card is built from user's 239, 466, 423 and 966 values and the 679
                    // value, through the same five-slot 910 call that
                    // returnTransactionResultToMerchant uses. It is sent through 784 with the
                    // status's 4103 value.
                    Object card = invokeObjectWithTwoArgsFlagAndArg(
                            invokeObject(user, 239),
                            invokeObject(user, 466),
                            invokeObject(user, 423), invokeBoolean(user
                            , 966), invokeObjectWithArg(context,
                                    invokeObject(user, 239), 679), 910);
                    invokeWithTwoArgs(invokeObject(invokeStaticObject(47), 260)
                            , card,
                            invokeObject(status, 4103), 784);
                }
                invokeVoid((Activity) context, 730);
            } else if (redirectToClaimLogin) {

                // With redirectToClaimLogin, LandingActivity is opened with the user and a true
                // flag, then 6273 is called on the current activity.
                Object intent = invokeObjectWithArg(context, LandingActivity.class, 140);
                invokeObjectWithTwoArgs(intent,
                        decryptString(""),
                        user,
                        333);
                invokeObjectWithArgAndFlag(intent, decryptString(""), true,
                        235);

                invokeWithArg((Activity) context, intent, 6281);
                invokeVoid((Activity) context, 6273);
            } else {
                // Fallback dialog: message from resource 5472 and a positive button (5359) whose
                // listener comes from user and context via 2657. It is shown with no 5881 check.
                Object builder = invokeObject(context, 1689);

                invokeObjectWithArg(builder, invokeObjectWithInt(context, invokeStaticInt(5472), 60),
                        5929);
                invokeObjectWithTwoArgs(
                        builder, invokeObjectWithInt(context, invokeStaticInt(5359), 60),
                        invokeObjectWithArg(user, context,
                                2657),
                        3310);

                final Object alert = invokeObject(builder, 1660);
                invokeVoid(alert, 2656);
            }
        } else {
            invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                    logPrefix, 5),
                    decryptString(""), 5),
                    46), 43);
            // failedMsgs is read once and both logged and tested below.
            Object failedMsgs = invokeObjectWithArg(jsonObject,
                    decryptString(""), 12);
            invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                    logPrefix, 5), decryptString(""), 5),
                    46), 43);
            // An empty field, or one that differs from the decrypted value, leads to 4647 with
            // failureText, the 5696 and 4582 resources, an empty string and paymentRequest.
            if (invokeBoolean(failedMsgs, 261)
                    || !invokeBooleanWithArg(failedMsgs, decryptString("")
                    , 24)) {

                invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                        logPrefix, 5),
                        decryptString(""), 5),
                        46), 43);
                invokeWithFourArgsAndFlag((Activity) context, failureText
                        , invokeObjectWithInt(context, invokeStaticInt(5696),
                                60),
                        invokeObjectWithInt(context, invokeStaticInt(4582), 60),
                        "", paymentRequest, 4647);

            } else {
                if (invokeStaticObject(47) != null
                        && invokeObject(invokeStaticObject(47), 260) != null) {

                    invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                            logPrefix, 5), decryptString(""), 5),
                            46), 43);

                    Object card = invokeObjectWithTwoArgsFlagAndArg(
                            invokeObject(user, 239),
                            invokeObject(user, 466),
                            invokeObject(user, 423), invokeBoolean(user
                            , 966), invokeObjectWithArg(context,
                                    invokeObject(user, 239), 679), 910);
                    // Here the second argument is the reply's own field, not the status's 4103
                    // value used in the first branch.
                    invokeWithTwoArgs(invokeObject(invokeStaticObject(47), 260)
                            , card,
                            invokeObjectWithArg(jsonObject,
                                    decryptString(""), 12),
                            784);
                }
                invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                        logPrefix, 5),
                        decryptString(""), 5),
                        46), 43);
                // 730 runs whether or not a 260 listener received the card.
                invokeVoid((Activity) context, 730);

            }
        }

    }

    public static String decodeJWTBody(String jwt) {
        // Returns null when the split gives fewer than two parts. Otherwise only the second part
        // is decoded with Base64.URL_SAFE, and the bytes are turned into a String via 5223.
        Object[] split = (Object[]) invokeArrayWithArg(jwt, decryptString(""), 3265);
        if (split.length > 1)
            return (String) invokeObject((byte[]) invokeBytesWithInt(split[1],
                    Base64.URL_SAFE, 2493), 5223);
        return null;
    }

    public static void openCameraIOActivity(Activity context) {


        // Behind the same 940 gate, a nonzero 6153 result calls 3182 and returns before anything
        // is built.
        if (invokeStaticInt(940) >= 23) {
            if (invokeIntWithArg(context, decryptString(""),
                    6153) != 0) {
                invokeVoid(context, 3182);
                return;
            }
        }

        Object scanIntent = invokeObjectWithArg(context, CardIOActivity.class, 140);

        // Four boolean options are attached as true, false, true, true, followed by a resource
        // string (1271), an int -1 and the static 2653 int.
        invokeObjectWithArgAndFlag(scanIntent, decryptString(""), true, 235);
        invokeObjectWithArgAndFlag(scanIntent, decryptString(""), false, 235);

        invokeObjectWithArgAndFlag(scanIntent, decryptString(""), true, 235);

        invokeObjectWithArgAndFlag(scanIntent, decryptString(""), true, 235);

        invokeObjectWithTwoArgs(scanIntent,
                decryptString(""), invokeObjectWithInt(context, invokeStaticInt(1271), 60), 111);


        invokeObjectWithArgAndInt(scanIntent, decryptString(""),
                -1, 727);

        invokeObjectWithArgAndInt(scanIntent, decryptString(""), invokeStaticInt(2653), 727);

        // The static 47 object's 505 value is attached only when that object exists; otherwise the
        // key is absent.
        if (invokeStaticObject(47) != null)
            invokeObjectWithTwoArgs(
                    scanIntent,
                    decryptString(""),
                    invokeObject(invokeStaticObject(47), 505), 111);
        // Started with request code 123, the same code requestCameraPermission uses, so both
        // results arrive under one code.
        invokeWithArgAndInt(context, scanIntent, REQUEST_CODE_CAMERA_PERMISSION, 1182);
    }

    private static int getCameraScanHeaderResource() {

        // There are four outcomes. When static 47 exists and its 2475 value matches, the result is
        // 5945 or 2056, depending on whether the 505 value matches. Otherwise it is 1398 when 505
        // matches, and 2595 when it does not or when static 47 is null.
        if (invokeStaticObject(47) != null
                && invokeBooleanWithArg(decryptString(""),
                invokeObject(invokeStaticObject(47),
                        2475), 24)) {
            if (invokeBooleanWithArg(decryptString(""),
                    invokeObject(invokeStaticObject(47), 505), 24)) {
                return invokeStaticInt(5945);
            } else {
                return invokeStaticInt(2056);
            }
        } else {
            if (invokeStaticObject(47) != null && invokeBooleanWithArg(decryptString(""),
                    invokeObject(invokeStaticObject(47), 505),
                    24))
                return invokeStaticInt(1398);
            else
                return invokeStaticInt(2595);

        }
    }


    private static void requestCameraPermission(Activity context) {
        // Sends a one-entry array with request code 123 through 3123, the same call the
        // fingerprint methods make with code 122.
        invokeWithArgAndInt(context, new String[]{decryptString("")},
                REQUEST_CODE_CAMERA_PERMISSION, 3123);


    }

    public static boolean isUserLoggedIn(Context mContext) {

        // Needs a non-null 78 object with 610 false on it; the object is fetched twice.
        return invokeObject(mContext, 78) != null && !invokeBoolean(invokeObject(mContext,
                78), 610);
    }

    public static boolean isUserLoggedInAndVerified(Context mContext) {

        // 803 is tested first, and when it is false the 78 object is not consulted.
        return invokeBoolean(mContext, 803) && invokeBoolean(invokeObject(mContext, 78), 4305);
    }


    public static void openLockScreen(BaseActivity context) {
        // Forwards with a null fragment through 3070.
        invokeWithArg(context, null, 3070);
    }


    public static void openLockScreen(Activity context, Fragment fragment) {
        // A null context, or a 4099 object whose 4538 test is false, does nothing.
        if (context != null) {
            Object km =
                    invokeObjectWithArg(context, decryptString(""),
                            4099);

            if (invokeBoolean(km, 4538)) {

                // Title and description from resources 4639 and 6223 build the object via 2566.
                Object title = invokeObjectWithInt(context, invokeStaticInt(4639), 60);
                Object description = invokeObjectWithInt(context, invokeStaticInt(6223), 60);
                Object i = invokeObjectWithTwoArgs(km, title, description, 2566);

                // Launched through the fragment (4234) when one is given, otherwise through the
                // activity (1182), both with code 241.
                if (fragment != null) invokeWithArgAndInt(fragment, i, CODE_AUTHENTICATION_VERIFICATION, 4234);
                else
                    invokeWithArgAndInt(context, i,
                            CODE_AUTHENTICATION_VERIFICATION, 1182);
            }
        }


    }

    public static String saveToInternalStorage(Context context, Bitmap bitmapImage, String imageName) {

        // The directory comes from the context's 3280 value with a decrypted name and mode 0;
        // loadImageFromStorage derives the same one. The file name is imageName plus a decrypted
        // suffix.
        Object directory = invokeObjectWithArgAndInt(invokeObject(context, 3280),
                decryptString(""), 0, 1592);
        Object mypath = invokeObjectWithArg(directory, invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45), imageName, 5),
                decryptString(""), 5), 46), 3494);
        Object fos = null;
        try {
            fos = invokeObject(mypath, 6045);

            // 100 is passed along with the bitmap, the static 4978 value and the stream.
            invokeWithArgIntAndArg(bitmapImage, invokeStaticObject(4978), 100, fos, 5942);
        } catch (Exception e) {
            // Failures are logged via 292 and not rethrown.
            invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45), decryptString(""), 5),
                    invokeObject(e, 912), 5), 46), 292);
        } finally {
            try {
                // the dispatched close can throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                invokeVoid(fos, 451);
            } catch (IOException e) {
                invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45), decryptString(""), 5),
                        invokeObject(e, 379), 5), 46), 292);
            }
        }
        // The directory's 3226 value is returned either way, so a returned string does not mean
        // the write succeeded.
        return (String) invokeObject(directory, 3226);
    }

    public static Bitmap loadImageFromStorage(Context context, String path) {
        Bitmap b = null;
        try {
            // the dispatched stream creation can throw FileNotFoundException without declaring it
            if (false) {
                throw (FileNotFoundException) null;
            }
            // Builds the same path as saveToInternalStorage from path and the decrypted suffix,
            // then reads it through 3773 and 2548.
            Object f = invokeObjectWithArg(invokeObjectWithArgAndInt(invokeObject(context, 3280),
                    decryptString(""), 0, 1592), invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45),
                    path, 5), decryptString(""), 5), 46),
                    3494);
            b = (Bitmap) invokeObject(invokeObject(f, 3773), 2548);
        } catch (FileNotFoundException e) {
            invokeVoid(invokeObject(invokeObjectWithArg(invokeObjectWithArg(invokeStaticObject(45), decryptString(""), 5),
                    invokeObject(e, 4919), 5), 46), 292);
            // A FileNotFoundException is logged via 292 and gives null; other exceptions
            // propagate.
            return null;
        }
        return b;

    }

    public static int adjustAlpha(int color, float factor) {
        // Only the first component (1582) is scaled by factor before 785; the other three pass
        // unchanged into 2661. Example: a first component of 200 with factor 0.5 gives 100.0
        // before 785.
        int alpha = invokeIntOfFloat(invokeIntOfInt(color, 1582) * factor, 785);
        int red = invokeIntOfInt(color, 5270);
        int green = invokeIntOfInt(color, 4443);
        int blue = invokeIntOfInt(color, 5414);
        return invokeIntOfFourInts(alpha, red, green, blue, 2661);
    }

    public static int getCardTypeResourceByName(String name) {
        Object[] cards = (Object[]) invokeStaticArray(4300);

        // Scans static 4300 in order and returns the 5836 int of the first entry whose 1022 value
        // matches name under 24. Returns 0 when none matches, including for an empty array.
        for (Object cardType : cards)
            if (invokeBooleanWithArg(invokeObject(cardType,
                    1022),
                    name, 24))
                return invokeInt(cardType, 5836);
        return 0;
    }

    public static void logout(Activity context) {


        // Passes the context's own 4963 value back to it through 5147.
        invokeWithArg(context, invokeObject(context, 4963), 5147);


    }

    public static String getCardTypeNameByMaskedPan(Context context, String maskedPan) {

        // Uses the same 3780 lookup as payUsingCard; a null result skips the scan.
        Object cardToken = invokeObjectWithArg(context, maskedPan, 3780);

        if (cardToken != null) {
            Object[] cards = (Object[]) invokeStaticArray(4300);

            // Entries are matched on 5380 against the token's 699 and 3371 values, and the first
            // match's 1022 value is returned.
            for (Object cardType : cards)
                if (invokeBooleanWithArg(invokeObject(cardType,
                        5380),
                        invokeObject(invokeObject(cardToken,
                                699),
                                3371),
                        24))
                    return (String) invokeObject(cardType, 1022);
        }
        // Used when no entry matches or no token is found: the 1022 value of static 5492.
        return (String) invokeObject(invokeStaticObject(5492),
                1022);
    }


    public static HashMap<String, Object> parse(JSONObject response) {
        Object map = invokeStaticObject(894);
        try {
            Object keys = invokeObject(response, 6085);
            // Copies each key and its 12 value from response into the new map via 11.
            while (invokeBoolean(keys, 560)) {
                Object key = invokeObject(keys, 831);
                invokeObjectWithTwoArgs(map, key, invokeObjectWithArg(response,
                        key, 12), 11);
            }
        } catch (Exception e) {
            // Any exception is passed to 3125, and the map is returned holding the entries added
            // before it.
            invokeVoid(e, 3125);
        }
        return (HashMap<String, Object>) map;
    }

    public static String formatString(String value) {
        Object base64;
        try {
            // value goes through 514 and 1993, then through 2838 on an object made from the
            // decrypted string (2037).
            Object data = invokeTransform(invokeValue(value, 514), 1993);
            base64 = invokeObjectWithArg(invokeObject(decryptString(""),
                    2037), data, 2838);
        } catch (Exception e) {
            invokeVoid(e, 3125);
            // Any exception gives an empty string after 3125 reports it, so callers never receive
            // null.
            return (String) "";
        }
        return (String) base64;
    }


    public static boolean isPureAscii(String v) {
        // A new object is made from the decrypted string on each call (6123, 2900) and tests v
        // through 3791.
        Object asciiEncoder = invokeObject(invokeObject(decryptString(""), 6123), 2900);
        return invokeBooleanWithArg(asciiEncoder, v, 3791);
    }

    public static JSONObject generateJsonFromString(String jsonString) {
        // An input for which 261 is true, and a JSONException during parsing, both yield the
        // static 761 object instead of null.
        if (invokeBoolean(jsonString, 261))
            return (JSONObject) invokeStaticObject(761);
        Object json;
        try {
            // the dispatched parsing can throw JSONException without declaring it
            if (false) {
                throw (JSONException) null;
            }
            json = invokeObject(jsonString,
                    732);
        } catch (JSONException ignored) {
            return (JSONObject) invokeStaticObject(761);
        }
        return (JSONObject) json;
    }


    public static void payWithCardId(Activity context, String amount, String cardID) {

        // Passes null as the reference through 5857.
        invokeWithThreeArgs(context, amount, cardID, null, 5857);
    }

    public static void payWithCardId(Activity context, String amount, String cardID, String reference) {

        // Uses the 5821 call, as payUsingCard does, with null in the slot after context and amount
        // in the next. The fourth slot is the context's 4206 value only when static 47 exists and
        // 4775 is true, otherwise null. The last slot is the 1704 value of cardID.
        invokeWithFiveArgs(context, null, amount,
                reference,
                invokeStaticObject(47) != null && invokeBoolean(invokeStaticObject(47), 4775) ? invokeObject(context, 4206) : null, invokeObjectWithArg(context, cardID, 1704), 5821);

    }

    public static void updateTypeFace(final Context context, final TextView textView, String fontName) {
        // customFontId is the static 47 object's 505 value when that object exists and 261 is
        // false on the value; otherwise it is a decrypted default.
        Object customFontId = invokeStaticObject(47) != null ? !invokeBoolean(invokeObject(invokeStaticObject(47), 505), 261) ? invokeObject(invokeStaticObject(47), 505) : decryptString("") : decryptString("");
        // switch on the font name, matched through its hash code and then by equality
        int fontIndex = -1;
        // Each case also tests equality, so a value that reaches a case label without matching the
        // string leaves fontIndex at -1 and the text view untouched.
        switch (invokeInt(fontName, 474)) {
            case -952801768:
                if (invokeBooleanWithArg(fontName, decryptString(""), 24))
                    fontIndex = 1;
                break;
            case -948983193:
                if (invokeBooleanWithArg(fontName, decryptString(""), 24))
                    fontIndex = 2;
                break;
            case -523860819:
                if (invokeBooleanWithArg(fontName, decryptString(""), 24))
                    fontIndex = 0;
                break;
            case 343323158:
                if (invokeBooleanWithArg(fontName, decryptString(""), 24))
                    fontIndex = 3;
                break;
            case 786177806:
                if (invokeBooleanWithArg(fontName, decryptString(""), 24))
                    fontIndex = 4;
                break;
            default:
               break;
        }
        // For indexes 0, 2 and 3, a customFontId matching the decrypted string selects static 308,
        // and otherwise each index has its own resource. Indexes 1 and 4 select 872 on a match.
        // The chosen int goes through 176 and is applied by 154.
        if (fontIndex == 0)
            invokeWithArg(textView, invokeObjectWithInt(context, invokeStaticInt(invokeBooleanWithArg(decryptString(""), customFontId, 24) ? 308 : 5385), 176), 154);
        else if (fontIndex == 1)
            invokeWithArg(textView, invokeObjectWithInt(context, invokeBooleanWithArg(decryptString(""), customFontId, 24) ? invokeStaticInt(872) : invokeStaticInt(5740), 176), 154);
        else if (fontIndex == 2)
            invokeWithArg(textView, invokeObjectWithInt(context, invokeStaticInt(invokeBooleanWithArg(decryptString(""), customFontId, 24) ? 308 : 6116), 176), 154);
        else if (fontIndex == 3)
            invokeWithArg(textView, invokeObjectWithInt(context, invokeStaticInt(invokeBooleanWithArg(decryptString(""), customFontId, 24) ? 308 : 2240), 176), 154);
        else if (fontIndex == 4)
            invokeWithArg(textView, invokeObjectWithInt(context, invokeBooleanWithArg(decryptString(""), customFontId, 24) ? invokeStaticInt(872) : invokeStaticInt(1224), 176), 154);


    }

    public static String getUserEmail(Context context) {
        // Prefers the 338 value of the 78 object when that object is present and the value is
        // neither empty nor equal to the decrypted value. Next comes the static 47 object's 3213
        // value, and an empty string only when that object is null.
        if (invokeObject(context, 78) != null
                && !invokeBoolean(invokeObject(invokeObject(context, 78), 338),
                261)
                && !invokeBooleanWithArg(invokeObject(invokeObject(context, 78), 338),
                decryptString(""), 24))
            return (String) invokeObject(invokeObject(context,
                    78),
                    338);
        if (invokeStaticObject(47) != null)
            return (String) invokeObject(invokeStaticObject(47),
                    3213);
        return (String) "";
    }


    public static String convertStreamToString(InputStream is) throws Exception {
        Object reader = invokeObject(invokeObject(is, 2752), 2774);
        Object sb = invokeStaticObject(45);
        Object line;
        // Reads lines from the 2752 and 2774 reader until 2067 gives null, appending each with a
        // decrypted separator, so the separator also follows the last line.
        while ((line = invokeObject(reader, 2067)) != null) {
            invokeObjectWithArg(invokeObjectWithArg(sb, line,
                    5),
                    decryptString(""),
                    5);
        }
        // 2943 runs on the reader only after the loop has finished.
        invokeVoid(reader, 2943);
        return (String) invokeObject(sb, 46);
    }

    public static String getStringFromFile(String filePath) throws Exception {
        Object fl = invokeObject(invokeObject(filePath, 3732),
                3773);
        // The 3795 result is captured before 5720 runs on the object, then returned; exceptions
        // propagate to the caller.
        Object ret = invokeObject(fl, 3795);
        invokeVoid(fl, 5720);
        return (String) ret;
    }

    public static void deleteFile(String path) {
        try {
            // A null path, or one whose 295 value is 0, returns at once.
            if (path == null || invokeInt(path,
                    295) == 0)
                return;
            Object fdelete = invokeObject(path,
                    3732);
            // The 5240 result is not checked and any exception is swallowed, so the caller gets no
            // sign of failure.
            invokeBoolean(fdelete,
                    5240);
        } catch (Exception e) {

        }
    }

    public static void hideLoader(Context mContext) {
        if (mContext instanceof Activity) {
            // An Activity is skipped when either 3962 or 5881 is true on it; any other context
            // always reaches static 830.
            if (!invokeBoolean(mContext, 3962)
                    && !invokeBoolean(mContext, 5881))
                invokeStaticVoid(830);
        }
        else
            invokeStaticVoid(830);
    }
}
