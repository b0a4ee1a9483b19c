/*
 * Maps a JSON reply onto a serializable record with the same five fields: two flags, two result
 * strings and an alert message. fromJSON is the entry point, and it writes each field through its
 * setter. The getters then shield callers from null strings by returning "". parseDate is an
 * independent static helper and is not part of that flow.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ForceAddonRoamingForAllResponse implements Serializable {
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Null or empty input returns null, but unparseable JSON returns a populated-looking object
     * with both flags false and empty strings from the getters. A missing or non-boolean result
     * key also reads as false, so a caller cannot tell it apart from an explicit failure.
     */
    public static ForceAddonRoamingForAllResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ForceAddonRoamingForAllResponse result = new ForceAddonRoamingForAllResponse();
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
     * The year-month-day pattern is applied to whatever the key holds. Absent keys give "", which
     * makes parse throw, so the method answers null.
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
