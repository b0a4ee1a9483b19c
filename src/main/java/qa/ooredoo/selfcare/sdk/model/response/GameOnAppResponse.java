/*
 * Parses the game-on-app state. fromJSON reads the claimed and enrolled flags, the score and the
 * msisdn, and turns each offerData entry into an OffersData. It then reads the status and alert
 * fields, which this class declares itself rather than inheriting. Missing keys give false, 0 or
 * an empty string through the org.json opt calls. The string getters also turn null into an empty
 * string, so getOfferData is the only getter that can return null.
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
 +-----------------+-----------+------------+
 |    Field Name   | Data Type | Length(X/O)|
 +-----------------+-----------+------------+
 | claimed         |           |            |
 | enrolled        |           |            |
 | score           |           |            |
 | msisdn          |           |            |
 | offerData[]     |           |            |
 | result          |           |            |
 | operationResult |           |            |
 | operationCode   |           |            |
 | hasAlert        |           |            |
 | alertMessage    |           |            |
 +-----------------+-----------+------------+
 */

public class GameOnAppResponse implements Serializable{

	/**
	 * False both when the key is missing and when the JSON value is false.
	 */
	private boolean claimed;

	/**
	 * Filled from optBoolean in the same way, so it is false for a missing key.
	 */
	private boolean enrolled;

	/**
	 * optInt makes a real zero score and a missing key look the same.
	 */
	private int score;

	private String msisdn;

	/**
	 * Null when offerData is absent or not an array, and zero-length for an empty JSON array.
	 */
	private OffersData[] offerData;

	private boolean result;

	private String operationResult;

	private String operationCode;

	private boolean hasAlert;

	private String alertMessage;


    /**
     * Returns null for null or empty text. Text that is not a JSON object prints the exception and
     * yields an instance with every field still at its default.
     */
    public static GameOnAppResponse fromJSON(String responseString){
        if (responseString!= null && responseString.length()>=1){
            GameOnAppResponse gameOnAppResponse = new GameOnAppResponse();
            try{
                JSONObject jsonObject = new JSONObject(responseString);
                gameOnAppResponse.setClaimed(jsonObject.optBoolean("claimed"));
                gameOnAppResponse.setEnrolled(jsonObject.optBoolean("enrolled"));
                gameOnAppResponse.setScore(jsonObject.optInt("score"));
                gameOnAppResponse.setMsisdn(jsonObject.optString("msisdn"));
                JSONArray jArray_offerData= jsonObject.optJSONArray("offerData");
                if(jArray_offerData!=null){
                    int size = jArray_offerData.length();
                    OffersData[] offerData_list= new OffersData[size];
                    for(int i=0;i<jArray_offerData.length();i++){
                    	// Each offer's text is parsed again by OffersData.fromJSON, and the
                    	// results keep the JSON array order.
                    	offerData_list[i] = OffersData.fromJSON(jArray_offerData.optString(i));
						}
                    gameOnAppResponse.setOfferData(offerData_list);
                }
                // The status fields are read after the offers, using this class's own setters.
                gameOnAppResponse.setResult(jsonObject.optBoolean("result"));
                gameOnAppResponse.setOperationResult(jsonObject.optString("operationResult"));
                gameOnAppResponse.setOperationCode(jsonObject.optString("operationCode"));
                gameOnAppResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
                gameOnAppResponse.setAlertMessage(jsonObject.optString("alertMessage"));
            }
            catch(JSONException e){
                e.printStackTrace();
            }
            return gameOnAppResponse;
        }
        return null;
    }

    /**
     * Parses the value under tagName as yyyy-MM-dd and returns null when the key is missing or the
     * text does not start with such a date.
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

	public boolean getClaimed() { return claimed;	}

	public void setClaimed(boolean claimed) { this.claimed = claimed;}


	public boolean getEnrolled() { return enrolled;	}

	public void setEnrolled(boolean enrolled) { this.enrolled = enrolled;}


	public int getScore() { return score;	}

	public void setScore(int score) { this.score = score;}


	public String getMsisdn() {
	  // Returns an empty string when msisdn was never set, so callers need no null check.
	  return this.msisdn==null?"":this.msisdn;}

	public void setMsisdn(String msisdn) {this.msisdn = msisdn;}


	/**
	 * Returns the stored array without copying it.
	 */
	public OffersData[] getOfferData() { return offerData;	}

	public void setOfferData(OffersData[] offerData) {this.offerData = offerData;}


	public boolean getResult() { return result;	}

	public void setResult(boolean result) { this.result = result;}


	public String getOperationResult() {
	  return this.operationResult==null?"":this.operationResult;}

	public void setOperationResult(String operationResult) {this.operationResult = operationResult;}


	public String getOperationCode() {
	  return this.operationCode==null?"":this.operationCode;}

	public void setOperationCode(String operationCode) {this.operationCode = operationCode;}


	public boolean getHasAlert() { return hasAlert;	}

	public void setHasAlert(boolean hasAlert) { this.hasAlert = hasAlert;}


	public String getAlertMessage() {
	  return this.alertMessage==null?"":this.alertMessage;}

	public void setAlertMessage(String alertMessage) {this.alertMessage = alertMessage;}


}
