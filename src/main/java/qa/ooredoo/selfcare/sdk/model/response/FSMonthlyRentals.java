/*
 * Pairs an order number with its monthly rental amount, both as strings filled from JSON text by
 * fromJSON, and both getters map null to an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSMonthlyRentals implements Serializable {

    private String orderNumber;


    private String monthlyRental;

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMonthlyRental() {
        return monthlyRental == null ? "" : monthlyRental;
    }

    public void setMonthlyRental(String monthlyRental) {
        this.monthlyRental = monthlyRental;
    }
    /**
     * Null or empty text returns null, and a missing key becomes an empty string. Text that isn't
     * a JSON object prints its trace and returns an object with both fields unset.
     */
    public static FSMonthlyRentals fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSMonthlyRentals obj = new FSMonthlyRentals();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setOrderNumber(jsonObject.optString("orderNumber"));
            obj.setMonthlyRental(jsonObject.optString("monthlyRental"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Returns null unless the key's value starts with a yyyy-MM-dd date.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
