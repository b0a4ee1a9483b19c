package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class TopUpService implements Serializable {
    private String name;
    private String subscriptionCode;
    private String subscriptionHandle;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static TopUpService fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        TopUpService obj = new TopUpService();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setName(json.optString("name"));
            obj.setSubscriptionCode(json.optString("subscriptionCode"));
            obj.setSubscriptionHandle(json.optString("subscriptionHandle"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubscriptionCode() {
        return subscriptionCode == null ? "" : subscriptionCode;
    }

    public void setSubscriptionCode(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    public String getSubscriptionHandle() {
        return subscriptionHandle == null ? "" : subscriptionHandle;
    }

    public void setSubscriptionHandle(String subscriptionHandle) {
        this.subscriptionHandle = subscriptionHandle;
    }
}
