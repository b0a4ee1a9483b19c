/*
 * Decodes the reply that starts a login: a login type, a masked service number and a full set of
 * status fields. Unlike the sibling responses it does not extend BaseResponse, so it declares
 * result, operation result, operation code, alert flag and alert message itself, each with a
 * matching setter. Every string getter replaces null with an empty string, so callers get empty
 * text both for absent keys and for an object built from malformed JSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InitiateLoginResponse implements Serializable {

    private String loginType;
    private String maskedServiceNumber;
    /**
     * False both when the reply says false and when the key is missing or not a boolean, since
     * optBoolean defaults to false.
     */
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public static InitiateLoginResponse fromJSON(String jsonString) {

        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        InitiateLoginResponse object = new InitiateLoginResponse();

        try {

            JSONObject json = new JSONObject(jsonString);

            // Keys are read independently, so a missing one does not stop the later fields from
            // being set.
            object.setLoginType(json.optString("loginType"));

            object.setMaskedServiceNumber(json.optString("maskedServiceNumber"));

            object.setResult(json.optBoolean("result"));

            object.setOperationResult(json.optString("operationResult"));

            object.setOperationCode(json.optString("operationCode"));

            object.setHasAlert(json.optBoolean("hasAlert"));

            object.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return object;
    }

    public static Date parseDate(JSONObject json, String dateString) {
        Date dateObject;
        try {
            // SimpleDateFormat is lenient by default, so out-of-range parts roll over instead of
            // failing. Only text that cannot be read as a date at all yields null.
            dateObject = (new SimpleDateFormat("yyyy-MM-dd")).parse(json.optString(dateString));
        } catch (ParseException e) {
            dateObject = null;
        }
        return dateObject;
    }

    //setters and getters

    public String getLoginType() {
        return loginType == null ? "" : loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getMaskedServiceNumber() {
        return maskedServiceNumber == null ? "" : maskedServiceNumber;
    }

    public void setMaskedServiceNumber(String maskedServiceNumber) {
        this.maskedServiceNumber = maskedServiceNumber;
    }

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
