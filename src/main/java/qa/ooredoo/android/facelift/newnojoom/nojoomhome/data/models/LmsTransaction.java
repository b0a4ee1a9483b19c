/*
 * Holds one loyalty transaction parsed from a JSON object: identifiers, dates, merchant and reward
 * grouping, amounts, points and tier-change details. fromJSON copies eighteen keys, each into the
 * field of the same name, and every value, including dates and amounts, stays a string for callers
 * to parse. parseDate can turn a yyyy-MM-dd field of a raw JSONObject into a Date, while fromJSON
 * keeps transactionDate and the other dates as their original text.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every field is a String, so Java serialization copies the whole record.
 */
public class LmsTransaction implements Serializable {

    private String transactionId;
    /**
     * Stored as received; nothing here checks its format, so a caller needing a Date must parse
     * it.
     */
    private String transactionDate;
    private String invoiceDate;
    private String transactionType;
    private String msisdn;
    private String merchantGroup;
    private String merchantSubGroup;
    private String productType;
    private String merchantName;
    private String rewardGroup;
    /**
     * amountSpent, loyaltyPoints and tierPoints are strings; optString turns a numeric JSON value
     * into its text, so an integer 150 arrives as "150".
     */
    private String amountSpent;
    private String loyaltyPoints;
    private String tierPoints;
    private String tierChangeType;
    private String tierName;
    private String description;
    private String pointsExpiryDate;
    private String saveValue;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getMerchantGroup() {
        return merchantGroup;
    }

    public void setMerchantGroup(String merchantGroup) {
        this.merchantGroup = merchantGroup;
    }

    public String getMerchantSubGroup() {
        return merchantSubGroup;
    }

    public void setMerchantSubGroup(String merchantSubGroup) {
        this.merchantSubGroup = merchantSubGroup;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getRewardGroup() {
        return rewardGroup;
    }

    public void setRewardGroup(String rewardGroup) {
        this.rewardGroup = rewardGroup;
    }

    public String getAmountSpent() {
        return amountSpent;
    }

    public void setAmountSpent(String amountSpent) {
        this.amountSpent = amountSpent;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    public void setLoyaltyPoints(String loyaltyPoints) {
        this.loyaltyPoints = loyaltyPoints;
    }

    public String getTierPoints() {
        return tierPoints;
    }

    public void setTierPoints(String tierPoints) {
        this.tierPoints = tierPoints;
    }

    public String getTierChangeType() {
        return tierChangeType;
    }

    public void setTierChangeType(String tierChangeType) {
        this.tierChangeType = tierChangeType;
    }

    public String getTierName() {
        return tierName;
    }

    public void setTierName(String tierName) {
        this.tierName = tierName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPointsExpiryDate() {
        return pointsExpiryDate;
    }

    public void setPointsExpiryDate(String pointsExpiryDate) {
        this.pointsExpiryDate = pointsExpiryDate;
    }

    public String getSaveValue() {
        return saveValue;
    }

    public void setSaveValue(String saveValue) {
        this.saveValue = saveValue;
    }


    public static LmsTransaction fromJSON(String json) {
        // Null or empty input returns null; malformed text is caught and returns an instance with
        // all eighteen fields null, so a null check alone does not detect bad input.
        if (json != null && json.length() >= 1) {
            LmsTransaction item = new LmsTransaction();
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Each missing key becomes an empty string rather than null, so after a successful
                // parse every getter returns non-null text.
                item.setTransactionId(jsonObject.optString("transactionId"));
                item.setTransactionDate(jsonObject.optString("transactionDate"));
                item.setInvoiceDate(jsonObject.optString("invoiceDate"));
                item.setTransactionType(jsonObject.optString("transactionType"));
                item.setMsisdn(jsonObject.optString("msisdn"));
                item.setMerchantGroup(jsonObject.optString("merchantGroup"));
                item.setMerchantSubGroup(jsonObject.optString("merchantSubGroup"));
                item.setProductType(jsonObject.optString("productType"));
                item.setMerchantName(jsonObject.optString("merchantName"));
                item.setRewardGroup(jsonObject.optString("rewardGroup"));
                item.setAmountSpent(jsonObject.optString("amountSpent"));
                item.setLoyaltyPoints(jsonObject.optString("loyaltyPoints"));
                item.setTierPoints(jsonObject.optString("tierPoints"));
                item.setTierChangeType(jsonObject.optString("tierChangeType"));
                item.setTierName(jsonObject.optString("tierName"));
                item.setDescription(jsonObject.optString("description"));
                item.setPointsExpiryDate(jsonObject.optString("pointsExpiryDate"));
                item.setSaveValue(jsonObject.optString("saveValue"));
                return item;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only reached after the JSONObject constructor fails, since the opt calls never
            // throw; the item then has no fields set.
            return item;
        } else
            return null;
    }
    /**
     * Reads the key as text and parses it with pattern yyyy-MM-dd; a missing key or text not
     * starting with that pattern returns null instead of throwing.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date = null;
        String strDate = json.optString(key);
        // Parsing is lenient by default, so an out-of-range month such as 13 rolls into the next
        // year instead of failing, and text after the day, such as a time part, is ignored.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = dateFormat.parse(strDate);
        } catch (ParseException e) {
            // unparseable date yields null
        }
        return date;
    }

}
