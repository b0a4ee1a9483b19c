/*
 * Pairs a progression name with a nested UserProgression read from the same JSON text. fromJSON
 * passes the nested object's JSON text to UserProgression.fromJSON, so the nested value depends
 * wholly on how that method treats its input. The name getter maps null to an empty string, but
 * the nested getter returns the stored object unchanged.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProgressionMap implements Serializable {

    private String progressionsName;
    private UserProgression userProgressionValue;

    public ProgressionMap() {
    }

    /**
     * Returns null for null or empty input; malformed JSON is printed and gives an instance with
     * neither field set.
     */
    public static ProgressionMap fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ProgressionMap progressionMap = new ProgressionMap();
            try {
                JSONObject json = new JSONObject(jsonString);
                progressionMap.setProgressionsName(json.optString("progressionsName"));
                // When userProgressionValue is absent, optString hands an empty string to
                // UserProgression.fromJSON, and the value stored is whatever that method returns
                // for empty input.
                progressionMap.setUserProgressionValue(UserProgression.fromJSON(json.optString("userProgressionValue")));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return progressionMap;
        }
        return null;
    }

    /**
     * Returns null if the key's text is absent or not in yyyy-MM-dd form.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    public String getProgressionsName() {
        if (progressionsName == null) {
            return "";
        }
        return progressionsName;
    }

    public void setProgressionsName(String progressionsName) {
        this.progressionsName = progressionsName;
    }

    /**
     * Returns the stored object as is, with no empty default like the one the name getter applies.
     */
    public UserProgression getUserProgressionValue() {
        return userProgressionValue;
    }

    public void setUserProgressionValue(UserProgression userProgressionValue) {
        this.userProgressionValue = userProgressionValue;
    }
}
