/*
 * Holds one game entry parsed from JSON. fromJSON reads the four text fields, converts each
 * listOfPrizes element through Prize.fromJSON, and reads the loyalty points count.
 * GameInfoResponse uses this class for its gamesInfo array and passes each element's text here.
 * The text getters turn null into an empty string, while the prize array and the int are returned
 * exactly as stored.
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
 | gameType               |           |            |
 | gameName               |           |            |
 | gameDescription        |           |            |
 | gameImageUrl           |           |            |
 | listOfPrizes[]         |           |            |
 | loyaltyPointsForEachAtt|           |            |
 +------------------------+-----------+------------+
 */

public class GameInfo implements Serializable{

	private String gameType;

	private String gameName;

	private String gameDescription;

	private String gameImageUrl;

	/**
	 * Null when the key is absent or is not a JSON array, and zero-length for an empty array.
	 */
	private Prize[] listOfPrizes;

	/**
	 * optInt gives 0 when the key is missing or not numeric, so a stored 0 can't be told apart
	 * from an absent value.
	 */
	private int loyaltyPointsForEachAttempt;


    /**
     * Null or empty input returns null. Malformed JSON prints the JSONException and returns a
     * GameInfo with every field unset, which the text getters report as empty strings.
     */
    public static GameInfo fromJSON(String responseString){
        if (responseString!= null && responseString.length()>=1){
            GameInfo gameInfo = new GameInfo();
            try{
                JSONObject jsonObject = new JSONObject(responseString);
                gameInfo.setGameType(jsonObject.optString("gameType"));
                gameInfo.setGameName(jsonObject.optString("gameName"));
                gameInfo.setGameDescription(jsonObject.optString("gameDescription"));
                gameInfo.setGameImageUrl(jsonObject.optString("gameImageUrl"));
                JSONArray jArray_listOfPrizes= jsonObject.optJSONArray("listOfPrizes");
                if(jArray_listOfPrizes!=null){
                    int size = jArray_listOfPrizes.length();
                    Prize[] listOfPrizes_list= new Prize[size];
                    for(int i=0;i<jArray_listOfPrizes.length();i++){
                    	// Element text is parsed again by Prize.fromJSON, one call per slot in
                    	// index order, so the prize order matches the JSON array.
                    	listOfPrizes_list[i] = Prize.fromJSON(jArray_listOfPrizes.optString(i));
						}
                    gameInfo.setListOfPrizes(listOfPrizes_list);
                }
                gameInfo.setLoyaltyPointsForEachAttempt(jsonObject.optInt("loyaltyPointsForEachAttempt"));
            }
            catch(JSONException e){
                e.printStackTrace();
            }
            return gameInfo;
        }
        return null;
    }

    /**
     * Returns null when the key is absent or when its text does not begin with a date in
     * yyyy-MM-dd form. fromJSON does not call it.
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

	public String getGameType() {
	  return this.gameType==null?"":this.gameType;}

	public void setGameType(String gameType) {this.gameType = gameType;}


	public String getGameName() {
	  return this.gameName==null?"":this.gameName;}

	public void setGameName(String gameName) {this.gameName = gameName;}


	public String getGameDescription() {
	  return this.gameDescription==null?"":this.gameDescription;}

	public void setGameDescription(String gameDescription) {this.gameDescription = gameDescription;}


	public String getGameImageUrl() {
	  return this.gameImageUrl==null?"":this.gameImageUrl;}

	public void setGameImageUrl(String gameImageUrl) {this.gameImageUrl = gameImageUrl;}


	/**
	 * Returns the stored array itself rather than a copy, so a caller that writes into its slots
	 * changes this object.
	 */
	public Prize[] getListOfPrizes() { return listOfPrizes;	}

	public void setListOfPrizes(Prize[] listOfPrizes) {this.listOfPrizes = listOfPrizes;}


	public int getLoyaltyPointsForEachAttempt() { return loyaltyPointsForEachAttempt;	}

	public void setLoyaltyPointsForEachAttempt(int loyaltyPointsForEachAttempt) { this.loyaltyPointsForEachAttempt = loyaltyPointsForEachAttempt;}


}
