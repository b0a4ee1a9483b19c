/*
 * Builds a plan-detail response from JSON text. It holds a subscribed base plan, a credits record,
 * an Msisdn array and the status fields kept by BaseResponse. fromJSON creates an empty instance,
 * passes each nested value as JSON text to that type's own fromJSON, then fills the status fields.
 * parseDate separately reads one key as a year-month-day date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.OoneCredits;
import qa.ooredoo.selfcare.sdk.model.OoredooOneBasePlanModel;

public class DetailedOoredooOnePlanResponse extends BaseResponse implements Serializable {

    private OoredooOneBasePlanModel subscribedBaseChannel;

    private OoneCredits credits;

    private Msisdn[] msisdns;

    public DetailedOoredooOnePlanResponse() {
    }

    /**
     * Only null or empty input returns null; any other text, even malformed JSON, returns an
     * instance.
     */
    public static DetailedOoredooOnePlanResponse fromJSON(String json) {
        if (json == null || json.length() < 1)
            return null;
        DetailedOoredooOnePlanResponse resultObject = new DetailedOoredooOnePlanResponse();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optString yields the nested object's JSON text, or an empty string when the key is
            // missing.
            resultObject.setSubscribedBaseChannel(OoredooOneBasePlanModel.fromJSON(jsonObject.optString("subscribedBaseChannel")));
            resultObject.setCredits(OoneCredits.fromJSON(jsonObject.optString("credits")));
            JSONArray jsonArray = jsonObject.optJSONArray("msisdns");
            if (jsonArray != null) {
                // The array gets one slot per JSON element, filled by index. When there is no
                // array under the key, msisdns stays null rather than empty.
                Msisdn[] msisdns = new Msisdn[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    msisdns[i] = Msisdn.fromJSON(jsonArray.optString(i));
                }
                resultObject.setMsisdns(msisdns);
            }

            resultObject.setResult(jsonObject.optBoolean("result"));
            resultObject.setOperationResult(jsonObject.optString("operationResult"));
            resultObject.setOperationCode(jsonObject.optString("operationCode"));
            resultObject.setHasAlert(jsonObject.optBoolean("hasAlert"));
            resultObject.setAlertMessage(jsonObject.optString("alertMessage"));

        } catch (JSONException e) {
            // The instance is still returned, keeping the fields set before the exception and
            // defaults for the rest.
            e.printStackTrace();
        }
        return resultObject;

    }

    /**
     * A missing key reads as an empty string, which fails to parse and gives null. A parsed value
     * is midnight in the default time zone.
     */
    public static Date parseDate(JSONObject jsonObj, String key) {
        Date result;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            result = sdf.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            result = null;
        }
        return result;
    }

    public Msisdn[] getMsisdns() {
        return msisdns;
    }

    public void setMsisdns(Msisdn[] msisdns) {
        this.msisdns = msisdns;
    }

    public OoredooOneBasePlanModel getSubscribedBaseChannel() {
        return subscribedBaseChannel;
    }

    public void setSubscribedBaseChannel(OoredooOneBasePlanModel subscribedBaseChannel) {
        this.subscribedBaseChannel = subscribedBaseChannel;
    }

    public OoneCredits getCredits() {
        return credits;
    }

    public void setCredits(OoneCredits credits) {
        this.credits = credits;
    }
}
