/*
 * Holds one payment record read from a JSON object, keeping every value as text just as the JSON
 * supplies it. fromJSON is the entry point: it creates the object and copies eight keys in through
 * the setters. Callers then read them through getters that turn an unset field into an empty
 * string, so reading never yields null. The static parseDate helper stands apart and touches no
 * instance state.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AmaliPayment implements Serializable{

    private String addonName;
    private String imgUrl;
    private String transactionId;
    private String amount;
    private String date;
    private String channel;
    private String serviceType;
    private String status;
   
    /**
     * Returns null for a null or empty input; otherwise it returns an object, even when the text
     * is not valid JSON.
     */
    public static AmaliPayment fromJSON(String strJSON) {
        if(strJSON != null && strJSON.length() >= 1){
            AmaliPayment obj = new AmaliPayment();
            try{
                JSONObject json = new JSONObject(strJSON);

                // optString gives an empty string for an absent key, so a missing field is stored
                // as an empty string rather than left null.
                obj.setTransactionId(json.optString("transactionId"));
                obj.setAmount(json.optString("amount"));
                obj.setDate(json.optString("date"));
                obj.setChannel(json.optString("channel"));
                obj.setServiceType(json.optString("serviceType"));
                obj.setStatus(json.optString("status"));
                obj.setAddonName(json.optString("addonName"));
                obj.setImgUrl(json.optString("imgUrl"));

                return obj;
            } catch (JSONException e) {
                e.printStackTrace();
                return obj;
            }
        }
        return null;
    }

    /**
     * Reads the key's text and parses it with the pattern yyyy-MM-dd; an absent key gives an empty
     * string, which fails to parse, so the method returns null instead of throwing.
     */
    static public Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd")
                .parse(json.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
	public String getAddonName(){
		return addonName == null ? "":addonName;
	}
	public void setAddonName(String _addonName) {
		this.addonName = _addonName;
	}
	public String getImgUrl(){
		return imgUrl == null ? "":imgUrl;
	}
	public void setImgUrl(String _imgUrl) {
		this.imgUrl = _imgUrl;
	}
	public String getTransactionId(){
		return transactionId == null ? "":transactionId;
	}
	public void setTransactionId(String _transactionId) {
		this.transactionId = _transactionId;
	}
	public String getAmount(){
		return amount == null ? "":amount;
	}
	public void setAmount(String _amount) {
		this.amount = _amount;
	}
	public String getDate(){
		return date == null ? "":date;
	}
	public void setDate(String _date) {
		this.date = _date;
	}
	public String getChannel(){
		return channel == null ? "":channel;
	}
	public void setChannel(String _channel) {
		this.channel = _channel;
	}
	public String getServiceType(){
		return serviceType == null ? "":serviceType;
	}
	public void setServiceType(String _serviceType) {
		this.serviceType = _serviceType;
	}
	public String getStatus(){
		return status == null ? "":status;
	}
	public void setStatus(String _status) {
		this.status = _status;
	}
	
}
