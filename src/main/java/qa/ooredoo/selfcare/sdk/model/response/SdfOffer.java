/*
 * Builds an offer bean from a JSON response text. fromJSON copies each key into its field through
 * the setters, turning the date string into a Date with parseDate and each element of the benefits
 * array into an OfferBenefit. Missing keys leave empty text, 0 or false, except the date, which
 * becomes null, and benefits, which stays null. String getters hide null by returning empty text,
 * while the numeric, boolean, date and array getters return the stored value as is.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SdfOffer implements Serializable {

    private String title;
    private String description;
    private String image;
    private String innerBgImage;
    private String bannerImage;
    private String url;
    private String buttonText;
    private String offerID;
    private String refillId;
    private String type;
    private String categoryId;
    /**
     * status, fulfill, activeDay, dynamicOfferId and order are filled with optInt, so a missing or
     * non-numeric value reads as 0, and a numeric string such as "7" reads as 7.
     */
    private int status;
    private int fulfill;
    private String notificationMessage;
    private boolean copyable;
    private String price;
    private String confirmationText;
    private int activeDay;
    private int dynamicOfferId;
    private String dynamicOfferStatus;
    private String statusText;
    /**
     * Holds midnight of the parsed day in the default time zone, or null when the text was absent
     * or did not parse.
     */
    private Date dynamicOfferDate;
    private String dynamicOfferSender;
    private String screenId;
    private String promoId;
    private String voucherNumber;
    /**
     * Null when the response has no benefits array; a zero-length array when the array is empty.
     */
    private OfferBenefit[] benefits;
    private boolean isSubscribed;
    private boolean isPersonalized;
    private String ctaText;
    private String logoImage;
    private String cardText;
    private String ctaColor;
    private String cardType;
    private int order;
    private String termsPreText;
    private String termsPostText;
    private String termsLink;
    /**
     * fromJSON does not read this key; only setPreCondition fills it.
     */
    private String preCondition;
    private boolean isEmailVerificationRequired;
    private String userId;

    public SdfOffer() {
    }

    public static SdfOffer fromJSON(String json) {
        // Null or zero-length text returns null; any other text returns an instance, even when it
        // is not valid JSON.
        if (json == null || json.length() < 1) {
            return null;
        }
        SdfOffer user = new SdfOffer();


        try {
            // If the text is not a JSON object, this constructor throws before any setter runs, so
            // the object returned after the catch has every field at its default.
            JSONObject jObject = new JSONObject(json);

            // optString yields empty text for a missing key and the value's text form otherwise,
            // so numbers or nested objects arrive as strings.
            user.setTitle(jObject.optString("title"));

            user.setBannerImage(jObject.optString("bannerImage"));
            user.setDescription(jObject.optString("description"));
            user.setImage(jObject.optString("image"));
            user.setInnerBgImage(jObject.optString("innerBgImage"));
            user.setUrl(jObject.optString("url"));
            user.setButtonText(jObject.optString("buttonText"));
            user.setStatus(jObject.optInt("status"));
            user.setFulfill(jObject.optInt("fulfill"));
            user.setOfferID(jObject.optString("offerID"));
            user.setRefillId(jObject.optString("refillId"));
            user.setType(jObject.optString("type"));
            user.setCategoryId(jObject.optString("categoryId"));
            user.setNotificationMessage(jObject.optString("notificationMessage"));
            // optBoolean gives false when the key is missing or the value is neither a boolean nor
            // the text true or false.
            user.setCopyable(jObject.optBoolean("copyable"));
            user.setPrice(jObject.optString("price"));
            user.setConfirmationText(jObject.optString("confirmationText"));
            user.setActiveDay(jObject.optInt("activeDay"));
            user.setDynamicOfferId(jObject.optInt("dynamicOfferId"));
            user.setDynamicOfferStatus(jObject.optString("dynamicOfferStatus"));
            user.setStatusText(jObject.optString("statusText"));
            // Unlike the neighbouring keys, a missing or malformed date gives null rather than a
            // default value.
            user.setDynamicOfferDate(parseDate(jObject, "dynamicOfferDate"));
            user.setDynamicOfferSender(jObject.optString("dynamicOfferSender"));
            user.setScreenId(jObject.optString("screenId"));
            user.setPromoId(jObject.optString("promoId"));

            // optJSONArray returns null when the key is absent or not an array; setBenefits is
            // then skipped and benefits stays null.
            JSONArray offerBenefits = jObject.optJSONArray("benefits");
            if (offerBenefits != null) {
                // Keeps the source length and order; for example, a three-element array fills
                // benefits[0] to benefits[2].
                OfferBenefit[] benefits = new OfferBenefit[offerBenefits.length()];
                for (int i = 0; i < offerBenefits.length(); i++) {
                    // optString(i) passes each element on as JSON text, which
                    // OfferBenefit.fromJSON parses again into the slot at the same index.
                    benefits[i] = OfferBenefit.fromJSON(offerBenefits.optString(i));
                }
                user.setBenefits(benefits);
            }

            user.setVoucherNumber(jObject.optString("voucherNumber"));
            user.setIsSubscribed(jObject.optBoolean("isSubscribed"));
            user.setIsPersonalized(jObject.optBoolean("isPersonalized"));
            user.setCtaText(jObject.optString("ctaText"));
            user.setLogoImage(jObject.optString("logoImage"));
            user.setCardText(jObject.optString("cardText"));
            user.setCtaColor(jObject.optString("ctaColor"));
            user.setCardType(jObject.optString("cardType"));
            user.setOrder(jObject.optInt("order"));
            user.setTermsPreText(jObject.optString("termsPreText"));
            user.setTermsPostText(jObject.optString("termsPostText"));
            user.setTermsLink(jObject.optString("termsLink"));
            user.setIsEmailVerificationRequired(jObject.optBoolean("isEmailVerificationRequired"));
            user.setUserId(jObject.optString("userId"));


        } catch (JSONException e) {

            // Errors are only printed, and the caller still receives the instance.
            e.printStackTrace();
        }

        return user;
    }

    /**
     * Creates a new SimpleDateFormat on each call because an instance keeps mutable parse state
     * and is not meant to be shared across threads. The pattern is year-month-day, and the
     * formatter is lenient by default, so out-of-range parts roll over rather than fail: a month
     * of 13 moves into the next year. A missing key or text that does not match throws
     * ParseException, which is turned into null.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        try {
            SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
            return parser.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }

    }

    /**
     * Like every String getter here, this maps a null field to empty text. Callers need no null
     * check, even after a setter is given null or for preCondition, which fromJSON never sets.
     */
    public String getPreCondition() {
        return preCondition == null ? "" : preCondition;
    }

    public void setPreCondition(String preCondition) {
        this.preCondition = preCondition;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCtaText() {
        return ctaText == null ? "" : ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getTermsPreText() {
        return termsPreText == null ? "" : termsPreText;
    }

    public void setTermsPreText(String termsPreText) {
        this.termsPreText = termsPreText;
    }

    public String getTermsPostText() {
        return termsPostText == null ? "" : termsPostText;
    }

    public void setTermsPostText(String termsPostText) {
        this.termsPostText = termsPostText;
    }

    public String getTermsLink() {
        return termsLink == null ? "" : termsLink;
    }

    public void setTermsLink(String termsLink) {
        this.termsLink = termsLink;
    }

    public String getCardText() {
        return cardText == null ? "" : cardText;
    }

    public void setCardText(String cardText) {
        this.cardText = cardText;
    }

    public String getCtaColor() {
        return ctaColor == null ? "" : ctaColor;
    }

    public void setCtaColor(String ctaColor) {
        this.ctaColor = ctaColor;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLogoImage() {
        return logoImage == null ? "" : logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getConfirmationText() {
        return confirmationText == null ? "" : confirmationText;
    }

    public void setConfirmationText(String confirmationText) {
        this.confirmationText = confirmationText;
    }

    public String getDynamicOfferStatus() {
        return dynamicOfferStatus == null ? "" : dynamicOfferStatus;
    }

    public void setDynamicOfferStatus(String dynamicOfferStatus) {
        this.dynamicOfferStatus = dynamicOfferStatus;
    }

    public String getStatusText() {
        return statusText == null ? "" : statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getDynamicOfferSender() {
        return dynamicOfferSender == null ?  "" : dynamicOfferSender;
    }

    public void setDynamicOfferSender(String dynamicOfferSender) {
        this.dynamicOfferSender = dynamicOfferSender;
    }

    public String getScreenId() {
        return screenId == null ? "" : screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getPromoId() {
        return promoId == null ? "" : promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getVoucherNumber() {
        return voucherNumber == null ? "" : voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }


    public String getBannerImage() {
        return bannerImage == null ? "" : bannerImage;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getButtonText() {
        return buttonText == null ? "" : buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public String getOfferID() {
        return offerID == null ? "" : offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public String getRefillId() {
        return refillId == null ? "" : refillId;
    }

    public void setRefillId(String refillId) {
        this.refillId = refillId;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getNotificationMessage() {
        return notificationMessage == null ? "" : notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    /**
     * Raw value from optInt; 0 is also what a missing key produces, so an absent status cannot be
     * told apart from an explicit 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFulfill() {
        return fulfill;
    }

    public void setFulfill(int fulfill) {
        this.fulfill = fulfill;
    }

    /**
     * Reads false both when the response said false and when the key was missing.
     */
    public boolean getCopyable() {
        return copyable;
    }

    public void setCopyable(boolean copyable) {
        this.copyable = copyable;
    }

    public int getActiveDay() {
        return activeDay;
    }

    public void setActiveDay(int activeDay) {
        this.activeDay = activeDay;
    }

    public int getDynamicOfferId() {
        return dynamicOfferId;
    }

    public void setDynamicOfferId(int dynamicOfferId) {
        this.dynamicOfferId = dynamicOfferId;
    }

    /**
     * May be null; unlike the String getters, no substitute value is returned.
     */
    public Date getDynamicOfferDate() {
        return dynamicOfferDate;
    }

    public void setDynamicOfferDate(Date dynamicOfferDate) {
        this.dynamicOfferDate = dynamicOfferDate;
    }

    /**
     * Returns the stored array itself, so a change to one of its slots shows in this offer; null
     * when no benefits array was present.
     */
    public OfferBenefit[] getBenefits() {
        return benefits;
    }

    public void setBenefits(OfferBenefit[] benefits) {
        this.benefits = benefits;
    }

    /**
     * Reads false both when the response said so and when the key was missing.
     */
    public boolean getIsSubscribed() {
        return isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean getIsPersonalized() {
        return isPersonalized;
    }

    public void setIsPersonalized(boolean isPersonalized) {
        this.isPersonalized = isPersonalized;
    }

    /**
     * Read from the order key with optInt, so every offer without that key reads 0.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * Defaults to false when the key was missing or not a boolean.
     */
    public boolean getIsEmailVerificationRequired() {
        return isEmailVerificationRequired;
    }

    public void setIsEmailVerificationRequired(boolean isEmailVerificationRequired) {
        this.isEmailVerificationRequired = isEmailVerificationRequired;
    }
}
