/*
 * Holds a device product's ID, name, description, image value and its list of tariff options,
 * built from JSON text by fromJSON. The scalar fields come from optString. Each entry of
 * deviceTariffDetailsList is rebuilt through FSDeviceTariffDetails.fromJSON from its own JSON
 * text. The scalar getters map null to an empty string, while getDeviceTariffDetailsList can
 * return null.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSDeviceProductDetails implements Serializable
{
    private String deviceImage;

    private String productName;

    private FSDeviceTariffDetails[] deviceTariffDetailsList;

    private String deviceDescription;

    private String productID;



    public String getProductID() {
        return productID == null ? "" : productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public FSDeviceTariffDetails[] getDeviceTariffDetailsList() {
        return deviceTariffDetailsList;
    }

    public void setDeviceTariffDetailsList(FSDeviceTariffDetails[] deviceTariffDetailsList) {
        this.deviceTariffDetailsList = deviceTariffDetailsList;
    }

    public String getDeviceDescription() {
        return deviceDescription == null ? "" : deviceDescription;
    }

    public void setDeviceDescription(String deviceDescription) {
        this.deviceDescription = deviceDescription;
    }

    public String getDeviceImage() {
        return deviceImage == null ? "" : deviceImage;
    }

    public void setDeviceImage(String deviceImage) {
        this.deviceImage = deviceImage;
    }

    /**
     * Null or empty text returns null. Text that isn't a JSON object prints its trace and returns
     * an object with all fields unset.
     */
    public static FSDeviceProductDetails fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSDeviceProductDetails obj = new FSDeviceProductDetails();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setProductID(jsonObject.optString("productID"));
            obj.setProductName(jsonObject.optString("productName"));
            // A missing or non-array value leaves the list null, not empty.
            JSONArray array = jsonObject.optJSONArray("deviceTariffDetailsList");
            if (array != null) {
                int length = array.length();
                FSDeviceTariffDetails[] objects = new FSDeviceTariffDetails[length];
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into text by optString and parsed again. An
                    // element {"tariffID":"T1"} becomes a tariff entry with ID T1 and an empty
                    // name and charges. An element that reads as an empty string yields a null
                    // entry, and one that isn't a JSON object yields an entry with all fields
                    // unset.
                    objects[i] = FSDeviceTariffDetails.fromJSON(array.optString(i));
                }
                obj.setDeviceTariffDetailsList(objects);
            }
            obj.setDeviceDescription(jsonObject.optString("deviceDescription"));
            obj.setDeviceImage(jsonObject.optString("deviceImage"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
