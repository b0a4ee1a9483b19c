/*
 * Parses a list of subscriber lines from JSON into an array of the model package's Msisdn objects.
 * Each array element goes to that type's own parser, and the shared status fields are copied onto
 * the base response.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Uses the model package's Msisdn, not the one in this package.
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class MyNumbersResponse extends BaseResponse implements Serializable {


    /**
     * Null unless the JSON holds a "msisdns" array; otherwise one entry per element, in order,
     * each being whatever the element parser returns.
     */
    private Msisdn msisdns[];

    public Msisdn[] getMsisdns() {
        return msisdns;
    }

    public void setMsisdns(Msisdn[] msisdns) {
        this.msisdns = msisdns;
    }

    /**
     * Null or empty input gives null; text that is not a JSON object gives an empty response
     * object instead.
     */
    public static MyNumbersResponse fromJSON(String str) {
        MyNumbersResponse result = null;
        if (str != null && str.length() >= 1) {
            MyNumbersResponse myNumbersResponse = new MyNumbersResponse();
            try {
                JSONObject json = new JSONObject(str);
                JSONArray temp = json.optJSONArray("msisdns");
                if (temp != null) {
                    Msisdn msisdns[] = new Msisdn[temp.length()];
                    for (int i = 0; i < temp.length(); i++) {
                        // Each element is passed as its JSON text, so an array of two objects
                        // yields a two-slot array.
                        msisdns[i] = Msisdn.fromJSON(temp.optString(i));
                    }
                    myNumbersResponse.setMsisdns(msisdns);
                }
                myNumbersResponse.setResult(json.optBoolean("result"));
                myNumbersResponse.setOperationResult(json.optString("operationResult"));
                myNumbersResponse.setOperationCode(json.optString("operationCode"));
                myNumbersResponse.setHasAlert(json.optBoolean("hasAlert"));
                myNumbersResponse.setAlertMessage(json.optString("alertMessage"));
                result = myNumbersResponse;
            } catch (JSONException e) {
                e.printStackTrace();
                result = myNumbersResponse;
            }
        }
        return result;
    }

    /**
     * Makes a new formatter on each call; text the year-month-day pattern cannot read yields null.
     */
    public static Date parseDate(JSONObject json, String key) {
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return dt.parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }
}
