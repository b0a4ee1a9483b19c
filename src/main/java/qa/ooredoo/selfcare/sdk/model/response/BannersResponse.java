/*
 * Maps the JSON reply of a banner request onto a serializable bean: a nested banner plus the
 * shared status fields. fromJSON parses the text once and fills every field through the setters,
 * while parseDate separately reads a yyyy-MM-dd date from any JSONObject key.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BannersResponse implements Serializable {

	private BannerData banner;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;

	public BannersResponse() {
	}

	public BannerData getBanner() {
		return banner;
	}

	public void setBanner(BannerData banner) {
		this.banner = banner;
	}

	public boolean getResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getOperationResult() {
		return operationResult;
	}

	public void setOperationResult(String operationResult) {
		this.operationResult = operationResult;
	}

	public String getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(String operationCode) {
		this.operationCode = operationCode;
	}

	public boolean getHasAlert() {
		return hasAlert;
	}

	public void setHasAlert(boolean hasAlert) {
		this.hasAlert = hasAlert;
	}

	public String getAlertMessage() {
		return alertMessage;
	}

	public void setAlertMessage(String alertMessage) {
		this.alertMessage = alertMessage;
	}

	public static BannersResponse fromJSON(String jsonString) {
		// Null or empty text gives null rather than an empty instance, so callers must null-check
		// the result.
		if (jsonString == null || jsonString.length() < 1)
			return null;
		BannersResponse instance = new BannersResponse();
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			// optString yields the nested object's JSON text, or an empty string when "banner" is
			// absent, and that text is what BannerData.fromJSON receives.
			instance.setBanner(BannerData.fromJSON(json.optString("banner")));
			instance.setResult(json.optBoolean("result"));
			instance.setOperationResult(json.optString("operationResult"));
			instance.setOperationCode(json.optString("operationCode"));
			instance.setHasAlert(json.optBoolean("hasAlert"));
			instance.setAlertMessage(json.optString("alertMessage"));
		} catch (JSONException e) {
			// Malformed text throws in the JSONObject constructor before any setter runs, so the
			// instance still comes back, with false flags and null strings.
			e.printStackTrace();
		}
		return instance;
	}
        
            
	public static Date parseDate(JSONObject json, String key) {
            try {
                // A fresh formatter per call means no SimpleDateFormat is shared between threads;
                // an absent key gives an empty string, which fails to parse and yields null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                return sdf.parse(json.optString(key));
            } catch (ParseException ex) {
                return null;
            }
        }
}
