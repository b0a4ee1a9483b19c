package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ShahryBonusUsage implements Serializable {
    private String bonusName;
    private String bonusSegement;
    private String bonusTitle;
    private String closestRemaining;
    private String closestRemainingExpiry;
    private String closestUnit;
    private boolean isRenewal;
    private String renewalDate;
    private String totalRemaining;
    private String totalRemainingExpiry;
    private String totalUnit;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ShahryBonusUsage fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ShahryBonusUsage obj = new ShahryBonusUsage();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBonusName(json.optString("bonusName"));
            obj.setBonusSegement(json.optString("bonusSegement"));
            obj.setBonusTitle(json.optString("bonusTitle"));
            obj.setClosestRemaining(json.optString("closestRemaining"));
            obj.setClosestRemainingExpiry(json.optString("closestRemainingExpiry"));
            obj.setClosestUnit(json.optString("closestUnit"));
            obj.setIsRenewal(json.optBoolean("isRenewal"));
            obj.setRenewalDate(json.optString("renewalDate"));
            obj.setTotalRemaining(json.optString("totalRemaining"));
            obj.setTotalRemainingExpiry(json.optString("totalRemainingExpiry"));
            obj.setTotalUnit(json.optString("totalUnit"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBonusName() {
        return bonusName == null ? "" : bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
    }

    public String getBonusSegement() {
        return bonusSegement == null ? "" : bonusSegement;
    }

    public void setBonusSegement(String bonusSegement) {
        this.bonusSegement = bonusSegement;
    }

    public String getBonusTitle() {
        return bonusTitle == null ? "" : bonusTitle;
    }

    public void setBonusTitle(String bonusTitle) {
        this.bonusTitle = bonusTitle;
    }

    public String getClosestRemaining() {
        return closestRemaining == null ? "" : closestRemaining;
    }

    public void setClosestRemaining(String closestRemaining) {
        this.closestRemaining = closestRemaining;
    }

    public String getClosestRemainingExpiry() {
        return closestRemainingExpiry == null ? "" : closestRemainingExpiry;
    }

    public void setClosestRemainingExpiry(String closestRemainingExpiry) {
        this.closestRemainingExpiry = closestRemainingExpiry;
    }

    public String getClosestUnit() {
        return closestUnit == null ? "" : closestUnit;
    }

    public void setClosestUnit(String closestUnit) {
        this.closestUnit = closestUnit;
    }

    public boolean getIsRenewal() {
        return isRenewal;
    }

    public void setIsRenewal(boolean isRenewal) {
        this.isRenewal = isRenewal;
    }

    public String getRenewalDate() {
        return renewalDate == null ? "" : renewalDate;
    }

    public void setRenewalDate(String renewalDate) {
        this.renewalDate = renewalDate;
    }

    public String getTotalRemaining() {
        return totalRemaining == null ? "" : totalRemaining;
    }

    public void setTotalRemaining(String totalRemaining) {
        this.totalRemaining = totalRemaining;
    }

    public String getTotalRemainingExpiry() {
        return totalRemainingExpiry == null ? "" : totalRemainingExpiry;
    }

    public void setTotalRemainingExpiry(String totalRemainingExpiry) {
        this.totalRemainingExpiry = totalRemainingExpiry;
    }

    public String getTotalUnit() {
        return totalUnit == null ? "" : totalUnit;
    }

    public void setTotalUnit(String totalUnit) {
        this.totalUnit = totalUnit;
    }
}
