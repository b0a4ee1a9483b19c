/*
 * Builds a PIN generation response from JSON text, reading maxValidity as a string plus the status
 * fields whose setters come from BaseResponse. fromJSON fills the instance; parseDate is a
 * separate static helper that it does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneratePinResponse extends BaseResponse implements Serializable {
    private String maxValidity;

    public static GeneratePinResponse fromJSON(String str) {
        if (str == null || str.length() < 1) return null;

        GeneratePinResponse response = new GeneratePinResponse();

        try {
            JSONObject object = new JSONObject(str);

            // maxValidity is kept as raw text, not converted to a number or date; a missing key
            // stores an empty string, because optString falls back to one.
            response.setMaxValidity(object.optString("maxValidity"));
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }

    public static Date parseDate(JSONObject object, String field) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // A missing field gives an empty string, which fails to parse and returns null;
            // parsing reads from the start of the text, so anything after the day part is ignored.
            return format.parse(object.optString(field));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getMaxValidity() {
        return maxValidity == null ? "" : maxValidity;
    }

    public void setMaxValidity(String maxValidity) {
        this.maxValidity = maxValidity;
    }
}
