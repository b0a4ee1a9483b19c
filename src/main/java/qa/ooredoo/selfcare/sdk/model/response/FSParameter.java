/*
 * Holds one name/value pair that fromJSON reads from the text of a JSON object; both getters
 * return "" in place of null, and parseDate reads a single key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSParameter implements Serializable {
    private String name;
    private String value;

    public FSParameter() {

    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose two getters both yield "".
     */
    public static FSParameter fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSParameter value = new FSParameter();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            value.setName(object.optString("name"));
            value.setValue(object.optString("value"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A missing key yields "", and that or any unparsable value returns null instead of throwing.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
