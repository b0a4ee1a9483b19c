/*
 * Carries only the status of a notification request: result flag, operation result and code, and
 * alert flag and message, parsed from JSON text. fromJSON copies each key with org.json opt
 * readers, and the string getters convert null to an empty string. parseDate is a separate static
 * helper for yyyy-MM-dd fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationResponse implements Serializable {

    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    static public NotificationResponse fromJSON(String jsonStr) {

        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        NotificationResponse response = new NotificationResponse();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            // optBoolean gives false for an absent key, so a missing result reads the same as a
            // failed one.
            response.setResult(obj.optBoolean("result"));
            response.setOperationResult(obj.optString("operationResult"));
            response.setOperationCode(obj.optString("operationCode"));
            response.setHasAlert(obj.optBoolean("hasAlert"));
            response.setAlertMessage(obj.optString("alertMessage"));

        } catch (JSONException e) {

            // A malformed payload is logged and the response comes back with false flags and null
            // strings, which the getters report as empty strings.
            e.printStackTrace();

        }

        return response;

    }


    static public Date parseDate(JSONObject json, String defName) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            return sdf.parse(json.optString(defName));

        } catch (ParseException e) {

        }

        return null;

    }


    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return ((operationResult == null) ? "" : operationResult);
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return ((operationCode == null) ? "" : operationCode);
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
        return ((alertMessage == null) ? "" : alertMessage);
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

}
