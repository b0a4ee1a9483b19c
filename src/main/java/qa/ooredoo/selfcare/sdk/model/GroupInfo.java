/*
 * Reads a group name and its count from a JSON object text. fromJSON fills the object through its
 * setters, and getGroupName shows an unset name as an empty string.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfo implements Serializable {
    private long count;
    private String groupName;

    public static GroupInfo fromJSON(String jObj) {
        if(jObj != null && jObj.length() >= 1){
            GroupInfo task = new GroupInfo();
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(jObj);
                // optLong gives 0 when "count" is absent or not numeric, so a zero count may mean
                // the field was missing.
                task.setCount(jsonObject.optLong("count"));
                task.setGroupName(jsonObject.optString("groupName"));
                return task;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // After a parse error the object is still returned, with count 0 and an empty group
            // name.
            return task;
        }
        else{
            return null;
        }
    }

    public static Date parseDate(JSONObject json, String fieldId) {
        Date d = null;
        try {
            // parse reads from the start and ignores trailing text, so "2024-05-01T10:00" gives
            // midnight on May 1 in the default time zone.
            d = new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(fieldId));
        } catch (ParseException e) {
        }
        return d;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getGroupName() {
        if(groupName == null){
            return "";
        }
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
