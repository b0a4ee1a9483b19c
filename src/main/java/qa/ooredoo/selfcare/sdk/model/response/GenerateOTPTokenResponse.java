/*
 * Builds an OTP token response from JSON text: fromJSON reads the token and the status fields
 * (result, operationResult, operationCode, hasAlert, alertMessage), whose setters come from
 * BaseResponse. parseDate is a standalone helper that fromJSON does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateOTPTokenResponse extends BaseResponse implements Serializable {
    private String token;

    public static GenerateOTPTokenResponse fromJSON(String str) {
        // Null or empty input returns null rather than an empty object, so callers must check for
        // null.
        if (str == null || str.length() < 1) return null;

        GenerateOTPTokenResponse response = new GenerateOTPTokenResponse();

        try {
            JSONObject object = new JSONObject(str);

            response.setToken(object.optString("token"));
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));

        } catch (JSONException e) {
            // Only the JSONObject constructor can throw here, so malformed text returns an object
            // with every field still unset.
            e.printStackTrace();
        }

        return response;
    }

    public static Date parseDate(JSONObject object, String field) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(object.optString(field));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getToken() {
        // An unset token reads as an empty string, never null.
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
