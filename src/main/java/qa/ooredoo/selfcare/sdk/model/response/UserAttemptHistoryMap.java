/*
 * Groups attempt records under a category. fromJSON reads the category text, then passes each
 * element of the userAttempts array back to UserAttemptHistory.fromJSON as a string. The resulting
 * array keeps the JSON order and length.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAttemptHistoryMap implements Serializable {
    private String userAttemptCategory;
    private UserAttemptHistory[] userAttempts;

    public static UserAttemptHistoryMap fromJSON(String responseString) {
        if (responseString == null || responseString.length() < 1)
            return null;
        UserAttemptHistoryMap historyMap = new UserAttemptHistoryMap();
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            historyMap.setUserAttemptCategory(jsonMainNode.optString("userAttemptCategory"));
            // optJSONArray gives null when the key is missing or is not an array. userAttempts
            // then stays null rather than empty, so getUserAttempts can return null.
            JSONArray jsonArray = jsonMainNode.optJSONArray("userAttempts");
            if(jsonArray != null){
                UserAttemptHistory[] userAttemptHistories = new UserAttemptHistory[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each element is turned back into text and parsed again. An element whose
                    // text is empty leaves a null slot, and one that is not an object gives a
                    // blank UserAttemptHistory.
                    userAttemptHistories[i] = UserAttemptHistory.fromJSON(jsonArray.optString(i));
                }
                historyMap.setUserAttempts(userAttemptHistories);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return historyMap;
    }

    /**
     * Same yyyy-MM-dd helper as in the other models: missing or unparsable text returns null.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getUserAttemptCategory() {
        return userAttemptCategory == null ? "" : userAttemptCategory;
    }

    public void setUserAttemptCategory(String userAttemptCategory) {
        this.userAttemptCategory = userAttemptCategory;
    }


    /**
     * Returns the stored array itself, not a copy, so changes made by the caller show through this
     * instance.
     */
    public UserAttemptHistory[] getUserAttempts() {
        return userAttempts;
    }

    public void setUserAttempts(UserAttemptHistory[] userAttempts) {
        this.userAttempts = userAttempts;
    }


}
