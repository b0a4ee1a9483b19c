/*
 * Reads a response that carries only the inherited result, operation and alert fields from a JSON
 * string. fromJSON returns null for null or empty text. On malformed JSON it prints the error and
 * returns an object with those fields unset. parseDate reads one key as a yyyy-MM-dd date and
 * returns null if the key is missing or is not a date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePushReadStatusResponse extends BaseResponse implements Serializable {

    public static ChangePushReadStatusResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ChangePushReadStatusResponse responseObj = new ChangePushReadStatusResponse();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            // optBoolean yields false when "result" is absent, so a reply without that key reads
            // the same as an explicit false.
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
