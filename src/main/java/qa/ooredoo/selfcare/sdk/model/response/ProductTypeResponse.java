/*
 * Parses a response that carries a list of product type strings plus result, operation and alert
 * status fields. Unlike the other responses here, it does not extend BaseResponse; it keeps its
 * own copies of those status fields, which fromJSON sets from the same top-level object. The
 * productType array is filled only when the key holds a JSON array. The string getters turn null
 * into empty strings, while getProductType may return null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductTypeResponse implements Serializable {
    private String productType[];
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Returns null for null or empty input, and otherwise an instance; a JSONException is printed,
     * and the unfilled instance is returned.
     */
    public static ProductTypeResponse fromJSON(String jsonString) {
        if (jsonString != null && jsonString.length() >= 1) {
            ProductTypeResponse productTypeInfoResponse = new ProductTypeResponse();
            try {

                JSONObject json = new JSONObject(jsonString);
                // A missing or non-array productType leaves the field null, and an empty JSON
                // array gives a zero-length array.
                JSONArray productTypeJsonArray = json.optJSONArray("productType");
                if (productTypeJsonArray != null) {
                    String[] productTypeArray= new String[productTypeJsonArray.length()];
                    for (int productTypeHelper = 0; productTypeHelper < productTypeJsonArray.length(); productTypeHelper++) {
                        // optString converts each element to text and keeps the order, so the
                        // number 5 becomes "5" and a nested object becomes its JSON text.
                        final String productTypeObject = productTypeJsonArray.optString(
                                productTypeHelper);
                        productTypeArray[productTypeHelper] = productTypeObject;
                    }
                    productTypeInfoResponse.setProductType(productTypeArray);
                }
                // No opt call here throws, so these status fields are set whether or not
                // productType was present.
                productTypeInfoResponse.setResult(json.optBoolean("result"));
                productTypeInfoResponse.setOperationResult(json.optString("operationResult"));
                productTypeInfoResponse.setOperationCode(json.optString("operationCode"));
                productTypeInfoResponse.setHasAlert(json.optBoolean("hasAlert"));
                productTypeInfoResponse.setAlertMessage(json.optString("alertMessage"));

            } catch (JSONException e) {
                // Only the JSONObject constructor can raise this, so when it is caught no field at
                // all has been set.
                e.printStackTrace();
            }
            return productTypeInfoResponse;
        }
        return null;
    }

    /**
     * Returns null when the value under key is missing or does not match yyyy-MM-dd.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException pe) {
            return null;
        }
    }

    public String[] getProductType() {
        return productType;
    }

    public void setProductType(String[] productType) {
        this.productType = productType;
    }

    /**
     * Returns false when the key was missing or not boolean-like.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        if (operationResult == null) {
            return "";
        }
        return operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        if (operationCode == null) {
            return "";
        }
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
        if (alertMessage == null) {
            return "";
        }
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
