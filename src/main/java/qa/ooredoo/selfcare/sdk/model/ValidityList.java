package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ValidityList implements Serializable {
    private String title;
    private int rangeValueStart;
    private int rangeValueEnd;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ValidityList fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ValidityList obj = new ValidityList();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setTitle(json.optString("title"));
            obj.setRangeValueStart(json.optInt("rangeValueStart"));
            obj.setRangeValueEnd(json.optInt("rangeValueEnd"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getRangeValueStart() {
        return rangeValueStart;
    }

    public void setRangeValueStart(int rangeValueStart) {
        this.rangeValueStart = rangeValueStart;
    }

    public int getRangeValueEnd() {
        return rangeValueEnd;
    }

    public void setRangeValueEnd(int rangeValueEnd) {
        this.rangeValueEnd = rangeValueEnd;
    }
}
