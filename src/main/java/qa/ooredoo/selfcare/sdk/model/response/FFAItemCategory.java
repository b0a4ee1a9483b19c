/*
 * Parses one item category, a name and a numeric id, from JSON text through fromJSON;
 * getCategoryName returns an empty string in place of a null name.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FFAItemCategory implements Serializable{


    private String categoryName;
    private int categoryId;

    /**
     * Null or empty input gives null, and invalid JSON gives an object with a null name and id 0.
     * A missing or non-numeric categoryId also reads as 0, so id 0 cannot be told apart from an
     * absent id.
     */
    public static FFAItemCategory fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FFAItemCategory ssprdcutb = new FFAItemCategory();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setCategoryName(jsonObject.optString("categoryName"));
                        ssprdcutb.setCategoryId(jsonObject.optInt("categoryId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Returns null when the key is missing or its value does not parse as yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getCategoryName() {
        return this.categoryName == null ? "" : this.categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
