/*
 * Builds a response object from JSON text. fromJSON parses the top-level object and turns each
 * entry of the forcePlanList array into a ForcePlan by handing that entry's text to
 * ForcePlan.fromJSON. It then copies the status flags and messages. Absent keys fall back to the
 * org.json defaults of false or an empty string, and the string getters also turn null into an
 * empty string, so only getForcePlanList can return null. parseDate is a separate helper that
 * fromJSON does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ForcePlan;

/*
 +-----------------+-----------+------------+
 |    Field Name   | Data Type | Length(X/O)|
 +-----------------+-----------+------------+
 | forcePlanList[] |           |            |
 | result          |           |            |
 | operationResult |           |            |
 | operationCode   |           |            |
 | hasAlert        |           |            |
 | alertMessage    |           |            |
 +-----------------+-----------+------------+
 */

public class ForcePlanListResponse implements Serializable{

	/**
	 * Stays null when the JSON has no forcePlanList key or that key is not an array; an empty JSON
	 * array gives a zero-length Java array instead.
	 */
	private ForcePlan[] forcePlanList;

	private boolean result;

	private String operationResult;

	private String operationCode;

	private boolean hasAlert;

	private String alertMessage;


    /**
     * Returns null for a null or empty string. If the text is not a valid JSON object, the
     * JSONException is printed and a response with every field still at its default is returned,
     * so a non-null result does not prove the text parsed.
     */
    public static ForcePlanListResponse fromJSON(String responseString){
        if (responseString!= null && responseString.length()>=1){
            ForcePlanListResponse forcePlanListResponse = new ForcePlanListResponse();
            try{
                JSONObject jsonObject = new JSONObject(responseString);
                JSONArray jArray_forcePlanList= jsonObject.optJSONArray("forcePlanList");
                if(jArray_forcePlanList!=null){
                    int size = jArray_forcePlanList.length();
                    ForcePlan[] forcePlanList_list= new ForcePlan[size];
                    for(int i=0;i<jArray_forcePlanList.length();i++){
                    	// Each element is passed as its JSON text, so an object element is parsed
                    	// a second time inside ForcePlan.fromJSON. size and the loop bound read
                    	// the same length because the array is not changed in between.
                    	forcePlanList_list[i] = ForcePlan.fromJSON(jArray_forcePlanList.optString(i));
						}
                    forcePlanListResponse.setForcePlanList(forcePlanList_list);
                }
                // Runs after the plan array is built; a missing key gives false, and optString
                // gives an empty string for the three text fields.
                forcePlanListResponse.setResult(jsonObject.optBoolean("result"));
                forcePlanListResponse.setOperationResult(jsonObject.optString("operationResult"));
                forcePlanListResponse.setOperationCode(jsonObject.optString("operationCode"));
                forcePlanListResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
                forcePlanListResponse.setAlertMessage(jsonObject.optString("alertMessage"));
            }
            catch(JSONException e){
                e.printStackTrace();
            }
            return forcePlanListResponse;
        }
        return null;
    }

    /**
     * Reads the value under tagName and parses it with the yyyy-MM-dd pattern. A missing key
     * yields an empty string, which fails to parse and leads to null. The formatter is created on
     * every call, so no SimpleDateFormat instance is shared between callers.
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

	public ForcePlan[] getForcePlanList() { return forcePlanList;	}

	public void setForcePlanList(ForcePlan[] forcePlanList) {this.forcePlanList = forcePlanList;}


	public boolean getResult() { return result;	}

	public void setResult(boolean result) { this.result = result;}


	public String getOperationResult() {
	  // Turns null into an empty string, so an instance built by hand without setOperationResult
	  // still returns a non-null value; operationCode and alertMessage follow the same rule below.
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
