package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class UserProgression implements Serializable {
    private float progression;
    private float progressionTotal;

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
            obj.setProgression((float) json.optDouble("progression", 0));
            obj.setProgressionTotal((float) json.optDouble("progressionTotal", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public float getProgression() {
        return progression;
    }

    public void setProgression(float progression) {
        this.progression = progression;
    }

    public float getProgressionTotal() {
        return progressionTotal;
    }

    public void setProgressionTotal(float progressionTotal) {
        this.progressionTotal = progressionTotal;
    }
}
