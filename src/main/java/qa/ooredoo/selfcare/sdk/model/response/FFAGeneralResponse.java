/*
 * Maps a reply holding a response code and text, plus result, operation and alert values, from
 * JSON into a serializable object. fromJSON is the entry point and reads each key with org.json's
 * opt lookups, so missing keys become empty strings or false. The string getters then turn any
 * remaining null into an empty string. The class keeps its own result and alert fields rather than
 * inheriting them.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FFAGeneralResponse implements Serializable{


    private String responseCode;
    private String responseText;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Returns null for null or empty input. Malformed JSON makes the JSONObject constructor throw
     * before any field is set. The exception is printed and an object with null strings and false
     * flags is returned, which the getters present as empty strings and false.
     */
    public static FFAGeneralResponse fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FFAGeneralResponse ssprdcutb = new FFAGeneralResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
                // responseCode is read as text, so a numeric value such as 200 is stored as "200".
                ssprdcutb.setResponseCode(jsonObject.optString("responseCode"));
                        ssprdcutb.setResponseText(jsonObject.optString("responseText"));
                        ssprdcutb.setResult(jsonObject.optBoolean("result"));
                        ssprdcutb.setOperationResult(jsonObject.optString("operationResult"));
                        ssprdcutb.setOperationCode(jsonObject.optString("operationCode"));
                        ssprdcutb.setHasAlert(jsonObject.optBoolean("hasAlert"));
                        ssprdcutb.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Returns null when the key is absent or its text is not in yyyy-MM-dd form; a new formatter
     * is built on each call, so none is shared.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getResponseCode() {
        return this.responseCode == null ? "" : this.responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseText() {
        return this.responseText == null ? "" : this.responseText;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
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
        return hasAlert;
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
