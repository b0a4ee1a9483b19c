/*
 * Holds a service category with an id, name, description, icon and an array of Product entries,
 * all filled from a JSON string by fromJSON. Each element of the products array is turned back
 * into text and passed to Product.fromJSON, which does the product parsing. Null or empty input
 * returns null, and malformed JSON returns an instance with nothing set.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Service implements Serializable {

    private String id;
    private String name;
    private String categoryDesc;
    private String categoryIcon;
    private Product[] products;

    public Service() {
    }

    public static Service fromJSON(String param) {
        if (param == null || param.length() < 1) {
            return null;
        }

        Service baseResponse = new Service();
        try {
            JSONObject jsonObject = new JSONObject(param);
            baseResponse.setId(jsonObject.optString("id"));
            baseResponse.setName(jsonObject.optString("name"));
            baseResponse.setCategoryDesc(jsonObject.optString("categoryDesc"));
            baseResponse.setCategoryIcon(jsonObject.optString("categoryIcon"));
            // optJSONArray gives null when products is absent or is not an array; in that case
            // products stays null rather than becoming an empty array.
            JSONArray jsonArray = jsonObject.optJSONArray("products");
            if (jsonArray != null) {
                // Sized to the JSON array, so three elements give a three-slot array; each slot
                // holds whatever Product.fromJSON returns for that element's text.
                Product[] products = new Product[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString(i) turns an object element back into JSON text, which
                    // Product.fromJSON then parses again.
                    products[i] = Product.fromJSON(jsonArray.optString(i));
                }
                baseResponse.setProducts(products);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return baseResponse;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.parse(jsonObject.optString(key));
        } catch (ParseException ex) {
            // unparseable or missing date yields null
        }
        return null;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryDesc() {
        return categoryDesc == null ? "" : categoryDesc;
    }

    public void setCategoryDesc(String categoryDesc) {
        this.categoryDesc = categoryDesc;
    }

    public String getCategoryIcon() {
        return categoryIcon == null ? "" : categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to its elements affect this
     * instance; unlike the String getters it can return null.
     */
    public Product[] getProducts() {
        return products;
    }

    public void setProducts(Product[] products) {
        this.products = products;
    }
}
