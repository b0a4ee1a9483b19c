/*
 * Parses a points-redemption reply into amount and points strings plus the inherited status
 * fields. Missing keys become empty strings and missing flags become false. Null or empty input
 * returns null, and malformed JSON returns an instance with nothing set.
 */
package qa.ooredoo.android.facelift.newnojoom.scan.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsRedeemPointsResponse extends BaseResponse implements Serializable {

    private String amount;
    private String points;

    public LmsRedeemPointsResponse() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public static LmsRedeemPointsResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsRedeemPointsResponse output = new LmsRedeemPointsResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // Amount and points stay as text with no numeric check, so callers must parse them and
            // handle empty strings.
            output.setAmount(json.optString("amount"));
            output.setPoints(json.optString("points"));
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
     * SimpleDateFormat.parse ignores any text after the day. The default lenient mode rolls
     * out-of-range fields into the next unit, so month 13 becomes January of the following year.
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
