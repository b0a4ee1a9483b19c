/*
 * Turns a JSON response text into a NojoomInfoResponse carrying a nested NojoomInfo, a nested
 * LmsMemberProfileInfo and the common status fields inherited through LmsMemberProfileResponse.
 * fromJSON reads each nested object as its JSON text and hands it to that type's own fromJSON,
 * while parseDate is a separate helper for yyyy-MM-dd values.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.NojoomInfo;

public class NojoomInfoResponse extends LmsMemberProfileResponse implements Serializable {

    private NojoomInfo nojoomInfo;


    /**
     * Returns null for null or empty input; missing keys fall back to the org.json defaults, ""
     * for strings and false for booleans, instead of failing.
     */
    public static NojoomInfoResponse fromJSON(String json) {
        if ((json == null) || (json.length() < 1))
            return null;
        NojoomInfoResponse response = new NojoomInfoResponse();
        try {
            JSONObject object = new JSONObject(json);
            response.setNojoomInfo(NojoomInfo.fromJSON(object.optString("nojoomInfo")));
            response.setLmsMemberProfileInfo(LmsMemberProfileInfo.fromJSON(object.optString("lmsMemberProfileInfo")));
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));
            return response;
        } catch (JSONException e) {
            e.printStackTrace();
            return response;
        }
    }

    /**
     * An absent key reads as "", which fails to parse and returns null; text that does not begin
     * with a year-month-day pattern does the same.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return dateFormat.parse(object.optString(key));
        } catch (ParseException e) {
            // unparseable or missing date
        }
        return null;
    }

    public NojoomInfo getNojoomInfo() {
        return this.nojoomInfo;
    }

    public void setNojoomInfo(NojoomInfo nojoomInfo) {
        this.nojoomInfo = nojoomInfo;
    }
}
