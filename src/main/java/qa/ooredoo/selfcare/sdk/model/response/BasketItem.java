package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class BasketItem implements Serializable {
    private String basetItemId;
    private String name;
    private double price;
    private String quantity;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static BasketItem fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        BasketItem obj = new BasketItem();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBasetItemId(json.optString("basetItemId"));
            obj.setName(json.optString("name"));
            obj.setPrice(json.optDouble("price"));
            obj.setQuantity(json.optString("quantity"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getBasetItemId() {
        return basetItemId == null ? "" : basetItemId;
    }

    public void setBasetItemId(String basetItemId) {
        this.basetItemId = basetItemId;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
