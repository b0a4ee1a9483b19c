/*
 * Models one promotion entry parsed from JSON: text fields, a scanned flag, day counts, an
 * availability flag, a banner URL and an array of UIElement entries. fromJSON reads the scalar
 * keys and builds the array by passing each element's text to UIElement.fromJSON.
 * getBackgroundImage scans that array for a resource id. String getters turn null into an empty
 * string, but getUiElements can return null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VisualCommerce implements Serializable {

    /**
     * Null or empty text gives null. Any other input gives an object, with defaults left in place
     * when parsing fails.
     */
    public static VisualCommerce fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        VisualCommerce object = new VisualCommerce();
        try {
            JSONObject json = new JSONObject(jsonString);
            object.setPromotionId(json.optString("promotionId"));
            object.setPromotionName(json.optString("promotionName"));
            object.setDescription(json.optString("description"));
            object.setHint(json.optString("hint"));
            object.setIsScanned(json.optBoolean("isScanned"));
            // For an absent key or a non-array value, optJSONArray gives null. The field then
            // stays null rather than becoming an empty array.
            JSONArray uiElements = json.optJSONArray("uiElements");
            if (uiElements != null) {
                // The array has one slot per JSON element. For example, three entries give indices
                // 0 to 2, each filled in order by UIElement.fromJSON.
                UIElement[] array = new UIElement[uiElements.length()];
                for (int i = 0; i < uiElements.length(); i++) {
                    // optString turns each element, such as a nested JSON object, back into text,
                    // which UIElement.fromJSON then parses again.
                    array[i] = UIElement.fromJSON(uiElements.optString(i));
                }
                object.setUiElements(array);
            }
            // Absent day counts read as 0, so a missing remainingDays cannot be told apart from an
            // explicit 0.
            object.setTotalDays(json.optInt("totalDays"));
            object.setRemainingDays(json.optInt("remainingDays"));
            object.setAvailable(json.optBoolean("available"));
            object.setBannerImageUrl(json.optString("bannerImageUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            // An absent key yields an empty string, which fails to parse and returns null. Parsing
            // is lenient and uses the default time zone.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    private String promotionId;
    private String promotionName;
    private String description;
    private String hint;
    private boolean isScanned;
    /**
     * Null when the reply had no uiElements array or parsing failed. Callers of getUiElements must
     * check for it.
     */
    private UIElement[] uiElements;
    private int totalDays;
    private int remainingDays;
    private boolean available;
    private String bannerImageUrl;

    public String getPromotionId() {
        return this.promotionId == null ? "" : this.promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getPromotionName() {
        return this.promotionName == null ? "" : this.promotionName;
    }

    public void setPromotionName(String promotionName) {
        this.promotionName = promotionName;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHint() {
        return this.hint == null ? "" : this.hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean getIsScanned() {
        return this.isScanned;
    }

    public void setIsScanned(boolean isScanned) {
        this.isScanned = isScanned;
    }

    public UIElement[] getUiElements() {
        return this.uiElements;
    }

    public void setUiElements(UIElement[] uiElements) {
        this.uiElements = uiElements;
    }

    public int getTotalDays() {
        return this.totalDays;
    }

    public void setTotalDays(int totalDays) {
        this.totalDays = totalDays;
    }

    public int getRemainingDays() {
        return this.remainingDays;
    }

    public void setRemainingDays(int remainingDays) {
        this.remainingDays = remainingDays;
    }

    public boolean getAvailable() {
        return this.available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    /**
     * Returns the value of the first element whose resource id matches bgImage in any letter case,
     * so bgimage or BGIMAGE also match. Returns an empty string when the array is null or nothing
     * matches. Each entry is dereferenced, so a null element would throw.
     */
    public String getBackgroundImage() {
        if (uiElements == null) {
            return "";
        }
        for (UIElement uiElement : uiElements) {
            if (uiElement.getResourceId().equalsIgnoreCase("bgImage")) {
                return uiElement.getValue();
            }
        }
        return "";
    }

    public String getBannerImageUrl() {
        return this.bannerImageUrl == null ? "" : this.bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

}
