/*
 * Builds a response made only of the result, operation and alert fields inherited from
 * BaseResponse, reading them from a JSON string; it adds no fields of its own. The static
 * parseDate helper reads a yyyy-MM-dd date from a parsed JSONObject and returns null on failure.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelAppointmentResponse extends BaseResponse implements Serializable {

    /**
     * Returns null for null or empty input. Malformed JSON is printed, and an object whose
     * inherited fields were never set is returned instead.
     */
    public static CancelAppointmentResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CancelAppointmentResponse responseObj = new CancelAppointmentResponse();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            responseObj.setResult(jObj.optBoolean("result"));
            responseObj.setOperationResult(jObj.optString("operationResult"));
            responseObj.setOperationCode(jObj.optString("operationCode"));
            responseObj.setHasAlert(jObj.optBoolean("hasAlert"));
            responseObj.setAlertMessage(jObj.optString("alertMessage"));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        return responseObj;
    }

    public static Date parseDate(JSONObject jObj, String loc) {
        Date date = null;
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            date = format.parse(jObj.optString(loc));
        } catch (ParseException ex) {

        }
        return date;
    }


}
