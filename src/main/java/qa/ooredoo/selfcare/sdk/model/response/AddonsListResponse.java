package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Product;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class AddonsListResponse extends BaseResponse implements Serializable {
    private Product[] crmProducts;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static AddonsListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        AddonsListResponse obj = new AddonsListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray crmProductsArray = json.optJSONArray("crmProducts");
            if (crmProductsArray != null) {
                Product[] crmProductsItems = new Product[crmProductsArray.length()];
                for (int i = 0; i < crmProductsArray.length(); i++) {
                    crmProductsItems[i] = Product.fromJSON(crmProductsArray.optString(i));
                }
                obj.setCrmProducts(crmProductsItems);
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

    public Product[] getCrmProducts() {
        return crmProducts;
    }

    public void setCrmProducts(Product[] crmProducts) {
        this.crmProducts = crmProducts;
    }
}
