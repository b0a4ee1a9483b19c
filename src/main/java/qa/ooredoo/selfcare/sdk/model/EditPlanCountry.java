package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class EditPlanCountry implements Serializable {
    private String flag;
    private String name;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static EditPlanCountry fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        EditPlanCountry obj = new EditPlanCountry();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setFlag(json.optString("flag"));
            obj.setName(json.optString("name"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
