package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class EshopProductsDetails implements Serializable {
    private String capacity;
    private String color;
    private String colorHex;
    private String id;
    private String priceExTax;
    private String[] productImageNames;
    private ProductSpecs[] productSpecs;
    private String quantity;
    private String url;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static EshopProductsDetails fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        EshopProductsDetails obj = new EshopProductsDetails();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCapacity(json.optString("capacity"));
            obj.setColor(json.optString("color"));
            obj.setColorHex(json.optString("colorHex"));
            obj.setId(json.optString("id"));
            obj.setPriceExTax(json.optString("priceExTax"));
            JSONArray productImageNamesArray = json.optJSONArray("productImageNames");
            if (productImageNamesArray != null) {
                String[] productImageNamesItems = new String[productImageNamesArray.length()];
                for (int i = 0; i < productImageNamesArray.length(); i++) {
                    productImageNamesItems[i] = productImageNamesArray.optString(i);
                }
                obj.setProductImageNames(productImageNamesItems);
            }
            JSONArray productSpecsArray = json.optJSONArray("productSpecs");
            if (productSpecsArray != null) {
                ProductSpecs[] productSpecsItems = new ProductSpecs[productSpecsArray.length()];
                for (int i = 0; i < productSpecsArray.length(); i++) {
                    productSpecsItems[i] = ProductSpecs.fromJSON(productSpecsArray.optString(i));
                }
                obj.setProductSpecs(productSpecsItems);
            }
            obj.setQuantity(json.optString("quantity"));
            obj.setUrl(json.optString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCapacity() {
        return capacity == null ? "" : capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColorHex() {
        return colorHex == null ? "" : colorHex;
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPriceExTax() {
        return priceExTax == null ? "" : priceExTax;
    }

    public void setPriceExTax(String priceExTax) {
        this.priceExTax = priceExTax;
    }

    public String[] getProductImageNames() {
        return productImageNames;
    }

    public void setProductImageNames(String[] productImageNames) {
        this.productImageNames = productImageNames;
    }

    public ProductSpecs[] getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(ProductSpecs[] productSpecs) {
        this.productSpecs = productSpecs;
    }

    public String getQuantity() {
        return quantity == null ? "" : quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
