/*
 * Groups UserBoxMap name and value pairs under a day string. fromJSON reads "day", then parses
 * each element of the userBoxMap array again with UserBoxMap.fromJSON, keeping the JSON order and
 * length.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserBoxesExpiring implements Serializable {
    private String day;
    private UserBoxMap[] userBoxMap;

    public static UserBoxesExpiring fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserBoxesExpiring bonusBoxExpiring = new UserBoxesExpiring();
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            bonusBoxExpiring.setDay(jsonMainNode.optString("day"));
            // When the key is missing or is not an array, userBoxMap stays null instead of
            // becoming empty, so getUserBoxMap can return null.
            JSONArray jsonArray = jsonMainNode.optJSONArray("userBoxMap");
            if (jsonArray != null) {
                UserBoxMap[] userBoxMaps = new UserBoxMap[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into text and parsed again. Empty text leaves a
                    // null slot, and a non-object element gives a UserBoxMap with a null name and
                    // a value of 0.
                    userBoxMaps[i] = UserBoxMap.fromJSON(jsonArray.optString(i));
                }
                bonusBoxExpiring.setUserBoxMap(userBoxMaps);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bonusBoxExpiring;
    }

    /**
     * Parses the key's text as yyyy-MM-dd and returns null on failure. fromJSON does not use it.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getDay() {
        return day == null ? "" : day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by the caller show through this
     * instance.
     */
    public UserBoxMap[] getUserBoxMap() {
        return userBoxMap;
    }

    public void setUserBoxMap(UserBoxMap[] userBoxMap) {
        this.userBoxMap = userBoxMap;
    }
}
