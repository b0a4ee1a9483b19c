/*
 * Parses a service-list confirmation reply into a response holding a qid plus the result,
 * operation and alert fields inherited from BaseResponse. fromJSON does all of the parsing, and
 * getQid returns "" while no qid is set.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceListConfirmationResponse extends BaseResponse implements Serializable {

    /**
     * Null or empty input returns null. Malformed JSON is printed and yields an object with qid
     * unset and every flag false.
     */
    public static ServiceListConfirmationResponse fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        ServiceListConfirmationResponse _result = new ServiceListConfirmationResponse();
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(json);
            // A missing qid key is stored as "", because optString never returns null here.
            _result.setQid(jObject.optString("qid"));

            _result.setResult(jObject.optBoolean("result"));
            _result.setOperationResult(jObject.optString("operationResult"));
            _result.setOperationCode(jObject.optString("operationCode"));
            _result.setHasAlert(jObject.optBoolean("hasAlert"));
            _result.setAlertMessage(jObject.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return _result;
    }

    /**
     * Parses "yyyy-MM-dd". A missing key reads as "", which raises ParseException and returns
     * null.
     */
    public static Date parseDate(JSONObject jObject, String dateField) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(jObject.optString(dateField));
            return d;
        } catch (ParseException e) {
            return null;
        }
    }

    private String qid;

    public String getQid() {
        return qid == null ? "" : qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

}
