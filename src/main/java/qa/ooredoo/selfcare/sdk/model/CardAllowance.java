package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class CardAllowance implements Serializable {
    private String title;
    private String value;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static CardAllowance fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CardAllowance obj = new CardAllowance();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setTitle(json.optString("title"));
            obj.setValue(json.optString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
