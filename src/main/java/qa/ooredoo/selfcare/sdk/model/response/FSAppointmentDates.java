/*
 * Parses an order number and its appointment date from JSON, both kept as text, with getters that
 * return an empty string for null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSAppointmentDates implements Serializable{


    private String orderNumber;
    private String appointmentDate;

    /**
     * Null or empty input returns null. Malformed JSON prints the stack trace and returns an
     * object whose fields are still null.
     */
    public static FSAppointmentDates fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FSAppointmentDates ssprdcutb = new FSAppointmentDates();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setOrderNumber(jsonObject.optString("orderNumber"));
                        // The date is stored exactly as received, without checking its format;
                        // parseDate can convert a yyyy-MM-dd form into a Date.
                        ssprdcutb.setAppointmentDate(jsonObject.optString("appointmentDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Returns null when the value is missing or not in yyyy-MM-dd form. Because parsing is
     * lenient, out-of-range parts roll over instead of failing.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getOrderNumber() {
        return this.orderNumber == null ? "" : this.orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAppointmentDate() {
        return this.appointmentDate == null ? "" : this.appointmentDate;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }
}
