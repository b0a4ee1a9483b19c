/*
 * Holds one payment transaction parsed from a JSON object, with an optional nested card that
 * SdkCard builds from its own JSON. The constructor first resets the core fields to empty strings
 * and zero, then fills every field it reads. Public setters let callers overwrite those values
 * afterwards. Receipt, session token and the summary flag never come from JSON and are set only
 * through their setters. Key names are supplied at run time by Application.decryptString.
 */
package mobi.ixtevan.securecheckout.com;

import java.io.Serializable;

import mobi.ixtevan.securecheckout.Application;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents a transaction.
 */
public class SdkTransaction implements Serializable {

    private static final long serialVersionUID = 3248324605453909390L;

    private String id;
    private String userId;
    private String merchantId;
    private String terminalId;
    private String appId;
    private String merchantName;
    private String type;
    private String referenceNumber;
    private String authCode;
    private double amount;
    private String currency;
    private String currencyCode;
    private String errorCode;
    private String errorDescription;
    private int status;
    private String date;
    private String receipt;
    /**
     * Null unless the JSON carries a nested card object or setCard is called.
     */
    private SdkCard card;

    /**
     * Read from its own key on the transaction, separate from the masked PAN held by the nested
     * card.
     */
    private String maskedPan;

    private String sessionToken;

    private String displayAmount;
    private boolean showTransactionSummary;

    /**
     * Resetting before the null check means a null argument yields empty strings and zero, rather
     * than nulls, for these sixteen fields. Card, receipt, maskedPan, sessionToken and
     * displayAmount stay null.
     */
    public SdkTransaction(JSONObject transaction) throws JSONException {

        id = "";
        userId = "";
        appId = "";
        type = "";
        status = 0;
        date = "";
        merchantId = "";
        merchantName = "";
        referenceNumber = "";
        authCode = "";
        amount = 0;
        currency = "";
        terminalId = "";
        currencyCode = "";
        errorCode = "";
        errorDescription = "";

        if (transaction == null) {

            return;
        }

        // For a non-null object, each optString call replaces the empty default with the stored
        // value, or with an empty string again when the key is missing.
        id = transaction.optString(Application.decryptString(""));
        userId = transaction.optString(Application.decryptString(""));
        merchantId = transaction.optString(Application.decryptString(""));
        terminalId = transaction.optString(Application.decryptString(""));
        appId = transaction.optString(Application.decryptString(""));
        merchantName = transaction.optString(Application.decryptString(""));
        type = transaction.optString(Application.decryptString(""));
        referenceNumber = transaction.optString(Application.decryptString(""));
        authCode = transaction.optString(Application.decryptString(""));
        // optDouble yields NaN, not 0, when the key is missing or not numeric, so the zero default
        // does not survive such input.
        amount = transaction.optDouble(Application.decryptString(""));
        currency = transaction.optString(Application.decryptString(""));
        currencyCode = transaction.optString(Application.decryptString(""));
        errorCode = transaction.optString(Application.decryptString(""));
        errorDescription = transaction.optString(Application.decryptString(""));
        // A missing or non-numeric status becomes 0.
        status = transaction.optInt(Application.decryptString(""));
        date = transaction.optString(Application.decryptString(""));

        // The nested object is looked up twice. SdkCard's constructor can throw JSONException,
        // which propagates out of this constructor.
        if (transaction.optJSONObject(Application.decryptString("")) != null) {

            card = new SdkCard(transaction.optJSONObject(Application.decryptString("")));
        }

        // These two fields get no reset above, but for a non-null object optString still gives an
        // empty string when the key is absent.
        displayAmount = transaction.optString(Application.decryptString(""));

        maskedPan = transaction.optString(Application.decryptString(""));
    }

    public String getId() {

        return id;
    }

    public String getUserId() {

        return userId;
    }

    public String getMerchantId() {

        return merchantId;
    }

    /**
     * Gets the terminal ID of this transaction
     */
    public String getTerminalId() {

        return terminalId;
    }

    /**
     * Gets the appId of this transaction.
     */
    public String getAppId() {

        return appId;
    }

    /**
     * Gets the merchant name of this transaction
     */
    public String getMerchantName() {

        return merchantName;
    }

    public String getType() {

        return type;
    }

    /**
     * Gets the reference number for this transaction
     */
    public String getReferenceNumber() {

        return referenceNumber;
    }

    /**
     * Authorization code for this transaction
     */
    public String getAuthCode() {

        return authCode;
    }

    /**
     * The amount for this transaction
     */
    public double getAmount() {

        return amount;
    }


    public String getCurrency() {

        return currency;
    }

    /**
     * Gets the currency code
     */
    public String getCurrencyCode() {

        return currencyCode;
    }

    /**
     * Get the error code for this transaction if any
     */
    public String getErrorCode() {

        return errorCode;
    }

    /**
     * Gets the error description
     */
    public String getErrorDescription() {

        return errorDescription;
    }

    /**
     * Status of the transaction.
     */
    public int getStatus() {

        return status;
    }

    /**
     * The date of the transaction
     */
    public String getDate() {

        return date;
    }

    /**
     * The receipt is never parsed from JSON, so getReceipt returns null until this is called.
     */
    public void setReceipt(String receipt) {

        this.receipt = receipt;
    }

    /**
     * Gets the receipt for this transaction.
     */
    public String getReceipt() {

        return receipt;
    }

    public SdkCard getCard() {

        return card;
    }

    public String getDisplayAmount() {

        return displayAmount;
    }

    /**
     * Protected, so only classes in this package or subclasses can replace the card; the value is
     * stored without checks.
     */
    protected void setCard(SdkCard card) {

        this.card = card;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorDescription(String errorDescription) {
        this.errorDescription = errorDescription;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }


    /**
     * Get the masked pan used for this transaction.
     */
    public String getMaskedPan() {

        return maskedPan;
    }

    /**
     * The session token is attached by callers after parsing and is null until set.
     */
    public void setSessionToken(String sessionToken) {

        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {

        return sessionToken;
    }

    /**
     * Defaults to false, since the constructor never sets it.
     */
    public void setShowTransactionSummary(boolean showTransactionSummary) {
        this.showTransactionSummary = showTransactionSummary;
    }

    public boolean shouldShowTransactionSummary() {
        return showTransactionSummary;
    }
}
