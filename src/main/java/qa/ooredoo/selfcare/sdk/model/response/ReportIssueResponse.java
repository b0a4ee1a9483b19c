/*
 * Maps the JSON reply of an issue report onto a serializable bean with the common status fields
 * only: the result flag, operation result and code, and alert flag and message. fromJSON reads
 * them all from one JSON string, and parseDate reads a yyyy-MM-dd date from a given JSONObject
 * key.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportIssueResponse implements Serializable {

	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;

	public ReportIssueResponse() {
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

	public static ReportIssueResponse fromJSON(String jsonString) {
		// Null or empty text returns null before any parsing is tried.
		if (jsonString == null || jsonString.length() < 1)
			return null;
		ReportIssueResponse instance = new ReportIssueResponse();
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			instance.setResult(json.optBoolean("result"));
			instance.setOperationResult(json.optString("operationResult"));
			instance.setOperationCode(json.optString("operationCode"));
			// hasAlert is false both when the server sends false and when the key is absent, so
			// alertMessage should be read only when it is true.
			instance.setHasAlert(json.optBoolean("hasAlert"));
			instance.setAlertMessage(json.optString("alertMessage"));
		} catch (JSONException e) {
			// A parse failure is swallowed after printing, so callers get an instance whose
			// strings are null and flags are false.
			e.printStackTrace();
		}
		return instance;
	}
        
            
	public static Date parseDate(JSONObject json, String key) {
            try {
                // A new formatter on every call keeps calls independent; an absent key yields an
                // empty string that cannot parse, so null comes back.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                return sdf.parse(json.optString(key));
            } catch (ParseException ex) {
                return null;
            }
        }
}
