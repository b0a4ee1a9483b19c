package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class WhatsappData implements Serializable {
    private String labelText;
    private String whatsAppData;
    private String policyText;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static WhatsappData fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        WhatsappData obj = new WhatsappData();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setLabelText(json.optString("labelText"));
            obj.setWhatsAppData(json.optString("whatsAppData"));
            obj.setPolicyText(json.optString("policyText"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getLabelText() {
        return labelText == null ? "" : labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getWhatsAppData() {
        return whatsAppData == null ? "" : whatsAppData;
    }

    public void setWhatsAppData(String whatsAppData) {
        this.whatsAppData = whatsAppData;
    }

    public String getPolicyText() {
        return policyText == null ? "" : policyText;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }
}
