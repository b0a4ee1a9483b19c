/*
 * Parses a reply that carries only the result, operation and alert fields inherited from
 * BaseResponse. The class adds no fields of its own.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthDeauthResponse extends BaseResponse implements Serializable {

    /**
     * Returns null for null or empty text. For invalid JSON the error is printed and a model is
     * returned with none of the base fields set by this method.
     */
    public static AuthDeauthResponse fromJSON (String json) {
        if(json == null || json.length() < 1)
            return null;

        AuthDeauthResponse model = new AuthDeauthResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);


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
     * Returns the key's value parsed as yyyy-MM-dd, or null when the key is missing or its value
     * is not a date.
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
}
