/*
 * Holds one plan benefit as a serializable bean, built from JSON text by fromJSON, with a separate
 * yyyy-MM-dd date helper.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoredooOnePlanBenefits implements Serializable {
    private String name;
    private String image;
    private int order;

    /**
     * Null becomes "". Since fromJSON stores optString results, that happens only after a setter
     * passed null.
     */
    public String getName() { return this.name == null ? "" : this.name; }
    public void setName(String name) { this.name = name;}

    public String getImage() { return this.image == null ? "" : this.image; }
    public void setImage(String image) { this.image = image;}

    public int getOrder() { return this.order;}
    public void setOrder(int order) { this.order = order;}

    // JSON wrapper
    public static OoredooOnePlanBenefits fromJSON (String data){
        // Null or empty text returns null. Invalid JSON prints the exception and returns an object
        // with default values.
        if (data == null || data.length() < 1)
            return null;
        OoredooOnePlanBenefits ooredooOnePlanBenefits = new OoredooOnePlanBenefits();
        try {
            JSONObject jsonObject = new JSONObject(data);
            ooredooOnePlanBenefits.setName(jsonObject.optString("name"));
            ooredooOnePlanBenefits.setImage(jsonObject.optString("image"));
            // A missing "order" key gives 0.
            ooredooOnePlanBenefits.setOrder(jsonObject.optInt("order"));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        return ooredooOnePlanBenefits;
    }

    /**
     * Returns null when the key is missing or its value does not parse.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) { }
        return null;
    }
}
