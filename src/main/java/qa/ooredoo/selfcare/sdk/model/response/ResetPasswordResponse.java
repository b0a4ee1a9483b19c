package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The status setters used in fromJSON are inherited from BaseResponse; this class only adds a
 * message.
 */
public class ResetPasswordResponse extends BaseResponse implements Serializable {

    private String message;

    public String getMessage() {
        // An absent message reads as empty, never null.
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Parse the input data string to this response class.
     *
     * @param data json input string for this model
     * @return filled up model
     */
    public static ResetPasswordResponse fromJSON(final String data) {
        // Null or empty text returns null, not a response.
        if (data != null && data.length() >= 1) {
            ResetPasswordResponse response = new ResetPasswordResponse();
            try {
                JSONObject object = new JSONObject(data);
                response.setMessage(object.optString("message"));
                response.setResult(object.optBoolean("result"));
                response.setOperationResult(object
                        .optString("operationResult"));
                response.setOperationCode(object.optString("operationCode"));
                response.setHasAlert(object.optBoolean("hasAlert"));
                response.setAlertMessage(object.optString("alertMessage"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
                // On malformed text, message is empty and result is false.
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
            // A missing key parses as an empty string and returns null.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }
}
