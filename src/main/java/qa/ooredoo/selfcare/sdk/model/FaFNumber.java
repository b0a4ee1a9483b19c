package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class FaFNumber implements Serializable {


    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static FaFNumber fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        FaFNumber obj = new FaFNumber();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.number = json.optString("number");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /** The friends-and-family number itself. */
    private String number;

    public String getNumber() {
        return number == null ? "" : number;
    }
}
