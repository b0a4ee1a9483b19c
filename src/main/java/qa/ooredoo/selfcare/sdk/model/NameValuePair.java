/*
 * Reads a single name and value pair, plus a numeric id, from JSON text. Both strings come back as
 * empty text when absent, and the id comes back as 0.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NameValuePair implements Serializable {
    /**
     * Holds whatever the JSON sends under the serialVersionUID key, separately for each object.
     */
    private long serialVersionUID;
    private String name;
    private String value;

    public static NameValuePair fromJSON(String json) {
    	
        // Null or empty text gives null; malformed text gives an object with an empty name and
        // value.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            NameValuePair obj = new NameValuePair();
            try {
                JSONObject jsonObject = new JSONObject(json);
				// optLong converts a numeric string such as "7", while non-numeric text gives 0.
				obj.setSerialVersionUID(jsonObject.optLong("serialVersionUID"));
                obj.setName(jsonObject.optString("name"));
                obj.setValue(jsonObject.optString("value"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // Each call makes its own formatter; a failure to parse, including a missing key,
            // returns null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }

    public String getName() {
        return (null == name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return (null == value) ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
