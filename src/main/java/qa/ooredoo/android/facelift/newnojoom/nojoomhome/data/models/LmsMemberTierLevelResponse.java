/*
 * Holds a list of tier entries together with its own result, operation and alert fields, which are
 * declared here rather than inherited from a base class. fromJSON parses the top object and builds
 * one LmsTier for each element of the tiers array by handing that element's text to
 * LmsTier.fromJSON. It then copies the status values. parseDate is a standalone yyyy-MM-dd helper.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LmsMemberTierLevelResponse implements Serializable {
    /**
     * Null when the reply has no tiers array, and a zero-length array when the reply has an empty
     * one.
     */
    private LmsTier[] tiers;
    private  boolean result;
    private String operationResult;
    private String operationCode;
    private  boolean hasAlert;
    private String alertMessage;

    public LmsTier[] getTiers() {
        return tiers;
    }
    public void setTiers(LmsTier[] tiers) {
        this.tiers = tiers;
    }

    public boolean getResult() {
        return result;
    }
    public void setResult(boolean result) {
        this.result = result;
    }
    public String getOperationResult() {
        return operationResult;
    }
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }
    public String getOperationCode() {
        return operationCode;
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
    public String getAlertMessage() {
        return alertMessage;
    }
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }


    /**
     * Null or empty input returns null. Unparseable JSON is printed and returns an instance with
     * tiers null and the status fields at their defaults: false, and null strings.
     */
    public static LmsMemberTierLevelResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsMemberTierLevelResponse lmsMemberTierLevelResponse = new LmsMemberTierLevelResponse();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            JSONArray objArr = jsonObject.optJSONArray("tiers");
            // optJSONArray returns null for a missing key or for a value that is not an array. In
            // that case tiers is left unset instead of becoming an empty array.
            if (objArr != null) {
                LmsTier[] lmsTier = new LmsTier[objArr.length()];
                for (int i = 0; i < objArr.length(); i++) {
                    // Each element is turned back into text and reparsed by LmsTier.fromJSON. Slot
                    // i keeps the element at index i, so an array of two objects gives a two-slot
                    // array in the same order.
                    lmsTier[i] = LmsTier.fromJSON(objArr.optString(i));
                }
                lmsMemberTierLevelResponse.setTiers(lmsTier);
            }
            // After a successful parse, a missing key gives false for the booleans and an empty
            // string for the text fields.
            lmsMemberTierLevelResponse.setResult((jsonObject.optBoolean("result")));
            lmsMemberTierLevelResponse.setOperationResult(jsonObject.optString("operationResult"));
            lmsMemberTierLevelResponse.setOperationCode(jsonObject.optString("operationCode"));
            lmsMemberTierLevelResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            lmsMemberTierLevelResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return lmsMemberTierLevelResponse;
    }

    /**
     * Returns null when the value is absent or not in yyyy-MM-dd form. A fresh SimpleDateFormat is
     * built on each call, and it uses the default time zone.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
