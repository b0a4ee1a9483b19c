/*
 * Turns a JSON reply to an email request into a response that carries a sent flag and a message,
 * plus the result, operation and alert fields inherited from BaseResponse. fromJSON fills all of
 * them in one pass, and getMessage replaces a null message with "".
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SendEmailResponse extends BaseResponse implements Serializable {

    /**
     * Null or empty input returns null. Unparseable JSON prints its stack trace and returns an
     * object whose fields keep their defaults.
     */
    public static SendEmailResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        SendEmailResponse _result = new SendEmailResponse();
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(json);
            // optBoolean gives false for a missing or non-boolean key, so an absent emailSent
            // reads as not sent.
            _result.setEmailSent(jObject.optBoolean("emailSent"));
            _result.setMessage(jObject.optString("message"));

            // The inherited fields are read from the top level of the same object as the
            // email-specific keys.
            _result.setResult(jObject.optBoolean("result"));
            _result.setOperationResult(jObject.optString("operationResult"));
            _result.setOperationCode(jObject.optString("operationCode"));
            _result.setHasAlert(jObject.optBoolean("hasAlert"));
            _result.setAlertMessage(jObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return _result;
    }

    /**
     * Uses the same "yyyy-MM-dd" pattern, and an absent or misshapen field returns null instead of
     * throwing.
     */
    public static Date parseDate(JSONObject jObject, String dateField) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(jObject.optString(dateField));
            return d;
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean emailSent;
    private String message;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean getEmailSent() {
        return emailSent;
    }

    public void setEmailSent(boolean emailSent) {
        this.emailSent = emailSent;
    }

}
