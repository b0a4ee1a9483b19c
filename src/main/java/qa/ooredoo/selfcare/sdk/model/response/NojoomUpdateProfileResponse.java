/*
 * Reads the outcome of a profile update from JSON text: the result flag, operation result and
 * code, and the alert flag and message, all stored through setters inherited from BaseResponse.
 * parseDate is a separate static helper for yyyy-MM-dd fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NojoomUpdateProfileResponse extends BaseResponse implements Serializable {

    static public NojoomUpdateProfileResponse fromJSON(String jsonStr) {

        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        NojoomUpdateProfileResponse response = new NojoomUpdateProfileResponse();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            response.setResult(obj.optBoolean("result"));
            response.setOperationResult(obj.optString("operationResult"));
            response.setOperationCode(obj.optString("operationCode"));
            response.setHasAlert(obj.optBoolean("hasAlert"));
            response.setAlertMessage(obj.optString("alertMessage"));

        } catch (JSONException e) {

            // Malformed JSON is only logged; the returned response keeps whatever defaults
            // BaseResponse gives.
            e.printStackTrace();

        }

        return response;

    }


    static public Date parseDate(JSONObject json, String defName) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            return sdf.parse(json.optString(defName));

        } catch (ParseException e) {

        }

        return null;

    }

}
