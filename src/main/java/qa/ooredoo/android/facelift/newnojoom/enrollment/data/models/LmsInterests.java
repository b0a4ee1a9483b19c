/*
 * Holds one selectable interest, with an id, a name, an image link and a selected flag, parsed
 * from a JSON object. LmsMemberInterestResponse builds its interest array by calling fromJSON on
 * each element.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsInterests implements Serializable {
    private String id;
    private String name;
    private String imageURL;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }



    /* Parsing from a JSON string */
    public static LmsInterests fromJSON(String pStrJSON) {
        if (pStrJSON == null || pStrJSON.length() < 1)
            return null;

        // Created before parsing, so malformed text still returns this object with null strings
        // and selected set to false.
        LmsInterests interests = new LmsInterests();
        try {
            JSONObject obj = new JSONObject(pStrJSON);

            interests.setId(obj.optString("id"));
            interests.setName(obj.optString("name"));
            interests.setImageURL(obj.optString("imageURL"));
            // A missing selected key reads as false; the strings "true" and "false" are also
            // accepted.
            interests.setSelected(obj.optBoolean("selected"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return interests;
    }

    public static Date parseDate(JSONObject obj, String tag) {
        String pattern = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            // Uses the same yyyy-MM-dd reading as the other models: default locale and time zone,
            // lenient, and null when the tag is absent or unparseable.
            date = simpleDateFormat.parse(obj.optString(tag));
        } catch (ParseException e) {
            // unparseable dates yield null
        }
        return date;
    }
}
