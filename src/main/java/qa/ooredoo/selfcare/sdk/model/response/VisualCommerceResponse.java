/*
 * Parses a promotions reply into a VisualCommerceResponse holding an array of VisualCommerce
 * entries, a single promotion, and a B2B flag. The result, operation and alert values are stored
 * through setters inherited from BaseResponse. Each nested entry is turned back into text and
 * handed to VisualCommerce.fromJSON. parseDate reads yyyy-MM-dd dates from any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisualCommerceResponse extends BaseResponse implements Serializable {

    /**
     * Null or empty text gives null. Any other text gives an object, even if it cannot be parsed.
     */
    public static VisualCommerceResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        VisualCommerceResponse object = new VisualCommerceResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // For an absent or non-array value, optJSONArray gives null. The promotions field then
            // stays null instead of holding an empty array.
            JSONArray promotions = json.optJSONArray("promotions");
            if (promotions != null) {
                VisualCommerce[] array = new VisualCommerce[promotions.length()];
                for (int i = 0; i < promotions.length(); i++) {
                    // Each element is re-serialised with optString and parsed again by
                    // VisualCommerce.fromJSON, one slot per index.
                    array[i] = VisualCommerce.fromJSON(promotions.optString(i));
                }
                object.setPromotions(array);
            }
            // When the promotion key is absent, optString yields an empty string and
            // VisualCommerce.fromJSON returns null for it. So promotion is null, not an empty
            // entry.
            object.setPromotion(VisualCommerce.fromJSON(json.optString("promotion")));
            object.setIsB2b(json.optBoolean("isB2b"));
            object.setResult(json.optBoolean("result"));
            object.setOperationResult(json.optString("operationResult"));
            object.setOperationCode(json.optString("operationCode"));
            object.setHasAlert(json.optBoolean("hasAlert"));
            object.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // An absent key yields an empty string, which fails to parse and returns null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Unlike the String getters elsewhere, these accessors pass null straight through, so callers
     * must check both promotions and promotion.
     */
    private VisualCommerce[] promotions;
    private VisualCommerce promotion;
    private boolean isB2b;

    public VisualCommerce[] getPromotions() {
        return this.promotions;
    }

    public void setPromotions(VisualCommerce[] promotions) {
        this.promotions = promotions;
    }

    public VisualCommerce getPromotion() {
        return this.promotion;
    }

    public void setPromotion(VisualCommerce promotion) {
        this.promotion = promotion;
    }

    public boolean getIsB2b() {
        return this.isB2b;
    }

    public void setIsB2b(boolean isB2b) {
        this.isB2b = isB2b;
    }

}
