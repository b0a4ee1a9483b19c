/*
 * Builds a prepaid dashboard object from a reply's JSON text, with nested sections that include
 * HalaSmartBalanceResponse and ValidateNumberGetBalanceResponse, plus three arrays. fromJSON
 * parses the text once and passes each section's raw JSON text to that type's own fromJSON. It
 * reads flags and strings with the opt accessors and rebuilds the exclusion icon, usage graph and
 * allowance card arrays element by element. Of the inherited BaseResponse fields it sets only
 * result and alertMessage. The accessors just store and return fields; only the suspended-balance
 * getter replaces null with an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.UsageGraph;

public class PrepaidDashboardResponse extends BaseResponse implements Serializable {
    private String[] exclusionIconList;
    private AddonsListResponse prepaidSubscriptionsResponse;
    private HalaSmartBalanceResponse halaUsageResponse;
    private OoredooPassportDetailedResponse passportUsageResponse;
    private RoamingDetailsResponse roamingDetailsResponse;
    private CheckDataCapStatusResponse checkDataCapStatusResponse;
    private ValidateNumberGetBalanceResponse validateNumberGetBalanceResponse;
    private AvailableOffersResponse availableOffersResponse;
    private boolean creditTransferEnabled;
    /**
     * fromJSON fills this with optString, so it is empty rather than null after a parse, and its
     * getter also maps null to an empty string.
     */
    private String isSuspendedBalanceMsg;
    private String giftFee;
    private boolean showFiveG;
    /**
     * Holds one entry per element of the usageGraphs array, or null when that key is absent or not
     * an array.
     */
    private UsageGraph[] usageGraphs;
    private AllowanceCardResponse[] allowncesCard;


    /**
     * Null or zero-length text returns null; any other text returns an instance, even when it is
     * not valid JSON.
     */
    public static PrepaidDashboardResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        PrepaidDashboardResponse prepaidDashboardResponse = new PrepaidDashboardResponse();
        try {
            // If the text is not a JSON object, the constructor throws here and control goes
            // straight to the catch with every field unset.
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            prepaidDashboardResponse.setPrepaidSubscriptionsResponse(AddonsListResponse.fromJSON(jsonObject.optString("prepaidSubscriptionsResponse")));
            prepaidDashboardResponse.setHalaUsageResponse(HalaSmartBalanceResponse.fromJSON(jsonObject.optString("halaUsageResponse")));
            prepaidDashboardResponse.setPassportUsageResponse(OoredooPassportDetailedResponse.fromJSON(jsonObject.optString("passportUsageResponse")));
            prepaidDashboardResponse.setRoamingDetailsResponse(RoamingDetailsResponse.fromJSON(jsonObject.optString("roamingDetailsResponse")));
            prepaidDashboardResponse.setCheckDataCapStatusResponse(CheckDataCapStatusResponse.fromJSON(jsonObject.optString("checkDataCapStatusResponse")));
            // Each section receives the raw JSON text of its key, or an empty string when the key
            // is missing; whether that becomes an object or null is decided by the section type.
            prepaidDashboardResponse.setValidateNumberGetBalanceResponse(ValidateNumberGetBalanceResponse.fromJSON(jsonObject.optString("validateNumberGetBalanceResponse")));

            JSONArray exclusionIconList = jsonObject.optJSONArray("exclusionIconList");
            if (exclusionIconList != null) {
                String[] exclusionIconListArray = new String[exclusionIconList.length()];
                for (int i = 0; i < exclusionIconList.length(); i++) {
                    exclusionIconListArray[i] = exclusionIconList.optString(i);
                }
                prepaidDashboardResponse.setExclusionIconList(exclusionIconListArray);
            }

            // Only these two inherited fields are read, so operationResult, operationCode and
            // hasAlert are not assigned by this parser.
            prepaidDashboardResponse.setResult(jsonObject.optBoolean("result"));
            prepaidDashboardResponse.setAlertMessage(jsonObject.optString("alertMessage"));

            prepaidDashboardResponse.setAvailableOffersResponse(AvailableOffersResponse.fromJSON(jsonObject.optString("availableOffersResponse")));
            prepaidDashboardResponse.setCreditTransferEnabled(jsonObject.optBoolean("creditTransferEnabled"));
            // These keys hold plain JSON values; optBoolean gives false for a missing or
            // unconvertible value, and optString gives an empty string.
            prepaidDashboardResponse.setIsSuspendedBalanceMsg(jsonObject.optString("isSuspendedBalanceMsg"));
            prepaidDashboardResponse.setGiftFee(jsonObject.optString("giftFee"));
            prepaidDashboardResponse.setShowFiveG(jsonObject.optBoolean("showFiveG"));

            // Each element's JSON text goes to UsageGraph.fromJSON in order; an empty JSON array
            // gives a zero-length result rather than null.
            JSONArray transactionHistories = jsonObject.optJSONArray("usageGraphs");
            if (transactionHistories != null) {
                UsageGraph[] transactionHistoryResponseArray = new UsageGraph[transactionHistories.length()];
                for (int i = 0; i < transactionHistories.length(); i++) {
                    transactionHistoryResponseArray[i] = UsageGraph.fromJSON(transactionHistories.optString(i));
                }
                prepaidDashboardResponse.setUsageGraphs(transactionHistoryResponseArray);
            }

            JSONArray allownceCard = jsonObject.optJSONArray("allowncesCard");
            if (allownceCard != null) {
                AllowanceCardResponse[] allowanceCardResponseArray = new AllowanceCardResponse[allownceCard.length()];
                for (int i = 0; i < allownceCard.length(); i++) {
                    // Cards are parsed one per element, so the result has exactly as many entries
                    // as the JSON array.
                    allowanceCardResponseArray[i] = AllowanceCardResponse.fromJson(allownceCard.optString(i));
                }
                prepaidDashboardResponse.setAllowncesCard(allowanceCardResponseArray);
            }

        } catch (JSONException e) {
            // The failure is only printed; values assigned before the failing step remain, and the
            // caller receives the partial instance.
            e.printStackTrace();
        }
        return prepaidDashboardResponse;
    }

    /**
     * Parses the named value with a year-month-day pattern. An absent key yields empty text, which
     * fails to parse and returns null, while a null jsonObject is not caught and throws.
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

    public AddonsListResponse getPrepaidSubscriptionsResponse() {
        return prepaidSubscriptionsResponse;
    }

    public void setPrepaidSubscriptionsResponse(AddonsListResponse prepaidSubscriptionsResponse) {
        this.prepaidSubscriptionsResponse = prepaidSubscriptionsResponse;
    }

    public HalaSmartBalanceResponse getHalaUsageResponse() {
        return halaUsageResponse;
    }

    public void setHalaUsageResponse(HalaSmartBalanceResponse halaUsageResponse) {
        this.halaUsageResponse = halaUsageResponse;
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

    public ValidateNumberGetBalanceResponse getValidateNumberGetBalanceResponse() {
        return validateNumberGetBalanceResponse;
    }

    public void setValidateNumberGetBalanceResponse(ValidateNumberGetBalanceResponse validateNumberGetBalanceResponse) {
        this.validateNumberGetBalanceResponse = validateNumberGetBalanceResponse;
    }

    public AvailableOffersResponse getAvailableOffersResponse() {
        return availableOffersResponse;
    }

    public void setAvailableOffersResponse(AvailableOffersResponse availableOffersResponse) {
        this.availableOffersResponse = availableOffersResponse;
    }

    public boolean getCreditTransferEnabled() {
        return creditTransferEnabled;
    }

    public void setCreditTransferEnabled(boolean creditTransferEnabled) {
        this.creditTransferEnabled = creditTransferEnabled;
    }

    /**
     * No empty-string default is applied here, so this returns null when giftFee was never
     * assigned or was set to null.
     */
    public String getGiftFee() {
        return giftFee;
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

    public String getIsSuspendedBalanceMsg() {
        return (isSuspendedBalanceMsg == null) ? "" : isSuspendedBalanceMsg;
    }

    public void setIsSuspendedBalanceMsg(String isSuspendedBalanceMsg) {
        this.isSuspendedBalanceMsg = isSuspendedBalanceMsg;
    }

    /**
     * Returns the shared array reference, so edits by the caller change this object's state.
     */
    public UsageGraph[] getUsageGraphs() {
        return usageGraphs;
    }

    public void setUsageGraphs(UsageGraph[] usageGraphs) {
        this.usageGraphs = usageGraphs;
    }

    public AllowanceCardResponse[] getAllowncesCard() {
        return allowncesCard;
    }

    public void setAllowncesCard(AllowanceCardResponse[] allowncesCard) {
        this.allowncesCard = allowncesCard;
    }
}
