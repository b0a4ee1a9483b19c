/*
 * Describes one attribute tied to a product: the product's ID and name, the attribute's ID and
 * name, and a mandatory flag. fromJSON fills all five string fields from the text of a JSON
 * object. The getters return "" in place of null. parseDate is a separate helper that reads one
 * key of a JSONObject as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSProductsAttributes implements Serializable {
    private String productID;
    private String productName;
    private String attributeID;
    private String attributeName;
    private String mandatoryFlag;

    public FSProductsAttributes() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose five getters all yield "".
     */
    public static FSProductsAttributes fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSProductsAttributes value = new FSProductsAttributes();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            value.setProductID(object.optString("productID"));
            value.setProductName(object.optString("productName"));
            value.setAttributeID(object.optString("attributeID"));
            value.setAttributeName(object.optString("attributeName"));
            // The flag is kept as text: a JSON boolean true becomes "true" and a missing key
            // becomes "", so callers compare strings rather than read a boolean.
            value.setMandatoryFlag(object.optString("mandatoryFlag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds a new formatter on each call. A missing key gives "", which fails to parse and
     * returns null instead of throwing.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getProductID() {
        return productID == null ? "" : productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAttributeID() {
        return attributeID == null ? "" : attributeID;
    }

    public void setAttributeID(String attributeID) {
        this.attributeID = attributeID;
    }

    public String getAttributeName() {
        return attributeName == null ? "" : attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getMandatoryFlag() {
        return mandatoryFlag == null ? "" : mandatoryFlag;
    }

    public void setMandatoryFlag(String mandatoryFlag) {
        this.mandatoryFlag = mandatoryFlag;
    }
}
