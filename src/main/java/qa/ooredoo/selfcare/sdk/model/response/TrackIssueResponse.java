/*
 * Turns a track-issue reply into an array of Issue objects plus result, operation result,
 * operation code and alert fields, which it declares itself instead of inheriting. fromJSON parses
 * the text once and hands each "issues" element to Issue.fromJSON. It sets every other field with
 * opt lookups that never throw on missing keys. String getters map null to "", boolean getters
 * give false until set, and the issues getter returns the stored array or null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.Issue;

public class TrackIssueResponse implements Serializable {
    /**
     * Null when the reply has no "issues" array; a zero-length array means the key was present but
     * empty.
     */
    private Issue[] issues;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    public static TrackIssueResponse fromJSON(String jsonStr) {
        // Null or zero-length input returns null; anything else yields a response object.
        if (jsonStr != null && jsonStr.length() >= 1) {
            TrackIssueResponse response = new TrackIssueResponse();

            try {
                JSONObject responseObj = new JSONObject(jsonStr);

                JSONArray issuesArr = responseObj.optJSONArray("issues");
                if (issuesArr != null) {
                    Issue[] issuesVar = new Issue[issuesArr.length()];

                    for (int index = 0; index < issuesArr.length(); index++) {
                        // Each element is turned back into JSON text and parsed again by
                        // Issue.fromJSON, keeping the reply's order.
                        issuesVar[index] = Issue.fromJSON(issuesArr.optString(index));
                    }

                    response.setIssues(issuesVar);
                }

                // The result is false both when the reply says false and when the key is missing.
                response.setResult(responseObj.optBoolean("result"));

                response.setOperationResult(responseObj.optString("operationResult"));

                response.setOperationCode(responseObj.optString("operationCode"));

                response.setHasAlert(responseObj.optBoolean("hasAlert"));

                response.setAlertMessage(responseObj.optString("alertMessage"));

            } catch (JSONException e) {
                // Malformed JSON is printed here, and the response below is still returned instead
                // of null.
                e.printStackTrace();
            }

            return response;
        } else {
            return null;
        }
    }


    public static Date parseDate(JSONObject responseObj, String propertyName) {
        try {
            // Takes the property's yyyy-MM-dd text and returns null if it does not parse.
            return new SimpleDateFormat("yyyy-MM-dd").parse(responseObj.optString(propertyName));
        } catch (ParseException e) {
            return null;
        }
    }


    public TrackIssueResponse() {
    }


    public Issue[] getIssues() {
        return issues;
    }

    public void setIssues(Issue[] issues) {
        this.issues = issues;
    }


    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }


    /**
     * A null operation result becomes "".
     */
    public String getOperationResult() {
        return operationResult != null ? operationResult : "";
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }


    public String getOperationCode() {
        return operationCode != null ? operationCode : "";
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


    /**
     * A null alert message becomes "", so it can be read without a null check.
     */
    public String getAlertMessage() {
        return alertMessage != null ? alertMessage : "";
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
