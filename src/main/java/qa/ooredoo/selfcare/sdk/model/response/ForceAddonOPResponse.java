/*
 * Turns the JSON reply to an operation into a serializable record holding a success flag, result
 * text, a code and an optional alert. fromJSON fills all five fields through the setters. The
 * string getters replace null with "", while the two flags default to false. parseDate is a
 * standalone static helper that the parsing path does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceAddonOPResponse implements Serializable {
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Returns null only for null or empty input. Malformed JSON is caught and still yields an
     * object with both flags false and every string getter returning "". optBoolean also gives
     * false for a missing key or a value it cannot read as a boolean, so a false result cannot be
     * told apart from an absent key.
     */
    public static ForceAddonOPResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ForceAddonOPResponse result = new ForceAddonOPResponse();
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
     * A missing key reads as "", which fails to parse, so the method returns null instead of
     * throwing. Text after the year-month-day prefix is ignored.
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
