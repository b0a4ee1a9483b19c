package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class OfferRevampItem implements Serializable {
    private String ctaDeepLink;
    private String lockText;
    private String templateID;
    private int activeDay;
    private String bannerImage;
    private String buttonText;
    private String cardType;
    private String categoryId;
    private String categoryName;
    private String description;
    private int dynamicOfferId;
    private String image;
    private String innerBgImage;
    private String detailImage;
    private String offerID;
    private int order;
    private String preCondition;
    private String price;
    private String promotionText;
    private String refillId;
    private String title;
    private String type;
    private String url;
    private String userId;
    private String voucherNumber;
    private String termsPreText;
    private String termsLink;
    private OfferBenefit[] benefits;
    private boolean copyable;
    private boolean eligibilityRequired;
    private boolean emailVerificationRequired;
    private boolean generalOffer;
    private boolean personalized;
    private boolean subscribed;
    private boolean upfrontPayment;
    private boolean fastermindOffer;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OfferRevampItem fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OfferRevampItem obj = new OfferRevampItem();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setCtaDeepLink(json.optString("ctaDeepLink"));
            obj.setLockText(json.optString("lockText"));
            obj.setTemplateID(json.optString("templateID"));
            obj.setActiveDay(json.optInt("activeDay"));
            obj.setBannerImage(json.optString("bannerImage"));
            obj.setButtonText(json.optString("buttonText"));
            obj.setCardType(json.optString("cardType"));
            obj.setCategoryId(json.optString("categoryId"));
            obj.setCategoryName(json.optString("categoryName"));
            obj.setDescription(json.optString("description"));
            obj.setDynamicOfferId(json.optInt("dynamicOfferId"));
            obj.setImage(json.optString("image"));
            obj.setInnerBgImage(json.optString("innerBgImage"));
            obj.setDetailImage(json.optString("detailImage"));
            obj.setOfferID(json.optString("offerID"));
            obj.setOrder(json.optInt("order"));
            obj.setPreCondition(json.optString("preCondition"));
            obj.setPrice(json.optString("price"));
            obj.setPromotionText(json.optString("promotionText"));
            obj.setRefillId(json.optString("refillId"));
            obj.setTitle(json.optString("title"));
            obj.setType(json.optString("type"));
            obj.setUrl(json.optString("url"));
            obj.setUserId(json.optString("userId"));
            obj.setVoucherNumber(json.optString("voucherNumber"));
            obj.setTermsPreText(json.optString("termsPreText"));
            obj.setTermsLink(json.optString("termsLink"));
            JSONArray benefitsArray = json.optJSONArray("benefits");
            if (benefitsArray != null) {
                OfferBenefit[] benefitsItems = new OfferBenefit[benefitsArray.length()];
                for (int i = 0; i < benefitsArray.length(); i++) {
                    benefitsItems[i] = OfferBenefit.fromJSON(benefitsArray.optString(i));
                }
                obj.setBenefits(benefitsItems);
            }
            obj.setCopyable(json.optBoolean("copyable"));
            obj.setEligibilityRequired(json.optBoolean("eligibilityRequired"));
            obj.setEmailVerificationRequired(json.optBoolean("emailVerificationRequired"));
            obj.setGeneralOffer(json.optBoolean("generalOffer"));
            obj.setPersonalized(json.optBoolean("personalized"));
            obj.setSubscribed(json.optBoolean("subscribed"));
            obj.setUpfrontPayment(json.optBoolean("upfrontPayment"));
            obj.setFastermindOffer(json.optBoolean("fastermindOffer"));
            obj.setReward(json.optBoolean("reward"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getCtaDeepLink() {
        return ctaDeepLink == null ? "" : ctaDeepLink;
    }

    public void setCtaDeepLink(String ctaDeepLink) {
        this.ctaDeepLink = ctaDeepLink;
    }

    public String getLockText() {
        return lockText == null ? "" : lockText;
    }

    public void setLockText(String lockText) {
        this.lockText = lockText;
    }

    public String getTemplateID() {
        return templateID == null ? "" : templateID;
    }

    public void setTemplateID(String templateID) {
        this.templateID = templateID;
    }

    public int getActiveDay() {
        return activeDay;
    }

    public void setActiveDay(int activeDay) {
        this.activeDay = activeDay;
    }

    public String getBannerImage() {
        return bannerImage == null ? "" : bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getButtonText() {
        return buttonText == null ? "" : buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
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

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDynamicOfferId() {
        return dynamicOfferId;
    }

    public void setDynamicOfferId(int dynamicOfferId) {
        this.dynamicOfferId = dynamicOfferId;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getInnerBgImage() {
        return innerBgImage == null ? "" : innerBgImage;
    }

    public void setInnerBgImage(String innerBgImage) {
        this.innerBgImage = innerBgImage;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public String getOfferID() {
        return offerID == null ? "" : offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getPreCondition() {
        return preCondition == null ? "" : preCondition;
    }

    public void setPreCondition(String preCondition) {
        this.preCondition = preCondition;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionText() {
        return promotionText == null ? "" : promotionText;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public String getRefillId() {
        return refillId == null ? "" : refillId;
    }

    public void setRefillId(String refillId) {
        this.refillId = refillId;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVoucherNumber() {
        return voucherNumber == null ? "" : voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public String getTermsPreText() {
        return termsPreText == null ? "" : termsPreText;
    }

    public void setTermsPreText(String termsPreText) {
        this.termsPreText = termsPreText;
    }

    public String getTermsLink() {
        return termsLink == null ? "" : termsLink;
    }

    public void setTermsLink(String termsLink) {
        this.termsLink = termsLink;
    }

    public OfferBenefit[] getBenefits() {
        return benefits;
    }

    public void setBenefits(OfferBenefit[] benefits) {
        this.benefits = benefits;
    }

    public boolean isCopyable() {
        return copyable;
    }

    public void setCopyable(boolean copyable) {
        this.copyable = copyable;
    }

    public boolean isEligibilityRequired() {
        return eligibilityRequired;
    }

    public void setEligibilityRequired(boolean eligibilityRequired) {
        this.eligibilityRequired = eligibilityRequired;
    }

    public boolean isEmailVerificationRequired() {
        return emailVerificationRequired;
    }

    public void setEmailVerificationRequired(boolean emailVerificationRequired) {
        this.emailVerificationRequired = emailVerificationRequired;
    }

    public boolean isGeneralOffer() {
        return generalOffer;
    }

    public void setGeneralOffer(boolean generalOffer) {
        this.generalOffer = generalOffer;
    }

    public boolean isPersonalized() {
        return personalized;
    }

    public void setPersonalized(boolean personalized) {
        this.personalized = personalized;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isUpfrontPayment() {
        return upfrontPayment;
    }

    public void setUpfrontPayment(boolean upfrontPayment) {
        this.upfrontPayment = upfrontPayment;
    }

    public boolean isFastermindOffer() {
        return fastermindOffer;
    }

    public void setFastermindOffer(boolean fastermindOffer) {
        this.fastermindOffer = fastermindOffer;
    }

    private boolean reward;

    public boolean isReward() {
        return reward;
    }

    public void setReward(boolean reward) {
        this.reward = reward;
    }
}
