package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class ProductTypeValidationResponse extends BaseResponse implements Serializable {
    private String accountNumber;
    private double availableCreditLimit;
    private double balance;
    private double creditLimit;
    private String productType;
    private boolean supervisionPeriod;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ProductTypeValidationResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ProductTypeValidationResponse obj = new ProductTypeValidationResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAccountNumber(json.optString("accountNumber"));
            obj.setAvailableCreditLimit(json.optDouble("availableCreditLimit"));
            obj.setBalance(json.optDouble("balance"));
            obj.setCreditLimit(json.optDouble("creditLimit"));
            obj.setProductType(json.optString("productType"));
            obj.setSupervisionPeriod(json.optBoolean("supervisionPeriod"));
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

    public String getAccountNumber() {
        return accountNumber == null ? "" : accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public double getAvailableCreditLimit() {
        return availableCreditLimit;
    }

    public void setAvailableCreditLimit(double availableCreditLimit) {
        this.availableCreditLimit = availableCreditLimit;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(double creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getProductType() {
        return productType == null ? "" : productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public boolean getSupervisionPeriod() {
        return supervisionPeriod;
    }

    public void setSupervisionPeriod(boolean supervisionPeriod) {
        this.supervisionPeriod = supervisionPeriod;
    }
}
