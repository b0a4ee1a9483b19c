/*
 * Holds a product entry read from a JSON object text: identifiers, display text, price and
 * validity as strings, an auto-renewal flag, a numeric price point id and a note. fromJSON copies
 * each key through org.json's opt methods, so a missing key becomes an empty string, false or 0
 * rather than an error. Every string getter replaces a null field with an empty string, so callers
 * can read any text field without a null check. The boolean and int getters return the primitive
 * as stored.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Product implements Serializable {
    private String id;
    private String title;
    private String price;
    private String description;
    private String validity;
    private boolean autoRenewal;
    private String imageUrl;
    private String status;
    private String provider;
    private String la;
    private int pricePointId;
    private String note;

    /**
     * Null or empty input returns null. Any other input returns a Product, even when parsing
     * fails: the JSONException is printed and the object comes back with every string field null
     * (read as empty), autoRenewal false and pricePointId 0.
     */
    public static Product fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            Product product = new Product();
            try {
                // Only this constructor can throw JSONException, because the opt calls below
                // return defaults, so reaching the catch means no setter has run.
                JSONObject json = new JSONObject(jsonString);
                product.setId(json.optString("id"));
                product.setTitle(json.optString("title"));
                // The price stays as text: optString stores a JSON number such as 10.5 as the
                // string "10.5".
                product.setPrice(json.optString("price"));
                product.setDescription(json.optString("description"));
                product.setValidity(json.optString("validity"));
                // optBoolean accepts a JSON boolean or the strings true and false in any case;
                // anything else, or a missing key, gives false.
                product.setAutoRenewal(json.optBoolean("autoRenewal"));
                product.setImageUrl(json.optString("imageUrl"));
                product.setStatus(json.optString("status"));
                product.setProvider(json.optString("provider"));
                product.setLa(json.optString("la"));
                // optInt gives 0 when the key is missing or not numeric, so an absent key and a
                // price point of 0 read the same; a numeric string such as "42" becomes 42.
                product.setPricePointId(json.optInt("pricePointId"));
                product.setNote(json.optString("note"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return product;
        }
        return null;
    }

    /**
     * Parses the text under key as yyyy-MM-dd; an absent key gives an empty string, which throws
     * ParseException and so returns null.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        if (title == null) {
            return "";
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        if (price == null) {
            return "";
        }
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDescription() {
        if (description == null) {
            return "";
        }
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getValidity() {
        if (validity == null) {
            return "";
        }
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Reads false both when the JSON said false and when the key was absent or unreadable.
     */
    public boolean getAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public String getImageUrl() {
        if (imageUrl == null) {
            return "";
        }
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStatus() {
        if (status == null) {
            return "";
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProvider() {
        if (provider == null) {
            return "";
        }
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getLa() {
        if (la == null) {
            return "";
        }
        return la;
    }

    public void setLa(String la) {
        this.la = la;
    }

    public int getPricePointId() {
        return pricePointId;
    }

    public void setPricePointId(int pricePointId) {
        this.pricePointId = pricePointId;
    }

    public String getNote() {
        if (note == null) {
            return "";
        }
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
