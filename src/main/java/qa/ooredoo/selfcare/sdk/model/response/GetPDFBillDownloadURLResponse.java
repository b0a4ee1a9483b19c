/*
 * Parses a JSON reply carrying a bill download URL into a standalone object that declares its own
 * status fields instead of extending BaseResponse. fromJSON reads billDownloadURL and the five
 * status keys. Each String getter turns null into an empty string, so readers never see null, even
 * on an object built with the no-argument constructor.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPDFBillDownloadURLResponse implements Serializable {
    private String billDownloadURL;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public static GetPDFBillDownloadURLResponse fromJSON(String str) {
        // Returns null only for null or empty text; whitespace-only text gets past this check and
        // fails in the JSONObject constructor instead.
        if (str == null || str.length() < 1) return null;

        GetPDFBillDownloadURLResponse response = new GetPDFBillDownloadURLResponse();

        try {
            JSONObject object = new JSONObject(str);

            // Keys are case-sensitive, so only billDownloadURL spelled with a capital URL matches;
            // any other spelling leaves the field as an empty string.
            response.setBillDownloadURL(object.optString("billDownloadURL"));
            response.setResult(object.optBoolean("result"));
            response.setOperationResult(object.optString("operationResult"));
            response.setOperationCode(object.optString("operationCode"));
            response.setHasAlert(object.optBoolean("hasAlert"));
            response.setAlertMessage(object.optString("alertMessage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return response;
    }

    public static Date parseDate(JSONObject object, String field) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // A missing or unparseable field returns null rather than throwing.
            return format.parse(object.optString(field));
        } catch (ParseException e) {
            return null;
        }
    }

    public String getBillDownloadURL() {
        return billDownloadURL == null ? "" : billDownloadURL;
    }

    public void setBillDownloadURL(String billDownloadURL) {
        this.billDownloadURL = billDownloadURL;
    }

    /**
     * Reads false both when the reply says false and when the key is missing or the text was
     * malformed.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult == null ? "" : operationResult;
    }

    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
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
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
