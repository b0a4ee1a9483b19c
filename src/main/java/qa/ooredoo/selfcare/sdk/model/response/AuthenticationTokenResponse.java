/*
 * Parses a reply carrying a token string into an AuthenticationTokenResponse, along with the
 * result, operation and alert fields inherited from BaseResponse. A JSONException is printed and
 * the model is still returned.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationTokenResponse extends BaseResponse implements Serializable {

    private String token;

    public static AuthenticationTokenResponse fromJSON(String json) {
        if(json == null || json.length() < 1)
            return null;

        AuthenticationTokenResponse model = new AuthenticationTokenResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);

            // optString gives an empty string for a missing or JSON-null token, so this step
            // always stores a non-null value.
            model.setToken(jsonObj.optString("token"));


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
     * yyyy-MM-dd helper that returns null for a missing key or unparsable text.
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

    //Getter Setters

    public String getToken() {
        // Returns an empty string in place of null, which covers a model whose token was never
        // set.
        return token!=null?token:"";
    }

    public void setToken(String token) {
        this.token = token;
    }
}
