/*
 * Holds one category entry from JSON: fromJSON parses the text with org.json and copies the
 * category, order, title and description keys through the setters. Missing keys become empty
 * strings or 0, and the string getters return an empty string in place of a null field.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoneCategory implements Serializable {

    private String category;
    private int order;
    private String title;
    private String description;

    public static OoneCategory fromJSON(String jsonString) {
        OoneCategory ooneCategory = null;
        // Null or empty input yields null; any other text yields an object, even when it is not
        // valid JSON.
        if (jsonString == null || jsonString.length() < 0x1) {
            return null;
        }
        ooneCategory = new OoneCategory();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            ooneCategory.setCategory(jObject.optString("category"));
            ooneCategory.setOrder(jObject.optInt("order"));
            ooneCategory.setTitle(jObject.optString("title"));
            ooneCategory.setDescription(jObject.optString("description"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ooneCategory;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
