/*
 * Groups boxes under a category. fromJSON reads boxCategory, then parses each element of the
 * userBoxes array again with UserBox.fromJSON. The resulting array keeps the JSON order and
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

public class UserBoxHistoryMap implements Serializable {
    private String boxCategory;
    private UserBox[] userBoxes;

    public static UserBoxHistoryMap fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserBoxHistoryMap bonusBoxHistoryMap = new UserBoxHistoryMap();
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            bonusBoxHistoryMap.setBoxCategory(jsonMainNode.optString("boxCategory"));
            // When the key is missing or is not an array, userBoxes stays null instead of becoming
            // empty, so getUserBoxes can return null.
            JSONArray jsonArray = jsonMainNode.optJSONArray("userBoxes");
            if(jsonArray != null){
                UserBox[] userBoxes = new UserBox[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++){
                    // Each element is converted back to text and parsed again. Empty text leaves a
                    // null slot, and a non-object element gives a blank UserBox.
                    userBoxes[i] = UserBox.fromJSON(jsonArray.optString(i));
                }
                bonusBoxHistoryMap.setUserBoxes(userBoxes);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bonusBoxHistoryMap;
    }

    /**
     * Returns null for missing or unparsable yyyy-MM-dd text, and the parse path does not call it.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getBoxCategory() {
        return boxCategory == null ? "" : boxCategory;
    }

    public void setBoxCategory(String boxCategory) {
        this.boxCategory = boxCategory;
    }

    /**
     * Returns the stored array itself, not a copy, so changes made by the caller show through this
     * instance.
     */
    public UserBox[] getUserBoxes() {
        return userBoxes;
    }

    public void setUserBoxes(UserBox[] userBoxes) {
        this.userBoxes = userBoxes;
    }
}
