/*
 * Reads a Nojoom enrollment reply into a result code and a loyalty member id, alongside the shared
 * status fields of BaseResponse. fromJSON is the only place that fills the object, and both
 * getters return "" instead of null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

// MARK: - Nojoom


public class NojoomEnrollResponse extends BaseResponse implements Serializable {

    /**
     * Kept as text, apart from the boolean passed to setResult; the two come from different keys.
     */
    private String resultCode;
    private String loyaltyMemberId;

    /**
     * Null or empty input returns null rather than a blank response, so callers must check for
     * null. Bad JSON is printed, and a blank instance is returned.
     */
    public static NojoomEnrollResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        NojoomEnrollResponse out = new NojoomEnrollResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);
            out.setResultCode(   jsonObj.optString("resultCode"));
            out.setLoyaltyMemberId( jsonObj.optString("loyaltyMemberId"));

            out.setResult(     jsonObj.optBoolean("result"));
            out.setOperationResult(  jsonObj.optString("operationResult"));
            out.setOperationCode(    jsonObj.optString("operationCode"));
            out.setHasAlert(   jsonObj.optBoolean("hasAlert"));
            out.setAlertMessage(     jsonObj.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return out;
    }

    /**
     * A missing key yields "" and therefore null; a ParseException never reaches the caller.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getResultCode() {
        return resultCode == null ? "" : resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getLoyaltyMemberId() {
        return loyaltyMemberId == null ? "" : loyaltyMemberId;
    }

    public void setLoyaltyMemberId(String loyaltyMemberId) {
        this.loyaltyMemberId = loyaltyMemberId;
    }
}
