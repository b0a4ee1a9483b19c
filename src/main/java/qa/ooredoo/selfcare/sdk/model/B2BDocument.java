package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class B2BDocument implements Serializable {
    private boolean isUpdateRequired;
    private boolean isMOIUpdated;
    private String qid;
    private String qidExpiry;
    private String statusText;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static B2BDocument fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        B2BDocument obj = new B2BDocument();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setIsUpdateRequired(json.optBoolean("isUpdateRequired"));
            obj.setIsMOIUpdated(json.optBoolean("isMOIUpdated"));
            obj.setQid(json.optString("qid"));
            obj.setQidExpiry(json.optString("qidExpiry"));
            obj.setStatusText(json.optString("statusText"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public boolean getIsUpdateRequired() {
        return isUpdateRequired;
    }

    public void setIsUpdateRequired(boolean isUpdateRequired) {
        this.isUpdateRequired = isUpdateRequired;
    }

    public boolean getIsMOIUpdated() {
        return isMOIUpdated;
    }

    public void setIsMOIUpdated(boolean isMOIUpdated) {
        this.isMOIUpdated = isMOIUpdated;
    }

    public String getQid() {
        return qid == null ? "" : qid;
    }

    public void setQid(String qid) {
        this.qid = qid;
    }

    public String getQidExpiry() {
        return qidExpiry == null ? "" : qidExpiry;
    }

    public void setQidExpiry(String qidExpiry) {
        this.qidExpiry = qidExpiry;
    }

    public String getStatusText() {
        return statusText == null ? "" : statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
