/*
 * Holds one child product's IDs, names, tariff and charges as strings. fromJSON fills it from JSON
 * object text by reading each field with optString and passing the value to its setter. The six ID
 * and name getters turn a null field into an empty string. The tariff and charge getters return
 * the field as stored. parseDate is a separate helper that reads a yyyy-MM-dd value from a given
 * JSONObject, and fromJSON does not call it.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSChildProductDetails implements Serializable
{
    private String childProductID;

    private String childProductName;

    private String includeProductID;

    private String oneTimeCharge;

    private String optinProductID;

    private String optinProductName;

    private String recurringCharge;

    private String includeProductName;

    private String tariffName;

    private String tariffID;


    /**
     * Returns null for null or empty text. Otherwise every field is set from the key of the same
     * name, and optString gives an empty string for a missing key, so after a successful parse no
     * field is null. If the text isn't a JSON object, the constructor throws before any setter
     * runs, the trace is printed, and an object with all fields null is returned. On that object
     * the tariff and charge getters return null while the others return empty strings.
     */
    public static FSChildProductDetails fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSChildProductDetails obj = new FSChildProductDetails();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setChildProductID(jsonObject.optString("childProductID"));
            obj.setChildProductName(jsonObject.optString("childProductName"));
            obj.setIncludeProductID(jsonObject.optString("includeProductID"));
            obj.setIncludeProductName(jsonObject.optString("includeProductName"));
            obj.setOptinProductID(jsonObject.optString("optinProductID"));
            obj.setOptinProductName(jsonObject.optString("optinProductName"));
            obj.setTariffID(jsonObject.optString("tariffID"));
            obj.setTariffName(jsonObject.optString("tariffName"));
            obj.setRecurringCharge(jsonObject.optString("recurringCharge"));
            obj.setOneTimeCharge(jsonObject.optString("oneTimeCharge"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Reads the key with optString and parses it as yyyy-MM-dd. A missing key gives an empty
     * string, which fails to parse, so null is returned. A new formatter is built on each call, so
     * no instance is shared between threads. Text after the date is ignored, and the formatter is
     * lenient, so a month of 13 rolls over into January of the next year.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }


    public String getChildProductID() {
        return childProductID == null ? "" : childProductID;
    }

    public void setChildProductID(String childProductID) {
        this.childProductID = childProductID;
    }

    public String getChildProductName() {
        return childProductName == null ? "" : childProductName;
    }

    public void setChildProductName(String childProductName) {
        this.childProductName = childProductName;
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

    /**
     * Unlike the getters above, this one returns null rather than an empty string when the field
     * is unset, as do the three getters after it.
     */
    public String getTariffID() {
        return tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getTariffName() {
        return tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public String getRecurringCharge() {
        return recurringCharge;
    }

    public void setRecurringCharge(String recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }
}
