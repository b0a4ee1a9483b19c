/*
 * Turns a promotion JSON reply into banner text fields, an array of per-number eligibility entries
 * and the shared status fields from BaseResponse. fromJSON reads the top-level object, hands each
 * array element back out as text to NetflixPromoMsisdn.fromJSON, then copies the common status
 * keys. The string getters replace null with "", but the array getter can return null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NetflixPromoResponse extends BaseResponse implements Serializable {
    private String bannerUrl;
    private String ctaText;
    private String promoType;
    private NetflixPromoMsisdn[] promoMsisdns;

    /**
     * Null or empty text gives null. Malformed JSON prints the stack trace and returns a blank
     * instance, because only the JSONObject constructor can throw and it runs before any field is
     * set.
     */
    public static NetflixPromoResponse fromJSON(String json) {

        if (json == null || json.length() < 1) {
            return null;
        }

        NetflixPromoResponse out = new NetflixPromoResponse();

        try {
            JSONObject jsonObj = new JSONObject(json);
            out.setBannerUrl(jsonObj.optString("bannerUrl"));
            out.setCtaText(jsonObj.optString("ctaText"));
            out.setPromoType(jsonObj.optString("promoType"));
            // If the key is absent or not an array, promoMsisdns is left null rather than empty.
            JSONArray jArray = jsonObj.optJSONArray("promoMsisdns");
            if (jArray != null) {
                NetflixPromoMsisdn[] arr =  new NetflixPromoMsisdn [jArray.length()];
                for(int i = 0; i < jArray.length(); i++) {
                    // optString gives each element's JSON text, which is then parsed again. A JSON
                    // null element becomes "", so its slot is null, and a non-object element
                    // yields a blank entry. Example: [{"msisdn":"5","eligible":true}, null] gives
                    // a two-slot array whose second slot is null.
                    arr[i] = NetflixPromoMsisdn.fromJSON(jArray.optString(i));
                }
                out.setPromoMsisdns(arr);
            }
            // Status keys are read whether or not the array was present, and missing ones default
            // to false or "".
            out.setResult(     jsonObj.optBoolean("result"));
            out.setOperationResult(  jsonObj.optString("operationResult"));
            out.setOperationCode(    jsonObj.optString("operationCode"));
            out.setHasAlert(   jsonObj.optBoolean("hasAlert"));
            out.setAlertMessage(     jsonObj.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return out;
    }

    public static Date parseDate(JSONObject json, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(key));
        } catch (ParseException ex) {
            return null;
        }
    }

    public String getBannerUrl() {
        return bannerUrl == null ? "" : bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getCtaText() {
        return ctaText == null ? "" : ctaText;
    }

    public void setCtaText(String ctaText) {
        this.ctaText = ctaText;
    }

    public String getPromoType() {
        return promoType == null ? "" : promoType;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show in this response. It is
     * null when the reply had no array.
     */
    public NetflixPromoMsisdn[] getPromoMsisdns() {
        return this.promoMsisdns;
    }

    public void setPromoMsisdns(NetflixPromoMsisdn[] newValue) {
        this.promoMsisdns = newValue;
    }
}
