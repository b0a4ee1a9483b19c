/*
 * Parses the reply to a voucher cancellation: the refunded points as text and the status fields
 * inherited from BaseResponse. Null or empty input returns null, and malformed JSON yields an
 * instance with no fields set.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsCancelVoucherResponse extends BaseResponse implements Serializable {

    private String refundPoints;

    public LmsCancelVoucherResponse() {
    }

    public String getRefundPoints() {
        return refundPoints;
    }

    public void setRefundPoints(String refundPoints) {
        this.refundPoints = refundPoints;
    }

    public static LmsCancelVoucherResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsCancelVoucherResponse output = new LmsCancelVoucherResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // A missing refundPoints key stores an empty string, so callers must handle that case
            // before treating the value as a number.
            output.setRefundPoints(json.optString("refundPoints"));
            output.setResult(json.optBoolean("result"));
            output.setOperationResult(json.optString("operationResult"));
            output.setOperationCode(json.optString("operationCode"));
            output.setHasAlert(json.optBoolean("hasAlert"));
            output.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return output;
    }


    /**
     * A new formatter is made on each call, so concurrent callers never share SimpleDateFormat
     * state.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pEx) {
            return null;
        }
    }
}
