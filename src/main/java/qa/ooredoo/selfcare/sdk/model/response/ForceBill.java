package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ForceBill implements Serializable {


    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ForceBill fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ForceBill obj = new ForceBill();
        try {
            JSONObject json = new JSONObject(jsonString);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
}
