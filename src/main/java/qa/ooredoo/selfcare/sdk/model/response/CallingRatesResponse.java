package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class CallingRatesResponse extends BaseResponse implements Serializable {
    private CallingCountry[] callingCountries;
    private CallingCountry[] localCallingRates;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static CallingRatesResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CallingRatesResponse obj = new CallingRatesResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray callingCountriesArray = json.optJSONArray("callingCountries");
            if (callingCountriesArray != null) {
                CallingCountry[] callingCountriesItems = new CallingCountry[callingCountriesArray.length()];
                for (int i = 0; i < callingCountriesArray.length(); i++) {
                    callingCountriesItems[i] = CallingCountry.fromJSON(callingCountriesArray.optString(i));
                }
                obj.setCallingCountries(callingCountriesItems);
            }
            JSONArray localCallingRatesArray = json.optJSONArray("localCallingRates");
            if (localCallingRatesArray != null) {
                CallingCountry[] localCallingRatesItems = new CallingCountry[localCallingRatesArray.length()];
                for (int i = 0; i < localCallingRatesArray.length(); i++) {
                    localCallingRatesItems[i] = CallingCountry.fromJSON(localCallingRatesArray.optString(i));
                }
                obj.setLocalCallingRates(localCallingRatesItems);
            }
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public CallingCountry[] getCallingCountries() {
        return callingCountries;
    }

    public void setCallingCountries(CallingCountry[] callingCountries) {
        this.callingCountries = callingCountries;
    }

    public CallingCountry[] getLocalCallingRates() {
        return localCallingRates;
    }

    public void setLocalCallingRates(CallingCountry[] localCallingRates) {
        this.localCallingRates = localCallingRates;
    }
}
