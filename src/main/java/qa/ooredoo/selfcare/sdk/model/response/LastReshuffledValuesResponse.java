/*
 * Parses a response that carries a nested ReshuffledValues object along with the result, operation
 * and alert fields. fromJSON reads the nested object as JSON text and passes it to
 * ReshuffledValues.fromJSON, then reads the flags and strings, with org.json defaults for absent
 * keys. The string getters replace null with an empty string, and getReshuffledValues returns
 * whatever the nested parser produced.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ReshuffledValues;

public class LastReshuffledValuesResponse implements Serializable {

    private ReshuffledValues reshuffledValues;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public static LastReshuffledValuesResponse fromJSON(String json) {

        if (json==null || json.length()<1){
            return null;
        }

        LastReshuffledValuesResponse model = new LastReshuffledValuesResponse();

        // Malformed JSON is caught and printed, and the model is returned with every field at its
        // default: null strings and nested object, false flags.
        try {
            JSONObject modelObject = new JSONObject(json);

            // optString turns the nested object back into its JSON text. When the key is missing
            // it yields an empty string, so what gets stored then depends on
            // ReshuffledValues.fromJSON.
            model.setReshuffledValues(ReshuffledValues.fromJSON(modelObject.optString("reshuffledValues")));
            model.setResult(modelObject.optBoolean("result"));
            model.setOperationResult(modelObject.optString("operationResult"));
            model.setOperationCode(modelObject.optString("operationCode"));
            model.setHasAlert(modelObject.optBoolean("hasAlert"));
            model.setAlertMessage(modelObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;

    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static Date parseDate(JSONObject object, String key){
        Date date;
        try{
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            // parse reads a leading yyyy-MM-dd date and ignores any text after it, and a missing
            // key or unmatched text returns null. A null object throws NullPointerException.
            date = sdf.parse(object.optString(key));
            return date;
        } catch (ParseException e){
            return null;
        }
    }

    public ReshuffledValues getReshuffledValues() {
        return reshuffledValues;
    }

    public void setReshuffledValues(ReshuffledValues reshuffledValues) {
        this.reshuffledValues = reshuffledValues;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() { return operationResult == null ? "" : operationResult; }

    public void setOperationResult(String operationResult) { this.operationResult = operationResult; }

    public String getOperationCode() { return operationCode == null ? "" : operationCode; }

    public void setOperationCode(String operationCode) { this.operationCode = operationCode; }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() { return alertMessage == null ? "" : alertMessage; }

    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }

}
