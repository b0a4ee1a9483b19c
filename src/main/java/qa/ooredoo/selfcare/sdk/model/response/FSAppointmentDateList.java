/*
 * Holds one planning date, kept as the raw string, which fromJSON reads from JSON text; parseDate
 * can turn a yyyy-MM-dd value from a JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSAppointmentDateList implements Serializable{


    private String planningDate;

    /**
     * Returns null for null or empty input. For malformed JSON, or a reply without planningDate,
     * getPlanningDate yields an empty string.
     */
    public static FSAppointmentDateList fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FSAppointmentDateList ssprdcutb = new FSAppointmentDateList();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setPlanningDate(jsonObject.optString("planningDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * A missing key gives an empty string, which parse rejects, so the method returns null.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getPlanningDate() {
        return this.planningDate == null ? "" : this.planningDate;
    }

    public void setPlanningDate(String planningDate) {
        this.planningDate = planningDate;
    }
}
