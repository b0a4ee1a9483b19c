package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class NojoomReward implements Serializable {
    private String awardID;
    private String awardName;
    private long pointsRequired;
    private String redemptionInputType;
    private String webExplanation;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomReward fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomReward obj = new NojoomReward();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAwardID(json.optString("awardID"));
            obj.setAwardName(json.optString("awardName"));
            obj.setPointsRequired(json.optLong("pointsRequired"));
            obj.setRedemptionInputType(json.optString("redemptionInputType"));
            obj.setWebExplanation(json.optString("webExplanation"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAwardID() {
        return awardID == null ? "" : awardID;
    }

    public void setAwardID(String awardID) {
        this.awardID = awardID;
    }

    public String getAwardName() {
        return awardName == null ? "" : awardName;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public long getPointsRequired() {
        return pointsRequired;
    }

    public void setPointsRequired(long pointsRequired) {
        this.pointsRequired = pointsRequired;
    }

    public String getRedemptionInputType() {
        return redemptionInputType == null ? "" : redemptionInputType;
    }

    public void setRedemptionInputType(String redemptionInputType) {
        this.redemptionInputType = redemptionInputType;
    }

    public String getWebExplanation() {
        return webExplanation == null ? "" : webExplanation;
    }

    public void setWebExplanation(String webExplanation) {
        this.webExplanation = webExplanation;
    }
}
