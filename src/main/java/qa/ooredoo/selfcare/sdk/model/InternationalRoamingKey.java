/*
 * Serializable model of a subscription flag and its display text, built from a JSON string by
 * fromJSON. The text getter maps null to an empty string, so callers never get null from it.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class InternationalRoamingKey implements Serializable {
    private boolean irkSubscribed;
    private String irkDisplayTextUnits;

    /**
     * Null or empty input returns null. Malformed JSON returns an object left at its defaults:
     * false and null text.
     */
    public static InternationalRoamingKey fromJSON(String json) {
        if (json == null) {
            return null;
        }
        if (json.length() < 1) {
            return null;
        }

        InternationalRoamingKey response = new InternationalRoamingKey();

        try {
            JSONObject object = new JSONObject(json);

            // optBoolean gives false when the key is missing, so an absent flag reads the same as
            // an explicit false.
            response.setIrkSubscribed(object.optBoolean("irkSubscribed"));
            response.setIrkDisplayTextUnits(object.optString("irkDisplayTextUnits"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    public boolean isIrkSubscribed() {
        return irkSubscribed;
    }

    public void setIrkSubscribed(boolean irkSubscribed) {
        this.irkSubscribed = irkSubscribed;
    }

    public String getIrkDisplayTextUnits() {
        if (irkDisplayTextUnits == null) {
            return "";
        }
        return irkDisplayTextUnits;
    }

    public void setIrkDisplayTextUnits(String irkDisplayTextUnits) {
        this.irkDisplayTextUnits = irkDisplayTextUnits;
    }
}
