/*
 * Parses a reservation reply from JSON text into a service number and a due date, plus the status
 * fields kept by BaseResponse. The due date is kept as the raw string. parseDate is a separate
 * helper for reading a key as a year-month-day Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ETRReservationResponse extends BaseResponse implements Serializable {

    private String serviceNumber;
    private String dueDate;

    /**
     * Null or empty input gives null. Malformed JSON is printed and an instance with no fields set
     * is returned.
     */
    public static ETRReservationResponse fromJSON(String json) {
        if (json == null || json.length() < 1)
            return null;
        ETRReservationResponse resultObject = new ETRReservationResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            resultObject.setServiceNumber(jsonObject.optString("serviceNumber"));
            // Stored as the text received, not converted through parseDate.
            resultObject.setDueDate(jsonObject.optString("dueDate"));

            resultObject.setResult(jsonObject.optBoolean("result"));
            resultObject.setOperationResult(jsonObject.optString("operationResult"));
            resultObject.setOperationCode(jsonObject.optString("operationCode"));
            resultObject.setHasAlert(jsonObject.optBoolean("hasAlert"));
            resultObject.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return resultObject;

    }

    /**
     * A missing key parses as an empty string and returns null. Parsing stops after the date, so
     * trailing text such as a time part is ignored.
     */
    public static Date parseDate(JSONObject jsonObj, String key) {
        Date result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            result = null;
        }
        return result;
    }

    public String getServiceNumber() {
        return serviceNumber == null ? "" : serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getDueDate() {
        return dueDate == null ? "" : dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}
