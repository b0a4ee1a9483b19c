/*
 * Parses a member-profile reply: the nested profile object and the older summary object are each
 * handed on as JSON text to their own fromJSON, and the status flag, codes and alert go to setters
 * inherited from BaseResponse.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LmsMemberProfileResponse extends BaseResponse implements Serializable {

    private LmsMemberProfileInfo lmsMemberProfileInfo;




    /**
     * Returns null for a null or empty string; malformed JSON is printed and yields a response
     * with nothing set.
     */
    public static LmsMemberProfileResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {


            //convert single object
            LmsMemberProfileResponse response = new LmsMemberProfileResponse();
            try {
                JSONObject obj = new JSONObject(jsonString);
                // When the reply lacks lmsMemberProfileInfo, optString gives an empty string, so
                // LmsMemberProfileInfo.fromJSON returns null and so does the getter.
                response.setLmsMemberProfileInfo(LmsMemberProfileInfo.fromJSON(obj.optString("lmsMemberProfileInfo")));
                // Assigned straight to the field, since the class offers a getter but no setter
                // for it.
                response.nojoomInfo = qa.ooredoo.selfcare.sdk.model.NojoomInfo.fromJSON(obj.optString("nojoomInfo"));
                response.setResult(obj.optBoolean("result"));
                response.setOperationResult(obj.optString("operationResult"));
                response.setOperationCode(obj.optString("operationCode"));
                response.setHasAlert(obj.optBoolean("hasAlert"));
                response.setAlertMessage(obj.optString("alertMessage"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return response;
        } else
            return null;
    }


    /**
     * Same behaviour as LmsMemberProfileInfo.parseDate: year-month-day in the default time zone,
     * null when the value is missing or does not match.
     */
    public static Date parseDate(JSONObject object, String key) {
        Date date = null;
        String dateStr = object.optString(key);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = format.parse(dateStr);
        } catch (ParseException ignored) {
        }
        return date;

    }

    public LmsMemberProfileInfo getLmsMemberProfileInfo() {
        return lmsMemberProfileInfo;
    }

    public void setLmsMemberProfileInfo(LmsMemberProfileInfo lmsMemberProfileInfo) {
        this.lmsMemberProfileInfo = lmsMemberProfileInfo;
    }

    /** The older loyalty summary some screens still read; null when the reply has none. */
    private qa.ooredoo.selfcare.sdk.model.NojoomInfo nojoomInfo;

    public qa.ooredoo.selfcare.sdk.model.NojoomInfo getNojoomInfo() {
        return nojoomInfo;
    }
}
