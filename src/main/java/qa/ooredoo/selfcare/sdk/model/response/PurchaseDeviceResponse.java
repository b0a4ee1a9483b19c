/*
 * Parses a device-purchase reply from JSON into a transaction code, id and message plus a result
 * flag, an operation result and code, and an alert flag and message, all held as this class's own
 * fields. fromJSON creates the object and fills each field through its setter using org.json opt
 * accessors, so absent keys become "" or false rather than exceptions. String getters turn null
 * into "" so callers need no null checks, while boolean getters return false until set. parseDate
 * is an independent helper that converts one key in yyyy-MM-dd form to a Date.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseDeviceResponse implements Serializable {
    private String transactionCode;
    private String transactionId;
    private String transactionMessage;
    private boolean result;
    private String  operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String  alertMessage;

    public PurchaseDeviceResponse()
    {

    }

    /**
     * Null or zero-length input returns null; any other text yields an object. If the text is not
     * a JSON object, the constructor throws JSONException before any setter runs, the trace is
     * printed, and an instance with every field at its default is returned. For the input
     * {"result":true}, getResult is true and every string getter returns "".
     */
    public static PurchaseDeviceResponse fromJSON(String json)
    {
        if(json == null || json.length() < 1)
            return null;
        PurchaseDeviceResponse obj = new PurchaseDeviceResponse();
        try {
            JSONObject jObject = new JSONObject(json);

            obj.setTransactionCode(jObject.optString("transactionCode"));
            obj.setTransactionId(jObject.optString("transactionId"));
            obj.setTransactionMessage(jObject.optString("transactionMessage"));
            // optBoolean accepts a JSON boolean or the strings "true" and "false" in any case; any
            // other value, or a missing key, gives false.
            obj.setResult(jObject.optBoolean("result"));
            obj.setOperationResult(jObject.optString("operationResult"));
             obj.setOperationCode(jObject.optString("operationCode"));

            // A missing hasAlert key reads as false, so no alert is signalled even if alertMessage
            // carries text.
            obj.setHasAlert(jObject.optBoolean("hasAlert"));
            obj.setAlertMessage(jObject.optString("alertMessage"));
         }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    /**
     * A fresh SimpleDateFormat is built on every call because that class keeps mutable state and
     * is not safe to share across threads. A missing key gives "", which throws ParseException and
     * so returns null.
     */
    public static java.util.Date parseDate(JSONObject jsonObject, String instance )
    {
        java.util.Date parsed = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            parsed = sdf.parse(jsonObject.optString(instance));
          }
        catch (ParseException e)
        {
            // unparseable dates yield null
        }

        return parsed;
    }

    /**
     * The string getters all follow this pattern: a null field, which only a constructor-only
     * instance or a setter given null can produce, reads as "".
     */
    public String getTransactionCode() {
        if(transactionCode == null)
            return "";
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
    public String getTransactionId() {
        if(transactionId == null)
            return "";
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
    public String getTransactionMessage() {
        if(transactionMessage == null)
            return "";
        return transactionMessage;
    }

    public void setTransactionMessage(String transactionMessage) {
        this.transactionMessage = transactionMessage;
    }
    /**
     * Returns false when the result key was absent or not a boolean value.
     */
    public boolean getResult() {

        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
    public String getOperationResult() {
        if(operationResult == null)
            return "";
        return operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }
    public String getOperationCode() {
        if(operationCode == null)
            return "";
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
        if(alertMessage == null)
            return "";
        return alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
