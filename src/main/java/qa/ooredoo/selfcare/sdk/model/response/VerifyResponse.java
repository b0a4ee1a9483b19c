/*
 * Reads a verification reply into a standalone VerifyResponse that keeps its own verified, result,
 * operation and alert fields. fromJSON parses the text once and copies each key through a setter.
 * The String getters return an empty string in place of null, so callers can use them directly.
 * parseDate is a static helper that reads a yyyy-MM-dd date from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyResponse implements Serializable {

    /**
     * Null or empty text gives null. Every other input yields an object, with fields left at
     * defaults when the JSON is malformed.
     */
    public static VerifyResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        VerifyResponse object = new VerifyResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // The opt methods never throw; absent keys become false or an empty string, so a
            // partial reply still fills every field.
            object.setVerified(json.optBoolean("verified"));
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

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // Parsing starts at the beginning of the string, and trailing characters after the
            // date are not rejected. An absent key returns null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean verified;
    private boolean result;
    /**
     * Stays null only when fromJSON failed to parse or the object was built directly.
     */
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getVerified() {
        return this.verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        // Null is reported as an empty string here and in the other String getters.
        return this.operationResult == null ? "" : this.operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return this.operationCode == null ? "" : this.operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return this.hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return this.alertMessage == null ? "" : this.alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

}
