/*
 * Builds a response from JSON text that carries an array of NojoomSubscriptionList entries and the
 * usual result, operation code and alert fields. fromJSON parses the text once, converts each
 * array element through NojoomSubscriptionList.fromJSON and copies the scalar fields with org.json
 * opt readers. The string getters turn null into an empty string, so callers need no null checks
 * on them. parseDate is a separate static helper for yyyy-MM-dd fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomSubscriptionList;

public class NojoomSubscriptionListResponse implements Serializable {

    private NojoomSubscriptionList[] nojoomSubscriptionList;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;


    static public NojoomSubscriptionListResponse fromJSON(String jsonStr) {

        // Null or empty input yields null rather than an empty response, so callers must check for
        // null before reading fields.
        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        NojoomSubscriptionListResponse response = new NojoomSubscriptionListResponse();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            JSONArray nojoomSubscriptionList_JSON_ARRAY = obj.optJSONArray("nojoomSubscriptionList");

            // optJSONArray gives null when the key is absent or not an array; the list field then
            // stays null rather than an empty array, while the other fields are still read.
            if (nojoomSubscriptionList_JSON_ARRAY != null) {

                NojoomSubscriptionList[] nojoomSubscriptionListArr = new NojoomSubscriptionList[nojoomSubscriptionList_JSON_ARRAY.length()];

                for (int i = 0; i < nojoomSubscriptionList_JSON_ARRAY.length(); i++) {

                    // Each element is passed on as text, so an object element becomes its JSON
                    // string, and array slots match the JSON order one to one.
                    nojoomSubscriptionListArr[i] = NojoomSubscriptionList.fromJSON(nojoomSubscriptionList_JSON_ARRAY.optString(i));

                }

                response.setNojoomSubscriptionList(nojoomSubscriptionListArr);

            }
            response.setResult(obj.optBoolean("result"));
            response.setOperationResult(obj.optString("operationResult"));
            response.setOperationCode(obj.optString("operationCode"));
            response.setHasAlert(obj.optBoolean("hasAlert"));
            response.setAlertMessage(obj.optString("alertMessage"));

        } catch (JSONException e) {

            // Malformed JSON fails in the constructor before any field is set, so a response still
            // comes back with a null list, false flags and getters reporting empty strings.
            e.printStackTrace();

        }

        return response;

    }


    static public Date parseDate(JSONObject json, String defName) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            return sdf.parse(json.optString(defName));

        } catch (ParseException e) {

        }

        return null;

    }


    public NojoomSubscriptionList[] getNojoomSubscriptionList() {
        return nojoomSubscriptionList;
    }

    public void setNojoomSubscriptionList(NojoomSubscriptionList[] nojoomSubscriptionList) {
        this.nojoomSubscriptionList = nojoomSubscriptionList;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return ((operationResult == null) ? "" : operationResult);
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return ((operationCode == null) ? "" : operationCode);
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
        return ((alertMessage == null) ? "" : alertMessage);
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

}
