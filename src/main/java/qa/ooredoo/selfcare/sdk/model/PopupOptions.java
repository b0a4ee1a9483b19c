/*
 * Parses JSON text into a popup's name, a button options string and an enabled flag, exposed
 * through getters where the strings default to empty and the flag to false.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PopupOptions implements Serializable {

    private String name;
    private String buttonOptions;
    private boolean isEnabled;

    public PopupOptions() {
    }

    public static PopupOptions fromJSON(String json) {

        if (json == null || json.length() < 1){
            return null;
        }

        PopupOptions rc = new PopupOptions();

        try {
            JSONObject jsonObject = new JSONObject(json);

            rc.setName(jsonObject.optString("name"));
            rc.setButtonOptions(jsonObject.optString("buttonOptions"));
            // optBoolean returns false when "isEnabled" is missing or cannot be read as a boolean,
            // so a popup is disabled unless the JSON says otherwise.
            rc.setIsEnabled(jsonObject.optBoolean("isEnabled"));

            return rc;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached after a JSONException; it returns an instance with null strings, which the
        // getters show as empty, and the flag false.
        return rc;
    }

    /**
     * Independent of the fields: parses the named key of the given object with the pattern
     * yyyy-MM-dd and returns null on failure.
     */
    public static Date parseDate(JSONObject jsonObject, String key){

        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(jsonObject.optString(key));
        }catch (ParseException pe){
            return null;
        }
    }

    public String getName() {
        return (name == null) ? "": name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getButtonOptions() {
        return (buttonOptions == null) ? "": buttonOptions;
    }

    public void setButtonOptions(String buttonOptions) {
        this.buttonOptions = buttonOptions;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }
}
