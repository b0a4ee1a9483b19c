/*
 * Holds a customer account's number, credit limit, contact number, address parts and a list of
 * service entries, built from JSON text by fromJSON. The scalar fields are copied with optString.
 * Each element of the serviceInfoList array is passed as its own JSON text to
 * FSServiceInfo.fromJSON. The scalar getters map null to an empty string, while getServiceInfoList
 * returns null when the array was absent.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSCustDetailInfo implements Serializable {

    private String streetID;

    private String zoneID;

    private String creditLimit;

    private String buildingNo;

    private String accountNum;

    private FSServiceInfo[] serviceInfoList;

    private String contactNumber;

    /**
     * Null or empty text gives null. Text that isn't a JSON object prints its trace and gives an
     * object with every field unset.
     */
    public static FSCustDetailInfo fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSCustDetailInfo obj = new FSCustDetailInfo();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setAccountNum(jsonObject.optString("accountNum"));
            obj.setCreditLimit(jsonObject.optString("creditLimit"));
            obj.setContactNumber(jsonObject.optString("contactNumber"));
            obj.setBuildingNo(jsonObject.optString("buildingNo"));
            obj.setStreetID(jsonObject.optString("streetID"));
            obj.setZoneID(jsonObject.optString("zoneID"));

            // optJSONArray returns null when the key is missing or its value is not an array. In
            // that case serviceInfoList stays null instead of becoming an empty array. An empty
            // JSON array gives a zero-length array.
            JSONArray array = jsonObject.optJSONArray("serviceInfoList");
            if (array != null) {
                int length = array.length();
                FSServiceInfo[] objects = new FSServiceInfo[length];
                for (int i = 0; i < array.length(); i++) {
                    // optString(i) turns each element into its JSON text, so a nested object such
                    // as {"a":1} reaches FSServiceInfo.fromJSON as the string {"a":1}. The result
                    // is stored at the element's own index.
                    objects[i] = FSServiceInfo.fromJSON(array.optString(i));
                }
                obj.setServiceInfoList(objects);
            }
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
    public String getAccountNum() {
        return accountNum == null ? "" : accountNum;
    }

    public void setAccountNum(String accountNum) {
        this.accountNum = accountNum;
    }

    public String getCreditLimit() {
        return creditLimit == null ? "" : creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public String getContactNumber() {
        return contactNumber == null ? "" : contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getBuildingNo() {
        return buildingNo == null ? "" : buildingNo;
    }

    public void setBuildingNo(String buildingNo) {
        this.buildingNo = buildingNo;
    }

    public String getStreetID() {
        return streetID == null ? "" : streetID;
    }

    public void setStreetID(String streetID) {
        this.streetID = streetID;
    }

    public String getZoneID() {
        return zoneID == null ? "" : zoneID;
    }

    public void setZoneID(String zoneID) {
        this.zoneID = zoneID;
    }

    public FSServiceInfo[] getServiceInfoList() {
        return serviceInfoList;
    }

    public void setServiceInfoList(FSServiceInfo[] serviceInfoList) {
        this.serviceInfoList = serviceInfoList;
    }
}
