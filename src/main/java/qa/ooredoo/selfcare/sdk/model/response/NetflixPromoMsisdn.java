/*
 * Models one entry of promotion eligibility: fromJSON reads a JSON object's text into a number
 * string and an eligible flag, and NetflixPromoResponse builds its array from these entries. The
 * number getter never returns null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NetflixPromoMsisdn implements Serializable {
    private String msisdn;
    private boolean eligible;

    /**
     * Null or empty input returns null. Text that is not a JSON object has its JSONException
     * printed, and a blank instance (empty number, not eligible) is returned. Missing keys give ""
     * and false through optString and optBoolean.
     */
    public static NetflixPromoMsisdn fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        NetflixPromoMsisdn baseResponse = new NetflixPromoMsisdn();

        try {
            JSONObject jsonObj = new JSONObject(json);
            baseResponse.setMsisdn(jsonObj.optString("msisdn"));
            baseResponse.setEligible(jsonObj.optBoolean("eligible"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return baseResponse;
    }

    /**
     * A missing key gives "" from optString, which cannot be parsed, so the result is null rather
     * than an exception.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getMsisdn() {
        return msisdn == null ? "" : msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public boolean getEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }
}
