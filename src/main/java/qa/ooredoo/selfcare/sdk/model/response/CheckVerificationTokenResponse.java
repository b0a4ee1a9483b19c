/*
 * Holds a service number and an email id together with its own result, operation code, operation
 * result and alert fields, all read from one JSON string by fromJSON. Every string getter turns
 * null into "", so callers see empty text rather than null after a failed parse, while the two
 * booleans fall back to false. parseDate is a separate static helper that reads a yyyy-MM-dd date
 * from a parsed JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckVerificationTokenResponse implements Serializable {

    private String serviceNumber;
    private String emailId;
    /**
     * These five fields are declared here as plain members and do not come from a base class, so
     * this type is not interchangeable with the BaseResponse subclasses.
     */
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Returns "" when the field is unset, including when fromJSON caught a JSONException before
     * reaching it.
     */
    public String getServiceNumber() {
        if (serviceNumber == null) {
            return "";
        } else {
            return serviceNumber;
        }
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getEmailId() {
        if (emailId == null) {
            return "";
        } else {
            return emailId;
        }
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        if (operationResult == null) {
            return "";
        } else {
            return operationResult;
        }
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        if (operationCode == null) {
            return "";
        } else {
            return operationCode;
        }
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
        if (alertMessage == null) {
            return "";
        } else {
            return alertMessage;
        }
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static CheckVerificationTokenResponse fromJSON(String jsonString) {
        // Null or empty text gives null rather than an empty response, so callers must check for
        // null before reading any field.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CheckVerificationTokenResponse responseObj = new CheckVerificationTokenResponse();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            // Each key is read with optString or optBoolean, so a missing key gives "" or false
            // and never stops the remaining fields from being read.
            responseObj.setServiceNumber(jObj.optString("serviceNumber"));
            responseObj.setEmailId(jObj.optString("emailId"));
            responseObj.setResult(jObj.optBoolean("result"));
            responseObj.setOperationResult(jObj.optString("operationResult"));
            responseObj.setOperationCode(jObj.optString("operationCode"));
            responseObj.setHasAlert(jObj.optBoolean("hasAlert"));
            responseObj.setAlertMessage(jObj.optString("alertMessage"));
        } catch (JSONException jsonException) {
            // Only the JSONObject constructor can throw here, so on malformed input no field is
            // set and the returned object reports false and "" throughout.
            jsonException.printStackTrace();
        }

        return responseObj;
    }

    public static Date parseDate(JSONObject jObj, String loc) {
        Date date = null;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            date = format.parse(jObj.optString(loc));
        } catch (ParseException ex) {

        }
        return date;
    }


}
