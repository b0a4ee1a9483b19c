/*
 * Turns a system-time reply in JSON into an object that holds the time and time-zone strings,
 * beside the status fields it inherits from BaseResponse. fromJSON reads each key with opt
 * lookups, so absent keys leave "" or false. The time is kept as raw text and is not parsed.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemTimeResponse extends BaseResponse implements Serializable {
    private String systemTime;
    private String timeZone;


    public static SystemTimeResponse fromJSON(String jsonStr) {
        // Null or zero-length text gives null; any other text produces an object, even if parsing
        // fails.
        if (jsonStr != null && jsonStr.length() >= 1) {
            SystemTimeResponse response = new SystemTimeResponse();

            try {
                JSONObject responseObj = new JSONObject(jsonStr);
                // systemTime and timeZone are stored exactly as sent; a missing key stores "".
                response.setSystemTime(responseObj.optString("systemTime"));

                response.setTimeZone(responseObj.optString("timeZone"));

                response.setResult(responseObj.optBoolean("result"));

                response.setOperationResult(responseObj.optString("operationResult"));

                response.setOperationCode(responseObj.optString("operationCode"));

                response.setHasAlert(responseObj.optBoolean("hasAlert"));

                response.setAlertMessage(responseObj.optString("alertMessage"));

            } catch (JSONException e) {
                // On malformed text the stack trace is printed, and the response is returned with
                // every field unset.
                e.printStackTrace();
            }

            return response;
        } else {
            return null;
        }
    }


    public static Date parseDate(JSONObject responseObj, String propertyName) {
        try {
            // Parses only a leading yyyy-MM-dd part, so any time of day after it is dropped; a
            // failed parse gives null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(responseObj.optString(propertyName));
        } catch (ParseException e) {
            return null;
        }
    }


    public SystemTimeResponse() {
    }


    /**
     * A field that was never set comes back as "" instead of null.
     */
    public String getSystemTime() {
        return systemTime != null ? systemTime : "";
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }


    public String getTimeZone() {
        return timeZone != null ? timeZone : "";
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}
