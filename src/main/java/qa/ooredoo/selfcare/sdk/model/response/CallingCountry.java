package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class CallingCountry implements Serializable {
    private CallingRates callingRates;
    private String group;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static CallingCountry fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CallingCountry obj = new CallingCountry();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCallingRates(CallingRates.fromJSON(json.optString("callingRates")));
            obj.setGroup(json.optString("group"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public CallingRates getCallingRates() {
        return callingRates;
    }

    public void setCallingRates(CallingRates callingRates) {
        this.callingRates = callingRates;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
