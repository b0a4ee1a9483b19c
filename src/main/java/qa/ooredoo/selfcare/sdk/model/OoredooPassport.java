package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class OoredooPassport implements Serializable {
    private String country;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OoredooPassport fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OoredooPassport obj = new OoredooPassport();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCountry(json.optString("country"));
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
}
