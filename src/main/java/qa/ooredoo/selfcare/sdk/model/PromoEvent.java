/*
 * Holds one promotional event read from a JSON object string: text fields for identity, display
 * text, image and web links, plus a featured flag. fromJSON fills an instance key by key. The
 * getters turn any unset text field into an empty string, so callers need no null checks.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PromoEvent implements Serializable {

    private String id;
    private String name;
    private String desc;
    private String iconUrl;
    private String eventImage;
    private String webURL;
    private String eventId;
    private boolean isFeatured;

    /**
     * Returns null only for a null or empty input. Text that is not a JSON object still yields an
     * instance, but with every field unset, so getters give empty strings and getIsFeatured gives
     * false.
     */
    public static PromoEvent fromJSON(String json) {
        if (json == null || json.length() < 1)
            return null;

        PromoEvent obj = new PromoEvent();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString and optBoolean do not throw for absent keys. A missing key gives an empty
            // string or false, so a partial object still fills every field it can.
            obj.setId(jsonObject.optString("id"));
            obj.setName(jsonObject.optString("name"));
            obj.setDesc(jsonObject.optString("desc"));
            obj.setIconUrl(jsonObject.optString("iconUrl"));
            obj.setEventImage(jsonObject.optString("eventImage"));
            obj.setWebURL(jsonObject.optString("webURL"));
            obj.setIsFeatured(jsonObject.optBoolean("isFeatured"));
            obj.setEventId(jsonObject.optString("eventId"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * Reads the key as year-month-day text. An absent key gives an empty string, which fails to
     * parse and returns null. Parsing starts at the beginning of the text and is lenient by
     * default, so trailing characters are ignored and an out-of-range month rolls into the next
     * year.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonObject.optString(key));
        } catch (ParseException e) {
            // missing or malformed dates yield null
        }

        return null;
    }

    public boolean getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(boolean isFeatured) {
        this.isFeatured = isFeatured;
    }

    /**
     * Each text getter maps a null field, whether left unset or passed to a setter, to an empty
     * string.
     */
    public String getId() {
        if (id == null)
            return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        if (desc == null)
            return "";
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIconUrl() {
        if (iconUrl == null)
            return "";
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getEventImage() {
        if (eventImage == null)
            return "";
        return eventImage;
    }

    public void setEventImage(String eventImage) {
        this.eventImage = eventImage;
    }

    public String getWebURL() {
        if (webURL == null)
            return "";
        return webURL;
    }

    public void setWebURL(String webURL) {
        this.webURL = webURL;
    }

    public String getEventId() {
        if (eventId == null)
            return "";
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
