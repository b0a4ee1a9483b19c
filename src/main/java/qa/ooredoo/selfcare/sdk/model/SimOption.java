package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class SimOption implements Serializable {
    private String id;
    private String image;
    private String title;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static SimOption fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        SimOption obj = new SimOption();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setId(json.optString("id"));
            obj.setImage(json.optString("image"));
            obj.setTitle(json.optString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
