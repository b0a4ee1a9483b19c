package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomActivity;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class NojoomRecentActivityResponse extends BaseResponse implements Serializable {
    private NojoomActivity[] nojoomActivities;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomRecentActivityResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomRecentActivityResponse obj = new NojoomRecentActivityResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray nojoomActivitiesArray = json.optJSONArray("nojoomActivities");
            if (nojoomActivitiesArray != null) {
                NojoomActivity[] nojoomActivitiesItems = new NojoomActivity[nojoomActivitiesArray.length()];
                for (int i = 0; i < nojoomActivitiesArray.length(); i++) {
                    nojoomActivitiesItems[i] = NojoomActivity.fromJSON(nojoomActivitiesArray.optString(i));
                }
                obj.setNojoomActivities(nojoomActivitiesItems);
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

    public NojoomActivity[] getNojoomActivities() {
        return nojoomActivities;
    }

    public void setNojoomActivities(NojoomActivity[] nojoomActivities) {
        this.nojoomActivities = nojoomActivities;
    }
}
