package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class ETR implements Serializable {
    private String msisdn;
    private String price;
    private String receivedEndDate;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static ETR fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        ETR obj = new ETR();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setMsisdn(json.optString("msisdn"));
            obj.setPrice(json.optString("price"));
            obj.setReceivedEndDate(json.optString("receivedEndDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getMsisdn() {
        return msisdn == null ? "" : msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReceivedEndDate() {
        return receivedEndDate == null ? "" : receivedEndDate;
    }

    public void setReceivedEndDate(String receivedEndDate) {
        this.receivedEndDate = receivedEndDate;
    }
}
