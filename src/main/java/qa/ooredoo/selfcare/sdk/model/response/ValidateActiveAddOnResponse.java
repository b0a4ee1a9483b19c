package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class ValidateActiveAddOnResponse extends BaseResponse implements Serializable {
    // What to show the user before the add-on is activated over an active one.
    private qa.ooredoo.selfcare.sdk.model.ValidateActiveAddOnConfirmationMessage confirmationMessage;

    public qa.ooredoo.selfcare.sdk.model.ValidateActiveAddOnConfirmationMessage getConfirmationMessage() {
        return confirmationMessage;
    }


    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ValidateActiveAddOnResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ValidateActiveAddOnResponse obj = new ValidateActiveAddOnResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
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
}
