/*
 * Holds one category of offers read from a JSON response. fromJSON copies the top-level keys
 * through the setters and turns each element of the "offers" array into an OfferRevampItem. Null
 * or empty input gives null, while text that is not valid JSON gives an instance left at field
 * defaults. The refill, category and title getters return "" in place of null; the offers array,
 * the banner and the three benefit texts are returned as stored.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OffersRevampData implements Serializable {

    public static OffersRevampData fromJSON(String strData) {
        // Null or empty text returns null here, whereas unparseable text reaches the catch below
        // and still returns an object.
        if (strData == null || strData.length() < 1) {
            return null;
        }
        OffersRevampData data = new OffersRevampData();
        try {
            JSONObject json = new JSONObject(strData);
            // The opt readers do not throw for absent or mistyped keys: a missing key gives 0,
            // false or "" respectively, so only the JSONObject constructor above can raise
            // JSONException.
            data.setStatus(json.optInt("status"));
            data.setFulfill(json.optInt("fulfill"));
            data.setRefillId(json.optString("refillId"));
            data.setCopyable(json.optBoolean("copyable"));
            // The JSON keys isSubscribed and isReward feed setters named without the "is" prefix.
            data.setSubscribed(json.optBoolean("isSubscribed"));
            data.setCategoryId(json.optString("categoryId"));
            data.setCategoryName(json.optString("categoryName"));
            data.setTitle(json.optString("title"));
            data.setReward(json.optBoolean("isReward"));
            data.setRewardCommonBanner(json.optString("rewardCommonBanner"));
            // optJSONArray returns null when the key is absent or not an array; offers then stays
            // null rather than becoming an empty array.
            JSONArray offersArr = json.optJSONArray("offers");
            if (offersArr != null) {
                OfferRevampItem[] offers = new OfferRevampItem[offersArr.length()];
                for (int i = 0; i < offersArr.length(); i++) {
                    // optString on an element that is an object yields its JSON text, which
                    // OfferRevampItem.fromJSON parses again; the result keeps the source array's
                    // length and order.
                    offers[i] = OfferRevampItem.fromJSON(offersArr.optString(i));
                }
                data.setOffers(offers);
            }
        } catch (JSONException e) {
            // The failure is only printed, and data is still returned with its fields unset.
            e.printStackTrace();
        }
        return data;
    }

    private int status;
    private int fulfill;
    private boolean copyable;
    private boolean isSubscribed;
    private String refillId;
    private String categoryId;
    private String categoryName;
    private String title;
    private OfferRevampItem[] offers;
    /**
     * activeBenefit, totalBenefit and availableOTTCountText are not read by fromJSON, so they stay
     * null unless a caller sets them.
     */
    private String activeBenefit;
    private String totalBenefit;
    private String availableOTTCountText;
    private boolean isReward;
    private String rewardCommonBanner;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFulfill() {
        return fulfill;
    }

    public void setFulfill(int fulfill) {
        this.fulfill = fulfill;
    }

    public boolean isCopyable() {
        return copyable;
    }

    public void setCopyable(boolean copyable) {
        this.copyable = copyable;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }

    public String getRefillId() {
        // Null falls back to "", which matches what optString gives for a missing key; the
        // category and title getters below use the same guard.
        if (refillId == null) {
            return "";
        }
        return refillId;
    }

    public void setRefillId(String refillId) {
        this.refillId = refillId;
    }

    public String getCategoryId() {
        if (categoryId == null) {
            return "";
        }
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        if (categoryName == null) {
            return "";
        }
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Null when the response had no offers array; the array reference itself is returned, so
     * changes made by the caller show up here.
     */
    public OfferRevampItem[] getOffers() {
        return offers;
    }

    public void setOffers(OfferRevampItem[] offers) {
        this.offers = offers;
    }

    public String getActiveBenefit() {
        return activeBenefit;
    }

    public void setActiveBenefit(String activeBenefit) {
        this.activeBenefit = activeBenefit;
    }

    public String getTotalBenefit() {
        return totalBenefit;
    }

    public void setTotalBenefit(String totalBenefit) {
        this.totalBenefit = totalBenefit;
    }

    public String getAvailableOTTCountText() {
        return availableOTTCountText;
    }

    public void setAvailableOTTCountText(String availableOTTCountText) {
        this.availableOTTCountText = availableOTTCountText;
    }

    public boolean isReward() {
        return isReward;
    }

    public void setReward(boolean reward) {
        isReward = reward;
    }

    /**
     * Unlike the title and category getters, this returns null as stored.
     */
    public String getRewardCommonBanner() {
        return rewardCommonBanner;
    }

    public void setRewardCommonBanner(String rewardCommonBanner) {
        this.rewardCommonBanner = rewardCommonBanner;
    }
}
