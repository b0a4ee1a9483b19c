/*
 * Holds the list of base plans and the minimum channel count read from a JSON string. fromJSON
 * converts each element of "basePlans" into an OoredooOneBasePlanModel and fills the inherited
 * result, operation and alert fields. Null or empty input returns null; malformed JSON is printed
 * and yields an instance at defaults. parseDate is a separate date helper that fromJSON does not
 * use.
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

import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel;

public class OoredooOnePlansResponse extends BaseResponse implements Serializable {

    private OoredooOneBasePlanModel[] basePlans;

    public OoredooOneBasePlanModel[] getBasePlans() {
        return basePlans;
    }

    public void setBasePlans(OoredooOneBasePlanModel[] basePlans) {
        this.basePlans = basePlans;
    }

    /**
     * Stays 0 when the key is absent or not numeric, since optInt returns 0 then.
     */
    private int minimumBaseChannels;

    public int getMinimumBaseChannels() {
        return minimumBaseChannels;
    }

    public void setMinimumBaseChannels(int minimumBaseChannels) {
        this.minimumBaseChannels = minimumBaseChannels;
    }

    public static OoredooOnePlansResponse fromJSON(String strData) {
        if (strData == null || strData.length() < 1) {
            return null;
        }

        OoredooOnePlansResponse data = new OoredooOnePlansResponse();

        try {
            JSONObject json = new JSONObject(strData);

            JSONArray basePlansJsonArr = json.optJSONArray("basePlans");
            // An absent or non-array basePlans leaves basePlans null rather than empty.
            if (basePlansJsonArr != null) {
                OoredooOneBasePlanModel[] basePlansArr = new OoredooOneBasePlanModel[basePlansJsonArr.length()];
                for (int i = 0; i < basePlansJsonArr.length(); i++) {
                    // Each element's JSON text is parsed again by
                    // OoredooOneBasePlanModel.fromJSON, and the array follows the source's order
                    // and length.
                    basePlansArr[i] = OoredooOneBasePlanModel.fromJSON(basePlansJsonArr.optString(i));
                }
                data.setBasePlans(basePlansArr);
            }

            data.setResult(json.optBoolean("result"));
            data.setOperationResult(json.optString("operationResult"));
            data.setOperationCode(json.optString("operationCode"));
            data.setHasAlert(json.optBoolean("hasAlert"));
            data.setAlertMessage(json.optString("alertMessage"));
            data.setMinimumBaseChannels(json.optInt("minimumBaseChannels"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns null for a missing key or text that does not start with a yyyy-MM-dd date, and uses
     * a fresh formatter on every call.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = json.optString(key);
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }
}
