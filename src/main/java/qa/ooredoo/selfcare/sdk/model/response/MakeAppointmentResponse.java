/*
 * Turns a JSON reply text into a MakeAppointmentResponse holding the appointment id and the shared
 * status and alert fields; parseDate is a separate helper that reads a keyed yyyy-MM-dd value as a
 * Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeAppointmentResponse extends BaseResponse implements Serializable {

    private String appointmentId;

    public MakeAppointmentResponse() {
        super();
    }

    /**
     * Null or empty text gives null; text that is not valid JSON has its exception printed, and an
     * object with no fields set is returned.
     */
    public static MakeAppointmentResponse fromJSON(String response) {
        if (response == null || response.length() < 1)
            return null;

        MakeAppointmentResponse mMakeAppointmentResponse = new MakeAppointmentResponse();
        try {
            JSONObject json = new JSONObject(response);
            mMakeAppointmentResponse.setAppointmentId(json.optString("appointmentId"));
            // Missing keys never throw here: a missing boolean reads as false.
            mMakeAppointmentResponse.setResult(json.optBoolean("result"));
            mMakeAppointmentResponse.setOperationResult(json.optString("operationResult"));
            mMakeAppointmentResponse.setOperationCode(json.optString("operationCode"));
            mMakeAppointmentResponse.setHasAlert(json.optBoolean("hasAlert"));
            mMakeAppointmentResponse.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mMakeAppointmentResponse;
    }

    public static Date parseDate(JSONObject json, String key) {
        try {
            // A missing key, or a value not in yyyy-MM-dd form, ends as null rather than an
            // exception.
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
            return null;
        }
    }

    /**
     * Never returns null, even if the field was never set or was set to null.
     */
    public String getAppointmentId() {
        return appointmentId == null ? "" : appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }
}
