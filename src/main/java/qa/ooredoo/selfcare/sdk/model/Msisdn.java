/*
 * Represents one subscriber number entry parsed from JSON text: seven string fields, an int index
 * and a migration flag. fromJSON fills each field from its same-named key with the org.json opt
 * getters, so absent keys give empty text, 0 or false instead of errors. The string getters also
 * map null to empty text, which covers objects built without fromJSON or given null through a
 * setter.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class Msisdn implements Serializable {
    private String msisdn;
    /**
     * 0 when the key is absent or not numeric; a numeric string such as "2" is read as 2 by
     * optInt.
     */
    private int index;
    private String pack;
    private String accountNumber;
    private String type;
    private String status;
    private String alertText;
    private boolean isMigrationAllowed;
    private String displayType;

    public static Msisdn fromJSON(String json) {
    	
        // Null or empty text returns null; malformed text returns an object with every field at
        // its default.
        if (json == null || json.length() < 1) {
            return null;
        } else {
            Msisdn obj = new Msisdn();
            try {
                JSONObject jsonObject = new JSONObject(json);
				obj.setMsisdn(jsonObject.optString("msisdn"));
                // optInt truncates a decimal, so 3.7 becomes 3.
                obj.setIndex(jsonObject.optInt("index"));
                obj.setPack(jsonObject.optString("pack"));
                obj.setAccountNumber(jsonObject.optString("accountNumber"));
                obj.setType(jsonObject.optString("type"));
                obj.setStatus(jsonObject.optString("status"));
                obj.setAlertText(jsonObject.optString("alertText"));
                // optBoolean accepts true, or the strings "true" and "false" in any case; any
                // other value, or an absent key, gives false.
                obj.setIsMigrationAllowed(jsonObject.optBoolean("isMigrationAllowed"));
                obj.setDisplayType(jsonObject.optString("displayType"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj;
        }
    }

    public static Date parseDate(JSONObject jsonObject, String key){
        try {
            // A missing key gives empty text, so parse fails and null comes back.
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }


    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean getIsMigrationAllowed() {
        return isMigrationAllowed;
    }

    public void setIsMigrationAllowed(boolean isMigrationAllowed) {
        this.isMigrationAllowed = isMigrationAllowed;
    }

    /**
     * Returns empty text rather than null when the field was never set or was set to null.
     */
    public String getMsisdn() {
        return (null == msisdn) ? "" : msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPack() {
        return (null == pack) ? "" : pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getAccountNumber() {
        return (null == accountNumber) ? "" : accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getType() {
        return (null == type) ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return (null == status) ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAlertText() {
        return (null == alertText) ? "" : alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }

    public String getDisplayType() {
        return (null == displayType) ? "" : displayType;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

}
