package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Promotion;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class PromotionsResponse extends BaseResponse implements Serializable {
    private String[] categories;
    private Promotion[] promotions;
    private int totalPromotions;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static PromotionsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        PromotionsResponse obj = new PromotionsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray categoriesArray = json.optJSONArray("categories");
            if (categoriesArray != null) {
                String[] categoriesItems = new String[categoriesArray.length()];
                for (int i = 0; i < categoriesArray.length(); i++) {
                    categoriesItems[i] = categoriesArray.optString(i);
                }
                obj.setCategories(categoriesItems);
            }
            JSONArray promotionsArray = json.optJSONArray("promotions");
            if (promotionsArray != null) {
                Promotion[] promotionsItems = new Promotion[promotionsArray.length()];
                for (int i = 0; i < promotionsArray.length(); i++) {
                    promotionsItems[i] = Promotion.fromJSON(promotionsArray.optString(i));
                }
                obj.setPromotions(promotionsItems);
            }
            obj.setTotalPromotions(json.optInt("totalPromotions"));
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

    public String[] getCategories() {
        return categories;
    }

    public void setCategories(String[] categories) {
        this.categories = categories;
    }

    public Promotion[] getPromotions() {
        return promotions;
    }

    public void setPromotions(Promotion[] promotions) {
        this.promotions = promotions;
    }

    public int getTotalPromotions() {
        return totalPromotions;
    }

    public void setTotalPromotions(int totalPromotions) {
        this.totalPromotions = totalPromotions;
    }
}
