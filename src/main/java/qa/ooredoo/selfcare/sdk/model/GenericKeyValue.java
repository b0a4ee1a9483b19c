/*
 * Turns a JSON object text into a key/value pair of strings. fromJSON is the entry point, and each
 * getter returns an empty string in place of null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GenericKeyValue implements Serializable {

    private String key;
    private String value;

    public static GenericKeyValue fromJSON(String jObj) {
        // Null or empty input gives null instead of an object; any other text goes on to the JSON
        // parser.
        if(jObj != null && jObj.length() >= 1){
            GenericKeyValue task = new GenericKeyValue();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(jObj);
                task.setKey(jsonObject.optString("key"));
                task.setValue(jsonObject.optString("value"));
                return task;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after a parse error, so both fields stay unset and read back as empty
            // strings.
            return task;
        }
        else{
            return null;
        }
    }

    public static Date parseDate(JSONObject json, String fieldId) {
        Date d = null;
        try {
            // A missing field becomes an empty string, which fails to parse, so the method returns
            // null.
            d = new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(fieldId));
        } catch (ParseException e) {
        }
        return d;
    }

    public String getKey() {
        if(key == null){
            return "";
        }
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        if(value == null){
            return "";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
