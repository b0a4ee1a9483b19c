package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ShahryValuePack;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class UniversalUsageResponse extends BaseResponse implements Serializable {
    private String balance;
    private Date balanceValidity;
    private HalaSmartBalanceResponse halaUsageResponse;
    private OoredooPassportDetailedResponse passportUsageDetails;
    private ShahryValuePack shahryUsageResponse;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static UniversalUsageResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        UniversalUsageResponse obj = new UniversalUsageResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBalance(json.optString("balance"));
            obj.setBalanceValidity(parseDate(json, "balanceValidity"));
            obj.setHalaUsageResponse(HalaSmartBalanceResponse.fromJSON(json.optString("halaUsageResponse")));
            obj.setPassportUsageDetails(OoredooPassportDetailedResponse.fromJSON(json.optString("passportUsageDetails")));
            obj.setShahryUsageResponse(ShahryValuePack.fromJSON(json.optString("shahryUsageResponse")));
            obj.setResult(json.optBoolean("result"));
            obj.setOperationResult(json.optString("operationResult"));
            obj.setOperationCode(json.optString("operationCode"));
            obj.setHasAlert(json.optBoolean("hasAlert"));
            obj.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Missing or unparseable text returns null.
     */
    public static Date parseDate(JSONObject json, String name) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(json.optString(name));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public Date getBalanceValidity() {
        return balanceValidity;
    }

    public void setBalanceValidity(Date balanceValidity) {
        this.balanceValidity = balanceValidity;
    }

    public HalaSmartBalanceResponse getHalaUsageResponse() {
        return halaUsageResponse;
    }

    public void setHalaUsageResponse(HalaSmartBalanceResponse halaUsageResponse) {
        this.halaUsageResponse = halaUsageResponse;
    }

    public OoredooPassportDetailedResponse getPassportUsageDetails() {
        return passportUsageDetails;
    }

    public void setPassportUsageDetails(OoredooPassportDetailedResponse passportUsageDetails) {
        this.passportUsageDetails = passportUsageDetails;
    }

    public ShahryValuePack getShahryUsageResponse() {
        return shahryUsageResponse;
    }

    public void setShahryUsageResponse(ShahryValuePack shahryUsageResponse) {
        this.shahryUsageResponse = shahryUsageResponse;
    }
}
