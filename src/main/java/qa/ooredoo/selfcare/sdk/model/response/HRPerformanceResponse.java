/*
 * Maps the JSON reply of an HR performance request onto a serializable bean: a nested DwhKPIMain
 * taken from "main" plus the shared status fields. fromJSON parses the text once and fills each
 * field, and parseDate reads a yyyy-MM-dd date from any JSONObject key on its own.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.DwhKPIMain;

public class HRPerformanceResponse implements Serializable {

	private DwhKPIMain main;
	private boolean result;
	private String operationResult;
	private String operationCode;
	private boolean hasAlert;
	private String alertMessage;

	public HRPerformanceResponse() {
	}

	public DwhKPIMain getMain() {
		return main;
	}

	public void setMain(DwhKPIMain main) {
		this.main = main;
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

	public static HRPerformanceResponse fromJSON(String jsonString) {
		// Null or empty input short-circuits to null, so no instance is built.
		if (jsonString == null || jsonString.length() < 1)
			return null;
		HRPerformanceResponse instance = new HRPerformanceResponse();
		JSONObject json = null;
		try {
			json = new JSONObject(jsonString);
			// The "main" member is passed on as its JSON text; when the key is absent,
			// DwhKPIMain.fromJSON receives an empty string.
			instance.setMain(DwhKPIMain.fromJSON(json.optString("main")));
			instance.setResult(json.optBoolean("result"));
			instance.setOperationResult(json.optString("operationResult"));
			// optString falls back to an empty string for a missing key, so after a successful
			// parse these strings are never null.
			instance.setOperationCode(json.optString("operationCode"));
			instance.setHasAlert(json.optBoolean("hasAlert"));
			instance.setAlertMessage(json.optString("alertMessage"));
		} catch (JSONException e) {
			// Only a failure of the JSONObject constructor lands here before any field is set,
			// leaving false flags and null strings in the returned instance.
			e.printStackTrace();
		}
		return instance;
	}
        
            
	public static Date parseDate(JSONObject json, String key) {
            try {
                // Each call builds its own formatter; missing keys become an empty string, which
                // throws ParseException and so returns null.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                return sdf.parse(json.optString(key));
            } catch (ParseException ex) {
                return null;
            }
        }
}
