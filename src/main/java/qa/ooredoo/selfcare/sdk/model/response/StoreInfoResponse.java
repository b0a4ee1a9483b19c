package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A server reply: the status fields of BaseResponse and the fields below, read by fromJSON.
 */
public class StoreInfoResponse extends BaseResponse implements Serializable {
    private String address;
    private String closingTime;
    private String customersWaiting;
    private boolean isOpen;
    private String latitude;
    private String longitude;
    private String name;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static StoreInfoResponse fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        StoreInfoResponse obj = new StoreInfoResponse();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAddress(json.optString("address"));
            obj.setClosingTime(json.optString("closingTime"));
            obj.setCustomersWaiting(json.optString("customersWaiting"));
            obj.setIsOpen(json.optBoolean("isOpen"));
            obj.setLatitude(json.optString("latitude"));
            obj.setLongitude(json.optString("longitude"));
            obj.setName(json.optString("name"));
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

    public String getAddress() {
        return address == null ? "" : address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getClosingTime() {
        return closingTime == null ? "" : closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public String getCustomersWaiting() {
        return customersWaiting == null ? "" : customersWaiting;
    }

    public void setCustomersWaiting(String customersWaiting) {
        this.customersWaiting = customersWaiting;
    }

    public boolean getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
