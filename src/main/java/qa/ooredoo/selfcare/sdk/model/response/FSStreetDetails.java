/*
 * Holds a street code, a street display name and a zone code that fromJSON copies as strings from
 * the text of one flat JSON object. The getters return "" in place of null. parseDate is a
 * separate helper that reads one key of a JSONObject as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSStreetDetails implements Serializable {
    private String streetCode;
    private String streetDisplayName;
    private String zoneCode;

    public FSStreetDetails() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose getters all yield "".
     */
    public static FSStreetDetails fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSStreetDetails value = new FSStreetDetails();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            // optString stores a numeric code as its text, for example 12 becomes "12", and stores
            // "" for a missing key.
            value.setStreetCode(object.optString("streetCode"));
            value.setStreetDisplayName(object.optString("streetDisplayName"));
            value.setZoneCode(object.optString("zoneCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds a new formatter on each call. A missing or badly formed value returns null instead of
     * throwing.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getStreetCode() {
        return streetCode == null ? "" : streetCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public String getStreetDisplayName() {
        return streetDisplayName == null ? "" : streetDisplayName;
    }

    public void setStreetDisplayName(String streetDisplayName) {
        this.streetDisplayName = streetDisplayName;
    }

    public String getZoneCode() {
        return zoneCode == null ? "" : zoneCode;
    }

    public void setZoneCode(String zoneCode) {
        this.zoneCode = zoneCode;
    }
}
