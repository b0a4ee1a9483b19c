package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.DawliCountries;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class DawliCountriesResponse extends BaseResponse implements Serializable {
    private DawliCountries[] dawliCountriesList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static DawliCountriesResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        DawliCountriesResponse obj = new DawliCountriesResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray dawliCountriesListArray = json.optJSONArray("dawliCountriesList");
            if (dawliCountriesListArray != null) {
                DawliCountries[] dawliCountriesListItems = new DawliCountries[dawliCountriesListArray.length()];
                for (int i = 0; i < dawliCountriesListArray.length(); i++) {
                    dawliCountriesListItems[i] = DawliCountries.fromJSON(dawliCountriesListArray.optString(i));
                }
                obj.setDawliCountriesList(dawliCountriesListItems);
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

    public DawliCountries[] getDawliCountriesList() {
        return dawliCountriesList;
    }

    public void setDawliCountriesList(DawliCountries[] dawliCountriesList) {
        this.dawliCountriesList = dawliCountriesList;
    }
}
