/*
 * Holds one attempt record parsed from a JSON object: a count, two numeric date fields, and
 * status, source and description text. fromJSON copies each key through its setter. The text
 * getters replace null with "", while the Long getters return whatever is stored, null included.
 * parseDate is a standalone helper that the parse path does not call.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAttemptHistory implements Serializable {
    private Long attempts;
    private Long attemptsEarnedDate;
    private String attemptsStatus;
    private Long attemptsStatusDate;
    private String attemptsSource;
    private String attemptsDescription;

    public static UserAttemptHistory fromJSON(String responseString) {
        // Null or empty input yields null rather than an instance.
        if (responseString == null || responseString.length() < 1)
            return null;
        UserAttemptHistory userAttemptHistory = new UserAttemptHistory();
        // When the constructor throws on bad JSON, every field stays unset, so the three Long
        // getters return null. On success, optLong turns a missing or unreadable key into 0, so
        // those fields are never null.
        try {
            JSONObject jsonMainNode = new JSONObject(responseString);
            // optLong returns a primitive that is boxed when passed to the setter, so an absent
            // "attempts" key is stored as 0L rather than null.
            userAttemptHistory.setAttempts(jsonMainNode.optLong("attempts"));
            userAttemptHistory.setAttemptsEarnedDate(jsonMainNode.optLong("attemptsEarnedDate"));
            userAttemptHistory.setAttemptsStatus(jsonMainNode.optString("attemptsStatus"));
            userAttemptHistory.setAttemptsStatusDate(jsonMainNode.optLong("attemptsStatusDate"));
            userAttemptHistory.setAttemptsSource(jsonMainNode.optString("attemptsSource"));
            userAttemptHistory.setAttemptsDescription(jsonMainNode.optString("attemptsDescription"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userAttemptHistory;
    }

    /**
     * SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead of
     * failing. For example, "2021-13-01" becomes 1 January 2022, while text that does not start
     * with the pattern returns null.
     */
    public static Date parseDate(JSONObject jsonMainNode, String Key) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(jsonMainNode.optString(Key));
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * This is null only after a failed parse or a setter call with null, and unboxing it to long
     * would then throw NullPointerException.
     */
    public Long getAttempts() {
        return attempts;
    }

    public void setAttempts(Long attempts) {
        this.attempts = attempts;
    }

    public Long getAttemptsEarnedDate() {
        return attemptsEarnedDate;
    }

    public void setAttemptsEarnedDate(Long attemptsEarnedDate) {
        this.attemptsEarnedDate = attemptsEarnedDate;
    }

    public String getAttemptsStatus() {
        return attemptsStatus == null ? "" : attemptsStatus;
    }

    public void setAttemptsStatus(String attemptsStatus) {
        this.attemptsStatus = attemptsStatus;
    }

    public Long getAttemptsStatusDate() {
        return attemptsStatusDate;
    }

    public void setAttemptsStatusDate(Long attemptsStatusDate) {
        this.attemptsStatusDate = attemptsStatusDate;
    }

    public String getAttemptsSource() {
        return attemptsSource == null ? "" : attemptsSource;
    }

    public void setAttemptsSource(String attemptsSource) {
        this.attemptsSource = attemptsSource;
    }

    public String getAttemptsDescription() {
        return attemptsDescription == null ? "" : attemptsDescription;
    }

    public void setAttemptsDescription(String attemptsDescription) {
        this.attemptsDescription = attemptsDescription;
    }


}
