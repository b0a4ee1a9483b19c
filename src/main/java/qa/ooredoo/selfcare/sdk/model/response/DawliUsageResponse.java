package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class DawliUsageResponse extends BaseResponse implements Serializable {
    private String balance;
    private String balanceExpiry;
    private String closestBalance;
    private String closestExpiry;
    private String remainingBalance;
    private String remainingExpiry;
    private String title;
    private String unit;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static DawliUsageResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        DawliUsageResponse obj = new DawliUsageResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBalance(json.optString("balance"));
            obj.setBalanceExpiry(json.optString("balanceExpiry"));
            obj.setClosestBalance(json.optString("closestBalance"));
            obj.setClosestExpiry(json.optString("closestExpiry"));
            obj.setRemainingBalance(json.optString("remainingBalance"));
            obj.setRemainingExpiry(json.optString("remainingExpiry"));
            obj.setTitle(json.optString("title"));
            obj.setUnit(json.optString("unit"));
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

    public String getBalance() {
        return balance == null ? "" : balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalanceExpiry() {
        return balanceExpiry == null ? "" : balanceExpiry;
    }

    public void setBalanceExpiry(String balanceExpiry) {
        this.balanceExpiry = balanceExpiry;
    }

    public String getClosestBalance() {
        return closestBalance == null ? "" : closestBalance;
    }

    public void setClosestBalance(String closestBalance) {
        this.closestBalance = closestBalance;
    }

    public String getClosestExpiry() {
        return closestExpiry == null ? "" : closestExpiry;
    }

    public void setClosestExpiry(String closestExpiry) {
        this.closestExpiry = closestExpiry;
    }

    public String getRemainingBalance() {
        return remainingBalance == null ? "" : remainingBalance;
    }

    public void setRemainingBalance(String remainingBalance) {
        this.remainingBalance = remainingBalance;
    }

    public String getRemainingExpiry() {
        return remainingExpiry == null ? "" : remainingExpiry;
    }

    public void setRemainingExpiry(String remainingExpiry) {
        this.remainingExpiry = remainingExpiry;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
