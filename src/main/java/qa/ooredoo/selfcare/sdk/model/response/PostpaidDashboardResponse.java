/*
 * Turns the JSON text of a postpaid dashboard reply into one object that holds nested section
 * replies, several flags and strings, and two arrays. fromJSON parses the text once and hands each
 * nested section's raw JSON text to that section type's own fromJSON. It reads scalar values with
 * the lenient opt accessors, copies the two arrays element by element, and fills the inherited
 * result, operation and alert fields through BaseResponse setters. The accessors only store and
 * return fields, except three string getters that turn null into an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostpaidDashboardResponse extends BaseResponse implements Serializable {
    /**
     * Stays null unless fromJSON finds an exclusionIconList array; an empty JSON array gives a
     * zero-length array, not null.
     */
    private String[] exclusionIconList;
    private AddonsListResponse postpaidSubscriptionsResponse;
    private ShahryValuePackDetailResponse shahryUsageResponse;
    private OoredooPassportDetailedResponse passportUsageResponse;
    private RoamingDetailsResponse roamingDetailsResponse;
    private CheckDataCapStatusResponse checkDataCapStatusResponse;
    private AvailableOffersResponse availableOffersResponse;
    private BillQueryResponse billInquiryResponse;
    /**
     * These booleans are read with optBoolean, so a missing key or an unconvertible value leaves
     * them false.
     */
    private boolean creditTransferEnabled;
    /**
     * String fields filled by fromJSON are never null, because optString gives an empty string for
     * a missing key or a JSON null value.
     */
    private String remainingDailyLimit;
    private String enableCreditTransferMessage;
    private String giftFee;
    private boolean showFiveG;
    private boolean showFiveGOffer;
    private boolean enableOonePurchase;
    private AllowanceCardResponse[] allowncesCard;


    /**
     * Returns null only for null or zero-length input; whitespace or malformed text still yields a
     * non-null instance, so null alone does not signal a bad reply.
     */
    public static PostpaidDashboardResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        PostpaidDashboardResponse postpaidDashboardResponse = new PostpaidDashboardResponse();
        try {
            // The JSONObject constructor throws JSONException when the text is not a JSON object,
            // and the method then returns an instance with every field unset.
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            // For a nested object, optString returns its JSON text, which the section type parses
            // again; a missing key passes an empty string, and the result then depends on that
            // type's fromJSON.
            postpaidDashboardResponse.setPostpaidSubscriptionsResponse(AddonsListResponse.fromJSON(jsonObject.optString("postpaidSubscriptionsResponse")));
            postpaidDashboardResponse.setShahryUsageResponse(ShahryValuePackDetailResponse.fromJSON(jsonObject.optString("shahryUsageResponse")));
            postpaidDashboardResponse.setPassportUsageResponse(OoredooPassportDetailedResponse.fromJSON(jsonObject.optString("passportUsageResponse")));
            postpaidDashboardResponse.setRoamingDetailsResponse(RoamingDetailsResponse.fromJSON(jsonObject.optString("roamingDetailsResponse")));
            postpaidDashboardResponse.setCheckDataCapStatusResponse(CheckDataCapStatusResponse.fromJSON(jsonObject.optString("checkDataCapStatusResponse")));
            postpaidDashboardResponse.setAvailableOffersResponse(AvailableOffersResponse.fromJSON(jsonObject.optString("availableOffersResponse")));
            postpaidDashboardResponse.setBillInquiryResponse(BillQueryResponse.fromJSON(jsonObject.optString("billInquiryResponse")));
            postpaidDashboardResponse.setCreditTransferEnabled(jsonObject.optBoolean("creditTransferEnabled"));
            postpaidDashboardResponse.setRemainingDailyLimit(jsonObject.optString("remainingDailyLimit"));
            postpaidDashboardResponse.setEnableCreditTransferMessage(jsonObject.optString("enableCreditTransferMessage"));

            // optJSONArray gives null for a missing key or a non-array value, and in that case the
            // field is left untouched.
            JSONArray exclusionIconList = jsonObject.optJSONArray("exclusionIconList");
            if (exclusionIconList != null) {
                String[] exclusionIconListArray = new String[exclusionIconList.length()];
                for (int i = 0; i < exclusionIconList.length(); i++) {
                    // optString converts non-string elements with toString, so ["a", 3] becomes
                    // {"a", "3"}, and a JSON null element becomes an empty string.
                    exclusionIconListArray[i] = exclusionIconList.optString(i);
                }
                postpaidDashboardResponse.setExclusionIconList(exclusionIconListArray);
            }

            JSONArray allownceCard = jsonObject.optJSONArray("allowncesCard");
            if (allownceCard != null) {
                AllowanceCardResponse[] allowanceCardResponseArray = new AllowanceCardResponse[allownceCard.length()];
                for (int i = 0; i < allownceCard.length(); i++) {
                    // Each element is passed as JSON text, so every card is parsed on its own by
                    // AllowanceCardResponse.fromJson, keeping array order and length.
                    allowanceCardResponseArray[i] = AllowanceCardResponse.fromJson(allownceCard.optString(i));
                }
                postpaidDashboardResponse.setAllowncesCard(allowanceCardResponseArray);
            }

            postpaidDashboardResponse.setGiftFee(jsonObject.optString("giftFee"));
            postpaidDashboardResponse.setShowFiveG(jsonObject.optBoolean("showFiveG"));
            postpaidDashboardResponse.setShowFiveGOffer(jsonObject.optBoolean("showFiveGOffer"));
            postpaidDashboardResponse.setEnableOonePurchase(jsonObject.optBoolean("enableOonePurchase"));
            // These five inherited fields use the same lenient accessors, so a missing result
            // becomes false and a missing operationCode becomes an empty string.
            postpaidDashboardResponse.setResult(jsonObject.optBoolean("result"));
            postpaidDashboardResponse.setOperationResult(jsonObject.optString("operationResult"));
            postpaidDashboardResponse.setOperationCode(jsonObject.optString("operationCode"));
            postpaidDashboardResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            postpaidDashboardResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postpaidDashboardResponse;
    }

    /**
     * Parses the leading year-month-day part of the named value with a new SimpleDateFormat per
     * call. A missing key gives empty text, which fails to parse and yields null; only
     * ParseException is caught, so a null jsonObject throws.
     */
    public static Date parseDate(JSONObject jsonObject, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date result = format.parse(jsonObject.optString(name));
            return result;
        } catch (ParseException ignored) {
        }
        return null;
    }


    public String[] getExclusionIconList() {
        return exclusionIconList;
    }

    public void setExclusionIconList(String[] exclusionIconList) {
        this.exclusionIconList = exclusionIconList;
    }

    public AddonsListResponse getPostpaidSubscriptionsResponse() {
        return postpaidSubscriptionsResponse;
    }

    public void setPostpaidSubscriptionsResponse(AddonsListResponse postpaidSubscriptionsResponse) {
        this.postpaidSubscriptionsResponse = postpaidSubscriptionsResponse;
    }

    public ShahryValuePackDetailResponse getShahryUsageResponse() {
        return shahryUsageResponse;
    }

    public void setShahryUsageResponse(ShahryValuePackDetailResponse shahryUsageResponse) {
        this.shahryUsageResponse = shahryUsageResponse;
    }

    public OoredooPassportDetailedResponse getPassportUsageResponse() {
        return passportUsageResponse;
    }

    public void setPassportUsageResponse(OoredooPassportDetailedResponse passportUsageResponse) {
        this.passportUsageResponse = passportUsageResponse;
    }

    public RoamingDetailsResponse getRoamingDetailsResponse() {
        return roamingDetailsResponse;
    }

    public void setRoamingDetailsResponse(RoamingDetailsResponse roamingDetailsResponse) {
        this.roamingDetailsResponse = roamingDetailsResponse;
    }

    public CheckDataCapStatusResponse getCheckDataCapStatusResponse() {
        return checkDataCapStatusResponse;
    }

    public void setCheckDataCapStatusResponse(CheckDataCapStatusResponse checkDataCapStatusResponse) {
        this.checkDataCapStatusResponse = checkDataCapStatusResponse;
    }

    public AvailableOffersResponse getAvailableOffersResponse() {
        return availableOffersResponse;
    }

    public void setAvailableOffersResponse(AvailableOffersResponse availableOffersResponse) {
        this.availableOffersResponse = availableOffersResponse;
    }

    public BillQueryResponse getBillInquiryResponse() {
        return billInquiryResponse;
    }

    public void setBillInquiryResponse(BillQueryResponse billInquiryResponse) {
        this.billInquiryResponse = billInquiryResponse;
    }

    public boolean getCreditTransferEnabled() {
        return creditTransferEnabled;
    }

    public void setCreditTransferEnabled(boolean creditTransferEnabled) {
        this.creditTransferEnabled = creditTransferEnabled;
    }

    /**
     * This getter and the next two return an empty string in place of null, so callers always get
     * a non-null string.
     */
    public String getRemainingDailyLimit() {
        return (remainingDailyLimit == null) ? "" : remainingDailyLimit;
    }

    public void setRemainingDailyLimit(String remainingDailyLimit) {
        this.remainingDailyLimit = remainingDailyLimit;
    }

    public String getEnableCreditTransferMessage() {
        return (enableCreditTransferMessage == null) ? "" : enableCreditTransferMessage;
    }

    public void setEnableCreditTransferMessage(String enableCreditTransferMessage) {
        this.enableCreditTransferMessage = enableCreditTransferMessage;
    }

    public String getGiftFee() {
        return (giftFee == null) ? "" : giftFee;
    }

    public void setGiftFee(String giftFee) {
        this.giftFee = giftFee;
    }

    public boolean getShowFiveG() {
        return showFiveG;
    }

    public void setShowFiveG(boolean showFiveG) {
        this.showFiveG = showFiveG;
    }

    public boolean getShowFiveGOffer() {
        return showFiveGOffer;
    }

    public void setShowFiveGOffer(boolean showFiveGOffer) {
        this.showFiveGOffer = showFiveGOffer;
    }

    public boolean getEnableOonePurchase() {
        return enableOonePurchase;
    }

    public void setEnableOonePurchase(boolean enableOonePurchase) {
        this.enableOonePurchase = enableOonePurchase;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show up in this object.
     */
    public AllowanceCardResponse[] getAllowncesCard() {
        return allowncesCard;
    }

    public void setAllowncesCard(AllowanceCardResponse[] allowncesCard) {
        this.allowncesCard = allowncesCard;
    }
}
