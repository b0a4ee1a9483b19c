/*
 * Holds one tier benefit parsed from a JSON object: identifiers, name, description, an icon
 * address and a link, all kept as strings. LmsTier.fromJSON builds these one array element at a
 * time through fromJSON, which copies six keys into the matching fields. parseDate is a standalone
 * helper for day-precision dates in any JSON object.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsTierBenefits implements Serializable {


    private String id;
    private String tierid;
    private String name;
    private String description;
    private String iconurl;
    private String hyperlink;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTierid() {
        return tierid;
    }

    public void setTierid(String tierid) {
        this.tierid = tierid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public String getHyperlink() {
        return hyperlink;
    }

    public void setHyperlink(String hyperlink) {
        this.hyperlink = hyperlink;
    }


    public static LmsTierBenefits fromJSON(String json) {
        // Null or empty input returns null; text that is not a JSON object is caught and gives an
        // instance whose fields all stay null, which is what LmsTier stores for a non-object array
        // element.
        if (json != null && json.length() >= 1) {
            LmsTierBenefits item = new LmsTierBenefits();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Missing keys become empty strings, so after a successful parse no getter returns
                // null.
                item.setId(jsonObject.optString("id"));
                item.setTierid(jsonObject.optString("tierid"));
                item.setName(jsonObject.optString("name"));
                item.setDescription(jsonObject.optString("description"));
                item.setIconurl(jsonObject.optString("iconurl"));
                item.setHyperlink(jsonObject.optString("hyperlink"));
                return item;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return item;
        } else
            return null;
    }
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;
        String strDate = json.optString(key);
        // A new formatter per call because SimpleDateFormat is not thread-safe; parsing uses the
        // default time zone, so the result is local midnight.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            // unparseable date yields null
        }
        return date;
    }

}
