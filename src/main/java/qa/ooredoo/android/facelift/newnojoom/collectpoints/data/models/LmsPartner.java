/*
 * Serializable model of one partner: identity and grouping fields, point limits and ratios, four
 * flags, and display URLs and descriptions. Numeric-looking values such as minPoints and the two
 * ratios stay as the JSON text, so any arithmetic needs explicit parsing by the caller. fromJSON
 * fills all fields from one partner object's JSON, and LmsPartnersResponse calls it for each entry
 * of its partnerList array.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsPartner implements Serializable {

    private String partnerId;
    private String partnerName;
    private String partnerGroup;
    private String partnerCategory;
    private String partnerType;
    /**
     * minPoints and maxPoints are strings as received. An absent key gives an empty string, which
     * Integer.parseInt rejects, so callers must handle that case.
     */
    private String minPoints;
    private String maxPoints;
    /**
     * The ratios are kept as opaque text, and this class does no conversion between points and
     * amounts.
     */
    private String pointsToAmountRatio;
    private String amountToPointRatio;
    /**
     * The four flags default to false when their keys are absent, because fromJSON reads them with
     * optBoolean. A missing flag and an explicit false therefore look the same.
     */
    private boolean isCreateVoucherAllowed;
    private boolean earnsCanAllowed;
    private boolean redeemsCanAllowed;
    private boolean featuredPartner;
    private String imageURL;
    private String linkURL;
    private String shortDesc;
    private String longDesc;

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerGroup() {
        return partnerGroup;
    }

    public void setPartnerGroup(String partnerGroup) {
        this.partnerGroup = partnerGroup;
    }

    public String getPartnerCategory() {
        return partnerCategory;
    }

    public void setPartnerCategory(String partnerCategory) {
        this.partnerCategory = partnerCategory;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(String minPoints) {
        this.minPoints = minPoints;
    }

    public String getMaxPoints() {
        return maxPoints;
    }

    public void setMaxPoints(String maxPoints) {
        this.maxPoints = maxPoints;
    }

    public String getPointsToAmountRatio() {
        return pointsToAmountRatio;
    }

    public void setPointsToAmountRatio(String pointsToAmountRatio) {
        this.pointsToAmountRatio = pointsToAmountRatio;
    }

    public String getAmountToPointRatio() {
        return amountToPointRatio;
    }

    public void setAmountToPointRatio(String amountToPointRatio) {
        this.amountToPointRatio = amountToPointRatio;
    }

    /**
     * The getter keeps the is prefix of the field, giving getIsCreateVoucherAllowed, which matches
     * the JSON key isCreateVoucherAllowed read in fromJSON.
     */
    public boolean getIsCreateVoucherAllowed() {
        return isCreateVoucherAllowed;
    }

    public void setIsCreateVoucherAllowed(boolean isCreateVoucherAllowed) {
        this.isCreateVoucherAllowed = isCreateVoucherAllowed;
    }

    public boolean getEarnsCanAllowed() {
        return earnsCanAllowed;
    }

    public void setEarnsCanAllowed(boolean earnsCanAllowed) {
        this.earnsCanAllowed = earnsCanAllowed;
    }

    public boolean getRedeemsCanAllowed() {
        return redeemsCanAllowed;
    }

    public void setRedeemsCanAllowed(boolean redeemsCanAllowed) {
        this.redeemsCanAllowed = redeemsCanAllowed;
    }

    public boolean getFeaturedPartner() {
        return featuredPartner;
    }

    public void setFeaturedPartner(boolean featuredPartner) {
        this.featuredPartner = featuredPartner;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getLinkURL() {
        return linkURL;
    }

    public void setLinkURL(String linkURL) {
        this.linkURL = linkURL;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    /**
     * Null or empty input returns null. Otherwise every field is copied from the key of the same
     * name, and on valid JSON no string field ends up null, because optString falls back to an
     * empty string. Invalid JSON is printed and leaves a partner with null strings and false
     * flags.
     */
    public static LmsPartner fromJSON(String value) {
        if (value == null || value.length() < 1) {
            return null;
        }

        LmsPartner partner = new LmsPartner();
        try {
            JSONObject json = new JSONObject(value);

            partner.setPartnerId(json.optString("partnerId"));
            partner.setPartnerName(json.optString("partnerName"));
            partner.setPartnerGroup(json.optString("partnerGroup"));
            partner.setPartnerCategory(json.optString("partnerCategory"));
            partner.setPartnerType(json.optString("partnerType"));
            partner.setMinPoints(json.optString("minPoints"));
            partner.setMaxPoints(json.optString("maxPoints"));
            partner.setPointsToAmountRatio(json.optString("pointsToAmountRatio"));
            partner.setAmountToPointRatio(json.optString("amountToPointRatio"));
            partner.setIsCreateVoucherAllowed(json.optBoolean("isCreateVoucherAllowed"));
            partner.setEarnsCanAllowed(json.optBoolean("earnsCanAllowed"));
            partner.setRedeemsCanAllowed(json.optBoolean("redeemsCanAllowed"));
            partner.setFeaturedPartner(json.optBoolean("featuredPartner"));
            partner.setImageURL(json.optString("imageURL"));
            partner.setLinkURL(json.optString("linkURL"));
            partner.setShortDesc(json.optString("shortDesc"));
            partner.setLongDesc(json.optString("longDesc"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return partner;
    }

    /**
     * Helper that fromJSON does not use. It reads a yyyy-MM-dd text field and returns its Date at
     * local midnight, or null when the key is missing or the text does not parse. A fresh
     * formatter is made on each call because SimpleDateFormat holds mutable state.
     */
    public static Date parseDate(JSONObject json, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }
}
