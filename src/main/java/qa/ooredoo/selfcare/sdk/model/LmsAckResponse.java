/*
 * Acknowledgement response model that extends BaseResponse with an ack flag and a message body.
 * fromJSON fills both of these and the inherited result, operation and alert fields from one JSON
 * object string. getMessageBody maps null to an empty string, and parseDate is a standalone helper
 * for yyyy-MM-dd fields.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsAckResponse extends BaseResponse implements Serializable {
    private boolean ack;
    private String messageBody;

    public LmsAckResponse() {
    }

    /**
     * Null or empty input returns null. If the text is not valid JSON, an instance with default
     * field values is returned instead.
     */
    public static LmsAckResponse fromJSON(String json) {
        if (json == null) {
            return null;
        }
        if (json.length() < 1) {
            return null;
        }

        LmsAckResponse row = new LmsAckResponse();

        try {
            JSONObject object = new JSONObject(json);
            row.setAck(object.optBoolean("ack"));
            // These five setters come from BaseResponse. Missing booleans become false and missing
            // strings become empty.
            row.setResult(object.optBoolean("result"));
            row.setOperationResult(object.optString("operationResult"));
            row.setOperationCode(object.optString("operationCode"));
            row.setHasAlert(object.optBoolean("hasAlert"));
            row.setAlertMessage(object.optString("alertMessage"));
            row.setMessageBody(object.optString("messageBody"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row;
    }

    /**
     * Returns null when the named value is absent or does not start with a yyyy-MM-dd date.
     * SimpleDateFormat.parse ignores text after the date, and the result is midnight in the
     * default time zone.
     */
    public static Date parseDate(JSONObject object, String name) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = sdf.parse(object.optString(name));
        } catch (ParseException e) {
        }
        return date;
    }

    public boolean getAck() {
        return ack;
    }

    public void setAck(boolean ack) {
        this.ack = ack;
    }

    public String getMessageBody() {
        if (messageBody == null) {
            return "";
        }
        return messageBody;
    }

    public void setMessageBody(String messageBody) {
        this.messageBody = messageBody;
    }
}
