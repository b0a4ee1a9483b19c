/*
 * Parses a reply that carries only the status fields inherited from BaseResponse: result,
 * operation result, operation code, alert flag and alert message.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class InternetSettingsResponse extends BaseResponse implements Serializable {


    public static InternetSettingsResponse fromJSON(String jsonString) {

        // Null or empty text returns null, whereas non-empty malformed text returns an object with
        // nothing set.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        InternetSettingsResponse object = new InternetSettingsResponse();

        try {

            JSONObject json = new JSONObject(jsonString);

            // optBoolean gives false for a missing key and optString gives an empty string, so a
            // reply without these keys reads as result false with no alert.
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


}
