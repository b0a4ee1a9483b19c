/*
 * Holds a flat record of string fields and one active flag read from a JSON object. fromJSON
 * copies each string key through its setter and reads the flag as a boolean. Every string getter
 * turns null into an empty string, so callers never get null from them.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ESimData implements Serializable {
    private String iccid;
    private String eid;
    private String pin;
    private String lpa;
    private String orderNumber;
    private String orderStatus;
    private String msisdn;
    private String simType;
    private String puk;
    private boolean isActive;

    /**
     * Returns null for null or empty text; malformed JSON prints its stack trace and returns a
     * model with every string null and the flag false.
     */
    public static ESimData fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        ESimData model = new ESimData();
        try {
            JSONObject objJSON = new JSONObject(json);
            {
                // optString yields an empty string for an absent key, so after a successful parse
                // no string field is null. Non-string values are stored as text, e.g. a numeric
                // orderNumber 42 becomes "42".
                model.setIccid(objJSON.optString("iccid"));
                model.setEid(objJSON.optString("eid"));
                model.setPin(objJSON.optString("pin"));
                model.setLpa(objJSON.optString("lpa"));
                model.setOrderNumber(objJSON.optString("orderNumber"));
                model.setOrderStatus(objJSON.optString("orderStatus"));
                model.setMsisdn(objJSON.optString("msisdn"));
                model.setSimType(objJSON.optString("simType"));
                model.setPuk(objJSON.optString("puk"));
                // optBoolean gives false when the key is missing or cannot be read as a boolean.
                model.setIsActive(objJSON.optBoolean("isActive"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;
    }

    /**
     * Parses the key's text with the yyyy-MM-dd pattern, using a new formatter on each call.
     * Absent or unparsable text returns null instead of throwing.
     */
    public static Date parseDate(JSONObject objJSON, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(objJSON.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Mapping null to an empty string covers models built without fromJSON or after a failed
     * parse.
     */
    public String getIccid() {
        return iccid == null ? "" : iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public String getEid() {
        return eid == null ? "" : eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getPin() {
        return pin == null ? "" : pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getLpa() {
        return lpa == null ? "" : lpa;
    }

    public void setLpa(String lpa) {
        this.lpa = lpa;
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getMsisdn() {
        return msisdn == null ? "" : msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSimType() {
        return simType == null ? "" : simType;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public String getPuk() {
        return puk == null ? "" : puk;
    }

    public void setPuk(String puk) {
        this.puk = puk;
    }

    /**
     * No null guard is needed, since a primitive boolean defaults to false.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }
}
