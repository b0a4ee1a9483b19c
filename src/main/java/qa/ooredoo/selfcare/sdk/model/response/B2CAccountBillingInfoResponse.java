package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.BillInquiry;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class B2CAccountBillingInfoResponse extends BaseResponse implements Serializable {
    private BillInquiry b2CAccountBillingInfo;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static B2CAccountBillingInfoResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        B2CAccountBillingInfoResponse obj = new B2CAccountBillingInfoResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setB2CAccountBillingInfo(BillInquiry.fromJSON(json.optString("b2CAccountBillingInfo")));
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

    public BillInquiry getB2CAccountBillingInfo() {
        return b2CAccountBillingInfo;
    }

    public void setB2CAccountBillingInfo(BillInquiry b2CAccountBillingInfo) {
        this.b2CAccountBillingInfo = b2CAccountBillingInfo;
    }
}
