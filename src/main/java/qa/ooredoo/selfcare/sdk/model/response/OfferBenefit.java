/*
 * Parses an offer benefit's JSON text into a title, terms text and acceptance prompt text.
 * fromJSON copies each key with optString, so missing keys become empty strings, and each getter
 * also maps null to an empty string. parseDate is a separate static helper for yyyy-MM-dd fields.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferBenefit implements Serializable {

    private String title;
    private String tnc;
    private String acceptTnCText;


    static public OfferBenefit fromJSON(String jsonStr) {

        // Null or empty input returns null; a malformed but non-empty string returns an object
        // whose getters all yield empty strings.
        if ((jsonStr == null) || (jsonStr.length() < 1))
            return null;

        OfferBenefit offerBenefit = new OfferBenefit();

        try {

            JSONObject obj = new JSONObject(jsonStr);

            offerBenefit.setTitle(obj.optString("title"));
            offerBenefit.setTnc(obj.optString("tnc"));
            offerBenefit.setAcceptTnCText(obj.optString("acceptTnCText"));

        } catch (JSONException e) {

            e.printStackTrace();

        }

        return offerBenefit;

    }


    static public Date parseDate(JSONObject json, String defName) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {

            // Text that does not begin in the yyyy-MM-dd form throws ParseException, which is
            // swallowed so the method returns null.
            return sdf.parse(json.optString(defName));

        } catch (ParseException e) {

        }

        return null;

    }


    public String getTitle() {
        return ((title == null) ? "" : title);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTnc() {
        return ((tnc == null) ? "" : tnc);
    }

    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    public String getAcceptTnCText() {
        return ((acceptTnCText == null) ? "" : acceptTnCText);
    }

    public void setAcceptTnCText(String acceptTnCText) {
        this.acceptTnCText = acceptTnCText;
    }

}
