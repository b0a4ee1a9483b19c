/*
 * Decodes a JSON reply into a serializable record of a success flag, an operation result, a code
 * and an alert. fromJSON sets every field through the setters, and the string getters turn any
 * null into "". The flags fall back to false when absent. parseDate is an unrelated static helper
 * that fromJSON never calls.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceBoostResponse implements Serializable {
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * A null or empty string returns null. Malformed JSON is swallowed after printing the stack
     * trace, and the caller gets an object whose flags are false and whose string getters return
     * "". optBoolean maps a missing or unreadable key to false as well.
     */
    public static ForceBoostResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ForceBoostResponse result = new ForceBoostResponse();
        try {
            JSONObject object = new JSONObject(jsonString);
            result.setResult(object.optBoolean("result"));
            result.setOperationResult((object.optString("operationResult")));
            result.setOperationCode((object.optString("operationCode")));
            result.setHasAlert(object.optBoolean("hasAlert"));
            result.setAlertMessage((object.optString("alertMessage")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parsing stops after the year-month-day prefix, so trailing text is ignored. A missing key
     * becomes "", which fails, and the method returns null.
     */
    public static Date parseDate(JSONObject object, String keyName) {
        String dateString;
        Date phoneExpiryDate = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            dateString = object.optString(keyName);
            phoneExpiryDate = formatter.parse(dateString);
            return phoneExpiryDate;
        } catch (ParseException e) {
            return null;
        }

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
