/*
 * Holds a device's product name, tariff name, line type and start and end dates, all as raw
 * strings filled from JSON text by fromJSON, and each getter maps null to an empty string. The
 * dates are kept as received. parseDate can turn a yyyy-MM-dd value in a JSONObject into a Date,
 * but fromJSON does not use it.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSDeviceSummary  implements Serializable
{

    private String productName;

    private String productEndDate;

    private String tariffName;

    private String lineType;


    private String productStartDate;



    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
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
     * Returns null for null or empty text. Each key is read with optString, so a missing key gives
     * an empty string. Text that isn't a JSON object prints its trace and returns an object with
     * every field unset.
     */
    public static FSDeviceSummary fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSDeviceSummary obj = new FSDeviceSummary();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setProductName(jsonObject.optString("productName"));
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
     * Returns null when the value is missing or doesn't start with a yyyy-MM-dd date. Any text
     * after the date is ignored.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
