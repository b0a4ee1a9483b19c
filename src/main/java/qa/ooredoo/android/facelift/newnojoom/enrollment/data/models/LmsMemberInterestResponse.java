/*
 * Parses the member interest reply into an array of LmsInterests, a minimum interest value, a
 * profile score, and the status fields inherited from BaseResponse. The array is filled first,
 * then the scalar fields. Only the JSONObject constructor can throw, so either all of these are
 * set or none are.
 */
package qa.ooredoo.android.facelift.newnojoom.enrollment.data.models;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.BaseResponse;

public class LmsMemberInterestResponse extends BaseResponse implements Serializable {
    private LmsInterests[] interestList;

    /**
     * Kept as the raw string from the reply. A missing key gives an empty string, so callers that
     * convert it to a number must handle that case.
     */
    private String minimumInterest;

    private String profileScore;

    public LmsInterests[] getInterestList() {
        return interestList;
    }

    public void setInterestList(LmsInterests[] interestList) {
        this.interestList = interestList;
    }

    public String getMinimumInterest() {
        return minimumInterest;
    }

    public void setMinimumInterest(String minimumInterest) {
        this.minimumInterest = minimumInterest;
    }

    public String getProfileScore() {
        return profileScore;
    }

    public void setProfileScore(String profileScore) {
        this.profileScore = profileScore;
    }



    /* Parsing from a JSON string */
    public static LmsMemberInterestResponse fromJSON(String pStrJSON) {
        if (pStrJSON == null || pStrJSON.length() < 1)
            return null;

        LmsMemberInterestResponse lms = new LmsMemberInterestResponse();
        try {
            JSONObject obj = new JSONObject(pStrJSON);
            JSONArray interestListJSONArray = obj.optJSONArray("interestList");
            // Without an interestList array the field stays null; with an empty array it becomes a
            // zero-length array.
            if (interestListJSONArray != null) {
                LmsInterests[] interestList = new LmsInterests[interestListJSONArray.length()];
                for (int i = 0; i < interestListJSONArray.length(); i++) {
                    // Each element goes back to JSON text and through LmsInterests.fromJSON; an
                    // element with empty text leaves that slot null.
                    interestList[i] = LmsInterests.fromJSON(interestListJSONArray.optString(i));
                }
                lms.setInterestList(interestList);
            }

            lms.setMinimumInterest(obj.optString("minimumInterest"));
            lms.setProfileScore(obj.optString("profileScore"));
            lms.setResult(obj.optBoolean("result"));
            lms.setOperationResult(obj.optString("operationResult"));
            lms.setOperationCode(obj.optString("operationCode"));
            lms.setHasAlert(obj.optBoolean("hasAlert"));
            lms.setAlertMessage(obj.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return lms;
    }

    public static Date parseDate(JSONObject obj, String tag) {
        String pattern = "yyyy-MM-dd";
        // Built on each call. The pattern expects a four-digit year, a month and a day separated
        // by hyphens, and any text after the day is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = simpleDateFormat.parse(obj.optString(tag));
        } catch (ParseException e) {
            // unparseable dates yield null
        }
        return date;
    }
}
