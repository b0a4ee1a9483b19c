/*
 * Holds one channel or add-on offer as a serializable bean and builds it from JSON text through
 * fromJSON. fromJSON parses the text into a JSONObject and copies scalar keys through the setters,
 * using the org.json opt* defaults. It turns each array key into a typed array by passing every
 * element's text to that element type's own fromJSON. Most String getters replace null with ""
 * (two of them use "0"), so callers read text rather than null for those fields. Some fields, such
 * as the activate-later texts and the select, available and device-count values, are not read from
 * JSON and change only through their setters.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.SdfOfferBenefit;

/**
 * Any field added here must hold a Serializable type or be transient, or writing an instance fails
 * with NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the
 * class shape, and adding or removing members changes it for previously serialized data.
 */
public class OoredooOneChannelModel implements Serializable {
    private int id;
    private String crmTariffID;
    private String name;
    private String description;
    private int credits;
    private OoneCategory ooneCategory;
    private boolean isSubscribed;
    private String subscriptionCode;
    private String subscriptionHandle;
    private String status;
    private String actionTitle;
    private boolean isRecommended;
    private int minimumRequiredAddOn;
    /**
     * fromJSON never sets this, so it stays 0 until setNumOfDevice is called.
     */
    private int numOfDevice = 0;
    private Boolean select = false;
    private String image;
    private String icon;
    private String backgroundImage;
    private String subText;
    private String[] benefitTypes;

    /**
     * fromJSON does not read these five fields, and their getters have no null fallback. They
     * return null (or false for the flag) unless a setter was called.
     */
    private String unSubDescription;
    private String activateLaterDescription;
    private String activateLaterSubText;
    private String beinConnectReturnUrl;
    private boolean isBeinConnectActivateLater;

    public String[] getBenefitTypes() {
        return benefitTypes;
    }

    public void setBenefitTypes(String[] benefitTypes) {
        this.benefitTypes = benefitTypes;
    }

    public int getNumOfDevice() {
        return numOfDevice;
    }

    public void setNumOfDevice(int numOfDevice) {
        this.numOfDevice = numOfDevice;
    }

    /**
     * Returns the boxed value. setSelect accepts null, so unboxing the result into a boolean
     * throws NullPointerException if null was stored.
     */
    public Boolean getSelect() {
        return select;
    }

    public void setSelect(Boolean select) {
        this.select = select;
    }

    /**
     * Starts as false and is never set by fromJSON. Like select, it can hold null after
     * setAvailable(null), so callers that unbox it must allow for that.
     */
    private Boolean available = false;

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    private String tariffName;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCredits() {
        return this.credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public OoneCategory getOoneCategory() {
        return this.ooneCategory;
    }

    public void setOoneCategory(OoneCategory ooneCategory) {
        this.ooneCategory = ooneCategory;
    }

    /**
     * Flags use getIsX and setIsX names, so JavaBeans-based tools see the property as
     * isSubscribed, which matches the JSON key that fromJSON reads.
     */
    public boolean getIsSubscribed() {
        return this.isSubscribed;
    }

    public void setIsSubscribed(boolean isSubscribed) {
        this.isSubscribed = isSubscribed;
    }

    public boolean getIsRecommended() {
        return this.isRecommended;
    }

    public void setIsRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public int getMinimumRequiredAddOn() {
        return this.minimumRequiredAddOn;
    }

    public void setMinimumRequiredAddOn(int minimumRequiredAddOn) {
        this.minimumRequiredAddOn = minimumRequiredAddOn;
    }

    /**
     * Both arrays stay null when the JSON lacks the key or holds a non-array there. An empty JSON
     * array gives a zero-length array, so callers must tell null apart from empty.
     */
    private TariffBenefit[] benefits;
    private SdfOfferBenefit[] termsAndConditions;

    public TariffBenefit[] getBenefits() {
        return this.benefits;
    }

    public void setBenefits(TariffBenefit[] benefits) {
        this.benefits = benefits;
    }

    public SdfOfferBenefit[] getTermsAndConditions() {
        return this.termsAndConditions;
    }

    public void setTermsAndConditions(SdfOfferBenefit[] termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    /**
     * fromJSON fills all of these from keys of the same name. Counts and charges stay as raw
     * strings and are not checked as numbers.
     */
    private String channelDetails;
    private String actionUrl;
    private String additionalUrl;
    private String lockText;
    private String restrictionMessage;
    private boolean isBanner;
    private String[] eligiblePlans;
    private String minimumCount;
    private String maxCount;
    private String price;
    private String oneTimeCharge;
    private String screenId;
    private String productId;
    private String productName;
    private String recurringcharge;
    private String subscriptionType;
    private boolean isMiniSim;
    private KeyValue[] paymentInstallmentOptions;
    private int sortOrder;
    private String preCondition;

    public boolean getIsBanner() {
        return this.isBanner;
    }

    public void setIsBanner(boolean isBanner) {
        this.isBanner = isBanner;
    }

    public String[] getEligiblePlans() {
        return this.eligiblePlans;
    }

    public void setEligiblePlans(String[] eligiblePlans) {
        this.eligiblePlans = eligiblePlans;
    }

    /**
     * The backing field is declared further down, next to the subscription fields.
     */
    public String[] getActiveServiceNumbers() {
        return this.activeServiceNumbers;
    }

    public void setActiveServiceNumbers(String[] activeServiceNumbers) {
        this.activeServiceNumbers = activeServiceNumbers;
    }

    public KeyValue[] getPaymentInstallmentOptions() {
        return this.paymentInstallmentOptions;
    }

    public void setPaymentInstallmentOptions(KeyValue[] paymentInstallmentOptions) {
        this.paymentInstallmentOptions = paymentInstallmentOptions;
    }

    /**
     * fromJSON stores optString results, which are "" for missing keys. The null branch here and
     * in the similar getters below is reached only after a setter passed null or when the object
     * was built without fromJSON.
     */
    public String getPreCondition() {
        return this.preCondition == null ? "" : this.preCondition;
    }

    public void setPreCondition(String preCondition) {
        this.preCondition = preCondition;
    }

    public String getMinimumCount() {
        return this.minimumCount == null ? "" : this.minimumCount;
    }

    public void setMinimumCount(String minimumCount) {
        this.minimumCount = minimumCount;
    }

    public String getMaxCount() {
        return this.maxCount == null ? "" : this.maxCount;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public String getPrice() {
        return this.price == null ? "" : this.price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Null maps to "0" here instead of "". A payload without "oneTimeCharge" still stores ""
     * through optString, so this returns "", and callers converting it to a number must handle ""
     * as well as "0".
     */
    public String getOneTimeCharge() {
        return this.oneTimeCharge == null ? "0" : this.oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    public String getScreenId() {
        return this.screenId == null ? "" : this.screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getProductId() {
        return this.productId == null ? "" : this.productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return this.productName == null ? "" : this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getTariffName() {
        return this.tariffName == null ? "" : this.tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    /**
     * Same rule as getOneTimeCharge: "0" only for null, and "" when fromJSON met no
     * "recurringcharge" key.
     */
    public String getRecurringcharge() {
        return this.recurringcharge == null ? "0" : this.recurringcharge;
    }

    public void setRecurringcharge(String recurringcharge) {
        this.recurringcharge = recurringcharge;
    }

    public String getSubscriptionType() {
        return this.subscriptionType == null ? "" : this.subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType) {
        this.subscriptionType = subscriptionType;
    }

    public String getImage() {
        return this.image == null ? "" : this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIcon() {
        return this.icon == null ? "" : this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBackgroundImage() {
        return this.backgroundImage == null ? "" : this.backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getChannelDetails() {
        return this.channelDetails == null ? "" : this.channelDetails;
    }

    public void setChannelDetails(String channelDetails) {
        this.channelDetails = channelDetails;
    }

    public String getActionUrl() {
        return this.actionUrl == null ? "" : this.actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getAdditionalUrl() {
        return this.additionalUrl == null ? "" : this.additionalUrl;
    }

    public void setAdditionalUrl(String additionalUrl) {
        this.additionalUrl = additionalUrl;
    }

    public String getLockText() {
        return this.lockText == null ? "" : this.lockText;
    }

    public void setLockText(String lockText) {
        this.lockText = lockText;
    }

    public String getRestrictionMessage() {
        return this.restrictionMessage == null ? "" : this.restrictionMessage;
    }

    public void setRestrictionMessage(String restrictionMessage) {
        this.restrictionMessage = restrictionMessage;
    }

    public boolean getIsMiniSim() {
        return this.isMiniSim;
    }

    public void setIsMiniSim(boolean isMiniSim) {
        this.isMiniSim = isMiniSim;
    }

    /**
     * A missing "sortOrder" key gives 0, so items that omit it all share that value.
     */
    public int getSortOrder() {
        return this.sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    private String[] activeServiceNumbers;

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

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActionTitle() {
        return actionTitle == null ? "" : actionTitle;
    }

    public void setActionTitle(String actionTitle) {
        this.actionTitle = actionTitle;
    }

    public String getCrmTariffID() {
        return crmTariffID == null ? "" : crmTariffID;
    }

    public void setCrmTariffID(String crmTariffID) {
        this.crmTariffID = crmTariffID;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Filled from the "ooredooOneDevices" array in fromJSON. It stays null when the key is absent
     * or not an array.
     */
    private OoneDevice[] ooredooOneDevices;

    public OoneDevice[] getOoredooOneDevices() {
        return this.ooredooOneDevices;
    }

    public void setOoredooOneDevices(OoneDevice[] ooredooOneDevices) {
        this.ooredooOneDevices = ooredooOneDevices;
    }

    public String getSubText() {
        return subText == null ? "" : subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    /**
     * Returns the stored value as is, so this and the next three String getters can return null.
     */
    public String getUnSubDescription() {
        return unSubDescription;
    }

    public void setUnSubDescription(String unSubDescription) {
        this.unSubDescription = unSubDescription;
    }

    public String getActivateLaterDescription() {
        return activateLaterDescription;
    }

    public void setActivateLaterDescription(String activateLaterDescription) {
        this.activateLaterDescription = activateLaterDescription;
    }

    public String getActivateLaterSubText() {
        return activateLaterSubText;
    }

    public void setActivateLaterSubText(String activateLaterSubText) {
        this.activateLaterSubText = activateLaterSubText;
    }

    public String getBeinConnectReturnUrl() {
        return beinConnectReturnUrl;
    }

    public void setBeinConnectReturnUrl(String beinConnectReturnUrl) {
        this.beinConnectReturnUrl = beinConnectReturnUrl;
    }

    /**
     * This pair uses the plain "is" prefix, so bean-based tools see a property named
     * beinConnectActivateLater, unlike the getIsX flags above.
     */
    public boolean isBeinConnectActivateLater() {
        return isBeinConnectActivateLater;
    }

    public void setBeinConnectActivateLater(boolean beinConnectActivateLater) {
        isBeinConnectActivateLater = beinConnectActivateLater;
    }

    // JSON wrapper
    public static OoredooOneChannelModel fromJSON (String data){
        // Null or empty input returns null. Any non-empty text, even "{}", produces an object.
        if (data == null || data.length() < 1)
            return null;
        // The model is created before parsing so it can still be returned. If new JSONObject
        // rejects the text, the exception is printed and a model holding only default field values
        // comes back instead of null.
        OoredooOneChannelModel ooredooOneChannelDetailsModel = new OoredooOneChannelModel();
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The opt* readers never throw for a missing key: optInt gives 0, optString "" and
            // optBoolean false. A payload without "credits" therefore looks the same as one with
            // credits 0. optInt also converts numeric strings, so "7" becomes 7.
            ooredooOneChannelDetailsModel.setId(jsonObject.optInt("id"));
            ooredooOneChannelDetailsModel.setCrmTariffID(jsonObject.optString("crmTariffID"));
            ooredooOneChannelDetailsModel.setName(jsonObject.optString("name"));
            ooredooOneChannelDetailsModel.setDescription(jsonObject.optString("description"));
            ooredooOneChannelDetailsModel.setCredits(jsonObject.optInt("credits"));
            // The category is handed over as text. optString on a nested object yields its JSON
            // serialization, which OoneCategory.fromJSON parses again, and a missing key passes
            // "".
            ooredooOneChannelDetailsModel.setOoneCategory(OoneCategory.fromJSON(jsonObject.optString("ooneCategory")));
            ooredooOneChannelDetailsModel.setIsSubscribed(jsonObject.optBoolean("isSubscribed"));
            ooredooOneChannelDetailsModel.setSubscriptionCode(jsonObject.optString("subscriptionCode"));
            ooredooOneChannelDetailsModel.setSubscriptionHandle(jsonObject.optString("subscriptionHandle"));
            ooredooOneChannelDetailsModel.setStatus(jsonObject.optString("status"));
            ooredooOneChannelDetailsModel.setActionTitle(jsonObject.optString("actionTitle"));
            ooredooOneChannelDetailsModel.setIsRecommended(jsonObject.optBoolean("isRecommended"));
            ooredooOneChannelDetailsModel.setImage(jsonObject.optString("image"));
            ooredooOneChannelDetailsModel.setIcon(jsonObject.optString("icon"));
            ooredooOneChannelDetailsModel.setSubText(jsonObject.optString("subText"));
            ooredooOneChannelDetailsModel.setBackgroundImage(jsonObject.optString("backgroundImage"));
            ooredooOneChannelDetailsModel.setMinimumRequiredAddOn(jsonObject.optInt("minimumRequiredAddOn"));
            // Pattern shared by every array key below. optJSONArray returns null for a missing or
            // non-array value, which leaves the field untouched. Otherwise the typed array is
            // sized to the JSON length, and each slot gets that element's text via
            // optString(index), which TariffBenefit.fromJSON then parses. For example, two objects
            // in "benefits" give a length-2 array.
            JSONArray jsonArray_benefits = jsonObject.optJSONArray("benefits");
            if (jsonArray_benefits != null) {
                TariffBenefit[] arrayType_benefits = new TariffBenefit[jsonArray_benefits.length()];
                for (int index = 0; index < jsonArray_benefits.length(); index++) {
                    arrayType_benefits[index] = TariffBenefit.fromJSON(jsonArray_benefits.optString(index));
                }
                ooredooOneChannelDetailsModel.setBenefits(arrayType_benefits);
            }
            // Same pattern, with each terms entry parsed by SdfOfferBenefit.fromJSON.
            JSONArray jsonArray_termsAndConditions = jsonObject.optJSONArray("termsAndConditions");
            if (jsonArray_termsAndConditions != null) {
                SdfOfferBenefit[] arrayType_termsAndConditions = new SdfOfferBenefit[jsonArray_termsAndConditions.length()];
                for (int index = 0; index < jsonArray_termsAndConditions.length(); index++) {
                    arrayType_termsAndConditions[index] = SdfOfferBenefit.fromJSON(jsonArray_termsAndConditions.optString(index));
                }
                ooredooOneChannelDetailsModel.setTermsAndConditions(arrayType_termsAndConditions);
            }

            // Elements are stored as text directly. A non-string element such as the number 3 is
            // kept as "3".
            JSONArray jsonArray_benefitTypes = jsonObject.optJSONArray("benefitTypes");
            if (jsonArray_benefitTypes != null) {
                String[] arrayType_benefitTypes = new String[jsonArray_benefitTypes.length()];
                for (int index = 0; index < jsonArray_benefitTypes.length(); index++) {
                    arrayType_benefitTypes[index] = jsonArray_benefitTypes.optString(index);
                }
                ooredooOneChannelDetailsModel.setBenefitTypes(arrayType_benefitTypes);
            }

            ooredooOneChannelDetailsModel.setChannelDetails(jsonObject.optString("channelDetails"));
            ooredooOneChannelDetailsModel.setActionUrl(jsonObject.optString("actionUrl"));
            ooredooOneChannelDetailsModel.setAdditionalUrl(jsonObject.optString("additionalUrl"));
            ooredooOneChannelDetailsModel.setLockText(jsonObject.optString("lockText"));
            ooredooOneChannelDetailsModel.setRestrictionMessage(jsonObject.optString("restrictionMessage"));
            ooredooOneChannelDetailsModel.setIsBanner(jsonObject.optBoolean("isBanner"));

            // The "eligiblePlans" key fills the eligiblePlans field with each entry's string form.
            JSONArray jsonArray_planNumbers = jsonObject.optJSONArray("eligiblePlans");
            if (jsonArray_planNumbers != null) {
                String[] arrayType_planNumbers = new String[jsonArray_planNumbers.length()];
                for (int index = 0; index < jsonArray_planNumbers.length(); index++) {
                    arrayType_planNumbers[index] = jsonArray_planNumbers.optString(index);
                }
                ooredooOneChannelDetailsModel.setEligiblePlans(arrayType_planNumbers);
            }

            // These values are stored as strings without validation. A JSON number 2 for
            // "maxCount" becomes "2", and a missing key becomes "".
            ooredooOneChannelDetailsModel.setMinimumCount(jsonObject.optString("minimumCount"));
            ooredooOneChannelDetailsModel.setMaxCount(jsonObject.optString("maxCount"));
            ooredooOneChannelDetailsModel.setPrice(jsonObject.optString("price"));
            ooredooOneChannelDetailsModel.setOneTimeCharge(jsonObject.optString("oneTimeCharge"));
            ooredooOneChannelDetailsModel.setScreenId(jsonObject.optString("screenId"));

            // Each installment option is parsed from its element text by KeyValue.fromJSON.
            JSONArray jsonArray_paymentInstallmentOptions = jsonObject.optJSONArray("paymentInstallmentOptions");
            if (jsonArray_paymentInstallmentOptions != null) {
                KeyValue[] arrayType_paymentInstallmentOptions = new KeyValue[jsonArray_paymentInstallmentOptions.length()];
                for (int index = 0; index < jsonArray_paymentInstallmentOptions.length(); index++) {
                    arrayType_paymentInstallmentOptions[index] = KeyValue.fromJSON(jsonArray_paymentInstallmentOptions.optString(index));
                }
                ooredooOneChannelDetailsModel.setPaymentInstallmentOptions(arrayType_paymentInstallmentOptions);
            }

            ooredooOneChannelDetailsModel.setProductId(jsonObject.optString("productId"));
            ooredooOneChannelDetailsModel.setProductName(jsonObject.optString("productName"));
            ooredooOneChannelDetailsModel.setTariffName(jsonObject.optString("tariffName"));
            ooredooOneChannelDetailsModel.setRecurringcharge(jsonObject.optString("recurringcharge"));
            ooredooOneChannelDetailsModel.setSubscriptionType(jsonObject.optString("subscriptionType"));
            ooredooOneChannelDetailsModel.setIsMiniSim(jsonObject.optBoolean("isMiniSim"));
            ooredooOneChannelDetailsModel.setSortOrder(jsonObject.optInt("sortOrder"));
            ooredooOneChannelDetailsModel.setPreCondition(jsonObject.optString("preCondition"));

            // Service numbers are kept as strings, so numeric entries keep the text form that
            // optString gives them.
            JSONArray jsonArray_activeServiceNumbers = jsonObject.optJSONArray("activeServiceNumbers");
            if (jsonArray_activeServiceNumbers != null) {
                String[] arrayType_activeServiceNumbers = new String[jsonArray_activeServiceNumbers.length()];
                for (int index = 0; index < jsonArray_activeServiceNumbers.length(); index++) {
                    arrayType_activeServiceNumbers[index] = jsonArray_activeServiceNumbers.optString(index);
                }
                ooredooOneChannelDetailsModel.setActiveServiceNumbers(arrayType_activeServiceNumbers);
            }

            // Each device element is re-serialized and parsed by OoneDevice.fromJSON. A missing
            // key leaves the devices array null.
            JSONArray jsonArray_ooredooOneDevices = jsonObject.optJSONArray("ooredooOneDevices");
            if (jsonArray_ooredooOneDevices != null) {
                OoneDevice[] arrayType_ooredooOneDevices = new OoneDevice[jsonArray_ooredooOneDevices.length()];
                for (int index = 0; index < jsonArray_ooredooOneDevices.length(); index++) {
                    arrayType_ooredooOneDevices[index] = OoneDevice.fromJSON(jsonArray_ooredooOneDevices.optString(index));
                }
                ooredooOneChannelDetailsModel.setOoredooOneDevices(arrayType_ooredooOneDevices);
            }

        } catch (JSONException jsonException) {
            // Only JSONException is caught. After printing it, control falls through and returns
            // the model built so far.
            jsonException.printStackTrace();
        }
        return ooredooOneChannelDetailsModel;
    }

    /**
     * jsonObject must be non-null. A missing key yields "", which fails to parse, so the result is
     * null, and any unparseable value also gives null. A new lenient formatter is made for each
     * call and uses the JVM default time zone. parse(String) reads from the start and ignores
     * trailing text, so a value with a time suffix gives midnight of that day. Out-of-range parts
     * such as month 13 roll over into the next year.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) { }
        // The ParseException is dropped, so null is the only sign of failure.
        return null;
    }
}
