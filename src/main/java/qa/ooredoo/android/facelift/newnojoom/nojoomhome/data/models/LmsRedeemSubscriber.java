/*
 * Describes one subscriber line returned inside a redeem request reply. It holds identity and name
 * text, the relationship, several eligibility flags, and an array of tariff details. fromJSON
 * reads the scalar values and then builds the tariff array by passing each element's text to
 * LmsTariffDetail.fromJSON. Unlike the response classes, it reads no result, operation or alert
 * values. parseDate is a standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LmsRedeemSubscriber implements Serializable {

    private String msisdn;
    private String serviceType;
    private String originalServiceType;
    /**
     * The boolean fields are read with optBoolean, so each one is false whenever its key is absent
     * from the reply.
     */
    private boolean isPrimary;
    private String firstName;
    private String lastName;
    private String relationship;
    private boolean isRedemptionAllowed;
    private boolean isRedemptionRequested;
    private boolean isEarningPoints;
    private boolean telcoEarningAllowed;
    /**
     * Filled from the JSON key "lmsTariffDetails", and left null when that key is missing or is
     * not an array.
     */
    private LmsTariffDetail[] lmsTariffDetails;

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getOriginalServiceType() {
        return originalServiceType;
    }

    public void setOriginalServiceType(String originalServiceType) {
        this.originalServiceType = originalServiceType;
    }

    /**
     * The accessor is named getIsPrimary, not isPrimary, so any code that finds properties by
     * getter name sees it as "isPrimary".
     */
    public boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(boolean primary) {
        isPrimary = primary;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public boolean getIsRedemptionAllowed() {
        return isRedemptionAllowed;
    }

    public void setIsRedemptionAllowed(boolean redemptionAllowed) {
        isRedemptionAllowed = redemptionAllowed;
    }

    public boolean getIsRedemptionRequested() {
        return isRedemptionRequested;
    }

    public void setIsRedemptionRequested(boolean redemptionRequested) {
        isRedemptionRequested = redemptionRequested;
    }

    public boolean getIsEarningPoints() {
        return isEarningPoints;
    }

    public void setIsEarningPoints(boolean earningPoints) {
        isEarningPoints = earningPoints;
    }

    public boolean getTelcoEarningAllowed() {
        return telcoEarningAllowed;
    }

    public void setTelcoEarningAllowed(boolean telcoEarningAllowed) {
        this.telcoEarningAllowed = telcoEarningAllowed;
    }

    public LmsTariffDetail[] getLmsTariffDetails() {
        return lmsTariffDetails;
    }

    public void setLmsTariffDetails(LmsTariffDetail[] lmsTariffDetails) {
        this.lmsTariffDetails = lmsTariffDetails;
    }

    /**
     * Returns null only for null or empty input. Malformed JSON is printed, and an instance with
     * every field at its default (null strings, false booleans) is returned.
     */
    public static LmsRedeemSubscriber fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsRedeemSubscriber lmsRedeemSubscriber = new LmsRedeemSubscriber();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // Each text field becomes "" when its key is missing, so a subscriber without a msisdn
            // still parses.
            lmsRedeemSubscriber.setMsisdn(jsonObject.optString("msisdn"));
            lmsRedeemSubscriber.setServiceType(jsonObject.optString("serviceType"));
            lmsRedeemSubscriber.setOriginalServiceType(jsonObject.optString("originalServiceType"));
            lmsRedeemSubscriber.setIsPrimary(jsonObject.optBoolean("isPrimary"));
            lmsRedeemSubscriber.setFirstName(jsonObject.optString("firstName"));
            lmsRedeemSubscriber.setLastName(jsonObject.optString("lastName"));
            lmsRedeemSubscriber.setRelationship(jsonObject.optString("relationship"));
            // The redemption flags are read independently. Nothing here checks that a requested
            // redemption is also allowed.
            lmsRedeemSubscriber.setIsRedemptionAllowed(jsonObject.optBoolean("isRedemptionAllowed"));
            lmsRedeemSubscriber.setIsRedemptionRequested(jsonObject.optBoolean("isRedemptionRequested"));
            lmsRedeemSubscriber.setIsEarningPoints(jsonObject.optBoolean("isEarningPoints"));
            lmsRedeemSubscriber.setTelcoEarningAllowed(jsonObject.optBoolean("telcoEarningAllowed"));
            // optJSONArray gives null for a missing or non-array value, and the tariff field is
            // then left unset.
            JSONArray objArr = jsonObject.optJSONArray("lmsTariffDetails");
            if (objArr != null) {
                LmsTariffDetail[] lmsTariffDetail = new LmsTariffDetail[objArr.length()];
                for (int i = 0; i < objArr.length(); i++) {
                    // Each tariff element is turned into text and reparsed by
                    // LmsTariffDetail.fromJSON. Two elements yield a two-slot array in the
                    // original order.
                    lmsTariffDetail[i] = LmsTariffDetail.fromJSON(objArr.optString(i));
                }
                lmsRedeemSubscriber.setLmsTariffDetails(lmsTariffDetail);
            }

        } catch (JSONException je) {
            // Reached when the input is not valid JSON, because the opt accessors above do not
            // throw.
            je.printStackTrace();
        }

        return lmsRedeemSubscriber;
    }

    /**
     * Returns null when the key is absent or its value is not yyyy-MM-dd. A new formatter is
     * created on each call, and it uses the default time zone.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
