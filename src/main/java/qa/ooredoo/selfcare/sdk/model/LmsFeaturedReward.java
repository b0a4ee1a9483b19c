/*
 * Serializable reward record holding identifiers, three boolean flags, descriptive text, point and
 * amount values, stock and validity text, URLs and listing details, all filled from one JSON
 * object string by fromJSON. Every text field is a String, numbers included, so callers parse them
 * themselves. Most text getters map null to an empty string, but the two identifier getters return
 * the stored value unchanged and can return null. parseDate is a separate static helper for
 * yyyy-MM-dd fields in an already parsed JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsFeaturedReward implements Serializable {
    /**
     * The two identifiers have getters without a null check, unlike the remaining text fields.
     */
    private String rewardId;
    private String fulfillmentProductId;
    /**
     * Flags default to false and are set from optBoolean, so a missing key reads the same as an
     * explicit false.
     */
    private boolean isExclusiveReward;
    private boolean isStockBased;
    private boolean isTimeBased;
    private String rewardName;
    private String rewardType;
    private String smallDescription;
    private String longDescription;
    /**
     * Points, amounts and stock are kept as text just as they arrive; for example, optString reads
     * a JSON number 250 as the string "250".
     */
    private String pointsToRedeem;
    private String morePointsToRedeem;
    private String earnPoints;
    private String voucherType;
    private String minimumAmount;
    private String maximumAmount;
    private String stockAvailable;
    /**
     * Validity is stored as free text; fromJSON does not parse it into a Date.
     */
    private String validity;
    private String imageURL;
    private String linkURL;
    private String bannerURL;
    private String fulfillmentUnit;
    private String rewardListing;
    private String inputParamType;

    /**
     * Leaves every string null and every flag false until fromJSON or the setters assign them.
     */
    public LmsFeaturedReward() {
    }

    /**
     * Returns null for null or empty input and otherwise always returns a new instance. When the
     * text is not valid JSON, the JSONObject constructor throws, the stack trace is printed, and
     * the instance comes back with default fields.
     */
    public static LmsFeaturedReward fromJSON(String json) {
        if (json == null) {
            return null;
        }
        if (json.length() < 1) {
            return null;
        }

        LmsFeaturedReward row = new LmsFeaturedReward();

        try {
            JSONObject object = new JSONObject(json);
            // optString yields an empty string for an absent key, so no string field is null after
            // a successful parse, the two identifiers included. The order of these calls does not
            // matter because each one sets an independent field.
            row.setRewardId(object.optString("rewardId"));
            row.setFulfillmentProductId(object.optString("fulfillmentProductId"));
            row.setRewardName(object.optString("rewardName"));
            row.setRewardType(object.optString("rewardType"));
            row.setSmallDescription(object.optString("smallDescription"));
            row.setLongDescription(object.optString("longDescription"));
            row.setPointsToRedeem(object.optString("pointsToRedeem"));
            row.setMorePointsToRedeem(object.optString("morePointsToRedeem"));
            row.setEarnPoints(object.optString("earnPoints"));
            row.setVoucherType(object.optString("voucherType"));
            row.setMinimumAmount(object.optString("minimumAmount"));
            row.setMaximumAmount(object.optString("maximumAmount"));
            // optBoolean also accepts a flag given as the string "true" or "false"; any other
            // value gives false.
            row.setIsExclusiveReward(object.optBoolean("isExclusiveReward"));
            row.setIsStockBased(object.optBoolean("isStockBased"));
            row.setStockAvailable(object.optString("stockAvailable"));
            row.setValidity(object.optString("validity"));
            row.setIsTimeBased(object.optBoolean("isTimeBased"));
            row.setImageURL(object.optString("imageURL"));
            row.setLinkURL(object.optString("linkURL"));
            row.setBannerURL(object.optString("bannerURL"));
            row.setFulfillmentUnit(object.optString("fulfillmentUnit"));
            row.setRewardListing(object.optString("rewardListing"));
            row.setInputParamType(object.optString("inputParamType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Returns null when the named value is absent, empty or does not begin with a yyyy-MM-dd date.
     * Text after the date is ignored, the Date is midnight in the default time zone, and a new
     * formatter is made on each call.
     */
    public static Date parseDate(JSONObject object, String name) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(object.optString(name));
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * Returns null when the object came from the constructor alone or fromJSON failed to parse,
     * since this getter has no empty-string fallback.
     */
    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getFulfillmentProductId() {
        return fulfillmentProductId;
    }

    public void setFulfillmentProductId(String fulfillmentProductId) {
        this.fulfillmentProductId = fulfillmentProductId;
    }

    /**
     * Boolean getters use a get prefix rather than is, matching the setter names that fromJSON
     * calls.
     */
    public boolean getIsExclusiveReward() {
        return isExclusiveReward;
    }

    public void setIsExclusiveReward(boolean isExclusiveReward) {
        this.isExclusiveReward = isExclusiveReward;
    }

    public boolean getIsStockBased() {
        return isStockBased;
    }

    public void setIsStockBased(boolean isStockBased) {
        this.isStockBased = isStockBased;
    }

    public boolean getIsTimeBased() {
        return isTimeBased;
    }

    public void setIsTimeBased(boolean isTimeBased) {
        this.isTimeBased = isTimeBased;
    }

    /**
     * Returns an empty string when unset, and every text getter from here to the end of the class
     * follows the same null-to-empty rule.
     */
    public String getRewardName() {
        if (rewardName == null) {
            return "";
        }
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardType() {
        if (rewardType == null) {
            return "";
        }
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getSmallDescription() {
        if (smallDescription == null) {
            return "";
        }
        return smallDescription;
    }

    public void setSmallDescription(String smallDescription) {
        this.smallDescription = smallDescription;
    }

    public String getLongDescription() {
        if (longDescription == null) {
            return "";
        }
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Returns the raw text; for example, an absent pointsToRedeem key gives "" after parsing, so
     * check for empty before converting to a number.
     */
    public String getPointsToRedeem() {
        if (pointsToRedeem == null) {
            return "";
        }
        return pointsToRedeem;
    }

    public void setPointsToRedeem(String pointsToRedeem) {
        this.pointsToRedeem = pointsToRedeem;
    }

    public String getMorePointsToRedeem() {
        if (morePointsToRedeem == null) {
            return "";
        }
        return morePointsToRedeem;
    }

    public void setMorePointsToRedeem(String morePointsToRedeem) {
        this.morePointsToRedeem = morePointsToRedeem;
    }

    public String getEarnPoints() {
        if (earnPoints == null) {
            return "";
        }
        return earnPoints;
    }

    public void setEarnPoints(String earnPoints) {
        this.earnPoints = earnPoints;
    }

    public String getVoucherType() {
        if (voucherType == null) {
            return "";
        }
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getMinimumAmount() {
        if (minimumAmount == null) {
            return "";
        }
        return minimumAmount;
    }

    public void setMinimumAmount(String minimumAmount) {
        this.minimumAmount = minimumAmount;
    }

    public String getMaximumAmount() {
        if (maximumAmount == null) {
            return "";
        }
        return maximumAmount;
    }

    public void setMaximumAmount(String maximumAmount) {
        this.maximumAmount = maximumAmount;
    }

    /**
     * No check ties this value to the isStockBased flag; each is stored independently.
     */
    public String getStockAvailable() {
        if (stockAvailable == null) {
            return "";
        }
        return stockAvailable;
    }

    public void setStockAvailable(String stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public String getValidity() {
        if (validity == null) {
            return "";
        }
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getImageURL() {
        if (imageURL == null) {
            return "";
        }
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getLinkURL() {
        if (linkURL == null) {
            return "";
        }
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getBannerURL() {
        if (bannerURL == null) {
            return "";
        }
        return bannerURL;
    }

    public void setBannerURL(String bannerURL) {
        this.bannerURL = bannerURL;
    }

    public String getFulfillmentUnit() {
        if (fulfillmentUnit == null) {
            return "";
        }
        return fulfillmentUnit;
    }

    public void setFulfillmentUnit(String fulfillmentUnit) {
        this.fulfillmentUnit = fulfillmentUnit;
    }

    public String getRewardListing() {
        if (rewardListing == null) {
            return "";
        }
        return rewardListing;
    }

    public void setRewardListing(String rewardListing) {
        this.rewardListing = rewardListing;
    }

    public String getInputParamType() {
        if (inputParamType == null) {
            return "";
        }
        return inputParamType;
    }

    public void setInputParamType(String inputParamType) {
        this.inputParamType = inputParamType;
    }
}
