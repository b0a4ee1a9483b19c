/*
 * Serializable string key/value pair read from a JSON object string by fromJSON, with both getters
 * turning null into an empty string. The static parseDate helper reads a named yyyy-MM-dd field
 * from an already parsed JSONObject into a Date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class KeyValue implements Serializable {
    private String key;
    private String value;

    public KeyValue() {
    }

    /**
     * Null or empty input returns null. Malformed JSON still returns a pair whose getters both
     * give empty strings.
     */
    public static KeyValue fromJSON(String json) {
        if (json == null) {
            return null;
        }
        if (json.length() < 1) {
            return null;
        }

        KeyValue row = new KeyValue();

        try {
            JSONObject object = new JSONObject(json);
            row.setKey(object.optString("key"));
            row.setValue(object.optString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * An absent key gives an empty string, which fails to parse, so the result is null. A new
     * SimpleDateFormat is made on each call, so no formatter is shared between callers.
     */
    public static Date parseDate(JSONObject object, String name) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(object.optString(name));
        } catch (ParseException e) {
        }
        return date;
    }

    public String getKey() {
        if (key == null) {
            return "";
        }
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        if (value == null) {
            return "";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
