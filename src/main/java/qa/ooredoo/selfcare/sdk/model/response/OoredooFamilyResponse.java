/*
 * Holds a classification check result read from a JSON string. fromJSON copies seven top-level
 * keys through the setters, and the text getters hand values back with "" in place of null. Null
 * or empty input returns null; text that is not a JSON object is printed and yields an instance
 * with every field at its default. parseDate is a separate helper for reading a yyyy-MM-dd field
 * from any JSONObject and is not used by fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OoredooFamilyResponse implements Serializable {

    public static OoredooFamilyResponse fromJSON(String strData) {
        if (strData == null || strData.length() < 1) {
            return null;
        }
        OoredooFamilyResponse data = new OoredooFamilyResponse();
        try {
            JSONObject json = new JSONObject(strData);
            data.setClassification(json.optString("classification"));
            // optBoolean gives false for a missing or non-boolean key, so an absent
            // isOoredooFamily reads the same as an explicit false.
            data.setIsOoredooFamily(json.optBoolean("isOoredooFamily"));
            data.setResult(json.optBoolean("result"));
            data.setOperationResult(json.optString("operationResult"));
            data.setOperationCode(json.optString("operationCode"));
            data.setHasAlert(json.optBoolean("hasAlert"));
            data.setAlertMessage(json.optString("alertMessage"));
        } catch (JSONException e) {
            // Only the constructor can throw here, so a caught failure means no field was set.
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Parses the value under key as yyyy-MM-dd in the default time zone, giving midnight of that
     * day. A missing key gives "", which fails to parse and returns null. The parser is lenient by
     * default, so an out-of-range month or day rolls over rather than failing, and text after the
     * date part is ignored.
     */
    public static Date parseDate(JSONObject json, String key) {
        try {
            // A new formatter on each call, since SimpleDateFormat holds mutable state and is not
            // safe to share between threads.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = json.optString(key);
            return format.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }

    private String classification;
    private boolean isOoredooFamily;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getClassification() {
        // Null only if the setter was given null, because fromJSON's optString already supplies ""
        // for missing keys.
        if (classification == null) {
            return "";
        }
        return classification;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public boolean getIsOoredooFamily() {
        return isOoredooFamily;
    }

    public void setIsOoredooFamily(boolean isOoredooFamily) {
        this.isOoredooFamily = isOoredooFamily;
    }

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
