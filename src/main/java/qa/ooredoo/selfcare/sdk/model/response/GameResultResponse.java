/*
 * Parses the outcome of a game play. fromJSON reads the numeric code, hands the userPrize value's
 * text to UserPrize.fromJSON, reads three message fields, and then fills the status fields
 * inherited from BaseResponse. Missing text keys come back from optString as empty strings, and
 * the getters also turn null into an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/*
 +----------------------+-----------+------------+
 |      Field Name      | Data Type | Length(X/O)|
 +----------------------+-----------+------------+
 | code                 |           |            |
 | userPrize            |           |            |
 | messageToUser        |           |            |
 | actionToPerform      |           |            |
 | messageToUserImgUrl  |           |            |
 | result               |           |            |
 | operationResult      |           |            |
 | operationCode        |           |            |
 | hasAlert             |           |            |
 | alertMessage         |           |            |
 +----------------------+-----------+------------+
 */

public class GameResultResponse extends BaseResponse implements Serializable{

	private int code;

	/**
	 * Holds whatever UserPrize.fromJSON returns for the userPrize text; when the key is absent,
	 * that call receives an empty string.
	 */
	private UserPrize userPrize;

	private String messageToUser;

	private String actionToPerform;

	private String messageToUserImgUrl;



    /**
     * Returns null for null or empty text. If the text is not a JSON object, the exception is
     * printed and an instance with code 0 and null fields is returned.
     */
    public static GameResultResponse fromJSON(String responseString){
        if (responseString!= null && responseString.length()>=1){
            GameResultResponse gameResultResponse = new GameResultResponse();
            try{
                JSONObject jsonObject = new JSONObject(responseString);
                gameResultResponse.setCode(jsonObject.optInt("code"));
                // optString on a nested object yields its JSON text, which UserPrize.fromJSON then
                // parses again into its own object.
                gameResultResponse.setUserPrize(UserPrize.fromJSON(jsonObject.optString("userPrize")));
                gameResultResponse.setMessageToUser(jsonObject.optString("messageToUser"));
                gameResultResponse.setActionToPerform(jsonObject.optString("actionToPerform"));
                gameResultResponse.setMessageToUserImgUrl(jsonObject.optString("messageToUserImgUrl"));
                // These setters are inherited from BaseResponse and run after the game-specific
                // fields.
                gameResultResponse.setResult(jsonObject.optBoolean("result"));
                gameResultResponse.setOperationResult(jsonObject.optString("operationResult"));
                gameResultResponse.setOperationCode(jsonObject.optString("operationCode"));
                gameResultResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
                gameResultResponse.setAlertMessage(jsonObject.optString("alertMessage"));
            }
            catch(JSONException e){
                e.printStackTrace();
            }
            return gameResultResponse;
        }
        return null;
    }

    /**
     * Reads tagName as yyyy-MM-dd text and returns null for a missing key or text that fails to
     * parse; fromJSON does not call it.
     */
    public static Date parseDate(JSONObject json_obj, String tagName){
      SimpleDateFormat objSDF = new SimpleDateFormat("yyyy-MM-dd");
      Date objRetDate = null;
      try
      { objRetDate = objSDF.parse(json_obj.optString(tagName)); }
      catch (ParseException pe) { objRetDate = null; }
      return objRetDate;
    }
// property get/set methode

	public int getCode() { return code;	}

	public void setCode(int code) { this.code = code;}


	/**
	 * Null on an instance that fromJSON did not fill, and otherwise whatever UserPrize.fromJSON
	 * produced.
	 */
	public UserPrize getUserPrize() { return userPrize;	}

	public void setUserPrize(UserPrize userPrize) {this.userPrize = userPrize;}


	public String getMessageToUser() {
	  return this.messageToUser==null?"":this.messageToUser;}

	public void setMessageToUser(String messageToUser) {this.messageToUser = messageToUser;}


	public String getActionToPerform() {
	  return this.actionToPerform==null?"":this.actionToPerform;}

	public void setActionToPerform(String actionToPerform) {this.actionToPerform = actionToPerform;}


	public String getMessageToUserImgUrl() {
	  // Returns an empty string when the image URL was never set or was missing from the JSON.
	  return this.messageToUserImgUrl==null?"":this.messageToUserImgUrl;}

	public void setMessageToUserImgUrl(String messageToUserImgUrl) {this.messageToUserImgUrl = messageToUserImgUrl;}


}
