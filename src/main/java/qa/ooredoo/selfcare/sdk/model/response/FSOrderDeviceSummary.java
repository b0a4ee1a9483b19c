/*
 * Holds the device of an order: its ID and name, tariff name, line type and start and end dates,
 * all as the strings received. fromJSON fills every field with optString. Each getter maps null to
 * an empty string, so every getter returns a non-null string.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSOrderDeviceSummary implements Serializable
{

    private String deviceName;

    private String deviceID;

    private String tariffName;


    private String productEndDate;

    private String productStartDate;

    private String lineType;



    public String getDeviceID() {
        return deviceID == null ? "" : deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTariffName() {
        return tariffName == null ? "" : tariffName;
    }

    public void setTariffName(String tariffName) {
        this.tariffName = tariffName;
    }

    public String getLineType() {
        return lineType == null ? "" : lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getProductStartDate() {
        return productStartDate == null ? "" : productStartDate;
    }

    public void setProductStartDate(String productStartDate) {
        this.productStartDate = productStartDate;
    }

    public String getProductEndDate() {
        return productEndDate == null ? "" : productEndDate;
    }

    public void setProductEndDate(String productEndDate) {
        this.productEndDate = productEndDate;
    }

    /**
     * Null or empty text returns null. For a JSON object, each absent key yields an empty string.
     * Invalid text prints its trace and returns an object whose getters all return empty strings.
     */
    public static FSOrderDeviceSummary fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSOrderDeviceSummary obj = new FSOrderDeviceSummary();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setDeviceID(jsonObject.optString("deviceID"));
            obj.setDeviceName(jsonObject.optString("deviceName"));
            obj.setTariffName(jsonObject.optString("tariffName"));
            obj.setLineType(jsonObject.optString("lineType"));
            obj.setProductStartDate(jsonObject.optString("productStartDate"));
            obj.setProductEndDate(jsonObject.optString("productEndDate"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Parses the value as yyyy-MM-dd with a lenient formatter, so a day of 32 rolls into the next
     * month. A missing key, or a value that doesn't start with a date, gives null.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
