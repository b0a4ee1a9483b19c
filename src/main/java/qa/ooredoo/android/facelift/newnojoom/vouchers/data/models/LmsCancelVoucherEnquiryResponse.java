/*
 * Parses the reply to a voucher cancellation enquiry: whether a cancellation fee applies, the
 * points to be deducted, the expired points, and the common status fields. The opt readers do not
 * throw, so a JSONException can only come from the JSONObject constructor. In that case every
 * field keeps its default value.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsCancelVoucherEnquiryResponse extends BaseResponse implements Serializable {

    /**
     * Because this is a primitive, it reads false both when the key is missing and when parsing
     * failed.
     */
    private boolean isCancellationFeeApplied;
    private String pointsToBeDeducted;
    private String pointsExpired;

    public LmsCancelVoucherEnquiryResponse() {
    }


    public boolean getIsCancellationFeeApplied() {
        return isCancellationFeeApplied;
    }

    public void setIsCancellationFeeApplied(boolean isCancellationFeeApplied) {
        this.isCancellationFeeApplied = isCancellationFeeApplied;
    }

    public String getPointsToBeDeducted() {
        return pointsToBeDeducted;
    }

    public void setPointsToBeDeducted(String pointsToBeDeducted) {
        this.pointsToBeDeducted = pointsToBeDeducted;
    }

    public String getPointsExpired() {
        return pointsExpired;
    }

    public void setPointsExpired(String pointsExpired) {
        this.pointsExpired = pointsExpired;
    }

    public static LmsCancelVoucherEnquiryResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsCancelVoucherEnquiryResponse output = new LmsCancelVoucherEnquiryResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // optBoolean also accepts the strings "true" and "false" in any letter case; any other
            // value gives false.
            output.setIsCancellationFeeApplied(json.optBoolean("isCancellationFeeApplied"));
            output.setPointsToBeDeducted(json.optString("pointsToBeDeducted"));
            // Point counts arrive as text, and an absent key stores an empty string, not zero.
            output.setPointsExpired(json.optString("pointsExpired"));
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
     * Returns null for any value that does not start with a yyyy-MM-dd date.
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
