/*
 * Maps a JSON reply onto the five status fields held in BaseResponse: result, operationResult,
 * operationCode, hasAlert and alertMessage. fromJSON writes them through the overridden setters.
 * The overridden getters return "" instead of null for the three text fields and pass the two
 * booleans through unchanged. parseDate is a separate helper that the parse path does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAccountDeleteResponse extends BaseResponse implements Serializable {

    // result, operationCode, operationResult, alertMessage and hasAlert are BaseResponse's (declared twice, Gson refuses the class)

    public static UserAccountDeleteResponse fromJSON(String responseString) {
        // Returns null, not an empty response, when the body is null or empty.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserAccountDeleteResponse userAccountDeleteResponse = new UserAccountDeleteResponse();
        // If the text is not a JSON object, the constructor throws, the stack trace is printed and
        // the caller gets a response with both flags false and every text getter returning "".
        // Missing keys give the same values, because optBoolean defaults to false and optString to
        // "".
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            userAccountDeleteResponse.setResult(jsonMainNode.optBoolean("result"));
            userAccountDeleteResponse.setOperationResult(jsonMainNode.optString("operationResult"));
            userAccountDeleteResponse.setOperationCode(jsonMainNode.optString("operationCode"));
            userAccountDeleteResponse.setHasAlert(jsonMainNode.optBoolean("hasAlert"));
            userAccountDeleteResponse.setAlertMessage(jsonMainNode.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userAccountDeleteResponse;
    }

    /**
     * Parses the key's text with yyyy-MM-dd. parse(String) reads from the start and ignores any
     * text after the pattern, so "2021-03-04T10:00" gives midnight of 4 March in the default time
     * zone, while "" gives null.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public boolean getResult() {
        return result;
    }

    @Override
    public void setResult(boolean result) {
        this.result = result;
    }

    @Override
    public String getOperationResult() {
        // The field is inherited from BaseResponse. Only null is mapped to "", and any other value
        // is returned as stored.
        return operationResult == null ? "" : operationResult;
    }

    @Override
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    @Override
    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
    }

    @Override
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    @Override
    public boolean getHasAlert() {
        return hasAlert;
    }

    @Override
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    @Override
    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    @Override
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }


}
