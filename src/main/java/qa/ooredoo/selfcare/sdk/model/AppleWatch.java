/*
 * Represents one device entry read from JSON with seven text fields. fromJSON fills all of them
 * through the setters, and the getters read them back, returning an empty string for any unset
 * field. The expiry value is kept as the raw string; turning a value into a Date goes through the
 * static parseDate helper.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AppleWatch implements Serializable{

    private String msisdn;
    private String nickname;
    private String providerOfferID;
    private String expiry;
    private String status;
    private String iccid;
    private String imsi;
    
    /**
     * Null or empty input gives null; text that is not a JSON object gives an instance with every
     * field null.
     */
    public static AppleWatch fromJSON(String strJSON) {
        if(strJSON != null && strJSON.length() >= 1){
            AppleWatch obj = new AppleWatch();
            try{
                JSONObject json = new JSONObject(strJSON);

                obj.setMsisdn(json.optString("msisdn"));
                obj.setNickname(json.optString("nickname"));
                obj.setProviderOfferID(json.optString("providerOfferID"));
                // Stored unparsed, so whatever format the JSON carries is kept as is.
                obj.setExpiry(json.optString("expiry"));
                obj.setStatus(json.optString("status"));
                obj.setIccid(json.optString("iccid"));
                obj.setImsi(json.optString("imsi"));

                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        }
        return null;
    }

    /**
     * DateFormat.parse reads from the start of the text and ignores anything after the matched
     * yyyy-MM-dd part; an unparseable or absent value gives null.
     */
    static public Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd")
                .parse(json.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
	public String getMsisdn(){
		return msisdn == null ? "":msisdn;
	}
	public String getNickname(){
		return nickname == null ? "":nickname;
	}
	public String getProviderOfferID(){
		return providerOfferID == null ? "":providerOfferID;
	}
	public String getExpiry(){
		return expiry == null ? "":expiry;
	}
	public String getStatus(){
		return status == null ? "":status;
	}
	public String getIccid(){
		return iccid == null ? "":iccid;
	}
	public String getImsi(){
		return imsi == null ? "":imsi;
	}
	
	
	public void setMsisdn(String _msisdn) {
		this.msisdn = _msisdn;
	}
	public void setNickname(String _nickname) {
		this.nickname = _nickname;
	}
	public void setProviderOfferID(String _providerOfferID) {
		this.providerOfferID = _providerOfferID;
	}
	public void setExpiry(String _expiry) {
		this.expiry = _expiry;
	}
	public void setStatus(String _status) {
		this.status = _status;
	}
	public void setIccid(String _iccid) {
		this.iccid = _iccid;
	}
	public void setImsi(String _imsi) {
		this.imsi = _imsi;
	}
	
}
