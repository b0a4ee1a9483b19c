/*
 * Parses the JSON reply listing watches into an AppleWatchResponse. Each appleWatchList element
 * goes through AppleWatch.fromJSON, then the result, operation and alert fields inherited from
 * BaseResponse are copied. Invalid JSON is printed rather than thrown.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.AppleWatch;

// Apple Watch list response
public class AppleWatchResponse extends BaseResponse implements Serializable{

    private AppleWatch[] appleWatchList;

    public static AppleWatchResponse fromJSON (String json) {
        if(json == null || json.length() < 1)
            return null;

        AppleWatchResponse model = new AppleWatchResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);

            // When the key is absent or not an array the list stays null, so callers must tell a
            // missing list apart from an empty one.
            JSONArray appleWatchJSonArray = jsonObj.optJSONArray("appleWatchList");

            if(appleWatchJSonArray != null) {
                AppleWatch[] innerArray = new AppleWatch[appleWatchJSonArray.length()];

                for(int i=0; i<appleWatchJSonArray.length(); i++) {
                    // Each element is passed as text, and whatever AppleWatch.fromJSON returns is
                    // stored at the same index.
                    AppleWatch appleWatch = AppleWatch.fromJSON(appleWatchJSonArray.optString(i));

                    innerArray[i] = appleWatch;
                }

                model.setAppleWatchList(innerArray);
            }

            //Parent Object data
            model.setResult(jsonObj.optBoolean("result"));
            model.setOperationResult(jsonObj.optString("operationResult"));
            model.setOperationCode(jsonObj.optString("operationCode"));
            model.setHasAlert(jsonObj.optBoolean("hasAlert"));
            model.setAlertMessage(jsonObj.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Returns the yyyy-MM-dd date under key, or null if it cannot be parsed; fromJSON does not
     * call it.
     */
    public static Date parseDate (JSONObject jsonObj, String key) {

        Date date = null;

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = formatter.parse(jsonObj.optString(key));
        } catch (ParseException e) {
            return null;
        }

        return date;
    }


    public AppleWatch[] getAppleWatchList() {
        return appleWatchList;
    }

    public void setAppleWatchList(AppleWatch[] appleWatchList) {
        this.appleWatchList = appleWatchList;
    }
}
