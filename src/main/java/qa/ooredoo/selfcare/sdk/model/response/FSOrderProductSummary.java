/*
 * Builds an order summary from the text of a JSON object and exposes its fields through getters.
 * fromJSON reads the order number, appointment and rentals as plain strings. It turns the two
 * nested arrays into typed arrays by handing the text of each element to that element type's own
 * fromJSON. The string getters return "" in place of null, but the array getters return null when
 * the key was absent or did not hold an array, so callers must check the arrays but not the
 * strings. parseDate is a separate helper that reads one key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSOrderProductSummary implements Serializable {
    private String orderNumber;
    private FSOrderProduct[] orderProducts;
    private FSOrderDeviceSummary[] orderDevices;
    private String orderAppointment;
    private String orderRentals;

    public FSOrderProductSummary() {

    }

    /**
     * Returns null for null or empty input; any other input gives an object. If the text is not a
     * valid JSON object, the JSONObject constructor throws, the exception is printed, and the
     * object comes back with every field unset.
     */
    public static FSOrderProductSummary fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSOrderProductSummary value = new FSOrderProductSummary();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            // optString gives "" for a missing key, so after a successful parse the order number
            // is never null.
            value.setOrderNumber(object.optString("orderNumber"));
            JSONArray jsonArray = object.optJSONArray("orderProducts");
            if (jsonArray != null) {
                // The result array is sized to the JSON array, so two elements give a length-two
                // array, and each slot holds whatever the element parser returns for that element.
                FSOrderProduct[] array = new FSOrderProduct[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString(i) renders a nested object as its JSON text, which the element
                    // type then parses again.
                    array[i] = FSOrderProduct.fromJSON(jsonArray.optString(i));
                }
                value.setOrderProducts(array);
            }

            JSONArray jsonDevices = object.optJSONArray("orderDevices");
            // If the key is missing or does not hold an array, the setter is skipped and
            // orderDevices stays null.
            if (jsonDevices != null) {
                FSOrderDeviceSummary[] array = new FSOrderDeviceSummary[jsonDevices.length()];
                for (int i = 0; i < jsonDevices.length(); i++) {
                    array[i] = FSOrderDeviceSummary.fromJSON(jsonDevices.optString(i));
                }
                value.setOrderDevices(array);
            }

            value.setOrderAppointment(object.optString("orderAppointment"));
            value.setOrderRentals(object.optString("orderRentals"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Uses a new formatter on each call. A missing key gives "", which fails to parse and returns
     * null. Only the leading date part is read, so any text after the day is ignored.
     */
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

    /**
     * Null unless fromJSON found an array under "orderProducts" or a caller set one.
     */
    public FSOrderProduct[] getOrderProducts() {
        return orderProducts;
    }

    public void setOrderProducts(FSOrderProduct[] orderProducts) {
        this.orderProducts = orderProducts;
    }

    public FSOrderDeviceSummary[] getOrderDevices() {
        return orderDevices;
    }

    public void setOrderDevices(FSOrderDeviceSummary[] orderDevices) {
        this.orderDevices = orderDevices;
    }

    public String getOrderAppointment() {
        return orderAppointment == null ? "" : orderAppointment;
    }

    public void setOrderAppointment(String orderAppointment) {
        this.orderAppointment = orderAppointment;
    }

    public String getOrderRentals() {
        return orderRentals == null ? "" : orderRentals;
    }

    public void setOrderRentals(String orderRentals) {
        this.orderRentals = orderRentals;
    }
}
