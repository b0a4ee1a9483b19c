/*
 * Holds an order number, an order status and a transaction creation date, all as strings that
 * fromJSON copies from the text of a JSON object. The getters for the number and status return ""
 * in place of null. getTransCreationDate returns its field as stored, so callers must allow for
 * null there. parseDate can turn one key of a JSONObject into a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSStatuses implements Serializable {
    private String orderNumber;
    private String orderStatus;
    private String transCreationDate;

    public FSStatuses() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose fields are all unset.
     */
    public static FSStatuses fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSStatuses statuses = new FSStatuses();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            statuses.setOrderNumber(object.optString("orderNumber"));
            statuses.setOrderStatus(object.optString("orderStatus"));
            // The creation date is kept as unparsed text, and a missing key stores "".
            statuses.setTransCreationDate(object.optString("transCreationDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statuses;
    }

    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Unlike the other getters, this one does no null check, so it returns null after malformed
     * JSON or a null setter argument.
     */
    public String getTransCreationDate() {
        return transCreationDate;
    }

    public void setTransCreationDate(String transCreationDate) {
        this.transCreationDate = transCreationDate;
    }
}
