package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Product implements Serializable {
    private Tariff[] availableTariffs;
    private String description;
    private boolean mainProduct;
    private int order;
    private TariffGroup[] posibleGroups;
    private int productFamilyId;
    private String productId;
    private String productName;
    private RenewalOption[] productRenewalOptions;
    private boolean shahry;
    private Tariff subscribedTariff;
    private String tags;
    private boolean enableTariffGrouping;
    private String categoryTitle;
    private boolean freeBenefit;
    private String iconURL;
    private String imageURL;
    private String shortProductName;
    private String promoText;
    private UserGroup userGroup;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Product fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Product obj = new Product();
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONArray availableTariffsArray = json.optJSONArray("availableTariffs");
            if (availableTariffsArray != null) {
                Tariff[] availableTariffsItems = new Tariff[availableTariffsArray.length()];
                for (int i = 0; i < availableTariffsArray.length(); i++) {
                    availableTariffsItems[i] = Tariff.fromJSON(availableTariffsArray.optString(i));
                }
                obj.setAvailableTariffs(availableTariffsItems);
            }
            obj.setDescription(json.optString("description"));
            obj.setMainProduct(json.optBoolean("mainProduct"));
            obj.setOrder(json.optInt("order"));
            JSONArray posibleGroupsArray = json.optJSONArray("posibleGroups");
            if (posibleGroupsArray != null) {
                TariffGroup[] posibleGroupsItems = new TariffGroup[posibleGroupsArray.length()];
                for (int i = 0; i < posibleGroupsArray.length(); i++) {
                    posibleGroupsItems[i] = TariffGroup.fromJSON(posibleGroupsArray.optString(i));
                }
                obj.setPosibleGroups(posibleGroupsItems);
            }
            obj.setProductFamilyId(json.optInt("productFamilyId"));
            obj.setProductId(json.optString("productId"));
            obj.setProductName(json.optString("productName"));
            JSONArray productRenewalOptionsArray = json.optJSONArray("productRenewalOptions");
            if (productRenewalOptionsArray != null) {
                RenewalOption[] productRenewalOptionsItems = new RenewalOption[productRenewalOptionsArray.length()];
                for (int i = 0; i < productRenewalOptionsArray.length(); i++) {
                    productRenewalOptionsItems[i] = RenewalOption.fromJSON(productRenewalOptionsArray.optString(i));
                }
                obj.setProductRenewalOptions(productRenewalOptionsItems);
            }
            obj.setShahry(json.optBoolean("shahry"));
            obj.setSubscribedTariff(Tariff.fromJSON(json.optString("subscribedTariff")));
            obj.setTags(json.optString("tags"));
            obj.setEnableTariffGrouping(json.optBoolean("enableTariffGrouping"));
            obj.setCategoryTitle(json.optString("categoryTitle"));
            obj.setFreeBenefit(json.optBoolean("freeBenefit"));
            obj.setIconURL(json.optString("iconURL"));
            obj.setImageURL(json.optString("imageURL"));
            obj.setShortProductName(json.optString("shortProductName"));
            obj.setPromoText(json.optString("promoText"));
            obj.setUserGroup(UserGroup.fromJSON(json.optString("userGroup")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public Tariff[] getAvailableTariffs() {
        return availableTariffs;
    }

    public void setAvailableTariffs(Tariff[] availableTariffs) {
        this.availableTariffs = availableTariffs;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(boolean mainProduct) {
        this.mainProduct = mainProduct;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public TariffGroup[] getPosibleGroups() {
        return posibleGroups;
    }

    public void setPosibleGroups(TariffGroup[] posibleGroups) {
        this.posibleGroups = posibleGroups;
    }

    public int getProductFamilyId() {
        return productFamilyId;
    }

    public void setProductFamilyId(int productFamilyId) {
        this.productFamilyId = productFamilyId;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public RenewalOption[] getProductRenewalOptions() {
        return productRenewalOptions;
    }

    public void setProductRenewalOptions(RenewalOption[] productRenewalOptions) {
        this.productRenewalOptions = productRenewalOptions;
    }

    public boolean getShahry() {
        return shahry;
    }

    public void setShahry(boolean shahry) {
        this.shahry = shahry;
    }

    public Tariff getSubscribedTariff() {
        return subscribedTariff;
    }

    public void setSubscribedTariff(Tariff subscribedTariff) {
        this.subscribedTariff = subscribedTariff;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isEnableTariffGrouping() {
        return enableTariffGrouping;
    }

    public void setEnableTariffGrouping(boolean enableTariffGrouping) {
        this.enableTariffGrouping = enableTariffGrouping;
    }

    public String getCategoryTitle() {
        return categoryTitle == null ? "" : categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public boolean isFreeBenefit() {
        return freeBenefit;
    }

    private ProductDetailsInfo detailsInfo;

    public ProductDetailsInfo getDetailsInfo() {
        return detailsInfo;
    }

    public boolean getFreeBenefit() {
        return freeBenefit;
    }

    public void setFreeBenefit(boolean freeBenefit) {
        this.freeBenefit = freeBenefit;
    }

    public String getIconURL() {
        return iconURL == null ? "" : iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getImageURL() {
        return imageURL == null ? "" : imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getShortProductName() {
        return shortProductName == null ? "" : shortProductName;
    }

    public void setShortProductName(String shortProductName) {
        this.shortProductName = shortProductName;
    }

    public String getPromoText() {
        return promoText == null ? "" : promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public UserGroup getUserGroup() {
        return userGroup;
    }

    public void setUserGroup(UserGroup userGroup) {
        this.userGroup = userGroup;
    }
}
