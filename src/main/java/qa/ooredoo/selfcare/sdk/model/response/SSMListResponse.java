package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.SelfServiceMachine;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class SSMListResponse extends BaseResponse implements Serializable {
    private SelfServiceMachine[] ssmList;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static SSMListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        SSMListResponse obj = new SSMListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray ssmListArray = json.optJSONArray("ssmList");
            if (ssmListArray != null) {
                SelfServiceMachine[] ssmListItems = new SelfServiceMachine[ssmListArray.length()];
                for (int i = 0; i < ssmListArray.length(); i++) {
                    ssmListItems[i] = SelfServiceMachine.fromJSON(ssmListArray.optString(i));
                }
                obj.setSsmList(ssmListItems);
            }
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

    public SelfServiceMachine[] getSsmList() {
        return ssmList;
    }

    public void setSsmList(SelfServiceMachine[] ssmList) {
        this.ssmList = ssmList;
    }
}
