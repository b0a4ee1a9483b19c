/*
 * Turns JSON text into a flat result holding a user type string, a success flag, an operation
 * result and code, and an alert flag with its message. Unlike FindUserTypeResponse, it declares
 * these status fields itself rather than inheriting them. fromJSON fills every field in one pass,
 * and the string getters then spare callers from nulls.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FindUserTypeByUserIdResponse implements Serializable {
    private String userType;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public static FindUserTypeByUserIdResponse fromJSON(String str) {
        // Only null or empty input gives null. Every other input gives a non-null object.
        if( str == null || str.length() < 1 ) return null;
        FindUserTypeByUserIdResponse responseObj = new FindUserTypeByUserIdResponse();
        try {
            // Malformed text makes this constructor throw JSONException, which is caught below.
            // The returned object then keeps its defaults: strings stay null, which the getters
            // report as empty, and flags stay false.
            JSONObject jObj = new JSONObject(str);
            responseObj.setUserType(jObj.optString("userType"));
            // optBoolean yields false for a missing key or for a value it cannot read as a
            // boolean, so absence and an explicit false look the same.
            responseObj.setResult(jObj.optBoolean("result"));
            responseObj.setOperationResult(jObj.optString("operationResult"));
            responseObj.setOperationCode(jObj.optString("operationCode"));
            responseObj.setHasAlert(jObj.optBoolean("hasAlert"));
            responseObj.setAlertMessage(jObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return responseObj;
    }

    /**
     * Reads the named key and parses it as yyyy-MM-dd, using a new SimpleDateFormat on each call.
     * A missing key gives an empty string, which fails to parse, so the result is null, as it is
     * for any other unparseable text.
     */
    public static Date parseDate(JSONObject jsonObj, String dateStr) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
            date = sdf.parse( jsonObj.optString(dateStr) );
        } catch (ParseException e) {
        }
        return date;
    }

    public String getUserType() {
        // Maps an unset value to an empty string, so callers can compare it without a null check.
        return (userType == null) ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return (operationResult == null) ? "" : operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return (operationCode == null) ? "" : operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * False both when hasAlert was absent and when parsing failed.
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return (alertMessage == null) ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
