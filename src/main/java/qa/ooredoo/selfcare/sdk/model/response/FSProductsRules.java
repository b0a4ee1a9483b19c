/*
 * Holds a product's ID and name, its tariff ID and name, and a one-time and a recurring charge.
 * fromJSON copies all six values as strings from the text of a JSON object. The getters return ""
 * in place of null, so callers never receive null. parseDate is a separate helper that converts
 * one key of a JSONObject into a Date using the yyyy-MM-dd pattern.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSProductsRules implements Serializable {
    private String productID;
    private String productName;
    private String tariffID;
    private String tariffName;
    private String oneTimeCharge;
    private String recurringCharge;

    public FSProductsRules() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose fields are all unset and read back as "".
     */
    public static FSProductsRules fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSProductsRules value = new FSProductsRules();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            value.setProductID(object.optString("productID"));
            value.setProductName(object.optString("productName"));
            value.setTariffID(object.optString("tariffID"));
            value.setTariffName(object.optString("tariffName"));
            // Charges are stored as text: a JSON number 50 becomes "50", and a missing key becomes
            // "" rather than zero. Callers that parse these values must handle "".
            value.setOneTimeCharge(object.optString("oneTimeCharge"));
            value.setRecurringCharge(object.optString("recurringCharge"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds a new lenient formatter on each call. A missing key gives "", which fails to parse
     * and returns null.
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

    public String getTariffID() {
        return tariffID == null ? "" : tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getTariffName() {
        return tariffName == null ? "" : tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge == null ? "" : oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    public String getRecurringCharge() {
        return recurringCharge == null ? "" : recurringCharge;
    }

    public void setRecurringCharge(String recurringCharge) {
        this.recurringCharge = recurringCharge;
    }
}
