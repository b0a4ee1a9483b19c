/*
 * Holds one credit activity entry from JSON: fromJSON reads the activity title, credit count and
 * purchase flag keys and stores them through the setters. Absent keys default to an empty title, 0
 * credits and false.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoneCreditsHistory implements Serializable {

    private String activityTitle;
    private int credits;
    private boolean isPurchase;

    public static OoneCreditsHistory fromJSON(String jsonString) {
        OoneCreditsHistory ooneCreditsHistory = null;
        // Null or empty input returns null; malformed JSON is caught below and still returns an
        // object with default fields.
        if (jsonString == null || jsonString.length() < 0x1) {
            return null;
        }
        ooneCreditsHistory = new OoneCreditsHistory();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            ooneCreditsHistory.setActivityTitle(jObject.optString("activityTitle"));
            ooneCreditsHistory.setCredits(jObject.optInt("credits"));
            // optBoolean also accepts the strings true and false, ignoring case; any other value
            // gives false.
            ooneCreditsHistory.setIsPurchase(jObject.optBoolean("isPurchase"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ooneCreditsHistory;
    }

    /**
     * A missing key yields null here, because the empty string from optString fails to parse as
     * yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getActivityTitle() {
        return activityTitle == null ? "" : activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public boolean getIsPurchase() {
        return isPurchase;
    }

    public void setIsPurchase(boolean isPurchase) {
        this.isPurchase = isPurchase;
    }
}
