/*
 * Holds one subscriber line read from JSON. Its string getters turn a null field into an empty
 * string, so callers need no null checks. fromJSON copies every field except index, which a caller
 * must set through setIndex.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Msisdn implements Serializable {

    /**
     * Declared explicitly so the serialized form keeps the same version id across recompilation
     * instead of relying on a computed one.
     */
    private static final long serialVersionUID = -6813992532221635487L;
    private String msisdn;
    private String pack;
    /**
     * Not filled by fromJSON; stays null until setIndex is called.
     */
    private Integer index;
    private String accountNumber;
    private String type;
    private String status;
    /**
     * Boxed, so it can be null on an object built without fromJSON; fromJSON always sets it.
     */
    private Boolean isMigrationAllowed;
    private String displayType;
    private Boolean is5G;

    /**
     * Null or empty input returns null. Text that is not a JSON object is caught, and the method
     * returns the object with every field still null.
     */
    public static Msisdn fromJSON(String str) {
        Msisdn result = null;
        if (str != null && str.length() >= 1) {
            Msisdn msisdn = new Msisdn();
            try {
                JSONObject json = new JSONObject(str);
                msisdn.setMsisdn(json.optString("msisdn"));
                msisdn.setPack(json.optString("pack"));
                msisdn.setAccountNumber(json.optString("accountNumber"));
                msisdn.setType(json.optString("type"));
                msisdn.setStatus(json.optString("status"));
                msisdn.setDisplayType(json.optString("displayType"));
                // optBoolean yields false for a missing key or a value it cannot read as a
                // boolean, so both flags come back non-null after a successful parse.
                msisdn.setIsMigrationAllowed(json.optBoolean("isMigrationAllowed"));
                msisdn.setIs5G(json.optBoolean("is5G"));
                result = msisdn;
            } catch (JSONException e) {
                e.printStackTrace();
                result = msisdn;
            }
        }
        return result;
    }

    /**
     * Parses the key's value as year-month-day with a new formatter per call; a ParseException
     * yields null, while any other failure propagates to the caller.
     */
    public static Date parseDate(JSONObject json, String key) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return dt.parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getMsisdn() {
        // Null becomes an empty string here, so a caller cannot tell an unset number from an empty
        // one.
        return (msisdn == null) ? "" : msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getPack() {
        return (pack == null) ? "" : pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getAccountNumber() {
        return (accountNumber == null) ? "" : accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getType() {
        return (type == null) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return (status == null) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Unlike the string getters, this returns the field as it is, and the result may be null.
     */
    public Boolean getIsMigrationAllowed() {
        return isMigrationAllowed;
    }

    public void setIsMigrationAllowed(Boolean isMigrationAllowed) {
        this.isMigrationAllowed = isMigrationAllowed;
    }

    public String getDisplayType() {
        return (displayType == null) ? "" : displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public Boolean getIs5G() {
        return is5G;
    }

    public void setIs5G(Boolean is5G) {
        this.is5G = is5G;
    }
}
