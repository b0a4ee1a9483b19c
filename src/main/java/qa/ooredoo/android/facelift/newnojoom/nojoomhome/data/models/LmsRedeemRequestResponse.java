/*
 * Parses a redeem request reply into a list of subscribers plus the result, operation and alert
 * values inherited from BaseResponse. fromJSON reads the subscriberList array and passes each
 * element's text to LmsRedeemSubscriber.fromJSON, which in turn parses that subscriber's tariff
 * details. parseDate is an unrelated static yyyy-MM-dd helper.
 */
package qa.ooredoo.android.facelift.newnojoom.nojoomhome.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsRedeemRequestResponse extends BaseResponse implements Serializable {
    /**
     * Null when the reply has no subscriberList array.
     */
    private LmsRedeemSubscriber[] subscriberList;

    public LmsRedeemSubscriber[] getSubscriberList() {
        return subscriberList;
    }

    public void setSubscriberList(LmsRedeemSubscriber[] subscriberList) {
        this.subscriberList = subscriberList;
    }

    /**
     * Null or empty input returns null. Invalid JSON is printed and gives an instance with every
     * field unset.
     */
    public static LmsRedeemRequestResponse fromJSON(String jsonObjectStr) {
        if (jsonObjectStr == null || jsonObjectStr.length() < 1) {
            return null;
        }
        LmsRedeemRequestResponse lmsRedeemRequestResponse = new LmsRedeemRequestResponse();
        try {
            JSONObject jsonObject = new JSONObject(jsonObjectStr);
            JSONArray jsonArr = jsonObject.optJSONArray("subscriberList");
            if (jsonArr != null) {
                LmsRedeemSubscriber[] lmsRedeemSubscriber = new LmsRedeemSubscriber[jsonArr.length()];
                for (int i = 0; i < jsonArr.length(); i++) {
                    // Slot i holds the subscriber from index i. A slot is null if
                    // LmsRedeemSubscriber.fromJSON gets an empty string for that element.
                    lmsRedeemSubscriber[i] = LmsRedeemSubscriber.fromJSON(jsonArr.optString(i));
                }
                lmsRedeemRequestResponse.setSubscriberList(lmsRedeemSubscriber);
            }
            // A missing boolean key reads as false and a missing text key reads as "".
            lmsRedeemRequestResponse.setResult((jsonObject.optBoolean("result")));
            lmsRedeemRequestResponse.setOperationResult(jsonObject.optString("operationResult"));
            lmsRedeemRequestResponse.setOperationCode(jsonObject.optString("operationCode"));
            lmsRedeemRequestResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            lmsRedeemRequestResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        } catch (JSONException je) {
            je.printStackTrace();
        }

        return lmsRedeemRequestResponse;
    }

    /**
     * Parses the key's value as yyyy-MM-dd with a formatter created for this call, and returns
     * null if the value is absent or does not fit the pattern.
     */
    public static Date parseDate(JSONObject jObject, String key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }
}
