/*
 * Maps a Netflix token reply to a response carrying a token, its expiry text and a detail string,
 * plus the common status fields set through BaseResponse. fromJSON does all the reading. The
 * getters hand back "" in place of null, so callers need no null checks on these three values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

// MARK: - Netflix

public class NetflixResponse extends BaseResponse implements Serializable {

    /**
     * The expiry is kept as the raw string from the reply and is not converted to a Date here.
     */
    private String tokenExpiryDate;
    private String token;
    /**
     * Holds whatever string the "detailJson" key carries, without parsing it further.
     */
    private String detailJson;

    /**
     * Returns null for null or empty input. A JSON syntax error is printed and a blank instance
     * with no fields set is returned. Missing keys come back as "" or false.
     */
    public static NetflixResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        NetflixResponse out = new NetflixResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);
            out.setTokenExpiryDate(   jsonObj.optString("tokenExpiryDate"));
            out.setToken( jsonObj.optString("token"));
            out.setDetailJson(  jsonObj.optString("detailJson"));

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
     * Text that cannot be read as yyyy-MM-dd, such as the "" returned for a missing key, gives
     * null.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getTokenExpiryDate() {
        return tokenExpiryDate == null ? "" : tokenExpiryDate;
    }

    public void setTokenExpiryDate(String tokenExpiryDate) {
        this.tokenExpiryDate = tokenExpiryDate;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDetailJson() {
        return detailJson == null ? "" : detailJson;
    }

    public void setDetailJson(String detailJson) {
        this.detailJson = detailJson;
    }
}
