package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.ETR;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class ETRListResponse extends BaseResponse implements Serializable {
    private String dueDateMessage;
    private ETR[] etr;
    private String hoursExpiry;
    private String[] prefixes;
    private String reserveMessage;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ETRListResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ETRListResponse obj = new ETRListResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setDueDateMessage(json.optString("dueDateMessage"));
            JSONArray etrArray = json.optJSONArray("etr");
            if (etrArray != null) {
                ETR[] etrItems = new ETR[etrArray.length()];
                for (int i = 0; i < etrArray.length(); i++) {
                    etrItems[i] = ETR.fromJSON(etrArray.optString(i));
                }
                obj.setEtr(etrItems);
            }
            obj.setHoursExpiry(json.optString("hoursExpiry"));
            JSONArray prefixesArray = json.optJSONArray("prefixes");
            if (prefixesArray != null) {
                String[] prefixesItems = new String[prefixesArray.length()];
                for (int i = 0; i < prefixesArray.length(); i++) {
                    prefixesItems[i] = prefixesArray.optString(i);
                }
                obj.setPrefixes(prefixesItems);
            }
            obj.setReserveMessage(json.optString("reserveMessage"));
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

    public String getDueDateMessage() {
        return dueDateMessage == null ? "" : dueDateMessage;
    }

    public void setDueDateMessage(String dueDateMessage) {
        this.dueDateMessage = dueDateMessage;
    }

    public ETR[] getEtr() {
        return etr;
    }

    public void setEtr(ETR[] etr) {
        this.etr = etr;
    }

    public String getHoursExpiry() {
        return hoursExpiry == null ? "" : hoursExpiry;
    }

    public void setHoursExpiry(String hoursExpiry) {
        this.hoursExpiry = hoursExpiry;
    }

    public String[] getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(String[] prefixes) {
        this.prefixes = prefixes;
    }

    public String getReserveMessage() {
        return reserveMessage == null ? "" : reserveMessage;
    }

    public void setReserveMessage(String reserveMessage) {
        this.reserveMessage = reserveMessage;
    }
}
