package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class HalaMIP implements Serializable {
    private String mipExpiryDate;
    private String mipPackName;
    private String mipRemainingData;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static HalaMIP fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        HalaMIP obj = new HalaMIP();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setMipExpiryDate(json.optString("mipExpiryDate"));
            obj.setMipPackName(json.optString("mipPackName"));
            obj.setMipRemainingData(json.optString("mipRemainingData"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getMipExpiryDate() {
        return mipExpiryDate == null ? "" : mipExpiryDate;
    }

    public void setMipExpiryDate(String mipExpiryDate) {
        this.mipExpiryDate = mipExpiryDate;
    }

    public String getMipPackName() {
        return mipPackName == null ? "" : mipPackName;
    }

    public void setMipPackName(String mipPackName) {
        this.mipPackName = mipPackName;
    }

    public String getMipRemainingData() {
        return mipRemainingData == null ? "" : mipRemainingData;
    }

    public void setMipRemainingData(String mipRemainingData) {
        this.mipRemainingData = mipRemainingData;
    }
}
