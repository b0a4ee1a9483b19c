/*
 * Each public static method sends one wallet request on behalf of an Activity and passes the
 * caller's NetworkListener on to the send call; the class has no fields, so no state lasts between
 * calls. Most methods follow the same steps. They take a url from Application.decryptString and
 * create a body with LibApplication.i_12(761). They add fields through LibApplication.ii with 41,
 * or through the ii_19, ii_17 and 2644 variants. Finally they send with LibApplication.ii ending
 * in 6193, passing ii_14(form, 1580) as the body. The three pay methods instead hand the body
 * object itself to ii_37 with 4735. getClientToken builds its own dialog, request url and listener
 * objects and passes the request to an object taken from the activity. Values read from the
 * activity with 658 and from i_12(47) are read afresh on every call.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.view.WindowManager;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the request bodies of the wallet calls and sends them.
 * The {@code if (false)} blocks keep the {@link JSONException} handlers valid,
 * since the body is filled through {@link LibApplication} calls.
 */
public class MasterpassCalls {
    /**
     * Adds eMail, password and the activity's 658 value, in that order. It then adds the i_12(47)
     * value, but only when that object exists. If a call inside the try throws, the empty catch
     * keeps the fields added so far and the request is still sent with them.
     */
    public static void login(Activity activity, String eMail, String password, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), eMail, 41);
            LibApplication.ii(form, Application.decryptString(""), password, 41);
            LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
            // Skipped when i_12(47) is null or when its 700 value passes the ii_48 261 check, so
            // no call is made on a null object. The same guarded step appears in checkUser,
            // register, changePhone, claimPhone and the three resend methods.
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        // The second argument is false and the body is the 1580 value of form. This send form,
        // ending in 6193, is used by every body-building method below except the pay methods,
        // getClientToken and sendLogsToBackend's in-try send.
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    /**
     * Sends no body. This send overload takes an extra false before its final 3909, unlike the
     * 6193 form used elsewhere.
     */
    public static void logout(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");

        LibApplication.ii(activity, false, url, null, networkListener, false, 3909);
    }
    
    /**
     * The code is always added. The activity's 658 value is added only when it is non-null, so a
     * null value leaves that field out rather than adding it.
     */
    public static void validateCode(Activity activity, String code, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), code, 41);

            if (LibApplication.ii_14(activity, 658) != null)
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Builds the body from the identifier plus the guarded i_12(47) value, as login does. It omits
     * the password and the activity's 658 value.
     */
    public static void checkUser(Activity activity, String emailOrUsername, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), emailOrUsername, 41);
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * The body holds at most the activity's 658 value, and the request is sent even when that
     * value is null and nothing was added. It passes true as the second send argument, as
     * getWalletDetails, getProfile, getCheckoutButton, sendRegistrationEmail and sendLogsToBackend
     * also do.
     */
    public static void getPublicKey(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (LibApplication.ii_14(activity, 658) != null)
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, true, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Unlike the other calls, this one creates its own dialog from the activity with 5650. It
     * configures the dialog with an ii_15 value and false and shows it through ii_25 2311 before
     * the body is built. locale and countryCode go into the request url, not the body.
     */
    public static void getClientToken(Activity activity, String provider, String locale, String countryCode, String supportedCards, String acceptedCards, String alloweds, String currencyCode, String amount, String shippingAddress, String callbackUrl, NetworkListener networkListener) {
        Object url;

        Object dialog = LibApplication.ii_14(activity, 5650);
        LibApplication.ii_32(dialog, LibApplication.ii_15(activity, LibApplication.i_4(1154), 60), 2856);
        LibApplication.ii_44(dialog, false, 5035);
        try {
            LibApplication.ii_25(dialog, 2311);
        } catch (WindowManager.BadTokenException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 2235), 5), 46), 292);
        }

        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), provider, 41);
            // The three card lists each go through ii_5 and are added with ii_19 and 355, not as
            // plain strings with 41 like provider and currencyCode.
            LibApplication.ii_19(form, Application.decryptString(""), LibApplication.ii_5(supportedCards, 479), 355);
            LibApplication.ii(form, Application.decryptString(""), currencyCode, 41);
            LibApplication.ii_19(form, Application.decryptString(""), LibApplication.ii_5(alloweds, 479), 355);
            LibApplication.ii_19(form, Application.decryptString(""), LibApplication.ii_5(acceptedCards, 479), 355);
            // amount is converted with ii(amount, 514) and added with ii_17 and 2632. The
            // multi-catch below also names NumberFormatException, so a failing conversion in this
            // block takes the same exit as a JSON error.
            LibApplication.ii_17(form, Application.decryptString(""), LibApplication.ii(amount, 514), 2632);
            LibApplication.ii(form, Application.decryptString(""), shippingAddress, 41);
            LibApplication.ii(form, Application.decryptString(""), callbackUrl, 41);
        } catch (JSONException | NumberFormatException e) {
            // On either exception the dialog gets two ii_25 calls (5957, then 3268) and the
            // listener goes to ii_41 with null, null and false. The method then returns, so no
            // request is built or sent.
            LibApplication.ii_25(dialog, 5957);
            LibApplication.ii_25(dialog, 3268);
            LibApplication.ii_41(networkListener, null, null, false, 5204);
            return;
        }

                // target is read from the activity with 4362. It only receives the finished
                // request through ii_18 1911 at the end of the method.
                Object target = LibApplication.ii_14(activity, 4362);
                // The ii_51 check of a decryptString result against i_12(573) chooses which i_4
                // value, 2397 or 2182, gives the base url through ii_15 on the activity.
                if (LibApplication.ii_51(Application.decryptString(""), LibApplication.i_12(573), 24)) {
                    url = LibApplication.ii_15(activity, LibApplication.i_4(2397), 60);
                } else {
                    url = LibApplication.ii_15(activity, LibApplication.i_4(2182), 60);
                }
                // The request url starts from i_12(45). The base url is chained onto it, then a
                // value made from the activity, i_4(5215) and the array {countryCode, locale}, in
                // that order. The result is finished with ii_14 46, the same chain shape the catch
                // blocks use.
                Object requestUrl = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), url, 5),
                        LibApplication.ii(activity, LibApplication.i_4(5215), new Object[]{countryCode, locale}, 6147), 5), 46);
                // The request is made from 1, requestUrl, the whole form object (not its 1580
                // value) and two objects built from the same activity, dialog and networkListener
                // with 4202 and 2075. The same triple is what ResponseListener and
                // ErrorResponseListener take in their constructors.
                LibApplication.ii_18(target, LibApplication.ii(1, requestUrl,
                        form, LibApplication.ii(activity, dialog,
                                networkListener, 4202),
                        LibApplication.ii(activity, dialog,
                                networkListener, 2075), 6298), 1911);

    }
    
    /**
     * The pin is always added. The activity's 658 value is added only when non-null.
     */
    public static void authPin(Activity activity, String pin, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), pin, 41);
            if (LibApplication.ii_14(activity, 658) != null)
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);

        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Each pass of the loop over values adds one key and value pair to the body, taken with ii_14
     * 892 and 699. After the loop, the activity's 658 value is added with no null test, followed
     * by the guarded i_12(47) value.
     */
    public static void register(Activity activity, HashMap<String, Object> values, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            // itr comes from two ii_14 steps on values (4153, then 927). The loop continues while
            // ii_48 560 holds on itr and takes one entry per pass with 831.
            Object itr = LibApplication.ii_14(LibApplication.ii_14(values, 4153), 927);

            while (LibApplication.ii_48(itr, 560)) {
                Object entry = LibApplication.ii_14(itr, 831);
                LibApplication.ii(form, LibApplication.ii_14(entry, 892), LibApplication.ii_14(entry, 699), 41);
            }
            LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);

    }
    
    /**
     * Sends no body. The caller's progress flag becomes the second send argument directly, where
     * the other methods fix it to true or false.
     */
    public static void getCards(Activity activity, boolean progress, NetworkListener networkListener) {
        String url = Application.decryptString("");

        LibApplication.ii(activity, progress, url, null, networkListener, 6193);
    }
    
    /**
     * cardId, cvc and checkoutId are each added only when ii_48 261 is false on them, while amount
     * is always added. The body object itself goes to ii_37 with 4735, the send path shared by the
     * three pay methods.
     */
    public static void payWithCardId(Activity activity, String cardId, String amount, String cvc, String checkoutId, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (!LibApplication.ii_48(cardId, 261)) {
                LibApplication.ii(form, Application.decryptString(""), cardId, 41);
            }

            LibApplication.ii(form, Application.decryptString(""), amount, 41);
            if (!LibApplication.ii_48(cvc, 261)) {
                LibApplication.ii(form, Application.decryptString(""), cvc, 41);
            }

            if (!LibApplication.ii_48(checkoutId, 261)) {
                LibApplication.ii(form, Application.decryptString(""), checkoutId, 41);
            }

        } catch (JSONException e) {

        }
        LibApplication.ii_37(activity, url, form, networkListener, 4735);
    }
    
    /**
     * recurringId and the cvv2Ignorable flag are always added. cvc is added only when ii_48 261 is
     * false, and the activity's 658 value only when the earlier read into checkoutId was non-null.
     */
    public static void payTemporaryAccount(Activity activity, String recurringId, boolean cvv2Ignorable, String cvc, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
         try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), recurringId, 41);
            // The boolean goes into the body as the number 1 for true and 0 for false, the same
            // encoding addTemporaryAccount uses.
            LibApplication.ii_19(form, Application.decryptString(""), cvv2Ignorable ? 1 : 0, 355);

            Object checkoutId = LibApplication.ii_14(activity, 658);
            if (!LibApplication.ii_48(cvc, 261)) {
                LibApplication.ii(form, Application.decryptString(""), cvc, 41);
            }
            if (checkoutId != null) {
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
            }

        } catch (JSONException e) {

        }
        LibApplication.ii_37(activity, url, form, networkListener, 4735);
    }
    
    /**
     * encryptedData is always added and cvc only when ii_48 261 is false on it. The request is
     * sent through ii_37 like the other pay methods.
     */
    public static void payWithEncryptedData(Activity activity, String encryptedData, String cvc, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), encryptedData, 41);
            if (!LibApplication.ii_48(cvc, 261)) {
                LibApplication.ii(form, Application.decryptString(""), cvc, 41);
            }

        } catch (JSONException e) {

        }
        LibApplication.ii_37(activity, url, form, networkListener, 4735);

    }
    
    /**
     * The body holds only cardId, which is added without a check.
     */
    public static void deleteCard(Activity activity, String cardId, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), cardId, 41);
        } catch (JSONException e) {

        }
          LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * All three ids are added without checks, in the order cardId, tempCardId, checkoutId.
     */
    public static void unlinkCard(Activity activity, String cardId, String tempCardId, String checkoutId, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
         try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), cardId, 41);
            LibApplication.ii(form, Application.decryptString(""), tempCardId, 41);
            LibApplication.ii(form, Application.decryptString(""), checkoutId, 41);

        } catch (JSONException e) {

        }
          LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * The body holds only the guarded i_12(47) value. resendCodeChangePhone and
     * resendCodeClaimPhone build and send their bodies with exactly the same steps.
     */
    public static void resendCode(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    public static void resendCodeChangePhone(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    public static void resendCodeClaimPhone(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Adds cardId, then a true flag through 2644. The flag is added only when i_12(47) exists and
     * ii_51 holds between a decryptString result and that object's 228 value.
     */
    public static void addCard(Activity activity, String cardId, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), cardId, 41);
            if (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) {
                LibApplication.ii(form, Application.decryptString(""), true, 2644);
            }

        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Adds tempCardId and the 1 or 0 flag, then the activity's 658 value when non-null. It then
     * adds the same conditional true flag as addCard.
     */
    public static void addTemporaryAccount(Activity activity, String tempCardId, boolean cvv2Ignorable, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), tempCardId, 41);
            LibApplication.ii_19(form, Application.decryptString(""), cvv2Ignorable ? 1 : 0, 355);
            if (LibApplication.ii_14(activity, 658) != null) {
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
            }
            if (LibApplication.i_12(47) != null && LibApplication.ii_51(Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 228), 24)) {
                LibApplication.ii(form, Application.decryptString(""), true, 2644);
            }

        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Builds the same body as getPublicKey and also sends it with true as the second argument.
     */
    public static void getWalletDetails(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (LibApplication.ii_14(activity, 658) != null)
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, true, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * The body holds only eMail.
     */
    public static void changeEmail(Activity activity, String eMail, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), eMail, 41);

        } catch (JSONException e) {
            // This catch, and the matching ones in changePhone, reactivateWallet, getPairedCards,
            // unpairMerchant and getPairedByCard, makes one ii_25 292 call. That call is on a
            // value chained from i_12(45), a decryptString result and e's 1526 value. Control then
            // falls through and the request is still sent.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }


    /**
     * Adds the phone, then the guarded i_12(47) value.
     */
    public static void changePhone(Activity activity, String phone, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), phone, 41);
            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);

        } catch (JSONException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Sends no body, with false as the second argument.
     */
    public static void sendCodeByEmail(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        LibApplication.ii(activity, false, url, null, networkListener, 6193);
    }
    
    /**
     * The body holds only walletId.
     */
    public static void reactivateWallet(Activity activity, String walletId, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), walletId, 41);

        } catch (JSONException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    /**
     * Sends no body, with false as the second argument.
     */
    public static void getPairedMerchants(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        LibApplication.ii(activity, false, url, null, networkListener, 6193);
    }

    /**
     * Adds walletId, then cardSuffix. unpairMerchant builds the same two-field body in the same
     * order.
     */
    public static void getPairedCards(Activity activity, String walletId, String cardSuffix, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), walletId, 41);
            LibApplication.ii(form, Application.decryptString(""), cardSuffix, 41);

        } catch (JSONException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    public static void unpairMerchant(Activity activity, String walletId, String cardSuffix, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), walletId, 41);
            LibApplication.ii(form, Application.decryptString(""), cardSuffix, 41);

        } catch (JSONException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    /**
     * The body holds only cardSuffix.
     */
    public static void getPairedByCard(Activity activity, String cardSuffix, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), cardSuffix, 41);

        } catch (JSONException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), Application.decryptString(""), 5), LibApplication.ii_14(e, 1526), 5), 46), 292);
        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Adds the id being replaced first and the new id second, with no checks.
     */
    public static void replaceCard(Activity activity, String cardIdToReplace, String newCardID, AddCardWidget.PayOrAddListener listener, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);

        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), cardIdToReplace, 41);
            LibApplication.ii(form, Application.decryptString(""), newCardID, 41);
        } catch (JSONException e) {

        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Adds cardId, then newExpiry, with no checks on either.
     */
    public static void editCardExpiry(Activity activity, String cardId, String newExpiry, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), cardId, 41);
            LibApplication.ii(form, Application.decryptString(""), newExpiry, 41);

        } catch (JSONException e) {

        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Sends no body, with true as the second argument.
     */
    public static void getProfile(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        LibApplication.ii(activity, true, url, null, networkListener, 6193);
    }
    
    /**
     * Adds firstName, then lastName, with no checks.
     */
    public static void editProfile(Activity activity, String firstName, String lastName, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), firstName, 41);
            LibApplication.ii(form, Application.decryptString(""), lastName, 41);

        } catch (JSONException e) {

        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Uses a send overload with two extra flags, true then false, ending in 4162. It sends no
     * body.
     */
    public static void getCheckoutButton(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        LibApplication.ii(activity, true, url, null, networkListener, true, false, 4162);
    }
    
    /**
     * Adds oldPin, then newPin, with no checks.
     */
    public static void changePin(Activity activity, String oldPin, String newPin, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }
            LibApplication.ii(form, Application.decryptString(""), oldPin, 41);
            LibApplication.ii(form, Application.decryptString(""), newPin, 41);

        } catch (JSONException e) {

        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    /**
     * Builds the same body as validateCode: the code, plus the activity's 658 value when non-null.
     */
    public static void validateChangePhone(Activity activity, String code, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), code, 41);

            if (LibApplication.ii_14(activity, 658) != null)
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }

    /**
     * phoneNumber, phoneType and the activity's 658 value are added without checks. The guarded
     * i_12(47) value follows.
     */
    public static void claimPhone(Activity activity, String phoneNumber, String phoneType, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), phoneNumber, 41);
            LibApplication.ii(form, Application.decryptString(""), phoneType, 41);
            LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(activity, 658), 41);

            if (LibApplication.i_12(47) != null && !LibApplication.ii_48(LibApplication.ii_14(LibApplication.i_12(47), 700), 261))
                LibApplication.ii(form, Application.decryptString(""), LibApplication.ii_14(LibApplication.i_12(47), 700), 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * Reads the activity's 658 value once into checkoutId. It adds that same value only when it is
     * non-null, after the code.
     */
    public static void validateClaimPhone(Activity activity, String code, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), code, 41);

            Object checkoutId = LibApplication.ii_14(activity, 658);
            if (checkoutId != null)
                LibApplication.ii(form, Application.decryptString(""), checkoutId, 41);
        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    /**
     * The body holds only cardToToken.
     */
    public static void tokenizeCard(Activity activity, String cardToToken, NetworkListener networkListener) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), cardToToken, 41);


        } catch (JSONException e) {

        }

        LibApplication.ii(activity, false, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
    }
    
    private static void sendPayRequest(Activity activity, String url, JSONObject params, NetworkListener networkListener) {
        try {
            if (false) {
                throw (JSONException) null;
            }
            if (LibApplication.i_12(47) != null) {
                Object config = LibApplication.i_12(47);
                LibApplication.ii(params, Application.decryptString(""), LibApplication.ii_14(config, 2469), 41);
                LibApplication.ii(params, Application.decryptString(""), LibApplication.ii_14(config, 1062), 41);
                LibApplication.ii(params, Application.decryptString(""), LibApplication.ii_14(config, 213), 41);
                LibApplication.ii(params, Application.decryptString(""), LibApplication.ii_14(config, 424), 41);
                LibApplication.ii(params, Application.decryptString(""), Application.decryptString(""), 41);
                if (!LibApplication.ii_48(LibApplication.ii_14(config, 1063), 261))
                    LibApplication.ii(params, Application.decryptString(""), LibApplication.ii_14(config, 1063), 41);
            }
        } catch (JSONException e) {

        }
        LibApplication.ii(activity, false, url, LibApplication.ii_14(params, 1580), networkListener, false, 3909);
    }


    /**
     * Sends no body, with false as the second argument.
     */
    public static void getMerchantConfigurations(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        LibApplication.ii(activity, false, url, null, networkListener, 6193);
    }

    /**
     * Sends no body, with true as the second argument.
     */
    public static void sendRegistrationEmail(Activity activity, NetworkListener networkListener) {
        String url = Application.decryptString("");
        LibApplication.ii(activity, true, url, null, networkListener, 6193);
    }

    /**
     * The send sits inside the try. If adding message throws, no request goes out and the catch
     * makes only an ii_25 3125 call on e. Every other body-building method here sends after its
     * try ends.
     */
    public static void sendLogsToBackend(Activity activity, NetworkListener networkListener, String message) {
        String url = Application.decryptString("");
        Object form = LibApplication.i_12(761);
        try {
            if (false) {
                throw (JSONException) null;
            }

            LibApplication.ii(form, Application.decryptString(""), message, 41);
            LibApplication.ii(activity, true, url, LibApplication.ii_14(form, 1580), networkListener, 6193);
        } catch (JSONException e) {
            LibApplication.ii_25(e, 3125);
        }
    }


}
