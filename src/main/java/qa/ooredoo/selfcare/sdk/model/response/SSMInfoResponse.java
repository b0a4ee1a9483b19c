/*
 * Turns a JSON response text into a bean holding a SelfServiceMachine, a result flag, operation
 * result and code texts, and an alert flag with its message. fromJSON fills every field through
 * the setters and passes the nested object on to SelfServiceMachine.fromJSON. The String getters
 * return empty text instead of null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

public class SSMInfoResponse implements Serializable {

    private SelfServiceMachine selfServiceMachine;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public SSMInfoResponse() {
    }

    public static SSMInfoResponse fromJSON(String json) {
        // Null or zero-length input gives null; any other text gives an instance, even text that
        // is not valid JSON.
        if (json == null || json.length() < 1) {
            return null;
        }

        SSMInfoResponse ssmInfoResponse = new SSMInfoResponse();

        try {
            // Invalid JSON makes this constructor throw before any setter runs, so the object
            // returned after the catch keeps all its defaults.
            JSONObject jObject = new JSONObject(json);

            // optString hands the nested object over as its JSON text, which
            // SelfServiceMachine.fromJSON parses again.
            ssmInfoResponse.setSelfServiceMachine(SelfServiceMachine.fromJSON(jObject.optString("selfServiceMachine")));
            // Missing or non-boolean values read as false, as with hasAlert below.
            ssmInfoResponse.setResult(jObject.optBoolean("result"));
            ssmInfoResponse.setOperationResult(jObject.optString("operationResult"));
            ssmInfoResponse.setOperationCode(jObject.optString("operationCode"));
            ssmInfoResponse.setHasAlert(jObject.optBoolean("hasAlert"));
            ssmInfoResponse.setAlertMessage(jObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ssmInfoResponse;
    }

    /**
     * Reads the key's text as year-month-day, giving midnight in the default time zone; a missing
     * key or text that does not match gives null instead of throwing.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
            return parser.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }

    }


    public SelfServiceMachine getSelfServiceMachine() {
        return selfServiceMachine;
    }

    public void setSelfServiceMachine(SelfServiceMachine selfServiceMachine) {
        this.selfServiceMachine = selfServiceMachine;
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
