/*
 * Turns a JSON reply for an owner-of-number check into a ValidateOwnerOfNumberResponse. It holds
 * its own validationResult flag, plus result, operation and alert values set through setters
 * inherited from BaseResponse. fromJSON fills every field from one parsed JSONObject. parseDate is
 * a standalone helper for yyyy-MM-dd values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateOwnerOfNumberResponse extends BaseResponse implements Serializable {

    /**
     * Returns null only for a null or empty string. Any other input yields an object, so a
     * malformed reply shows up only as default values.
     */
    public static ValidateOwnerOfNumberResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ValidateOwnerOfNumberResponse object = new ValidateOwnerOfNumberResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            object.setValidationResult(json.optBoolean("validationResult"));
            object.setResult(json.optBoolean("result"));
            object.setOperationResult(json.optString("operationResult"));
            object.setOperationCode(json.optString("operationCode"));
            object.setHasAlert(json.optBoolean("hasAlert"));
            object.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // For a missing key, optString gives an empty string, so parse throws and null is
            // returned. A null jsonObject is not caught.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    private boolean validationResult;

    public boolean getValidationResult() {
        return this.validationResult;
    }

    public void setValidationResult(boolean validationResult) {
        this.validationResult = validationResult;
    }

}
