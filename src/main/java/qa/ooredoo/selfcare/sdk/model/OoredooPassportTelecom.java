/*
 * Maps one JSON object to a telecom's roaming record: its name, two capability flags and six rate
 * values kept as raw strings, with no numeric parsing. fromJSON fills every field through setters
 * in one pass. The string getters return an empty string in place of null, so callers need no null
 * checks, while the boolean getters return the stored value. parseDate is a standalone helper that
 * reads a key as a yyyy-MM-dd date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoredooPassportTelecom implements Serializable {

    private boolean fourthGeneration;
    private boolean passportSupport;
    private String telecom;
    private String callingSameCountryRate;
    private String callingQatarRate;
    private String callingAnotherCountryRate;
    private String receivingCallsRate;
    private String smsRate;
    private String internetRate;

    public OoredooPassportTelecom() {
    }

    public static OoredooPassportTelecom fromJSON(String json) {

        // Returns null only for null or zero-length input; text that fails to parse still yields
        // an instance whose fields stay null or false.
        if (json == null || json.length() < 1){
            return null;
        }

        OoredooPassportTelecom rc = new OoredooPassportTelecom();

        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing key and optBoolean yields false, so
            // absent entries never raise an exception here.
            rc.setTelecom(jsonObject.optString("telecom"));
            rc.setFourthGeneration(jsonObject.optBoolean("fourthGeneration"));
            rc.setPassportSupport(jsonObject.optBoolean("passportSupport"));
            rc.setCallingSameCountryRate(jsonObject.optString("callingSameCountryRate"));
            rc.setCallingQatarRate(jsonObject.optString("callingQatarRate"));
            rc.setCallingAnotherCountryRate(jsonObject.optString("callingAnotherCountryRate"));
            rc.setReceivingCallsRate(jsonObject.optString("receivingCallsRate"));
            rc.setSmsRate(jsonObject.optString("smsRate"));
            rc.setInternetRate(jsonObject.optString("internetRate"));

            return rc;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rc;
    }

    /**
     * A fresh SimpleDateFormat is built on each call, so no formatter instance is shared between
     * callers. A missing key gives an empty string, which fails to parse and returns null;
     * malformed dates also return null instead of throwing.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(jsonObject.optString(key));
        }catch (ParseException pe){
            return null;
        }
    }

    /**
     * A flag absent from the JSON reads as false, the same as an explicit false.
     */
    public boolean getFourthGeneration() {
        return fourthGeneration;
    }

    public void setFourthGeneration(boolean fourthGeneration) {
        this.fourthGeneration = fourthGeneration;
    }

    public boolean getPassportSupport() {
        return passportSupport;
    }

    public void setPassportSupport(boolean passportSupport) {
        this.passportSupport = passportSupport;
    }

    /**
     * Every string getter below follows this pattern, so a field never set, whether through a
     * missing key or a failed parse, reads as an empty string.
     */
    public String getTelecom() {
        return (telecom == null) ? "": telecom;
    }

    public void setTelecom(String telecom) {
        this.telecom = telecom;
    }

    public String getCallingSameCountryRate() {
        return (callingSameCountryRate == null) ? "": callingSameCountryRate;
    }

    public void setCallingSameCountryRate(String callingSameCountryRate) {
        this.callingSameCountryRate = callingSameCountryRate;
    }

    public String getCallingQatarRate() {
        return (callingQatarRate == null) ? "": callingQatarRate;
    }

    public void setCallingQatarRate(String callingQatarRate) {
        this.callingQatarRate = callingQatarRate;
    }

    public String getCallingAnotherCountryRate() {
        return (callingAnotherCountryRate == null) ? "": callingAnotherCountryRate;
    }

    public void setCallingAnotherCountryRate(String callingAnotherCountryRate) {
        this.callingAnotherCountryRate = callingAnotherCountryRate;
    }

    public String getReceivingCallsRate() {
        return (receivingCallsRate == null) ? "": receivingCallsRate;
    }

    public void setReceivingCallsRate(String receivingCallsRate) {
        this.receivingCallsRate = receivingCallsRate;
    }

    public String getSmsRate() {
        return (smsRate == null) ? "": smsRate;
    }

    public void setSmsRate(String smsRate) {
        this.smsRate = smsRate;
    }

    public String getInternetRate() {
        return (internetRate == null) ? "": internetRate;
    }

    public void setInternetRate(String internetRate) {
        this.internetRate = internetRate;
    }
}
