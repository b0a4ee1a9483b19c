/*
 * Holds a balance reply (usage, pack name, capped flag and status fields) built from JSON text by
 * fromJSON. Each String getter maps null to "", so an empty or failed parse reads as blanks and
 * false flags. parseDate reads a dashed year-month-day value as a Date, or null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class WLLBalanceResponse implements Serializable {

    private String totalUsedData;

    private String packName;
    private boolean isCapped;
    private boolean result;
    private String operationResult;

    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    /**
     * Null or empty input gives null; malformed text still returns an object with default fields.
     */
    public static WLLBalanceResponse fromJSON(final String jsonData) {
        if(jsonData == null || jsonData.length() < 1){
            return null;
        }

        final WLLBalanceResponse _response = new WLLBalanceResponse();

        // The catch can be reached only by the JSONObject constructor, because the opt lookups
        // return defaults instead of throwing.
        try {
            final JSONObject json = new JSONObject(jsonData);

            _response.setTotalUsedData(json.optString("totalUsedData"));
            _response.setPackName(json.optString("packName"));
            // A missing isCapped key leaves false, the same value as an explicit false.
            _response.setIsCapped(json.optBoolean("isCapped"));
            _response.setResult(json.optBoolean("result"));
            _response.setOperationResult(json.optString("operationResult"));
            _response.setOperationCode(json.optString("operationCode"));
            _response.setHasAlert(json.optBoolean("hasAlert"));
            _response.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return _response;
    }

    /**
     * Gives null when the key is missing, since "" does not match the pattern.
     */
    public static Date parseDate(final JSONObject json,final String key) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            return sdf.parse(json.optString(key));
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Returns "" rather than null when no usage value was set.
     */
    public String getTotalUsedData() {
        return totalUsedData == null ? "" : totalUsedData;
    }

    public void setTotalUsedData(final String totalUsedData) {
        this.totalUsedData = totalUsedData;
    }

    public String getPackName() {
        return packName == null ? "" : packName;
    }

    public void setPackName(final String packName) {
        this.packName = packName;
    }

    public boolean getIsCapped() {
        return isCapped;
    }

    public void setIsCapped(final boolean isCapped) {
        this.isCapped = isCapped;
    }

    public boolean getResult() {
        return result;
    }

    public void setResult(final boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult == null ? "" : operationResult;
    }

    public void setOperationResult(final String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode == null ? "" : operationCode;
    }

    public void setOperationCode(final String operationCode) {
        this.operationCode = operationCode;
    }

    /**
     * hasAlert and alertMessage are set independently, so a true flag can come with an empty
     * message.
     */
    public boolean getHasAlert() {
        return hasAlert;
    }

    public void setHasAlert(final boolean  hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return alertMessage == null ? "" : alertMessage;
    }

    public void setAlertMessage(final String alertMessage) {
        this.alertMessage = alertMessage;
    }
}
