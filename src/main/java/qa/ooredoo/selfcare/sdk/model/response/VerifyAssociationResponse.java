/*
 * Maps a JSON reply for an association check onto a standalone VerifyAssociationResponse that
 * declares its own result, operation and alert fields rather than inheriting them. fromJSON copies
 * each key into a field through its setter. The String getters turn a null field into an empty
 * string, so callers need no null checks. parseDate is a separate static helper for yyyy-MM-dd
 * dates.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyAssociationResponse implements Serializable {

    /**
     * Returns null for null or empty text, and otherwise a populated object. Malformed JSON still
     * returns an object, with all flags false.
     */
    public static VerifyAssociationResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        VerifyAssociationResponse object = new VerifyAssociationResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // Each opt call falls back to false or an empty string when its key is absent, so only
            // the constructor above can throw.
            object.setAssociated(json.optBoolean("associated"));
            object.setResult(json.optBoolean("result"));
            object.setOperationResult(json.optString("operationResult"));
            object.setOperationCode(json.optString("operationCode"));
            object.setHasAlert(json.optBoolean("hasAlert"));
            object.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * A missing key gives an empty string from optString, which fails to parse and returns null.
     * Only the start of the text has to match, so trailing characters after the date are ignored.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean associated;
    private boolean result;
    /**
     * After fromJSON these strings are never null, since optString returns an empty string for
     * absent keys. They can be null only on objects built directly or after a parse failure.
     */
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public boolean getAssociated() {
        return this.associated;
    }

    public void setAssociated(boolean associated) {
        this.associated = associated;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        // Null becomes an empty string here and in the other String getters, which the setters do
        // not do. A null passed to a setter reads back as an empty string.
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
        return this.hasAlert;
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
