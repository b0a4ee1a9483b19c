/*
 * Parses a game status response. fromJSON reads the code, tier and point values, then builds five
 * object arrays (attempts, games, additional params, boxes and expiring boxes) by passing each
 * element's JSON text to the matching type's fromJSON. Last, it fills the status fields inherited
 * from BaseResponse. An array is set only when its key holds a JSON array, so an absent key leaves
 * that getter returning null. The Long fields hold 0 rather than null after a successful parse,
 * but they start as null on an instance built directly. Of the fields declared here, only
 * userTierName has a getter that turns null into an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 +------------------------+-----------+------------+
 |       Field Name       | Data Type | Length(X/O)|
 +------------------------+-----------+------------+
 | code                   |           |            |
 | userTier               |           |            |
 | userTierName           |           |            |
 | userAtempts[]          |           |            |
 | userPoints             |           |            |
 | userLoyaltyPoints      |           |            |
 | gamesInfo[]            |           |            |
 | additionalParams[]     |           |            |
 | userBoxMap[]           |           |            |
 | userBoxesExpirings[]   |           |            |
 | result                 |           |            |
 | operationResult        |           |            |
 | operationCode          |           |            |
 | hasAlert               |           |            |
 | alertMessage           |           |            |
 +------------------------+-----------+------------+
 */

public class GameInfoResponse extends BaseResponse implements Serializable{

	/**
	 * Set from optInt, so it is 0 when the key is absent or not numeric.
	 */
	private int code;

	/**
	 * Boxed, so it stays null on an instance that fromJSON did not fill, for example when the text
	 * was not valid JSON; fromJSON stores a value whenever the text parses.
	 */
	private Long userTier;

	private String userTierName;

	/**
	 * Spelled userAtempts to match the JSON key that fromJSON reads; changing the key string alone
	 * would stop this array from being filled.
	 */
	private UserAttemptMap[] userAtempts;

	private Long userPoints;

	private Long userLoyaltyPoints;

	private GameInfo[] gamesInfo;

	private AdditionalParamMap[] additionalParams;

	private UserBoxMap[] userBoxMap;

	private UserBoxesExpiring[] userBoxesExpirings;



    /**
     * Returns null for null or empty text. If the text is not a JSON object, the exception is
     * printed and an instance is returned with its own fields null, zero or false, so callers
     * can't tell a failed parse from the returned reference alone.
     */
    public static GameInfoResponse fromJSON(String responseString){
        if (responseString!= null && responseString.length()>=1){
            GameInfoResponse gameInfoResponse = new GameInfoResponse();
            try{
                JSONObject jsonObject = new JSONObject(responseString);
                gameInfoResponse.setCode(jsonObject.optInt("code"));
                // optLong returns 0 for a missing or non-numeric value, and the primitive is
                // auto-boxed into the Long field.
                gameInfoResponse.setUserTier(jsonObject.optLong("userTier"));
                gameInfoResponse.setUserTierName(jsonObject.optString("userTierName"));
                JSONArray jArray_userAtempts= jsonObject.optJSONArray("userAtempts");
                if(jArray_userAtempts!=null){
                    int size = jArray_userAtempts.length();
                    UserAttemptMap[] userAtempts_list= new UserAttemptMap[size];
                    // The loop rereads the length on each pass, but the array does not change, so
                    // exactly size slots are filled.
                    for(int i=0;i<jArray_userAtempts.length();i++){
                    	userAtempts_list[i] = UserAttemptMap.fromJSON(jArray_userAtempts.optString(i));
						}
                    gameInfoResponse.setUserAtempts(userAtempts_list);
                }
                gameInfoResponse.setUserPoints(jsonObject.optLong("userPoints"));
                gameInfoResponse.setUserLoyaltyPoints(jsonObject.optLong("userLoyaltyPoints"));
                JSONArray jArray_gamesInfo= jsonObject.optJSONArray("gamesInfo");
                if(jArray_gamesInfo!=null){
                    int size = jArray_gamesInfo.length();
                    GameInfo[] gamesInfo_list= new GameInfo[size];
                    for(int i=0;i<jArray_gamesInfo.length();i++){
                    	// Each game's JSON text goes through GameInfo.fromJSON, which builds its
                    	// own JSONObject from that text.
                    	gamesInfo_list[i] = GameInfo.fromJSON(jArray_gamesInfo.optString(i));
						}
                    gameInfoResponse.setGamesInfo(gamesInfo_list);
                }
                JSONArray jArray_additionalParams= jsonObject.optJSONArray("additionalParams");
                if(jArray_additionalParams!=null){
                    int size = jArray_additionalParams.length();
                    AdditionalParamMap[] additionalParams_list= new AdditionalParamMap[size];
                    for(int i=0;i<jArray_additionalParams.length();i++){
                    	// Keeps the JSON array order, so index i in additionalParams matches
                    	// element i of the JSON array.
                    	additionalParams_list[i] = AdditionalParamMap.fromJSON(jArray_additionalParams.optString(i));
						}
                    gameInfoResponse.setAdditionalParams(additionalParams_list);
                }
                JSONArray jArray_userBoxMap= jsonObject.optJSONArray("userBoxMap");
                if(jArray_userBoxMap!=null){
                    int size = jArray_userBoxMap.length();
                    UserBoxMap[] userBoxMap_list= new UserBoxMap[size];
                    for(int i=0;i<jArray_userBoxMap.length();i++){
                    	userBoxMap_list[i] = UserBoxMap.fromJSON(jArray_userBoxMap.optString(i));
						}
                    gameInfoResponse.setUserBoxMap(userBoxMap_list);
                }
                JSONArray jArray_userBoxesExpirings= jsonObject.optJSONArray("userBoxesExpirings");
                if(jArray_userBoxesExpirings!=null){
                    int size = jArray_userBoxesExpirings.length();
                    UserBoxesExpiring[] userBoxesExpirings_list= new UserBoxesExpiring[size];
                    for(int i=0;i<jArray_userBoxesExpirings.length();i++){
                    	userBoxesExpirings_list[i] = UserBoxesExpiring.fromJSON(jArray_userBoxesExpirings.optString(i));
						}
                    gameInfoResponse.setUserBoxesExpirings(userBoxesExpirings_list);
                }
                // These setters are not declared in this class and so come from BaseResponse; they
                // run last, after all five arrays are built.
                gameInfoResponse.setResult(jsonObject.optBoolean("result"));
                gameInfoResponse.setOperationResult(jsonObject.optString("operationResult"));
                gameInfoResponse.setOperationCode(jsonObject.optString("operationCode"));
                gameInfoResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
                gameInfoResponse.setAlertMessage(jsonObject.optString("alertMessage"));
            }
            catch(JSONException e){
                e.printStackTrace();
            }
            return gameInfoResponse;
        }
        return null;
    }

    /**
     * Reads tagName as yyyy-MM-dd text, creating a new formatter per call, and returns null for a
     * missing key or text that does not parse.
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
	 * May return null on an instance that fromJSON did not fill; unboxing that result directly
	 * would then throw a NullPointerException.
	 */
	public Long getUserTier() { return userTier;	}

	public void setUserTier(Long userTier) {this.userTier = userTier;}


	public String getUserTierName() {
	  return this.userTierName==null?"":this.userTierName;}

	public void setUserTierName(String userTierName) {this.userTierName = userTierName;}


	public UserAttemptMap[] getUserAtempts() { return userAtempts;	}

	public void setUserAtempts(UserAttemptMap[] userAtempts) {this.userAtempts = userAtempts;}


	public Long getUserPoints() { return userPoints;	}

	public void setUserPoints(Long userPoints) { this.userPoints = userPoints;}


	public Long getUserLoyaltyPoints() { return userLoyaltyPoints;	}

	public void setUserLoyaltyPoints(Long userLoyaltyPoints) { this.userLoyaltyPoints = userLoyaltyPoints;}


	public GameInfo[] getGamesInfo() { return gamesInfo;	}

	public void setGamesInfo(GameInfo[] gamesInfo) {this.gamesInfo = gamesInfo;}


	public AdditionalParamMap[] getAdditionalParams() { return additionalParams;	}

	public void setAdditionalParams(AdditionalParamMap[] additionalParams) {this.additionalParams = additionalParams;}


	public UserBoxMap[] getUserBoxMap() { return userBoxMap;	}

	public void setUserBoxMap(UserBoxMap[] userBoxMap) {this.userBoxMap = userBoxMap;}


	/**
	 * Returned by reference, and null when the JSON had no userBoxesExpirings array.
	 */
	public UserBoxesExpiring[] getUserBoxesExpirings() { return userBoxesExpirings;	}

	public void setUserBoxesExpirings(UserBoxesExpiring[] userBoxesExpirings) {this.userBoxesExpirings = userBoxesExpirings;}


}
