package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class ShahryDashboardResponse extends BaseResponse implements Serializable {
    private AvailableOffersResponse availableOffersResponse;
    private BillQueryResponse billInquiryResponse;
    private CheckDataCapStatusResponse checkDataCapStatusResponse;
    private OoredooPassportDetailedResponse passportUsageResponse;
    private AddonsListResponse postpaidSubscriptionsResponse;
    private RoamingDetailsResponse roamingDetailsResponse;
    private ShahryValuePackDetailResponse shahryUsageResponse;
    private boolean showFiveG;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ShahryDashboardResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ShahryDashboardResponse obj = new ShahryDashboardResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAvailableOffersResponse(AvailableOffersResponse.fromJSON(json.optString("availableOffersResponse")));
            obj.setBillInquiryResponse(BillQueryResponse.fromJSON(json.optString("billInquiryResponse")));
            obj.setCheckDataCapStatusResponse(CheckDataCapStatusResponse.fromJSON(json.optString("checkDataCapStatusResponse")));
            obj.setPassportUsageResponse(OoredooPassportDetailedResponse.fromJSON(json.optString("passportUsageResponse")));
            obj.setPostpaidSubscriptionsResponse(AddonsListResponse.fromJSON(json.optString("postpaidSubscriptionsResponse")));
            obj.setRoamingDetailsResponse(RoamingDetailsResponse.fromJSON(json.optString("roamingDetailsResponse")));
            obj.setShahryUsageResponse(ShahryValuePackDetailResponse.fromJSON(json.optString("shahryUsageResponse")));
            obj.setShowFiveG(json.optBoolean("showFiveG"));
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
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

    public CheckDataCapStatusResponse getCheckDataCapStatusResponse() {
        return checkDataCapStatusResponse;
    }

    public void setCheckDataCapStatusResponse(CheckDataCapStatusResponse checkDataCapStatusResponse) {
        this.checkDataCapStatusResponse = checkDataCapStatusResponse;
    }

    public OoredooPassportDetailedResponse getPassportUsageResponse() {
        return passportUsageResponse;
    }

    public void setPassportUsageResponse(OoredooPassportDetailedResponse passportUsageResponse) {
        this.passportUsageResponse = passportUsageResponse;
    }

    public AddonsListResponse getPostpaidSubscriptionsResponse() {
        return postpaidSubscriptionsResponse;
    }

    public void setPostpaidSubscriptionsResponse(AddonsListResponse postpaidSubscriptionsResponse) {
        this.postpaidSubscriptionsResponse = postpaidSubscriptionsResponse;
    }

    public RoamingDetailsResponse getRoamingDetailsResponse() {
        return roamingDetailsResponse;
    }

    public void setRoamingDetailsResponse(RoamingDetailsResponse roamingDetailsResponse) {
        this.roamingDetailsResponse = roamingDetailsResponse;
    }

    public ShahryValuePackDetailResponse getShahryUsageResponse() {
        return shahryUsageResponse;
    }

    public void setShahryUsageResponse(ShahryValuePackDetailResponse shahryUsageResponse) {
        this.shahryUsageResponse = shahryUsageResponse;
    }

    public boolean getShowFiveG() {
        return showFiveG;
    }

    public void setShowFiveG(boolean showFiveG) {
        this.showFiveG = showFiveG;
    }
}
