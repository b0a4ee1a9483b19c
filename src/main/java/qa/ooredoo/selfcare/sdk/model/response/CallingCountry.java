package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class CallingCountry implements Serializable {
    private CallingRates[] callingRates;
    private String group;
    private String country;
    private String flag;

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
            JSONArray callingRatesArray = json.optJSONArray("callingRates");
            if (callingRatesArray != null) {
                CallingRates[] callingRatesItems = new CallingRates[callingRatesArray.length()];
                for (int i = 0; i < callingRatesArray.length(); i++) {
                    callingRatesItems[i] = CallingRates.fromJSON(callingRatesArray.optString(i));
                }
                obj.setCallingRates(callingRatesItems);
            }
            obj.setGroup(json.optString("group"));
            obj.setCountry(json.optString("country"));
            obj.setFlag(json.optString("flag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public CallingRates[] getCallingRates() {
        return callingRates;
    }

    public void setCallingRates(CallingRates[] callingRates) {
        this.callingRates = callingRates;
    }

    public String getGroup() {
        return group == null ? "" : group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /** The country's flag as Base64 image data; empty when the server sends none. */
    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
