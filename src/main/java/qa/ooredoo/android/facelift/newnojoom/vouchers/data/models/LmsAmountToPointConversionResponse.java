/*
 * Parses the reply to an amount-to-points conversion: the points value as text plus the status
 * fields shared through BaseResponse. Null or empty input gives null. Malformed JSON is caught and
 * yields an instance with no fields set.
 */
package qa.ooredoo.android.facelift.newnojoom.vouchers.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsAmountToPointConversionResponse extends BaseResponse implements Serializable {

    private String points;

    public LmsAmountToPointConversionResponse() {
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public static LmsAmountToPointConversionResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        LmsAmountToPointConversionResponse output = new LmsAmountToPointConversionResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            // The points value is not validated; a missing key stores an empty string.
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
     * Parses yyyy-MM-dd in the device's default time zone, giving midnight of that day, and
     * returns null for unparsable input.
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
