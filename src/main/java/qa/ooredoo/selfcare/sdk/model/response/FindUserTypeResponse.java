/*
 * Parses JSON text into a response that nests a UserType object. It fills the result, operation
 * and alert fields inherited from BaseResponse through their setters. The userType value is handed
 * on as raw JSON text to UserType.fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.UserType;

public class FindUserTypeResponse extends BaseResponse implements Serializable {
    private UserType userType;

    public static FindUserTypeResponse fromJSON(String str) {
        // Only null or empty input returns null.
        if( str == null || str.length() < 1 ) return null;
        FindUserTypeResponse responseObj = new FindUserTypeResponse();
        try {
            JSONObject jObj = new JSONObject(str);
            // optString re-serialises a nested object as text. When the key is missing, an empty
            // string is passed on instead.
            responseObj.setUserType(UserType.fromJSON(jObj.optString("userType")));
            responseObj.setResult(jObj.optBoolean("result"));
            responseObj.setOperationResult(jObj.optString("operationResult"));
            responseObj.setOperationCode(jObj.optString("operationCode"));
            responseObj.setHasAlert(jObj.optBoolean("hasAlert"));
            responseObj.setAlertMessage(jObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            // On malformed text the object is still returned, with userType left unset.
            e.printStackTrace();
        }

        return responseObj;
    }

    public static Date parseDate(JSONObject jsonObj, String dateStr) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat( "yyyy-MM-dd" );
            // A missing key gives an empty string, which fails to parse and yields null.
            date = sdf.parse( jsonObj.optString(dateStr) );
        } catch (ParseException e) {
        }
        return date;
    }


    public UserType getUserType() {
        return userType;
    }

    public void setUserType(UserType userType) {
        this.userType = userType;
    }
}
