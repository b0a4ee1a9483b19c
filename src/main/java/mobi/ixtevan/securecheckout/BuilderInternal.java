/*
 * Collects the parameters and listeners for one wallet operation through chained setters, each
 * returning the same instance. The build method hands the whole object to WalletCheckoutInternal.
 * Fields are package-private, so other classes in this package read them directly instead of
 * through getters. The activity and the four identifiers come from the constructor, and the other
 * fields stay null or at their defaults until set. setLanguage is the only setter with a side
 * effect: it also stores the language through AppPreferences using the activity the constructor
 * received.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.listener.CheckoutListener;
import mobi.ixtevan.securecheckout.listener.OnAlertListener;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;
import mobi.ixtevan.securecheckout.listener.OnFailureListener;
import mobi.ixtevan.securecheckout.listener.OnSessionFinishedListener;

public class BuilderInternal {

    String smsHash;
    boolean addOnCardMode;

    String amount;
    /**
     * Currency, language and theme start from values returned by Application.decryptString, so a
     * builder that never calls their setters still carries that value instead of null.
     */
    String currency = Application.decryptString("");
    String correlationID;
    String language = Application.decryptString("");
    Activity activity;
    String mobileNumber;
    String email;
    String appID;
    String appToken;
    String merchantID;
    String userID;

    String theme = Application.decryptString("");

    OnCardSelectedListener onCardSelectedListener;
    OnAlertListener onAlertListener;
    CheckoutListener checkoutListener;
    OnFailureListener onFailureListener;
    OnSessionFinishedListener onSessionFinished;
    String cardId;

    public BuilderInternal(Activity activity, String appID, String appToken, String merchantID, String userID) {
        this.activity  = activity;
        this.appID = appID;
        this.appToken = appToken;
        this.merchantID = merchantID;
        this.userID = userID;
    }

    public BuilderInternal setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        return this;
    }

    public BuilderInternal setEmail(String email) {
        if (email != null) {
            this.email = email.trim();
        }
        return this;
    }

    public BuilderInternal setAutoFillSmsOTPHash(String hash) {
        this.smsHash = hash;
        return this;
    }

    public BuilderInternal setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public BuilderInternal setOnCardSelectedListener(OnCardSelectedListener onCardSelectedListener) {
        this.onCardSelectedListener = onCardSelectedListener;
        return this;
    }

    public BuilderInternal setAddOnCardMode(boolean addOnCardMode) {
        this.addOnCardMode = addOnCardMode;
        return this;
    }

    public BuilderInternal setOnAlertListener(OnAlertListener onAlertListener) {
        this.onAlertListener = onAlertListener;
        return this;
    }

    /**
     * Each call creates a new WalletCheckoutInternal from this builder.
     */
    public WalletCheckoutInternal build() {
        return new WalletCheckoutInternal(this);
    }

    public BuilderInternal setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public BuilderInternal setCorrelationId(String correlationID) {
        this.correlationID = correlationID;
        return this;
    }

    public BuilderInternal setLanguage(String language) {
        // The field is assigned before the preference write, so if AppPreferences.setLanguage
        // throws, the builder still keeps the new language; the exception is only logged and the
        // chain continues.
        try {
            this.language = language;
            AppPreferences.setLanguage(activity, language);
        } catch (Exception e) {
            Logger.e(Application.decryptString("") + activity + Application.decryptString("") + this
                    + Application.decryptString("") + e.getMessage());
        }
        return this;
    }

    public BuilderInternal setCardId(String cardId) {
        this.cardId = cardId;
        return this;
    }

    public BuilderInternal setCheckoutListener(CheckoutListener checkoutListener) {
        this.checkoutListener = checkoutListener;
        return this;
    }

    public BuilderInternal setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;
        return this;
    }

    public BuilderInternal setTheme(String theme) {
        this.theme = theme;
        return this;
    }

    public BuilderInternal setOnSessionFinishedListener(OnSessionFinishedListener onSessionFinished) {
        this.onSessionFinished = onSessionFinished;
        return this;
    }
}
