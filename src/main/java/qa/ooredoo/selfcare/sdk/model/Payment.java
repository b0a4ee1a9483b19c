package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Payment implements Serializable {
    private String accountNumber;
    private String amount;
    private String date;
    private String description;
    private String paymentMethodName;
    private String paymentSequence;
    private String referenceNumber;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Payment fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Payment obj = new Payment();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAccountNumber(json.optString("accountNumber"));
            obj.setAmount(json.optString("amount"));
            obj.setDate(json.optString("date"));
            obj.setDescription(json.optString("description"));
            obj.setPaymentMethodName(json.optString("paymentMethodName"));
            obj.setPaymentSequence(json.optString("paymentSequence"));
            obj.setReferenceNumber(json.optString("referenceNumber"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAccountNumber() {
        return accountNumber == null ? "" : accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPaymentMethodName() {
        return paymentMethodName == null ? "" : paymentMethodName;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public String getPaymentSequence() {
        return paymentSequence == null ? "" : paymentSequence;
    }

    public void setPaymentSequence(String paymentSequence) {
        this.paymentSequence = paymentSequence;
    }

    public String getReferenceNumber() {
        return referenceNumber == null ? "" : referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
