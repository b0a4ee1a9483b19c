/*
 * Pairs a box name with a long value read from a JSON object. fromJSON sets both through the
 * setters, and getBoxName returns "" for null. parseDate is a separate helper that the parse path
 * does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBoxMap implements Serializable {
    private String boxName;
    private long boxValue;

    public static UserBoxMap fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserBoxMap bonusBoxMapping = new UserBoxMap();
        // Bad JSON leaves the name null and the value 0. Valid JSON with missing keys gives "" and
        // 0, from optString and optLong.
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            bonusBoxMapping.setBoxName(jsonMainNode.optString("boxName"));
            bonusBoxMapping.setBoxValue(jsonMainNode.optLong("boxValue"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return bonusBoxMapping;
    }

    /**
     * Parses the key's text as yyyy-MM-dd and returns null when parsing fails or the key is
     * absent.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }


    public String getBoxName() {
        return boxName == null ? "" : boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public long getBoxValue() {
        return boxValue;
    }

    public void setBoxValue(long boxValue) {
        this.boxValue = boxValue;
    }
}
