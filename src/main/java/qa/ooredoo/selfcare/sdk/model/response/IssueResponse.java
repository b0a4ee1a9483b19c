/*
 * Builds an issue-list response from a JSON string. fromJSON parses the text once with org.json,
 * copies the issues array element by element into a String array, and reads the result flags and
 * message fields, so absent keys get the library defaults. The getters for the three text fields
 * turn a stored null into an empty string, but getIssues can still return null. parseDate is a
 * separate helper that reads a yyyy-MM-dd field from an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IssueResponse implements Serializable {

    private String[] issues;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public static IssueResponse fromJSON(String json) {

        // Null or empty input yields null rather than an empty model, so callers must check before
        // use.
        if (json == null || json.length() < 1) {
            return null;
        }
        IssueResponse model = new IssueResponse();
        // If the text is not valid JSON, the constructor throws before any setter runs, and the
        // caught exception leaves every field at its Java default of null or false.
        try {
            JSONObject modelObject = new JSONObject(json);

            JSONArray array = modelObject.optJSONArray("issues");
            // issues stays null when the key is missing or is not an array. Each element goes
            // through optString, so a number becomes its text and a JSON null becomes an empty
            // string.
            if (array != null) {
                String[] values = new String[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    values[i] = array.optString(i);
                }
                model.setIssues(values);
            }
            model.setResult(modelObject.optBoolean("result"));
            model.setOperationResult(modelObject.optString("operationResult"));
            model.setOperationCode(modelObject.optString("operationCode"));
            model.setHasAlert(modelObject.optBoolean("hasAlert"));
            model.setAlertMessage(modelObject.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return model;

    }

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static Date parseDate(JSONObject object, String key) {
        Date date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
            date = sdf.parse(object.optString(key));
            return date;
        } catch (ParseException e) {
            return null;
        }
    }

    public String[] getIssues() {
        return issues;
    }

    public void setIssues(String[] issues) {
        this.issues = issues;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() { return operationResult == null ? "" : operationResult; }

    public void setOperationResult(String operationResult) { this.operationResult = operationResult; }

    public String getOperationCode() { return operationCode == null ? "" : operationCode; }

    public void setOperationCode(String operationCode) { this.operationCode = operationCode; }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() { return alertMessage == null ? "" : alertMessage; }

    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }
}
