package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class NojoomPartner implements Serializable {
    private String earn;
    private String fullDescription;
    private String imageUrl;
    private String partnerName;
    private String spend;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomPartner fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomPartner obj = new NojoomPartner();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setEarn(json.optString("earn"));
            obj.setFullDescription(json.optString("fullDescription"));
            obj.setImageUrl(json.optString("imageUrl"));
            obj.setPartnerName(json.optString("partnerName"));
            obj.setSpend(json.optString("spend"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getEarn() {
        return earn == null ? "" : earn;
    }

    public void setEarn(String earn) {
        this.earn = earn;
    }

    public String getFullDescription() {
        return fullDescription == null ? "" : fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPartnerName() {
        return partnerName == null ? "" : partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getSpend() {
        return spend == null ? "" : spend;
    }

    public void setSpend(String spend) {
        this.spend = spend;
    }
}
