/*
 * Builds an offer benefit from a JSON string by copying its title, terms text and acceptance text.
 * fromJSON is the entry point, and parseDate separately reads a date from an already parsed
 * object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SdfOfferBenefit implements Serializable {

    /**
     * Null or empty input returns null. Malformed JSON prints its stack trace and returns an
     * object whose fields are all unset.
     */
    public static SdfOfferBenefit fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }
        SdfOfferBenefit _result = new SdfOfferBenefit();
        JSONObject jObject = null;
        try {
            jObject = new JSONObject(json);
            // optString stores "" for a missing key, so only setters or a failed parse leave
            // fields null.
            _result.setTitle(jObject.optString("title"));
            _result.setTnc(jObject.optString("tnc"));
            _result.setAcceptTnCText(jObject.optString("acceptTnCText"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return _result;
    }

    /**
     * Parses "yyyy-MM-dd" in the default time zone. An absent key reads as "", which fails to
     * parse and returns null.
     */
    public static Date parseDate(JSONObject jObject, String dateField) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d = sdf.parse(jObject.optString(dateField));
            return d;
        } catch (ParseException e) {
            return null;
        }
    }

    private String title;
    private String tnc;
    private String acceptTnCText;

    public String getTitle() {
        // Turning null into "" lets callers use the text without null checks.
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTnc() {
        return tnc == null ? "" : tnc;
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public String getAcceptTnCText() {
        return acceptTnCText == null ? "" : acceptTnCText;
    }

    public void setAcceptTnCText(String acceptTnCText) {
        this.acceptTnCText = acceptTnCText;
    }
}
