package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class RechargeCard implements Serializable {
    private String cardTitle;
    private String category;
    private int categoryOrder;
    private String noteOffer;
    private String noteAllowances;
    private String noteValidity;
    private String price;
    private String priceSafe;
    private String subscriptionCode;
    private String subscriptionHandle;
    private String title;
    private String validity;
    private int id;
    private String longDescription;
    private MoreInfo moreInfo;
    private String promotionColor;
    private String promotionText;
    private String promotionTextColor;
    private boolean recommended;
    private String shortDescription;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static RechargeCard fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        RechargeCard obj = new RechargeCard();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCardTitle(json.optString("cardTitle"));
            obj.setCategory(json.optString("category"));
            obj.setCategoryOrder(json.optInt("categoryOrder"));
            obj.setNoteOffer(json.optString("noteOffer"));
            obj.setNoteAllowances(json.optString("noteAllowances"));
            obj.setNoteValidity(json.optString("noteValidity"));
            obj.setPrice(json.optString("price"));
            obj.setPriceSafe(json.optString("priceSafe"));
            obj.setSubscriptionCode(json.optString("subscriptionCode"));
            obj.setSubscriptionHandle(json.optString("subscriptionHandle"));
            obj.setTitle(json.optString("title"));
            obj.setValidity(json.optString("validity"));
            obj.setId(json.optInt("id"));
            obj.setLongDescription(json.optString("longDescription"));
            obj.setMoreInfo(MoreInfo.fromJSON(json.optString("moreInfo")));
            obj.setPromotionColor(json.optString("promotionColor"));
            obj.setPromotionText(json.optString("promotionText"));
            obj.setPromotionTextColor(json.optString("promotionTextColor"));
            obj.setRecommended(json.optBoolean("recommended"));
            obj.setShortDescription(json.optString("shortDescription"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCardTitle() {
        return cardTitle == null ? "" : cardTitle;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getCategoryOrder() {
        return categoryOrder;
    }

    public void setCategoryOrder(int categoryOrder) {
        this.categoryOrder = categoryOrder;
    }

    public String getNoteOffer() {
        return noteOffer == null ? "" : noteOffer;
    }

    public void setNoteOffer(String noteOffer) {
        this.noteOffer = noteOffer;
    }

    public String getNoteAllowances() {
        return noteAllowances == null ? "" : noteAllowances;
    }

    public void setNoteAllowances(String noteAllowances) {
        this.noteAllowances = noteAllowances;
    }

    public String getNoteValidity() {
        return noteValidity == null ? "" : noteValidity;
    }

    public void setNoteValidity(String noteValidity) {
        this.noteValidity = noteValidity;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceSafe() {
        return priceSafe == null ? "" : priceSafe;
    }

    public void setPriceSafe(String priceSafe) {
        this.priceSafe = priceSafe;
    }

    public String getSubscriptionCode() {
        return subscriptionCode == null ? "" : subscriptionCode;
    }

    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    public String getSubscriptionHandle() {
        return subscriptionHandle == null ? "" : subscriptionHandle;
    }

    public void setSubscriptionHandle(String subscriptionHandle) {
        this.subscriptionHandle = subscriptionHandle;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValidity() {
        return validity == null ? "" : validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLongDescription() {
        return longDescription == null ? "" : longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public MoreInfo getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(MoreInfo moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getPromotionColor() {
        return promotionColor == null ? "" : promotionColor;
    }

    public void setPromotionColor(String promotionColor) {
        this.promotionColor = promotionColor;
    }

    public String getPromotionText() {
        return promotionText == null ? "" : promotionText;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public String getPromotionTextColor() {
        return promotionTextColor == null ? "" : promotionTextColor;
    }

    public void setPromotionTextColor(String promotionTextColor) {
        this.promotionTextColor = promotionTextColor;
    }

    public boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public String getShortDescription() {
        return shortDescription == null ? "" : shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }
}
