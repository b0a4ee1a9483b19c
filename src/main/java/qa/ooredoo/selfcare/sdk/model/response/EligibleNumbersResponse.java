/*
 * Builds a response object from JSON text: fromJSON reads the eligibleMsisdns string array, three
 * display strings and five status values whose setters come from BaseResponse, then returns the
 * object. Null or empty input yields null, and any other input yields an object, even when parsing
 * fails partway. The string getters turn a null field into an empty string, while the array getter
 * returns the stored array itself, so a caller's changes to it show up here.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EligibleNumbersResponse extends BaseResponse implements Serializable {
    public static EligibleNumbersResponse fromJSON(String json) {
        // Only null or zero-length text is refused here; text of only spaces passes and then fails
        // inside the try, giving an object with no fields set.
        if (json != null
                && json.length() >= 1
        ) {
            EligibleNumbersResponse eligibleNumbersResponse = new EligibleNumbersResponse();

            try {
                JSONObject jsonObj = new JSONObject(json);

                // optJSONArray gives null when the key is absent or not an array, so the field
                // then stays null rather than becoming an empty array.
                JSONArray jsonArrayeligibleMsisdns = jsonObj.optJSONArray("eligibleMsisdns");
                if (jsonArrayeligibleMsisdns != null) {
                    String[] eligibleMsisdns = new String[jsonArrayeligibleMsisdns.length()];
                    for (int i = 0; i < jsonArrayeligibleMsisdns.length(); i++) {
                        // Non-string elements are stored as their text form, so the number 5
                        // becomes "5".
                        String item = jsonArrayeligibleMsisdns.optString(i);
                        eligibleMsisdns[i] = item;
                    }
                    eligibleNumbersResponse.setEligibleMsisdns(eligibleMsisdns);
                }


                // optString yields an empty string for a missing key, so after a full parse these
                // three fields are empty, not null.
                eligibleNumbersResponse.setBannerImageUrl(jsonObj.optString("bannerImageUrl"));


                eligibleNumbersResponse.setTitleText(jsonObj.optString("titleText"));


                eligibleNumbersResponse.setTitleColor(jsonObj.optString("titleColor"));


                eligibleNumbersResponse.setResult(jsonObj.optBoolean("result"));


                eligibleNumbersResponse.setOperationResult(jsonObj.optString("operationResult"));


                eligibleNumbersResponse.setOperationCode(jsonObj.optString("operationCode"));


                eligibleNumbersResponse.setHasAlert(jsonObj.optBoolean("hasAlert"));


                eligibleNumbersResponse.setAlertMessage(jsonObj.optString("alertMessage"));

            } catch (JSONException err) {
                // A JSONException is only printed; the object is still returned with whatever
                // fields were set before the failure.
                err.printStackTrace();
            }
            return eligibleNumbersResponse;
        }
        return null;
    }

    /**
     * Use this method to parse a date with yyyy-MM-dd format
     */
    public static Date parseDate(JSONObject jsonObj, String dateKey) {
        // An absent key gives an empty string, which SimpleDateFormat cannot parse, so the result
        // is null; parsing uses the default time zone.
        try {
            String date = jsonObj.optString(dateKey);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private String[] eligibleMsisdns;
    private String bannerImageUrl;
    private String titleText;
    private String titleColor;

    public String[] getEligibleMsisdns() {
        return eligibleMsisdns;
    }

    public void setEligibleMsisdns(String[] eligibleMsisdns) {
        this.eligibleMsisdns = eligibleMsisdns;
    }

    public String getBannerImageUrl() {
        if (bannerImageUrl == null) return "";
        return bannerImageUrl;
    }

    public void setBannerImageUrl(String bannerImageUrl) {
        this.bannerImageUrl = bannerImageUrl;
    }

    public String getTitleText() {
        if (titleText == null) return "";
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleColor() {
        if (titleColor == null) return "";
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }
}
