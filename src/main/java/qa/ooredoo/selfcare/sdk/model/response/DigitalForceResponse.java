/*
 * Turns JSON response text into a status object holding a result flag, an operation result and
 * code, an alert flag and an alert message, with no base class. fromJSON fills all five fields
 * through the setters. The getters hand back empty strings in place of null text, and parseDate
 * reads one key of a JSONObject as a year-month-day date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DigitalForceResponse implements Serializable {

    public DigitalForceResponse() {
    }

    /**
     * Null or empty input gives null. Malformed JSON is caught and yields an instance with default
     * fields. Missing keys become false or an empty string.
     */
    public static DigitalForceResponse fromJSON(String json) {
        if (json == null || json.length() < 1)
            return null;
        DigitalForceResponse resultObject = new DigitalForceResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            resultObject.setResult(jsonObject.optBoolean("result"));
            resultObject.setOperationResult(jsonObject.optString("operationResult"));
            resultObject.setOperationCode(jsonObject.optString("operationCode"));
            resultObject.setHasAlert(jsonObject.optBoolean("hasAlert"));
            resultObject.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultObject;

    }

    public static Date parseDate(JSONObject jsonObj, String key) {
        Date result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // optString turns a missing key into an empty string, which throws ParseException and
            // so returns null. A new formatter is made on each call, so none is shared between
            // calls.
            result = sdf.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            result = null;
        }
        return result;
    }

    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        // Null can only arrive through the setter, since fromJSON stores optString results, which
        // are never null.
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
