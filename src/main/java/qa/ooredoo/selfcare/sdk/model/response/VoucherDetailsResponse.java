/*
 * Holds a voucher lookup reply as strings and flags, filled from a JSON string by fromJSON through
 * the setters. String getters turn an unset field into "", so callers never get null from them.
 * parseDate is a separate helper that reads a year-month-day value under a given key as a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherDetailsResponse implements Serializable {

    private String responseCode;
    private String voucherAmount;
    private String voucherStatus;
    private String voucherValidityDate;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Returns null only for null or empty input; any other input yields an object, even when it is
     * not valid JSON.
     */
    public static VoucherDetailsResponse fromJSON(final String jsonData) {
        if (jsonData == null || jsonData.length() < 1) {
            return null;
        }

        final VoucherDetailsResponse _response = new VoucherDetailsResponse();

        // If the JSONObject constructor throws, no setter runs and the stack trace is printed; the
        // object is still returned with every string unset (read back as "") and both flags false.
        try {
            final JSONObject json = new JSONObject(jsonData);

            // optString gives "" and optBoolean gives false for an absent key, so missing keys
            // leave defaults rather than reaching the catch.
            _response.setResponseCode(json.optString("responseCode"));
            _response.setVoucherAmount(json.optString("voucherAmount"));
            _response.setVoucherStatus(json.optString("voucherStatus"));
            _response.setVoucherValidityDate(json.optString("voucherValidityDate"));
            _response.setResult(json.optBoolean("result"));
            _response.setOperationResult(json.optString("operationResult"));
            _response.setOperationCode(json.optString("operationCode"));
            _response.setHasAlert(json.optBoolean("hasAlert"));
            _response.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _response;
    }

    /**
     * A new SimpleDateFormat is made on each call because instances keep mutable state. A missing
     * key yields "", which fails to parse and returns null. Only ParseException is caught.
     */
    public static Date parseDate(final JSONObject json,final String key) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Like every String getter here, this maps null to "", so the result is never null.
     */
    public String getResponseCode() {
        return responseCode == null ? "" : responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getVoucherAmount() {
        return voucherAmount == null ? "" : voucherAmount;
    }

    public void setVoucherAmount(String voucherAmount) {
        this.voucherAmount = voucherAmount;
    }

    public String getVoucherStatus() {
        return voucherStatus == null ? "" : voucherStatus;
    }

    public void setVoucherStatus(String voucherStatus) {
        this.voucherStatus = voucherStatus;
    }

    public String getVoucherValidityDate() {
        return voucherValidityDate == null ? "" : voucherValidityDate;
    }

    public void setVoucherValidityDate(String voucherValidityDate) {
        this.voucherValidityDate = voucherValidityDate;
    }

    /**
     * Primitive flags start false and stay false when the key is absent or parsing failed.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult == null ? "" : operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
