/*
 * Holds one loyalty member's profile parsed from a JSON object and serves its values through
 * getters. fromJSON parses the text once, copies each scalar key into its field through the
 * matching setter, and builds the campaign and relationship arrays by passing each element's JSON
 * text to that element type's own fromJSON. Most string getters turn a null field into an empty
 * string, so callers can read them without null checks, while the array getters and a few string
 * getters return the field as stored. parseDate is a separate static helper that turns one key of
 * a JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Relationship;

/**
 * Mutable and unvalidated: every setter stores its argument as given, so an instance shows
 * whatever the last fromJSON or setter call put there.
 */
public class LmsMemberProfileInfo implements Serializable {

    private String serviceNumber;
    private String memberShipID;
    private String accountType;
    /**
     * Boolean fields start as false, and fromJSON also stores false when a key is missing or its
     * value is not a boolean, so false does not tell a reply that said no apart from one that
     * omitted the key.
     */
    private boolean isEnrolled;
    private boolean isRedemptionAllowed;
    private boolean isFixedOnly;
    private boolean isPrimary;
    private boolean isPrimaryDefined;
    private boolean isTierUpgraded;
    private boolean isComplimentaryTier;
    private String profileScore;
    private String firstName;
    private String lastName;
    private boolean isMandatoryParametersUpdated;
    private String email;
    private String nationality;
    private String gender;
    private String language;
    private String dob;
    private boolean isEmailVerified;
    private String currentTier;
    /**
     * Point counts, scores and dates are kept as text; optString turns a JSON number into its
     * string form, so a value of 1500 is stored as "1500" with no numeric check.
     */
    private String currentTierPoints;
    private String nextTier;
    private String nextTierPoints;
    private String pointsExpiring;
    private String pointsExpiryDate;
    private String qrToken;
    private String qrTokenExpiry;
    private String responseDateTime;
    private String availablePoints;
    private String idType;
    private String referralCode;
    private String enrolledDate;
    private String enrolledChannel;
    private String tierRenewalDate;
    private String inviteToEnroll;
    /**
     * Stays null when the reply has no campaignInfo array, while an empty array in the reply gives
     * a zero-length array, so callers must handle both.
     */
    private LmsCampaignInfo[] campaignInfo;
    private Relationship[] relationships;
    private String nextTierDisplay;
    private String currentTierDisplay;
    private String currentSubTier;
    private boolean isbenefitAvailable;
    private String promotionsCategory;
    private boolean prepaidOnly;
    private boolean telcoRedemptionOnly;

    /**
     * Returns null only for a null or empty string; any other input yields an instance. Malformed
     * JSON makes the JSONObject constructor throw before any setter runs, so the catch leaves an
     * instance whose strings are null and booleans false, and most string getters then report
     * empty strings.
     */
    public static LmsMemberProfileInfo fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {


            //convert single object
            LmsMemberProfileInfo info = new LmsMemberProfileInfo();
            try {
                JSONObject obj = new JSONObject(jsonString);
                // optString gives an empty string for a missing key and the text form of a
                // non-string value, so after a successful parse these fields are never null.
                info.setServiceNumber(obj.optString("serviceNumber"));
                info.setMemberShipID(obj.optString("memberShipID"));
                info.setAccountType(obj.optString("accountType"));
                // optBoolean returns false for a missing key and accepts either a JSON boolean or
                // the strings "true" and "false" in any letter case.
                info.setIsEnrolled(obj.optBoolean("isEnrolled"));
                info.setIsRedemptionAllowed(obj.optBoolean("isRedemptionAllowed"));
                info.setIsFixedOnly(obj.optBoolean("isFixedOnly"));
                info.setIsPrimary(obj.optBoolean("isPrimary"));
                info.setIsPrimaryDefined(obj.optBoolean("isPrimaryDefined"));

                info.setIsTierUpgraded(obj.optBoolean("isTierUpgraded"));
                info.setIsComplimentaryTier(obj.optBoolean("isComplimentaryTier"));
                info.setProfileScore(obj.optString("profileScore"));
                info.setFirstName(obj.optString("firstName"));

                info.setLastName(obj.optString("lastName"));
                info.setIsMandatoryParametersUpdated(obj.optBoolean("isMandatoryParametersUpdated"));
                info.setEmail(obj.optString("email"));
                info.setNationality(obj.optString("nationality"));
                info.setGender(obj.optString("gender"));
                info.setLanguage(obj.optString("language"));
                info.setDob(obj.optString("dob"));
                info.setIsEmailVerified(obj.optBoolean("isEmailVerified"));

                info.setCurrentTier(obj.optString("currentTier"));
                // Tier keys and their display keys are read independently; nothing here checks
                // that currentTierDisplay or nextTierDisplay agrees with its tier value.
                info.setCurrentSubTier(obj.optString("currentSubTier"));
                info.setCurrentTierDisplay(obj.optString("currentTierDisplay"));
                info.setCurrentTierPoints(obj.optString("currentTierPoints"));
                info.setNextTier(obj.optString("nextTier"));
                info.setNextTierDisplay(obj.optString("nextTierDisplay"));
                info.setNextTierPoints(obj.optString("nextTierPoints"));
                info.setPointsExpiring(obj.optString("pointsExpiring"));

                info.setPointsExpiryDate(obj.optString("pointsExpiryDate"));
                info.setQrToken(obj.optString("qrToken"));
                info.setQrTokenExpiry(obj.optString("qrTokenExpiry"));
                info.setResponseDateTime(obj.optString("responseDateTime"));
                info.setAvailablePoints(obj.optString("availablePoints"));
                info.setIdType(obj.optString("idType"));
                info.setReferralCode(obj.optString("referralCode"));
                info.setEnrolledDate(obj.optString("enrolledDate"));

                info.setEnrolledChannel(obj.optString("enrolledChannel"));
                info.setTierRenewalDate(obj.optString("tierRenewalDate"));
                info.setInviteToEnroll(obj.optString("inviteToEnroll"));

                info.setPromotionsCategory(obj.optString("promotionsCategory"));
                info.setIsbenefitAvailable(obj.optBoolean("isbenefitAvailable"));
                info.setPrepaidOnly(obj.optBoolean("prepaidOnly"));
                info.setTelcoRedemptionOnly(obj.optBoolean("telcoRedemptionOnly"));

                // optJSONArray returns null when the key is absent or holds something other than
                // an array, and then the setter is skipped and the field keeps its earlier value.
                JSONArray campaignArray = obj.optJSONArray("campaignInfo");
                if (campaignArray != null) {
                    LmsCampaignInfo[] campaignInfos = new LmsCampaignInfo[campaignArray.length()];
                    for (int i = 0; i < campaignArray.length(); i++) {
                        // optString(i) hands over the element's JSON text, so each campaign object
                        // is parsed again by LmsCampaignInfo.fromJSON; the result keeps the
                        // reply's order and length, for example three elements fill indexes 0 to
                        // 2.
                        campaignInfos[i] = LmsCampaignInfo.fromJSON(campaignArray.optString(i));
                    }
                    info.setCampaignInfo(campaignInfos);
                }

                JSONArray relationshipsArray = obj.optJSONArray("relationships");
                if (relationshipsArray != null) {
                    Relationship[] relationships = new Relationship[relationshipsArray.length()];
                    for (int i = 0; i < relationshipsArray.length(); i++) {
                        // Same element-by-element conversion as the campaign loop, with each
                        // element's text given to Relationship.fromJSON.
                        relationships[i] = Relationship.fromJSON(relationshipsArray.optString(i));
                    }
                    info.setRelationships(relationships);
                }



            } catch (JSONException e) {
                // The error is only printed, and the caller still gets the instance returned below
                // with no sign that parsing failed.
                e.printStackTrace();
            }
            return info;
        } else
            return null;
    }


    /**
     * Reads the key as text and parses its leading part with the pattern year-month-day in the
     * default time zone, giving midnight of that day. A missing key gives an empty string, which
     * the parser rejects, so null comes back for missing or unmatched text. The formatter is
     * lenient by default, so a month of 13 rolls into the following year instead of failing. A new
     * SimpleDateFormat per call keeps concurrent callers from sharing one formatter.
     */
    public static Date parseDate(JSONObject object, String key) {
        Date date = null;
        String dateStr = object.optString(key);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(dateStr);
        } catch (ParseException ignored) {
        }
        return date;

    }


    public String getServiceNumber() {
        // Like most string getters here, maps a null field to an empty string; this matters for
        // hand-built instances or ones left by a failed parse, since a successful fromJSON stores
        // empty strings for missing keys.
        return serviceNumber == null ? "" : this.serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getMemberShipID() {
        return memberShipID == null ? "" : this.memberShipID;
    }

    public void setMemberShipID(String memberShipID) {
        this.memberShipID = memberShipID;
    }

    public String getAccountType() {
        return accountType == null ? "" : this.accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public boolean getIsEnrolled() {
        return this.isEnrolled;
    }

    public void setIsEnrolled(boolean isEnrolled) {
        this.isEnrolled = isEnrolled;
    }

    public boolean getIsRedemptionAllowed() {
        return this.isRedemptionAllowed;
    }

    public void setIsRedemptionAllowed(boolean isRedemptionAllowed) {
        this.isRedemptionAllowed = isRedemptionAllowed;
    }

    public boolean getIsFixedOnly() {
        return this.isFixedOnly;
    }

    public void setIsFixedOnly(boolean isFixedOnly) {
        this.isFixedOnly = isFixedOnly;
    }

    public boolean getIsPrimary() {
        return this.isPrimary;
    }

    public void setIsPrimary(boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public boolean getIsPrimaryDefined() {
        return this.isPrimaryDefined;
    }

    public void setIsPrimaryDefined(boolean isPrimaryDefined) {
        this.isPrimaryDefined = isPrimaryDefined;
    }

    public boolean getIsTierUpgraded() {
        return this.isTierUpgraded;
    }

    public void setIsTierUpgraded(boolean isTierUpgraded) {
        this.isTierUpgraded = isTierUpgraded;
    }

    public boolean getIsComplimentaryTier() {
        return this.isComplimentaryTier;
    }

    public void setIsComplimentaryTier(boolean isComplimentaryTier) {
        this.isComplimentaryTier = isComplimentaryTier;
    }

    public String getProfileScore() {
        return profileScore == null ? "" : this.profileScore;
    }

    public void setProfileScore(String profileScore) {
        this.profileScore = profileScore;
    }

    public String getFirstName() {
        return firstName == null ? "" : this.firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName == null ? "" : this.lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean getIsMandatoryParametersUpdated() {
        return this.isMandatoryParametersUpdated;
    }

    public void setIsMandatoryParametersUpdated(boolean isMandatoryParametersUpdated) {
        this.isMandatoryParametersUpdated = isMandatoryParametersUpdated;
    }

    public String getEmail() {
        return email == null ? "" : this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNationality() {
        return nationality == null ? "" : this.nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getGender() {
        return gender == null ? "" : this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getLanguage() {
        return language == null ? "" : this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getDob() {
        return dob == null ? "" : this.dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean getIsEmailVerified() {
        return this.isEmailVerified;
    }

    public void setIsEmailVerified(boolean isEmailVerified) {
        this.isEmailVerified = isEmailVerified;
    }

    public String getCurrentTier() {
        return currentTier == null ? "" : this.currentTier;
    }

    public void setCurrentTier(String currentTier) {
        this.currentTier = currentTier;
    }

    public String getCurrentTierPoints() {
        return currentTierPoints == null ? "" : this.currentTierPoints;
    }

    public void setCurrentTierPoints(String currentTierPoints) {
        this.currentTierPoints = currentTierPoints;
    }

    public String getNextTier() {
        return nextTier == null ? "" : this.nextTier;
    }

    public void setNextTier(String nextTier) {
        this.nextTier = nextTier;
    }

    public String getNextTierPoints() {
        return nextTierPoints == null ? "" : this.nextTierPoints;
    }

    public void setNextTierPoints(String nextTierPoints) {
        this.nextTierPoints = nextTierPoints;
    }

    public String getPointsExpiring() {
        return pointsExpiring == null ? "" : this.pointsExpiring;
    }

    public void setPointsExpiring(String pointsExpiring) {
        this.pointsExpiring = pointsExpiring;
    }

    public String getPointsExpiryDate() {
        return pointsExpiryDate == null ? "" : this.pointsExpiryDate;
    }

    public void setPointsExpiryDate(String pointsExpiryDate) {
        this.pointsExpiryDate = pointsExpiryDate;
    }

    public String getQrToken() {
        return qrToken == null ? "" : this.qrToken;
    }

    public void setQrToken(String qrToken) {
        this.qrToken = qrToken;
    }

    public String getQrTokenExpiry() {
        return qrTokenExpiry == null ? "" : this.qrTokenExpiry;
    }

    public void setQrTokenExpiry(String qrTokenExpiry) {
        this.qrTokenExpiry = qrTokenExpiry;
    }

    public String getResponseDateTime() {
        // Unlike its neighbours, returns the field even when it is null, so callers reading the
        // response time must check for null.
        return this.responseDateTime;
    }

    public void setResponseDateTime(String responseDateTime) {
        this.responseDateTime = responseDateTime;
    }

    public String getAvailablePoints() {
        return availablePoints == null ? "" : this.availablePoints;
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
    }

    public String getIdType() {
        return idType == null ? "" : this.idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getReferralCode() {
        return referralCode == null ? "" : this.referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getEnrolledDate() {
        return enrolledDate == null ? "" : this.enrolledDate;
    }

    public void setEnrolledDate(String enrolledDate) {
        this.enrolledDate = enrolledDate;
    }

    public String getEnrolledChannel() {
        return enrolledChannel == null ? "" : this.enrolledChannel;
    }

    public void setEnrolledChannel(String enrolledChannel) {
        this.enrolledChannel = enrolledChannel;
    }

    public String getTierRenewalDate() {
        return tierRenewalDate == null ? "" : this.tierRenewalDate;
    }

    public void setTierRenewalDate(String tierRenewalDate) {
        this.tierRenewalDate = tierRenewalDate;
    }

    public String getInviteToEnroll() {
        return inviteToEnroll == null ? "" : this.inviteToEnroll;
    }

    public void setInviteToEnroll(String inviteToEnroll) {
        this.inviteToEnroll = inviteToEnroll;
    }

    public LmsCampaignInfo[] getCampaignInfo() {
        // Returns the stored array itself, so element changes made by a caller are seen by this
        // object; null when no campaignInfo array was parsed.
        return this.campaignInfo;
    }

    public void setCampaignInfo(LmsCampaignInfo[] campaignInfo) {
        this.campaignInfo = campaignInfo;
    }

    public Relationship[] getRelationships() {
        // Same as the campaign getter: the stored array itself, or null when the reply had no
        // relationships array.
        return this.relationships;
    }

    public void setRelationships(Relationship[] relationships) {
        this.relationships = relationships;
    }

    public String getCurrentTierDisplay() {
        // From here to the end, the string getters return the raw field without the empty-string
        // fallback, so a hand-built or failed-parse instance can give null.
        return currentTierDisplay;
    }

    public void setCurrentTierDisplay(String currentTierDisplay) {
        this.currentTierDisplay = currentTierDisplay;
    }

    public String getNextTierDisplay() {
        return nextTierDisplay;
    }

    public void setNextTierDisplay(String nextTierDisplay) {
        this.nextTierDisplay = nextTierDisplay;
    }

    public String getCurrentSubTier() {
        return currentSubTier;
    }

    public void setCurrentSubTier(String currentSubTier) {
        this.currentSubTier = currentSubTier;
    }

    public boolean isIsbenefitAvailable() {
        return isbenefitAvailable;
    }

    public void setIsbenefitAvailable(boolean isbenefitAvailable) {
        this.isbenefitAvailable = isbenefitAvailable;
    }

    public String getPromotionsCategory() {
        // Returns null when neither fromJSON nor a setter has set it.
        return promotionsCategory;
    }

    public void setPromotionsCategory(String promotionsCategory) {
        this.promotionsCategory = promotionsCategory;
    }

    public boolean isPrepaidOnly() {
        // False both when the reply sent false and when it omitted prepaidOnly.
        return prepaidOnly;
    }

    public void setPrepaidOnly(boolean prepaidOnly) {
        this.prepaidOnly = prepaidOnly;
    }

    public boolean isTelcoRedemptionOnly() {
        // Like the other boolean getters, cannot tell an omitted telcoRedemptionOnly from an
        // explicit false.
        return telcoRedemptionOnly;
    }

    public void setTelcoRedemptionOnly(boolean telcoRedemptionOnly) {
        this.telcoRedemptionOnly = telcoRedemptionOnly;
    }
}
