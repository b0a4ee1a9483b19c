package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class UserProgressionResponse extends BaseResponse implements Serializable {
    private ProgressionMap[] progressions;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static UserProgressionResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        UserProgressionResponse obj = new UserProgressionResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray progressionsArray = json.optJSONArray("progressions");
            if (progressionsArray != null) {
                ProgressionMap[] progressionsItems = new ProgressionMap[progressionsArray.length()];
                for (int i = 0; i < progressionsArray.length(); i++) {
                    progressionsItems[i] = ProgressionMap.fromJSON(progressionsArray.optString(i));
                }
                obj.setProgressions(progressionsItems);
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

    public ProgressionMap[] getProgressions() {
        return progressions;
    }

    public void setProgressions(ProgressionMap[] progressions) {
        this.progressions = progressions;
    }
}
