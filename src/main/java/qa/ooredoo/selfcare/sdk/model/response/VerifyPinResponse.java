/*
 * Builds a VerifyPinResponse from a JSON reply: its own verified flag, plus result, operation and
 * alert values stored through inherited BaseResponse setters. fromJSON does the field-by-field
 * copy; parseDate reads yyyy-MM-dd dates from a JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyPinResponse extends BaseResponse implements Serializable {

    /**
     * Returns null only for null or empty text. Malformed JSON still yields an object whose
     * verified flag is false.
     */
    public static VerifyPinResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        VerifyPinResponse object = new VerifyPinResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // A reply without a verified key is read as false, the same as an explicit false.
            object.setVerified(json.optBoolean("verified"));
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

    public static Date parseDate(JSONObject jsonObject, String key) {
        // A missing key yields an empty string, which fails to parse and gives null.
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean verified;

    public boolean getVerified() {
        return this.verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

}
