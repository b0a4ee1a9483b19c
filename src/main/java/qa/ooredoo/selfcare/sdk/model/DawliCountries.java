package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class DawliCountries implements Serializable {
    private String code;
    private String falgURL;
    private String name;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static DawliCountries fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        DawliCountries obj = new DawliCountries();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCode(json.optString("code"));
            obj.setFalgURL(json.optString("falgURL"));
            obj.setName(json.optString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFalgURL() {
        return falgURL == null ? "" : falgURL;
    }

    public void setFalgURL(String falgURL) {
        this.falgURL = falgURL;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
