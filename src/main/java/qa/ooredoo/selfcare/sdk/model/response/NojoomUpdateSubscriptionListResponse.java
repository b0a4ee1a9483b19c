/*
 * Holds the outcome of a subscription list update, parsed from JSON text into five plain fields.
 * fromJSON reads each key with org.json opt readers, so a missing key leaves an empty string or
 * false instead of throwing. The string getters map null back to an empty string. parseDate
 * converts a yyyy-MM-dd field to a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NojoomUpdateSubscriptionListResponse implements Serializable {

    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    static public NojoomUpdateSubscriptionListResponse fromJSON(String jsonStr) {

        // Null or empty text returns null, not a response; any other text, even malformed, returns
        // a non-null object.
        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        NojoomUpdateSubscriptionListResponse response = new NojoomUpdateSubscriptionListResponse();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            response.setResult(obj.optBoolean("result"));
            response.setOperationResult(obj.optString("operationResult"));
            response.setOperationCode(obj.optString("operationCode"));
            response.setHasAlert(obj.optBoolean("hasAlert"));
            response.setAlertMessage(obj.optString("alertMessage"));

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return response;

    }


    static public Date parseDate(JSONObject json, String defName) {

        // A fresh SimpleDateFormat per call keeps formatter state out of shared fields; a missing
        // key gives an empty string, which fails to parse and makes the method return null.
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
