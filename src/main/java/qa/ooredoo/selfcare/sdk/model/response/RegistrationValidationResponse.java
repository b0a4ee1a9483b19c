package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class of model represents the information of any registration process in the authorization API.
 */
public class RegistrationValidationResponse extends BaseResponse implements Serializable {

    private boolean validationResult;

    /**
     * Parse the input data string to this response class.
     *
     * @param data json input string for this model
     * @return filled up model
     */
    public static RegistrationValidationResponse fromJSON(final String data) {
        // Null or empty text returns null, so callers must check for null before reading either
        // flag.
        if (data != null && data.length() >= 1) {
            RegistrationValidationResponse response = new RegistrationValidationResponse();
            try {
                JSONObject object = new JSONObject(data);
                // A missing validationResult reads as false, the same as a failed validation.
                response.setValidationResult(object
                        .optBoolean("validationResult"));
                response.setResult(object.optBoolean("result"));
                response.setOperationResult(object
                        .optString("operationResult"));
                response.setOperationCode(object.optString("operationCode"));
                response.setHasAlert(object.optBoolean("hasAlert"));
                response.setAlertMessage(object.optString("alertMessage"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
                // On malformed text both validationResult and result stay false. A parse failure
                // therefore looks the same as a rejected registration.
                return response;
            }
        } else {
            return null;
        }
    }

    /**
     * Parse the input string &quot;parm&quot; for specific json object &quot;object&quot; to {@link Date} object.
     *
     * @param object json object that should look into for this parm
     * @param parm   parm name that should get its value
     * @return date object associated to this parm
     */
    public static Date parseDate(final JSONObject object, final String parm) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A new format is made per call because it is not thread-safe. A missing key or
            // unparseable text returns null.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }

    /**
     * Gets validation result flag.
     *
     * @return the validation result
     */
    public boolean getValidationResult() {
        return validationResult;
    }

    /**
     * Sets validation result flag by the method parameter.
     *
     * @param validationResult the new validation result flag
     */
    public void setValidationResult(boolean validationResult) {
        this.validationResult = validationResult;
    }

}
