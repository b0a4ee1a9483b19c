/*
 * Adds one boolean flag, fiveGStatus, to the inherited result, operation and alert fields, and
 * fromJSON fills all of them from JSON. parseDate is a static helper that reads one key of a
 * parsed JSONObject as a yyyy-MM-dd date, or gives null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckDataCapStatusResponse extends BaseResponse implements Serializable {

    /**
     * This is a primitive, so it is false when the JSON says false, when the key is missing, and
     * when the parse failed; callers cannot tell these cases apart.
     */
    private boolean fiveGStatus;

    public boolean getFiveGStatus() {
        return fiveGStatus;
    }

    public void setFiveGStatus(boolean fiveGStatus) {
        this.fiveGStatus = fiveGStatus;
    }

    public static CheckDataCapStatusResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CheckDataCapStatusResponse responseObj = new CheckDataCapStatusResponse();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            // optBoolean also accepts the strings "true" and "false" in any letter case, so "TRUE"
            // sets the flag.
            responseObj.setFiveGStatus(jObj.optBoolean("fiveGStatus"));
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
