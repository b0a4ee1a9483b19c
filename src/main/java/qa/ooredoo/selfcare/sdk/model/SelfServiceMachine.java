package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class SelfServiceMachine implements Serializable {
    private String address;
    private String businessHours;
    private String latitude;
    private String longitude;
    private String name;
    private String workingDays;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static SelfServiceMachine fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        SelfServiceMachine obj = new SelfServiceMachine();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAddress(json.optString("address"));
            obj.setBusinessHours(json.optString("businessHours"));
            obj.setLatitude(json.optString("latitude"));
            obj.setLongitude(json.optString("longitude"));
            obj.setName(json.optString("name"));
            obj.setWorkingDays(json.optString("workingDays"));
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

    public String getBusinessHours() {
        return businessHours == null ? "" : businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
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

    public String getWorkingDays() {
        return workingDays == null ? "" : workingDays;
    }

    public void setWorkingDays(String workingDays) {
        this.workingDays = workingDays;
    }
}
