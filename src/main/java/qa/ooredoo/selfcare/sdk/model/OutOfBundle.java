/*
 * Parses JSON text into a title and value pair plus a numeric serialVersionUID field, with string
 * getters that map null to an empty string.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OutOfBundle implements Serializable
{
    private String title;
    private String value;
    /**
     * As a non-static instance field this is ordinary data read from the JSON key of the same
     * name, not the static final constant that Java serialization uses to check class versions.
     */
    private long serialVersionUID;

    public OutOfBundle() {
    }

    public static OutOfBundle fromJSON(String json) {

        if (json == null || json.length() < 1)
        {
            return null;
        }

        OutOfBundle rc = new OutOfBundle();

        try {
            JSONObject jsonObject = new JSONObject(json);

            rc.setTitle(jsonObject.optString("title"));
            rc.setValue(jsonObject.optString("value"));
            // optLong gives 0 when the key is absent or cannot be read as a number.
            rc.setSerialVersionUID(jsonObject.optLong("serialVersionUID"));

            return rc;
        }
        catch (JSONException e)
        {
            // After a parse failure the instance is still returned, with title and value null and
            // the number 0.
            e.printStackTrace();
        }

        return rc;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(jsonObject.optString(key));
        }
        catch (ParseException pe)
        {
            return null;
        }
    }

    public String getTitle() {
        return (title == null) ? "": title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return (value == null) ? "": value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public long getSerialVersionUID() {
        return serialVersionUID;
    }

    public void setSerialVersionUID(long serialVersionUID) {
        this.serialVersionUID = serialVersionUID;
    }
}
