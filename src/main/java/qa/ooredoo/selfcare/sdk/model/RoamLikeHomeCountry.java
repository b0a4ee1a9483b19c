package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class RoamLikeHomeCountry implements Serializable {
    private String country;
    private String flag;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RoamLikeHomeCountry fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RoamLikeHomeCountry obj = new RoamLikeHomeCountry();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCountry(json.optString("country"));
            obj.setFlag(json.optString("flag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
