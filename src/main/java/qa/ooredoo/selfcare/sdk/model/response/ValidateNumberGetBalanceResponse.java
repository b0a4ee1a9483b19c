package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class ValidateNumberGetBalanceResponse extends BaseResponse implements Serializable {
    private String balance;
    private String balanceValidity;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ValidateNumberGetBalanceResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ValidateNumberGetBalanceResponse obj = new ValidateNumberGetBalanceResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setBalance(json.optString("balance"));
            obj.setBalanceValidity(json.optString("balanceValidity"));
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
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalanceValidity() {
        return balanceValidity;
    }

    public void setBalanceValidity(String balanceValidity) {
        this.balanceValidity = balanceValidity;
    }
}
