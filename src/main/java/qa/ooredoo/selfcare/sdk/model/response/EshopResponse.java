package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class EshopResponse extends BaseResponse implements Serializable {
    private BasketItem[] basketItems;
    private String basketTotal;
    private String eshopBaseUrl;
    private String imageBaseURL;
    private String maxQuantity;
    private EshopProduct[] products;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static EshopResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        EshopResponse obj = new EshopResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray basketItemsArray = json.optJSONArray("basketItems");
            if (basketItemsArray != null) {
                BasketItem[] basketItemsItems = new BasketItem[basketItemsArray.length()];
                for (int i = 0; i < basketItemsArray.length(); i++) {
                    basketItemsItems[i] = BasketItem.fromJSON(basketItemsArray.optString(i));
                }
                obj.setBasketItems(basketItemsItems);
            }
            obj.setBasketTotal(json.optString("basketTotal"));
            obj.setEshopBaseUrl(json.optString("eshopBaseUrl"));
            obj.setImageBaseURL(json.optString("imageBaseURL"));
            obj.setMaxQuantity(json.optString("maxQuantity"));
            JSONArray productsArray = json.optJSONArray("products");
            if (productsArray != null) {
                EshopProduct[] productsItems = new EshopProduct[productsArray.length()];
                for (int i = 0; i < productsArray.length(); i++) {
                    productsItems[i] = EshopProduct.fromJSON(productsArray.optString(i));
                }
                obj.setProducts(productsItems);
            }
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public BasketItem[] getBasketItems() {
        return basketItems;
    }

    public void setBasketItems(BasketItem[] basketItems) {
        this.basketItems = basketItems;
    }

    public String getBasketTotal() {
        return basketTotal == null ? "" : basketTotal;
    }

    public void setBasketTotal(String basketTotal) {
        this.basketTotal = basketTotal;
    }

    public String getEshopBaseUrl() {
        return eshopBaseUrl == null ? "" : eshopBaseUrl;
    }

    public void setEshopBaseUrl(String eshopBaseUrl) {
        this.eshopBaseUrl = eshopBaseUrl;
    }

    public String getImageBaseURL() {
        return imageBaseURL == null ? "" : imageBaseURL;
    }

    public void setImageBaseURL(String imageBaseURL) {
        this.imageBaseURL = imageBaseURL;
    }

    public String getMaxQuantity() {
        return maxQuantity == null ? "" : maxQuantity;
    }

    public void setMaxQuantity(String maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public EshopProduct[] getProducts() {
        return products;
    }

    public void setProducts(EshopProduct[] products) {
        this.products = products;
    }
}
