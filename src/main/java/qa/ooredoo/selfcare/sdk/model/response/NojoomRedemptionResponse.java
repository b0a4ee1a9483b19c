package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomRedemption;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class NojoomRedemptionResponse extends BaseResponse implements Serializable {
    private NojoomRedemption redemption;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static NojoomRedemptionResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        NojoomRedemptionResponse obj = new NojoomRedemptionResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setRedemption(NojoomRedemption.fromJSON(json.optString("redemption")));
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

    public NojoomRedemption getRedemption() {
        return redemption;
    }

    public void setRedemption(NojoomRedemption redemption) {
        this.redemption = redemption;
    }
}
