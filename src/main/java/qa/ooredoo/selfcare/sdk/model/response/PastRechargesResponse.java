/*
 * Parses a JSON text into a list of past recharges plus the outcome fields inherited from
 * BaseResponse. Each element of the "recharges" array is turned back into text and handed to
 * PastRecharge.fromJSON, keeping the array order and length. Null or empty input returns null,
 * while malformed JSON returns an instance with no recharges and default outcome fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.PastRecharge;

public class PastRechargesResponse extends BaseResponse implements Serializable {
    /**
     * Null, not empty, when the key is absent or not an array; a JSON array of length zero gives
     * an empty Java array.
     */
    private PastRecharge[] recharges;

    public PastRechargesResponse() {}

    public static PastRechargesResponse fromJSON(final String JSON) {
        if (JSON != null && JSON.length() >= 1) {
            PastRechargesResponse instance = new PastRechargesResponse();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                final JSONArray rechargesAsJsonArray = jsonObject.optJSONArray("recharges");
                if(rechargesAsJsonArray != null){
                    final PastRecharge[] recharges = new PastRecharge[rechargesAsJsonArray.length()];
                    // Slot i receives the parse of element i, so the Java array mirrors the JSON
                    // array one to one.
                    for(int _i = 0; _i < rechargesAsJsonArray.length(); _i++){
                        recharges[_i] = PastRecharge.fromJSON(rechargesAsJsonArray.optString(_i));
                    }
                    instance.setRecharges(recharges);
                }
                instance.setResult(jsonObject.optBoolean("result"));
                instance.setOperationResult(jsonObject.optString("operationResult"));
                instance.setOperationCode(jsonObject.optString("operationCode"));
                instance.setHasAlert(jsonObject.optBoolean("hasAlert"));
                instance.setAlertMessage(jsonObject.optString("alertMessage"));

                return instance;
            }catch (JSONException e) {
                // When the top-level text is malformed the constructor throws before any setter
                // runs, so the returned instance holds only default values.
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    /**
     * Returns null rather than throwing when the named field is missing or not in year-month-day
     * form.
     */
    public static Date parseDate(JSONObject jsonObject, String name){
        Date result = null;
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            result = df.parse(jsonObject.optString(name));
        } catch (ParseException e) {
        }
        return result;
    }
    public PastRecharge[] getRecharges() {
        return recharges;
    }

    public void setRecharges(PastRecharge[] recharges) {
        this.recharges = recharges;
    }


}
