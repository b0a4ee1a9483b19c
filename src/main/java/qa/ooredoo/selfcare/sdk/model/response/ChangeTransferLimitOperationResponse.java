/*
 * Maps the JSON reply of a transfer-limit change onto a serializable bean holding only the common
 * status fields: the result flag, operation result and code, and alert flag and message. fromJSON
 * is the way in, and parseDate is a separate yyyy-MM-dd helper that takes any JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeTransferLimitOperationResponse implements Serializable {

	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;

	public ChangeTransferLimitOperationResponse() {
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

	public static ChangeTransferLimitOperationResponse fromJSON(String jsonString) {
		// Empty or null text returns null instead of an instance.
		if (jsonString == null || jsonString.length() < 1)
			return null;
		ChangeTransferLimitOperationResponse instance = new ChangeTransferLimitOperationResponse();
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			// optBoolean gives false when the key is missing or its value is neither a boolean nor
			// the text true or false, so a false result can also mean an absent field.
			instance.setResult(json.optBoolean("result"));
			instance.setOperationResult(json.optString("operationResult"));
			instance.setOperationCode(json.optString("operationCode"));
			instance.setHasAlert(json.optBoolean("hasAlert"));
			instance.setAlertMessage(json.optString("alertMessage"));
		} catch (JSONException e) {
			// The error is only printed and a default instance is returned, so a non-null result
			// does not prove the text parsed.
			e.printStackTrace();
		}
		return instance;
	}
        
            
	public static Date parseDate(JSONObject json, String key) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                // parse reads from the start of the text and need not consume all of it; empty or
                // unparseable text returns null.
                return sdf.parse(json.optString(key));
            } catch (ParseException ex) {
                return null;
            }
        }
}
