package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class UserProgression implements Serializable {
    private String progression;
    private String progressionTotal;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static UserProgression fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        UserProgression obj = new UserProgression();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setProgression(json.optString("progression"));
            obj.setProgressionTotal(json.optString("progressionTotal"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getProgression() {
        return progression == null ? "" : progression;
    }

    public void setProgression(String progression) {
        this.progression = progression;
    }

    public String getProgressionTotal() {
        return progressionTotal == null ? "" : progressionTotal;
    }

    public void setProgressionTotal(String progressionTotal) {
        this.progressionTotal = progressionTotal;
    }
}
