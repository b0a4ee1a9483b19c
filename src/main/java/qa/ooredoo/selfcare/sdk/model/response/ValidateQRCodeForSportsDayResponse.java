/*
 * Builds a ValidateQRCodeForSportsDayResponse from a JSON reply, reading two flags of its own and
 * the shared result, operation and alert values through inherited BaseResponse setters. fromJSON
 * does the parsing, and parseDate reads a yyyy-MM-dd date from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateQRCodeForSportsDayResponse extends BaseResponse implements Serializable {

    /**
     * Null or empty input gives null; anything else gives a new object, even when the text cannot
     * be parsed.
     */
    public static ValidateQRCodeForSportsDayResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ValidateQRCodeForSportsDayResponse object = new ValidateQRCodeForSportsDayResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optBoolean yields false for an absent key, so a reply without claimed or
            // hasUnlimitedData is read the same as one sending false.
            object.setClaimed(json.optBoolean("claimed"));
            object.setHasUnlimitedData(json.optBoolean("hasUnlimitedData"));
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
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range part such as month 13
            // rolls over instead of failing. The date is read in the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean claimed;
    private boolean hasUnlimitedData;

    public boolean getClaimed() {
        return this.claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public boolean getHasUnlimitedData() {
        return this.hasUnlimitedData;
    }

    public void setHasUnlimitedData(boolean hasUnlimitedData) {
        this.hasUnlimitedData = hasUnlimitedData;
    }

}
