/*
 * Maps the JSON reply of a CMS reload onto a serializable bean carrying only the status fields:
 * the result and alert flags, the operation result and code, and the alert message. fromJSON fills
 * them from a JSON string, and parseDate is an independent yyyy-MM-dd reader for a JSONObject key.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ReloadCmsResponse implements Serializable {

	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;

	public ReloadCmsResponse() {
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

	public static ReloadCmsResponse fromJSON(String jsonString) {
		// A null or empty string yields null, not a blank response.
		if (jsonString == null || jsonString.length() < 1)
			return null;
		ReloadCmsResponse instance = new ReloadCmsResponse();
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			// A missing or non-boolean "result" reads as false, the same as an explicit false from
			// the server.
			instance.setResult(json.optBoolean("result"));
			instance.setOperationResult(json.optString("operationResult"));
			instance.setOperationCode(json.optString("operationCode"));
			instance.setHasAlert(json.optBoolean("hasAlert"));
			instance.setAlertMessage(json.optString("alertMessage"));
		} catch (JSONException e) {
			// On malformed JSON the stack trace is printed and the untouched default instance is
			// still returned.
			e.printStackTrace();
		}
		return instance;
	}
        
            
	public static Date parseDate(JSONObject json, String key) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // The pattern is parsed from the start of the value; an empty or malformed value
                // is caught as ParseException and gives null.
                return sdf.parse(json.optString(key));
            } catch (ParseException ex) {
                return null;
            }
        }
}
