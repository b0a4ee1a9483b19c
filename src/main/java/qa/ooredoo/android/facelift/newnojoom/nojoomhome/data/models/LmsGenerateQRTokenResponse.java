/*
 * Turns a JSON reply into a QR token response. fromJSON reads the token, its expiry and the reply
 * time as plain text, and fills the result, operation and alert values through setters inherited
 * from BaseResponse. The values stay as raw strings. parseDate is a separate static helper that
 * turns a yyyy-MM-dd value under a given key into a Date.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsGenerateQRTokenResponse extends BaseResponse implements Serializable {
    private String qrToken;
    private String qrTokenExpiry;
    private String responseDateTime;
    public String getQrToken() {
        return qrToken;
    }

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }
    public String getQrTokenExpiry() {
        return qrTokenExpiry;
    }

    public void setQrTokenExpiry(String qrTokenExpiry) {
        this.qrTokenExpiry = qrTokenExpiry;
    }
    public String getResponseDateTime() {
        return responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    /**
     * Returns null only for a null or empty string. Malformed JSON is caught below and still
     * yields an instance with no fields set, so callers must check for both outcomes.
     */
    public static LmsGenerateQRTokenResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsGenerateQRTokenResponse lmsGenerateQRTokenResponse = new LmsGenerateQRTokenResponse();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // optString returns an empty string, not null, when a key is missing, so an absent
            // token reads as "".
            lmsGenerateQRTokenResponse.setQrToken(jsonObject.optString("qrToken"));
            lmsGenerateQRTokenResponse.setQrTokenExpiry(jsonObject.optString("qrTokenExpiry"));
            lmsGenerateQRTokenResponse.setResponseDateTime(jsonObject.optString("responseDateTime"));
            // A missing result key reads as false, as do the other booleans read with optBoolean.
            lmsGenerateQRTokenResponse.setResult((jsonObject.optBoolean("result")));
            lmsGenerateQRTokenResponse.setOperationResult(jsonObject.optString("operationResult"));
            lmsGenerateQRTokenResponse.setOperationCode(jsonObject.optString("operationCode"));
            lmsGenerateQRTokenResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            lmsGenerateQRTokenResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException je) {
            // Only the JSONObject constructor can throw here, because the opt accessors never do,
            // so reaching this line means no field was set.
            je.printStackTrace();
        }

        return lmsGenerateQRTokenResponse;
    }

    /**
     * Reads the key's value with optString and parses it as yyyy-MM-dd in the default time zone. A
     * missing key gives an empty string, which fails to parse, so the method returns null. A new
     * formatter is made on each call, so no instance is shared between threads, and parse stops
     * after the day, ignoring any trailing text such as a time.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
