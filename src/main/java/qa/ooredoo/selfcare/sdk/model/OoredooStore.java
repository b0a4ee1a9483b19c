package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class OoredooStore implements Serializable {
    private String address;
    private boolean appointmentPossible;
    private String businessHours;
    private String closingTime;
    private boolean eshopDelivery;
    private boolean isOpen;
    private String latitude;
    private String longitude;
    private String name;
    private String servicesAvailable;
    private int storeId;
    private String telephone;
    private String weekBusinessHours;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static OoredooStore fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        OoredooStore obj = new OoredooStore();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAddress(json.optString("address"));
            obj.setAppointmentPossible(json.optBoolean("appointmentPossible"));
            obj.setBusinessHours(json.optString("businessHours"));
            obj.setClosingTime(json.optString("closingTime"));
            obj.setEshopDelivery(json.optBoolean("eshopDelivery"));
            obj.setIsOpen(json.optBoolean("isOpen"));
            obj.setLatitude(json.optString("latitude"));
            obj.setLongitude(json.optString("longitude"));
            obj.setName(json.optString("name"));
            obj.setServicesAvailable(json.optString("servicesAvailable"));
            obj.setStoreId(json.optInt("storeId"));
            obj.setTelephone(json.optString("telephone"));
            obj.setWeekBusinessHours(json.optString("weekBusinessHours"));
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

    public boolean getAppointmentPossible() {
        return appointmentPossible;
    }

    public void setAppointmentPossible(boolean appointmentPossible) {
        this.appointmentPossible = appointmentPossible;
    }

    public String getBusinessHours() {
        return businessHours == null ? "" : businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getClosingTime() {
        return closingTime == null ? "" : closingTime;
    }

    public void setClosingTime(String closingTime) {
        this.closingTime = closingTime;
    }

    public boolean getEshopDelivery() {
        return eshopDelivery;
    }

    public void setEshopDelivery(boolean eshopDelivery) {
        this.eshopDelivery = eshopDelivery;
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

    public String getServicesAvailable() {
        return servicesAvailable == null ? "" : servicesAvailable;
    }

    public void setServicesAvailable(String servicesAvailable) {
        this.servicesAvailable = servicesAvailable;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getTelephone() {
        return telephone == null ? "" : telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWeekBusinessHours() {
        return weekBusinessHours == null ? "" : weekBusinessHours;
    }

    public void setWeekBusinessHours(String weekBusinessHours) {
        this.weekBusinessHours = weekBusinessHours;
    }
}
