/*
 * Turns a JSON reply into an object holding one enrolment flag, plus the shared status fields that
 * it fills through setters inherited from BaseResponse. fromJSON is the only method here that
 * fills the object. parseDate is a separate static helper that reads a yyyy-MM-dd value from any
 * JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @param {boolean} enrolled
 */
public class SportsDayEnrollmentResponse extends BaseResponse implements Serializable {
    private boolean enrolled;

    /**
     * A constructor for creating SportsDayEnrollmentResponse object in Factory
     */
    public SportsDayEnrollmentResponse() {

    }

    public static SportsDayEnrollmentResponse fromJSON(String json) {
        SportsDayEnrollmentResponse sportsDayEnrollmentResponse = null;
        // Null or empty input returns null instead of an object, so callers must check the result
        // before using it.
        if (json == null || json.length() < 1) return null;
        sportsDayEnrollmentResponse = new SportsDayEnrollmentResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Set Values From JSON

            sportsDayEnrollmentResponse.setEnrolled(jsonObject.optBoolean("enrolled"));
            sportsDayEnrollmentResponse.setResult(jsonObject.optBoolean("result"));
            sportsDayEnrollmentResponse.setOperationResult(jsonObject.optString("operationResult"));
            sportsDayEnrollmentResponse.setOperationCode(jsonObject.optString("operationCode"));
            sportsDayEnrollmentResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            sportsDayEnrollmentResponse.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sportsDayEnrollmentResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // A missing key gives an empty string, which fails to parse, so the method returns
            // null. A fresh formatter is built on each call, so no formatter is shared between
            // calls.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public boolean getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(boolean enrolled) {
        this.enrolled = enrolled;
    }
}
