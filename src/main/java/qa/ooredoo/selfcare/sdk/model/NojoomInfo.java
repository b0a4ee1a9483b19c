package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class NojoomInfo implements Serializable {
    private long awardPointsAvailable;
    private String tierCode;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomInfo fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomInfo obj = new NojoomInfo();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAwardPointsAvailable(json.optLong("awardPointsAvailable"));
            obj.setTierCode(json.optString("tierCode"));
            obj.expiringPoints1 = json.optLong("expiringPoints1");
            obj.expiryDate1 = json.optString("expiryDate1");
            obj.totalTierPoints = json.optLong("totalTierPoints");
            obj.forceRegisteredNumber = json.optString("forceRegisteredNumber");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public long getAwardPointsAvailable() {
        return awardPointsAvailable;
    }

    public void setAwardPointsAvailable(long awardPointsAvailable) {
        this.awardPointsAvailable = awardPointsAvailable;
    }

    public String getTierCode() {
        return tierCode;
    }

    public void setTierCode(String tierCode) {
        this.tierCode = tierCode;
    }

    private long expiringPoints1;
    private String expiryDate1;
    private long totalTierPoints;
    private String forceRegisteredNumber;

    public long getExpiringPoints1() {
        return expiringPoints1;
    }

    public String getExpiryDate1() {
        return expiryDate1;
    }

    public long getTotalTierPoints() {
        return totalTierPoints;
    }

    public String getForceRegisteredNumber() {
        return forceRegisteredNumber;
    }
}
