/*
 * Parses the reply that begins a forgotten-password flow: a masked email string and the status
 * fields inherited from BaseResponse, all taken from one top-level JSON object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InitiateForgetPasswordResponse extends BaseResponse implements Serializable {

    /**
     * Stored as received. The class does no masking itself, and the getter returns an empty string
     * instead of null.
     */
    private String maskedEmailId;

    public static InitiateForgetPasswordResponse fromJSON(String jsonString) {

        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        InitiateForgetPasswordResponse object = new InitiateForgetPasswordResponse();

        try {

            // This is the only call here that can throw JSONException. The opt readers fall back
            // to empty strings or false, so a thrown error means no setter runs.
            JSONObject json = new JSONObject(jsonString);

            object.setMaskedEmailId(json.optString("maskedEmailId"));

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

    public static Date parseDate(JSONObject json, String dateString) {
        Date dateObject;
        try {
            dateObject = (new SimpleDateFormat("yyyy-MM-dd")).parse(json.optString(dateString));
        } catch (ParseException e) {
            dateObject = null;
        }
        return dateObject;
    }

    //setters and getters

    public String getMaskedEmailId() {
        return maskedEmailId == null ? "" : maskedEmailId;
    }

    public void setMaskedEmailId(String maskedEmailId) {
        this.maskedEmailId = maskedEmailId;
    }

}
