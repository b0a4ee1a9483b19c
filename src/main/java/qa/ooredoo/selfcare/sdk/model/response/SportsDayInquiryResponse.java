/*
 * Turns a JSON reply into an object holding the enrolment and claim state, a nested offer, a step
 * limit and the shared status fields inherited from BaseResponse. fromJSON reads each key with the
 * lenient opt accessors, so missing keys become defaults instead of errors. The nested offer is
 * parsed by SportsDayOffer.fromJSON. parseDate is a separate static helper for yyyy-MM-dd values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.SportsDayOffer;

/**
 * @param {boolean} isBefore12
 * @param {boolean} enrolled
 * @param {SportsDayOffer} offer
 * @param {String} claimedMsisdn
 * @param {boolean} isClaimDay
 * @param {int} maxSteps
 */
public class SportsDayInquiryResponse extends BaseResponse implements Serializable {
    private boolean isBefore12;
    private boolean enrolled;
    private SportsDayOffer offer;
    private String claimedMsisdn;
    private boolean isClaimDay;
    private int maxSteps;

    /**
     * A constructor for creating SportsDayInquiryResponse object in Factory
     */
    public SportsDayInquiryResponse() {

    }

    public static SportsDayInquiryResponse fromJSON(String json) {
        SportsDayInquiryResponse sportsDayInquiryResponse = null;
        // Null or empty input returns null instead of an object, so callers must check the result.
        if (json == null || json.length() < 1) return null;
        sportsDayInquiryResponse = new SportsDayInquiryResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Set Values From JSON

            sportsDayInquiryResponse.setIsBefore12(jsonObject.optBoolean("isBefore12"));
            sportsDayInquiryResponse.setEnrolled(jsonObject.optBoolean("enrolled"));
            // The nested offer is passed on as its JSON text. When the key is missing, optString
            // passes an empty string, and SportsDayOffer.fromJSON decides what that yields.
            sportsDayInquiryResponse.setOffer(SportsDayOffer.fromJSON(jsonObject.optString("offer")));
            // optString gives an empty string rather than null for a missing key, so after
            // fromJSON this field is never null.
            sportsDayInquiryResponse.setClaimedMsisdn(jsonObject.optString("claimedMsisdn"));
            sportsDayInquiryResponse.setIsClaimDay(jsonObject.optBoolean("isClaimDay"));
            sportsDayInquiryResponse.setMaxSteps(jsonObject.optInt("maxSteps"));
            sportsDayInquiryResponse.setResult(jsonObject.optBoolean("result"));
            sportsDayInquiryResponse.setOperationResult(jsonObject.optString("operationResult"));
            sportsDayInquiryResponse.setOperationCode(jsonObject.optString("operationCode"));
            sportsDayInquiryResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            sportsDayInquiryResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sportsDayInquiryResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // A missing key gives an empty string, which fails to parse, so the method returns
            // null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public boolean getIsBefore12() {
        return isBefore12;
    }

    public void setIsBefore12(boolean isBefore12) {
        this.isBefore12 = isBefore12;
    }

    public boolean getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }

    public SportsDayOffer getOffer() {
        return offer;
    }

    public void setOffer(SportsDayOffer offer) {
        this.offer = offer;
    }

    public String getClaimedMsisdn() {
        // Null becomes an empty string. This only happens when the object was not filled by
        // fromJSON or when null was set explicitly.
        return claimedMsisdn != null ? claimedMsisdn : "";
    }

    public void setClaimedMsisdn(String claimedMsisdn) {
        this.claimedMsisdn = claimedMsisdn;
    }

    public boolean getIsClaimDay() {
        return isClaimDay;
    }

    public void setIsClaimDay(boolean isClaimDay) {
        this.isClaimDay = isClaimDay;
    }

    public int getMaxSteps() {
        return maxSteps;
    }

    public void setMaxSteps(int maxSteps) {
        this.maxSteps = maxSteps;
    }
}
