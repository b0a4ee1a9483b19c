/*
 * Turns a JSON text into a response holding an array of parked requests and the outcome fields
 * result, operationResult, operationCode, hasAlert and alertMessage. fromJSON is the entry point:
 * it parses the top-level object, hands each array element's JSON text to
 * B2B_ParkedRequest.fromJSON, then copies the scalar fields through the setters. Unlike the
 * sibling responses it does not extend BaseResponse, so it carries its own copies of the outcome
 * fields. The string getters turn a null field into an empty string, so callers see "" even on an
 * instance that was never filled.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.backend.services.cms.B2B_ParkedRequest;

public class ParkedRequestResponse implements Serializable {
    /**
     * Stays null when the JSON has no "parkedRequests" key or its value is not an array; an empty
     * JSON array gives a zero-length array instead.
     */
    private B2B_ParkedRequest[] parkedRequests;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public ParkedRequestResponse() {}

    public static ParkedRequestResponse fromJSON(final String JSON) {
        // A null or empty input yields null, whereas text that is non-empty but malformed yields
        // an instance with default fields, so callers must tell these two cases apart.
        if (JSON != null && JSON.length() >= 1) {
            ParkedRequestResponse instance = new ParkedRequestResponse();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                final JSONArray parkedRequestsAsJsonArray = jsonObject.optJSONArray("parkedRequests");
                if(parkedRequestsAsJsonArray != null){
                    final B2B_ParkedRequest[] parkedRequests = new B2B_ParkedRequest[parkedRequestsAsJsonArray.length()];
                    for(int _i = 0; _i < parkedRequestsAsJsonArray.length(); _i++){
                        // optString gives the element's JSON text, so element i of a three-element
                        // array is re-parsed from its own string into slot i, keeping order and
                        // length.
                        parkedRequests[_i] = B2B_ParkedRequest.fromJSON(parkedRequestsAsJsonArray.optString(_i));
                    }
                    instance.setParkedRequests(parkedRequests);
                }
                // Missing keys fall back to false for booleans and an empty string for strings
                // through the opt accessors.
                instance.setResult(jsonObject.optBoolean("result"));
                instance.setOperationResult(jsonObject.optString("operationResult"));
                instance.setOperationCode(jsonObject.optString("operationCode"));
                instance.setHasAlert(jsonObject.optBoolean("hasAlert"));
                instance.setAlertMessage(jsonObject.optString("alertMessage"));

                return instance;
            }catch (JSONException e) {
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    /**
     * Reads the named field as text and parses it with the year-month-day pattern; a missing key
     * gives an empty string, which fails to parse, and the ParseException is swallowed so the
     * result is null.
     */
    public static Date parseDate(JSONObject jsonObject, String name){
        Date result = null;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            result = df.parse(jsonObject.optString(name));
        } catch (ParseException e) {
        }
        return result;
    }
    public B2B_ParkedRequest[] getParkedRequests() {
        return parkedRequests;
    }

    public void setParkedRequests(B2B_ParkedRequest[] parkedRequests) {
        this.parkedRequests = parkedRequests;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult != null ? operationResult : "";
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode != null ? operationCode : "";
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
        return alertMessage != null ? alertMessage : "";
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }


}
