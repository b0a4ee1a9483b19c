/*
 * Carries the fields of a payment-initiation reply, such as wallet details, balance flags and
 * messages, plus nested promo and game-info objects, on top of the shared BaseResponse. Most
 * String getters return an empty string in place of null, so callers can compare or display them
 * without null checks; getWalletServiceNumber is the exception and returns the stored value as is.
 * The boolean flags read false until set, and the two nested objects stay null unless their
 * setters are called.
 */
package qa.ooredoo.android.facelift.fragments.revamp2020.topup.data.models.omm;

import java.io.Serializable;

import qa.ooredoo.selfcare.sdk.model.PaymentInitiationPromoResponse;
import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;
import qa.ooredoo.selfcare.sdk.model.response.PaymentInitiationGameInfoResponse;

public class OoredooMoneyResponse extends BaseResponse implements Serializable {

    /**
     * Plain String fields whose getters map null to an empty string, so an unset field and a field
     * set to "" read the same.
     */
    private String language, merchantTxRef, orderInfo, beCode, uniqeTransectionId, walletId, walletIban, walletStatus, downloadLink, initiatedTransactionId;
    /**
     * walletServiceNumber is the only String field here whose getter does not replace null.
     */
    private String avaliableBalance, unavaMessage, balanceMessage, walletServiceNumber;
    /**
     * Primitive flags, so an unset value reads as false rather than null; their getters use a
     * getIs prefix instead of the usual is prefix.
     */
    private boolean isMpinVerified, isOtpSent;
    private boolean isBalanceAvalibleForCharge;
    /**
     * Object fields with no null substitution in their getters, so callers must check for null
     * themselves.
     */
    private PaymentInitiationPromoResponse promo;
    private PaymentInitiationGameInfoResponse gameInfo;

    /**
     * Returns null when never set, unlike the other String getters of this class.
     */
    public String getWalletServiceNumber() {
        return walletServiceNumber;
    }

    public void setWalletServiceNumber(String walletServiceNumber) {
        this.walletServiceNumber = walletServiceNumber;
    }

    /**
     * Example: after setMerchantTxRef(null) this returns "", while any non-null value comes back
     * unchanged.
     */
    public String getMerchantTxRef() {
        return merchantTxRef == null ? "" : merchantTxRef;
    }

    public void setMerchantTxRef(String merchantTxRef) {
        this.merchantTxRef = merchantTxRef;
    }

    public String getOrderInfo() {
        return orderInfo == null ? "" : orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }


    public String getBeCode() {
        return beCode == null ? "" : beCode;
    }

    public void setBeCode(String beCode) {
        this.beCode = beCode;
    }

    public String getUniqeTransectionId() {
        return uniqeTransectionId == null ? "" : uniqeTransectionId;
    }

    public void setUniqeTransectionId(String uniqeTransectionId) {
        this.uniqeTransectionId = uniqeTransectionId;
    }

    public String getLanguage() {
        return language == null ? "" : language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAvaliableBalance() {
        return avaliableBalance == null ? "" : avaliableBalance;
    }

    public void setAvaliableBalance(String avaliableBalance) {
        this.avaliableBalance = avaliableBalance;
    }

    public String getWalletId() {
        return walletId == null ? "" : walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public String getWalletIban() {
        return walletIban == null ? "" : walletIban;
    }

    public void setWalletIban(String walletIban) {
        this.walletIban = walletIban;
    }

    public String getWalletStatus() {
        return walletStatus == null ? "" : walletStatus;
    }

    public void setWalletStatus(String walletStatus) {
        this.walletStatus = walletStatus;
    }

    public String getDownloadLink() {
        return downloadLink == null ? "" : downloadLink;
    }

    public void setDownloadLink(String downloadLink) {
        this.downloadLink = downloadLink;
    }

    public boolean getIsMpinVerified() {
        return isMpinVerified;
    }

    /**
     * Setter parameter names drop the is prefix, but each still writes the same field its getter
     * reads.
     */
    public void setIsMpinVerified(boolean mpinVerified) {
        isMpinVerified = mpinVerified;
    }

    public boolean getIsOtpSent() {
        return isOtpSent;
    }

    public void setIsOtpSent(boolean otpSent) {
        isOtpSent = otpSent;
    }

    public String getInitiatedTransactionId() {
        return initiatedTransactionId == null ? "" : initiatedTransactionId;
    }

    public void setInitiatedTransactionId(String initiatedTransactionId) {
        this.initiatedTransactionId = initiatedTransactionId;
    }

    public String getUnavaMessage() {
        return unavaMessage == null ? "" : unavaMessage;
    }

    public void setUnavaMessage(String unavaMessage) {
        this.unavaMessage = unavaMessage;
    }

    /**
     * Reads false both when the flag was set false and when it was never set, so the two cases
     * can't be told apart.
     */
    public boolean getIsBalanceAvalibleForCharge() {
        return isBalanceAvalibleForCharge;
    }

    public void setIsBalanceAvalibleForCharge(boolean balanceAvalibleForCharge) {
        isBalanceAvalibleForCharge = balanceAvalibleForCharge;
    }

    public String getBalanceMessage() {
        return balanceMessage == null ? "" : balanceMessage;
    }

    public void setBalanceMessage(String balanceMessage) {
        this.balanceMessage = balanceMessage;
    }

    public PaymentInitiationPromoResponse getPromo() {
        return promo;
    }

    public void setPromo(PaymentInitiationPromoResponse promo) {
        this.promo = promo;
    }

    public PaymentInitiationGameInfoResponse getGameInfo() {
        return gameInfo;
    }

    public void setGameInfo(PaymentInitiationGameInfoResponse gameInfo) {
        this.gameInfo = gameInfo;
    }
}
