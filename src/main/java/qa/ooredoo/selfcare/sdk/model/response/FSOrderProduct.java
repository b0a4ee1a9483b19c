/*
 * Holds one product of an order as strings: ID, name, tariff name, line type and start and end
 * dates. fromJSON copies each value with optString, and every getter returns an empty string in
 * place of null. The dates stay as text unless a caller passes a JSONObject to parseDate.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSOrderProduct implements Serializable {

    private String productID;

    private String productName;

    private String tariffName;

    private String productStartDate;

    private String productEndDate;

    private String lineType;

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
     * Null or empty text returns null. Otherwise the keys are read one by one, and a missing key
     * gives an empty string. Text that isn't a JSON object prints its trace and returns an object
     * whose getters all return empty strings.
     */
    public static FSOrderProduct fromJSON(String response) {
        if (response == null || response.length() < 1) {
            return null;
        }


        FSOrderProduct obj = new FSOrderProduct();
        try {
            JSONObject jsonObject = new JSONObject(response);
            obj.setProductID(jsonObject.optString("productID"));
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
     * Builds a new SimpleDateFormat on each call, so no formatter is shared across threads. A
     * missing key gives an empty string, which fails to parse and yields null. Text after the date
     * part is ignored.
     */
    public static Date parseDate(JSONObject jsonObject, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(jsonObject.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }
}
