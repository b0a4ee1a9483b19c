/*
 * Turns a JSON object string into a name, value and resourceId triple whose getters hand back ""
 * instead of null. fromJSON fills the instance through the setters, and parseDate is a separate
 * helper that the parse path does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UIElement implements Serializable {
    private String name;
    private String value;
    private String resourceId;

    public static UIElement fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance, so callers must check the
        // result before using it.
        if (responseString == null || responseString.length() < 1)
            return null;
        UIElement uIElement = new UIElement();
        // Only the JSONObject constructor can throw here, because the opt reads return "" for
        // missing keys. Malformed text therefore gives a blank instance, and valid text fills all
        // three fields.
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            uIElement.setName(jsonMainNode.optString("name"));
            uIElement.setValue(jsonMainNode.optString("value"));
            uIElement.setResourceId(jsonMainNode.optString("resourceId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return uIElement;
    }


    /**
     * Reads the key as text and parses it with the yyyy-MM-dd pattern. A missing key gives "",
     * which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getResourceId() { return resourceId == null ? "" : resourceId; }

    public void setResourceId(String resourceId) { this.resourceId = resourceId; }

}
