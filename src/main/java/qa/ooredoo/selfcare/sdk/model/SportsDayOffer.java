/*
 * Parses a JSON string into a record of a number and two flags, claimed and available, through
 * fromJSON and the setters. Missing keys default to 0 and false. parseDate is a standalone
 * yyyy-MM-dd helper that does not touch the fields.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SportsDayOffer implements Serializable {

    private long number;
    private boolean claimed;
    private boolean available;


    /**
     * Returns null only for null or empty input; malformed JSON prints a trace and returns an
     * instance with number 0 and both flags false.
     */
    public static SportsDayOffer fromJSON(String value) {
        if(value == null || value.length() < 1)
            return null;

        SportsDayOffer sample = new SportsDayOffer();
        try {
            JSONObject jsonObject = new JSONObject(value);
            // optLong gives 0 for a missing key, and optBoolean gives false, so absent keys cannot
            // be told apart from explicit 0 or false.
            sample.setNumber(jsonObject.optLong("number"));
            sample.setClaimed(jsonObject.optBoolean("claimed"));
            sample.setAvailable(jsonObject.optBoolean("available"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return sample;
    }

    /**
     * A missing attribute, or one not starting with yyyy-MM-dd, makes parse throw and yields null.
     */
    public static Date parseDate(JSONObject contentObject, String attribute) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(contentObject.optString(attribute));
        } catch (ParseException e) {
            return null;
        }
    }

    public long getNumber() {
        return number;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public boolean getClaimed() {
        return claimed;
    }

    public void setClaimed(boolean claimed) {
        this.claimed = claimed;
    }

    public boolean getAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
