/*
 * Builds a mobile-broadband dashboard object from one JSON text. Each nested section goes to its
 * own response type's parser, and the common status fields are copied onto the shared base
 * response. Callers get a populated object from fromJSON and then read sections through the
 * getters. Every field is plain mutable state with no checks, so setters can replace any section
 * afterwards. Arrays are stored as given, and an array the JSON leaves out stays null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MbbDashboardResponse extends BaseResponse implements Serializable {

    /**
     * Null unless the JSON holds an "exclusionIconList" array; otherwise one entry per array
     * element, in the same order.
     */
    private String[] exclusionIconList;
    private AddonsListResponse postpaidSubscriptionsResponse;
    private MBBBalanceResponse mbbBalanceResponse;
    private CheckDataCapStatusResponse checkDataCapStatusResponse;
    private AvailableOffersResponse availableOffersResponse;
    private RoamingDetailsResponse roamingDetailsResponse;
    private BillQueryResponse billInquiryResponse;
    /**
     * Null unless the JSON holds an "allowncesCard" array; otherwise one parsed card per element,
     * in order.
     */
    private AllowanceCardResponse allowncesCard[];

    /**
     * Returns null for null or zero-length input; any other text yields an object, even when
     * parsing fails part way through.
     */
    public static MbbDashboardResponse fromJSON(String str) {
        MbbDashboardResponse result = null;
        if (str != null && str.length() >= 1) {
            MbbDashboardResponse dashboardResponse = new MbbDashboardResponse();
            try {
                // If the text is not a JSON object this throws, and the catch returns the
                // still-empty response rather than null.
                JSONObject json = new JSONObject(str);
                // optString hands over a nested object as its JSON text, so each section parser
                // reparses its own slice; what a section becomes when its key is absent is decided
                // by that parser.
                AddonsListResponse postpaidSubscriptionsResponse = AddonsListResponse.fromJSON(json.optString("postpaidSubscriptionsResponse"));
                dashboardResponse.setPostpaidSubscriptionsResponse(postpaidSubscriptionsResponse);
                MBBBalanceResponse mbbBalanceResponse = MBBBalanceResponse.fromJSON(json.optString("mbbBalanceResponse"));
                dashboardResponse.setMbbBalanceResponse(mbbBalanceResponse);
                CheckDataCapStatusResponse checkDataCapStatusResponse = CheckDataCapStatusResponse.fromJSON(json.optString("checkDataCapStatusResponse"));
                dashboardResponse.setCheckDataCapStatusResponse(checkDataCapStatusResponse);
                AvailableOffersResponse availableOffersResponse = AvailableOffersResponse.fromJSON(json.optString("availableOffersResponse"));
                dashboardResponse.setAvailableOffersResponse(availableOffersResponse);
                RoamingDetailsResponse roamingDetailsResponse = RoamingDetailsResponse.fromJSON(json.optString("roamingDetailsResponse"));
                dashboardResponse.setRoamingDetailsResponse(roamingDetailsResponse);
                BillQueryResponse billInquiryResponse = BillQueryResponse.fromJSON(json.optString("billInquiryResponse"));
                dashboardResponse.setBillInquiryResponse(billInquiryResponse);
                // optJSONArray gives null both when the key is absent and when the value is not an
                // array, so either case leaves the field null rather than an empty array.
                JSONArray temp = json.optJSONArray("exclusionIconList");
                if (temp != null) {
                    String[] exclusionIconList = new String[temp.length()];
                    for (int i = 0; i < temp.length(); i++) {
                        // A non-string element is stored as its JSON text, so the number 7 becomes
                        // "7".
                        exclusionIconList[i] = temp.optString(i);
                    }
                    dashboardResponse.setExclusionIconList(exclusionIconList);
                }
                JSONArray allowncesCard = json.optJSONArray("allowncesCard");
                if (allowncesCard != null) {
                    // Sized from the JSON array: three elements give a three-slot array, each slot
                    // filled from that element's JSON text.
                    AllowanceCardResponse[] cards = new AllowanceCardResponse[allowncesCard.length()];
                    for (int i = 0; i < allowncesCard.length(); i++) {
                        cards[i] = AllowanceCardResponse.fromJson(allowncesCard.optString(i));
                    }
                    dashboardResponse.setAllowncesCard(cards);
                }
                // optBoolean reads a missing or unreadable flag as false, so result and hasAlert
                // default to false.
                dashboardResponse.setResult(json.optBoolean("result"));
                dashboardResponse.setOperationResult(json.optString("operationResult"));
                dashboardResponse.setOperationCode(json.optString("operationCode"));
                dashboardResponse.setHasAlert(json.optBoolean("hasAlert"));
                dashboardResponse.setAlertMessage(json.optString("alertMessage"));
                result = dashboardResponse;
            } catch (JSONException e) {
                e.printStackTrace();
                result = dashboardResponse;
            }
        }
        return result;
    }

    /**
     * Makes a new formatter on each call, so no formatter state is shared between threads. Parsing
     * reads from the start of the text, so trailing text such as a time is ignored. The default
     * lenient mode rolls out-of-range fields over instead of failing, and text that does not start
     * with the pattern gives null.
     */
    public static Date parseDate(JSONObject json, String key) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return dt.parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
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

    public MBBBalanceResponse getMbbBalanceResponse() {
        return mbbBalanceResponse;
    }

    public void setMbbBalanceResponse(MBBBalanceResponse mbbBalanceResponse) {
        this.mbbBalanceResponse = mbbBalanceResponse;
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

    public RoamingDetailsResponse getRoamingDetailsResponse() {
        return roamingDetailsResponse;
    }

    public void setRoamingDetailsResponse(RoamingDetailsResponse roamingDetailsResponse) {
        this.roamingDetailsResponse = roamingDetailsResponse;
    }

    public BillQueryResponse getBillInquiryResponse() {
        return billInquiryResponse;
    }

    public void setBillInquiryResponse(BillQueryResponse billInquiryResponse) {
        this.billInquiryResponse = billInquiryResponse;
    }

    public AllowanceCardResponse[] getAllowncesCard() {
        return allowncesCard;
    }

    public void setAllowncesCard(AllowanceCardResponse[] allowncesCard) {
        this.allowncesCard = allowncesCard;
    }
}
