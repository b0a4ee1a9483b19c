package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class NojoomActivity implements Serializable {
    private String activity;
    private String date;
    private String points;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomActivity fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomActivity obj = new NojoomActivity();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setActivity(json.optString("activity"));
            obj.setDate(json.optString("date"));
            obj.setPoints(json.optString("points"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getActivity() {
        return activity == null ? "" : activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPoints() {
        return points == null ? "" : points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
