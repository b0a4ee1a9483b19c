/*
 * Reads the outcome of a payment finalization from a JSON text: one finalizationResult flag plus
 * the outcome fields inherited from BaseResponse. fromJSON parses once and copies each field
 * through its setter; null or empty input gives null, malformed input an instance left at
 * defaults.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentFinalizationResponse extends BaseResponse implements Serializable {
    /**
     * Separate from the inherited result flag; a missing value reads as false, so false can mean
     * either a failed finalization or an absent field.
     */
    private boolean finalizationResult;

    public PaymentFinalizationResponse() {}

    public static PaymentFinalizationResponse fromJSON(final String JSON) {
        if (JSON != null && JSON.length() >= 1) {
            PaymentFinalizationResponse instance = new PaymentFinalizationResponse();

            try{
                final JSONObject jsonObject = new JSONObject(JSON);
                instance.setFinalizationResult(jsonObject.optBoolean("finalizationResult"));
                instance.setResult(jsonObject.optBoolean("result"));
                instance.setOperationResult(jsonObject.optString("operationResult"));
                instance.setOperationCode(jsonObject.optString("operationCode"));
                instance.setHasAlert(jsonObject.optBoolean("hasAlert"));
                instance.setAlertMessage(jsonObject.optString("alertMessage"));

                return instance;
            }catch (JSONException e) {
                e.printStackTrace();
                return instance;
            }
        }

        return null;
    }

    /**
     * Parses the named field as year-month-day and yields null when the text is missing or does
     * not match.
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
    public boolean getFinalizationResult() {
        return finalizationResult;
    }

    public void setFinalizationResult(boolean finalizationResult) {
        this.finalizationResult = finalizationResult;
    }


}
