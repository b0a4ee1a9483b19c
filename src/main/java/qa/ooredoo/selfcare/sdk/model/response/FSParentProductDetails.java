/*
 * Maps a flat JSON object into eleven string fields: a parent product ID, references to included,
 * excluded and opt-in products, a tariff, and two charges. fromJSON copies each key into its
 * matching field through the setters. The getters return "" in place of null, so callers never
 * receive null from this class. Charges stay as text, and nothing here turns them into numbers.
 * parseDate is a separate helper that converts one key of a JSONObject into a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSParentProductDetails implements Serializable {
    private String parentProductID;
    private String includeProductID;
    private String includeProductName;
    private String excludeproductID;
    private String excludeProductName;
    private String optinProductID;
    private String optinProductName;
    private String tariffID;
    private String tariffName;
    private String recurringCharge;
    private String oneTimeCharge;

    public FSParentProductDetails() {

    }

    /**
     * Returns null for null or empty input. Otherwise it always returns an object: when parsing
     * fails, the exception is printed and all fields stay null, which the getters read back as "".
     */
    public static FSParentProductDetails fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSParentProductDetails value = new FSParentProductDetails();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            // Each optString gives "" for a missing key, so after a successful parse no field is
            // null.
            value.setParentProductID(object.optString("parentProductID"));
            value.setIncludeProductID(object.optString("includeProductID"));
            value.setIncludeProductName(object.optString("includeProductName"));
            // The key is spelled with a lowercase p ("excludeproductID"), as are the field and its
            // accessors. Changing the key spelling without matching the server's JSON would leave
            // this value empty.
            value.setExcludeproductID(object.optString("excludeproductID"));
            value.setExcludeProductName(object.optString("excludeProductName"));
            value.setOptinProductID(object.optString("optinProductID"));
            value.setOptinProductName(object.optString("optinProductName"));
            value.setTariffID(object.optString("tariffID"));
            value.setTariffName(object.optString("tariffName"));
            // A numeric JSON value is stored as its text form, so 12.5 becomes "12.5", and a
            // missing charge becomes "" rather than zero.
            value.setRecurringCharge(object.optString("recurringCharge"));
            value.setOneTimeCharge(object.optString("oneTimeCharge"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds a new lenient formatter on each call, so an out-of-range month rolls into the next
     * year instead of failing. A missing key gives "", which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getParentProductID() {
        return parentProductID == null ? "" : parentProductID;
    }

    public void setParentProductID(String parentProductID) {
        this.parentProductID = parentProductID;
    }

    public String getIncludeProductID() {
        return includeProductID == null ? "" : includeProductID;
    }

    public void setIncludeProductID(String includeProductID) {
        this.includeProductID = includeProductID;
    }

    public String getIncludeProductName() {
        return includeProductName == null ? "" : includeProductName;
    }

    public void setIncludeProductName(String includeProductName) {
        this.includeProductName = includeProductName;
    }

    /**
     * Keeps the lowercase-p spelling of the JSON key.
     */
    public String getExcludeproductID() {
        return excludeproductID == null ? "" : excludeproductID;
    }

    public void setExcludeproductID(String excludeproductID) {
        this.excludeproductID = excludeproductID;
    }

    public String getExcludeProductName() {
        return excludeProductName == null ? "" : excludeProductName;
    }

    public void setExcludeProductName(String excludeProductName) {
        this.excludeProductName = excludeProductName;
    }

    public String getOptinProductID() {
        return optinProductID == null ? "" : optinProductID;
    }

    public void setOptinProductID(String optinProductID) {
        this.optinProductID = optinProductID;
    }

    public String getOptinProductName() {
        return optinProductName == null ? "" : optinProductName;
    }

    public void setOptinProductName(String optinProductName) {
        this.optinProductName = optinProductName;
    }

    public String getTariffID() {
        return tariffID == null ? "" : tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getTariffName() {
        return tariffName == null ? "" : tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public String getRecurringCharge() {
        return recurringCharge == null ? "" : recurringCharge;
    }

    public void setRecurringCharge(String recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge == null ? "" : oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }
}
