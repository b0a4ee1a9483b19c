package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Part of a server reply, read by fromJSON. The JSON keys equal the field names.
 */
public class AuthenticatedSubscriberAccount implements Serializable {
    private String accountNumber;
    private boolean prepaid;
    private Service[] services;
    private String userType;
    private boolean pushNotificationReadStatus;

    /**
     * Returns null for null or empty input. Malformed JSON is logged and returns the object with
     * whatever was read before the error.
     */
    public static AuthenticatedSubscriberAccount fromJSON(String jsonString) {
        if (jsonString == null || jsonString.length() < 1) {
            return null;
        }
        AuthenticatedSubscriberAccount obj = new AuthenticatedSubscriberAccount();
        try {
            JSONObject json = new JSONObject(jsonString);
            obj.setAccountNumber(json.optString("accountNumber"));
            obj.setPrepaid(json.optBoolean("prepaid"));
            JSONArray servicesArray = json.optJSONArray("services");
            if (servicesArray != null) {
                Service[] servicesItems = new Service[servicesArray.length()];
                for (int i = 0; i < servicesArray.length(); i++) {
                    servicesItems[i] = Service.fromJSON(servicesArray.optString(i));
                }
                obj.setServices(servicesItems);
            }
            obj.setUserType(json.optString("userType"));
            obj.setPushNotificationReadStatus(json.optBoolean("pushNotificationReadStatus"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public String getAccountNumber() {
        return accountNumber == null ? "" : accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public boolean getPrepaid() {
        return prepaid;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public Service[] getServices() {
        return services;
    }

    public void setServices(Service[] services) {
        this.services = services;
    }

    public String getUserType() {
        return userType == null ? "" : userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isPushNotificationReadStatus() {
        return pushNotificationReadStatus;
    }

    public void setPushNotificationReadStatus(boolean pushNotificationReadStatus) {
        this.pushNotificationReadStatus = pushNotificationReadStatus;
    }
}
