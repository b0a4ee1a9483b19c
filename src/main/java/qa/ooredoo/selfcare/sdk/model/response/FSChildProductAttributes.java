/*
 * Maps one product attribute record, holding product id and name, attribute id and name and a
 * mandatory flag, from JSON text into an object. fromJSON fills every field as a string with
 * optString, so absent keys become empty strings. The getters also turn a null field into an empty
 * string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSChildProductAttributes implements Serializable{


    private String productID;
    private String productName;
    private String attributeID;
    private String attributeName;
    private String mandatoryFlag;

    /**
     * Returns null for null or empty input. Malformed JSON makes the JSONObject constructor throw
     * before any setter runs, so the stack trace is printed and an object with all fields null is
     * returned.
     */
    public static FSChildProductAttributes fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        FSChildProductAttributes ssprdcutb = new FSChildProductAttributes();
        try {
            JSONObject jsonObject = new JSONObject(response);
                ssprdcutb.setProductID(jsonObject.optString("productID"));
                        ssprdcutb.setProductName(jsonObject.optString("productName"));
                        ssprdcutb.setAttributeID(jsonObject.optString("attributeID"));
                        ssprdcutb.setAttributeName(jsonObject.optString("attributeName"));
                        // mandatoryFlag is kept as the raw string, so a JSON boolean true is
                        // stored as "true" and callers must interpret it themselves.
                        ssprdcutb.setMandatoryFlag(jsonObject.optString("mandatoryFlag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Returns null when the key is missing or does not parse as yyyy-MM-dd; each call builds its
     * own formatter.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public String getProductID() {
        return this.productID == null ? "" : this.productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return this.productName == null ? "" : this.productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getAttributeID() {
        return this.attributeID == null ? "" : this.attributeID;
    }

    public void setAttributeID(String attributeID) {
        this.attributeID = attributeID;
    }

    public String getAttributeName() {
        return this.attributeName == null ? "" : this.attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    /**
     * Returns the flag text unchanged, or an empty string when it is null; no check is made on
     * which values it may hold.
     */
    public String getMandatoryFlag() {
        return this.mandatoryFlag == null ? "" : this.mandatoryFlag;
    }

    public void setMandatoryFlag(String mandatoryFlag) {
        this.mandatoryFlag = mandatoryFlag;
    }
}
