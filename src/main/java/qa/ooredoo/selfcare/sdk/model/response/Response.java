package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class of model represents the information of any response from our API.
 */
public class Response extends BaseResponse implements Serializable {

    /**
     * Parse the input data string to this response class.
     *
     * @param data json input string for this model
     * @return filled up model
     */
    public static Response fromJSON(final String data) {
        // Null or empty text returns null. Only the five status keys are read, and any other keys
        // are ignored.
        if (data != null && data.length() >= 1) {
            Response response = new Response();
            try {
                JSONObject object = new JSONObject(data);
                response.setResult(object.optBoolean("result"));
                response.setOperationResult(object
                        .optString("operationResult"));
                response.setOperationCode(object.optString("operationCode"));
                response.setHasAlert(object.optBoolean("hasAlert"));
                response.setAlertMessage(object.optString("alertMessage"));
                return response;
            } catch (JSONException e) {
                e.printStackTrace();
                // On malformed text the caller gets result false and empty strings, not null.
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
            // A new format per call avoids sharing a non-thread-safe SimpleDateFormat. Unparseable
            // or missing values return null.
            return sdf.parse(object.optString(parm));
        } catch (ParseException e) {

        }
        return null;
    }

}
