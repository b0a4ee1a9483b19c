/*
 * Parses a product lookup reply from JSON text into a product plus five status values. Unlike the
 * other responses here it declares its own result, operationResult, operationCode, hasAlert and
 * alertMessage fields with matching accessors instead of inheriting them. Its product has the type
 * EshopProduct from the backend.services.crm package, not the EshopProduct class of this package.
 * fromJSON returns null for null or empty text and otherwise an object whose fields are filled in
 * order until any JSONException.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EshopProductResponse implements Serializable {
    public static EshopProductResponse fromJSON(String json) {
        if (json != null
                && json.length() >= 1
        ) {
            EshopProductResponse eshopProductResponse = new EshopProductResponse();

            try {
                JSONObject jsonObj = new JSONObject(json);

                // The product value goes to the crm package's parser as its JSON text, or as an
                // empty string when the key is missing.
                eshopProductResponse.setProduct(qa.ooredoo.selfcare.sdk.backend.services.crm.EshopProduct.fromJSON(jsonObj.optString("product")));


                // optBoolean accepts a JSON boolean or the string "true" or "false" in any case;
                // anything else, or a missing key, gives false.
                eshopProductResponse.setResult(jsonObj.optBoolean("result"));


                eshopProductResponse.setOperationResult(jsonObj.optString("operationResult"));


                eshopProductResponse.setOperationCode(jsonObj.optString("operationCode"));


                eshopProductResponse.setHasAlert(jsonObj.optBoolean("hasAlert"));


                eshopProductResponse.setAlertMessage(jsonObj.optString("alertMessage"));

            } catch (JSONException err) {
                err.printStackTrace();
            }
            return eshopProductResponse;
        }
        return null;
    }

    /**
     * Use this method to parse a date with yyyy-MM-dd format
     */
    public static Date parseDate(JSONObject jsonObj, String dateKey) {
        try {
            String date = jsonObj.optString(dateKey);
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            return f.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private qa.ooredoo.selfcare.sdk.backend.services.crm.EshopProduct product;
    /**
     * The two booleans default to false and the strings to null, but the string getters map null
     * to an empty string.
     */
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public qa.ooredoo.selfcare.sdk.backend.services.crm.EshopProduct getProduct() {
        return product;
    }

    public void setProduct(qa.ooredoo.selfcare.sdk.backend.services.crm.EshopProduct product) {
        this.product = product;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        if (operationResult == null) return "";
        return operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        if (operationCode == null) return "";
        return operationCode;
    }

    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        if (alertMessage == null) return "";
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
