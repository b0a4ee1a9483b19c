/*
 * Holds a credit balance summary from JSON: fromJSON copies five integer counters and one price
 * string through the setters, using the field names as keys. Absent or non-numeric counters read
 * as 0 through optInt, and an absent price reads as an empty string.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoneCredits implements Serializable {

    private int totalCredits;
    private int oOneCredits;
    private int mobileCredits;
    private int minPurchaseCredit;
    /**
     * Kept as a string, unlike the other amounts; a numeric JSON value is stored in its text form
     * by optString.
     */
    private String price_minPurchaseCredit;
    private int maxBlockOfPurchase;

    public static OoneCredits fromJSON(String jsonString) {
        OoneCredits ooneCredits = null;
        // Returns null only for null or empty input; any other text always produces an object.
        if (jsonString == null || jsonString.length() < 0x1) {
            return null;
        }
        ooneCredits = new OoneCredits();
        try {
            JSONObject jObject = new JSONObject(jsonString);
            ooneCredits.setTotalCredits(jObject.optInt("totalCredits"));
            ooneCredits.setOOneCredits(jObject.optInt("oOneCredits"));
            ooneCredits.setMobileCredits(jObject.optInt("mobileCredits"));
            ooneCredits.setMinPurchaseCredit(jObject.optInt("minPurchaseCredit"));
            ooneCredits.setPrice_minPurchaseCredit(jObject.optString("price_minPurchaseCredit"));
            ooneCredits.setMaxBlockOfPurchase(jObject.optInt("maxBlockOfPurchase"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ooneCredits;
    }

    /**
     * Returns null when the key is missing, since optString then gives an empty string that cannot
     * parse as yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    public int getTotalCredits() {
        return totalCredits;
    }

    public void setTotalCredits(int totalCredits) {
        this.totalCredits = totalCredits;
    }

    public int getOOneCredits() {
        return oOneCredits;
    }

    public void setOOneCredits(int oOneCredits) {
        this.oOneCredits = oOneCredits;
    }

    public int getMobileCredits() {
        return mobileCredits;
    }

    public void setMobileCredits(int mobileCredits) {
        this.mobileCredits = mobileCredits;
    }

    public int getMinPurchaseCredit() {
        return minPurchaseCredit;
    }

    public void setMinPurchaseCredit(int minPurchaseCredit) {
        this.minPurchaseCredit = minPurchaseCredit;
    }

    public String getPrice_minPurchaseCredit() {
        return this.price_minPurchaseCredit == null ? "" : this.price_minPurchaseCredit;
    }

    public void setPrice_minPurchaseCredit(String price_minPurchaseCredit) {
        this.price_minPurchaseCredit = price_minPurchaseCredit;
    }

    public int getMaxBlockOfPurchase() {
        return maxBlockOfPurchase;
    }

    public void setMaxBlockOfPurchase(int maxBlockOfPurchase) {
        this.maxBlockOfPurchase = maxBlockOfPurchase;
    }
}
