package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class RoamLikeHome implements Serializable {
    private String rlhkDisplayTextData;
    private String rlhkDisplayTextUnits;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RoamLikeHome fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RoamLikeHome obj = new RoamLikeHome();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setRlhkDisplayTextData(json.optString("rlhkDisplayTextData"));
            obj.setRlhkDisplayTextUnits(json.optString("rlhkDisplayTextUnits"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getRlhkDisplayTextData() {
        return rlhkDisplayTextData == null ? "" : rlhkDisplayTextData;
    }

    public void setRlhkDisplayTextData(String rlhkDisplayTextData) {
        this.rlhkDisplayTextData = rlhkDisplayTextData;
    }

    public String getRlhkDisplayTextUnits() {
        return rlhkDisplayTextUnits == null ? "" : rlhkDisplayTextUnits;
    }

    public void setRlhkDisplayTextUnits(String rlhkDisplayTextUnits) {
        this.rlhkDisplayTextUnits = rlhkDisplayTextUnits;
    }
}
