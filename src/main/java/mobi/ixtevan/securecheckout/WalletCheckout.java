/*
 * Public entry point whose static methods forward their arguments unchanged to
 * WalletCheckoutInternal. Builder wraps a BuilderInternal and mirrors part of its setters,
 * returning itself for chaining. checkout and manageWallet unwrap the Builder and pass the inner
 * builder on. Builder.build and Builder.setOnFailureListener return nothing, so they end a chain.
 * Builder has no setters for theme, add-on-card mode or the session-finished listener, so through
 * this class those keep their BuilderInternal defaults.
 */
package mobi.ixtevan.securecheckout;

import android.app.Activity;

import mobi.ixtevan.securecheckout.listener.CheckoutListener;
import mobi.ixtevan.securecheckout.listener.ClearDataListener;
import mobi.ixtevan.securecheckout.listener.GetCardsListener;
import mobi.ixtevan.securecheckout.listener.OnAlertListener;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;
import mobi.ixtevan.securecheckout.listener.OnFailureListener;

public class WalletCheckout {

    public static void clearData(final Activity activity, final ClearDataListener onCompleteListener) {
        WalletCheckoutInternal.clearData(activity, onCompleteListener);

    }

    /**
     * @param environment {@link SCEnvironment#SC_SANDBOX} or {@link SCEnvironment#SC_PRODUCTION}
     */
    public static void setEnvironment(String environment) {
        WalletCheckoutInternal.setEnvironment(environment);
    }

    /**
     * The inner builder is read straight from the argument, so a null builder throws
     * NullPointerException here.
     */
    public static void manageWallet(final Builder builder) {
        WalletCheckoutInternal.manageWallet(builder.builderInternal);
    }

    public static void getCards(Activity activity, String app_id, String app_token, String merchant_code, String email, final GetCardsListener onCompleteListener) {
        WalletCheckoutInternal.getCards(activity, app_id, app_token, merchant_code, email, onCompleteListener);
    }

    public static void checkout(final Builder builder) {
        WalletCheckoutInternal.checkout(builder.builderInternal);
    }

    public static class Builder {

        private BuilderInternal builderInternal;

        /**
         * The fifth argument is passed to BuilderInternal as its userID, while setEmail fills the
         * separate email field.
         */
        public Builder(Activity activity, String appId, String appToken, String merchantCode, String email) {
            builderInternal = new BuilderInternal(activity, appId, appToken, merchantCode, email);
        }

        public Builder setMobileNumber(String mobileNumber) {
            builderInternal.setMobileNumber(mobileNumber);
            return this;
        }

        public Builder setEmail(String email) {
            builderInternal.setEmail(email);
            return this;
        }

        public Builder setAutoFillSmsOTPHash(String smsHash) {
            builderInternal.setAutoFillSmsOTPHash(smsHash);
            return this;
        }

        public Builder setAmount(String amount) {
            builderInternal.setAmount(amount);
            return this;
        }

        public Builder setOnCardSelectedListener(OnCardSelectedListener onCardSelectedListener) {
            builderInternal.setOnCardSelectedListener(onCardSelectedListener);
            return this;
        }

        public Builder setOnAlertListener(OnAlertListener onAlertListener) {
            builderInternal.setOnAlertListener(onAlertListener);
            return this;
        }

        /**
         * The WalletCheckoutInternal created by BuilderInternal.build is not returned to the
         * caller.
         */
        public void build() {
            builderInternal.build();
        }

        public Builder setCurrency(String currency) {
            builderInternal.setCurrency(currency);
            return this;
        }

        public Builder setCorrelationId(String correlationId) {
            builderInternal.setCorrelationId(correlationId);
            return this;
        }

        public Builder setLanguage(String language) {
            // Forwards to BuilderInternal.setLanguage, which also writes the language to
            // AppPreferences.
            builderInternal.setLanguage(language);
            return this;
        }

        public Builder setCardId(String cardId) {
            builderInternal.setCardId(cardId);
            return this;
        }

        public Builder setCheckoutListener(CheckoutListener onCheckoutListener) {
            builderInternal.setCheckoutListener(onCheckoutListener);
            return this;
        }

        public void setOnFailureListener(OnFailureListener onFailureListener) {
            builderInternal.setOnFailureListener(onFailureListener);
        }
    }
}
