/*
 * Carries a code and message pair parsed from JSON text. fromJSON returns null for null or empty
 * input and an object with both fields null for malformed JSON; otherwise it stores each key's
 * text, which is empty when the key is absent. Getters replace null with an empty string.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppMessage implements Serializable{
	private String message;
	private String code;

   
    public static AppMessage fromJSON(String strJSON) {
        if(strJSON != null && strJSON.length() >= 1){
            AppMessage obj = new AppMessage();
            try{
                JSONObject json = new JSONObject(strJSON);
                obj.setCode(json.optString("code"));
                obj.setMessage(json.optString("message"));
                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        }
        return null;
    }

    /**
     * Parses the key's text as yyyy-MM-dd and returns null when that fails, including for an
     * absent key.
     */
    static public Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd")
                .parse(json.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
	public String getCode() {
		return code == null ? "":code;
	}
	public void setCode(String _code) {
		this.code = _code;
	}
	public String getMessage() {
		return message == null ? "":message;
	}
	public void setMessage(String _message) {
		this.message = _message;
	}	
}
