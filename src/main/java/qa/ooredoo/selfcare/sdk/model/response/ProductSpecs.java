/*
 * Holds one name, value and template triple parsed from a JSON object text. fromJSON returns null
 * for null or empty input. Otherwise it returns an instance whose fields are read with optString,
 * so missing keys become empty strings, and each getter also maps a null field to an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSpecs implements Serializable {

    private String name;
    private String value;
    private String template;

    /**
     * Malformed JSON is printed and swallowed, and the returned instance has all three getters
     * yielding empty strings.
     */
    public static ProductSpecs fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ProductSpecs banner = new ProductSpecs();
            try {
                JSONObject json = new JSONObject(jsonString);
                banner.setName(json.optString("name"));
                banner.setValue(json.optString("value"));
                banner.setTemplate(json.optString("template"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return banner;
        }
        return null;
    }

    /**
     * Reads the key as a yyyy-MM-dd date and gives null if the text does not parse, an empty
     * string from a missing key included.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    public String getName() {
        if (name == null) {
            return "";
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        if (value == null) {
            return "";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTemplate() {
        if (template == null) {
            return "";
        }
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }
}
