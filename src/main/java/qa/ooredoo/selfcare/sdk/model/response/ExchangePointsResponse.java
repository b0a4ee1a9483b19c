/*
 * Turns the JSON text of a reply into an object whose values are read through getters. fromJSON
 * builds the object one key at a time with org.json's lenient opt lookups. It converts each
 * element of the additionalParams array through AdditionalParamMap.fromJSON. It then fills the
 * result, operation and alert values through setters inherited from BaseResponse. String getters
 * return an empty string in place of null, while the parameter array stays null when the reply has
 * none, and parseDate is a standalone helper that reads a yyyy-MM-dd value from a JSONObject.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExchangePointsResponse extends BaseResponse implements Serializable {


    /*
    * response code
    * */

    private int code;
    /*
   * success or false message
   * */

    private boolean success;
    /*
    * response message (Success or failure)
    * */
    private String message;
    /*
    * response message
    * */
    private String description;
    /*
    * Message needs to be displayed to User
    * */
    private String messageToUser;
    /*
    * URL for the Image needs to be displayed to User
    * */
    private String messageToUserImgUrl;
    /*
   * Action to be performed by Application
   * */
    private String actionToPerform;
    /*
      * List of Additional parameters
      * */
    private AdditionalParamMap[] additionalParams;

    /**
     * Returns null only for a null or empty string; any other input yields an object. Missing keys
     * keep defaults: optInt gives 0, optBoolean false and optString an empty string, so a reply
     * without code reads as code 0. If the text is not valid JSON, the JSONObject constructor
     * throws before any setter runs, the stack trace is printed, and an object with every field at
     * its default is returned, so a non-null result does not prove the reply parsed.
     */
    public static ExchangePointsResponse fromJSON(String response){
        if (response == null || response.length() < 1) {
            return null;
        }
        ExchangePointsResponse ssprdcutb = new ExchangePointsResponse();
        try {
            JSONObject jsonObject = new JSONObject(response);
                // optInt also converts a numeric string, so "code":"12" becomes 12, while a
                // non-numeric value falls back to 0.
                ssprdcutb.setCode(jsonObject.optInt("code"));
                        ssprdcutb.setSuccess(jsonObject.optBoolean("success"));
                        ssprdcutb.setMessage(jsonObject.optString("message"));
                        ssprdcutb.setDescription(jsonObject.optString("description"));
                        ssprdcutb.setMessageToUser(jsonObject.optString("messageToUser"));
                        ssprdcutb.setMessageToUserImgUrl(jsonObject.optString("messageToUserImgUrl"));
                        ssprdcutb.setActionToPerform(jsonObject.optString("actionToPerform"));
                        JSONArray additionalParamsJSONArr = jsonObject.optJSONArray("additionalParams");
                        // optJSONArray returns null when the key is absent or not an array, and
                        // then additionalParams stays null; an empty array sets a zero-length
                        // array instead, so callers must handle both cases.
                        if(additionalParamsJSONArr!=null)
                        {
                            AdditionalParamMap[] additionalParams = new AdditionalParamMap[additionalParamsJSONArr.length()];
                            for( int i=0; i< additionalParamsJSONArr.length(); i++)
                            {
                                // optString(i) hands each element over as JSON text, so a nested
                                // object is parsed again by AdditionalParamMap.fromJSON; array
                                // order is kept, with element i going into slot i.
                                additionalParams [i] = AdditionalParamMap.fromJSON(additionalParamsJSONArr.optString(i));

                            }
                            ssprdcutb.setAdditionalParams(additionalParams);
                        }
                        // These keys sit at the top level of the same reply and are stored through
                        // setters inherited from BaseResponse.
                        ssprdcutb.setResult(jsonObject.optBoolean("result"));
                        ssprdcutb.setOperationResult(jsonObject.optString("operationResult"));
                        ssprdcutb.setOperationCode(jsonObject.optString("operationCode"));
                        ssprdcutb.setHasAlert(jsonObject.optBoolean("hasAlert"));
                        ssprdcutb.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ssprdcutb;
    }

    /**
     * Reads the value under key as yyyy-MM-dd and returns null when the key is missing or the text
     * does not match, because optString then yields text that parse rejects. A new formatter per
     * call means no SimpleDateFormat instance is shared between threads. The default formatter is
     * lenient, so an out-of-range day rolls into the next month rather than failing.
     */
    public static Date parseDate(JSONObject jsonObject, String key){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(jsonObject.optString(key));
        } catch (ParseException e) {}
        return null;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The field is null only when fromJSON hit unparseable text or the setter was given null; the
     * other String getters follow the same empty-string rule.
     */
    public String getMessage() {
        return this.message == null ? "" : this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return this.description == null ? "" : this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessageToUser() {
        return this.messageToUser == null ? "" : this.messageToUser;
    }

    public void setMessageToUser(String messageToUser) {
        this.messageToUser = messageToUser;
    }

    public String getMessageToUserImgUrl() {
        return this.messageToUserImgUrl == null ? "" : this.messageToUserImgUrl;
    }

    public void setMessageToUserImgUrl(String messageToUserImgUrl) {
        this.messageToUserImgUrl = messageToUserImgUrl;
    }

    public String getActionToPerform() {
        return this.actionToPerform == null ? "" : this.actionToPerform;
    }

    public void setActionToPerform(String actionToPerform) {
        this.actionToPerform = actionToPerform;
    }

    /**
     * Unlike the text getters, this can return null, which happens when the reply had no
     * additionalParams array.
     */
    public AdditionalParamMap[] getAdditionalParams() {
        return additionalParams;
    }

    public void setAdditionalParams(AdditionalParamMap[] additionalParams) {
        this.additionalParams = additionalParams;
    }
}
