/*
 * Records an operation name, a last-updated date and a duration, read from JSON by fromJSON.
 * fromJSON hands the "updated" key to parseDate, so that field holds a date only when the text
 * starts with a yyyy-MM-dd date and is null otherwise.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CacheRegister implements Serializable {

    private String operationName;
    private Date updated;
    /**
     * The field is boxed, so it can be null. fromJSON always sets it, using optLong's 0 when the
     * key is missing or not numeric, so null means the object was never filled or the JSON failed
     * to parse.
     */
    private Long duration;

    public String getOperationName() {
        if (operationName == null) {
            return "";
        } else {
            return operationName;
        }
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public static CacheRegister fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        CacheRegister responseObj = new CacheRegister();
        try {
            //Create JSON Object for Response String
            JSONObject jObj = new JSONObject(jsonString);
            responseObj.setOperationName(jObj.optString("operationName"));
            // A missing or malformed date leaves updated null without stopping the duration from
            // being read.
            responseObj.setUpdated(parseDate(jObj, "updated"));
            responseObj.setDuration(jObj.optLong("duration"));
        } catch (JSONException jsonException) {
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
