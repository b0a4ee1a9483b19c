/*
 * Holds one voucher as parsed from JSON text, covering reward and partner details, codes, point
 * and usage values, dates, display text and three flags. fromJSON copies each key into its field,
 * storing every value except the flags as the raw string received. LmsVoucherListResponse.fromJSON
 * calls it once for each list element. parseDate can turn a yyyy-MM-dd value in a JSONObject into
 * a Date, but fromJSON keeps the dates as strings.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsVoucher implements Serializable {

    private String rewardId;
    private String rewardName;
    private String rewardGroup;
    private String partnerName;
    private String voucherCode;
    private String voucherType;
    /**
     * Points are stored as text, not as a number, so callers must parse them and handle an empty
     * string.
     */
    private String pointsUsedToRedeem;
    /**
     * Validity, redemption date and update date are raw strings. No date parsing happens in
     * fromJSON, so the format is whatever the server sent.
     */
    private String validity;
    private String qrValue;
    /**
     * These flags are primitives, so they read false when missing or after a failed parse. The
     * string fields, by contrast, stay null after a failed parse.
     */
    private boolean isCancellationAllowed;
    private boolean isSharedAllowed;
    private String redemptionDate;
    /**
     * Usage target and usage consumed are both strings, so any comparison between them needs the
     * caller to parse them first.
     */
    private String usageTarget;
    private String usageConsumed;
    /**
     * Logo URL and color code are copied unchanged, with no format check.
     */
    private String logoURL;
    private String colorCode;
    private String shortDesc;
    private String longDesc;
    /**
     * This value is read from its own isVoucherShared key, which is separate from isSharedAllowed.
     */
    private boolean isVoucherShared;
    private String voucherUpdatedDate;

    public LmsVoucher() {
    }

    public String getRewardId() {
        return rewardId;
    }

    public void setRewardId(String rewardId) {
        this.rewardId = rewardId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public String getRewardGroup() {
        return rewardGroup;
    }

    public void setRewardGroup(String rewardGroup) {
        this.rewardGroup = rewardGroup;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(String voucherType) {
        this.voucherType = voucherType;
    }

    public String getPointsUsedToRedeem() {
        return pointsUsedToRedeem;
    }

    public void setPointsUsedToRedeem(String pointsUsedToRedeem) {
        this.pointsUsedToRedeem = pointsUsedToRedeem;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getQrValue() {
        return qrValue;
    }

    public void setQrValue(String qrValue) {
        this.qrValue = qrValue;
    }

    public boolean getIsCancellationAllowed() {
        return isCancellationAllowed;
    }

    public void setIsCancellationAllowed(boolean isCancellationAllowed) {
        this.isCancellationAllowed = isCancellationAllowed;
    }

    public boolean getIsSharedAllowed() {
        return isSharedAllowed;
    }

    public void setIsSharedAllowed(boolean isSharedAllowed) {
        this.isSharedAllowed = isSharedAllowed;
    }

    public String getRedemptionDate() {
        return redemptionDate;
    }

    public void setRedemptionDate(String redemptionDate) {
        this.redemptionDate = redemptionDate;
    }

    public String getUsageTarget() {
        return usageTarget;
    }

    public void setUsageTarget(String usageTarget) {
        this.usageTarget = usageTarget;
    }

    public String getUsageConsumed() {
        return usageConsumed;
    }

    public void setUsageConsumed(String usageConsumed) {
        this.usageConsumed = usageConsumed;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public void setLogoURL(String logoURL) {
        this.logoURL = logoURL;
    }

    public String getColorCode() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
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

    public boolean getIsVoucherShared() {
        return isVoucherShared;
    }

    public void setIsVoucherShared(boolean isVoucherShared) {
        this.isVoucherShared = isVoucherShared;
    }

    public String getVoucherUpdatedDate() {
        return voucherUpdatedDate;
    }

    public void setVoucherUpdatedDate(String voucherUpdatedDate) {
        this.voucherUpdatedDate = voucherUpdatedDate;
    }

    public static LmsVoucher fromJSON(String jsonString) {
        // Null or empty text gives null, which LmsVoucherListResponse stores as a null array
        // entry.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsVoucher output = new LmsVoucher();
        try {
            // The opt readers do not throw, so a JSONException can only come from this
            // constructor. On malformed text every string field stays null and every flag stays
            // false.
            JSONObject json = new JSONObject(jsonString);
            // optString returns an empty string for a missing key, so after a successful parse no
            // string field is null.
            output.setRewardId(json.optString("rewardId"));
            output.setRewardName(json.optString("rewardName"));
            output.setRewardGroup(json.optString("rewardGroup"));
            output.setPartnerName(json.optString("partnerName"));
            output.setVoucherCode(json.optString("voucherCode"));
            output.setVoucherType(json.optString("voucherType"));
            output.setPointsUsedToRedeem(json.optString("pointsUsedToRedeem"));
            output.setValidity(json.optString("validity"));
            output.setQrValue(json.optString("qrValue"));
            // optBoolean also accepts "true" and "false" as strings in any letter case; any other
            // value gives false.
            output.setIsCancellationAllowed(json.optBoolean("isCancellationAllowed"));
            output.setIsSharedAllowed(json.optBoolean("isSharedAllowed"));
            output.setRedemptionDate(json.optString("redemptionDate"));
            output.setUsageTarget(json.optString("usageTarget"));
            output.setUsageConsumed(json.optString("usageConsumed"));
            output.setLogoURL(json.optString("logoURL"));
            output.setColorCode(json.optString("colorCode"));
            output.setShortDesc(json.optString("shortDesc"));
            output.setLongDesc(json.optString("longDesc"));
            output.setIsVoucherShared(json.optBoolean("isVoucherShared"));
            output.setVoucherUpdatedDate(json.optString("voucherUpdatedDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * A new SimpleDateFormat is made on each call because instances are not thread-safe. A missing
     * key reads as an empty string and returns null, and any text after the day, such as a time,
     * is ignored.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pEx) {
            return null;
        }
    }
}
