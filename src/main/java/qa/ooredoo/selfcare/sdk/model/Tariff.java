package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class Tariff implements Serializable {
    private boolean appleTVEligibility;
    private String[] availableActions;
    private String balanceExpiryDate;
    private String beInConnectStatus;
    private TariffBenefit[] benefits;
    private String childProduct;
    private int crmTariffId;
    private boolean customerLiability;
    private String description;
    private String discountPercentage;
    private boolean isSuspended;
    private String name;
    private String note;
    private int order;
    private String parentProduct;
    private String price;
    private String remainingBalance;
    private RenewalOption[] renewalOptionList;
    private RoamLikeHomeCountry[] roamLikeHomeCountries;
    private String serviceGroup;
    private boolean showPromptMessage;
    private boolean subscribed;
    private String subscriptionCode;
    private String subscriptionHandle;
    private String suspendedMessage;
    private String tags;
    private TariffGroup tariffGroup;
    private int tariffIdAmali;
    private String termsBeforeSubscription;
    private String tocText;
    private String tocUrl;
    private boolean upgrade;
    private String currentTariffExpiryDate;
    private CardColor cardColor;
    private String deepLink;
    private String promoPrice;
    private IddBenefitItem[] iddBenefits;
    private String imageURL;
    private boolean baytnaFamilyPlan;
    private boolean byopPlan;
    private boolean emailVerificationRequired;
    private boolean qatarna;
    private boolean qatarnaAlNokhba;
    private TariffBenefit[] otherBenefits;
    private TariffBenefit[] ottBenefits;
    private TariffBenefit[] socialBenefits;
    private String otherBenefitstHedingTitle;
    private String ottBenefitsHeadingTitle;
    private String socialbenefitHeadingTitle;
    private String ottbenefitCount;
    private String ottbenefitTitle;
    private String ottsubTitleBold;
    private String ottsubTitleNormal;
    private String socialbenefitCount;
    private String socialbenefitTitle;
    private String planSubTitle;
    private String preConfirmationText;
    private String selectedSimOptionId;
    private String voucherNumber;
    private RenewalOption[] changePackOptionList;
    private SimOption[] simOptionsList;
    private String futureTarriffID;
    private String packStatusText;
    private String promoText;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static Tariff fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        Tariff obj = new Tariff();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAppleTVEligibility(json.optBoolean("appleTVEligibility"));
            JSONArray availableActionsArray = json.optJSONArray("availableActions");
            if (availableActionsArray != null) {
                String[] availableActionsItems = new String[availableActionsArray.length()];
                for (int i = 0; i < availableActionsArray.length(); i++) {
                    availableActionsItems[i] = availableActionsArray.optString(i);
                }
                obj.setAvailableActions(availableActionsItems);
            }
            obj.setBalanceExpiryDate(json.optString("balanceExpiryDate"));
            obj.setBeInConnectStatus(json.optString("beInConnectStatus"));
            JSONArray benefitsArray = json.optJSONArray("benefits");
            if (benefitsArray != null) {
                TariffBenefit[] benefitsItems = new TariffBenefit[benefitsArray.length()];
                for (int i = 0; i < benefitsArray.length(); i++) {
                    benefitsItems[i] = TariffBenefit.fromJSON(benefitsArray.optString(i));
                }
                obj.setBenefits(benefitsItems);
            }
            obj.setChildProduct(json.optString("childProduct"));
            obj.setCrmTariffId(json.optInt("crmTariffId"));
            obj.setCustomerLiability(json.optBoolean("customerLiability"));
            obj.setDescription(json.optString("description"));
            obj.setDiscountPercentage(json.optString("discountPercentage"));
            obj.setIsSuspended(json.optBoolean("isSuspended"));
            obj.setName(json.optString("name"));
            obj.setNote(json.optString("note"));
            obj.setOrder(json.optInt("order"));
            obj.setParentProduct(json.optString("parentProduct"));
            obj.setPrice(json.optString("price"));
            obj.setRemainingBalance(json.optString("remainingBalance"));
            JSONArray renewalOptionListArray = json.optJSONArray("renewalOptionList");
            if (renewalOptionListArray != null) {
                RenewalOption[] renewalOptionListItems = new RenewalOption[renewalOptionListArray.length()];
                for (int i = 0; i < renewalOptionListArray.length(); i++) {
                    renewalOptionListItems[i] = RenewalOption.fromJSON(renewalOptionListArray.optString(i));
                }
                obj.setRenewalOptionList(renewalOptionListItems);
            }
            JSONArray roamLikeHomeCountriesArray = json.optJSONArray("roamLikeHomeCountries");
            if (roamLikeHomeCountriesArray != null) {
                RoamLikeHomeCountry[] roamLikeHomeCountriesItems = new RoamLikeHomeCountry[roamLikeHomeCountriesArray.length()];
                for (int i = 0; i < roamLikeHomeCountriesArray.length(); i++) {
                    roamLikeHomeCountriesItems[i] = RoamLikeHomeCountry.fromJSON(roamLikeHomeCountriesArray.optString(i));
                }
                obj.setRoamLikeHomeCountries(roamLikeHomeCountriesItems);
            }
            obj.setServiceGroup(json.optString("serviceGroup"));
            obj.setShowPromptMessage(json.optBoolean("showPromptMessage"));
            obj.setSubscribed(json.optBoolean("subscribed"));
            obj.setSubscriptionCode(json.optString("subscriptionCode"));
            obj.setSubscriptionHandle(json.optString("subscriptionHandle"));
            obj.setSuspendedMessage(json.optString("suspendedMessage"));
            obj.setTags(json.optString("tags"));
            obj.setTariffGroup(TariffGroup.fromJSON(json.optString("tariffGroup")));
            obj.setTariffIdAmali(json.optInt("tariffIdAmali"));
            obj.setTermsBeforeSubscription(json.optString("termsBeforeSubscription"));
            obj.setTocText(json.optString("tocText"));
            obj.setTocUrl(json.optString("tocUrl"));
            obj.setUpgrade(json.optBoolean("upgrade"));
            obj.setCurrentTariffExpiryDate(json.optString("currentTariffExpiryDate"));
            obj.setCardColor(CardColor.fromJSON(json.optString("cardColor")));
            obj.setDeepLink(json.optString("deepLink"));
            obj.setPromoPrice(json.optString("promoPrice"));
            JSONArray iddBenefitsArray = json.optJSONArray("iddBenefits");
            if (iddBenefitsArray != null) {
                IddBenefitItem[] iddBenefitsItems = new IddBenefitItem[iddBenefitsArray.length()];
                for (int i = 0; i < iddBenefitsArray.length(); i++) {
                    iddBenefitsItems[i] = IddBenefitItem.fromJSON(iddBenefitsArray.optString(i));
                }
                obj.setIddBenefits(iddBenefitsItems);
            }
            obj.setImageURL(json.optString("imageURL"));
            obj.setBaytnaFamilyPlan(json.optBoolean("baytnaFamilyPlan"));
            obj.setByopPlan(json.optBoolean("byopPlan"));
            obj.setEmailVerificationRequired(json.optBoolean("emailVerificationRequired"));
            obj.setQatarna(json.optBoolean("qatarna"));
            obj.setQatarnaAlNokhba(json.optBoolean("qatarnaAlNokhba"));
            JSONArray otherBenefitsArray = json.optJSONArray("otherBenefits");
            if (otherBenefitsArray != null) {
                TariffBenefit[] otherBenefitsItems = new TariffBenefit[otherBenefitsArray.length()];
                for (int i = 0; i < otherBenefitsArray.length(); i++) {
                    otherBenefitsItems[i] = TariffBenefit.fromJSON(otherBenefitsArray.optString(i));
                }
                obj.setOtherBenefits(otherBenefitsItems);
            }
            JSONArray ottBenefitsArray = json.optJSONArray("ottBenefits");
            if (ottBenefitsArray != null) {
                TariffBenefit[] ottBenefitsItems = new TariffBenefit[ottBenefitsArray.length()];
                for (int i = 0; i < ottBenefitsArray.length(); i++) {
                    ottBenefitsItems[i] = TariffBenefit.fromJSON(ottBenefitsArray.optString(i));
                }
                obj.setOttBenefits(ottBenefitsItems);
            }
            JSONArray socialBenefitsArray = json.optJSONArray("socialBenefits");
            if (socialBenefitsArray != null) {
                TariffBenefit[] socialBenefitsItems = new TariffBenefit[socialBenefitsArray.length()];
                for (int i = 0; i < socialBenefitsArray.length(); i++) {
                    socialBenefitsItems[i] = TariffBenefit.fromJSON(socialBenefitsArray.optString(i));
                }
                obj.setSocialBenefits(socialBenefitsItems);
            }
            obj.setOtherBenefitstHedingTitle(json.optString("otherBenefitstHedingTitle"));
            obj.setOttBenefitsHeadingTitle(json.optString("ottBenefitsHeadingTitle"));
            obj.setSocialbenefitHeadingTitle(json.optString("socialbenefitHeadingTitle"));
            obj.setOttbenefitCount(json.optString("ottbenefitCount"));
            obj.setOttbenefitTitle(json.optString("ottbenefitTitle"));
            obj.setOttsubTitleBold(json.optString("ottsubTitleBold"));
            obj.setOttsubTitleNormal(json.optString("ottsubTitleNormal"));
            obj.setSocialbenefitCount(json.optString("socialbenefitCount"));
            obj.setSocialbenefitTitle(json.optString("socialbenefitTitle"));
            obj.setPlanSubTitle(json.optString("planSubTitle"));
            obj.setPreConfirmationText(json.optString("preConfirmationText"));
            obj.setSelectedSimOptionId(json.optString("selectedSimOptionId"));
            obj.setVoucherNumber(json.optString("voucherNumber"));
            JSONArray changePackOptionListArray = json.optJSONArray("changePackOptionList");
            if (changePackOptionListArray != null) {
                RenewalOption[] changePackOptionListItems = new RenewalOption[changePackOptionListArray.length()];
                for (int i = 0; i < changePackOptionListArray.length(); i++) {
                    changePackOptionListItems[i] = RenewalOption.fromJSON(changePackOptionListArray.optString(i));
                }
                obj.setChangePackOptionList(changePackOptionListItems);
            }
            JSONArray simOptionsListArray = json.optJSONArray("simOptionsList");
            if (simOptionsListArray != null) {
                SimOption[] simOptionsListItems = new SimOption[simOptionsListArray.length()];
                for (int i = 0; i < simOptionsListArray.length(); i++) {
                    simOptionsListItems[i] = SimOption.fromJSON(simOptionsListArray.optString(i));
                }
                obj.setSimOptionsList(simOptionsListItems);
            }
            obj.setFutureTarriffID(json.optString("futureTarriffID"));
            obj.setPackStatusText(json.optString("packStatusText"));
            obj.setPromoText(json.optString("promoText"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public boolean getAppleTVEligibility() {
        return appleTVEligibility;
    }

    public void setAppleTVEligibility(boolean appleTVEligibility) {
        this.appleTVEligibility = appleTVEligibility;
    }

    public String[] getAvailableActions() {
        return availableActions;
    }

    public void setAvailableActions(String[] availableActions) {
        this.availableActions = availableActions;
    }

    public String getBalanceExpiryDate() {
        return balanceExpiryDate == null ? "" : balanceExpiryDate;
    }

    public void setBalanceExpiryDate(String balanceExpiryDate) {
        this.balanceExpiryDate = balanceExpiryDate;
    }

    public String getBeInConnectStatus() {
        return beInConnectStatus == null ? "" : beInConnectStatus;
    }

    public void setBeInConnectStatus(String beInConnectStatus) {
        this.beInConnectStatus = beInConnectStatus;
    }

    public TariffBenefit[] getBenefits() {
        return benefits;
    }

    public void setBenefits(TariffBenefit[] benefits) {
        this.benefits = benefits;
    }

    public String getChildProduct() {
        return childProduct == null ? "" : childProduct;
    }

    public void setChildProduct(String childProduct) {
        this.childProduct = childProduct;
    }

    public int getCrmTariffId() {
        return crmTariffId;
    }

    public void setCrmTariffId(int crmTariffId) {
        this.crmTariffId = crmTariffId;
    }

    public boolean getCustomerLiability() {
        return customerLiability;
    }

    public void setCustomerLiability(boolean customerLiability) {
        this.customerLiability = customerLiability;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDiscountPercentage() {
        return discountPercentage == null ? "" : discountPercentage;
    }

    public void setDiscountPercentage(String discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public boolean getIsSuspended() {
        return isSuspended;
    }

    public void setIsSuspended(boolean isSuspended) {
        this.isSuspended = isSuspended;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getParentProduct() {
        return parentProduct == null ? "" : parentProduct;
    }

    public void setParentProduct(String parentProduct) {
        this.parentProduct = parentProduct;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRemainingBalance() {
        return remainingBalance == null ? "" : remainingBalance;
    }

    public void setRemainingBalance(String remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public RenewalOption[] getRenewalOptionList() {
        return renewalOptionList;
    }

    public void setRenewalOptionList(RenewalOption[] renewalOptionList) {
        this.renewalOptionList = renewalOptionList;
    }

    public RoamLikeHomeCountry[] getRoamLikeHomeCountries() {
        return roamLikeHomeCountries;
    }

    public void setRoamLikeHomeCountries(RoamLikeHomeCountry[] roamLikeHomeCountries) {
        this.roamLikeHomeCountries = roamLikeHomeCountries;
    }

    public String getServiceGroup() {
        return serviceGroup == null ? "" : serviceGroup;
    }

    public void setServiceGroup(String serviceGroup) {
        this.serviceGroup = serviceGroup;
    }

    public boolean getShowPromptMessage() {
        return showPromptMessage;
    }

    public void setShowPromptMessage(boolean showPromptMessage) {
        this.showPromptMessage = showPromptMessage;
    }

    public boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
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

    public String getSuspendedMessage() {
        return suspendedMessage == null ? "" : suspendedMessage;
    }

    public void setSuspendedMessage(String suspendedMessage) {
        this.suspendedMessage = suspendedMessage;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public TariffGroup getTariffGroup() {
        return tariffGroup;
    }

    public void setTariffGroup(TariffGroup tariffGroup) {
        this.tariffGroup = tariffGroup;
    }

    public int getTariffIdAmali() {
        return tariffIdAmali;
    }

    public void setTariffIdAmali(int tariffIdAmali) {
        this.tariffIdAmali = tariffIdAmali;
    }

    public String getTermsBeforeSubscription() {
        return termsBeforeSubscription == null ? "" : termsBeforeSubscription;
    }

    public void setTermsBeforeSubscription(String termsBeforeSubscription) {
        this.termsBeforeSubscription = termsBeforeSubscription;
    }

    public String getTocText() {
        return tocText == null ? "" : tocText;
    }

    public void setTocText(String tocText) {
        this.tocText = tocText;
    }

    public String getTocUrl() {
        return tocUrl == null ? "" : tocUrl;
    }

    public void setTocUrl(String tocUrl) {
        this.tocUrl = tocUrl;
    }

    public boolean getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public String getCurrentTariffExpiryDate() {
        return currentTariffExpiryDate == null ? "" : currentTariffExpiryDate;
    }

    public void setCurrentTariffExpiryDate(String currentTariffExpiryDate) {
        this.currentTariffExpiryDate = currentTariffExpiryDate;
    }

    public CardColor getCardColor() {
        return cardColor;
    }

    public void setCardColor(CardColor cardColor) {
        this.cardColor = cardColor;
    }

    public String getDeepLink() {
        return deepLink == null ? "" : deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getPromoPrice() {
        return promoPrice == null ? "" : promoPrice;
    }

    public void setPromoPrice(String promoPrice) {
        this.promoPrice = promoPrice;
    }

    public IddBenefitItem[] getIddBenefits() {
        return iddBenefits;
    }

    public void setIddBenefits(IddBenefitItem[] iddBenefits) {
        this.iddBenefits = iddBenefits;
    }

    public String getImageURL() {
        return imageURL == null ? "" : imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public boolean isBaytnaFamilyPlan() {
        return baytnaFamilyPlan;
    }

    public void setBaytnaFamilyPlan(boolean baytnaFamilyPlan) {
        this.baytnaFamilyPlan = baytnaFamilyPlan;
    }

    public boolean isByopPlan() {
        return byopPlan;
    }

    public void setByopPlan(boolean byopPlan) {
        this.byopPlan = byopPlan;
    }

    public boolean isEmailVerificationRequired() {
        return emailVerificationRequired;
    }

    public void setEmailVerificationRequired(boolean emailVerificationRequired) {
        this.emailVerificationRequired = emailVerificationRequired;
    }

    public boolean isQatarna() {
        return qatarna;
    }

    public void setQatarna(boolean qatarna) {
        this.qatarna = qatarna;
    }

    public boolean isQatarnaAlNokhba() {
        return qatarnaAlNokhba;
    }

    public void setQatarnaAlNokhba(boolean qatarnaAlNokhba) {
        this.qatarnaAlNokhba = qatarnaAlNokhba;
    }

    public TariffBenefit[] getOtherBenefits() {
        return otherBenefits;
    }

    public void setOtherBenefits(TariffBenefit[] otherBenefits) {
        this.otherBenefits = otherBenefits;
    }

    public TariffBenefit[] getOttBenefits() {
        return ottBenefits;
    }

    public void setOttBenefits(TariffBenefit[] ottBenefits) {
        this.ottBenefits = ottBenefits;
    }

    public TariffBenefit[] getSocialBenefits() {
        return socialBenefits;
    }

    public void setSocialBenefits(TariffBenefit[] socialBenefits) {
        this.socialBenefits = socialBenefits;
    }

    public String getOtherBenefitstHedingTitle() {
        return otherBenefitstHedingTitle == null ? "" : otherBenefitstHedingTitle;
    }

    public void setOtherBenefitstHedingTitle(String otherBenefitstHedingTitle) {
        this.otherBenefitstHedingTitle = otherBenefitstHedingTitle;
    }

    public String getOttBenefitsHeadingTitle() {
        return ottBenefitsHeadingTitle == null ? "" : ottBenefitsHeadingTitle;
    }

    public void setOttBenefitsHeadingTitle(String ottBenefitsHeadingTitle) {
        this.ottBenefitsHeadingTitle = ottBenefitsHeadingTitle;
    }

    public String getSocialbenefitHeadingTitle() {
        return socialbenefitHeadingTitle == null ? "" : socialbenefitHeadingTitle;
    }

    public void setSocialbenefitHeadingTitle(String socialbenefitHeadingTitle) {
        this.socialbenefitHeadingTitle = socialbenefitHeadingTitle;
    }

    public String getOttbenefitCount() {
        return ottbenefitCount == null ? "" : ottbenefitCount;
    }

    public void setOttbenefitCount(String ottbenefitCount) {
        this.ottbenefitCount = ottbenefitCount;
    }

    public String getOttbenefitTitle() {
        return ottbenefitTitle == null ? "" : ottbenefitTitle;
    }

    public void setOttbenefitTitle(String ottbenefitTitle) {
        this.ottbenefitTitle = ottbenefitTitle;
    }

    public String getOttsubTitleBold() {
        return ottsubTitleBold == null ? "" : ottsubTitleBold;
    }

    public void setOttsubTitleBold(String ottsubTitleBold) {
        this.ottsubTitleBold = ottsubTitleBold;
    }

    public String getOttsubTitleNormal() {
        return ottsubTitleNormal == null ? "" : ottsubTitleNormal;
    }

    public void setOttsubTitleNormal(String ottsubTitleNormal) {
        this.ottsubTitleNormal = ottsubTitleNormal;
    }

    public String getSocialbenefitCount() {
        return socialbenefitCount == null ? "" : socialbenefitCount;
    }

    public void setSocialbenefitCount(String socialbenefitCount) {
        this.socialbenefitCount = socialbenefitCount;
    }

    public String getSocialbenefitTitle() {
        return socialbenefitTitle == null ? "" : socialbenefitTitle;
    }

    public void setSocialbenefitTitle(String socialbenefitTitle) {
        this.socialbenefitTitle = socialbenefitTitle;
    }

    public String getPlanSubTitle() {
        return planSubTitle == null ? "" : planSubTitle;
    }

    public void setPlanSubTitle(String planSubTitle) {
        this.planSubTitle = planSubTitle;
    }

    public String getPreConfirmationText() {
        return preConfirmationText == null ? "" : preConfirmationText;
    }

    public void setPreConfirmationText(String preConfirmationText) {
        this.preConfirmationText = preConfirmationText;
    }

    public String getSelectedSimOptionId() {
        return selectedSimOptionId == null ? "" : selectedSimOptionId;
    }

    public void setSelectedSimOptionId(String selectedSimOptionId) {
        this.selectedSimOptionId = selectedSimOptionId;
    }

    public String getVoucherNumber() {
        return voucherNumber == null ? "" : voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public RenewalOption[] getChangePackOptionList() {
        return changePackOptionList;
    }

    public void setChangePackOptionList(RenewalOption[] changePackOptionList) {
        this.changePackOptionList = changePackOptionList;
    }

    public SimOption[] getSimOptionsList() {
        return simOptionsList;
    }

    public void setSimOptionsList(SimOption[] simOptionsList) {
        this.simOptionsList = simOptionsList;
    }

    public String getFutureTarriffID() {
        return futureTarriffID == null ? "" : futureTarriffID;
    }

    public void setFutureTarriffID(String futureTarriffID) {
        this.futureTarriffID = futureTarriffID;
    }

    public String getPackStatusText() {
        return packStatusText == null ? "" : packStatusText;
    }

    public void setPackStatusText(String packStatusText) {
        this.packStatusText = packStatusText;
    }

    public String getPromoText() {
        return promoText == null ? "" : promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }
}
