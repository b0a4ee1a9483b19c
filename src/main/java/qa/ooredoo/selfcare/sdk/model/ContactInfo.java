/*
 * Turns a JSON text into a contact record through the static fromJSON factory, which fills two
 * emails, two contact numbers and three flags by their setters. The string getters return "" in
 * place of null, so a caller can read any field of a record built by the factory or by the
 * no-argument constructor. The static parseDate helper reads a "yyyy-MM-dd" value from a
 * JSONObject that has already been parsed, and returns null when the value cannot be parsed.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactInfo implements Serializable {
    private String primaryEmail;
    private String primaryContactNumber;
    private String secondaryEmail;
    private String secondaryContactNumber;
    private boolean isPrimaryEmailVerified;
    private boolean isUpdateRequired;
    private boolean isRequiredChangePassword;

    /**
     * Returns null only for a null or empty string; any other text gives an instance. Malformed
     * JSON makes the JSONObject constructor throw, and the error is printed. The still-empty
     * record then comes back with false flags and "" from every string getter.
     */
    public static ContactInfo fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) return null;
        ContactInfo contactInfo = new ContactInfo();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optString gives "" and optBoolean gives false when a key is absent, so a missing
            // field never throws and simply reads as empty or false.
            contactInfo.setPrimaryEmail(json.optString("primaryEmail"));
            contactInfo.setPrimaryContactNumber(json.optString("primaryContactNumber"));
            contactInfo.setSecondaryEmail(json.optString("secondaryEmail"));
            contactInfo.setSecondaryContactNumber(json.optString("secondaryContactNumber"));
            contactInfo.setIsPrimaryEmailVerified(json.optBoolean("isPrimaryEmailVerified"));
            contactInfo.setIsUpdateRequired(json.optBoolean("isUpdateRequired"));
            // The JSON key keeps the "is" prefix, while the setter name drops it.
            contactInfo.setRequiredChangePassword(json.optBoolean("isRequiredChangePassword"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return contactInfo;
    }

    /**
     * A missing key becomes "", which SimpleDateFormat cannot parse, so the result is null. A new
     * formatter is built on every call because SimpleDateFormat is not thread-safe. The pattern
     * has no time part, so the Date is midnight of that day in the default time zone.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            String dateString = json.optString(key);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            date = null;
        }
        return date;
    }

    public String getPrimaryEmail() {
        return this.primaryEmail == null ? "" : this.primaryEmail;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public String getPrimaryContactNumber() {
        return this.primaryContactNumber == null ? "" : this.primaryContactNumber;
    }

    public void setPrimaryContactNumber(String primaryContactNumber) {
        this.primaryContactNumber = primaryContactNumber;
    }

    public String getSecondaryEmail() {
        return this.secondaryEmail == null ? "" : this.secondaryEmail;
    }

    public void setSecondaryEmail(String secondaryEmail) {
        this.secondaryEmail = secondaryEmail;
    }

    public String getSecondaryContactNumber() {
        return this.secondaryContactNumber == null ? "" : this.secondaryContactNumber;
    }

    public void setSecondaryContactNumber(String secondaryContactNumber) {
        this.secondaryContactNumber = secondaryContactNumber;
    }

    public boolean getIsPrimaryEmailVerified() {
        return isPrimaryEmailVerified;
    }

    public void setIsPrimaryEmailVerified(boolean primaryEmailVerified) {
        this.isPrimaryEmailVerified = primaryEmailVerified;
    }

    public boolean getIsUpdateRequired() {
        return isUpdateRequired;
    }

    public void setIsUpdateRequired(boolean updateRequired) {
        this.isUpdateRequired = updateRequired;
    }

    public boolean isRequiredChangePassword() {
        return isRequiredChangePassword;
    }

    public void setRequiredChangePassword(boolean requiredChangePassword) {
        isRequiredChangePassword = requiredChangePassword;
    }
}
