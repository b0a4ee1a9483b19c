package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class RadioStationsResponse extends BaseResponse implements Serializable {
    private RadioStation[] stations;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RadioStationsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RadioStationsResponse obj = new RadioStationsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray stationsArray = json.optJSONArray("stations");
            if (stationsArray != null) {
                RadioStation[] stationsItems = new RadioStation[stationsArray.length()];
                for (int i = 0; i < stationsArray.length(); i++) {
                    stationsItems[i] = RadioStation.fromJSON(stationsArray.optString(i));
                }
                obj.setStations(stationsItems);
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

    public RadioStation[] getStations() {
        return stations;
    }

    public void setStations(RadioStation[] stations) {
        this.stations = stations;
    }
}
