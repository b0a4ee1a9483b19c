/*
 * Parses the reply to a voucher creation: the voucher code, reward description, points redeemed
 * and available points, then the status fields kept in BaseResponse. Every value is stored as its
 * JSON text, with empty strings for missing keys and false for missing flags. Null or empty input
 * gives null, while malformed JSON is logged and returns an instance with no fields set.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsCreateVoucherResponse extends BaseResponse implements Serializable {

    /**
     * This is null only when the parse in fromJSON failed; otherwise it holds the code text or an
     * empty string.
     */
    private String voucherCode;
    private String rewardDesc;
    /**
     * Both point values are kept as strings exactly as received, and no arithmetic links them
     * here.
     */
    private String pointsRedeemed;
    private String availablePoints;


    public LmsCreateVoucherResponse() {
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public String getPointsRedeemed() {
        return pointsRedeemed;
    }

    public void setPointsRedeemed(String pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    public String getAvailablePoints() {
        return availablePoints;
    }

    public void setAvailablePoints(String availablePoints) {
        this.availablePoints = availablePoints;
    }

    public static LmsCreateVoucherResponse fromJSON(String jsonString) {
        // A length below one means the empty string, which is treated the same as null.
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsCreateVoucherResponse output = new LmsCreateVoucherResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            output.setVoucherCode(json.optString("voucherCode"));
            output.setRewardDesc(json.optString("rewardDesc"));
            output.setPointsRedeemed(json.optString("pointsRedeemed"));
            output.setAvailablePoints(json.optString("availablePoints"));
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
     * Returns midnight in the device's default time zone for a yyyy-MM-dd value, or null when the
     * text does not start with such a date.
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
