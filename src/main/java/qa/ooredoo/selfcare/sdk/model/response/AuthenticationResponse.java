/*
 * Parses an authentication reply into an AuthenticationResponse, holding the authenticated flag
 * plus the result, operation and alert fields inherited from BaseResponse. Malformed JSON is
 * printed, not thrown.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationResponse extends BaseResponse implements Serializable {

    private boolean authenticated;

    public static AuthenticationResponse fromJSON(String json) {
        if(json == null || json.length() < 1)
            return null;

        AuthenticationResponse model = new AuthenticationResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);

            // optBoolean gives false when the key is missing or is not a boolean, so an incomplete
            // reply reads as not authenticated.
            model.setAuthenticated(jsonObj.optBoolean("authenticated"));

            // Parent Object
            model.setResult(jsonObj.optBoolean("result"));
            model.setOperationResult(jsonObj.optString("operationResult"));
            model.setOperationCode(jsonObj.optString("operationCode"));
            model.setHasAlert(jsonObj.optBoolean("hasAlert"));
            model.setAlertMessage(jsonObj.optString("alertMessage"));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Returns null when the value under key is missing or does not begin with a yyyy-MM-dd date.
     */
    public static Date parseDate (JSONObject jsonObj, String key) {

        Date date = null;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = formatter.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            return null;
        }

        return date;
    }

    //Getter setters

    public boolean getAuthenticated() {
        // Stays false on a model that fromJSON built from invalid JSON, because the field is then
        // never set.
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

}
