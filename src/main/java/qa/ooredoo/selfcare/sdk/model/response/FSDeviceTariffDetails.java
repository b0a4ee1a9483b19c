/*
 * Holds one tariff option of a device product as strings: tariff ID, name, recurring charge and
 * one-time charge. FSDeviceProductDetails builds one of these through fromJSON for each element of
 * its tariff list. Every getter maps a null field to an empty string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSDeviceTariffDetails implements Serializable
{
    private String oneTimeCharge;

    private String tariffID;

    private String recurringCharge;

    private String tariffName;

    public String getTariffID() {
        return tariffID == null ? "" : tariffID;
    }

    public void setTariffID(String tariffID) {
        this.tariffID = tariffID;
    }

    public String getTariffName() {
        return tariffName == null ? "" : tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public String getRecurringCharge() {
        return recurringCharge == null ? "" : recurringCharge;
    }

    public void setRecurringCharge(String recurringCharge) {
        this.recurringCharge = recurringCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge == null ? "" : oneTimeCharge;
    }

    public void setOneTimeCharge(String oneTimeCharge) {
        this.oneTimeCharge = oneTimeCharge;
    }

    /**
     * Null or empty text returns null, which becomes a null entry in the caller's array. Otherwise
     * absent keys give empty strings. Text that isn't a JSON object prints its trace and returns
     * an object with all fields unset.
     */
    public static FSDeviceTariffDetails fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSDeviceTariffDetails obj = new FSDeviceTariffDetails();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setTariffID(jsonObject.optString("tariffID"));
            obj.setTariffName(jsonObject.optString("tariffName"));
            obj.setRecurringCharge(jsonObject.optString("recurringCharge"));
            obj.setOneTimeCharge(jsonObject.optString("oneTimeCharge"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * Gives null for a missing key or for a value that doesn't begin with a yyyy-MM-dd date.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
