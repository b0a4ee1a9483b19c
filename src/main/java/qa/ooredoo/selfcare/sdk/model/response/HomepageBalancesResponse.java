/*
 * Decodes the homepage balances reply into two account summary strings, two nested responses built
 * by their own fromJSON from each sub-object's text, and the status fields inherited from
 * BaseResponse. Missing keys give empty strings or false. Malformed top-level text leaves every
 * field unset but still returns an object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class HomepageBalancesResponse extends BaseResponse implements Serializable {

    /**
     * Kept as strings exactly as delivered, so counts and amounts are not checked or converted
     * here.
     */
    private String allAccountsBill;
    private String allAccountsCount;

    private RoamingDetailsResponse roamingDetailsResponse;

    private OoredooPassportDetailedResponse passportUsageResponse;


    public static HomepageBalancesResponse fromJSON(String jsonString) {

        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }

        HomepageBalancesResponse object = new HomepageBalancesResponse();

        try {

            JSONObject json = new JSONObject(jsonString);

            object.setAllAccountsBill(json.optString("allAccountsBill"));

            object.setAllAccountsCount(json.optString("allAccountsCount"));

            // optString turns the nested object back into JSON text for the nested parser. When
            // the key is absent an empty string is passed, so what lands in this field depends on
            // RoamingDetailsResponse.fromJSON.
            object.setRoamingDetailsResponse(RoamingDetailsResponse.fromJSON(json.optString("roamingDetailsResponse")));

            object.setPassportUsageResponse(OoredooPassportDetailedResponse.fromJSON(json.optString("passportUsageResponse")));

            object.setResult(json.optBoolean("result"));

            object.setOperationResult(json.optString("operationResult"));

            object.setOperationCode(json.optString("operationCode"));

            object.setHasAlert(json.optBoolean("hasAlert"));

            object.setAlertMessage(json.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return object;
    }

    public static Date parseDate(JSONObject json, String dateString) {
        Date dateObject;
        try {
            // A fresh formatter on each call reads only a leading year-month-day from the named
            // key, in the default time zone. A missing key yields an empty string, which fails to
            // parse and returns null.
            dateObject = (new SimpleDateFormat("yyyy-MM-dd")).parse(json.optString(dateString));
        } catch (ParseException e) {
            dateObject = null;
        }
        return dateObject;
    }

    public String getAllAccountsBill() {
        return allAccountsBill == null ? "" : allAccountsBill;
    }

    public void setAllAccountsBill(String allAccountsBill) {
        this.allAccountsBill = allAccountsBill;
    }

    public String getAllAccountsCount() {
        return allAccountsCount == null ? "" : allAccountsCount;
    }

    public void setAllAccountsCount(String allAccountsCount) {
        this.allAccountsCount = allAccountsCount;
    }

    public RoamingDetailsResponse getRoamingDetailsResponse() {
        return roamingDetailsResponse;
    }

    public void setRoamingDetailsResponse(RoamingDetailsResponse roamingDetailsResponse) {
        this.roamingDetailsResponse = roamingDetailsResponse;
    }

    public OoredooPassportDetailedResponse getPassportUsageResponse() {
        return passportUsageResponse;
    }

    public void setPassportUsageResponse(OoredooPassportDetailedResponse passportUsageResponse) {
        this.passportUsageResponse = passportUsageResponse;
    }

}
