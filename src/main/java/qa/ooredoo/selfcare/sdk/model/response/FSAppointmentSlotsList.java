/*
 * Holds one band string that fromJSON reads from JSON text; getBand returns an empty string when
 * no band was read.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSAppointmentSlotsList implements Serializable{


    private String band;

    /**
     * Returns null for null or empty input. For malformed JSON it returns an object whose band is
     * null.
     */
    public static FSAppointmentSlotsList fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FSAppointmentSlotsList ssprdcutb = new FSAppointmentSlotsList();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setBand(jsonObject.optString("band"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Returns null if the key's value is missing or not in yyyy-MM-dd form; a new formatter is
     * created on each call.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getBand() {
        return this.band == null ? "" : this.band;
    }

    public void setBand(String band) {
        this.band = band;
    }
}
