/*
 * Holds a product's name, tariff, line type and start and end dates, all as strings that fromJSON
 * copies from the text of a JSON object. The dates stay as raw text in whatever form the JSON
 * carried, and the getters return "" in place of null. parseDate can turn one key of a JSONObject
 * into a Date using the yyyy-MM-dd pattern.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FSProductSummary implements Serializable {
    private String productName;
    private String tariffName;
    private String lineType;
    private String productStartDate;
    private String productEndDate;

    public FSProductSummary() {

    }

    /**
     * Null or empty input returns null. Malformed JSON prints the exception and returns an object
     * whose getters all yield "".
     */
    public static FSProductSummary fromJSON(String jsonStr) {
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }

        FSProductSummary value = new FSProductSummary();
        JSONObject object;
        try {
            object = new JSONObject(jsonStr);
            value.setProductName(object.optString("productName"));
            value.setTariffName(object.optString("tariffName"));
            value.setLineType(object.optString("lineType"));
            // The dates are stored without parsing, so a missing date reads back as "" rather than
            // null.
            value.setProductStartDate(object.optString("productStartDate"));
            value.setProductEndDate(object.optString("productEndDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Builds a new lenient formatter on each call, which uses the default time zone. Trailing text
     * after the day is ignored, and a missing key gives "", which fails to parse and returns null.
     */
    public static Date parseDate(JSONObject object, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(object.optString(key));
        } catch (ParseException e) {
            return null;
        }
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
}
