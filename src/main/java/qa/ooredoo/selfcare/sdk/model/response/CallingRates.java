/*
 * Holds a rate and a value as text, filled from a JSON string by fromJSON, with getters that turn
 * null into "". The static parseDate helper reads one key of a parsed JSONObject as a yyyy-MM-dd
 * date and returns null when that fails.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CallingRates implements Serializable {

    private String rate;
    private String value;

    /**
     * Null becomes "" so that an object from a failed parse still reads as empty text.
     */
    public String getRate() {
        if (rate == null) {
            return "";
        } else {
            return rate;
        }
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getValue() {
        if (value == null) {
            return "";
        } else {
            return value;
        }
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static CallingRates fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CallingRates responseObj = new CallingRates();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            responseObj.setRate(jObj.optString("rate"));
            responseObj.setValue(jObj.optString("value"));
        } catch (JSONException jsonException) {
            // On malformed JSON the exception is printed and the empty object is still returned,
            // so both getters then give "".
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
