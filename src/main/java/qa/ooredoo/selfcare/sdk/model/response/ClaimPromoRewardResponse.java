/*
 * Turns the JSON body of a promo reward claim reply into a ClaimPromoRewardResponse, filling its
 * own message, description, success, code and messageToUser fields along with the result,
 * operation and alert fields inherited from BaseResponse. fromJSON builds the object and the
 * getters read it back; the String getters give an empty string for a null field. parseDate is a
 * separate yyyy-MM-dd helper that fromJSON does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ClaimPromoRewardResponse extends BaseResponse implements Serializable {

    private String message;
    private String description;
    private boolean success;
    private int code;
    private String messageToUser;

    /**
     * Returns null only for a null or empty body. Every key is read with an opt call, so a missing
     * key gives a default (empty string, false or 0) instead of an exception. Only text that is
     * not a JSON object makes the constructor throw. The catch then returns a response with every
     * field at its Java default, not null.
     */
    public static ClaimPromoRewardResponse fromJSON(String body) {
        if (body == null || body.length() < 1) {
            return null;
        }

        ClaimPromoRewardResponse claimPromoRewardResponse = new ClaimPromoRewardResponse();

        try {
            JSONObject json = new JSONObject(body);
            claimPromoRewardResponse.setMessage(json.optString("message"));
            claimPromoRewardResponse.setDescription(json.optString("description"));
            claimPromoRewardResponse.setSuccess(json.optBoolean("success"));
            claimPromoRewardResponse.setCode(json.optInt("code"));
            claimPromoRewardResponse.setResult(json.optBoolean("result"));
            claimPromoRewardResponse.setOperationResult(json.optString("operationResult"));
            claimPromoRewardResponse.setOperationCode(json.optString("operationCode"));

            claimPromoRewardResponse.setHasAlert(json.optBoolean("hasAlert"));
            claimPromoRewardResponse.setAlertMessage(json.optString("alertMessage"));
            claimPromoRewardResponse.setMessageToUser(json.optString("messageToUser"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return claimPromoRewardResponse;
    }

    /**
     * Uses a new formatter on each call. A missing key reads as an empty string, which fails to
     * parse, so the method returns null.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
        }
        return null;
    }

    /**
     * Falls back to an empty string so callers can use the text without a null check, even if
     * setMessageToUser was given null.
     */
    public String getMessageToUser() {
        return messageToUser != null ? messageToUser : "";
    }

    public void setMessageToUser(String messageToUser) {
        this.messageToUser = messageToUser;
    }

    public String getMessage() {
        return message != null ? message : "";
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description != null ? description : "";
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
