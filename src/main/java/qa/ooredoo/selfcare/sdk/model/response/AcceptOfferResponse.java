/*
 * Turns the JSON text of an accept-offer reply into an AcceptOfferResponse. fromJSON parses the
 * text once and copies the offer fields. It then fills the result, operation and alert fields
 * inherited from Response. The nested netflixResponse value goes to NetflixResponse.fromJSON as
 * text. Invalid JSON is printed rather than thrown, and fromJSON never calls parseDate.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response model class for accepting an offer
 */
public class AcceptOfferResponse extends Response implements Serializable {


    private NetflixResponse netflixResponse;
    private String voucherNumber;
    private String userId;
    private String signupURL;
    private boolean copyable;

    /**
     * Returns null for null or empty text. Otherwise it returns a model even when the text is not
     * valid JSON, in which case its fields stay at their defaults.
     */
    public static AcceptOfferResponse fromJSON (String json) {
        if(json == null || json.length() < 1)
            return null;

        AcceptOfferResponse model = new AcceptOfferResponse();

        try {
            JSONObject jsonObject = new JSONObject(json);

            // optString turns a nested object back into JSON text, and gives an empty string when
            // the key is absent. The nested parser therefore always receives a string.
            model.setNetflixResponse(NetflixResponse.fromJSON(jsonObject.optString("netflixResponse")));
            model.setSignupURL(jsonObject.optString("signupURL"));
            model.setUserId(jsonObject.optString("userId"));
            model.setVoucherNumber(jsonObject.optString("voucherNumber"));
            // optBoolean gives false when the key is missing or is not a boolean, so copyable
            // defaults to false.
            model.setCopyable(jsonObject.optBoolean("copyable"));

            //Parent Object data
            model.setResult(jsonObject.optBoolean("result"));
            model.setOperationResult(jsonObject.optString("operationResult"));
            model.setOperationCode(jsonObject.optString("operationCode"));
            model.setHasAlert(jsonObject.optBoolean("hasAlert"));
            model.setAlertMessage(jsonObject.optString("alertMessage"));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return model;
    }

    /**
     * Parses the value under key as yyyy-MM-dd in the default time zone. A missing key gives an
     * empty string, which fails to parse and returns null.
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


    public NetflixResponse getNetflixResponse() {
        return netflixResponse;
    }

    public void setNetflixResponse(NetflixResponse netflixResponse) {
        this.netflixResponse = netflixResponse;
    }

    public String getSignupURL() {
        // Substitutes an empty string for null; getVoucherNumber returns its field as stored.
        return signupURL!=null?signupURL:"";
    }

    public void setSignupURL(String signupURL) {
        this.signupURL = signupURL;
    }

    public String getUserId() {
        return userId!=null?userId:"";
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public boolean isCopyable() {
        return copyable;
    }

    public void setCopyable(boolean copyable) {
        this.copyable = copyable;
    }
}
