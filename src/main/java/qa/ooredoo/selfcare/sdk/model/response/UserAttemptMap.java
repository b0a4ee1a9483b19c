/*
 * Pairs a name with an int value read from a JSON object. fromJSON sets both through the setters,
 * and getUserAttempName returns "" for null. parseDate is a separate helper that the parse path
 * does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAttemptMap implements Serializable {
    private int userAttmpValue;
    private String userAttempName;

    public static UserAttemptMap fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserAttemptMap userAttemptHistory = new UserAttemptMap();
        // Bad JSON leaves the name null and the value 0. Valid JSON with missing keys gives "" and
        // 0, from optString and optInt.
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            userAttemptHistory.setUserAttempName(jsonMainNode.optString("userAttempName"));
            userAttemptHistory.setUserAttmpValue(jsonMainNode.optInt("userAttmpValue"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userAttemptHistory;
    }

    /**
     * Parses the key's text as yyyy-MM-dd and returns null when it cannot be parsed, including
     * when the key is absent.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }


    public String getUserAttempName() {
        return userAttempName == null ? "" : userAttempName;
    }

    public void setUserAttempName(String userAttempName) {
        this.userAttempName = userAttempName;
    }

    public int getUserAttmpValue() {
        return userAttmpValue;
    }

    public void setUserAttmpValue(int userAttmpValue) {
        this.userAttmpValue = userAttmpValue;
    }

}
