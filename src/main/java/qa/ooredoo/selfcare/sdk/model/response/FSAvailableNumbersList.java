/*
 * Parses one entry of a number list, a service number and a clazz value, from JSON through
 * fromJSON and keeps both as text.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSAvailableNumbersList implements Serializable{


    private String serviceNumber;
    private String clazz;

    /**
     * Null or empty input gives null. Malformed JSON leaves both fields null, which the getters
     * show as empty strings.
     */
    public static FSAvailableNumbersList fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FSAvailableNumbersList ssprdcutb = new FSAvailableNumbersList();
        try {
            JSONObject jsonObject = new JSONObject(response);
                // optString keeps the service number as text, so a leading zero survives when the
                // reply sends it as a string, while a JSON number arrives in its decimal form.
                ssprdcutb.setServiceNumber(jsonObject.optString("serviceNumber"));
                        ssprdcutb.setClazz(jsonObject.optString("clazz"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Returns null when the key is absent or its value does not parse as yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getServiceNumber() {
        return this.serviceNumber == null ? "" : this.serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getClazz() {
        return this.clazz == null ? "" : this.clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }
}
