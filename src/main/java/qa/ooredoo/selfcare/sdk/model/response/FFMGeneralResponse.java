/*
 * Turns a JSON reply holding a response code and text, a task number, a list of name/value pairs,
 * and result and alert values into an object. fromJSON reads the scalar keys with opt lookups and
 * builds a NameValuePair array by passing each element's JSON text to NameValuePair.fromJSON. It
 * stores everything through setters. Text getters return an empty string in place of null, but the
 * pair array getter does not.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NameValuePair;

public class FFMGeneralResponse implements Serializable{


    private String responseCode;
    private String responseText;
    private String taskNo;
    private NameValuePair[] nameValuePairs;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Returns null only for null or empty input. For unparseable JSON the exception is caught and
     * its stack trace printed, leaving every field at its default, so the caller gets an empty but
     * non-null object.
     */
    public static FFMGeneralResponse fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FFMGeneralResponse ssprdcutb = new FFMGeneralResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setResponseCode(jsonObject.optString("responseCode"));
                        ssprdcutb.setResponseText(jsonObject.optString("responseText"));
                        // taskNo is stored as text, so a numeric task number in the reply comes
                        // back as its decimal string.
                        ssprdcutb.setTaskNo(jsonObject.optString("taskNo"));
                        JSONArray nameValuePairsJSONArr = jsonObject.optJSONArray("nameValuePairs");
                        // When nameValuePairs is missing or not an array, the field stays null,
                        // whereas an empty array gives a zero-length array. For a three-element
                        // array, slots 0 to 2 are filled in order.
                        if(nameValuePairsJSONArr!=null)
                        {
                            NameValuePair[] nameValuePairs = new NameValuePair[nameValuePairsJSONArr.length()];
                            for( int i=0; i< nameValuePairsJSONArr.length(); i++)
                            {
                                // optString(i) turns each element back into JSON text so
                                // NameValuePair.fromJSON can parse it on its own.
                                nameValuePairs [i] = NameValuePair.fromJSON(nameValuePairsJSONArr.optString(i));

                            }
                            ssprdcutb.setNameValuePairs(nameValuePairs);
                        }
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
     * Returns null if the key is missing or its value is not in yyyy-MM-dd form; the formatter is
     * created per call.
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

    public String getTaskNo() {
        return this.taskNo == null ? "" : this.taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    /**
     * Can return null, which happens when the reply had no nameValuePairs array or the JSON could
     * not be parsed.
     */
    public NameValuePair[] getNameValuePairs() {
        return nameValuePairs;
    }

    public void setNameValuePairs(NameValuePair[] nameValuePairs) {
        this.nameValuePairs = nameValuePairs;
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
