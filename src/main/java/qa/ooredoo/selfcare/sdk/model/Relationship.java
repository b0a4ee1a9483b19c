package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Relationship implements Serializable {
    private String name;
    private String code;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Relationship fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Relationship obj = new Relationship();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setName(json.optString("name"));
            obj.setCode(json.optString("code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
