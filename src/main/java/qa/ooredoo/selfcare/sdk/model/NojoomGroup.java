package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class NojoomGroup implements Serializable {
    private String awardGroupID;
    private String awardGroupName;
    private String awardSubgroupID;
    private String awardSubgroupName;
    private String imageUrl;
    private String tag;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomGroup fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomGroup obj = new NojoomGroup();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAwardGroupID(json.optString("awardGroupID"));
            obj.setAwardGroupName(json.optString("awardGroupName"));
            obj.setAwardSubgroupID(json.optString("awardSubgroupID"));
            obj.setAwardSubgroupName(json.optString("awardSubgroupName"));
            obj.setImageUrl(json.optString("imageUrl"));
            obj.setTag(json.optString("tag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAwardGroupID() {
        return awardGroupID == null ? "" : awardGroupID;
    }

    public void setAwardGroupID(String awardGroupID) {
        this.awardGroupID = awardGroupID;
    }

    public String getAwardGroupName() {
        return awardGroupName == null ? "" : awardGroupName;
    }

    public void setAwardGroupName(String awardGroupName) {
        this.awardGroupName = awardGroupName;
    }

    public String getAwardSubgroupID() {
        return awardSubgroupID == null ? "" : awardSubgroupID;
    }

    public void setAwardSubgroupID(String awardSubgroupID) {
        this.awardSubgroupID = awardSubgroupID;
    }

    public String getAwardSubgroupName() {
        return awardSubgroupName == null ? "" : awardSubgroupName;
    }

    public void setAwardSubgroupName(String awardSubgroupName) {
        this.awardSubgroupName = awardSubgroupName;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
