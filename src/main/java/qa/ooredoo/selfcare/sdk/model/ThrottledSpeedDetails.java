package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ThrottledSpeedDetails implements Serializable {
    private String data;
    private String speed;
    private boolean active;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ThrottledSpeedDetails fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ThrottledSpeedDetails obj = new ThrottledSpeedDetails();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setData(json.optString("data"));
            obj.setSpeed(json.optString("speed"));
            obj.setActive(json.optBoolean("active"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSpeed() {
        return speed == null ? "" : speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
