/*
 * Parses a small record of title, flag, a numeric value and minutes from JSON text through the
 * static fromJSON factory. Null or empty input gives null, and malformed JSON gives an instance
 * with no fields set.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplicableForCalling implements Serializable {

    private String title;
    private String flag;
    /**
     * An ordinary per-object field rather than a static constant, so Java serialization writes it
     * as data like the other fields.
     */
    private long serialVersionUID;
    private String minutes;

    
    public static ApplicableForCalling fromJSON(String strJSON) {
        if (strJSON != null && strJSON.length() >= 1) {
            ApplicableForCalling obj = new ApplicableForCalling();
            try {
                JSONObject json = new JSONObject(strJSON);

                obj.setTitle(json.optString("title"));
                obj.setFlag(json.optString("flag"));
                // optLong yields 0 when the key is absent or its value cannot be read as a number.
                obj.setSerialVersionUID(json.optLong("serialVersionUID"));
                obj.setMinutes(json.optString("minutes"));

                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        }
        return null;
    }

    static public Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd")
                    .parse(json.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String _title) {
        this.title = _title;
    }

    public String getFlag() {
        return flag == null ? "" : flag;
    }

    public void setFlag(String _flag) {
        this.flag = _flag;
    }

    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(long _serialVersionUID) {
        this.serialVersionUID = _serialVersionUID;
    }

    /**
     * Returns the field as stored, without the empty-string default the other getters apply, so it
     * is null after malformed input.
     */
    public String getMinutes() {
        return minutes;
    }

    public void setMinutes(String _minutes) {
        this.minutes = _minutes;
    }
}
