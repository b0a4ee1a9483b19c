package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class TariffGroup implements Serializable {
    private TariffGroup[] children;
    private String description;
    private String iconUrl;
    private int id;
    private String imageurl;
    private String title;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TariffGroup fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TariffGroup obj = new TariffGroup();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray childrenArray = json.optJSONArray("children");
            if (childrenArray != null) {
                TariffGroup[] childrenItems = new TariffGroup[childrenArray.length()];
                for (int i = 0; i < childrenArray.length(); i++) {
                    childrenItems[i] = TariffGroup.fromJSON(childrenArray.optString(i));
                }
                obj.setChildren(childrenItems);
            }
            obj.setDescription(json.optString("description"));
            obj.setIconUrl(json.optString("iconUrl"));
            obj.setId(json.optInt("id"));
            obj.setImageurl(json.optString("imageurl"));
            obj.setTitle(json.optString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public TariffGroup[] getChildren() {
        return children;
    }

    public void setChildren(TariffGroup[] children) {
        this.children = children;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconUrl() {
        return iconUrl == null ? "" : iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageurl() {
        return imageurl == null ? "" : imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
