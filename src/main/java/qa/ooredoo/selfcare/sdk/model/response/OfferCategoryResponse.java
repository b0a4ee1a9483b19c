package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class OfferCategoryResponse extends BaseResponse implements Serializable {
    private String categoryId;
    private String categoryName;
    private String imageURL;
    private String tileTitle;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OfferCategoryResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OfferCategoryResponse obj = new OfferCategoryResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCategoryId(json.optString("categoryId"));
            obj.setCategoryName(json.optString("categoryName"));
            obj.setImageURL(json.optString("imageURL"));
            obj.setTileTitle(json.optString("tileTitle"));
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

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImageURL() {
        return imageURL == null ? "" : imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getTileTitle() {
        return tileTitle == null ? "" : tileTitle;
    }

    public void setTileTitle(String tileTitle) {
        this.tileTitle = tileTitle;
    }
}
