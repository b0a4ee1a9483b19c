/*
 * Wraps a single product family name that fromJSON reads from the text of one JSON object; the
 * getter returns "" in place of null, and parseDate reads one key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSProductFamiliesList implements Serializable {
    private String productFamiliesName;

    public FSProductFamiliesList() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose name reads back as "".
     */
    public static FSProductFamiliesList fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSProductFamiliesList value = new FSProductFamiliesList();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            value.setProductFamiliesName(object.optString("productFamiliesName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * A missing key yields "", which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getProductFamiliesName() {
        return productFamiliesName == null ? "" : productFamiliesName;
    }

    public void setProductFamiliesName(String productFamiliesName) {
        this.productFamiliesName = productFamiliesName;
    }

}
