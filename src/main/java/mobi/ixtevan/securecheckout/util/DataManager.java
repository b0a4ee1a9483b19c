/*
 * Static setters and getters keep values per Android Context: strings such as ids and tokens, a
 * User, card lists, a bin-range map, menu lists and a string map, each under a key from
 * Application.gDj and passed through LibApplication calls that take a trailing number. Three
 * shapes repeat. String pairs hand key and value to ii_54 and read back with ii and a null
 * default. Object pairs use ii_36 with 1936 and ii_18 with 2486. Stream pairs take a handle from
 * ii_19, wrap it with ii_14 and pass the value through ii_32. Getters that catch turn a failure
 * into null, false, an empty string or a value from i_12 or Application.gDj, while the plain
 * string getters let exceptions reach the caller. setPref, getPref and clearCache share one handle
 * named by i_12(1335), and the class initializer and setPrefsNameSuffix feed the same ii_25 call,
 * so whichever runs later supplies its latest argument.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BinRange;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.SupportedCard;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.menutemplate.com.Menu;

/**
 * Every member is static and there is no instance state, so any code holding a Context can call
 * these methods without constructing the class.
 */
public class DataManager {

    /**
     * Item keys, computed once at class load by Application.gDj; a setter and its getter must
     * agree on the key or a written value will not be found on read.
     */
    private static final String KEY_USER = Application.gDj("");
    private static final String KEY_DEFAULT_ADDRESS = Application.gDj("");
    private static final String KEY_DEVICE_ID = Application.gDj("");
    private static final String KEY_TOKEN = Application.gDj("");
    private static final String KEY_CARD_SELECTED_ID = Application.gDj("");
    private static final String KEY_CARDS = Application.gDj("");
    private static final String KEY_SESSION_ID = Application.gDj("");
    private static final String KEY_SESSION_TOKEN = Application.gDj("");
    private static final String KEY_HAS_EMAIL = Application.gDj("");
    private static final String KEY_MERCHANT_NAME = Application.gDj("");
    private static final String KEY_SETTINGS_BUNDLE = Application.gDj("");
    private static final String KEY_CURRENT_EMAIL = Application.gDj("");
    private static final String KEY_CURRENT_LANGUAGE = Application.gDj("");
    private static final String KEY_BLUR_BACKGROUND = Application.gDj("");
    private static final String KEY_FIRST_FOOTER_IMAGE = Application.gDj("");
    private static final String KEY_SECOND_FOOTER_IMAGE = Application.gDj("");
    private static final String KEY_SECURE_CHECKOUT_IMAGE = Application.gDj("");
    private static final String KEY_IMAGE_BUTTON = Application.gDj("");
    private static final String KEY_USER_ID = Application.gDj("");
    private static final String KEY_USER_ID_BEFORE_CHECKOUT = Application.gDj("");
    private static final String KEY_MERCHANT_ID = Application.gDj("");
    private static final String KEY_PUBLIC_KEY_FROM_BACKEND = Application.gDj("");
    private static final String KEY_PUBLIC_KEY_GENERATED = Application.gDj("");
    private static final String KEY_BIN_RANGES = Application.gDj("");
    private static final String KEY_SUPPORTED_CARDS = Application.gDj("");
    private static final String KEY_WEB_TOKEN = Application.gDj("");
    private static final String KEY_APP_MENUS = Application.gDj("");
    private static final String KEY_SHIPPING_ADDRESS_IS_SELECTED = Application.gDj("");
    private static final String KEY_SHOW_MANAGE_MERCHANTS = Application.gDj("");
    private static final String KEY_SHOW_TRANSACTION_SUMMARY = Application.gDj("");
    private static final String KEY_CHECKOUT_BUTTON_DIMENSIONS = Application.gDj("");
    private static final String KEY_MENU_ITEMS = Application.gDj("");
    private static final String KEY_SMS_HASH = Application.gDj("");
    private static final String KEY_DEFAULT_CARD = Application.gDj("");

    /**
     * Base name constant, computed at class load in the same way as the item keys.
     */
    private static final String PREFS_DEFAULT_NAME = Application.gDj("");
    private static String prefsName;

    static {
        // Runs once at class load, before any method here, making the same ii_25 call with 4394
        // that setPrefsNameSuffix makes, but with a fixed argument instead of one built from a
        // suffix.
        LibApplication.ii_25(Application.gDj(""),
                4394);
    }

    /**
     * Tries two lookups in order: ii_18 with 4855 first and, only when that yields null, the
     * string-getter call ii with a null default and 4340. A non-null second result goes to ii_32
     * with 1299, then ii_54 runs in the setter shape with a null value. Example: first lookup
     * null, second gives "s1", so "s1" reaches ii_32, ii_54 receives null and "s1" is returned. If
     * both give null, neither follow-up runs and null is returned.
     */
    public static String getSessionId(Context context) {
        Object sessionId = LibApplication.ii_18(context,
                Application.gDj(""),
                4855);
        if (sessionId == null) {
            sessionId = LibApplication.ii(context,
                    Application.gDj(""),
                    null, 4340);
            if (sessionId != null) {
                LibApplication.ii_32(context, sessionId, 1299);
                LibApplication.ii_54(context,
                        Application.gDj(""),
                        null, 2499);
            }
        }
        // A non-String result throws ClassCastException here, while null passes through the cast
        // unchanged.
        return (String) sessionId;
    }

    /**
     * Unlike the other string setters this uses ii with a trailing true and 1824 and catches any
     * Exception, so a failure is reported and the caller carries on without knowing the value was
     * not stored.
     */
    public static void setSessionId(Context context, String value) {
        try {
            LibApplication.ii(context, value,
                    Application.gDj(""),
                    true, 1824);
        } catch (Exception e) {
            // Error report: i_12 with 45 starts a value, two ii_18 steps with 5 add a fixed text
            // and the exception as turned by ii_14 with 912, ii_14 with 46 completes it, and ii_25
            // with 292 receives the result. The same chain recurs in later catch blocks.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);
        }
    }

    /**
     * Plain string read: ii with the key, a null default and 4340, with no catch, so any exception
     * from the call reaches the caller and the result, null included, is returned as is.
     */
    public static String getDeviceId(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""), null,
                4340);
    }

    /**
     * Plain string write through ii_54 with 2499; there is no catch, so a failure reaches the
     * caller, and a null value is passed on unchanged.
     */
    public static void setDeviceId(Context context, String value) {
        LibApplication.ii_54(context,
                Application.gDj(""), value,
                2499);
    }

    /**
     * Same read shape as getDeviceId, under the default-address key.
     */
    public static String getDefaultShippingAddress(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""),
                null, 4340);
    }

    /**
     * Same write shape as setDeviceId.
     */
    public static void setDefaultShippingAddress(Context context, String value) {
        LibApplication.ii_54(context,
                Application.gDj(""),
                value, 2499);
    }

    /**
     * Same plain string read, under the shipping-selection key.
     */
    public static String getShippingAddressSelected(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""),
                null, 4340);
    }

    public static void setShippingAddressSelected(Context context, String value) {
        LibApplication.ii_54(context,
                Application.gDj(""),
                value, 2499);
    }


    /**
     * Same plain string read, under the merchant-name key.
     */
    public static String getMerchantName(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""), null,
                4340);
    }

    public static void setMerchantName(Context context, String merchantName) {
        LibApplication.ii_54(context,
                Application.gDj(""), merchantName,
                2499);
    }

    /**
     * Same plain string read, under the backend key entry.
     */
    public static String getPublicKeyFromBackend(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""),
                null, 4340);
    }

    public static void setPublicKeyFromBackend(Context context, String publicKeyFromBackend) {
        LibApplication.ii_54(context,
                Application.gDj(""),
                publicKeyFromBackend, 2499);
    }

    /**
     * Same plain string read, under the generated key entry.
     */
    public static String getPublicKeyGenerated(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""),
                null, 4340);
    }

    public static void setPublicKeyGenerated(Context context, String publicKeyGenerated) {
        LibApplication.ii_54(context,
                Application.gDj(""),
                publicKeyGenerated, 2499);
    }

    /**
     * Same plain string read; callers get null back when the call yields nothing.
     */
    public static String getToken(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""), null,
                4340);
    }

    public static void setToken(Context context, String token) {
        LibApplication.ii_54(context,
                Application.gDj(""), token,
                2499);
    }

    /**
     * Reads through ii_14 with the context and 5556; any exception becomes null, so a failed read
     * and an absent passcode look the same to callers.
     */
    public static String getPasscode(Context context) {
        Object passcode;
        try {
            passcode = LibApplication.ii_14(context, 5556);
        } catch (Exception e) {
            return null;
        }
        // The cast sits outside the try, so a non-String result still throws ClassCastException to
        // the caller.
        return (String) passcode;
    }

    /**
     * Passes the passcode to ii_32 with 2022; any Exception is reported through the shared error
     * chain and is not rethrown.
     */
    public static void setPasscode(Context context, String passcode) {
        try {
            LibApplication.ii_32(context, passcode, 2022);
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);
        }
    }

    /**
     * Object write with ii_36 and 1936, the shape reused by the card, flag, language, email and
     * image setters. An IOException is dropped without a report, so the caller gets no sign that
     * the write failed.
     */
    public static void setUser(Context context, User user) {
        try {
            // lets the undeclared IOException of the runtime call be caught below
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.gDj(""), user, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Object read with ii_18 and 2486, the counterpart of setUser; IOException and
     * ClassNotFoundException give null, while a ClassCastException from a stored value of another
     * type is not caught.
     */
    public static User getUser(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // Like the branch above, this branch never runs; it only makes naming
            // ClassNotFoundException in the catch legal.
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (User) LibApplication.ii_18(context, Application.gDj(""), 2486);
        } catch (IOException | ClassNotFoundException exception) {
            return null;
        }
    }

    /**
     * Stream write: ii_19 with the key, 0 and 2295 yields a handle, ii_14 with 2181 wraps it, and
     * ii_32 with 2337 passes the map through the wrapper. Unlike the silent setters, an
     * IOException here is handed to ii_25 with 954.
     */
    public static void setSettingsBundle(Context context, HashMap<String, String> settingsBundle) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object fileStream = LibApplication.ii_19(context,
                    Application.gDj(""),
                    0, 2295);
            Object objectStream = LibApplication.ii_14(fileStream, 2181);
            LibApplication.ii_32(objectStream, settingsBundle, 2337);
            // ii_25 acts on the wrapper (1458) before the handle (451); if an earlier step throws,
            // neither of these two calls runs.
            LibApplication.ii_25(objectStream, 1458);
            LibApplication.ii_25(fileStream, 451);
        } catch (IOException ioException) {
            LibApplication.ii_25(ioException, 954);
        }
    }

    /**
     * Stream read mirroring setSettingsBundle: ii_18 with 5811 on the key, then ii_14 with 4658
     * and with 4515; null comes back on IOException or ClassNotFoundException.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> getSettingsBundle(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Through erasure the cast checks only for HashMap, so entries of other types surface
            // only when a caller reads them.
            return (HashMap<String, String>) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.gDj(""),
                    5811), 4658), 4515);
        } catch (IOException | ClassNotFoundException exception) {
            return null;
        }
    }

    /**
     * Object write of the card list as given, with a failure dropped silently.
     */
    public static void setCards(Context context, ArrayList<SdkCard> cards) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.gDj(""), cards, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Returns null on a trapped failure, so callers must check for null before iterating.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<SdkCard> getCards(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ArrayList<SdkCard> cards = (ArrayList<SdkCard>) LibApplication.ii_18(context, Application.gDj(""), 2486);
            return cards;
        } catch (IOException | ClassNotFoundException exception) {
            return null;
        }
    }

    /**
     * Same object write, under the supported-cards key.
     */
    public static void setSupportedCards(Context context, ArrayList<SupportedCard> cards) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    cards, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Returns null on failure, unlike getBinRanges, which falls back to a value from i_12.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<SupportedCard> getSupportedCards(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ArrayList<SupportedCard> cards = (ArrayList<SupportedCard>) LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            return cards;
        } catch (IOException | ClassNotFoundException exception) {
            return null;
        }
    }

    /**
     * The flag first goes through ii with 646, and that result, not the raw boolean, is what ii_36
     * stores.
     */
    public static void setHasEmail(Context context, boolean HasEmail) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.gDj(""),
                    LibApplication.ii(HasEmail, 646), 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Turns the stored value back with ii_48 and 1442; a trapped failure yields false, the same
     * answer as a stored false.
     */
    public static boolean hasEmail(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return LibApplication.ii_48(LibApplication.ii_18(context,
                    Application.gDj(""), 2486), 1442);
        } catch (IOException | ClassNotFoundException exception) {
            return false;
        }
    }

    /**
     * Stores the given string as the selected-card value in the object shape; null is passed on
     * unchecked.
     */
    public static void setSelectedCardId(Context context, String maskedCardNumber) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    maskedCardNumber, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Returns null on a trapped failure, unlike getUserId and the image getters, which return an
     * empty string.
     */
    public static String getSelectedCardId(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (String) LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
        } catch (IOException | ClassNotFoundException exception) {
            return null;
        }
    }

    /**
     * Stream read as in getSettingsBundle. Example: a null result gives "", a stored "u7" gives
     * "u7", and an IOException is reported through the error chain and also gives "", so callers
     * cannot tell these cases apart.
     */
    public static String getUserId(Context context) {
        Object userId;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedUserId = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.gDj(""), 5811), 4658), 4515);
            if (storedUserId == null) {
                userId = "";
            } else {
                userId = storedUserId;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) userId;
    }

    /**
     * Stream write as in setSettingsBundle, but an IOException is dropped without any report.
     */
    public static void setUserId(Context context, String userId) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object fileStream = LibApplication.ii_19(context, Application.gDj(""), 0,
                    2295);
            Object objectStream = LibApplication.ii_14(fileStream, 2181);
            LibApplication.ii_32(objectStream, userId, 2337);
            LibApplication.ii_25(objectStream, 1458);
            LibApplication.ii_25(fileStream, 451);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same read as getUserId under its own key, with "" for null and for a reported failure.
     */
    public static String getUserIdBeforeCheckout(Context context) {
        Object userId;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedUserId = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.gDj(""),
                    5811), 4658), 4515);
            if (storedUserId == null) {
                userId = "";
            } else {
                userId = storedUserId;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);
            return "";
        }
        return (String) userId;
    }

    /**
     * Same stream write as setUserId, under the before-checkout key.
     */
    public static void setUserIdBeforeCheckout(Context context, String userId) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object fileStream = LibApplication.ii_19(context,
                    Application.gDj(""),
                    0, 2295);
            Object objectStream = LibApplication.ii_14(fileStream, 2181);
            LibApplication.ii_32(objectStream, userId, 2337);
            LibApplication.ii_25(objectStream, 1458);
            LibApplication.ii_25(fileStream, 451);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same stream read; a null result and a reported failure both give "".
     */
    public static String getMerchantId(Context context) {
        Object merchantId;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedMerchantId = LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.gDj(""), 5811), 4658),
                    4515);
            if (storedMerchantId == null) {
                merchantId = "";
            } else {
                merchantId = storedMerchantId;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);
            return "";
        }
        return (String) merchantId;
    }

    /**
     * Same stream write as setUserId, with failures dropped silently.
     */
    public static void setMerchantId(Context context, String merchantId) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object fileStream = LibApplication.ii_19(context,
                    Application.gDj(""), 0, 2295);
            Object objectStream = LibApplication.ii_14(fileStream, 2181);
            LibApplication.ii_32(objectStream, merchantId, 2337);
            LibApplication.ii_25(objectStream, 1458);
            LibApplication.ii_25(fileStream, 451);
        } catch (IOException ioException) {
        }
    }

    /**
     * Object read whose fallback is a value from Application.gDj instead of "" or null, used both
     * when the stored value is null and when the read fails, with no report. Example: a stored
     * "fr" returns "fr", while a null result or a ClassNotFoundException both return the fallback.
     */
    public static String getCurrentLanguage(Context context) {
        Object language;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedLanguage = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedLanguage == null) {
                language = Application.gDj("");
            } else {
                language = storedLanguage;
            }
        } catch (IOException | ClassNotFoundException exception) {
            return Application.gDj("");
        }
        return (String) language;
    }

    /**
     * Object write of the language string as given.
     */
    public static void setCurrentLanguage(Context context, String language) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    language, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Object read; a null result and a reported failure both give "".
     */
    public static String getCurrentEmailAddress(Context context) {
        Object currentEmail;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedEmail = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedEmail == null) {
                currentEmail = "";
            } else {
                currentEmail = storedEmail;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) currentEmail;
    }

    /**
     * Object write of the email string, with failures dropped silently.
     */
    public static void setCurrentEmailAddress(Context context, String emailAddress) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    emailAddress, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Object read of a stored path; a null result and a reported failure both give "".
     */
    public static String getBlurBackgroundPath(Context context) {
        Object blurBackground;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedPath = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedPath == null) {
                blurBackground = "";
            } else {
                blurBackground = storedPath;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) blurBackground;
    }

    public static void setBlurBackgroundPath(Context context, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    imagePath, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same path read and "" fallback as getBlurBackgroundPath.
     */
    public static String getImageButton(Context context) {
        Object imageButton;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedPath = LibApplication.ii_18(context,
                    Application.gDj(""), 2486);
            if (storedPath == null) {
                imageButton = "";
            } else {
                imageButton = storedPath;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) imageButton;
    }

    public static void setImageButton(Context context, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""), imagePath,
                    1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same path read and "" fallback, under the first footer key.
     */
    public static String getFirstFooterImage(Context context) {
        Object firstFooterImage;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedPath = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedPath == null) {
                firstFooterImage = "";
            } else {
                firstFooterImage = storedPath;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) firstFooterImage;
    }

    public static void setFirstFooterImage(Context context, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    imagePath, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same path read and "" fallback, under the second footer key.
     */
    public static String getSecondFooterImage(Context context) {
        Object secondFooterImage;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedPath = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedPath == null) {
                secondFooterImage = "";
            } else {
                secondFooterImage = storedPath;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) secondFooterImage;
    }

    public static void setSecondFooterImage(Context context, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    imagePath, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same path read and "" fallback, under the checkout image key.
     */
    public static String getSecureCheckoutImage(Context context) {
        Object secureCheckoutImage;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedPath = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedPath == null) {
                secureCheckoutImage = "";
            } else {
                secureCheckoutImage = storedPath;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);

            return "";
        }
        return (String) secureCheckoutImage;
    }

    public static void setSecureCheckoutImage(Context context, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    imagePath, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * A null result or a failure yields a value from i_12 with 894 instead of null; a failure is
     * also reported before that value is returned.
     */
    @SuppressWarnings("unchecked")
    public static HashMap<BinRange, SupportedCard> getBinRanges(Context context) {
        Object binRanges;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedBinRanges = LibApplication.ii_18(context,
                    Application.gDj(""),
                    2486);
            if (storedBinRanges == null) {
                binRanges = LibApplication.i_12(894);
            } else {
                binRanges = storedBinRanges;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);
            return (HashMap<BinRange, SupportedCard>) LibApplication.i_12(894);
        }
        return (HashMap<BinRange, SupportedCard>) binRanges;
    }

    /**
     * Object write of the map as given, with failures dropped silently.
     */
    public static void setBinRanges(Context context, HashMap<BinRange, SupportedCard> binRanges) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""),
                    binRanges, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Same fallback pattern as getBinRanges, with i_12 and 322 supplying the list returned on null
     * or failure.
     */
    @SuppressWarnings("unchecked")
    public static ArrayList<Menu> getAppMenus(Context context) {
        Object appMenus;
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Object storedMenus = LibApplication.ii_18(context,
                    Application.gDj(""), 2486);
            if (storedMenus == null) {
                appMenus = LibApplication.i_12(322);
            } else {
                appMenus = storedMenus;
            }
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.gDj(""),
                    5), LibApplication.ii_14(e, 912), 5), 46), 292);
            return (ArrayList<Menu>) LibApplication.i_12(322);
        }
        return (ArrayList<Menu>) appMenus;
    }

    public static void setAppMenus(Context context, ArrayList<Menu> appMenus) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context,
                    Application.gDj(""), appMenus, 1936);
        } catch (IOException ioException) {
        }
    }

    /**
     * Plain string read like getDeviceId, with no catch.
     */
    public static String getWebToken(Context context) {
        return (String) LibApplication.ii(context,
                Application.gDj(""), null, 4340);
    }

    public static void setWebToken(Context context, String webToken) {
        LibApplication.ii_54(context, Application.gDj(""), webToken,
                2499);
    }

    /**
     * Takes a handle from ii_19 with the i_12(1335) name, 0 and 5724, gets an editor with ii_14
     * and 1781, puts key and value with ii and 1862, and returns the boolean from ii_48 with 4638.
     * Each call obtains the handle again.
     */
    public static boolean setPref(Context context, String key, String value) {
        Object editor = LibApplication.ii_14(LibApplication.ii_19(context, LibApplication.i_12(1335), 0, 5724), 1781);
        LibApplication.ii(editor, key, value, 1862);
        boolean result = LibApplication.ii_48(editor, 4638);
        return result;
    }

    /**
     * Reads from the same handle as setPref, passing key and the caller's defaultValue straight to
     * ii with 5222.
     */
    public static String getPref(Context context, String key, String defaultValue) {
        return (String) LibApplication.ii(LibApplication.ii_19(context, LibApplication.i_12(1335), 0, 5724), key, defaultValue,
                5222);
    }

    /**
     * Chains the same handle and editor steps as setPref, applies ii_14 with 1203 where setPref
     * puts a pair, and returns the ii_48 result with 4638, so it acts only on the store that
     * setPref and getPref use.
     */
    public static boolean clearCache(Context context) {
        boolean result = LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_19(context,
                LibApplication.i_12(1335), 0, 5724), 1781), 1203), 4638);
        return result;
    }

    /**
     * Builds the name with the error-report chain: i_12 with 45, then the key and the i_12(1335)
     * value through ii_18 with 5, completed by ii_14 with 46. The stream steps match
     * setSettingsBundle; an IOException propagates, and a throw before the last two calls skips
     * them.
     */
    private static void writeObject(Context context, String key, Object object) throws IOException {
        Object fileStream = LibApplication.ii_19(context,
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), key, 5),
                LibApplication.i_12(1335), 5), 46), 0, 2295);
        Object objectStream = LibApplication.ii_14(fileStream, 2181);
        LibApplication.ii_32(objectStream, object, 2337);
        LibApplication.ii_25(objectStream, 1458);
        LibApplication.ii_25(fileStream, 451);
    }

    /**
     * Derives the name exactly as writeObject does, so a value written under a key is read back
     * from the same name; IOException and ClassNotFoundException propagate.
     */
    private static Object readObject(Context context, String key) throws IOException, ClassNotFoundException {
        return LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), key, 5),
                LibApplication.i_12(1335), 5), 46), 5811), 4658), 4515);
    }

    /**
     * Builds a value from a fixed text followed by the suffix, with the error-report chain, and
     * hands it to ii_25 with 4394, the call the class initializer makes; a null suffix goes into
     * the chain unchecked.
     */
    public static void setPrefsNameSuffix(String suffix) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.gDj(""),
                5), suffix, 5), 46), 4394);
    }
}
