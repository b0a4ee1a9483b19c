/*
 * Parses a do-not-disturb setting reply from JSON text into its status, service number and
 * reference number, plus the status fields kept by BaseResponse. fromJSON sets the three own
 * fields first and the shared status fields after. The getters return an empty string instead of
 * null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class DoNotDisturbSettingResponse extends BaseResponse implements Serializable {


    private String dndStatus;
    private String serviceNumber;
    private String referenceNumber;


    /**
     * Returns null only for null or empty input. If the text is not valid JSON, the exception is
     * printed and an instance with no fields set is returned.
     */
    public static DoNotDisturbSettingResponse fromJSON(String json) {
        if (json == null || json.length() < 1)
            return null;
        DoNotDisturbSettingResponse resultObject = new DoNotDisturbSettingResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);

            // Each missing key is stored as an empty string, so these fields are never null after
            // parsing.
            resultObject.setDndStatus(jsonObject.optString("dndStatus"));
            resultObject.setServiceNumber(jsonObject.optString("serviceNumber"));
            resultObject.setReferenceNumber(jsonObject.optString("referenceNumber"));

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
     * Yields null for a missing key, since the empty string fails to parse, and for any text that
     * does not start with a year-month-day date.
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

    public String getDndStatus() {
        return dndStatus == null ? "" : dndStatus;
    }

    public void setDndStatus(String dndStatus) {
        this.dndStatus = dndStatus;
    }

    public String getServiceNumber() {
        return serviceNumber == null ? "" : serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getReferenceNumber() {
        return referenceNumber == null ? "" : referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
