/*
 * Holds one quick-access entry of icon, title and call-to-action strings, built from a JSON object
 * by fromJSON. Getters return "" for any field left null, and parseDate is an independent helper
 * that reads a yyyy-MM-dd date from a given key.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickAccess implements Serializable {
    private String icon;
    private String title;
    private String cta;
    public QuickAccess()
    {

    }

    /**
     * Null or empty input returns null; malformed text prints the trace and returns a blank
     * instance; missing keys become "" through optString.
     */
    public static QuickAccess fromJSON(String json)
    {
        if(json == null || json.length() < 1)
            return null;
        QuickAccess obj = new QuickAccess();
        try {
            JSONObject jObject = new JSONObject(json);

               obj.setIcon(jObject.optString("icon"));
            obj.setTitle(jObject.optString("title"));
            obj.setCta(jObject.optString("cta"));
         }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * Returns null when the key is absent or does not parse as yyyy-MM-dd.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String instance )
    {
        java.util.Date parsed = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            parsed = sdf.parse(jsonObject.optString(instance));
          }
        catch (ParseException e)
        {
            // unparseable dates yield null
        }

        return parsed;
    }

    public String getIcon() {
        if(icon == null)
            return "";
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
    public String getTitle() {
        if(title == null)
            return "";
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getCta() {
        if(cta == null)
            return "";
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }
}
