package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Promotion implements Serializable {
    private String category;
    private String categoryId;
    private String height;
    private String homeImage;
    private boolean isHome;
    private int promotionId;
    private String screenIdAndroid;
    private String text;
    private String title;
    private String url;
    private boolean isExternalUrl;
    private String promotionImageUrl;
    private String action;
    private String homeImageUrl;
    private boolean web;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Promotion fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Promotion obj = new Promotion();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCategory(json.optString("category"));
            obj.setCategoryId(json.optString("categoryId"));
            obj.setHeight(json.optString("height"));
            obj.setHomeImage(json.optString("homeImage"));
            obj.setIsHome(json.optBoolean("isHome"));
            obj.setPromotionId(json.optInt("promotionId"));
            obj.setScreenIdAndroid(json.optString("screenIdAndroid"));
            obj.setText(json.optString("text"));
            obj.setTitle(json.optString("title"));
            obj.setUrl(json.optString("url"));
            obj.setIsExternalUrl(json.optBoolean("isExternalUrl"));
            obj.setPromotionImageUrl(json.optString("promotionImageUrl"));
            obj.setAction(json.optString("action"));
            obj.setHomeImageUrl(json.optString("homeImageUrl"));
            obj.setWeb(json.optBoolean("web"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getHeight() {
        return height == null ? "" : height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getHomeImage() {
        return homeImage == null ? "" : homeImage;
    }

    public void setHomeImage(String homeImage) {
        this.homeImage = homeImage;
    }

    public boolean getIsHome() {
        return isHome;
    }

    public void setIsHome(boolean isHome) {
        this.isHome = isHome;
    }

    public int getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(int promotionId) {
        this.promotionId = promotionId;
    }

    public String getScreenIdAndroid() {
        return screenIdAndroid == null ? "" : screenIdAndroid;
    }

    public void setScreenIdAndroid(String screenIdAndroid) {
        this.screenIdAndroid = screenIdAndroid;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean getIsExternalUrl() {
        return isExternalUrl;
    }

    public void setIsExternalUrl(boolean isExternalUrl) {
        this.isExternalUrl = isExternalUrl;
    }

    public String getPromotionImageUrl() {
        return promotionImageUrl == null ? "" : promotionImageUrl;
    }

    public void setPromotionImageUrl(String promotionImageUrl) {
        this.promotionImageUrl = promotionImageUrl;
    }

    public String getAction() {
        return action == null ? "" : action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getHomeImageUrl() {
        return homeImageUrl == null ? "" : homeImageUrl;
    }

    public void setHomeImageUrl(String homeImageUrl) {
        this.homeImageUrl = homeImageUrl;
    }

    public boolean isWeb() {
        return web;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }
}
