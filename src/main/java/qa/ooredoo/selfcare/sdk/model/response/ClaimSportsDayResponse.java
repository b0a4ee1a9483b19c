/*
 * Parses a sports day claim reply into the claimed and hasUnlimitedData flags and the msisdn text,
 * plus the result, operation and alert fields from BaseResponse. fromJSON fills the object once,
 * and the getters read it back. Only getMsisdn replaces a null value, returning an empty string.
 * parseDate is a standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimSportsDayResponse extends BaseResponse implements Serializable {

    private boolean claimed;
    private boolean hasUnlimitedData;
    private String msisdn;

    /**
     * Returns null for a null or empty body. A missing key leaves false or an empty string. A body
     * that is not a JSON object is caught, so the method still returns an object with every field
     * at its default.
     */
    public static ClaimSportsDayResponse fromJSON(String body) {
        if (body == null || body.length() < 1) {
            return null;
        }

        ClaimSportsDayResponse claimSportsDayResponse = new ClaimSportsDayResponse();

        try {
            JSONObject json = new JSONObject(body);
            claimSportsDayResponse.setClaimed(json.optBoolean("claimed"));
            claimSportsDayResponse.setHasUnlimitedData(json.optBoolean("hasUnlimitedData"));
            claimSportsDayResponse.setMsisdn(json.optString("msisdn"));
            claimSportsDayResponse.setResult(json.optBoolean("result"));
            claimSportsDayResponse.setOperationResult(json.optString("operationResult"));
            claimSportsDayResponse.setOperationCode(json.optString("operationCode"));

            claimSportsDayResponse.setHasAlert(json.optBoolean("hasAlert"));
            claimSportsDayResponse.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return claimSportsDayResponse;
    }

    /**
     * Returns null when the value is absent or not in yyyy-MM-dd form, because the ParseException
     * is swallowed.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
        }
        return null;
    }

    public boolean getClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public boolean getHasUnlimitedData() {
        return hasUnlimitedData;
    }

    public void setHasUnlimitedData(boolean hasUnlimitedData) {
        this.hasUnlimitedData = hasUnlimitedData;
    }

    /**
     * A null msisdn reads as an empty string.
     */
    public String getMsisdn() {
        return msisdn != null ? msisdn : "";
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
}
