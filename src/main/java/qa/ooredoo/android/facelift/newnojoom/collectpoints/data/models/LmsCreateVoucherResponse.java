/*
 * Holds a voucher result parsed from JSON: the voucher code, reward description and point figures
 * as text, plus the result and alert fields inherited from BaseResponse. fromJSON fills every
 * field from one JSON string, and parseDate is a standalone helper that reads a yyyy-MM-dd field
 * from an already parsed object.
 */
package qa.ooredoo.android.facelift.newnojoom.collectpoints.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsCreateVoucherResponse extends BaseResponse implements Serializable {

    /**
     * Point figures are kept as the raw JSON text, not as numbers, so callers must parse them.
     */
    private String voucherCode;
    private String rewardDesc;
    private String pointsRedeemed;
    private String availablePoints;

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

    /**
     * Null or empty input gives null. Missing keys become empty strings or false through optString
     * and optBoolean. Malformed JSON is only printed, and an instance with every field unset is
     * returned, so a null check alone cannot detect it.
     */
    public static LmsCreateVoucherResponse fromJSON(String value) {
        if (value == null || value.length() < 1) {
            return null;
        }

        LmsCreateVoucherResponse createVoucherResponse = new LmsCreateVoucherResponse();
        try {
            JSONObject json = new JSONObject(value);
            createVoucherResponse.setVoucherCode(json.optString("voucherCode"));
            createVoucherResponse.setRewardDesc(json.optString("rewardDesc"));
            createVoucherResponse.setPointsRedeemed(json.optString("pointsRedeemed"));
            createVoucherResponse.setAvailablePoints(json.optString("availablePoints"));
            createVoucherResponse.setResult(json.optBoolean("result"));
            createVoucherResponse.setOperationResult(json.optString("operationResult"));
            createVoucherResponse.setOperationCode(json.optString("operationCode"));
            createVoucherResponse.setHasAlert(json.optBoolean("hasAlert"));
            createVoucherResponse.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return createVoucherResponse;
    }

    /**
     * A new SimpleDateFormat is made per call, so that non-thread-safe class is never shared. A
     * missing key reads as empty text, which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject json, String name) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return format.parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }
}
