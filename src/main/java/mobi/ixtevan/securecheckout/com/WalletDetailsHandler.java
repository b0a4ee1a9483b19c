/*
 * Builds a holder of wallet details from a JSON payload and exposes them through getters. The
 * constructor handles the payload in a fixed order. Each optional section runs only when the 42
 * check on the payload, with that section's key, returns true. Several steps also push values into
 * the Context. Every member read and write, both in the constructor and in the getters, goes
 * through LibApplication's numbered calls rather than direct field access.
 */
package mobi.ixtevan.securecheckout.com;

import android.content.Context;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.menutemplate.com.Menu;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the wallet details read from a JSON response.
 * Members are reached through LibApplication's numbered dispatch.
 */

public class WalletDetailsHandler {
    /**
     * No field below is read or written by name in this class; all access goes through
     * LibApplication calls keyed by number.
     */
    private UserData userData;
    private boolean shouldRecreate;
    private ArrayList<SupportedCard> supportedCards;
    private User user;
    private Boolean showManageMerchants;
    private boolean showPaymentEmail;
    private boolean emailMandatory;
    private ArrayList<Field> registrationFields;
    private String merchantName;
    private ArrayList<Menu> appMenus;
    private String webToken;

    public WalletDetailsHandler(Context context, JSONObject payload) {
        // Runs unconditionally before any payload section, so the 3055 member always holds a fresh
        // object even when the payload has none of the optional keys.
        LibApplication.callVoidWith(this, LibApplication.newObject(322), 3055);

        if (LibApplication.callBooleanWith(payload,
            Application.decryptString(""), 42)) {
            LibApplication.callVoidWith(this,
                LibApplication.callObjectWith(payload, Application.decryptString(""), 12), 1169);
            // Hands the value getMerchantName reads through 3800 to the context, right after the
            // payload value is stored through 1169.
            LibApplication.callVoidWith(context, LibApplication.callObject(this, 3800), 5418);
        }
        // Runs whether or not the block above did, giving the context a new object through 5169
        // for every payload.
        LibApplication.callVoidWith(context, LibApplication.newObject(894), 5169);

        if (LibApplication.callBooleanWith(payload, Application.decryptString(""), 42)) {
            // A new object replaces the 4087 member before the items are added, so parsing a
            // second payload does not append to an earlier list.
            LibApplication.callVoidWith(this, LibApplication.newObject(322), 4087);
            Object cards = LibApplication.callObjectWith(payload, Application.decryptString(""), 50);
            for (int i = 0; i < LibApplication.callInt(cards, 327); i++) {
                // Each array element is converted by the context through 1198 and added to the
                // list that getSupportedCards returns through 701.
                LibApplication.callBooleanWith(LibApplication.callObject(this, 701),
                    LibApplication.callObjectWith(context, LibApplication.callObjectAt(cards, i, 303), 1198), 404);
            }
            LibApplication.callVoidWith(context, LibApplication.callObject(this, 701), 2957);
        }

        boolean hasUserData = LibApplication.callBooleanWith(payload, Application.decryptString(""), 42);
        boolean defaultTrue = true;

        if (hasUserData) {
            // The stored user is taken before the payload is handed to the context through 4707.
            Object storedUser = LibApplication.callObject(context, 78);
            Object parsedData = LibApplication.callObjectWith(context, payload, 4707);
            // A null storedUser short-circuits the condition below to true, so no calls are made
            // on it.
            LibApplication.callVoidWith(this, LibApplication.callObject(parsedData, 631), 2671);

            // recreate when the stored user is missing or differs from the received one
            if (storedUser == null || !LibApplication.callBooleanWith(LibApplication.callObject(storedUser, 791),
                    LibApplication.callObject(LibApplication.callObject(this, 259), 791), 24)
                || LibApplication.callBoolean(storedUser, 610) != LibApplication.callBoolean(LibApplication.callObject(this, 259), 610)
                || !LibApplication.callBooleanWith(LibApplication.callObject(storedUser, 759),
                    LibApplication.callObject(LibApplication.callObject(this, 259), 759), 24)
                || !LibApplication.callBooleanWith(LibApplication.callObject(storedUser, 338),
                    LibApplication.callObject(LibApplication.callObject(this, 259), 338), 24)) {
                // Sets the recreate flag through 3131 and gives the parsed 631 value to the
                // context. This happens only when any of the three compared values (791, 759, 338)
                // or the 610 flag differs from what getUser returns.
                LibApplication.callVoidWithBoolean(this, true, 3131);
                LibApplication.callVoidWith(context, LibApplication.callObject(parsedData, 631), 4576);
            }
        } else {
            Object userValue = LibApplication.callObjectWith(payload, Application.decryptString(""), 12);
            // A null value, or one for which the 220 check is true, is not passed on to the
            // context.
            if (userValue != null && !LibApplication.callBoolean(userValue, 220)) {
                LibApplication.callVoidWith(context, userValue, 4107);
            }
        }
        // Runs for every payload, whichever user branch was taken.
        LibApplication.callVoidWith(this, LibApplication.callObjectWith(context, payload, 3552), 5448);

        if (LibApplication.callBooleanWith(payload, Application.decryptString(""), 42)) {
            LibApplication.callVoidWith(this, LibApplication.newObject(322), 3777);
            Object menus = LibApplication.callObjectWith(payload, Application.decryptString(""), 50);
            for (int i = 0; i < LibApplication.callInt(menus, 327); i++) {
                try {
                    // keeps the checked catch below legal
                    if (false) {
                        throw (JSONException) null;
                    }
                    LibApplication.callBooleanWith(LibApplication.callObject(this, 3196),
                        LibApplication.callObject(LibApplication.callObjectAt(menus, i, 303), 3197), 404);
                } catch (JSONException e) {
                    LibApplication.callVoid(e, 6065);
                }
            }
        }
        if (LibApplication.callBooleanWith(payload, Application.decryptString(""), 42)) {
            // Only an integer of exactly 1 gives true; 0, 2 or -1 all store false.
            LibApplication.callVoidWithBoolean(this,
                LibApplication.callIntWith(payload, Application.decryptString(""), 138) == 1, 4757);
        }

        if (LibApplication.callBooleanWith(payload, Application.decryptString(""), 42)) {
            // Same result as a comparison with 1, since defaultTrue is always true: 1 gives true,
            // any other value gives false.
            LibApplication.callVoidWithBoolean(this,
                LibApplication.callIntWith(payload, Application.decryptString(""), 138) != 1 ? false : defaultTrue, 1392);
        }
        if (LibApplication.callBooleanWith(payload, Application.decryptString(""), 42)) {
            LibApplication.callVoidWith(this,
                LibApplication.callObjectWith(payload, Application.decryptString(""), 12), 4046);
        }

        if (LibApplication.callBooleanWith(payload, Application.decryptString(""), 42)) {
            // Unlike the menu loop, the try wraps the whole loop, so an exception stops adding
            // fields; fields added before it stay in the list.
            try {
                // keeps the checked catch below legal
                if (false) {
                    throw (JSONException) null;
                }
                // Acts on the list getRegistrationFields returns before appending; this block
                // creates no new list for it, unlike the card and menu blocks.
                LibApplication.callVoid(LibApplication.callObject(this, 1059), 6185);
                Object fields = LibApplication.callObjectWith(payload, Application.decryptString(""), 50);
                for (int i = 0; i < LibApplication.callInt(fields, 327); i++) {
                    LibApplication.callBooleanWith(LibApplication.callObject(this, 1059),
                        LibApplication.callObject(LibApplication.callObjectAt(fields, i, 303), 4536), 404);
                }
            } catch (JSONException e) {
                // Builds text from a fixed prefix and a value taken from the exception, then
                // passes the result to 292; the constructor then finishes normally.
                LibApplication.callVoid(LibApplication.callObject(LibApplication.callObjectWith(LibApplication.callObjectWith(LibApplication.newObject(45),
                    Application.decryptString(""), 5), LibApplication.callObject(e, 1526), 5), 46), 292);
            }
        }
    }

    /**
     * Like every getter below, it returns whatever its numbered call yields, cast to the declared
     * type.
     */
    public UserData getUserData() {
        return (UserData) LibApplication.callObject(this, 2014);
    }

    /**
     * Reads through 5687, while the constructor sets the recreate flag through 3131.
     */
    public boolean isShouldRecreateActivity() {
        return LibApplication.callBoolean(this, 5687);
    }

    public ArrayList<SupportedCard> getSupportedCards() {
        return (ArrayList) LibApplication.callObject(this, 701);
    }

    public Boolean showManageMerchants() {
        return (Boolean) LibApplication.callObject(this, 2865);
    }

    public String getMerchantName() {
        return (String) LibApplication.callObject(this, 3800);
    }

    public User getUser() {
        return (User) LibApplication.callObject(this, 259);
    }

    public ArrayList<Menu> getAppMenus() {
        return (ArrayList) LibApplication.callObject(this, 3196);
    }

    public boolean showPaymentEmail() {
        return LibApplication.callBoolean(this, 1150);
    }

    public boolean isEmailMandatory() {
        return LibApplication.callBoolean(this, 4333);
    }


    public String getWebToken() {
        return (String) LibApplication.callObject(this, 4449);
    }

    public ArrayList<Field> getRegistrationFields() {
        return (ArrayList) LibApplication.callObject(this, 1059);
    }
}
