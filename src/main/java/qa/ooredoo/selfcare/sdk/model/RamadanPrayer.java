/*
 * Holds one prayer entry read from a JSON object string as three text values: name, order and
 * time. fromJSON fills them key by key, and each getter returns an empty string in place of null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class RamadanPrayer implements Serializable {

    private String order;
    private String time;
    private String name;

    /**
     * Null or empty input gives null. Malformed JSON is printed as a stack trace and gives an
     * instance whose getters all return empty strings. Order and time are kept as strings, so no
     * numeric or time check is made.
     */
    public static RamadanPrayer fromJSON(String json) {
        if (json == null || json.length() < 1)
            return null;

        RamadanPrayer obj = new RamadanPrayer();
        try {
            JSONObject jsonObject = new JSONObject(json);
            obj.setName(jsonObject.optString("name"));
            obj.setOrder(jsonObject.optString("order"));
            obj.setTime(jsonObject.optString("time"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * Parses the key as year-month-day text, as PromoEvent.parseDate does. A missing key or
     * non-matching text returns null.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            // missing or malformed dates yield null
        }

        return null;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrder() {
        if (order == null)
            return "";
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getTime() {
        if (time == null)
            return "";
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
