/*
 * Serializable holder for three strings, built from a JSON object string by fromJSON. Getters
 * return stored values as they are, so a field is null when it was never set, including when
 * fromJSON could not parse its input.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class IncludedData implements Serializable {
    private String labelValue;
    private String policyText;
    private String labelText;

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public String getPolicyText() {
        return policyText;
    }

    public void setPolicyText(String policyText) {
        this.policyText = policyText;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    /**
     * Returns null for null or empty input. Otherwise it always returns an object, even when the
     * text is not valid JSON.
     */
    public static IncludedData fromJSON(String json) {
        if (json == null) {
            return null;
        }
        if (json.length() < 1) {
            return null;
        }

        IncludedData row = new IncludedData();

        try {
            JSONObject object = new JSONObject(json);

            // optString yields an empty string for an absent key, so no field is null after a
            // successful parse. If the JSONObject constructor throws, all three fields stay null.
            row.setLabelValue(object.optString("labelValue"));
            row.setPolicyText(object.optString("policyText"));
            row.setLabelText(object.optString("labelText"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return row;
    }
}
