/*
 * Parses a JSON reply into a ManageOoneCreditsResponse. The nested ooneCredits value and each
 * ooneCreditsHistory entry are passed as text to their own fromJSON methods, and the shared status
 * and alert fields go to the inherited setters. The history array stays null when the reply has
 * none, and the getters return the stored references unchanged. parseDate is a separate yyyy-MM-dd
 * helper.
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
import qa.ooredoo.selfcare.sdk.model.OoneCreditsHistory;

public class ManageOoneCreditsResponse extends BaseResponse implements Serializable {

    private OoneCredits ooneCredits;

    private OoneCreditsHistory[] ooneCreditsHistory;

    public ManageOoneCreditsResponse() {
        super();
    }

    public static ManageOoneCreditsResponse fromJSON(String response) {
        // Null or empty text gives null; text that is not valid JSON has its exception printed,
        // and an object with no fields set is returned.
        if (response == null || response.length() < 1)
            return null;

        ManageOoneCreditsResponse mManageOoneCreditsResponse = new ManageOoneCreditsResponse();
        try {
            JSONObject json = new JSONObject(response);
            mManageOoneCreditsResponse.setOoneCredits(OoneCredits.fromJSON(json.optString("ooneCredits")));
            // optJSONArray gives null when the key is missing or is not an array; that skips the
            // block and leaves the history null rather than empty.
            JSONArray arr = json.optJSONArray("ooneCreditsHistory");
            if (arr != null) {
                // The result is sized to the JSON array, so index i of the result matches entry i
                // of the reply; each entry is turned back into text for
                // OoneCreditsHistory.fromJSON.
                OoneCreditsHistory[] ooneCreditsHistory = new OoneCreditsHistory[arr.length()];
                for (int i = 0; i < arr.length(); i++)
                    ooneCreditsHistory[i] = OoneCreditsHistory.fromJSON(arr.optString(i));
                mManageOoneCreditsResponse.setOoneCreditsHistory(ooneCreditsHistory);
            }
            mManageOoneCreditsResponse.setResult(json.optBoolean("result"));
            mManageOoneCreditsResponse.setOperationResult(json.optString("operationResult"));
            mManageOoneCreditsResponse.setOperationCode(json.optString("operationCode"));
            mManageOoneCreditsResponse.setHasAlert(json.optBoolean("hasAlert"));
            mManageOoneCreditsResponse.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mManageOoneCreditsResponse;
    }

    public static Date parseDate(JSONObject json, String key) {
        try {
            // A missing key or an unparsable value yields null.
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ignored) {
            return null;
        }
    }

    public OoneCredits getOoneCredits() {
        return ooneCredits;
    }

    public void setOoneCredits(OoneCredits ooneCredits) {
        this.ooneCredits = ooneCredits;
    }

    public OoneCreditsHistory[] getOoneCreditsHistory() {
        return ooneCreditsHistory;
    }

    public void setOoneCreditsHistory(OoneCreditsHistory[] ooneCreditsHistory) {
        this.ooneCreditsHistory = ooneCreditsHistory;
    }
}
