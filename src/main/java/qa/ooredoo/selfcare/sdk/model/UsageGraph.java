package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class UsageGraph implements Serializable {
    private String centerText;
    private String closestExpiry;
    private String closestExpiryTime;
    private String ctaDeepLink;
    private String ctaText;
    private int id;
    private String[] intCountryFlags;
    private boolean suspended;
    private String name;
    private String remaining;
    private String status;
    private boolean throttling;
    private String type;
    private boolean unlimited;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static UsageGraph fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        UsageGraph obj = new UsageGraph();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCenterText(json.optString("centerText"));
            obj.setClosestExpiry(json.optString("closestExpiry"));
            obj.setClosestExpiryTime(json.optString("closestExpiryTime"));
            obj.setCtaDeepLink(json.optString("ctaDeepLink"));
            obj.setCtaText(json.optString("ctaText"));
            obj.setId(json.optInt("id"));
            JSONArray intCountryFlagsArray = json.optJSONArray("intCountryFlags");
            if (intCountryFlagsArray != null) {
                String[] intCountryFlagsItems = new String[intCountryFlagsArray.length()];
                for (int i = 0; i < intCountryFlagsArray.length(); i++) {
                    intCountryFlagsItems[i] = intCountryFlagsArray.optString(i);
                }
                obj.setIntCountryFlags(intCountryFlagsItems);
            }
            obj.setSuspended(json.optBoolean("suspended"));
            obj.setName(json.optString("name"));
            obj.setRemaining(json.optString("remaining"));
            obj.setStatus(json.optString("status"));
            obj.setThrottling(json.optBoolean("throttling"));
            obj.setType(json.optString("type"));
            obj.setUnlimited(json.optBoolean("unlimited"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCenterText() {
        return centerText == null ? "" : centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
    }

    public String getClosestExpiry() {
        return closestExpiry == null ? "" : closestExpiry;
    }

    public void setClosestExpiry(String closestExpiry) {
        this.closestExpiry = closestExpiry;
    }

    public String getClosestExpiryTime() {
        return closestExpiryTime == null ? "" : closestExpiryTime;
    }

    public void setClosestExpiryTime(String closestExpiryTime) {
        this.closestExpiryTime = closestExpiryTime;
    }

    public String getCtaDeepLink() {
        return ctaDeepLink == null ? "" : ctaDeepLink;
    }

    public void setCtaDeepLink(String ctaDeepLink) {
        this.ctaDeepLink = ctaDeepLink;
    }

    public String getCtaText() {
        return ctaText == null ? "" : ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String[] getIntCountryFlags() {
        return intCountryFlags;
    }

    public void setIntCountryFlags(String[] intCountryFlags) {
        this.intCountryFlags = intCountryFlags;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRemaining() {
        return remaining == null ? "" : remaining;
    }

    public void setRemaining(String remaining) {
        this.remaining = remaining;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getThrottling() {
        return throttling;
    }

    public void setThrottling(boolean throttling) {
        this.throttling = throttling;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
