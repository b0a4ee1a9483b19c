/*
 * Adds a single message string to the inherited result, operation and alert fields, and fromJSON
 * fills all of them from one JSON string. getMessage turns null into "". parseDate is a separate
 * helper that reads a yyyy-MM-dd date from a parsed JSONObject and gives null when it cannot.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordResponse extends BaseResponse implements Serializable {

    private String message;

    public String getMessage() {
        if (message == null) {
            return "";
        } else {
            return message;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static ChangePasswordResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ChangePasswordResponse responseObj = new ChangePasswordResponse();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            // The order of these calls does not matter. Every key is read with an opt method, so
            // none of them throws, and a missing key just gives "" or false.
            responseObj.setMessage(jObj.optString("message"));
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
